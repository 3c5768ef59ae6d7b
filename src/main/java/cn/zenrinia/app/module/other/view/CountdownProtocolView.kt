/*
 * Receives the protocol text, each remaining second and the countdown's end from its model.
 */
package cn.zenrinia.app.module.other.view

import cn.zenrinia.app.base.IView

/**
 * 读秒弹窗协议
 */
interface CountdownProtocolView : IView {

    fun countdownFinish()

    fun setCountdown(second: Int)

    fun setProtocolContent(data: String)
}

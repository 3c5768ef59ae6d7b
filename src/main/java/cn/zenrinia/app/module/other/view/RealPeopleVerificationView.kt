package cn.zenrinia.app.module.other.view

import cn.zenrinia.app.base.IView

/**
 * 活体验证
 */
interface RealPeopleVerificationView : IView {
}

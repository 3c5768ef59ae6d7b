/*
 * Model for NewCheckReportView that adds nothing to BaseModel and only hands the view to it.
 */
package cn.zenrinia.app.module.other.model

import cn.zenrinia.app.base.BaseModel
import cn.zenrinia.app.module.other.view.NewCheckReportView

/**
 * 检测报告
 */
class NewCheckReportModel
internal constructor(_view: NewCheckReportView) : BaseModel<NewCheckReportView?>(_view)

/*
 * Adds no members to IView and serves as the view type for NewCheckReportModel.
 */
package cn.zenrinia.app.module.other.view

import cn.zenrinia.app.base.IView

interface NewCheckReportView : IView {
}

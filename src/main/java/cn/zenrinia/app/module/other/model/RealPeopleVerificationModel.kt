package cn.zenrinia.app.module.other.model

import cn.zenrinia.app.base.BaseModel
import cn.zenrinia.app.module.other.view.RealPeopleVerificationView

/**
 * 活体验证
 */
class RealPeopleVerificationModel internal constructor(private val view: RealPeopleVerificationView) :
    BaseModel<RealPeopleVerificationView?>(view) {
}

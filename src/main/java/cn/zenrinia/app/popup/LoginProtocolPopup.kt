/*
 * Shows a centered consent dialog whose confirm button calls onAgree only after both checkboxes
 * are selected. Four click listeners each toggle one checkbox and then recompute the confirm
 * button's enabled state and color from both selections. Two of those listeners belong to the text
 * lines, whose clickable spans open WebActivity pages instead. Cancel dismisses without calling
 * onAgree.
 */
package cn.zenrinia.app.popup

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import cn.zenrinia.app.R
import cn.zenrinia.app.module.other.activity.WebActivity
import cn.zenrinia.app.util.GIOUtil
import cn.zenrinia.app.view.CheckButton
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

class LoginProtocolPopup(private val context: Context, private val onAgree: () -> Unit) : CenterPopupView(context) {

    companion object {
        /**
         * Each call builds a new popup that is destroyed when dismissed, so no instance is reused.
         * An outside tap does not close it.
         */
        fun show(context: Context, onAgree: () -> Unit): BasePopupView {
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(LoginProtocolPopup(context, onAgree))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_login_protocol
    }

    override fun onCreate() {
        super.onCreate()

        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        val ck1 = findViewById<CheckButton>(R.id.ck_protocol_1)
        val ck2 = findViewById<CheckButton>(R.id.ck_protocol_2)

        // Confirm starts disabled and grey. The state is recomputed only inside the click
        // listeners, so it stays this way until the first toggle.
        tvConfirm.isEnabled = false
        tvConfirm.setTextColor(context.resources.getColor(R.color.color_ccc))

        // Toggle first, then apply the both-selected rule. For example, with ck2 already selected,
        // a tap selects ck1, so confirm becomes enabled and teal; a second tap turns it grey and
        // disabled again. The same block is repeated in four listeners, so any change to the rule
        // must be made in each.
        ck1.setOnClickListener {
            ck1.isSelected = !ck1.isSelected
            if (ck1.isSelected && ck2.isSelected) {
                tvConfirm.isEnabled = true
                tvConfirm.setTextColor(context.resources.getColor(R.color.color_00c3ce))
            } else {
                tvConfirm.isEnabled = false
                tvConfirm.setTextColor(context.resources.getColor(R.color.color_ccc))
            }
        }

        ck2.setOnClickListener {
            ck2.isSelected = !ck2.isSelected
            if (ck1.isSelected && ck2.isSelected) {
                tvConfirm.isEnabled = true
                tvConfirm.setTextColor(context.resources.getColor(R.color.color_00c3ce))
            } else {
                tvConfirm.isEnabled = false
                tvConfirm.setTextColor(context.resources.getColor(R.color.color_ccc))
            }
        }

        val tvContent1 = findViewById<TextView>(R.id.tv_content_1)

        val ssb = SpannableStringBuilder()
        val userAgreement = context.getString(R.string.login_user_agreement)
        val privacyPolicy = context.getString(R.string.login_privacy_policy)
        val string = "阅读并同意" + userAgreement + "和" + privacyPolicy
        ssb.append(string)

        // Link ranges come from indexOf on the joined string, so the first occurrence wins. If the
        // agreement text also appeared inside the fixed prefix, the span would land there. The
        // guard skips the span when the text is not found.
        var start = string.indexOf(userAgreement)
        if (start >= 0) {
            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    WebActivity.start(context, context.getString(R.string.str_title_user_agreement), "FP_USER", WebActivity.TYPE_CODE)
                    // Of the three links, only this one sends a tracking event.
                    GIOUtil.track("L01_05")
                }

                // This runs after super, which applies the default link color and underline. It
                // replaces them with the teal color and no underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.color_00c3ce)
                    ds.isUnderlineText = false
                }
            }, start, start + userAgreement.length, 0)
        }

        start = string.indexOf(privacyPolicy)
        if (start >= 0) {
            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    WebActivity.start(context, context.getString(R.string.str_title_privacy), "FP_PRIVACY", WebActivity.TYPE_CODE)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.color_00c3ce)
                    ds.isUnderlineText = false
                }
            }, start, start + privacyPolicy.length, 0)
        }
        // Without a movement method the spans are drawn, but tapping them does nothing.
        tvContent1.movementMethod = LinkMovementMethod.getInstance()
        // The text is stored as spannable so that the movement method can place its selection on a
        // tapped link.
        tvContent1.setText(ssb, TextView.BufferType.SPANNABLE)
        // Tapping the first text line outside its links toggles ck1, the same as tapping its checkbox.
        tvContent1.setOnClickListener {
            // A link tap leaves the selection on that link.
            if (tvContent1.selectionStart != -1) return@setOnClickListener
            ck1.isSelected = !ck1.isSelected
            if (ck1.isSelected && ck2.isSelected) {
                tvConfirm.isEnabled = true
                tvConfirm.setTextColor(context.resources.getColor(R.color.color_00c3ce))
            } else {
                tvConfirm.isEnabled = false
                tvConfirm.setTextColor(context.resources.getColor(R.color.color_ccc))
            }
        }

        val tvContent2 = findViewById<TextView>(R.id.tv_content_2)
        val ssb2 = SpannableStringBuilder()
        val listOfPersonalInfoSharing = context.getString(R.string.login_share_list)
        // The second line has a single link, styled the same as the two on the first line.
        val string2 = "阅读并同意" + listOfPersonalInfoSharing
        ssb2.append(string2)

        start = string2.indexOf(listOfPersonalInfoSharing)
        if (start >= 0) {
            ssb2.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    // This page title is a fixed literal, while the other two links take theirs
                    // from string resources.
                    WebActivity.start(context, "个人信息共享清单", "PERSONAL_INFO_SHARE_LIST", WebActivity.TYPE_CODE)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.color_00c3ce)
                    ds.isUnderlineText = false
                }
            }, start, start + listOfPersonalInfoSharing.length, 0)
        }

        tvContent2.movementMethod = LinkMovementMethod.getInstance()
        tvContent2.setText(ssb2, TextView.BufferType.SPANNABLE)
        // Tapping the second text line outside its link toggles ck2.
        tvContent2.setOnClickListener {
            // A link tap leaves the selection on that link.
            if (tvContent2.selectionStart != -1) return@setOnClickListener
            ck2.isSelected = !ck2.isSelected
            if (ck1.isSelected && ck2.isSelected) {
                tvConfirm.isEnabled = true
                tvConfirm.setTextColor(context.resources.getColor(R.color.color_00c3ce))
            } else {
                tvConfirm.isEnabled = false
                tvConfirm.setTextColor(context.resources.getColor(R.color.color_ccc))
            }
        }

        // Closes without calling onAgree, so the caller sees no result.
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        // A disabled view gets no clicks, so this runs only while both boxes are selected. onAgree
        // is invoked before dismiss, while the popup is still showing.
        tvConfirm.setOnClickListener {
            onAgree.invoke()
            dismiss()
        }

    }

}

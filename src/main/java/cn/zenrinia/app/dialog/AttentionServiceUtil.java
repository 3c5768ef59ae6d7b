/*
 * Builds and shows a popup described by an AttentionDialogBean. popupType 0 shows a TextDialog
 * whose title is the given content; 1 shows an ImageInfoDialog loading the bean's content as an
 * image URL. Any other popupType shows nothing. Either popup's click acts on the bean's type: 1
 * opens WebActivity with info as the URL extra, 3 starts a WeChat mini program with info passed as
 * a Base64 query value, and other types do nothing.
 */
package cn.zenrinia.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.Gravity;

import cn.zenrinia.app.R;
import cn.zenrinia.app.ui.activity.WebActivity;
import cn.zenrinia.beanlibrary.AttentionDialogBean;
import cn.zenrinia.dialog.ImageInfoDialog;
import cn.zenrinia.dialog.TextDialog;
import cn.zenrinia.utils.WeChatUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class AttentionServiceUtil {

    private Context context;

    private AttentionServiceUtil(Context context) {
        this.context = context;
    }

    /**
     * Despite the name, every call returns a fresh instance bound to the given context.
     */
    public static AttentionServiceUtil getInstance(Context context) {
        return new AttentionServiceUtil(context);
    }

    public void show(AttentionDialogBean dialogBean, String content) {
        // Read once here so both click handlers reuse the same info value.
        String info = dialogBean.getInfo();
        if (dialogBean.getPopupType() == 0) {
            Dialog dialog = new TextDialog.Builder(context)
                    .setTitle(content)
                    .setContent(dialogBean.getContent())
                    .setBtnStr("前往领取")
                    .setContentGravity(Gravity.CENTER_HORIZONTAL)
                    .setOnClickBtnListener(new TextDialog.OnClickBtnListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            switch (dialogBean.getType()) {
                                case 1:
                                    Intent mainIntent = new Intent(context, WebActivity.class);
                                    mainIntent.putExtra("url", info);
                                    context.startActivity(mainIntent);
                                    break;
                                case 3:
                                    // NO_WRAP keeps the Base64 output on one line, so it stays a
                                    // single query parameter value.
                                    WeChatUtil.getInstance().startMini("pages/outPage/serviceNum/index?serviceNumUrl=" + Base64.encodeToString(info.getBytes(), Base64.NO_WRAP));
                                    break;
                            }
                        }
                    })
                    .build();
            dialog.show();
            VdsAgent.showDialog(dialog);
        } else if (dialogBean.getPopupType() == 1) {
            ImageInfoDialog dialog = new ImageInfoDialog(context, R.style.MyDialog);
            dialog.setImageUrl(dialogBean.getContent());
            // With the close control hidden, a tap on the image is the main path out of this
            // popup.
            dialog.setCloseVisibility(false);
            dialog.setOnImageClickListener(new ImageInfoDialog.onImageClickListener() {

                @Override
                public void onImageClick() {
                    // Dismissed before navigating, so the popup is already gone when the new
                    // screen or mini program opens.
                    dialog.dismiss();
                    switch (dialogBean.getType()) {
                        case 1:
                            Intent intent = new Intent(context, WebActivity.class);
                            intent.putExtra("url", info);
                            context.startActivity(intent);
                            break;
                        case 3:
                            WeChatUtil.getInstance().startMini("pages/outPage/serviceNum/index?serviceNumUrl=" + Base64.encodeToString(info.getBytes(), Base64.NO_WRAP));
                            break;
                    }
                }
            });
            dialog.show();
            VdsAgent.showDialog((Dialog) dialog);
        }
    }

}

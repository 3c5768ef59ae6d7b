/*
 * Centered popup that shows a message and a QR image loaded from a URL, with a close button and a
 * save button. The views are looked up in onCreate, so setContent and setImgQr only change the
 * screen after creation. Before that, setContent drops its text, and setImgQr keeps the URL for
 * saving but does not load the image.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.ImageUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 类描述：回收服务二维码弹窗
 */

public class RecycleServiceQrPopup extends CenterPopupView implements View.OnClickListener  {

    private TextView mContent;
    private ImageView mImgQr;
    /**
     * Kept apart from the image view so the save button can still use the URL when it was set
     * before onCreate.
     */
    private String mImgUrl;

    public RecycleServiceQrPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_recycle_service_qr;
    }

    @Override
    protected int getMaxWidth() {
        // Width is the smaller of the screen minus two dp_46 margins and dp_282. For example, on a
        // 1080 px screen where dp_46 is 138 px and dp_282 is 846 px, the result is min(804, 846) =
        // 804.
        return Math.min(ScreenUtils.getScreenWidth() - getResources().getDimensionPixelOffset(R.dimen.dp_46) * 2
                , getResources().getDimensionPixelOffset(R.dimen.dp_282));
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View btnClose = findViewById(R.id.btn_close);
        mContent = findViewById(R.id.content);
        mImgQr = findViewById(R.id.img_qr);
        View btnSaveQr = findViewById(R.id.btn_save_qr);
        btnClose.setOnClickListener(this);
        btnSaveQr.setOnClickListener(this);
    }

    public void setContent(String content) {
        if (mContent != null) {
            mContent.setText(content);
        }
    }

    public void setImgQr(String imgUrl){
        mImgUrl = imgUrl;
        if (mImgQr != null) {
            GlideUtil.load(getContext(), imgUrl, mImgQr);
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_save_qr:
                // Saves from the stored URL, not from the image view's current content.
                ImageUtil.saveImage(mImgUrl);
                break;
        }
    }

}

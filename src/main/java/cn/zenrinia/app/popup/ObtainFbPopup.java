/*
 * Centered popup announcing an earned Fb count. showPopup builds and shows it with outside touches
 * disabled, so it closes only through its buttons. The close button just dismisses, and btn_more
 * opens FbStoreActivity before dismissing.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.activity.FbStoreActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 获得分贝
 */
public class ObtainFbPopup extends CenterPopupView implements View.OnClickListener {

    private final String mFbNumber;

    /**
     * Returns the shown popup so callers can keep a handle and dismiss it themselves; touching
     * outside does nothing.
     */
    public static BasePopupView showPopup(Context context, String fbNumber) {
        return new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(new ObtainFbPopup(context, fbNumber))
                .show();
    }

    public ObtainFbPopup(Context context, String fbNumber) {
        super(context);
        mFbNumber = fbNumber;
    }

    @Override
    protected int getMaxWidth() {
        // Lets the popup grow up to the full screen width.
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView fbNumber = findViewById(R.id.fb_number);
        View btnClose = findViewById(R.id.btn_close);
        View btnMore = findViewById(R.id.btn_more);

        // The count string is placed between the fixed label text as given, with no number
        // formatting.
        fbNumber.setText("获得" + mFbNumber + "分贝");

        btnClose.setOnClickListener(this);
        btnMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.btn_close) {
            dismiss();
        } else if (id == R.id.btn_more) {
            getContext().startActivity(new Intent(getContext(), FbStoreActivity.class));
            dismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_obtain_fb;
    }

}

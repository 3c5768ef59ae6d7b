/*
 * Centered update prompt that shows the new version name and its change notes. When the bean's
 * type is "Y", the cancel button is hidden, so only the update button remains. Both buttons
 * dismiss the popup first and then notify the OnListener; the update callback also receives the
 * bean.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.data.NewVersionBean;

import com.blankj.utilcode.util.ScreenUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.core.CenterPopupView;

public class FindNewVersionPopup extends CenterPopupView implements View.OnClickListener {

    private final NewVersionBean mNewVersionBean;
    private OnListener onListener;

    public FindNewVersionPopup(Context context, NewVersionBean newVersionBean) {
        super(context);
        mNewVersionBean = newVersionBean;
    }

    @Override
    protected int getMaxWidth() {
        // The width is capped by both limits; for example, a 1080 px screen with dp_46 at 138 px
        // gives 804, which beats dp_282 at 846, while a 1440 px screen gives 1164 and is capped at
        // 846.
        int width = ScreenUtils.getScreenWidth() - getResources().getDimensionPixelOffset(R.dimen.dp_46) * 2;
        int maxWidth = getResources().getDimensionPixelOffset(R.dimen.dp_282);
        return Math.min(width, maxWidth);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_find_new_version;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView versionTitle = findViewById(R.id.version_title);
        TextView upDataContent = findViewById(R.id.up_data_content);
        TextView btnCancel = findViewById(R.id.btn_cancel);
        TextView btnUpData = findViewById(R.id.btn_up_data);

        versionTitle.setText("V" + mNewVersionBean.getName() + "版本更新内容：");
        upDataContent.setText(mNewVersionBean.getDetail());
        // Calling equals on the literal copes with a null type, which leaves cancel visible.
        int cancelVisibility = "Y".equals(mNewVersionBean.getType()) ? View.GONE : View.VISIBLE;
        btnCancel.setVisibility(cancelVisibility);
        VdsAgent.onSetViewVisibility(btnCancel, cancelVisibility);
        btnCancel.setOnClickListener(this);
        btnUpData.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_cancel:
                // The popup is dismissed before the listener runs, so callbacks see it already
                // closing.
                dismiss();
                if (onListener != null) {
                    onListener.onCancelClick();
                }
                break;
            case R.id.btn_up_data:
                dismiss();
                if (onListener != null) {
                    onListener.onUpDataClick(mNewVersionBean);
                }
                break;
        }
    }

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    public interface OnListener {
        void onCancelClick();

        void onUpDataClick(NewVersionBean mNewVersionBean);
    }
}

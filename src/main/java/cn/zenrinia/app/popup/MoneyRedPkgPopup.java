/*
 * Centered popup showing a cash amount passed in as text. Tapping the background image opens the
 * given URL in WebActivity and closes the popup, while the close button only dismisses.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.other.activity.WebActivity;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 现金红包
 */
public class MoneyRedPkgPopup extends CenterPopupView implements View.OnClickListener {

    private final String mMoney;
    /**
     * Page opened when the background image is tapped; it is passed to WebActivity.start
     * unchanged.
     */
    private final String mUrl;

    public MoneyRedPkgPopup(Context context, String money, String url) {
        super(context);
        mMoney = money;
        mUrl = url;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView money = findViewById(R.id.money);
        View btnClose = findViewById(R.id.btn_close);
        View imgBg = findViewById(R.id.img_bg);

        money.setText(mMoney);

        btnClose.setOnClickListener(this);
        imgBg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each click is reported to the GrowingIO tracking agent before the view id is checked.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.btn_close) {
            dismiss();
        } else if (id == R.id.img_bg) {
            WebActivity.start(getContext(), mUrl);
            dismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_money_red_pkg;
    }

}

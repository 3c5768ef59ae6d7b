/*
 * Centered popup that shows a money amount and offers two actions: close it, or open
 * ExtractMoneyActivity and then dismiss. The amount is shown exactly as the caller formatted it.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.activity.ExtractMoneyActivity;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 新用户红包
 */
public class NewRegRedPkgPopup extends CenterPopupView implements View.OnClickListener {

    private final String mMoney;

    public NewRegRedPkgPopup(Context context, String money) {
        super(context);
        mMoney = money;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView money = findViewById(R.id.money);
        View btnExtract = findViewById(R.id.btn_extract);
        View btnClose = findViewById(R.id.btn_close);

        money.setText(mMoney);

        btnExtract.setOnClickListener(this);
        btnClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Branches on view id; this listener is registered only on the two buttons wired in
        // onCreate.
        int id = v.getId();
        if (id == R.id.btn_close) {
            dismiss();
        } else if (id == R.id.btn_extract) {
            go2ExtractMoney();
        }
    }

    /**
     * Starts the activity with a plain intent that carries no extras, then dismisses the popup.
     */
    private void go2ExtractMoney() {
        Intent intent = new Intent(getContext(), ExtractMoneyActivity.class);
        getContext().startActivity(intent);
        dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_new_reg_red_pkg;
    }

}

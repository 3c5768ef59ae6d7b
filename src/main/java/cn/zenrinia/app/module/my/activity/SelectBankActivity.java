/*
 * Lists bank entries handed in by the caller and returns the tapped one. The list arrives as a
 * parcelable array extra under BANK_LIST and is shown once in initView. A tap sends the chosen
 * entry back in the bankData extra with result code 200, then finishes.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.databinding.ActivitySelectBankBinding;
import cn.zenrinia.app.module.my.adapter.BankAdapter;
import cn.zenrinia.app.module.my.bean.ExtractMoneyInfoBean;
import cn.zenrinia.app.module.my.model.SelectBankModel;
import cn.zenrinia.app.module.my.view.SelectBankView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

public class SelectBankActivity extends BaseActivity<ActivitySelectBankBinding, SelectBankModel>
        implements SelectBankView, OnItemClickListener {

    /**
     * Intent key the caller must use for the parcelable bank list read in initView.
     */
    public static final String BANK_LIST = "bank_list";
    private BankAdapter mAdapter;

    @Override
    protected SelectBankModel createModel() {
        return new SelectBankModel(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ArrayList<ExtractMoneyInfoBean.BankListBean> bankList =
                getIntent().getParcelableArrayListExtra(BANK_LIST);
        mViewBinding.rlv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BankAdapter();
        mViewBinding.rlv.setAdapter(mAdapter);
        mAdapter.setList(bankList);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onClickListener(View v) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ExtractMoneyInfoBean.BankListBean bankData = mAdapter.getItem(position);
        Intent data = new Intent();
        data.putExtra("bankData",bankData);
        setResult(200,data);
        finish();
    }
}

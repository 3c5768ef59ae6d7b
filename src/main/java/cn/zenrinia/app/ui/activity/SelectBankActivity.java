/*
 * Shows the banks the caller passed in and returns the one the user taps. The list comes only from
 * the launching intent's "bankList" extra, and no request is made. A row tap finishes the screen
 * with result code 200 and the chosen BankBean under "bankData"; the back icon finishes it without
 * setting a result.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.beanlibrary.BankBean;
import cn.zenrinia.commonframe.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class SelectBankActivity extends BaseActivity<MyModel> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    private Adapter mAdapter;

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_bank;
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("选择银行卡");
        rlv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new Adapter();
        rlv.setAdapter(mAdapter);
        // The caller must put an ArrayList of BankBean under "bankList"; the unchecked cast trusts
        // that type, and any other serializable type would fail here.
        ArrayList<BankBean> bankList = (ArrayList<BankBean>) getIntent().getSerializableExtra("bankList");
        mAdapter.setList(bankList);
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BankBean bankBean = mAdapter.getItem(position);
                Intent intent=new Intent();
                // The chosen bean travels under the key "bankData", and the caller reads it back
                // with that same key.
                intent.putExtra("bankData",bankBean);
                // Result code 200 is the value the caller checks for a successful pick, the same
                // code SearchDeviceActivity uses.
                setResult(200,intent);
                finish();
            }
        });
    }

    /**
     * Left empty because this screen sends no requests, so no reply ever needs handling.
     */
    @Override
    public void onSuccess(int what, int type, Object object) {

    }

    /**
     * Binds each bank into item_select_bank, showing only its name in R.id.name.
     */
    public static class Adapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_select_bank);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, BankBean item) {
            helper.setText(
                R.id.name,item.getBankName()
            );
        }
    }
}

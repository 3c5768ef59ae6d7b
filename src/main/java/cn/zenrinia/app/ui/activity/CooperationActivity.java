/*
 * Partnership listing screen: on start it asks the presenter for list data under request type 97
 * and shows the returned items in a vertical RecyclerView. The adapter begins empty and is filled
 * only in onSuccess. A page value of 2 appends to the list and any other value replaces it.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.app.ui.adapter.RlvCooperationAdapter;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;

public class CooperationActivity extends BaseActivity<MyModel> {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rlv)
    RecyclerView rlv;

    /**
     * Page sent with the first request; initData passes 1.
     */
    private int mPage=1;
    private RlvCooperationAdapter rlvCooperationAdapter;


    @Override
    protected int getLayout() {
        return R.layout.activity_cooperation;
    }

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }


    @Override
    protected void initView() {
        super.initView();
        title.setText("招商");
        rlv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list, so nothing shows until a type 97 result arrives.
        rlvCooperationAdapter = new RlvCooperationAdapter(new ArrayList<>());
        rlv.setAdapter(rlvCooperationAdapter);
    }



    @Override
    protected void initListener() {
        super.initListener();
        //返回键
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the GrowingIO SDK before handling it.
                VdsAgent.onClick(this,v);
                finish();
            }
        });

    }
    @Override
    protected void initData() {
        super.initData();
        // Type 97 is the request id that onSuccess matches on below.
        mPresenter.getData(97, 0, mPage);
    }

    @Override
    public void onSuccess(int type, int page, Object bean) {
        if (type==97){
            // The cast assumes a type 97 result is always a BaseListBean; any other object would
            // throw ClassCastException here.
            BaseListBean bean1= (BaseListBean) bean;
            // Any page other than 2 clears the old items first. For example, the initial page 1
            // load replaces the list, while a page 2 result is added after the existing items.
            if (page!=2) {
                rlvCooperationAdapter.mList.clear();
            }
            rlvCooperationAdapter.mList.addAll(bean1.getList());
            rlvCooperationAdapter.notifyDataSetChanged();

        }
    }

}

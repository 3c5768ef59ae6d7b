/*
 * Bottom popup with a brand list, a model list and a close button that dismisses it. Callers push
 * data and item click listeners into the two adapters through the setters. The adapters exist only
 * after onCreate, so the setters throw a NullPointerException if called before the popup has been
 * created. Choosing a brand does not change the models unless the caller's listener calls
 * setModelData.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.adapter.ChangeEvaluateBrandAdapter;
import cn.zenrinia.app.module.my.adapter.ChangeEvaluateModelAdapter;
import cn.zenrinia.app.module.my.bean.ChangeEvaluateBrandBean;
import cn.zenrinia.app.module.my.bean.ChangeEvaluateModelBean;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class ChangeEvaluateSelModelPopup extends BottomPopupView {

    private ChangeEvaluateBrandAdapter mBrandAdapter;
    private ChangeEvaluateModelAdapter mModelAdapter;

    public ChangeEvaluateSelModelPopup(Context context) {
        super(context);
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 80% of screen height, so a 2000 px screen gives (int)(2000 * 0.8) =
        // 1600.
        return (int) (ScreenUtils.getScreenHeight() * 0.8);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View btnClose = findViewById(R.id.btn_close);
        RecyclerView rlvBrand = findViewById(R.id.rlv_brand);
        RecyclerView rlvModel = findViewById(R.id.rlv_model);
        rlvBrand.setLayoutManager(new LinearLayoutManager(getContext()));
        // The assignment inside setAdapter keeps each adapter in a field for the setters below.
        rlvBrand.setAdapter(mBrandAdapter = new ChangeEvaluateBrandAdapter());
        rlvModel.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvModel.setAdapter(mModelAdapter = new ChangeEvaluateModelAdapter());
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_change_evaluate_sel_model;
    }

    public void setOnBrandItemClickListener(OnItemClickListener listener) {
        mBrandAdapter.setOnItemClickListener(listener);
    }

    public void setOnModelItemClickListener(OnItemClickListener listener) {
        mModelAdapter.setOnItemClickListener(listener);
    }

    /**
     * Replaces all brand rows through the adapter's setList.
     */
    public void setBrandData(List<ChangeEvaluateBrandBean> list) {
        mBrandAdapter.setList(list);
    }

    public void setModelData(List<ChangeEvaluateModelBean> list) {
        mModelAdapter.setList(list);
    }

}

/*
 * Supplies the two lists behind the model evaluation screen: the brands, and the models of one
 * brand chosen by id. Both requests register in the shared mDisposableList and pass only
 * successful results to the view, with no loading indicator. Unlike ChangeEvaluateResultModel, the
 * brand list is set on the view instead of opening a popup.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.ChangeEvaluateBrandBean;
import cn.zenrinia.app.module.my.bean.ChangeEvaluateModelBean;
import cn.zenrinia.app.module.my.view.ChangeModelEvaluateView;
import cn.zenrinia.app.net.OnNetResult;

import java.util.List;

public class ChangeModelEvaluateModel extends BaseModel<ChangeModelEvaluateView> {

    public ChangeModelEvaluateModel(ChangeModelEvaluateView iView) {
        super(iView);
    }

    /**
     * Has no failure handlers, so a failed request leaves the view's current brand list in place.
     */
    public void getBrandList() {
        mNetManger.doNetWork(mApiService.getChangeModelEvaluateBrandList(), mDisposableList,
                new OnNetResult<List<ChangeEvaluateBrandBean>>() {
                    @Override
                    public void onSuccess(List<ChangeEvaluateBrandBean> list, String msg) {
                        mView.setBrandList(list);
                    }
                });
    }

    public void getModelList(String brandId) {
        mNetManger.doNetWork(mApiService.getChangeModelEvaluateModelList(brandId),
                mDisposableList, new OnNetResult<List<ChangeEvaluateModelBean>>() {
                    @Override
                    public void onSuccess(List<ChangeEvaluateModelBean> list, String msg) {
                        mView.setModelList(list);
                    }
                });
    }
}

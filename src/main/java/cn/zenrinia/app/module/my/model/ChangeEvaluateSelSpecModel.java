/*
 * Fetches the spec selection data for one model id and hands it to the view. Only success is
 * handled, so a failed request leaves the view unchanged and shows no loading or message.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.ChangeEvaluateSelSpecBean;
import cn.zenrinia.app.module.my.view.ChangeEvaluateSelSpecView;
import cn.zenrinia.app.net.OnNetResult;

public class ChangeEvaluateSelSpecModel extends BaseModel<ChangeEvaluateSelSpecView> {

    public ChangeEvaluateSelSpecModel(ChangeEvaluateSelSpecView iView) {
        super(iView);
    }

    public void getData(String modelId) {
        mNetManger.doNetWork(mApiService.getChangeModelEvaluateSelSpecData(modelId),
                mDisposableList, new OnNetResult<ChangeEvaluateSelSpecBean>() {
                    @Override
                    public void onSuccess(ChangeEvaluateSelSpecBean bean, String msg) {
                        mView.setData(bean);
                    }
                });
    }
}

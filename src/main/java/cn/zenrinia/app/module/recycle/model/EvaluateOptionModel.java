/*
 * Drives the evaluation option screen. getOptionData loads the questions for a goods item,
 * getGoodsInfo loads its details, and submitEvaluateOption sends the user's answers and hands the
 * resulting price report to the view. Submission needs a login; when logged out it starts the
 * login flow and retries with the same arguments afterwards. Answers become a JSON body of per-key
 * maps, tagged with a source page when a scan of the open activities finds one. Option loading and
 * submission hide the loading indicator on every outcome and show the server message on service
 * failure.
 */
package cn.zenrinia.app.module.recycle.model;

import android.app.Activity;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.data.RecycleGoodsInfo;
import cn.zenrinia.app.listener.OnLoginListener;
import cn.zenrinia.app.module.other.WebInterface;
import cn.zenrinia.app.module.recycle.bean.EvaluateOptionBean;
import cn.zenrinia.app.module.recycle.bean.RecoveryGoodCheckReportRespBean;
import cn.zenrinia.app.module.recycle.view.EvaluateOptionView;
import cn.zenrinia.app.net.OnNetResult;
import cn.zenrinia.app.util.LoginUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluateOptionModel extends BaseModel<EvaluateOptionView> {

    public EvaluateOptionModel(EvaluateOptionView view) {
        super(view);
    }

    /**
     * @param goodsId 商品id
     */
    public void getOptionData(String goodsId, String source) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getEvaluateOptionData(goodsId, source), mDisposableList, new OnNetResult<EvaluateOptionBean>() {
            @Override
            public void onSuccess(EvaluateOptionBean object, String msg) {
                mView.hideLoading();
                mView.setOptionData(object);
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.hideLoading();
            }
        });
    }

    /**
     * 提交选择结果
     *
     * @param goodsId 商品id
     * @param list    查询结果
     * @param type    类型
     */
    public void submitEvaluateOption(String goodsId, List<EvaluateOptionBean.KeyListBean> list, String type) {
        // No loading has been shown yet at this point, so nothing needs hiding before login. The
        // listener re-enters this method, which checks the login state again.
        if (LoginUtil.isLogout()) {
            LoginUtil.login(new OnLoginListener() {
                @Override
                public void onLogin() {
                    submitEvaluateOption(goodsId, list, type);
                }
            });
        } else {
            mView.showLoading();
            List<Map<String, Object>> listType = new ArrayList<>();
            // Each answer becomes one map keyed by keyId and style, in the same order as the input
            // list.
            for (EvaluateOptionBean.KeyListBean bean : list) {
                Map<String, Object> map = new HashMap<>();
                map.put("keyId", bean.getId());
                map.put("style", bean.getStyle());
                List<String> ids = bean.getIds();
                // An answer with null or empty ids is still sent, carrying neither valueList nor
                // valueId.
                if (CollectionUtils.isNotEmpty(ids)) {
                    // Checkbox answers send all selected ids. Any other style sends only the
                    // first, so ids ["7","9"] under a non-checkbox style send valueId "7".
                    if ("checkbox".equals(bean.getStyle())) {
                        map.put("valueList", ids);
                    } else {
                        map.put("valueId", ids.get(0));
                    }
                }
                listType.add(map);
            }
            Map<String, Object> params = new HashMap<>();
            params.put("goodsId", goodsId);
            params.put("itemList", listType);
            params.put("platformType", "android");
            //首个网页页面为估价红包页时标记来源
            String fromPage = null;
            // Because of the break, only the first WebInterface activity in the list is examined.
            // fromPage is set only when that activity's current URL contains the red-packet
            // evaluation path; otherwise no fromPage key is sent.
            List<Activity> activityList = ActivityUtils.getActivityList();
            for (Activity activity : activityList) {
                if (activity instanceof WebInterface) {
                    String currentUrl = ((WebInterface) activity).getCurrentUrl();
                    if (currentUrl != null && currentUrl.contains("h5/#/pages/evaluateRedPacket/index")) {
                        fromPage = "recoveryEstimateHome";
                    }
                    break;
                }
            }
            if (fromPage != null) {
                params.put("fromPage", fromPage);
            }
            params.put("type", type);
            // The assembled params map is turned into the JSON request body by createJsonBody.
            mNetManger.doNetWork(mApiService.submitEvaluateOption(createJsonBody(params)), mDisposableList,
                    new OnNetResult<RecoveryGoodCheckReportRespBean>() {
                        @Override
                        public void onSuccess(RecoveryGoodCheckReportRespBean object, String msg) {
                            mView.hideLoading();
                            mView.evaluateResp(object);
                        }

                        @Override
                        public void onServiceFail(int code, String errMsg) {
                            mView.hideLoading();
                            mView.showToast(errMsg);
                        }

                        @Override
                        public void onRequestFail(Throwable e) {
                            mView.hideLoading();
                        }
                    });
        }
    }

    /**
     * 获取商品详情
     *
     * @param goodsId 商品id
     */
    public void getGoodsInfo(String goodsId) {
        // No loading is shown and no failure callback is overridden, so only a successful response
        // reaches the view.
        mNetManger.doNetWork(mApiService.getRecycleGoodsInfo(goodsId), mDisposableList, new OnNetResult<RecycleGoodsInfo>() {
            @Override
            public void onSuccess(RecycleGoodsInfo object, String msg) {
                mView.setGoodsInfo(object);
            }
        });
    }
}

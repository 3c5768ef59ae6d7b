/*
 * Fetches the members-center data and reshapes it before handing it to the view. It trims the
 * recommendation list, turns the swiper entries into a list of image URLs, and fills derived
 * values into each level entry. The fields filled in are the shared rule info, an adjusted growth
 * floor, and the previous level's floor, plus a maximum growth value on the top-level bean.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.MembersCenterBean;
import cn.zenrinia.app.module.my.view.MembersCenterView;
import cn.zenrinia.app.net.OnNetResult;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class MembersCenterModel extends BaseModel<MembersCenterView> {

    public MembersCenterModel(MembersCenterView view) {
        super(view);
    }

    public void getData() {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getMembersCenterData(), mDisposableList,
                new OnNetResult<MembersCenterBean>() {
                    @Override
                    public void onSuccess(MembersCenterBean bean, String msg) {
                        mView.hideLoading();
                        List<MembersCenterBean.RecommendPositionListBean> recommendPositionList = bean.getRecommendPositionList();
                        // Keeps only the first two recommendation entries. subList returns a view
                        // backed by the server's list, not a copy. Lists of 0–2 entries are left
                        // untouched.
                        if (CollectionUtils.isNotEmpty(recommendPositionList) && recommendPositionList.size() > 2) {
                            bean.setRecommendPositionList(bean.getRecommendPositionList().subList(0, 2));
                        }
                        // The banner list is always set, even when there are no swiper entries, so
                        // the view gets an empty list rather than null.
                        List<String> bannerRmdList = new ArrayList<>();
                        if (CollectionUtils.isNotEmpty(bean.getSwiperList()))
                            for (MembersCenterBean.SwiperListBean bean1 : bean.getSwiperList())
                                bannerRmdList.add(bean1.getImg());
                        bean.setBannerRmdList(bannerRmdList);
                        // Starts at 0, so the stored maximum is never negative even if every
                        // endGrowth is below zero.
                        int maxGrowth = 0;
                        for (int i = 0; i < bean.getLevelDetailList().size(); i++) {
                            MembersCenterBean.LevelDetailListBean levelDetailListBean = bean.getLevelDetailList().get(i);
                            levelDetailListBean.setRuleInfo(bean.getRuleInfo());
                            // Adds 1 to each level's subGrowth in place. For example, floors 0 and
                            // 100 become 1 and 101.
                            levelDetailListBean.setSubGrowth(levelDetailListBean.getSubGrowth() + 1);
                            if (levelDetailListBean.getEndGrowth() > maxGrowth)
                                maxGrowth = levelDetailListBean.getEndGrowth();
                            // The previous level has already been adjusted by this point. With the
                            // example above, the second level's upperLevelSubGrowth is 1, not 0.
                            // The first level gets no value here.
                            if (i > 0) {
                                MembersCenterBean.LevelDetailListBean listBean = bean.getLevelDetailList().get(i - 1);
                                levelDetailListBean.setUpperLevelSubGrowth(listBean.getSubGrowth());
                            }
                        }
                        bean.setMaxGrowth(maxGrowth);
                        mView.setData(bean);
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
}

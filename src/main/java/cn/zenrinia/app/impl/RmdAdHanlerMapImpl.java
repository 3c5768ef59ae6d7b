/*
 * Adds ad placeholders into a page of recommended items as an RxJava mapping step; a placeholder
 * is a RecommendListBean whose business type is "ad". The interval comes from the hot-contents
 * list area of BeiziAdConfig. Nothing changes in app store status, with no config, or with an
 * interval of zero or less. Intervals of exactly 10, below 10 and above 10 each take their own
 * path.
 */
package cn.zenrinia.app.impl;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.config.BeiziAdConfig;
import cn.zenrinia.app.data.BeiziAdBean;
import cn.zenrinia.app.module.info.bean.RecommendListBean;
import cn.zenrinia.app.module.other.activity.MainActivity;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 按配置的间隔数在推荐列表中插入广告占位
 */
public class RmdAdHanlerMapImpl implements
                                        Function<BaseListBean<RecommendListBean>,
                                                 BaseListBean<RecommendListBean>> {
    /**
     * Position of the last ad, set by the constructor and read only by the above-10 branch;
     * nothing here updates it.
     */
    private int mLastAdPosition;
    
    public RmdAdHanlerMapImpl(int mLastAdPosition) {this.mLastAdPosition = mLastAdPosition;}
    @Override
    public BaseListBean<RecommendListBean> apply(BaseListBean<RecommendListBean> bean)
        throws Throwable {
        //如果是应用商店，不做处理
        if (MainActivity.sAppStoreStatus) {
            return bean;
        }
        //配置获取为空则不处理
        BeiziAdBean adData = BeiziAdConfig.INSTANCE.getData();
        if (adData == null) {
            return bean;
        }
        //社区热门内容列表广告位的配置
        BeiziAdBean.AppCommunityHotContentsListArea listAreaConfigData = adData.getAppCommunityHotContentsListArea();
        if (listAreaConfigData == null) {
            return bean;
        }

        int adPostionArg = listAreaConfigData.getIntervalsNumber();
        //间隔数不大于0则不处理
        if (adPostionArg <= 0) {
            return bean;
        }
        List<RecommendListBean> dataList = bean.getList();
        // Exactly 10 adds one ad to the end of the existing list in place, and only when getSize()
        // is at least 10.
        if (adPostionArg == 10) {
            //本页数据不少于10条时在末尾追加广告
            if (bean.getSize() >= adPostionArg) {
                RecommendListBean adItem = new RecommendListBean();
                adItem.setBusinessType("ad");
                dataList.add(adItem);
            }
        } else if (adPostionArg < 10) {
            //每隔 adPostionArg 条数据插入一条广告

            List<RecommendListBean> newDataList = new ArrayList<>();
            int i = 0;
            while (i < dataList.size()) {
                newDataList.add(dataList.get(i));
                i++;
                // For i below the interval the quotient is 0, so this guard and the modulo test
                // put an ad after every adPostionArg-th item; with interval 3 and 7 items the
                // order is 1, 2, 3, ad, 4, 5, 6, ad, 7.
                if (i / adPostionArg > 0) {

                    if (i % adPostionArg == 0) {
                        RecommendListBean adItem = new RecommendListBean();
                        adItem.setBusinessType("ad");
                        newDataList.add(adItem);
                    }
                }

            }

            bean.setList(newDataList);
        }
        //间隔大于10时，按页数判断是否在本页末尾追加广告
        else if (adPostionArg > 10) {
            //每页显示的条数
            int currentPageLimit = 10;
            //上次广告位置所在的页数
            int estimatePage = mLastAdPosition / currentPageLimit;
            //间隔数对应的页数(向下取整)
            int adPostionPage = adPostionArg / currentPageLimit;

            // With mLastAdPosition 15 and interval 25, estimatePage is 1 and adPostionPage is 2,
            // so an ad is added only when the current page is 4 or more.
            if (estimatePage + adPostionPage < bean.getCurrentPage()) {
                RecommendListBean adItem = new RecommendListBean();
                adItem.setBusinessType("ad");
                dataList.add(adItem);
            }
        }

        return bean;
    }
}

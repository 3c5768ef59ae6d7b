/*
 * Filters one page of recommended items as an RxJava mapping step. When
 * MainActivity.sAppStoreStatus is set, it drops each item whose detail for its item type has
 * EditionAuditHide equal to "Y". Otherwise the page passes through untouched. The same page object
 * is returned, with its list replaced.
 */
package cn.zenrinia.app.impl;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.module.info.bean.InfoHomeListBean;
import cn.zenrinia.app.module.info.bean.RecommendListBean;
import cn.zenrinia.app.module.other.activity.MainActivity;

import io.reactivex.rxjava3.functions.Function;

import java.util.stream.Collectors;

/*
 * 应用商店审核状态下，过滤掉标记为审核隐藏的内容
 */
public class CommunityFilterImpl implements
                                           Function<BaseListBean<RecommendListBean>, BaseListBean<RecommendListBean>> {
    /**
     * @param beans The item to be transformed.
     * @return The transformed item.
     */
    @Override
    public BaseListBean<RecommendListBean> apply(BaseListBean<RecommendListBean> beans)
        throws Throwable {
        // Outside that status the list is neither copied nor filtered.
        if (!MainActivity.sAppStoreStatus) {
            return beans;
        }

        beans.setList(beans.getList().stream().filter(bean -> {
            InfoHomeListBean data = null;
            switch (bean.getItemType()) {
                case 0:
                    data = bean.getArticleDetail();
                    break;
                case 1:
                    data = bean.getDynamicDetail();
                    break;
                case 2:
                    data = bean.getBuyerShowDetail();
                    break;
                case 3:
                    data = bean.getGameDetail();
                    break;
            }
            // An item type other than 0 to 3, or a missing detail, leaves data null and keeps the
            // item; only an exact "Y" removes it.
            return data == null || !"Y".equals(data.getEditionAuditHide());
        }).collect(Collectors.toList()));
        return beans;
    }
}

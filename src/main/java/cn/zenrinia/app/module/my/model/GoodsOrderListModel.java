/*
 * Fetches the goods-order tabs that should show a red dot and gives the view only their status
 * codes. Only onSuccess is overridden, so on a failed request the view gets no update from this
 * model.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.GoodsOrderTabRedDot;
import cn.zenrinia.app.module.my.view.GoodsOrderListView;
import cn.zenrinia.app.net.OnNetResult;

import java.util.ArrayList;
import java.util.List;

public class GoodsOrderListModel extends BaseModel<GoodsOrderListView> {

    public GoodsOrderListModel(GoodsOrderListView view) {
        super(view);
    }

    public void getRedDot() {
        mNetManger.doNetWork(mApiService.getGoodsOrderTabRedDot(), mDisposableList,
                new OnNetResult<List<GoodsOrderTabRedDot>>() {
                    @Override
                    public void onSuccess(List<GoodsOrderTabRedDot> list, String message) {
                        // Keeps the server's order and any duplicate statuses; an empty response
                        // gives the view an empty list.
                        List<String> redList = new ArrayList<>();
                        for (GoodsOrderTabRedDot tabRedDot : list) {
                            redList.add(tabRedDot.getStatus());
                        }
                        mView.setRedDot(redList);
                    }
                });
    }

}

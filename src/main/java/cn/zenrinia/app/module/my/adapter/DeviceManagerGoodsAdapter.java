/*
 * Lists goods by name with a check icon, marking a row as checked when its id is in the adapter's
 * selection list. Callers change that list through the getter and then refresh the adapter.
 */
package cn.zenrinia.app.module.my.adapter;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.recycle.bean.RecycleClassGoodsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DeviceManagerGoodsAdapter extends BaseQuickAdapter<RecycleClassGoodsBean, BaseViewHolder> {

    /**
     * Ids of the checked goods. It is created once and only its contents change, so the getter
     * always hands out this same list.
     */
    private final List<String> selDeviceList = new ArrayList<>();

    public DeviceManagerGoodsAdapter() {
        super(R.layout.item_device_manager_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecycleClassGoodsBean item) {
        helper.setText(R.id.name, item.getName());
        // 勾选
        helper.setImageResource(R.id.img_ck, R.mipmap.btn_check_unselected);
        if (selDeviceList == null) {
            return;
        }
        // Linear scan of the selected ids. The first match switches the icon to checked and stops.
        for (String id : selDeviceList) {
            if (id.equals(item.getId())) {
                helper.setImageResource(R.id.img_ck, R.mipmap.btn_check_selected);
                break;
            }
        }
    }

    public List<String> getSelDeviceList() {
        return selDeviceList;
    }
}

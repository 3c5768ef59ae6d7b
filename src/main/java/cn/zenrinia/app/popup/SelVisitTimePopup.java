/*
 * Shows a bottom sheet with a two-level linked wheel: visit dates on the first level and each
 * date's time slots on the second. The caller must supply the data through setVisitList, and may
 * set a default through setDefSelected, both after onCreate has found the wheel.
 * VisitLinkageProvider turns the VisitTimeBean list into wheel data with the third level hidden.
 * Confirm reports the current date and slot to the OnVisitTimeSelected listener, then closes the
 * popup.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.view.View;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.recycle.bean.VisitTimeBean;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class SelVisitTimePopup extends BottomPopupView implements View.OnClickListener {

    private LinkageWheelLayout wheelPicker;
    private OnVisitTimeSelected onVisitTimeSelected;

    public SelVisitTimePopup(Context context) {
        super(context);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_sel_visit_time;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View btnCancel = findViewById(R.id.btn_cancel);
        View btnConfirm = findViewById(R.id.btn_confirm);
        // The wheel gets no data here; it stays empty until setVisitList is called.
        wheelPicker = findViewById(R.id.wheel_picker);
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            dismiss();
        } else if (id == R.id.btn_confirm) {
            // Both wheels are read before the listener check. The casts rely on setVisitList
            // having supplied VisitTimeBean data.
            VisitTimeBean dateBean = (VisitTimeBean) wheelPicker.getFirstWheelView().getCurrentItem();
            VisitTimeBean.ChildrenBean timeBean = (VisitTimeBean.ChildrenBean) wheelPicker.getSecondWheelView().getCurrentItem();
            if (onVisitTimeSelected != null) {
                onVisitTimeSelected.onSelected(dateBean, timeBean);
            }
            dismiss();
        }
    }

    public void setVisitList(List<VisitTimeBean> list) {
        // wheelPicker is assigned in onCreate, so this must run after the popup is created.
        wheelPicker.setData(new VisitLinkageProvider(list));
    }

    public void setDefSelected(VisitTimeBean date, VisitTimeBean.ChildrenBean time) {
        // The third value is null because this popup has no third level.
        wheelPicker.setDefaultValue(date, time, null);
    }

    public void setOnVisitTimeSelected(OnVisitTimeSelected onVisitTimeSelected) {
        this.onVisitTimeSelected = onVisitTimeSelected;
    }

    public interface OnVisitTimeSelected {
        void onSelected(VisitTimeBean date, VisitTimeBean.ChildrenBean time);
    }

    /**
     * Serves the VisitTimeBean list to the linkage wheel: dates first, then the children of the
     * chosen date. The third level is always empty and hidden.
     */
    public static class VisitLinkageProvider implements LinkageProvider {

        private final List<VisitTimeBean> mVisitList;

        public VisitLinkageProvider(List<VisitTimeBean> mVisitList) {
            this.mVisitList = mVisitList;
        }

        @Override
        public List<VisitTimeBean> provideFirstData() {
            // A null list is shown as an empty first wheel rather than failing.
            return mVisitList == null ? new ArrayList<>() : mVisitList;
        }

        @Override
        public List<VisitTimeBean.ChildrenBean> linkageSecondData(int firstIndex) {
            // An index of -1 is treated as the first date. For example, with three dates and
            // firstIndex -1, the slots of date 0 are returned.
            if (firstIndex == -1) {
                firstIndex = 0;
            }
            // A null or empty list yields no slots, so get(0) is never reached on an empty list.
            if (mVisitList == null || mVisitList.isEmpty()) {
                return new ArrayList<>();
            }
            List<VisitTimeBean.ChildrenBean> children = mVisitList.get(firstIndex).getChildren();
            // A date whose children are null shows an empty second wheel.
            return children == null ? new ArrayList<>() : children;
        }

        @Override
        public List<?> linkageThirdData(int firstIndex, int secondIndex) {
            return new ArrayList<>();
        }

        @Override
        public boolean firstLevelVisible() {
            return true;
        }

        @Override
        public boolean thirdLevelVisible() {
            return false;
        }

        @Override
        public int findFirstIndex(Object firstValue) {
            if (firstValue == null) {
                return -1;
            }
            for (int i = 0, size = mVisitList.size(); i < size; i++) {
                VisitTimeBean firstBean = mVisitList.get(i);
                // Dates are matched by their toString text, so a default value only has to render
                // the same text as a list entry, not be the same object.
                if (firstBean.toString().equals(firstValue.toString())) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public int findSecondIndex(int firstIndex, Object secondValue) {
            if (secondValue == null) {
                return -1;
            }
            // Reuses linkageSecondData, so a firstIndex of -1 searches the slots of the first
            // date.
            List<VisitTimeBean.ChildrenBean> secondList = linkageSecondData(firstIndex);
            for (int i = 0, size = secondList.size(); i < size; i++) {
                VisitTimeBean.ChildrenBean child = secondList.get(i);
                // Slots are also matched by toString text, like the dates.
                if (child.toString().equals(secondValue.toString())) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue) {
            // The third level is never shown, so any value maps to index 0.
            return 0;
        }
    }
}

/*
 * Binds the answers of one evaluation question and styles each row from the question's selected id
 * list. setKeyData must be called with a question before binding, because convert reads
 * mKeyListBean.getIds().
 */
package cn.zenrinia.app.module.recycle.adapter;

import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.recycle.bean.EvaluateOptionBean.KeyListBean;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class EvaluateOptionValueAdapter extends BaseQuickAdapter<KeyListBean.ValueListBean, BaseViewHolder> {
    private KeyListBean mKeyListBean;

    public EvaluateOptionValueAdapter() {
        super(R.layout.item_evaluate_option_value);
    }


    /**
     * Loads the question's answers as the list data and keeps the question so convert can check
     * which answers are selected.
     */
    public void setKeyData(KeyListBean keyListBean) {
        setList(keyListBean.getValueList());
        mKeyListBean = keyListBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyListBean.ValueListBean item) {
        helper.setText(R.id.value, item.getValueText());
        List<String> mIds = mKeyListBean.getIds();
        TextView textView = helper.findView(R.id.value);
        // 如果是不支持的选项，直接设置成灰色
        if (item.getErrorStatus() == 1) {
            helper.itemView.setSelected(false);
            helper.setTextColor(R.id.value, getContext().getResources().getColor(R.color.color_ccc));
        } else {
            helper.setTextColor(R.id.value, getContext().getResources().getColor(R.color.black));
            // An answer is selected and bold only when its id appears in the question's ids; an
            // empty or null id list leaves every answer unselected.
            if (CollectionUtils.isNotEmpty(mIds) && mIds.contains(item.getId())) {
                helper.itemView.setSelected(true);
                textView.getPaint().setFakeBoldText(true);
            } else {
                helper.itemView.setSelected(false);
                textView.getPaint().setFakeBoldText(false);
            }
        }
    }

    public KeyListBean getKeyData() {
        return mKeyListBean;
    }
}

/*
 * Shows the recycle search history as tappable chips in a flow layout, with a confirm popup that
 * clears it. The history is reloaded from SearchHistoryUtil on every onStart, so edits made
 * elsewhere appear when the fragment returns. Tapping a chip hands its keyword to the host
 * SearchActivity, which therefore must be the hosting activity.
 */
package cn.zenrinia.app.module.recycle.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.FragmentRecycleSearchBinding;
import cn.zenrinia.app.module.recycle.model.RecycleSearchModel;
import cn.zenrinia.app.module.recycle.view.RecycleSearchView;
import cn.zenrinia.app.module.shop.activity.SearchActivity;
import cn.zenrinia.app.popup.ConfirmPopup;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.SearchHistoryUtil;

import java.util.List;

public class RecycleSearchFragment extends BaseFragment<FragmentRecycleSearchBinding, RecycleSearchModel> implements RecycleSearchView {

    public static RecycleSearchFragment getInstance() {
        return new RecycleSearchFragment();
    }

    @Override
    protected RecycleSearchModel createModel() {
        return new RecycleSearchModel(this);
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    public void onStart() {
        super.onStart();
        List<String> keywordList = SearchHistoryUtil.getRecycleHistory();
        // The history header and the chip layout are shown or hidden together, depending on
        // whether any keyword is stored.
        if (keywordList.size() > 0) {
            // Limits the chips to four lines of the flow layout.
            addHistoryData(4);
            mViewBinding.flHistory.setVisibility(View.VISIBLE);
            mViewBinding.flowHistory.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.flHistory.setVisibility(View.GONE);
            mViewBinding.flowHistory.setVisibility(View.GONE);
        }
    }

    @BindClick({R.id.clear_history})
    @Override
    protected void onClickListener(@NonNull View v) {
        if (v.getId() == R.id.clear_history) {
            showClearHistoryPopup();
        }
    }

    @Override
    protected void initData() {

    }
    private void showClearHistoryPopup() {
        new ConfirmPopup.Builder(requireActivity())
                .setContent(R.string.search_clear_history_popup_content)
                .setConfirmListener(new ConfirmPopup.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmPopup.PopupView popupView) {
                        // Clears the stored history first, then hides both views, so the next
                        // onStart also finds nothing to show.
                        SearchHistoryUtil.clearRecycleHistory();
                        mViewBinding.flHistory.setVisibility(View.GONE);
                        mViewBinding.flowHistory.setVisibility(View.GONE);
                        popupView.dismiss();
                    }
                })
                .build()
                .show();
    }

    /**
     * Rebuilds the chips from scratch. removeAllViews stops the repeated onStart calls from adding
     * duplicates. Each chip is inflated with attachToRoot false and then added explicitly.
     */
    public void addHistoryData(int flowRow) {
        mViewBinding.flowHistory.removeAllViews();
        mViewBinding.flowHistory.setMaxLines(flowRow);
        List<String> keywordList = SearchHistoryUtil.getRecycleHistory();
        for (int i = 0; i < keywordList.size(); i++) {
            final String keyword = keywordList.get(i);
            TextView textView = (TextView) LayoutInflater.from(requireActivity()).inflate(R.layout.item_search_history, mViewBinding.flowHistory, false);
            textView.setText(keyword);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GIOUtil.setEvar("Search_evar","搜索历史");
                    // This cast throws if the fragment is hosted by any activity other than
                    // SearchActivity.
                    SearchActivity activity = (SearchActivity) requireActivity();
                    activity.setSearchKeyword(keyword);
                    // Sets the keyword in the search box, then runs the search with a source label
                    // for history taps.
                    activity.checkSearchWord(keyword,"历史搜索");
                }
            });
            mViewBinding.flowHistory.addView(textView);
        }
    }
}

/*
 * Shows one price-type section of a market detail. It reads a serialized TypeListBean from the
 * arguments, draws the section's source names as a fixed row of tabs and lists its price rows
 * through PriceAdapter. getInstance puts the bean into the arguments bundle, initView reads it
 * back, and setData later swaps the rows in place. Neither list scrolls by itself.
 */
package cn.zenrinia.app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MarketModel;
import cn.zenrinia.app.ui.price_page.PriceAdapter;
import cn.zenrinia.beanlibrary.MarketDetailBean;
import cn.zenrinia.commonframe.BaseFragment;
import cn.zenrinia.utils.DisplayUtil;

import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

public class MarketChildFragment extends BaseFragment<MarketModel> {

    @BindView(R.id.marketDetailChildrlv)
    RecyclerView marketDetailChildRlv;
    @BindView(R.id.tabRlv)
    RecyclerView tabRlv;
    private MarketDetailBean.DataBean.ListBean.TypeListBean listBean;
    private PriceAdapter rlvMarketDetailChildAdapter;


    /**
     * Puts the bean into the arguments bundle so the fragment can be rebuilt with the same data.
     */
    public static MarketChildFragment getInstance(MarketDetailBean.DataBean.ListBean.TypeListBean listBean) {
        MarketChildFragment marketChildFragment = new MarketChildFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("listBean", listBean);
        marketChildFragment.setArguments(bundle);
        return marketChildFragment;
    }

    @Override
    protected MarketModel setModel() {
        return new MarketModel();
    }

    @Override
    protected void initView() {
        super.initView();
        // Without arguments no adapter is created, and setData then returns without doing
        // anything.
        if (getArguments() != null) {
            listBean = (MarketDetailBean.DataBean.ListBean.TypeListBean) getArguments().getSerializable("listBean");
            addTab(listBean.getSourceList().getSource());

            marketDetailChildRlv.setLayoutManager(new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    // Turning off vertical scrolling makes the list lay out all its rows instead
                    // of scrolling them.
                    return false;
                }
            });
            rlvMarketDetailChildAdapter = new PriceAdapter(listBean.getSourceList().getDatas());
            marketDetailChildRlv.setAdapter(rlvMarketDetailChildAdapter);
        }
    }


    @Override
    public void onSuccess(int model, int loadType, Object data) {
    }


    /**
     * Replaces only the price rows and redraws them; the tab row built in initView stays as it
     * was.
     */
    public void setData(MarketDetailBean.DataBean.ListBean.TypeListBean listBean) {
        if (rlvMarketDetailChildAdapter == null) {
            return;
        }
        rlvMarketDetailChildAdapter.datas = listBean.getSourceList().getDatas();
        rlvMarketDetailChildAdapter.notifyDataSetChanged();
    }

    /**
     * Each source name becomes one tab, and horizontal scrolling is turned off for the row.
     */
    public void addTab(List<String> sourceList) {

        tabRlv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        tabRlv.setAdapter(new RecyclerView.Adapter() {
            Context cnotext;

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                cnotext = parent.getContext();
                View view = LayoutInflater.from(cnotext).inflate(R.layout.item_market_detail_child_tab, parent, false);
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ViewHolder viewHolder = (ViewHolder) holder;
                // Up to three tabs share the screen width minus 80dp, for example on a 1080 px
                // screen at 3x density each of 3 tabs gets (1080 − 240) / 3 = 280 px. With more
                // than three tabs each tab is a fixed 80dp wide.
                int width = ScreenUtils.getAppScreenWidth() - DisplayUtil.dip2px(80);
                if (sourceList.size() <= 3) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width / sourceList.size(), ViewGroup.LayoutParams.MATCH_PARENT);
                    // A single tab is pushed to the right edge with 20dp of padding on its right.
                    if (sourceList.size() == 1) {
                        viewHolder.rela.setPadding(0, 0, DisplayUtil.dip2px(20), 0);
                        viewHolder.rela.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
                    }
                    viewHolder.rela.setLayoutParams(params);
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtil.dip2px(80), ViewGroup.LayoutParams.MATCH_PARENT);
                    viewHolder.rela.setLayoutParams(params);
                }

                viewHolder.tabText.setText(sourceList.get(position));
            }

            @Override
            public int getItemCount() {
                // A null list gives zero items, so onBindViewHolder never divides by the list
                // size.
                return sourceList == null ? 0 : sourceList.size();
            }

            class ViewHolder extends RecyclerView.ViewHolder {
                RelativeLayout rela;
                TextView tabText;

                public ViewHolder(View itemView) {
                    super(itemView);
                    rela = itemView.findViewById(R.id.rela);
                    tabText = itemView.findViewById(R.id.tabText);
                }
            }
        });
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_market_detail_child;
    }
}

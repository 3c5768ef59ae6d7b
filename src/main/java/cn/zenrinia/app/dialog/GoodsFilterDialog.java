/*
 * Slide-in side panel for filtering goods by price range, channel, memory, color and version, plus
 * a model picker. The constructor sizes the window, wires five GoodsFilterAdapter grids with this
 * dialog as their item listener, and loads the fixed price brackets. Callers then chain
 * setChannel, setMemory, setColor, setVersion, setModel, setSelBean (to restore an earlier choice)
 * and setOnListener. Selections are read back from the adapters and the price fields into a
 * SelBean. Its multi-value fields are comma-joined by getNewData and split again by setSelBean.
 * When a listener is set, each grid tap and the confirm button send that bean through onRefresh,
 * or null when no filter field holds a value.
 */
package cn.zenrinia.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.ui.adapter.GoodsFilterAdapter;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the item click listener for all five grids and as the editor action listener for both
 * price fields.
 */
public class GoodsFilterDialog extends Dialog implements OnItemClickListener, TextView.OnEditorActionListener {

    private final Context context;

    private final TextView modelName;
    private final EditText minPrice;
    private final EditText maxPrice;
    private final RecyclerView priceRlv;

    private final TextView channelTv;
    private final RecyclerView channelRlv;
    private final TextView memoryTv;
    private final RecyclerView memoryRlv;
    private final TextView colorTv;
    private final RecyclerView colorRlv;
    private final TextView versionTv;
    private final RecyclerView versionRlv;

    private final TextView btnReset;
    private final TextView btnConfirm;

    private final GoodsFilterAdapter priceAdapter;
    private final GoodsFilterAdapter channelAdapter;
    private final GoodsFilterAdapter memoryAdapter;
    private final GoodsFilterAdapter colorAdapter;
    private final GoodsFilterAdapter versionAdapter;

    /**
     * Null until setOnListener is called. Every callback site checks it, so with no listener taps
     * still change selections and reset/confirm still dismiss, but nothing is reported.
     */
    private OnListener onListener;

    public GoodsFilterDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        // The status bar is made transparent and the nav bar hidden here; the top padding set on
        // llRoom further down keeps content clear of the status bar.
        BarUtils.transparentStatusBar(getWindow());
        BarUtils.setNavBarVisibility(getWindow(), false);
        setContentView(R.layout.dialog_goods_filter);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is the screen width minus dp_50. For example, on a 1080 px screen where dp_50
        // resolves to 150 px, the panel is 930 px wide.
        params.width = ScreenUtils.getScreenWidth() - context.getResources().getDimensionPixelOffset(R.dimen.dp_50);
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Gravity.END with MATCH_PARENT height pins the full-height panel to the trailing edge,
        // leaving a dp_50 strip of the screen uncovered.
        params.gravity = Gravity.END;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.PopRightAnim);

        modelName = findViewById(R.id.modelName);
        minPrice = findViewById(R.id.minPrice);
        maxPrice = findViewById(R.id.maxPrice);
        priceRlv = findViewById(R.id.priceRlv);
        channelTv = findViewById(R.id.channelTv);
        channelRlv = findViewById(R.id.channelRlv);
        memoryTv = findViewById(R.id.memoryTv);
        memoryRlv = findViewById(R.id.memoryRlv);
        colorTv = findViewById(R.id.colorTv);
        colorRlv = findViewById(R.id.colorRlv);
        versionTv = findViewById(R.id.versionTv);
        versionRlv = findViewById(R.id.versionRlv);
        btnReset = findViewById(R.id.btnReset);
        btnConfirm = findViewById(R.id.btnConfirm);

        // Offsets the content by the status bar height, because the transparent status bar would
        // otherwise overlap the top of the panel.
        findViewById(R.id.llRoom).setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);

        // Each grid has three columns. ItemDecoration hardcodes the same 3 in its modulo, so the
        // two must change together.
        priceRlv.setLayoutManager(new LayoutManager(context, 3));
        channelRlv.setLayoutManager(new LayoutManager(context, 3));
        memoryRlv.setLayoutManager(new LayoutManager(context, 3));
        colorRlv.setLayoutManager(new LayoutManager(context, 3));
        versionRlv.setLayoutManager(new LayoutManager(context, 3));

        priceRlv.addItemDecoration(new ItemDecoration());
        channelRlv.addItemDecoration(new ItemDecoration());
        memoryRlv.addItemDecoration(new ItemDecoration());
        colorRlv.addItemDecoration(new ItemDecoration());
        versionRlv.addItemDecoration(new ItemDecoration());

        // onItemClick compares this type string with "price" to decide whether a tap should
        // rewrite the min/max price fields.
        priceAdapter = new GoodsFilterAdapter("price");
        channelAdapter = new GoodsFilterAdapter("channel");
        memoryAdapter = new GoodsFilterAdapter("memory");
        colorAdapter = new GoodsFilterAdapter("color");
        versionAdapter = new GoodsFilterAdapter("version");

        priceRlv.setAdapter(priceAdapter);
        channelRlv.setAdapter(channelAdapter);
        memoryRlv.setAdapter(memoryAdapter);
        colorRlv.setAdapter(colorAdapter);
        versionRlv.setAdapter(versionAdapter);

        priceAdapter.setOnItemClickListener(this);
        channelAdapter.setOnItemClickListener(this);
        memoryAdapter.setOnItemClickListener(this);
        colorAdapter.setOnItemClickListener(this);
        versionAdapter.setOnItemClickListener(this);

        // Reset reports null, meaning no filter, and closes the panel. It leaves the adapters'
        // selections and the price fields as they are.
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onListener != null) {
                    onListener.onRefresh(null);
                }
                dismiss();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onListener != null) {
                    // Price text is taken as typed. Nothing here checks that it is numeric or that
                    // min is at most max.
                    String minPriceVal = minPrice.getText().toString();
                    String maxPriceVal = maxPrice.getText().toString();
                    SelBean bean = new SelBean();
                    bean.setMinPrice(minPriceVal);
                    bean.setMaxPrice(maxPriceVal);
                    bean.setChannel(getNewData(channelAdapter.getSelList()));
                    bean.setMemory(getNewData(memoryAdapter.getSelList()));
                    bean.setColor(getNewData(colorAdapter.getSelList()));
                    bean.setVersion(getNewData(versionAdapter.getSelList()));
                    bean.setModelName(modelName.getText().toString());
                    // modelName is not part of this emptiness test, so a bean holding only a model
                    // name is still reported as null.
                    if (TextUtils.isEmpty(bean.getMinPrice()) && TextUtils.isEmpty(bean.getMaxPrice())
                            && TextUtils.isEmpty(bean.getChannel()) && TextUtils.isEmpty(bean.getMemory())
                            && TextUtils.isEmpty(bean.getColor()) && TextUtils.isEmpty(bean.getVersion())) {
                        onListener.onRefresh(null);
                    } else {
                        onListener.onRefresh(bean);
                    }
                }
                dismiss();

            }
        });

        // Pressing the keyboard's Go action in either price field triggers confirm; see
        // onEditorAction.
        minPrice.setOnEditorActionListener(this);
        maxPrice.setOnEditorActionListener(this);

        modelName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The model row only hands off to onSelectModel and dismisses when a listener
                // exists. Without one, a tap does nothing.
                if (onListener != null) {
                    onListener.onSelectModel();
                    dismiss();
                }
            }
        });

        // The price brackets are loaded at construction time, so setSelBean can match a restored
        // price against priceAdapter.getData().
        setPrice();

    }

    /**
     * The brackets use the form "min-max" or a number followed by "以上". onItemClick parses both
     * forms, and setSelBean rebuilds them.
     */
    public GoodsFilterDialog setPrice() {
        List<String> list = new ArrayList<>();
        list.add("0-1499");
        list.add("1500-1999");
        list.add("2000-2999");
        list.add("3000-3999");
        list.add("4000以上");
        priceAdapter.setList(list);
        return this;
    }

    /**
     * A null or empty list hides both the section header and its grid with GONE, so the section
     * takes up no space.
     */
    public GoodsFilterDialog setChannel(List<String> list) {
        channelAdapter.setList(list);
        channelTv.setVisibility(CollectionUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
        // Reports the same visibility change to the GrowingIO tracking agent. Each visibility
        // change in this class is paired this way.
        VdsAgent.onSetViewVisibility(channelTv, CollectionUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
        channelRlv.setVisibility(CollectionUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
        VdsAgent.onSetViewVisibility(channelRlv, CollectionUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
        return this;
    }

    public GoodsFilterDialog setMemory(List<String> list) {
        memoryAdapter.setList(list);
        memoryTv.setVisibility(CollectionUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
        VdsAgent.onSetViewVisibility(memoryTv, CollectionUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
        memoryRlv.setVisibility(CollectionUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
        VdsAgent.onSetViewVisibility(memoryRlv, CollectionUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
        return this;
    }

    public GoodsFilterDialog setColor(List<String> list) {
        colorAdapter.setList(list);
        colorTv.setVisibility(CollectionUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
        VdsAgent.onSetViewVisibility(colorTv, CollectionUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
        colorRlv.setVisibility(CollectionUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
        VdsAgent.onSetViewVisibility(colorRlv, CollectionUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
        return this;
    }

    public GoodsFilterDialog setVersion(List<String> list) {
        versionAdapter.setList(list);
        versionTv.setVisibility(CollectionUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
        VdsAgent.onSetViewVisibility(versionTv, CollectionUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
        versionRlv.setVisibility(CollectionUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
        VdsAgent.onSetViewVisibility(versionRlv, CollectionUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * An empty name shows the placeholder text and makes all four attribute sections INVISIBLE, so
     * they keep their space. A non-empty name makes them VISIBLE. This overrides the GONE set by
     * setChannel and the similar setters, so whichever of these is called last decides visibility.
     */
    public GoodsFilterDialog setModel(String name) {
        modelName.setText(TextUtils.isEmpty(name) ? "不限机型" : name);
        int visibility = TextUtils.isEmpty(name) ? View.INVISIBLE : View.VISIBLE;
        channelTv.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(channelTv, visibility);
        channelRlv.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(channelRlv, visibility);

        memoryTv.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(memoryTv, visibility);
        memoryRlv.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(memoryRlv, visibility);

        colorTv.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(colorTv, visibility);
        colorRlv.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(colorRlv, visibility);

        versionTv.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(versionTv, visibility);
        versionRlv.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(versionRlv, visibility);
        return this;
    }

    public GoodsFilterDialog setOnListener(OnListener onListener) {
        this.onListener = onListener;
        return this;
    }

    /**
     * A null bean changes nothing. Otherwise the comma-joined strings are split back into adapter
     * selections, and the price fields and bracket are restored.
     */
    public GoodsFilterDialog setSelBean(SelBean bean) {
        if (bean == null) {
            return this;
        }
        if (!TextUtils.isEmpty(bean.getChannel())) {
            // For example, "64G,128G" splits to ["64G", "128G"], and each piece is passed to
            // addSelData.
            for (String s : bean.getChannel().split(",")) {
                channelAdapter.addSelData(s);
            }
            // Refreshes the grid once after the whole batch of selections, rather than once per
            // item.
            channelAdapter.notifyDataSetChanged();
        }
        if (!TextUtils.isEmpty(bean.getMemory())) {
            for (String s : bean.getMemory().split(",")) {
                memoryAdapter.addSelData(s);
            }
            memoryAdapter.notifyDataSetChanged();
        }
        if (!TextUtils.isEmpty(bean.getColor())) {
            for (String s : bean.getColor().split(",")) {
                colorAdapter.addSelData(s);
            }
            colorAdapter.notifyDataSetChanged();
        }
        if (!TextUtils.isEmpty(bean.getVersion())) {
            for (String s : bean.getVersion().split(",")) {
                versionAdapter.addSelData(s);
            }
            versionAdapter.notifyDataSetChanged();
        }
        minPrice.setText(bean.getMinPrice());
        // Reverses onItemClick's parsing of the top bracket. Min "4000" with an empty max can only
        // have come from "4000以上", so that item is reselected.
        if ("4000".equals(bean.getMinPrice()) && TextUtils.isEmpty(bean.getMaxPrice())){
            maxPrice.setText("");
            priceAdapter.addSelData("4000以上");
        }else {
            maxPrice.setText(bean.getMaxPrice());
            // For example, min "2000" and max "2999" rebuild "2000-2999", which matches a listed
            // bracket.
            String priceBetween = bean.getMinPrice() + "-" + bean.getMaxPrice();
            // Only exact bracket strings are reselected. A hand-typed range such as 1800-2500
            // fills the fields but highlights no bracket.
            if (priceAdapter.getData().contains(priceBetween)) {
                priceAdapter.addSelData(priceBetween);
            }
        }

        return this;
    }

    /**
     * Shared handler for every grid. It updates the tapped adapter's selection, syncs the price
     * fields when the price grid was tapped, then reports the whole current filter.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        GoodsFilterAdapter a = (GoodsFilterAdapter) adapter;
        String s = a.getItem(position);
        a.addSelData(s);
        if ("price".equals(a.getType())) {
            // If the price adapter reports no selection after addSelData, both price fields are
            // cleared.
            if (a.getSelList().size() == 0) {
                minPrice.setText("");
                maxPrice.setText("");
            }else {
                // Stripping "以上" turns "4000以上" into "4000". With no dash left, it falls to the
                // else branch: min becomes 4000 and max is left empty.
                s = s.replace("以上","");
                if (s.contains("-")) {
                    // For example, "1500-1999" splits to min "1500" and max "1999".
                    String[] split = s.split("-");
                    minPrice.setText(split[0]);
                    maxPrice.setText(split[1]);
                }else {
                    minPrice.setText(s);
                    maxPrice.setText("");
                }
            }
        }
        // Unlike confirm, a grid tap reports the filter right away and leaves the panel open. It
        // uses the same emptiness rule, so no set field means null is sent.
        if (onListener != null) {
            SelBean bean = new SelBean();
            bean.setMinPrice(minPrice.getText().toString());
            bean.setMaxPrice(maxPrice.getText().toString());
            bean.setChannel(getNewData(channelAdapter.getSelList()));
            bean.setMemory(getNewData(memoryAdapter.getSelList()));
            bean.setColor(getNewData(colorAdapter.getSelList()));
            bean.setVersion(getNewData(versionAdapter.getSelList()));
            bean.setModelName(modelName.getText().toString());
            if (TextUtils.isEmpty(bean.getMinPrice()) && TextUtils.isEmpty(bean.getMaxPrice())
                    && TextUtils.isEmpty(bean.getChannel()) && TextUtils.isEmpty(bean.getMemory())
                    && TextUtils.isEmpty(bean.getColor()) && TextUtils.isEmpty(bean.getVersion())) {
                onListener.onRefresh(null);
            }else {
                onListener.onRefresh(bean);
            }
        }
    }

    /**
     * Joins the items with commas and no trailing comma. For example, ["Red", "Blue"] becomes
     * "Red,Blue". A null or empty list gives "", which the emptiness checks treat as unset.
     */
    public String getNewData(List<String> list) {
        if (CollectionUtils.isEmpty(list)) {
            return "";
        }
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            s.append(list.get(i));
            if (i != list.size() - 1) {
                s.append(",");
            }
        }

        return s.toString();
    }

    /**
     * Only IME_ACTION_GO is handled. It reuses the confirm button's click path and returns true to
     * consume the action; any other action returns false and keeps the default behavior.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            btnConfirm.performClick();
            return true;
        }
        return false;
    }

    /**
     * onRefresh receives the current filter, or null when none is set. onSelectModel asks the host
     * to open model selection, after which this dialog dismisses itself.
     */
    public interface OnListener {
        void onRefresh(SelBean selBean);

        void onSelectModel();
    }

    /**
     * A mutable holder for all filter values as strings. channel, memory, color and version are
     * comma-joined lists. Any field may be empty, or null when set by a caller.
     */
    public static class SelBean {
        private String minPrice;
        private String maxPrice;
        private String channel;
        private String memory;
        private String color;
        private String version;
        private String modelName;

        public String getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getMemory() {
            return memory;
        }

        public void setMemory(String memory) {
            this.memory = memory;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }
    }

    /**
     * Spacing for a three-column grid. Every item gets a top gap, and all but the last column get
     * a right gap of the same size.
     */
    public static class ItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

            // Position 2 gives (2+1)%3 = 0, the last column, so it gets no right gap. Positions 0
            // and 1 give 1 and 2, so they do.
            int ts = (parent.getChildAdapterPosition(view) + 1) % 3;

            outRect.top = view.getResources().getDimensionPixelSize(R.dimen.dp_10);

            if (ts != 0) {
                //不是每行最后一列时加右间距
                outRect.right = outRect.top;
            }
        }
    }

    /**
     * A grid layout with its own vertical scrolling turned off.
     */
    public static class LayoutManager extends GridLayoutManager {

        public LayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }
}

/*
 * Extends TabLayout so each tab is a custom view inflated from custom_my_tab_view, and its title
 * text is restyled whenever the selection changes. The two-argument constructor reads sizes,
 * colours and the bold and indicator flags from the MyTabLayout styleable. It also clears the
 * built-in indicator and ripple and registers one internal selection listener. That listener swaps
 * a tab's title between the selected and unselected styles, shows or hides its view_indicator, and
 * then forwards the event to the OnTabListener. The addTab and createTab overloads build tabs that
 * start in the unselected style.
 */
package cn.zenrinia.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.zenrinia.app.R;

import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * <p>Description: 自定义TabLayout</p>
 */
public class MyTabLayout extends TabLayout {
    //选择的文字大小
    private float mTextSizeSelected;
    //未选择的文字大小
    private float mTextSizeUnselect;
    //选择的文字颜色
    private int mTextColorSelected;
    //未选择的文字颜色
    private int mTextColorUnselected;
    //选择的文字是否加粗
    private boolean mSelectedBold;
    //是否显示指示器
    private boolean mShowIndicator;
    /**
     * Optional callback; every event the internal listener handles checks it for null before
     * forwarding.
     */
    private OnTabListener mOnTabListener;

    public MyTabLayout(Context context) {
        this(context, null);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyTabLayout);
        mSelectedBold = array.getBoolean(0, true);
        // getDimension returns pixels, and the 15.0F default counts as 15 pixels, because the text
        // sizes are applied with COMPLEX_UNIT_PX.
        mTextSizeSelected = array.getDimension(4, 15.0F);
        mTextSizeUnselect = array.getDimension(5, 15.0F);
        mTextColorSelected = array.getColor(2, getResources().getColor(R.color.black));
        mTextColorUnselected = array.getColor(3, getResources().getColor(R.color.color_666));
        mShowIndicator = array.getBoolean(1, false);
        int tabLayoutColor = array.getColor(6, getResources().getColor(R.color.tab_white_bg));
        //点击水波纹透明
        setTabRippleColorResource(R.color.transparent);
        //设置背景色
        setBackgroundColor(tabLayoutColor);
        //监听状态更改
        listener();
        // Recycling after listener() works because the listener only reads the fields copied out
        // above, never the TypedArray.
        array.recycle();
        //去除指示器
        setSelectedTabIndicator(null);
    }

    /**
     * Reads no attributes and registers no internal listener, so the style fields keep their Java
     * defaults and selection changes neither restyle tabs nor reach the OnTabListener.
     */
    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTabListener(OnTabListener onTabListener) {
        mOnTabListener = onTabListener;
    }

    @Deprecated
    @Override
    public void addOnTabSelectedListener(@NonNull OnTabSelectedListener listener) {
        // Listeners added here run alongside the internal one, which listener() registers by
        // calling super directly.
        super.addOnTabSelectedListener(listener);
    }

    private void listener() {
        super.addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Tabs without a custom view are skipped; tabs built by add() always have one, and
                // its layout must contain R.id.title.
                View view = tab.getCustomView();
                if (view == null) {
                    return;
                }
                TextView tabTextView = view.findViewById(R.id.title);
                tabTextView.getPaint().setFakeBoldText(mSelectedBold);
                tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizeSelected);
                tabTextView.setTextColor(mTextColorSelected);
                tabTextView.postInvalidate();
                // The indicator is shown only when the attribute enables it, while onTabUnselected
                // hides it unconditionally, so that layout must contain view_indicator.
                if (mShowIndicator) {
                    View indicator = view.findViewById(R.id.view_indicator);
                    indicator.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(indicator, View.VISIBLE);
                }
                if (mOnTabListener != null) {
                    mOnTabListener.onTabSelect(tab, tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                View view = tab.getCustomView();
                if (view == null) {
                    return;
                }
                TextView tabTextView = view.findViewById(R.id.title);
                tabTextView.getPaint().setFakeBoldText(false);
                tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizeUnselect);
                tabTextView.setTextColor(mTextColorUnselected);
                tabTextView.postInvalidate();
                View indicator = view.findViewById(R.id.view_indicator);
                indicator.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(indicator, View.INVISIBLE);
                if (mOnTabListener != null) {
                    mOnTabListener.onTabUnselected(tab);
                }
            }

            @Override
            public void onTabReselected(Tab tab) {
                if (mOnTabListener != null) {
                    mOnTabListener.onTabReselected(tab);
                }
            }
        });
    }

    public void addTab(int title) {
        add(getContext().getString(title), null);
    }

    public void addTab(String title) {
        add(title, null);
    }

    public void addTab(int title, Object obj) {
        add(getContext().getString(title), obj);
    }

    public void addTab(String title, Object obj) {
        add(title, obj);
    }

    private void add(String title, Object obj) {
        // The view starts unselected; TabLayout selects the first tab added, which runs the
        // internal listener and applies the selected style.
        Tab tab = newTab().setCustomView(createTab(title));
        if (obj != null) {
            tab.setTag(obj);
        }
        addTab(tab);
    }

    public View createTab(int title) {
        return createTab(getContext().getString(title));
    }

    public View createTab(String title) {
        // Inflated against this layout without attaching, so the view gets layout params from it
        // while TabLayout attaches the view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_my_tab_view, this, false);
        TextView tabTextView = view.findViewById(R.id.title);
        tabTextView.setText(title);
        tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizeUnselect);
        tabTextView.setTextColor(mTextColorUnselected);
        return view;
    }


    public interface OnTabListener {

        void onTabSelect(Tab tab, int position);

        /**
         * Implementers must supply only onTabSelect; the unselect and reselect callbacks do
         * nothing by default.
         */
        default void onTabUnselected(Tab tab) {

        }

        default void onTabReselected(Tab tab) {

        }
    }
}

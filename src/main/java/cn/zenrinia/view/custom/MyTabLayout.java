/*
 * A TabLayout whose tabs are plain TextViews restyled on selection. It reads bold, text sizes and
 * colours from attributes; sizes are in pixels. A listener then applies the selected or unselected
 * style to each tab's custom view. Tabs should be added through addTab(String) so the custom view
 * is a TextView. Only the attribute constructor reads the attributes and registers the listener;
 * the other constructors keep the field defaults of false, 0 and 0.
 */
package cn.zenrinia.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.weiweimiaolai.commonframe.R;

public class MyTabLayout extends TabLayout {

    // 是否加粗
    private boolean mSelectBold;
    // 单位px
    private float mSelectTextSize;
    private float mNotSelectTextSize;
    // text color
    private int mSelectTextColor;
    private int mNotSelectTextColor;

    public MyTabLayout(Context context) {
        super(context);
    }

    public MyTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyTabLayout);
        mSelectBold = typedArray.getBoolean(R.styleable.MyTabLayout_SelectBold, true);
        // getDimension returns pixels, so the 15.0f fallback is 15px, not 15sp.
        mSelectTextSize = typedArray.getDimension(R.styleable.MyTabLayout_SelectTextSize, 15.0f);
        mNotSelectTextSize = typedArray.getDimension(R.styleable.MyTabLayout_NotSelectTextSize, 15.0f);
        mSelectTextColor = typedArray.getColor(R.styleable.MyTabLayout_SelectTextColor, Color.parseColor("#000000"));
        mNotSelectTextColor = typedArray.getColor(R.styleable.MyTabLayout_NotSelectTextColor, Color.parseColor("#666666"));

        init();
        listener();
    }

    public MyTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(){
        // A transparent ripple removes the touch highlight on tabs.
        setTabRippleColorResource(R.color.transparent);
    }

    private void listener(){
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Assumes the custom view is a TextView, as createTab makes; tabs without a custom
                // view are skipped.
                TextView textView = (TextView) tab.getCustomView();
                if(textView == null){
                    return;
                }
                textView.getPaint().setFakeBoldText(mSelectBold);
                // setTextSize(float) expects sp, so the stored pixel size is converted back.
                textView.setTextSize(SizeUtils.px2sp(mSelectTextSize));
                textView.setTextColor(mSelectTextColor);
                textView.postInvalidate();
            }

            @Override
            public void onTabUnselected(Tab tab) {
                TextView textView = (TextView) tab.getCustomView();
                if(textView == null){
                    return;
                }
                // Unselected tabs are never bold, whatever mSelectBold is.
                textView.getPaint().setFakeBoldText(false);
                textView.setTextSize(SizeUtils.px2sp(mNotSelectTextSize));
                textView.setTextColor(mNotSelectTextColor);
                textView.postInvalidate();
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    /**
     *  添加一个只绑定text的tab
     * @param tabName
     */
    public void addTab(String tabName){
        add(tabName, null);
    }

    /**
     * 添加一个绑定text,tag的tab
     * @param tabName
     * @param tag
     */
    public void addTab(String tabName, Object tag){
        add(tabName, tag);
    }

    private void add(String tabName, Object tag){
        // The custom TextView starts in the unselected size; its colour stays the TextView default
        // until a selection event restyles it.
        Tab tab = newTab().setCustomView(createTab(tabName));
        if(tag != null){
            tab.setTag(tag);
        }
        // TabLayout selects the first tab added, so the listener gives that tab the selected
        // style.
        addTab(tab);
    }

    public TextView createTab(String tabName) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        // Stored pixels are converted to sp because setTextSize(float) takes sp.
        textView.setTextSize(SizeUtils.px2sp(mNotSelectTextSize));
        textView.setText(tabName);
        return textView;
    }
}

/*
 * A title bar view that inflates a layout holding a title TextView and a back ImageView, reads its
 * starting settings from XML attributes, and pushes them onto the views in init(). The chainable
 * setters only store values in fields, so nothing changes on screen until init() runs again. With
 * an Activity context, the back button finishes that Activity. In immersion mode, the status bar
 * is made transparent and a top padding of App.sStatusBarHeight keeps the content below it.
 */
package cn.zenrinia.app.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.config.App;

import com.blankj.utilcode.util.BarUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class TitleBar extends FrameLayout implements View.OnClickListener {

    private final TextView mTitle;
    private final ImageView mBackImg;
    /**
     * Set only when the constructor's context is an Activity. It stays null otherwise, which turns
     * off both the back-button finish and the transparent status bar.
     */
    private Activity mActivity;
    private int titleTextColor;
    private int backgroundColor;
    private boolean isMarquee;//是否开启跑马灯效果
    private String titleStr;
    private boolean isShowBack;//是否显示返回键
    private int backImageRes;//返回键图片
    private boolean isImmersionBar;
    private boolean titleBold;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
        // Attributes are read by fixed index into R.styleable.TitleBar, and the array is recycled
        // only after every read and init() are done.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        titleStr = typedArray.getString(6);
        titleTextColor = typedArray.getColor(7, getResources().getColor(R.color.black));
        // Index 6 is read twice, as a string above and as a resource id here. A string resource
        // reference therefore replaces titleStr with the resolved string, while -1 means no
        // resource id was found.
        int titleSrc = typedArray.getResourceId(6, -1);
        titleBold = typedArray.getBoolean(2, true);
        isShowBack = typedArray.getBoolean(5, true);
        isMarquee = typedArray.getBoolean(4, false);
        isImmersionBar = typedArray.getBoolean(3, true);
        backgroundColor = typedArray.getColor(1, getResources().getColor(R.color.white));
        backImageRes = typedArray.getResourceId(0, R.mipmap.btn_back);

        if (titleSrc != -1) {
            titleStr = getResources().getString(titleSrc);
        }
        // The layout is inflated with attachToRoot false and then added with addView, so the
        // inflated root becomes a child of this FrameLayout.
        View rootView = LayoutInflater.from(context).inflate(R.layout.title_bar_layout, this, false);
        mTitle = rootView.findViewById(R.id.tb_title);
        mBackImg = rootView.findViewById(R.id.tb_back);
        mBackImg.setOnClickListener(this);
        addView(rootView);
        init();
        typedArray.recycle();
        if (isMarquee) setTextMarquee(mTitle);//设置文字跑马灯效果
    }

    /**
     * A MARQUEE ellipsis only scrolls while the TextView is single-line and selected.
     */
    private void setTextMarquee(TextView textView) {
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);//设置跑马灯效果
        textView.setSingleLine(true);
        textView.setSelected(true);
        textView.setFocusable(true);
        textView.setFocusableInTouchMode(true);
    }

    /**
     * Call this after any setter for the change to show. An empty or null titleStr leaves the
     * current title text in place. A hidden back button is INVISIBLE rather than GONE, so it keeps
     * its space.
     */
    public void init() {
        if (isImmersionBar) {
            setPadding(0, App.sStatusBarHeight, 0, 0);
            if (mActivity != null) BarUtils.transparentStatusBar(mActivity);
        } else {
            setPadding(0, 0, 0, 0);
        }
        setBackgroundColor(backgroundColor);

        if (!TextUtils.isEmpty(titleStr)) mTitle.setText(titleStr);
        mTitle.getPaint().setFakeBoldText(titleBold);//加粗
        mTitle.setTextColor(titleTextColor);
        mBackImg.setImageResource(backImageRes);
        mBackImg.setVisibility(isShowBack ? VISIBLE : INVISIBLE);
    }

    /**
     * 设置标题文字颜色
     */
    private TitleBar setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
        return this;
    }

    /**
     * 设置标题是否加粗
     */
    public TitleBar setTitleBold(boolean isBold) {
        this.titleBold = isBold;
        return this;
    }

    /**
     * 设置标题内容
     */
    public TitleBar setTitle(String title) {
        this.titleStr = title;
        return this;
    }

    /**
     * 设置标题内容
     */
    public TitleBar setTitle(int titleRes) {
        this.titleStr = getResources().getString(titleRes);
        return this;
    }

    /**
     * 设置返回图标是否显示
     */
    public TitleBar setBackVisible(boolean isShowBack) {
        this.isShowBack = isShowBack;
        return this;
    }

    /**
     * 添加状态栏高度pandding
     */
    public TitleBar addHeightForStatus(boolean isImmersionBar) {
        this.isImmersionBar = isImmersionBar;
        return this;
    }

    /**
     * 设置TitleBar的背景色
     */
    public TitleBar setbackColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    /**
     * 设置TitleBar的背景色
     */
    public TitleBar setbackColor(String backgroundColor) {
        // An empty or null string keeps the current color. Any other text goes to
        // Color.parseColor, which throws IllegalArgumentException if it cannot parse it.
        if (TextUtils.isEmpty(backgroundColor)) return this;
        this.backgroundColor = Color.parseColor(backgroundColor);
        return this;
    }

    /**
     * 设置返回图标
     */
    public TitleBar setBackImage(int backImageRes) {
        this.backImageRes = backImageRes;
        return this;
    }

    /**
     * 返回返回图标的View
     *
     * @return ImageView
     */
    public ImageView getBackView() {
        return mBackImg;
    }

    /**
     * 返回标题的View
     *
     * @return TextView
     */
    public TextView getTitleView() {
        return mTitle;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.tb_back) {
            // Without an Activity context the back button does nothing.
            if (null != mActivity) mActivity.finish();
        }
    }
}

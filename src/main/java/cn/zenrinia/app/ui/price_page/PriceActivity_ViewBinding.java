/*
 * Binds the views of a PriceActivity to its fields and clears them again. The two-argument
 * constructor looks up each view by resource id under a source view and stores it in the matching
 * field on the activity. The one-argument constructor uses the activity's window decor view as
 * that source. unbind sets each of those fields back to null and drops the stored activity. After
 * unbind the activity's view fields are null, so it should be the last call made on a binding.
 */
package cn.zenrinia.app.ui.price_page;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.ServiceButton;
import cn.zenrinia.app.view.SyncHorizontalScrollView;
import cn.zenrinia.view.roundview.RoundTextView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PriceActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that null is how a second
     * unbind is detected.
     */
    private PriceActivity target;

    /**
     * Uses the window's decor view as the root, so the activity's content must already be set up.
     * Otherwise the required lookups below fail.
     */
    @UiThread
    public PriceActivity_ViewBinding(PriceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: ButterKnife's Utils throws IllegalStateException, naming the field
     * from the quoted text, when the id is not found under source. The AsType variants also throw
     * when the view is not of the given class. A failure stops the constructor part way, and any
     * fields assigned before it stay set.
     */
    @UiThread
    public PriceActivity_ViewBinding(PriceActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        // The field is rootLayout but the id is R.id.roomLayout. Renaming either one means keeping
        // this pairing in step.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.roomLayout, "field 'rootLayout'", LinearLayout.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
        target.hintTrendLayout = Utils.findRequiredViewAsType(source, R.id.hintTrendLayout, "field 'hintTrendLayout'", LinearLayout.class);
        target.scrollerLayout = Utils.findRequiredViewAsType(source, R.id.scrollerLayout, "field 'scrollerLayout'", ConsecutiveScrollerLayout.class);
        target.versionTv = Utils.findRequiredViewAsType(source, R.id.versionTv, "field 'versionTv'", TextView.class);
        target.channelRlv = Utils.findRequiredViewAsType(source, R.id.channelRlv, "field 'channelRlv'", RecyclerView.class);
        target.colorRlv = Utils.findRequiredViewAsType(source, R.id.colorRlv, "field 'colorRlv'", RecyclerView.class);
        target.priceRlv = Utils.findRequiredViewAsType(source, R.id.priceRlv, "field 'priceRlv'", RecyclerView.class);
        target.channelScroll = Utils.findRequiredViewAsType(source, R.id.channelScroll, "field 'channelScroll'", SyncHorizontalScrollView.class);
        target.priceScroll = Utils.findRequiredViewAsType(source, R.id.priceScroll, "field 'priceScroll'", SyncHorizontalScrollView.class);
        // findRequiredView without a class returns a plain View. No type check is made for
        // channelLine, the three indicators, flShow or flDz.
        target.channelLine = Utils.findRequiredView(source, R.id.channelLine, "field 'channelLine'");
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ConsecutiveViewPager2.class);
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
        target.refreshTime = Utils.findRequiredViewAsType(source, R.id.refreshTime, "field 'refreshTime'", TextView.class);
        target.service = Utils.findRequiredViewAsType(source, R.id.service, "field 'service'", ServiceButton.class);
        target.paramsTv = Utils.findRequiredViewAsType(source, R.id.paramsTv, "field 'paramsTv'", TextView.class);
        target.showTv = Utils.findRequiredViewAsType(source, R.id.showTv, "field 'showTv'", TextView.class);
        target.dzTv = Utils.findRequiredViewAsType(source, R.id.dzTv, "field 'dzTv'", TextView.class);
        target.btnFocus = Utils.findRequiredViewAsType(source, R.id.btnFocus, "field 'btnFocus'", TextView.class);
        target.helpSell = Utils.findRequiredViewAsType(source, R.id.helpSell, "field 'helpSell'", RoundTextView.class);
        target.daicai = Utils.findRequiredViewAsType(source, R.id.daicai, "field 'daicai'", TextView.class);
        target.adLayout = Utils.findRequiredViewAsType(source, R.id.adLayout, "field 'adLayout'", FrameLayout.class);
        target.adImage = Utils.findRequiredViewAsType(source, R.id.adImage, "field 'adImage'", ImageView.class);
        target.closeAd = Utils.findRequiredViewAsType(source, R.id.closeAd, "field 'closeAd'", ImageView.class);
        target.paramsIndicator = Utils.findRequiredView(source, R.id.paramsIndicator, "field 'paramsIndicator'");
        target.showIndicator = Utils.findRequiredView(source, R.id.showIndicator, "field 'showIndicator'");
        target.dzIndicator = Utils.findRequiredView(source, R.id.dzIndicator, "field 'dzIndicator'");
        target.sortImage = Utils.findRequiredViewAsType(source, R.id.sortImage, "field 'sortImage'", ImageView.class);
        target.tabLine = Utils.findRequiredViewAsType(source, R.id.tabLine, "field 'tabLine'", LinearLayout.class);
        target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
        target.btnCloseTips = Utils.findRequiredViewAsType(source, R.id.btnCloseTips, "field 'btnCloseTips'", ImageView.class);
        target.btnPriceRemind = Utils.findRequiredViewAsType(source, R.id.btnPriceRemind, "field 'btnPriceRemind'", TextView.class);
        target.flShow = Utils.findRequiredView(source, R.id.flShow, "field 'flShow'");
        target.flDz = Utils.findRequiredView(source, R.id.flDz, "field 'flDz'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // The activity is copied into a local and this.target is cleared before the fields are
        // nulled. A repeated unbind then fails at the check below and does not touch the activity
        // again.
        PriceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same fields, in the same order, that the constructor filled, so the activity
        // keeps no references to these views.
        target.mTitle = null;
        target.mBack = null;
        target.rootLayout = null;
        target.mTab = null;
        target.hintTrendLayout = null;
        target.scrollerLayout = null;
        target.versionTv = null;
        target.channelRlv = null;
        target.colorRlv = null;
        target.priceRlv = null;
        target.channelScroll = null;
        target.priceScroll = null;
        target.channelLine = null;
        target.viewPager = null;
        target.smart = null;
        target.refreshTime = null;
        target.service = null;
        target.paramsTv = null;
        target.showTv = null;
        target.dzTv = null;
        target.btnFocus = null;
        target.helpSell = null;
        target.daicai = null;
        target.adLayout = null;
        target.adImage = null;
        target.closeAd = null;
        target.paramsIndicator = null;
        target.showIndicator = null;
        target.dzIndicator = null;
        target.sortImage = null;
        target.tabLine = null;
        target.share = null;
        target.btnCloseTips = null;
        target.btnPriceRemind = null;
        target.flShow = null;
        target.flDz = null;
    }
}

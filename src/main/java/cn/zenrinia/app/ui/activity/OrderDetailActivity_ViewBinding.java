/*
 * Wires every view field of OrderDetailActivity to its view in the inflated layout and later
 * releases those references. Construction looks up each id under a root view through ButterKnife's
 * Utils helpers, checking each view against the field's declared type, and stores the activity so
 * unbind can clear it. unbind must follow a successful construction and may run only once. It
 * drops the stored activity first and then nulls every field the constructor set, so the activity
 * no longer holds any of the views. Adding a field to the activity needs a matching lookup here
 * and a matching null assignment in unbind.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.TagTextView;
import cn.zenrinia.view.custom.MyTabLayout;

import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The Unbinder interface lets the owner release these bindings without knowing which activity they
 * belong to.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind call; unbind treats null here as a sign
     * that it already ran.
     */
    private OrderDetailActivity target;

    /**
     * Uses the window's decor view as the search root, so ids are searched across the whole
     * activity window. The layout must already be set when this runs, or the first lookup fails.
     */
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup below throws IllegalStateException naming the field when the id is absent under
     * source or the view found is not of the requested class. A layout used with this activity
     * must therefore contain all of these ids. Binding stops at the first failure, and fields
     * assigned before it stay set.
     */
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
        // Stored before any lookup, so that once construction succeeds unbind can reach the same
        // activity.
        this.target = target;
        // The quoted string only serves as the description in the failure message; it plays no
        // part in choosing the view.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.orderNum = Utils.findRequiredViewAsType(source, R.id.orderNum, "field 'orderNum'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", TextView.class);
        // addressContent is requested as the app's TagTextView rather than a plain TextView, and
        // so is modelTitle below. The layout must declare that class or a subclass for these ids.
        target.addressContent = Utils.findRequiredViewAsType(source, R.id.addressContent, "field 'addressContent'", TagTextView.class);
        target.modelImage = Utils.findRequiredViewAsType(source, R.id.modelImage, "field 'modelImage'", ImageView.class);
        target.modelTitle = Utils.findRequiredViewAsType(source, R.id.modelTitle, "field 'modelTitle'", TagTextView.class);
        target.modelPrice = Utils.findRequiredViewAsType(source, R.id.modelPrice, "field 'modelPrice'", TextView.class);
        target.officialPrice = Utils.findRequiredViewAsType(source, R.id.officialPrice, "field 'officialPrice'", TextView.class);
        target.savePrice = Utils.findRequiredViewAsType(source, R.id.savePrice, "field 'savePrice'", TextView.class);
        target.officialTv = Utils.findRequiredViewAsType(source, R.id.officialTv, "field 'officialTv'", TextView.class);
        target.orderCountPrice = Utils.findRequiredViewAsType(source, R.id.orderCountPrice, "field 'orderCountPrice'", TextView.class);
        target.countPriceTv = Utils.findRequiredViewAsType(source, R.id.countPriceTv, "field 'countPriceTv'", TextView.class);
        target.payPrice = Utils.findRequiredViewAsType(source, R.id.payPrice, "field 'payPrice'", TextView.class);
        target.serviceName = Utils.findRequiredViewAsType(source, R.id.serviceName, "field 'serviceName'", TextView.class);
        target.servicePhone = Utils.findRequiredViewAsType(source, R.id.servicePhone, "field 'servicePhone'", TextView.class);
        target.serviceQr = Utils.findRequiredViewAsType(source, R.id.serviceQr, "field 'serviceQr'", ImageView.class);
        target.phoneAndWeChat = Utils.findRequiredViewAsType(source, R.id.phoneAndWeChat, "field 'phoneAndWeChat'", TextView.class);
        target.serviceContact = Utils.findRequiredViewAsType(source, R.id.serviceContact, "field 'serviceContact'", LinearLayout.class);
        // RecyclerView lookups only attach the view; no layout manager or adapter is set on
        // priceRlv, timeRlv or the other lists in this class.
        target.priceRlv = Utils.findRequiredViewAsType(source, R.id.priceRlv, "field 'priceRlv'", RecyclerView.class);
        target.serviceTime = Utils.findRequiredViewAsType(source, R.id.serviceTime, "field 'serviceTime'", TextView.class);
        target.trackName = Utils.findRequiredViewAsType(source, R.id.trackName, "field 'trackName'", TextView.class);
        target.trackNum = Utils.findRequiredViewAsType(source, R.id.trackNum, "field 'trackNum'", TextView.class);
        target.trackLayout = Utils.findRequiredViewAsType(source, R.id.trackLayout, "field 'trackLayout'", LinearLayout.class);
        target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", TextView.class);
        target.timeRlv = Utils.findRequiredViewAsType(source, R.id.timeRlv, "field 'timeRlv'", RecyclerView.class);
        target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", LinearLayout.class);
        target.orderStatus = Utils.findRequiredViewAsType(source, R.id.orderStatus, "field 'orderStatus'", TextView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
        target.payPriceLayout = Utils.findRequiredViewAsType(source, R.id.payPriceLayout, "field 'payPriceLayout'", LinearLayout.class);
        target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirmBtn, "field 'confirmBtn'", TextView.class);
        target.changeAddress = Utils.findRequiredViewAsType(source, R.id.changeAddress, "field 'changeAddress'", TextView.class);
        target.changeAddressTop = Utils.findRequiredViewAsType(source, R.id.changeAddressTop, "field 'changeAddressTop'", TextView.class);
        target.commQuality = Utils.findRequiredViewAsType(source, R.id.commQuality, "field 'commQuality'", TextView.class);
        target.battery = Utils.findRequiredViewAsType(source, R.id.battery, "field 'battery'", TextView.class);
        target.versions = Utils.findRequiredViewAsType(source, R.id.versions, "field 'versions'", TextView.class);
        target.imei = Utils.findRequiredViewAsType(source, R.id.imei, "field 'imei'", TextView.class);
        // avatar must be a CircleImageView from the hdodenhof library; a plain ImageView under
        // this id fails the type check.
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
        target.checkUser = Utils.findRequiredViewAsType(source, R.id.checkUser, "field 'checkUser'", TextView.class);
        target.checkNum = Utils.findRequiredViewAsType(source, R.id.checkNum, "field 'checkNum'", TextView.class);
        target.checkResult = Utils.findRequiredViewAsType(source, R.id.checkResult, "field 'checkResult'", TextView.class);
        target.checkResultRlv = Utils.findRequiredViewAsType(source, R.id.checkResultRlv, "field 'checkResultRlv'", RecyclerView.class);
        target.checkTitle = Utils.findRequiredViewAsType(source, R.id.checkTitle, "field 'checkTitle'", TextView.class);
        target.checkResultLayout = Utils.findRequiredViewAsType(source, R.id.checkResultLayout, "field 'checkResultLayout'", RelativeLayout.class);
        target.countTime = Utils.findRequiredViewAsType(source, R.id.countTime, "field 'countTime'", TextView.class);
        target.downLayout = Utils.findRequiredViewAsType(source, R.id.downLayout, "field 'downLayout'", LinearLayout.class);
        // findRequiredView skips the type check and returns a plain View, so any widget class
        // satisfies it. The same holds for shadowView, replenishLl, commendCommodityLl,
        // depositPayCl and checkImageLl.
        target.llService = Utils.findRequiredView(source, R.id.llService, "field 'llService'");
        target.checkModelImage = Utils.findRequiredViewAsType(source, R.id.checkModelImage, "field 'checkModelImage'", ImageView.class);
        target.bakInfo = Utils.findRequiredViewAsType(source, R.id.bakInfo, "field 'bakInfo'", TextView.class);
        target.bakStatus = Utils.findRequiredViewAsType(source, R.id.bakStatus, "field 'bakStatus'", TextView.class);
        target.batteryLayout = Utils.findRequiredViewAsType(source, R.id.batteryLayout, "field 'batteryLayout'", LinearLayout.class);
        target.toFollowService = Utils.findRequiredViewAsType(source, R.id.toFollowService, "field 'toFollowService'", TextView.class);
        target.wxService = Utils.findRequiredViewAsType(source, R.id.wxService, "field 'wxService'", LinearLayout.class);
        target.shadowView = Utils.findRequiredView(source, R.id.shadowView, "field 'shadowView'");
        target.lookAlternative = Utils.findRequiredViewAsType(source, R.id.lookAlternative, "field 'lookAlternative'", TextView.class);
        target.changeType = Utils.findRequiredViewAsType(source, R.id.changeType, "field 'changeType'", TextView.class);
        target.replenishRlv = Utils.findRequiredViewAsType(source, R.id.replenishRlv, "field 'replenishRlv'", RecyclerView.class);
        target.replenishLl = Utils.findRequiredView(source, R.id.replenishLl, "field 'replenishLl'");
        target.replenishCount = Utils.findRequiredViewAsType(source, R.id.replenishCount, "field 'replenishCount'", TextView.class);
        target.replenishBtn = Utils.findRequiredViewAsType(source, R.id.replenishBtn, "field 'replenishBtn'", TextView.class);
        target.recommendCommodityRlv = Utils.findRequiredViewAsType(source, R.id.recommendCommodityRlv, "field 'recommendCommodityRlv'", RecyclerView.class);
        target.commendCommodityLl = Utils.findRequiredView(source, R.id.commendCommodityLl, "field 'commendCommodityLl'");
        target.depositPrice = Utils.findRequiredViewAsType(source, R.id.depositPrice, "field 'depositPrice'", TextView.class);
        target.depositDesc = Utils.findRequiredViewAsType(source, R.id.depositDesc, "field 'depositDesc'", TextView.class);
        target.balanceDuePrice = Utils.findRequiredViewAsType(source, R.id.balanceDuePrice, "field 'balanceDuePrice'", TextView.class);
        target.balanceDueDesc = Utils.findRequiredViewAsType(source, R.id.balanceDueDesc, "field 'balanceDueDesc'", TextView.class);
        target.depositPayCl = Utils.findRequiredView(source, R.id.depositPayCl, "field 'depositPayCl'");
        target.payTv = Utils.findRequiredViewAsType(source, R.id.payTv, "field 'payTv'", TextView.class);
        target.depositTitle = Utils.findRequiredViewAsType(source, R.id.depositTitle, "field 'depositTitle'", TextView.class);
        // checkImageTab needs the app's MyTabLayout and checkBanner below needs the youth Banner
        // class; any other widget under these ids makes the lookup throw.
        target.checkImageTab = Utils.findRequiredViewAsType(source, R.id.checkImageTab, "field 'checkImageTab'", MyTabLayout.class);
        target.checkBanner = Utils.findRequiredViewAsType(source, R.id.checkBanner, "field 'checkBanner'", Banner.class);
        target.checkImageLl = Utils.findRequiredView(source, R.id.checkImageLl, "field 'checkImageLl'");
        target.giftRlv = Utils.findRequiredViewAsType(source, R.id.giftRlv, "field 'giftRlv'", RecyclerView.class);
        target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", TextView.class);
        // Last lookup. Only after it returns are all of the activity's bound fields non-null.
        target.btnRefundStatus = Utils.findRequiredViewAsType(source, R.id.btnRefundStatus, "field 'btnRefundStatus'", TextView.class);
    }

    /**
     * Releases the activity and every view reference the constructor set. The owner makes this
     * call and must make it only once.
     */
    @Override
    public void unbind() {
        OrderDetailActivity target = this.target;
        // With target already null, a second call throws instead of passing silently, so calling
        // unbind twice is an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding lets go of the activity, even though the local
        // copy is still used below.
        this.target = null;

        // Every field assigned in the constructor is reset here in the same order. A field bound
        // above but missing from this list would keep its view reachable from the activity after
        // unbind.
        target.title = null;
        target.back = null;
        target.orderNum = null;
        target.name = null;
        target.phoneNum = null;
        target.addressContent = null;
        target.modelImage = null;
        target.modelTitle = null;
        target.modelPrice = null;
        target.officialPrice = null;
        target.savePrice = null;
        target.officialTv = null;
        target.orderCountPrice = null;
        target.countPriceTv = null;
        target.payPrice = null;
        target.serviceName = null;
        target.servicePhone = null;
        target.serviceQr = null;
        target.phoneAndWeChat = null;
        target.serviceContact = null;
        target.priceRlv = null;
        target.serviceTime = null;
        target.trackName = null;
        target.trackNum = null;
        target.trackLayout = null;
        target.copy = null;
        target.timeRlv = null;
        target.timeLayout = null;
        target.orderStatus = null;
        target.bottomLayout = null;
        target.payPriceLayout = null;
        target.confirmBtn = null;
        target.changeAddress = null;
        target.changeAddressTop = null;
        target.commQuality = null;
        target.battery = null;
        target.versions = null;
        target.imei = null;
        target.avatar = null;
        target.checkUser = null;
        target.checkNum = null;
        target.checkResult = null;
        target.checkResultRlv = null;
        target.checkTitle = null;
        target.checkResultLayout = null;
        target.countTime = null;
        target.downLayout = null;
        // View-typed fields bound without a type check are cleared exactly like the typed ones.
        target.llService = null;
        target.checkModelImage = null;
        target.bakInfo = null;
        target.bakStatus = null;
        target.batteryLayout = null;
        target.toFollowService = null;
        target.wxService = null;
        target.shadowView = null;
        target.lookAlternative = null;
        target.changeType = null;
        target.replenishRlv = null;
        target.replenishLl = null;
        target.replenishCount = null;
        target.replenishBtn = null;
        target.recommendCommodityRlv = null;
        target.commendCommodityLl = null;
        target.depositPrice = null;
        target.depositDesc = null;
        target.balanceDuePrice = null;
        target.balanceDueDesc = null;
        target.depositPayCl = null;
        target.payTv = null;
        target.depositTitle = null;
        target.checkImageTab = null;
        target.checkBanner = null;
        target.checkImageLl = null;
        target.giftRlv = null;
        target.btnMore = null;
        // Last reset. After it, neither this binding nor the activity refers to any bound view.
        target.btnRefundStatus = null;
    }
}

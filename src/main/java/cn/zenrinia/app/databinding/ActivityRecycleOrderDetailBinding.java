/*
 * Binds the views of the activity_recycle_order_detail layout to typed final fields so callers can
 * reach them without repeated lookups. Callers get an instance either through inflate, which
 * inflates the layout and can attach it to a parent, or through bind, which takes an already
 * inflated root. Both paths end in bind. bind looks up 60 child IDs in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Only after every lookup succeeds does
 * it call the private constructor. An instance holds nothing beyond those references and the
 * RelativeLayout root returned by getRoot.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.TitleBar;

import com.noober.background.view.BLLinearLayout;
import com.shadow.layout.ShadowLinearLayout;

/**
 * The class is final and its constructor is private, so the static factories are the only way to
 * obtain an instance. Every instance therefore carries a full set of non-null views.
 */
public final class ActivityRecycleOrderDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind stores its argument here after casting
     * it to RelativeLayout, so a root of any other class never reaches this field.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView address;

    /**
     * Requires the layout to declare BoldTextView, or a subclass, under address_title. bind's
     * typed lookup rejects a plain TextView here.
     */
    @NonNull
    public final BoldTextView addressTitle;

    @NonNull
    public final TextView btnAddress;

    @NonNull
    public final TextView btnAgainOrder;

    @NonNull
    public final TextView btnChangeExpressNumber;

    @NonNull
    public final TextView btnChangeMoney;

    @NonNull
    public final TextView btnChangeSendMethod;

    /**
     * Its type is LinearLayout despite the btn prefix, and btnService below is a FrameLayout. Code
     * that treats every btn field as a TextView will not compile for these two.
     */
    @NonNull
    public final LinearLayout btnChangeSfVisit;

    @NonNull
    public final TextView btnCheckReport;

    @NonNull
    public final BoldTextView btnCopyExpressNumber;

    @NonNull
    public final BoldTextView btnCopyOrderNo;

    @NonNull
    public final TextView btnEvaluateDetail;

    @NonNull
    public final TextView btnMore;

    @NonNull
    public final TextView btnOpenNotify;

    @NonNull
    public final TextView btnProblemFeedback;

    @NonNull
    public final TextView btnReevaluate;

    @NonNull
    public final TextView btnRequestRefund;

    @NonNull
    public final FrameLayout btnService;

    @NonNull
    public final TextView evaluateInfo;

    @NonNull
    public final TextView expressNumber;

    @NonNull
    public final FrameLayout flExpressNumber;

    @NonNull
    public final TextView goodsName;

    @NonNull
    public final BoldTextView highestRedPkgPrice;

    @NonNull
    public final ImageView imgGoods;

    @NonNull
    public final ImageView imgSendGuide;

    @NonNull
    public final LinearLayout llAddressInfo;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final LinearLayout llCoupon;

    @NonNull
    public final LinearLayout llExpressNumber;

    @NonNull
    public final LinearLayout llGoodsInfo;

    @NonNull
    public final LinearLayout llGreenEnergy;

    @NonNull
    public final LinearLayout llNotification;

    /**
     * This field and llShadow use third-party layout classes. The layout must inflate exactly
     * these classes, or subclasses, under ll_red_pkg and ll_shadow, or bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final BLLinearLayout llRedPkg;

    @NonNull
    public final ShadowLinearLayout llShadow;

    @NonNull
    public final LinearLayout llVisitTime;

    @NonNull
    public final LinearLayout llWarmPrompt;

    @NonNull
    public final TextView mailDesc;

    @NonNull
    public final TextView mailTime;

    /**
     * Distinct from tvName below, and likewise phone and tvPhone, address and tvAddress. Each pair
     * is found under two separate IDs, so both IDs of every pair must exist in the layout.
     */
    @NonNull
    public final TextView name;

    @NonNull
    public final TextView orderCreateTime;

    @NonNull
    public final TextView orderNo;

    @NonNull
    public final BoldTextView orderStatus;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TextView recycleMethod;

    @NonNull
    public final BoldTextView redPkgMoney;

    /**
     * Only the reference is stored. Nothing in this class sets an adapter or layout manager on
     * this RecyclerView or the other three, so that setup falls to the caller after bind returns.
     */
    @NonNull
    public final RecyclerView rlvCoupon;

    @NonNull
    public final RecyclerView rlvEvaluateMoney;

    @NonNull
    public final RecyclerView rlvProblem;

    @NonNull
    public final RecyclerView rlvWarmPrompt;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final TextView statusDesc;

    /**
     * TitleBar is a project widget rather than a platform one. If the layout swaps it for another
     * class under title_bar without this field changing, bind throws at the cast.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvRedPkgTitle1;

    @NonNull
    public final TextView tvRedPkgTitle2;

    @NonNull
    public final BoldTextView tvVisitTitle;

    /**
     * Typed as plain View, so any widget class under view_bg satisfies bind; only the view's
     * presence is checked.
     */
    @NonNull
    public final View viewBg;

    @NonNull
    public final BoldTextView visitTime;

    /**
     * Private and reached only from bind after every lookup has succeeded, which is why it
     * performs no checks of its own. Many parameters share the type TextView, so their position,
     * not their type, decides which view lands in which field.
     */
    private ActivityRecycleOrderDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView address, @NonNull BoldTextView addressTitle,
            @NonNull TextView btnAddress, @NonNull TextView btnAgainOrder,
            @NonNull TextView btnChangeExpressNumber, @NonNull TextView btnChangeMoney,
            @NonNull TextView btnChangeSendMethod, @NonNull LinearLayout btnChangeSfVisit,
            @NonNull TextView btnCheckReport, @NonNull BoldTextView btnCopyExpressNumber,
            @NonNull BoldTextView btnCopyOrderNo, @NonNull TextView btnEvaluateDetail,
            @NonNull TextView btnMore, @NonNull TextView btnOpenNotify,
            @NonNull TextView btnProblemFeedback, @NonNull TextView btnReevaluate,
            @NonNull TextView btnRequestRefund, @NonNull FrameLayout btnService,
            @NonNull TextView evaluateInfo, @NonNull TextView expressNumber,
            @NonNull FrameLayout flExpressNumber, @NonNull TextView goodsName,
            @NonNull BoldTextView highestRedPkgPrice, @NonNull ImageView imgGoods,
            @NonNull ImageView imgSendGuide, @NonNull LinearLayout llAddressInfo,
            @NonNull LinearLayout llBtn, @NonNull LinearLayout llCoupon,
            @NonNull LinearLayout llExpressNumber, @NonNull LinearLayout llGoodsInfo,
            @NonNull LinearLayout llGreenEnergy, @NonNull LinearLayout llNotification,
            @NonNull BLLinearLayout llRedPkg, @NonNull ShadowLinearLayout llShadow,
            @NonNull LinearLayout llVisitTime, @NonNull LinearLayout llWarmPrompt,
            @NonNull TextView mailDesc, @NonNull TextView mailTime, @NonNull TextView name,
            @NonNull TextView orderCreateTime, @NonNull TextView orderNo,
            @NonNull BoldTextView orderStatus, @NonNull TextView phone,
            @NonNull TextView recycleMethod, @NonNull BoldTextView redPkgMoney,
            @NonNull RecyclerView rlvCoupon, @NonNull RecyclerView rlvEvaluateMoney,
            @NonNull RecyclerView rlvProblem, @NonNull RecyclerView rlvWarmPrompt,
            @NonNull NestedScrollView scroll, @NonNull TextView statusDesc,
            @NonNull TitleBar titleBar, @NonNull TextView tvAddress, @NonNull TextView tvName,
            @NonNull TextView tvPhone, @NonNull TextView tvRedPkgTitle1,
            @NonNull TextView tvRedPkgTitle2, @NonNull BoldTextView tvVisitTitle,
            @NonNull View viewBg, @NonNull BoldTextView visitTime) {
        // Plain reference assignments with no copying, validation or listener setup. Each field
        // holds exactly the object found in the inflated tree.
        this.rootView = rootView;
        this.address = address;
        this.addressTitle = addressTitle;
        this.btnAddress = btnAddress;
        this.btnAgainOrder = btnAgainOrder;
        this.btnChangeExpressNumber = btnChangeExpressNumber;
        this.btnChangeMoney = btnChangeMoney;
        this.btnChangeSendMethod = btnChangeSendMethod;
        this.btnChangeSfVisit = btnChangeSfVisit;
        this.btnCheckReport = btnCheckReport;
        this.btnCopyExpressNumber = btnCopyExpressNumber;
        this.btnCopyOrderNo = btnCopyOrderNo;
        this.btnEvaluateDetail = btnEvaluateDetail;
        this.btnMore = btnMore;
        this.btnOpenNotify = btnOpenNotify;
        this.btnProblemFeedback = btnProblemFeedback;
        this.btnReevaluate = btnReevaluate;
        this.btnRequestRefund = btnRequestRefund;
        this.btnService = btnService;
        this.evaluateInfo = evaluateInfo;
        this.expressNumber = expressNumber;
        this.flExpressNumber = flExpressNumber;
        this.goodsName = goodsName;
        this.highestRedPkgPrice = highestRedPkgPrice;
        this.imgGoods = imgGoods;
        this.imgSendGuide = imgSendGuide;
        this.llAddressInfo = llAddressInfo;
        this.llBtn = llBtn;
        this.llCoupon = llCoupon;
        this.llExpressNumber = llExpressNumber;
        this.llGoodsInfo = llGoodsInfo;
        this.llGreenEnergy = llGreenEnergy;
        this.llNotification = llNotification;
        this.llRedPkg = llRedPkg;
        this.llShadow = llShadow;
        this.llVisitTime = llVisitTime;
        this.llWarmPrompt = llWarmPrompt;
        this.mailDesc = mailDesc;
        this.mailTime = mailTime;
        this.name = name;
        this.orderCreateTime = orderCreateTime;
        this.orderNo = orderNo;
        this.orderStatus = orderStatus;
        this.phone = phone;
        this.recycleMethod = recycleMethod;
        this.redPkgMoney = redPkgMoney;
        this.rlvCoupon = rlvCoupon;
        this.rlvEvaluateMoney = rlvEvaluateMoney;
        this.rlvProblem = rlvProblem;
        this.rlvWarmPrompt = rlvWarmPrompt;
        this.scroll = scroll;
        this.statusDesc = statusDesc;
        this.titleBar = titleBar;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvRedPkgTitle1 = tvRedPkgTitle1;
        this.tvRedPkgTitle2 = tvRedPkgTitle2;
        this.tvVisitTitle = tvVisitTitle;
        this.viewBg = viewBg;
        this.visitTime = visitTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that bind received, the same object on every call. On the
        // inflate path this is the freshly inflated layout root, whether or not it was attached to
        // a parent.
        return rootView;
    }

    @NonNull
    public static ActivityRecycleOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment. Because there is no parent, the inflater
        // builds no LayoutParams for the root, and the caller decides where the returned view
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecycleOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. With true, LayoutInflater would return the
        // parent instead of the layout root, and bind would search and cast the wrong view.
        // Passing parent still lets the inflater build LayoutParams of the parent's type from the
        // root's layout attributes.
        View root = inflater.inflate(R.layout.activity_recycle_order_detail, parent, false);
        // attachToParent true requires a non-null parent. With null, addView is called on null and
        // throws NullPointerException before bind ever runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attachment. If a view is absent, the exception is thrown
        // while the root is already attached to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityRecycleOrderDetailBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        // The labeled block stands in for 60 nested ifs: each failed check breaks out of it,
        // skipping the return at its end and landing on the error path after it. The block is left
        // only by return or break, so the code that follows runs only on failure.
        missingId: {
            // id is set before each lookup, not after, so when the check below breaks out, id
            // already holds the ID that was not found.
            id = R.id.address;
            // findChildViewById is generic, so this assignment casts its result to TextView. A
            // view of another class under this ID fails here with ClassCastException, not with the
            // missing-view error at the end.
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.address_title;
            BoldTextView addressTitle = ViewBindings.findChildViewById(rootView, id);
            if (addressTitle == null) {
                break missingId;
            }

            id = R.id.btn_address;
            TextView btnAddress = ViewBindings.findChildViewById(rootView, id);
            if (btnAddress == null) {
                break missingId;
            }

            id = R.id.btn_again_order;
            TextView btnAgainOrder = ViewBindings.findChildViewById(rootView, id);
            if (btnAgainOrder == null) {
                break missingId;
            }

            id = R.id.btn_change_express_number;
            TextView btnChangeExpressNumber = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeExpressNumber == null) {
                break missingId;
            }

            id = R.id.btn_change_money;
            TextView btnChangeMoney = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeMoney == null) {
                break missingId;
            }

            id = R.id.btn_change_send_method;
            TextView btnChangeSendMethod = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeSendMethod == null) {
                break missingId;
            }

            id = R.id.btn_change_sf_visit;
            LinearLayout btnChangeSfVisit = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeSfVisit == null) {
                break missingId;
            }

            id = R.id.btn_check_report;
            TextView btnCheckReport = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckReport == null) {
                break missingId;
            }

            id = R.id.btn_copy_express_number;
            BoldTextView btnCopyExpressNumber = ViewBindings.findChildViewById(rootView, id);
            if (btnCopyExpressNumber == null) {
                break missingId;
            }

            id = R.id.btn_copy_order_no;
            BoldTextView btnCopyOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (btnCopyOrderNo == null) {
                break missingId;
            }

            id = R.id.btn_evaluate_detail;
            TextView btnEvaluateDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnEvaluateDetail == null) {
                break missingId;
            }

            // Worked example of the order: if both btn_more and phone were absent, the first 12
            // checks pass and this thirteenth lookup returns null. id stays R.id.btn_more and the
            // block is left. phone is never looked up, so the message names only btn_more.
            id = R.id.btn_more;
            TextView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.btn_open_notify;
            TextView btnOpenNotify = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenNotify == null) {
                break missingId;
            }

            id = R.id.btn_problem_feedback;
            TextView btnProblemFeedback = ViewBindings.findChildViewById(rootView, id);
            if (btnProblemFeedback == null) {
                break missingId;
            }

            id = R.id.btn_reevaluate;
            TextView btnReevaluate = ViewBindings.findChildViewById(rootView, id);
            if (btnReevaluate == null) {
                break missingId;
            }

            id = R.id.btn_request_refund;
            TextView btnRequestRefund = ViewBindings.findChildViewById(rootView, id);
            if (btnRequestRefund == null) {
                break missingId;
            }

            id = R.id.btn_service;
            // btn_service must be a FrameLayout in the layout; a button or text widget declared
            // there would fail this cast.
            FrameLayout btnService = ViewBindings.findChildViewById(rootView, id);
            if (btnService == null) {
                break missingId;
            }

            id = R.id.evaluate_info;
            TextView evaluateInfo = ViewBindings.findChildViewById(rootView, id);
            if (evaluateInfo == null) {
                break missingId;
            }

            id = R.id.express_number;
            TextView expressNumber = ViewBindings.findChildViewById(rootView, id);
            if (expressNumber == null) {
                break missingId;
            }

            id = R.id.fl_express_number;
            FrameLayout flExpressNumber = ViewBindings.findChildViewById(rootView, id);
            if (flExpressNumber == null) {
                break missingId;
            }

            id = R.id.goods_name;
            TextView goodsName = ViewBindings.findChildViewById(rootView, id);
            if (goodsName == null) {
                break missingId;
            }

            id = R.id.highest_red_pkg_price;
            BoldTextView highestRedPkgPrice = ViewBindings.findChildViewById(rootView, id);
            if (highestRedPkgPrice == null) {
                break missingId;
            }

            id = R.id.img_goods;
            ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
            if (imgGoods == null) {
                break missingId;
            }

            id = R.id.img_send_guide;
            ImageView imgSendGuide = ViewBindings.findChildViewById(rootView, id);
            if (imgSendGuide == null) {
                break missingId;
            }

            id = R.id.ll_address_info;
            LinearLayout llAddressInfo = ViewBindings.findChildViewById(rootView, id);
            if (llAddressInfo == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.ll_coupon;
            LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
            if (llCoupon == null) {
                break missingId;
            }

            id = R.id.ll_express_number;
            LinearLayout llExpressNumber = ViewBindings.findChildViewById(rootView, id);
            if (llExpressNumber == null) {
                break missingId;
            }

            id = R.id.ll_goods_info;
            LinearLayout llGoodsInfo = ViewBindings.findChildViewById(rootView, id);
            if (llGoodsInfo == null) {
                break missingId;
            }

            id = R.id.ll_green_energy;
            LinearLayout llGreenEnergy = ViewBindings.findChildViewById(rootView, id);
            if (llGreenEnergy == null) {
                break missingId;
            }

            id = R.id.ll_notification;
            LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
            if (llNotification == null) {
                break missingId;
            }

            id = R.id.ll_red_pkg;
            BLLinearLayout llRedPkg = ViewBindings.findChildViewById(rootView, id);
            if (llRedPkg == null) {
                break missingId;
            }

            id = R.id.ll_shadow;
            ShadowLinearLayout llShadow = ViewBindings.findChildViewById(rootView, id);
            if (llShadow == null) {
                break missingId;
            }

            id = R.id.ll_visit_time;
            LinearLayout llVisitTime = ViewBindings.findChildViewById(rootView, id);
            if (llVisitTime == null) {
                break missingId;
            }

            id = R.id.ll_warm_prompt;
            LinearLayout llWarmPrompt = ViewBindings.findChildViewById(rootView, id);
            if (llWarmPrompt == null) {
                break missingId;
            }

            id = R.id.mail_desc;
            TextView mailDesc = ViewBindings.findChildViewById(rootView, id);
            if (mailDesc == null) {
                break missingId;
            }

            id = R.id.mail_time;
            TextView mailTime = ViewBindings.findChildViewById(rootView, id);
            if (mailTime == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.order_create_time;
            TextView orderCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (orderCreateTime == null) {
                break missingId;
            }

            id = R.id.order_no;
            TextView orderNo = ViewBindings.findChildViewById(rootView, id);
            if (orderNo == null) {
                break missingId;
            }

            id = R.id.order_status;
            BoldTextView orderStatus = ViewBindings.findChildViewById(rootView, id);
            if (orderStatus == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.recycle_method;
            TextView recycleMethod = ViewBindings.findChildViewById(rootView, id);
            if (recycleMethod == null) {
                break missingId;
            }

            id = R.id.red_pkg_money;
            BoldTextView redPkgMoney = ViewBindings.findChildViewById(rootView, id);
            if (redPkgMoney == null) {
                break missingId;
            }

            id = R.id.rlv_coupon;
            RecyclerView rlvCoupon = ViewBindings.findChildViewById(rootView, id);
            if (rlvCoupon == null) {
                break missingId;
            }

            id = R.id.rlv_evaluate_money;
            RecyclerView rlvEvaluateMoney = ViewBindings.findChildViewById(rootView, id);
            if (rlvEvaluateMoney == null) {
                break missingId;
            }

            id = R.id.rlv_problem;
            RecyclerView rlvProblem = ViewBindings.findChildViewById(rootView, id);
            if (rlvProblem == null) {
                break missingId;
            }

            id = R.id.rlv_warm_prompt;
            RecyclerView rlvWarmPrompt = ViewBindings.findChildViewById(rootView, id);
            if (rlvWarmPrompt == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.status_desc;
            TextView statusDesc = ViewBindings.findChildViewById(rootView, id);
            if (statusDesc == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_red_pkg_title1;
            TextView tvRedPkgTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPkgTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_red_pkg_title2;
            TextView tvRedPkgTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPkgTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_visit_title;
            BoldTextView tvVisitTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitTitle == null) {
                break missingId;
            }

            id = R.id.view_bg;
            // View is the widest type, so this lookup cannot fail the cast; it fails only when
            // view_bg is absent.
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            id = R.id.visit_time;
            // The last of the 60 lookups. Once it passes, every local is non-null and control
            // reaches the return below.
            BoldTextView visitTime = ViewBindings.findChildViewById(rootView, id);
            if (visitTime == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only here, after all lookups, so a root of
            // another class with every child present throws ClassCastException rather than the
            // missing-view error. Arguments follow the constructor's parameter order. Since most
            // are TextView, swapping two of them would still compile and bind the wrong views.
            return new ActivityRecycleOrderDetailBinding((RelativeLayout) rootView, address,
                    addressTitle, btnAddress, btnAgainOrder, btnChangeExpressNumber, btnChangeMoney,
                    btnChangeSendMethod, btnChangeSfVisit, btnCheckReport, btnCopyExpressNumber,
                    btnCopyOrderNo, btnEvaluateDetail, btnMore, btnOpenNotify, btnProblemFeedback,
                    btnReevaluate, btnRequestRefund, btnService, evaluateInfo, expressNumber,
                    flExpressNumber, goodsName, highestRedPkgPrice, imgGoods, imgSendGuide,
                    llAddressInfo, llBtn, llCoupon, llExpressNumber, llGoodsInfo, llGreenEnergy,
                    llNotification, llRedPkg, llShadow, llVisitTime, llWarmPrompt, mailDesc,
                    mailTime, name, orderCreateTime, orderNo, orderStatus, phone, recycleMethod,
                    redPkgMoney, rlvCoupon, rlvEvaluateMoney, rlvProblem, rlvWarmPrompt, scroll,
                    statusDesc, titleBar, tvAddress, tvName, tvPhone, tvRedPkgTitle1, tvRedPkgTitle2,
                    tvVisitTitle, viewBg, visitTime);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry name, for example one ending in id/btn_more, so the message names the
        // view instead of a bare number. For an ID the resources do not know, it throws
        // Resources.NotFoundException instead. The local reuses the label's name, which Java
        // allows because labels and variables live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so a caller that wants to handle a layout lacking a
        // view must catch that type. The message is the fixed prefix joined to the resource name,
        // for example the prefix followed by a name ending in id/btn_more.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

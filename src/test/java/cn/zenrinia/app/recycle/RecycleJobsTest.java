package cn.zenrinia.app.recycle;

import static cn.zenrinia.app.Jobs.openNext;
import static cn.zenrinia.app.Jobs.settle;
import static cn.zenrinia.app.Jobs.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.Jobs;
import cn.zenrinia.app.R;
import cn.zenrinia.app.module.other.activity.AlipayCallbackActivity;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.module.recycle.activity.CheckGoodsLimitActivity;
import cn.zenrinia.app.module.recycle.activity.EvaluateOptionActivity;
import cn.zenrinia.app.module.recycle.activity.EvaluateResultActivity;
import cn.zenrinia.app.module.recycle.activity.GreenEnergyActivity;
import cn.zenrinia.app.module.recycle.activity.NoEvaluatePriceActivity;
import cn.zenrinia.app.module.recycle.activity.RecycleActivity;
import cn.zenrinia.app.module.recycle.activity.RecycleClassActivity;
import cn.zenrinia.app.module.recycle.activity.RecycleConsultActivity;
import cn.zenrinia.app.module.recycle.activity.RecycleSearchResultActivity;
import cn.zenrinia.app.module.recycle.fragment.RecycleFragment;
import cn.zenrinia.app.module.shop.activity.SearchActivity;
import cn.zenrinia.app.module.my.activity.ChangeEvaluateResultActivity;
import cn.zenrinia.app.module.my.activity.ChangeEvaluateSelSpecActivity;
import cn.zenrinia.app.module.my.activity.ChangeModelEvaluateActivity;
import cn.zenrinia.app.module.my.activity.RecycleOrderDetailActivity;
import cn.zenrinia.app.module.recycle.activity.EvaluatePriceHistoryActivity;
import cn.zenrinia.app.module.recycle.activity.RecycleOrderSuccessActivity;
import cn.zenrinia.app.util.EstimateUtil;
import cn.zenrinia.app.util.RecycleOrderUtil;
import cn.zenrinia.server.Backend;
import cn.zenrinia.server.State;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RecycleJobsTest {

    private Backend mBackend;

    @Before
    public void setUp() {
        mBackend = Jobs.backend();
    }

    /** The recycle tab shows the home data; its bound buttons open their screens. */
    @Test
    public void recycleHome() {
        MainActivity main = recycleTab();
        View home = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RecycleFragment).findFirst().get().getView();
        Jobs.layout(home);
        List<String> shown = texts(home);
        // No valuation and an unknown device: the highest price and the select-model button.
        assertTrue(shown.toString(), shown.contains("2900"));
        assertTrue(shown.toString(), shown.contains("问：估价准吗？"));
        // 125000 orders, counted in ten thousands.
        assertTrue(shown.toString(), shown.contains("已有12.5万人回收"));
        home.findViewById(R.id.ll_mail).performClick();
        settle();
        Jobs.layout(home);
        assertTrue(texts(home).contains("问：邮寄要运费吗？"));
        home.findViewById(R.id.btn_sel_model).performClick();
        openNext(main, RecycleClassActivity.class);
        home.findViewById(R.id.btn_add_service_wx).performClick();
        openNext(main, RecycleConsultActivity.class);
        home.findViewById(R.id.iv_green_energy).performClick();
        openNext(main, GreenEnergyActivity.class);
        // The top image opens the class screen; a brand shortcut opens it at that brand's goods.
        home.findViewById(R.id.view_top_img_click).performClick();
        openNext(main, RecycleClassActivity.class);
        // The brand row gets its adapter in a posted step, which runs once the clock moves.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        Jobs.click(home.findViewById(R.id.rlv_brand), 1);
        RecycleClassActivity brand = openNext(main, RecycleClassActivity.class);
        Jobs.layout(brand.findViewById(R.id.rlv_goods));
        List<String> goods = texts(brand.findViewById(R.id.rlv_goods));
        assertTrue(goods.toString(), goods.contains("华为 Mate 40") && !goods.contains("iPhone 13"));
        // The search bar loops the goods with their highest price; a tap opens the recycle search with the word as its hint.
        TextView word = Jobs.loopWord(home.findViewById(R.id.tv_search_loop));
        String loop = word.getText().toString();
        assertTrue(loop, loop.matches(".+ 最高回收价 ¥\\d+"));
        word.performClick();
        SearchActivity search = openNext(main, SearchActivity.class);
        assertEquals(loop, ((EditText) search.findViewById(R.id.et_keyword)).getHint().toString());

        // After a valuation the recycle screen offers that phone's price; recycling reopens its result.
        Jobs.signIn("13800000020");
        resultFor("211");
        RecycleActivity recycle = Robolectric.buildActivity(RecycleActivity.class).setup().get();
        settle();
        assertEquals("1890", Jobs.text(recycle, R.id.tv_cur_model_price));
        recycle.findViewById(R.id.btn_recycle).performClick();
        assertEquals("iPad Air 4", Jobs.text(openNext(recycle, EvaluateResultActivity.class), R.id.goods_name));
    }

    /** Categories, brands and goods; a goods tap starts its valuation; search results. */
    @Test
    public void chooseModel() {
        RecycleClassActivity cls = Robolectric.buildActivity(RecycleClassActivity.class).setup().get();
        settle();
        assertTrue(texts(cls.findViewById(R.id.rlv_goods)).contains("iPhone 13"));
        Jobs.click(cls.findViewById(R.id.rlv_brand), 1);
        List<String> goods = texts(cls.findViewById(R.id.rlv_goods));
        assertTrue(goods.toString(), goods.contains("华为 Mate 40") && !goods.contains("iPhone 13"));
        Jobs.click(cls.findViewById(R.id.rlv_goods), 0);
        assertEquals("121", openNext(cls, CheckGoodsLimitActivity.class).getIntent().getStringExtra("goods_id"));

        Intent search = new Intent(RuntimeEnvironment.getApplication(), RecycleSearchResultActivity.class)
                .putExtra("keyword", "ipad");
        RecycleSearchResultActivity result = Robolectric.buildActivity(RecycleSearchResultActivity.class, search).setup().get();
        settle();
        assertTrue(texts(result.findViewById(R.id.rlv_goods)).contains("iPad Air 4"));
        result.findViewById(R.id.btn_clear).performClick();
        settle();
        result.findViewById(R.id.btn_search).performClick();
        assertEquals("请输入搜索关键词", Jobs.toast());
    }

    /** The answers chosen are priced by the stand-in; other answers give another price. */
    @Test
    public void valuation() {
        State.User user = Jobs.signIn("13800000022");
        EvaluateOptionActivity options = optionsFor("101");
        pick(options, 0, 1);          // 港澳版 -300
        // The price is offered only once every single-choice question is answered.
        assertEquals(View.GONE, options.findViewById(R.id.fl_evaluate_price).getVisibility());
        pick(options, 1, 2);          // 屏幕碎裂: not accepted, explained in a popup
        assertEquals(2, ((RecyclerView) options.findViewById(R.id.rlv)).getAdapter().getItemCount());
        pick(options, 1, 1);          // 有划痕 -200
        assertEquals(View.VISIBLE, options.findViewById(R.id.fl_evaluate_price).getVisibility());
        pick(options, 2, 0);          // 面容失灵 -400
        pick(options, 2, 1);          // 电池 -150
        pick(options, 2, 0);          // multiple choice: a second tap takes 面容失灵 back
        options.findViewById(R.id.btn_evaluate_price).performClick();
        EvaluateResultActivity result = openNext(options, EvaluateResultActivity.class);
        // 2600 - 650 = 1950, plus 5% = 2048
        assertEquals("2048", ((TextView) result.findViewById(R.id.goods_total_price)).getText().toString());
        // 1950 is below the add-price coupon's threshold (2000): no coupon row.
        assertEquals(View.GONE, result.findViewById(R.id.cl_add_coupon).getVisibility());

        EvaluateOptionActivity again = optionsFor("101");
        pick(again, 0, 0);
        pick(again, 1, 0);
        pick(again, 2, 2);
        again.findViewById(R.id.btn_evaluate_price).performClick();
        result = openNext(again, EvaluateResultActivity.class);
        // 2600 reaches it: the coupon waits to be received, tagged, and the total counts it (2730 + 50).
        assertEquals(View.VISIBLE, result.findViewById(R.id.iv_add_coupon_tag).getVisibility());
        assertEquals("2780", ((TextView) result.findViewById(R.id.goods_total_price)).getText().toString());
        Jobs.tap(result.findViewById(R.id.cl_add_coupon));
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView pending = popup.findViewById(R.id.rlv_pending);
        Jobs.layout(pending);
        Jobs.tap(pending.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_receiver));
        settle();
        // Received: it moves from the pending list to the usable one, and the total keeps its value.
        assertTrue(user.coupons.stream().anyMatch(c -> c.get("type").getAsInt() == 4));
        assertEquals(View.GONE, pending.getVisibility());
        Jobs.layout(popup);
        assertTrue(texts(popup.findViewById(R.id.rlv_available)).contains("¥50"));
        assertEquals(View.INVISIBLE, result.findViewById(R.id.iv_add_coupon_tag).getVisibility());
        assertEquals("2780", ((TextView) result.findViewById(R.id.goods_total_price)).getText().toString());

        // A model with no valid quote ends on the no-price page.
        EvaluateOptionActivity none = optionsFor("103");
        pick(none, 0, 0);
        pick(none, 1, 0);
        pick(none, 2, 2);
        none.findViewById(R.id.btn_evaluate_price).performClick();
        NoEvaluatePriceActivity noPrice = openNext(none, NoEvaluatePriceActivity.class);
        List<String> said = texts(noPrice.getWindow().getDecorView());
        assertTrue(said.toString(), said.containsAll(List.of("该机型暂时无法估价", "重新估价")));
        Jobs.tap(noPrice.findViewById(R.id.btn_reevaluate));
        assertTrue(noPrice.isFinishing());
    }

    /** Pickup at the default address and first slot; order success; its detail screen. */
    @Test
    public void recycleOrder() {
        State.User user = Jobs.signIn("13800000023");
        EvaluateResultActivity noAddress = resultFor("211");
        noAddress.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择地址", Jobs.toast());

        user.addresses.add(address("上海市"));
        EvaluateResultActivity result = resultFor("211");
        List<String> shown = texts(result.findViewById(android.R.id.content));
        assertTrue(shown.toString(), shown.contains("王小明") && shown.contains("1890"));
        assertTrue(((TextView) result.findViewById(R.id.sel_visit_time)).getText().toString().contains("09:00-11:00"));
        result.findViewById(R.id.btn_jd).performClick();
        settle();
        result.findViewById(R.id.btn_submit).performClick();
        RecycleOrderSuccessActivity success = openNext(result, RecycleOrderSuccessActivity.class);
        JsonObject order = user.recycleOrders.get(0);
        assertEquals("JD", order.getAsJsonObject("senderInfo").get("expressCompany").getAsString());
        assertEquals("collect", order.getAsJsonObject("senderInfo").get("deliveryType").getAsString());
        success.findViewById(R.id.look_order).performClick();
        RecycleOrderDetailActivity detail = openNext(success, RecycleOrderDetailActivity.class);
        assertEquals(order.get("id").getAsString(), detail.getIntent().getStringExtra("order_id"));
    }

    /** EvaluateResultActivity's delivery methods: door visits only where served, at the door price; mail needs no address. */
    @Test
    public void deliveryMethods() {
        State.User user = Jobs.signIn("13800000123");
        user.addresses.add(address("杭州市"));
        EvaluateResultActivity result = resultFor("211");
        result.findViewById(R.id.btn_door).performClick();
        settle();
        assertEquals("1940", ((TextView) result.findViewById(R.id.goods_total_price)).getText().toString());
        // Not served at this address: the service QR popup instead of time slots.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // The pickup description, from the dictionary, in its popup.
        result.findViewById(R.id.btn_visit_desc).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        settle();
        String desc = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
        assertTrue(desc, desc.contains("快递员按预约时间上门取件"));
        ShadowDialog.getLatestDialog().dismiss();
        result.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择上门时间", Jobs.toast());
        settle();
        result.findViewById(R.id.btn_self_mail).performClick();
        settle();
        // Mail: the address to send the phone to, on the result and again on the success page.
        assertEquals("浙江省杭州市西湖区文三路100号", Jobs.text(result, R.id.firm_address));
        result.findViewById(R.id.btn_submit).performClick();
        RecycleOrderSuccessActivity success = openNext(result, RecycleOrderSuccessActivity.class);
        assertEquals("浙江省杭州市西湖区文三路100号", Jobs.text(success, R.id.firm_address));
        assertEquals("self", user.recycleOrders.get(0).getAsJsonObject("senderInfo").get("deliveryType").getAsString());
        assertEquals("wait_send", user.recycleOrders.get(0).get("status").getAsString());
    }

    /** The history lists the valuations made, newest first; its button reopens the chosen result. */
    @Test
    public void valuationHistory() {
        Jobs.signIn("13800000024");
        resultFor("211");
        EvaluateOptionActivity options = optionsFor("102");
        pick(options, 0, 0);
        pick(options, 1, 0);
        pick(options, 2, 2);
        options.findViewById(R.id.btn_evaluate_price).performClick();
        settle();
        EvaluatePriceHistoryActivity history = Robolectric.buildActivity(EvaluatePriceHistoryActivity.class).setup().get();
        settle();
        Jobs.layout(history.findViewById(R.id.rlv));
        List<String> rows = texts(history.findViewById(R.id.rlv));
        assertTrue(rows.toString(), rows.indexOf("iPhone 12") >= 0 && rows.indexOf("iPhone 12") < rows.indexOf("iPad Air 4"));
        assertEquals("2205", ((TextView) history.findViewById(R.id.goods_price)).getText().toString());
        Jobs.click(history.findViewById(R.id.rlv), 1);
        history.findViewById(R.id.btn_recycle).performClick();
        EvaluateResultActivity result = openNext(history, EvaluateResultActivity.class);
        assertEquals("iPad Air 4", ((TextView) result.findViewById(R.id.goods_name)).getText().toString());
    }

    /** Trade-in: a new phone's spec, the old phone's valuation, the difference; then recycle the old one. */
    @Test
    public void tradeIn() {
        Jobs.signIn("13800000025");
        ChangeModelEvaluateActivity models = Robolectric.buildActivity(ChangeModelEvaluateActivity.class).setup().get();
        settle();
        Jobs.click(models.findViewById(R.id.rlv_model), 0);
        ChangeEvaluateSelSpecActivity spec = openNext(models, ChangeEvaluateSelSpecActivity.class);
        spec.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择规格", Jobs.toast());
        settle();
        Jobs.click(spec.findViewById(R.id.rlv), 1);                 // 128G 粉色, 5349
        spec.findViewById(R.id.btn_submit).performClick();
        ActivityController<ChangeEvaluateResultActivity> result = Robolectric.buildActivity(
                ChangeEvaluateResultActivity.class, shadowOf(spec).getNextStartedActivity()).setup();
        settle();
        assertEquals("¥5349", Jobs.text(result.get(), R.id.buy_price));

        result.get().findViewById(R.id.btn_add_old_model).performClick();
        RecycleClassActivity cls = openNext(result.get(), RecycleClassActivity.class);
        Jobs.click(cls.findViewById(R.id.rlv_goods), 1);            // iPhone 12
        EvaluateOptionActivity options = openNext(cls, EvaluateOptionActivity.class);
        pick(options, 0, 0);
        pick(options, 1, 0);
        pick(options, 2, 2);
        options.findViewById(R.id.btn_evaluate_price).performClick();
        settle();
        // singleTask: the valuation comes back to the open trade-in screen.
        result.newIntent(shadowOf(options).getNextStartedActivity());
        settle();
        assertEquals("- ¥2100", Jobs.text(result.get(), R.id.old_price));
        assertEquals("3249", Jobs.text(result.get(), R.id.sub_price));
        result.get().findViewById(R.id.btn_change_money).performClick();
        assertEquals("iPhone 12", Jobs.text(openNext(result.get(), EvaluateResultActivity.class), R.id.goods_name));
    }

    /** Alipay auth runs the served SDK, which can't reach its service here; an authorised user cancels. */
    @Test
    public void greenEnergy() throws Exception {
        State.User user = Jobs.signIn("13800000026");
        GreenEnergyActivity green = Robolectric.buildActivity(GreenEnergyActivity.class).setup().get();
        settle();
        assertEquals("开启授权", ((TextView) green.findViewById(R.id.btn_right)).getText().toString());
        green.findViewById(R.id.fl_right).performClick();
        assertEquals("授权失败", Jobs.waitFor(Jobs::toast));

        // The auth code as the SDK would hand it over.
        Jobs.call(user, "POST", "v1/alipay/auth", "authCode", "c1");
        green = Robolectric.buildActivity(GreenEnergyActivity.class).setup().get();
        settle();
        assertEquals("去回收", ((TextView) green.findViewById(R.id.btn_right)).getText().toString());
        // With the server unreachable the cancel fails, and its loading popup goes away.
        mBackend.unreachable.add("v1/alipay/cancelAuth");
        green.findViewById(R.id.fl_left).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing() && loading.findViewById(R.id.view_loading) != null);
        assertTrue(Jobs.waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return loading.isShowing() ? null : true;
        }) != null);
        assertEquals("去回收", ((TextView) green.findViewById(R.id.btn_right)).getText().toString());
        mBackend.unreachable.clear();
        Jobs.tap(green.findViewById(R.id.fl_left));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals(View.GONE, green.findViewById(R.id.fl_left).getVisibility());
        assertEquals("开启授权", ((TextView) green.findViewById(R.id.btn_right)).getText().toString());
        // The SDK's return screen reads the answer and closes.
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("alipay://callback?errCode=6001&errStr=cancel"));
        assertTrue(Robolectric.buildActivity(AlipayCallbackActivity.class, back).setup().get().isFinishing());
    }

    /** The consult screen loads the share setting's QR image. */
    @Test
    public void recycleConsult() {
        RecycleConsultActivity consult = Robolectric.buildActivity(RecycleConsultActivity.class).setup().get();
        assertTrue(Jobs.waitFor(() -> ((ImageView) consult.findViewById(R.id.img_qr)).getDrawable()) != null);
    }

    /** EstimateUtil opens the older evaluate screen with the goods under the names it reads. */
    @Test
    public void estimateUtilOpensTheModel() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        EstimateUtil.go2Estimate(null, from, "101", "iPhone 13");
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cn.zenrinia.app.ui.activity.ModelEvaluateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("goodsId"));
        assertEquals("iPhone 13", next.getStringExtra("name"));
    }

    @Test
    public void recycleOrderStatus() {
        assertEquals("待寄出", RecycleOrderUtil.getOrderStatus("no_return", "wait_send"));
        assertEquals("质检中", RecycleOrderUtil.getOrderStatus("return_rejected", "wait_audit"));
        assertEquals("退货待审核", RecycleOrderUtil.getOrderStatus("return_audit", "wait_send"));
        assertEquals("已取消", RecycleOrderUtil.getOrderStatus("return_success", "x"));
        assertNull(RecycleOrderUtil.getOrderStatus("no_return", ""));
        assertNull(RecycleOrderUtil.getOrderStatus("no_return", "unknown"));
    }

    private static JsonObject address(String city) {
        JsonObject a = new JsonObject();
        a.addProperty("id", "9001");
        a.addProperty("username", "王小明");
        a.addProperty("phone", "13800000000");
        a.addProperty("province", "浙江省");
        a.addProperty("city", city);
        a.addProperty("area", "西湖区");
        a.addProperty("address", "文三路1号");
        a.addProperty("detailAddress", "浙江省" + city + "西湖区文三路1号");
        a.addProperty("status", 1);
        return a;
    }

    /** A goods priced without questions: the limit check opens its result. */
    private static EvaluateResultActivity resultFor(String goodsId) {
        Intent check = new Intent(RuntimeEnvironment.getApplication(), CheckGoodsLimitActivity.class)
                .putExtra(CheckGoodsLimitActivity.GOODS_ID, goodsId);
        CheckGoodsLimitActivity limit = Robolectric.buildActivity(CheckGoodsLimitActivity.class, check).setup().get();
        settle();
        return openNext(limit, EvaluateResultActivity.class);
    }

    private static MainActivity recycleTab() {
        MainActivity main = Jobs.startToMain();
        // The home's button pulses for ever: frames run only when the clock is moved.
        ShadowChoreographer.setPaused(true);
        ((TabLayout) main.findViewById(R.id.main_tab)).getTabAt(2).select();
        settle();
        return main;
    }

    /** The limit check for a goods that needs the questions hands on to the option page. */
    private static EvaluateOptionActivity optionsFor(String goodsId) {
        Intent check = new Intent(RuntimeEnvironment.getApplication(), CheckGoodsLimitActivity.class)
                .putExtra(CheckGoodsLimitActivity.GOODS_ID, goodsId);
        CheckGoodsLimitActivity limit = Robolectric.buildActivity(CheckGoodsLimitActivity.class, check).setup().get();
        settle();
        return openNext(limit, EvaluateOptionActivity.class);
    }

    /** Taps answer value of question key. */
    private static void pick(EvaluateOptionActivity a, int key, int value) {
        RecyclerView keys = a.findViewById(R.id.rlv);
        Jobs.layout(keys);
        RecyclerView values = keys.findViewHolderForAdapterPosition(key).itemView.findViewById(R.id.rlv_value);
        Jobs.click(values, value);
    }
}

/*
 * Robolectric tests that walk the shop flows end to end against the backend that Jobs.backend()
 * sets up. They cover home tabs and search words, goods detail through order and payment,
 * categories and filters, search routing, seckill and spec branches, comparison, coupons, special
 * sales, reviews, addresses with deposits, and instalments. Most tests sign in a user whose
 * State.User lists (addresses, coupons, orders) they fill or read directly. Screens are built
 * either from the intent the previous screen started or from a fresh intent, and results between
 * screens are handed back by hand with receiveResult. The private helpers lay RecyclerViews out at
 * a fixed size so their rows exist to be found and tapped.
 */
package cn.zenrinia.app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.Jobs;
import cn.zenrinia.app.R;
import cn.zenrinia.app.module.market.adapter.ShopGoodsAdapter;
import cn.zenrinia.app.module.my.activity.CollectGoodsActivity;
import cn.zenrinia.app.module.my.activity.GoodsOrderDetailActivity;
import cn.zenrinia.app.module.other.activity.CommitOrderActivity;
import cn.zenrinia.app.module.other.activity.ContrastListActivity;
import cn.zenrinia.app.module.other.adapter.ContrastListAdapter;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.module.other.activity.PayActivity;
import cn.zenrinia.app.module.other.activity.PaySuccessActivity;
import cn.zenrinia.app.module.other.activity.RemarkActivity;
import cn.zenrinia.app.module.market.activity.MarketSearchResultActivity;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.recycle.activity.RecycleSearchResultActivity;
import cn.zenrinia.app.module.shop.activity.GoodsClassActivity;
import cn.zenrinia.app.module.my.activity.AddressListActivity;
import cn.zenrinia.app.module.other.activity.CountdownProtocolActivity;
import cn.zenrinia.app.module.shop.activity.GoodsCommentActivity;
import cn.zenrinia.app.module.shop.activity.GoodsDetailActivity;
import cn.zenrinia.app.module.shop.activity.ModelCodeDetailActivity;
import cn.zenrinia.app.module.shop.activity.NewGoodsCommentActivity;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.app.module.shop.bean.ShopSearchListBean;
import com.google.android.material.tabs.TabLayout;
import org.robolectric.shadows.ShadowLog;
import cn.zenrinia.app.module.shop.activity.GoodsFilterActivity;
import cn.zenrinia.app.module.shop.activity.NewGoodsDetailActivity;
import cn.zenrinia.app.module.shop.activity.SearchActivity;
import cn.zenrinia.app.module.shop.activity.ShopSearchResultActivity;
import cn.zenrinia.app.util.SearchHistoryUtil;
import cn.zenrinia.app.module.shop.adapter.ShopTabAdapter;
import cn.zenrinia.app.module.shop.fragment.ShopFragment;
import cn.zenrinia.server.State;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    /** The shop tab shows the home data, a tab switch reloads the goods, a goods tap opens its detail. */
    @Test
    public void shopHomeSwitchesTabsAndOpensGoods() {
        Jobs.backend();
        MainActivity main = Jobs.startToMain();
        // requireView throws if the shop fragment has no view yet; the main screen is expected to
        // have created it by this point.
        View root = shop(main).requireView();
        assertTrue(Jobs.texts(item(root.findViewById(R.id.rlv_goods), 0)).toString().contains("示例 X1 128G 黑色"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.fl_today_market).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_newbie).getVisibility());
        // The search bar loops the shop's search words; a tap opens the search with the word as its hint.
        TextView word = Jobs.loopWord(root.findViewById(R.id.tv_search_loop));
        String shown = word.getText().toString();
        // The shown word depends on where the loop stands, so either search word is accepted; the
        // search screen's hint must then match that same text.
        assertTrue(shown, List.of("示例手机 X1", "平板 T5").contains(shown));
        Jobs.tap(word);
        SearchActivity search = Jobs.openNext(main, SearchActivity.class);
        assertEquals(shown, ((EditText) search.findViewById(R.id.et_keyword)).getHint().toString());

        // A goods row's own click opens the new detail screen, which must show the same full goods
        // name.
        item(root.findViewById(R.id.rlv_goods), 0).performClick();
        NewGoodsDetailActivity detail = Jobs.openNext(main, NewGoodsDetailActivity.class);
        assertTrue(Jobs.texts(detail.getWindow().getDecorView()).contains("示例 X1 128G 黑色"));

        // The tab row's item tap, as its adapter hands it on.
        ShopTabAdapter tabs = (ShopTabAdapter) ((RecyclerView) root.findViewById(R.id.rlv_tab)).getAdapter();
        // Tab position 1 is fired through the adapter's own listener, with root passed as the
        // clicked view; after settle the goods list holds only that tab's single tablet item.
        tabs.getOnItemClickListener().onItemClick(tabs, root, 1);
        Jobs.settle();
        ShopGoodsAdapter goods = (ShopGoodsAdapter) ((RecyclerView) root.findViewById(R.id.rlv_goods)).getAdapter();
        assertEquals(1, goods.getItemCount());
        assertEquals("示例平板 T5 64G", goods.getItem(0).getName());
    }

    /** Favourite, receive a coupon, order with it and a note, pay, see success. */
    @Test
    public void goodsDetailToOrderToPayment() {
        Jobs.backend();
        State.User user = Jobs.signIn("13800001111");
        // The default address is added so the order screen has a receiver.
        user.addresses.add(address());

        Intent toDetail = new Intent(RuntimeEnvironment.getApplication(), NewGoodsDetailActivity.class)
                .putExtra(NewGoodsDetailActivity.KEY_PRODUCT_ID, "p1");
        NewGoodsDetailActivity detail = Robolectric.buildActivity(NewGoodsDetailActivity.class, toDetail).setup().get();
        Jobs.settle();
        // Collect toggles p1. The favourites screen is rebuilt after each toggle so that it loads
        // the current list again.
        Jobs.tap(detail.findViewById(R.id.btn_collect));
        Jobs.settle();
        CollectGoodsActivity collect = Robolectric.buildActivity(CollectGoodsActivity.class).setup().get();
        Jobs.settle();
        assertTrue(Jobs.texts(item(collect.findViewById(R.id.rlv), 0)).toString().contains("X1"));
        // A favourite opens its goods and buys it.
        Jobs.click(collect.findViewById(R.id.rlv), 0);
        assertTrue(Jobs.texts(Jobs.openNext(collect, NewGoodsDetailActivity.class).getWindow().getDecorView()).contains("示例 X1 128G 黑色"));
        item(collect.findViewById(R.id.rlv), 0).findViewById(R.id.btn_buy).performClick();
        assertEquals("p1", shadowOf(collect).getNextStartedActivity().getStringExtra("erp_product_id"));
        // The second tap removes the favourite, so the rebuilt list is empty.
        Jobs.tap(detail.findViewById(R.id.btn_collect));
        Jobs.settle();
        collect = Robolectric.buildActivity(CollectGoodsActivity.class).setup().get();
        Jobs.settle();
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) collect.findViewById(R.id.rlv)).getAdapter()).getData().size());
        // Collected again, it is selected and deleted in manage mode.
        Jobs.tap(detail.findViewById(R.id.btn_collect));
        Jobs.settle();
        collect = Robolectric.buildActivity(CollectGoodsActivity.class).setup().get();
        Jobs.settle();
        // In manage mode a row tap selects rather than opens; with the only row selected, the
        // select-all box turns selected, and delete empties the list.
        Jobs.tap(collect.findViewById(R.id.btn_manager));
        Jobs.click(collect.findViewById(R.id.rlv), 0);
        assertTrue(collect.findViewById(R.id.cb_sel_all).isSelected());
        Jobs.tap(collect.findViewById(R.id.btn_del));
        Jobs.settle();
        collect = Robolectric.buildActivity(CollectGoodsActivity.class).setup().get();
        Jobs.settle();
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) collect.findViewById(R.id.rlv)).getAdapter()).getData().size());

        // Coupon popup: receive the 100 off coupon, then buy with it from the usable list.
        Jobs.tap(detail.findViewById(R.id.ll_coupon));
        Jobs.settle();
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Row 0 of the pending list receives its coupon: the user's coupon list grows to one and
        // the success toast shows. The available list's row then buys with it.
        item(popup.findViewById(R.id.rlv_pending), 0).findViewById(R.id.btn).performClick();
        Jobs.settle();
        assertEquals(1, user.coupons.size());
        assertEquals("领取成功", Jobs.toast());
        item(popup.findViewById(R.id.rlv_available), 0).findViewById(R.id.btn).performClick();
        CommitOrderActivity commit = Jobs.openNext(detail, CommitOrderActivity.class);
        assertTrue(Jobs.texts(commit.getWindow().getDecorView()).contains("张三"));
        // 1899 is 1999 with 100 off; the same goods costs 1999 in the tests below where no coupon
        // applies.
        assertEquals("1899", ((TextView) commit.findViewById(R.id.order_price)).getText().toString());

        // The agreement starts ticked for shop orders: unticked, the order is refused.
        Jobs.tap(commit.findViewById(R.id.check_agreement));
        // With the agreement unticked, the pay tap is refused with the read-and-agree toast and no
        // order is sent; the next tap ticks it again.
        Jobs.tap(commit.findViewById(R.id.btn_pay));
        assertTrue(Jobs.toast().startsWith("请先阅读并同意"));
        Jobs.tap(commit.findViewById(R.id.check_agreement));
        Jobs.tap(commit.findViewById(R.id.tv_remark));
        // The note screen is built from the intent started for result, and its result intent is
        // passed back by hand with code 200, because separately built activities do not deliver
        // results to each other.
        Intent toRemark = shadowOf(commit).getNextStartedActivityForResult().intent;
        RemarkActivity remark = Robolectric.buildActivity(RemarkActivity.class, toRemark).setup().get();
        ((EditText) remark.findViewById(R.id.et_remark)).setText("工作日送达");
        Jobs.tap(remark.findViewById(R.id.btn_confirm));
        shadowOf(commit).receiveResult(toRemark, 200, shadowOf(remark).getResultIntent());
        Jobs.tap(commit.findViewById(R.id.btn_pay));
        Jobs.settle();

        // The order is read from the user's stored orders: payment is kept as a double, hence
        // 1899.0, and the note is stored beside it.
        JsonObject order = user.orders.get(0);
        assertEquals("1899.0", order.getAsJsonObject("otherInfo").get("payment").getAsString());
        assertEquals("工作日送达", order.getAsJsonObject("otherInfo").get("remark").getAsString());
        Intent toPay = shadowOf(commit).getNextStartedActivity();
        // The pay screen is kept as a controller so that later steps can run it through pause to
        // resume, as on returning from a payment app.
        ActivityController<PayActivity> pay = Robolectric.buildActivity(PayActivity.class, toPay).setup();
        Jobs.settle();
        assertEquals("¥1899.00", ((TextView) pay.get().findViewById(R.id.btn_pay)).getText().toString());
        // WeChat adds its fee rate (0.6 %, rounded down); without WeChat installed nothing is sent.
        Jobs.tap(pay.get().findViewById(R.id.cl_wechat));
        // 1899 × 1.006 = 1910.394, which is cut to ¥1910.39.
        assertEquals("¥1910.39", ((TextView) pay.get().findViewById(R.id.btn_pay)).getText().toString());
        Jobs.payUnpaidByAlipay(pay);
        // An order cancelled meanwhile is not paid.
        order.addProperty("status", "cancel_order");
        // Returning to the screen rechecks the order: once cancelled, it toasts that payment is
        // not complete and the screen stays open.
        pay.pause().stop().restart().start().resume();
        assertEquals("支付未完成", Jobs.toast());
        assertFalse(pay.get().isFinishing());

        // Marked paid with status wait_send, the same return opens the success screen, which must
        // show the order's id.
        order.addProperty("status", "wait_send");
        order.addProperty("payType", "alipay");
        order.addProperty("paid", true);
        pay.pause().stop().restart().start().resume();
        Jobs.settle();
        PaySuccessActivity success = Jobs.openNext(pay.get(), PaySuccessActivity.class);
        assertTrue(Jobs.texts(success.getWindow().getDecorView()).contains(order.get("id").getAsString()));
        // The right button opens the alternatives dialog, which lists another goods.
        Jobs.tap(success.findViewById(R.id.btn_right));
        Jobs.settle();
        View alternatives = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Jobs.texts(alternatives).toString().contains("示例 X2 256G 白色"));
        // Commit waits for a choice; the chosen alternative is kept with the order and shows chosen next time.
        assertFalse(alternatives.findViewById(R.id.btn_commit).isEnabled());
        itemWith(alternatives.findViewById(R.id.rlv), "X2").performClick();
        alternatives.findViewById(R.id.btn_commit).performClick();
        Jobs.settle();
        assertEquals("提交成功", Jobs.toast());
        // The choice is stored on the order as a JSON array of product ids, and the reopened
        // dialog's commit is enabled because that choice comes back selected.
        assertEquals("[\"p2\"]", order.get("alternativeIds").toString());
        Jobs.tap(success.findViewById(R.id.btn_right));
        Jobs.settle();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit).isEnabled());
        // The left button opens the order's detail.
        Jobs.tap(success.findViewById(R.id.btn_left));
        Jobs.openNext(success, GoodsOrderDetailActivity.class);
    }

    /** The category button opens the model list, a model opens its goods, the filter offers its specs. */
    @Test
    public void categoryToModelGoodsAndFilter() {
        Jobs.backend();
        MainActivity main = Jobs.startToMain();
        Jobs.tap(shop(main).requireView().findViewById(R.id.classIfy));
        GoodsClassActivity classes = Jobs.openNext(main, GoodsClassActivity.class);
        // The X1 model row opens the filter screen, listed with both of that model's goods.
        itemWith(classes.findViewById(R.id.rlv_goods), "X1").performClick();
        GoodsFilterActivity filter = Jobs.openNext(classes, GoodsFilterActivity.class);
        RecyclerView goods = filter.findViewById(R.id.rlv_goods);
        assertEquals("[示例 X1 128G 黑色, 示例 X1 256G 黑色]", names(goods).toString());
        Jobs.tap(filter.findViewById(R.id.btn_filter));
        Jobs.settle();
        // The model's own specs; a chosen storage narrows the list.
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("[128G, 256G, 存储, 黑色, 颜色]", Jobs.texts(popup.findViewById(R.id.rlv_spec)).toString());
        // The storage row carries its own value list under rlv_spec; choosing 128G there and
        // confirming reloads the list to the single 128G goods.
        itemWith(itemWith(popup.findViewById(R.id.rlv_spec), "存储").findViewById(R.id.rlv_spec), "128G").performClick();
        popup.findViewById(R.id.btn_confirm).performClick();
        Jobs.settle();
        assertEquals("[示例 X1 128G 黑色]", names(goods).toString());
    }

    /** Typing shows suggestions, a search opens the shop results and lands in the history. */
    @Test
    public void shopSearchSuggestsAndShowsResults() {
        Jobs.backend();
        SearchActivity search = openSearch(SearchActivity.TYPE_SHOP);
        // The hot-search section shows the shop's hot tab and its hot word as a chip.
        assertEquals(List.of("商城热搜"), Jobs.texts(search.findViewById(R.id.hot_tab)));
        assertEquals(List.of("示例 X1"), Jobs.texts(search.findViewById(R.id.flow_hot)));
        // An empty keyword is refused with a toast before any search is made.
        Jobs.tap(search.findViewById(R.id.btn_search));
        assertEquals("请输入搜索关键词", Jobs.toast());
        ((EditText) search.findViewById(R.id.et_keyword)).setText("x2");
        // Advancing the main looper by 600 ms lets the delayed suggestion request run after
        // typing, and settle completes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Jobs.settle();
        assertTrue(Jobs.texts(itemWith(search.findViewById(R.id.rlv_related_words), "X2")).toString().contains("X2 256G"));
        Jobs.tap(search.findViewById(R.id.btn_search));
        Jobs.settle();
        // The search starts the results screen for result. That screen is built from the intent
        // and must list X2, and the word must be kept in the goods history as typed.
        Intent next = shadowOf(search).getNextStartedActivityForResult().intent;
        assertEquals(ShopSearchResultActivity.class.getName(), next.getComponent().getClassName());
        ShopSearchResultActivity result = Robolectric.buildActivity(ShopSearchResultActivity.class, next).setup().get();
        Jobs.settle();
        assertTrue(Jobs.texts(itemWith(result.findViewById(R.id.rlv_goods), "X2")).toString().contains("示例 X2 256G 白色"));
        assertTrue(SearchHistoryUtil.getGoodsHistory().contains("x2"));

        // Searching again from the results: the search opens with the keyword, and another word is searched.
        Jobs.tap(result.findViewById(R.id.et_keyword));
        SearchActivity again = Jobs.openNext(result, SearchActivity.class);
        assertEquals("x2", ((EditText) again.findViewById(R.id.et_keyword)).getText().toString());
        ((EditText) again.findViewById(R.id.et_keyword)).setText("t5");
        Jobs.tap(again.findViewById(R.id.btn_search));
        Jobs.settle();
        // The second search hands the new word on under KEYWORD.
        assertEquals("t5", shadowOf(again).getNextStartedActivityForResult().intent.getStringExtra(SearchActivity.KEYWORD));
    }

    /** Search routing: each type opens its own result screen; a word with its own page opens that page. */
    @Test
    public void searchTypeRouting() {
        Jobs.backend();
        // Each row pairs a search type with the class it must start. The shop word has its own
        // page, so the shop route ends at the web screen rather than at a results screen.
        String[][] routes = {{SearchActivity.TYPE_MARKET, MarketSearchResultActivity.class.getName()},
                {SearchActivity.TYPE_RECYCLE, RecycleSearchResultActivity.class.getName()},
                {SearchActivity.TYPE_SHOP, WebActivity.class.getName()}};
        Intent market = null;
        for (String[] route : routes) {
            SearchActivity search = openSearch(route[0]);
            String word = route[0].equals(SearchActivity.TYPE_SHOP) ? "以旧换新"
                    : route[0].equals(SearchActivity.TYPE_MARKET) ? "mate" : "X1";
            ((EditText) search.findViewById(R.id.et_keyword)).setText(word);
            Jobs.tap(search.findViewById(R.id.btn_search));
            Intent next = Jobs.waitFor(() -> shadowOf(search).getNextStartedActivity());
            assertEquals(route[0], route[1], next.getComponent().getClassName());
            // Only the market intent is kept, to build its results screen below.
            if (route[0].equals(SearchActivity.TYPE_MARKET)) market = next;
        }

        // The market's results list the keyword's models; searching again from there lists the new word's.
        MarketSearchResultActivity result = Robolectric.buildActivity(MarketSearchResultActivity.class, market).setup().get();
        Jobs.settle();
        // Jobs.layout lays the list out before its texts are read, and it runs again after the
        // second search because the list content has changed.
        Jobs.layout(result.findViewById(R.id.rlv));
        assertEquals(List.of("华为 Mate 60"), Jobs.texts(result.findViewById(R.id.rlv)));
        ((EditText) result.findViewById(R.id.et_keyword)).setText("苹果");
        Jobs.tap(result.findViewById(R.id.btn_search));
        Jobs.settle();
        Jobs.layout(result.findViewById(R.id.rlv));
        assertEquals(List.of("苹果 15", "苹果 14"), Jobs.texts(result.findViewById(R.id.rlv)));
    }

    /** Goods detail branches: a seckill not started sets a reminder, one running orders as seckill, a normal goods as shop order. */
    @Test
    public void goodsDetailSeckillAndNormalBranches() {
        Jobs.backend();
        Jobs.signIn("13800002222");
        // A bare Activity serves as the launcher: the static starters record their intent on it,
        // and started() builds the target screen from that intent.
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsDetailActivity.startSecKillDetail(app, "k1");
        // k1 has not started yet, so buy offers a reminder; after the tap it reads as set and the
        // button is disabled.
        GoodsDetailActivity waiting = started(app, GoodsDetailActivity.class);
        TextView buy = waiting.findViewById(R.id.btn_buy);
        assertEquals("开抢提醒", buy.getText().toString());
        Jobs.tap(buy);
        Jobs.settle();
        assertEquals("已设提醒", buy.getText().toString());
        assertFalse(buy.isEnabled());

        GoodsDetailActivity.startSecKillDetail(app, "k2");
        GoodsDetailActivity running = started(app, GoodsDetailActivity.class);
        // k2 is running, so buy starts the order directly with order_type 3 and the seckill's
        // product p3.
        Jobs.tap(running.findViewById(R.id.btn_buy));
        Intent seckillOrder = shadowOf(running).getNextStartedActivity();
        assertEquals(3, seckillOrder.getIntExtra("order_type", 0));
        assertEquals("p3", seckillOrder.getStringExtra("offer_show_id"));

        GoodsDetailActivity.startGoodsDetail(app, "p1");
        GoodsDetailActivity normal = started(app, GoodsDetailActivity.class);
        // The title of p1 joins the name with its specs, and buy starts a shop order with
        // order_type 2.
        assertEquals("示例 X1 黑色 128G 95新 国行 官方", Jobs.text(normal, R.id.goods_title));
        Jobs.tap(normal.findViewById(R.id.btn_buy));
        Intent order = shadowOf(normal).getNextStartedActivity();
        assertEquals(CommitOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(2, order.getIntExtra("order_type", 0));

        // A goods with specs picks one in the popup: another condition needs its goods chosen.
        GoodsDetailActivity.startGoodsDetail(app, "p4");
        GoodsDetailActivity specs = started(app, GoodsDetailActivity.class);
        Jobs.tap(specs.findViewById(R.id.btn_buy));
        Jobs.settle();
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Choosing another condition clears the goods choice, so confirm asks for a spec until a
        // 128G goods is picked; that pick is ordered as p1 at 1999.
        itemWith(popup.findViewById(R.id.rlv_info), "95新").performClick();
        popup.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请选择规格", Jobs.toast());
        itemWith(popup.findViewById(R.id.rlv_goods), "128G").performClick();
        popup.findViewById(R.id.btn_confirm).performClick();
        Intent specOrder = shadowOf(specs).getNextStartedActivity();
        assertEquals("p1", specOrder.getStringExtra("offer_show_id"));
        CommitOrderActivity commit = Robolectric.buildActivity(CommitOrderActivity.class, specOrder).setup().get();
        Jobs.settle();
        assertEquals("1999", ((TextView) commit.findViewById(R.id.order_price)).getText().toString());
    }

    /** A goods goes to the compare list, a recommended one joins it, they compare; edit deletes one. */
    @Test
    public void compareAddsComparesAndDeletes() {
        Jobs.backend();
        Jobs.signIn("13800003333");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsDetailActivity.startGoodsDetail(host, "p1");
        GoodsDetailActivity detail = started(host, GoodsDetailActivity.class);
        // The compare button adds this goods and opens the list with a count of 1; starting needs
        // at least two.
        Jobs.tap(detail.findViewById(R.id.btn_contrast_price));
        ContrastListActivity compare = Jobs.openNext(detail, ContrastListActivity.class);
        TextView start = compare.findViewById(R.id.btn_start_contrast);
        assertEquals("开始对比(1)", start.getText().toString());
        Jobs.tap(start);
        assertEquals("至少选择2个机型", Jobs.toast());

        RecyclerView list = compare.findViewById(R.id.rlv);
        // Each row holds a nested list of recommended goods. Tapping X2 there adds it and raises
        // the count to 2, and start passes the goods to the comparison as ContrastGoodsJson.
        itemWith(itemWith(list, "X2").findViewById(R.id.rlv), "X2").performClick();
        assertEquals("开始对比(2)", start.getText().toString());
        Jobs.tap(start);
        Jobs.settle();
        Intent web = shadowOf(compare).getNextStartedActivity();
        assertTrue(web.getStringExtra("ContrastGoodsJson").contains("p2"));

        // The added goods starts selected; a tap on it (reloaded from the server) deselects it.
        itemWith(list, "X1").performClick();
        assertEquals("开始对比(1)", start.getText().toString());
        // In edit mode a row tap marks the row; after delete the adapter holds no rows.
        Jobs.tap(compare.findViewById(R.id.btn_edit));
        itemWith(list, "X1").performClick();
        Jobs.tap(compare.findViewById(R.id.btn_delete));
        Jobs.settle();
        assertEquals(0, ((ContrastListAdapter) list.getAdapter()).getData().size());
    }

    /** Order amount: the first usable coupon applies by default, the user's choice replaces it, the server prices the same. */
    @Test
    public void couponChoiceSetsTheOrderAmount() {
        Jobs.backend();
        State.User user = Jobs.signIn("13800004444");
        user.addresses.add(address());
        // Each entry is id, template, amount off and minimum spend. At a price of 1999, c1 (100
        // off from 1500) and c2 (30 off from 500) qualify, while c3 needs 5000, so the dialog
        // lists two rows.
        String[][] coupons = {{"c1", "t100", "100", "1500"}, {"c2", "t30", "30", "500"}, {"c3", "t500", "500", "5000"}};
        for (String[] c : coupons) {
            JsonObject coupon = new JsonObject();
            coupon.addProperty("id", c[0]);
            coupon.addProperty("couponSourceTemplateId", c[1]);
            coupon.addProperty("name", "减" + c[2]);
            coupon.addProperty("price", Double.parseDouble(c[2]));
            coupon.addProperty("priceLimit", Double.parseDouble(c[3]));
            // Type 1 and status 0 make each coupon usable; the check at the end counts status 1 as
            // used.
            coupon.addProperty("type", 1);
            coupon.addProperty("status", 0);
            user.coupons.add(coupon);
        }
        CommitOrderActivity commit = openOrder();
        TextView price = commit.findViewById(R.id.order_price);
        // c1, the first usable coupon, applies by default: 1999 − 100 = 1899.
        assertEquals("1899", price.getText().toString());
        Jobs.tap(commit.findViewById(R.id.ll_coupon));
        Jobs.settle();
        RecyclerView list = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.rlv_coupon);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is c2. Choosing it replaces c1, giving 1999 − 30 = 1969; a second tap clears the
        // choice, leaving 1999; a third tap picks c2 again for the order.
        item(list, 1).performClick();
        assertEquals("1969", price.getText().toString());
        item(list, 1).performClick();
        assertEquals("1999", price.getText().toString());
        item(list, 1).performClick();
        Jobs.tap(commit.findViewById(R.id.btn_pay));
        Jobs.settle();
        assertEquals("1969.0", user.orders.get(0).getAsJsonObject("otherInfo").get("payment").getAsString());
        assertEquals("c2", user.orders.get(0).get("couponId").getAsString());

        // A used coupon is not offered again.
        assertEquals("1899", ((TextView) openOrder().findViewById(R.id.order_price)).getText().toString());
        assertEquals(1, user.coupons.stream().filter(c -> c.get("status").getAsInt() == 1).count());
    }

    /** With specs: the spec popup picks another product of the model, and that one is ordered. */
    @Test
    public void specPopupOrdersTheChosenSpec() {
        Jobs.backend();
        State.User user = Jobs.signIn("13800005555");
        user.addresses.add(address());
        Intent toDetail = new Intent(RuntimeEnvironment.getApplication(), NewGoodsDetailActivity.class)
                .putExtra(NewGoodsDetailActivity.KEY_PRODUCT_ID, "p4");
        NewGoodsDetailActivity detail = Robolectric.buildActivity(NewGoodsDetailActivity.class, toDetail).setup().get();
        Jobs.settle();
        Jobs.tap(detail.findViewById(R.id.btn_buy));
        Jobs.settle();
        View popup = null;
        // Several dialogs may be showing, so the one that holds the spec list is used; if more
        // than one does, the last wins.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.rlv_spec) != null) popup = d.getWindow().getDecorView();
        }
        // Under storage, 128G switches to that product, which is ordered at 1999 and stored under
        // its own title.
        View storage = itemWith(popup.findViewById(R.id.rlv_spec), "存储");
        itemWith(storage.findViewById(R.id.rlv), "128G").performClick();
        popup.findViewById(R.id.btn_confirm).performClick();
        CommitOrderActivity commit = Jobs.openNext(detail, CommitOrderActivity.class);
        assertEquals("1999", ((TextView) commit.findViewById(R.id.order_price)).getText().toString());
        Jobs.tap(commit.findViewById(R.id.btn_pay));
        Jobs.settle();
        assertEquals("示例 X1 128G 黑色", user.orders.get(0).get("title").getAsString());
    }

    /** Special sale: the onSaleVenue route opens the model-code detail with its check report, its reviews filter, another spec orders at the sale price. */
    @Test
    public void onSaleVenueShowsReportReviewsAndOrdersChosenSpec() {
        Jobs.backend();
        State.User user = Jobs.signIn("13800006666");
        user.addresses.add(address());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // s9 is not a sale: the detail still opens but toasts that the sale item does not exist.
        PagePathUtil.starPagePath(host, "fprice://app/onSaleVenue?modelId=m1&specialSaleId=s9");
        started(host, ModelCodeDetailActivity.class);
        assertEquals("特卖商品不存在", Jobs.toast());
        PagePathUtil.starPagePath(host, "fprice://app/onSaleVenue?modelId=m1&specialSaleId=s1");
        ModelCodeDetailActivity detail = started(host, ModelCodeDetailActivity.class);
        // s1 shows the sale price with two decimals, two check image tabs and the report text.
        assertEquals("¥1799.00", ((TextView) detail.findViewById(R.id.goods_price)).getText().toString());
        // Facade and AISI images (the empty entry dropped), no battery tab; the report beside them.
        assertEquals(2, ((TabLayout) detail.findViewById(R.id.tab_check_img)).getTabCount());
        assertTrue(Jobs.texts(detail.findViewById(R.id.fl_check_report)).contains("功能正常，屏幕无划痕"));

        // Reviews: all three, the bad one, then shop orders only.
        Jobs.tap(detail.findViewById(R.id.ll_all_comment));
        GoodsCommentActivity comments = Jobs.openNext(detail, GoodsCommentActivity.class);
        RecyclerView shows = comments.findViewById(R.id.rlv);
        // Row 0 holds the filter buttons, so reviews begin at row 1. The bad filter leaves one
        // review, and going back to all and then to shop orders only leaves two.
        assertEquals(3, ((BaseQuickAdapter<?, ?>) shows.getAdapter()).getData().size());
        Jobs.tap(item(shows, 0).findViewById(R.id.bad));
        Jobs.settle();
        assertTrue(Jobs.texts(item(shows, 1)).toString().contains("边框有划痕"));
        assertEquals(1, ((BaseQuickAdapter<?, ?>) shows.getAdapter()).getData().size());
        Jobs.tap(item(shows, 0).findViewById(R.id.all));
        Jobs.tap(comments.findViewById(R.id.check_shop_order));
        Jobs.settle();
        assertEquals(2, ((BaseQuickAdapter<?, ?>) shows.getAdapter()).getData().size());

        Jobs.tap(detail.findViewById(R.id.btn_buy));
        Jobs.settle();
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // A sold-out goods shows its price but can't be confirmed.
        itemWith(popup.findViewById(R.id.rlv_version), "港版").performClick();
        assertEquals("¥1599", ((TextView) popup.findViewById(R.id.goods_price)).getText().toString());
        assertFalse(popup.findViewById(R.id.btn_confirm).isEnabled());
        itemWith(popup.findViewById(R.id.rlv_version), "国行").performClick();
        assertTrue(popup.findViewById(R.id.btn_confirm).isEnabled());
        itemWith(popup.findViewById(R.id.rlv_info), "99新").performClick();
        assertEquals("¥2199", ((TextView) popup.findViewById(R.id.goods_price)).getText().toString());
        popup.findViewById(R.id.btn_confirm).performClick();
        CommitOrderActivity commit = Jobs.openNext(detail, CommitOrderActivity.class);
        // The order carries the popup's price, 2199, and the title of the 256G goods.
        assertEquals("2199", ((TextView) commit.findViewById(R.id.order_price)).getText().toString());
        Jobs.tap(commit.findViewById(R.id.btn_pay));
        Jobs.settle();
        assertEquals("2199.0", user.orders.get(0).getAsJsonObject("otherInfo").get("payment").getAsString());
        assertEquals("示例 X1 256G 黑色", user.orders.get(0).get("title").getAsString());
        // The closing popup reloads the detail with the chosen goods: no check images for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Jobs.settle();
        assertEquals("¥2199.00", ((TextView) detail.findViewById(R.id.goods_price)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.rl_check_image).getVisibility());
        // With productId sp3 in the route, the detail opens with buy disabled.
        PagePathUtil.starPagePath(host, "fprice://app/onSaleVenue?modelId=m1&specialSaleId=s1&productId=sp3");
        assertFalse(started(host, ModelCodeDetailActivity.class).findViewById(R.id.btn_buy).isEnabled());
    }

    /** The new detail's reviews open with their tabs; the detail's more-recommended goods list and their models. */
    @Test
    public void reviewsTabsAndMoreRecommended() {
        Jobs.backend();
        Jobs.signIn("13800008888");
        Intent toDetail = new Intent(RuntimeEnvironment.getApplication(), NewGoodsDetailActivity.class)
                .putExtra(NewGoodsDetailActivity.KEY_PRODUCT_ID, "p1");
        NewGoodsDetailActivity detail = Robolectric.buildActivity(NewGoodsDetailActivity.class, toDetail).setup().get();
        Jobs.settle();
        Jobs.tap(detail.findViewById(R.id.ll_show));
        NewGoodsCommentActivity comments = Jobs.openNext(detail, NewGoodsCommentActivity.class);
        RecyclerView shows = comments.findViewById(R.id.rlv);
        // Three reviews at first; the image tab leaves one and the good tab two, and buy from the
        // reviews opens an order for p1.
        assertEquals(3, ((BaseQuickAdapter<?, ?>) shows.getAdapter()).getData().size());
        Jobs.tap(item(shows, 0).findViewById(R.id.img));
        Jobs.settle();
        assertEquals(1, ((BaseQuickAdapter<?, ?>) shows.getAdapter()).getData().size());
        Jobs.tap(item(shows, 0).findViewById(R.id.good));
        Jobs.settle();
        assertEquals(2, ((BaseQuickAdapter<?, ?>) shows.getAdapter()).getData().size());
        Jobs.tap(comments.findViewById(R.id.btn_buy));
        assertEquals("p1", Jobs.openNext(comments, CommitOrderActivity.class).getIntent().getStringExtra("erp_product_id"));

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsDetailActivity.startGoodsDetail(host, "p1");
        GoodsDetailActivity old = started(host, GoodsDetailActivity.class);
        // The more-recommended entry is visible and opens the filter screen with two goods.
        assertEquals(View.VISIBLE, old.findViewById(R.id.ll_more_rmd).getVisibility());
        Jobs.tap(old.findViewById(R.id.ll_more_rmd));
        GoodsFilterActivity more = Jobs.openNext(old, GoodsFilterActivity.class);
        RecyclerView goods = more.findViewById(R.id.rlv_goods);
        assertEquals("[示例 X1 256G 黑色, 示例 X2 256G 白色]", names(goods).toString());
        // Price order: the first tap ascending, the second descending.
        Jobs.tap(more.findViewById(R.id.btn_order_price));
        Jobs.tap(more.findViewById(R.id.btn_order_price));
        Jobs.settle();
        assertEquals("[示例 X2 256G 白色, 示例 X1 256G 黑色]", names(goods).toString());
        // Model choice is started for result; its list is laid out through item() before the texts
        // are read, and it must hold X1 and X2 but not T5.
        Jobs.tap(more.findViewById(R.id.btn_sel_model));
        Intent toModels = shadowOf(more).getNextStartedActivityForResult().intent;
        GoodsClassActivity models = Robolectric.buildActivity(GoodsClassActivity.class, toModels).setup().get();
        Jobs.settle();
        item(models.findViewById(R.id.rlv_goods), 0);
        List<String> names = Jobs.texts(models.findViewById(R.id.rlv_goods));
        assertTrue(names.toString(), names.contains("X1") && names.contains("X2") && !names.contains("T5"));
    }

    /** No address is refused, the picker's choice is the order's address; a deposit order opens the countdown protocol. */
    @Test
    public void addressPickerAndDepositProtocol() {
        Jobs.backend();
        State.User user = Jobs.signIn("13800009999");
        CommitOrderActivity commit = openOrder();
        // Without an address, the pay tap is refused with a toast.
        Jobs.tap(commit.findViewById(R.id.btn_pay));
        assertEquals("请选择收货地址", Jobs.toast());
        user.addresses.add(address());
        // a2 is added with status 0 beside the status-1 default. Tapping its row finishes the
        // list, and its result, handed back by hand, switches the receiver, so the order stores
        // a2.
        JsonObject other = address();
        other.addProperty("id", "a2");
        other.addProperty("username", "李四");
        other.addProperty("status", 0);
        user.addresses.add(other);
        Jobs.tap(commit.findViewById(R.id.cl_address));
        Intent toList = shadowOf(commit).getNextStartedActivityForResult().intent;
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, toList).setup().get();
        Jobs.settle();
        itemWith(list.findViewById(R.id.rlv), "李四").performClick();
        assertTrue(list.isFinishing());
        shadowOf(commit).receiveResult(toList, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("李四", ((TextView) commit.findViewById(R.id.receiver_name)).getText().toString());
        Jobs.tap(commit.findViewById(R.id.btn_pay));
        Jobs.settle();
        assertEquals("a2", user.orders.get(0).getAsJsonObject("address").get("id").getAsString());

        // Buying on request with a deposit: the protocol opens by itself and can be agreed only after its countdown.
        Intent toDeposit = new Intent(RuntimeEnvironment.getApplication(), CommitOrderActivity.class)
                .putExtra("erp_product_id", "p2").putExtra("order_type", 1).putExtra("pay_type", 1);
        CommitOrderActivity deposit = Robolectric.buildActivity(CommitOrderActivity.class, toDeposit).setup().get();
        Jobs.settle();
        Intent toProtocol = shadowOf(deposit).getNextStartedActivityForResult().intent;
        CountdownProtocolActivity protocol = Robolectric.buildActivity(CountdownProtocolActivity.class, toProtocol).setup().get();
        Jobs.settle();
        TextView confirm = protocol.findViewById(R.id.btn_confirm);
        assertFalse(confirm.isEnabled());
        // Confirm is disabled until the main looper has advanced five seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(confirm.isEnabled());
        Jobs.tap(confirm);
        // The protocol's result code is passed back with no data, and that alone ticks the
        // agreement.
        shadowOf(deposit).receiveResult(toProtocol, shadowOf(protocol).getResultCode(), null);
        assertTrue(deposit.findViewById(R.id.check_agreement).isSelected());
        // The order asks 200 now and shows the rest, ¥3099, as the balance due; the stored payment
        // reads 200, without the .0 the full-price orders show.
        assertEquals("200", ((TextView) deposit.findViewById(R.id.order_price)).getText().toString());
        assertTrue(((TextView) deposit.findViewById(R.id.balance_due_price)).getText().toString().contains("¥3099"));
        Jobs.tap(deposit.findViewById(R.id.btn_pay));
        Jobs.settle();
        assertEquals("200", user.orders.get(0).getAsJsonObject("otherInfo").get("payment").getAsString());
    }

    /** Huabei instalments go to the union cashier stand-in with the chosen count; the order stays unpaid. */
    @Test
    public void huabeiInstalmentsReachTheCashierUnpaid() {
        Jobs.backend();
        State.User user = Jobs.signIn("13800001212");
        user.addresses.add(address());
        CommitOrderActivity commit = openOrder();
        Jobs.tap(commit.findViewById(R.id.btn_pay));
        Jobs.settle();
        ActivityController<PayActivity> pay = Robolectric.buildActivity(PayActivity.class,
                shadowOf(commit).getNextStartedActivity()).setup();
        Jobs.settle();
        PayActivity screen = pay.get();
        // The instalment details stay hidden until that method is chosen; the amount stays
        // ¥1999.00, and with count row 1 chosen the total equals the price.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_hb_fq_info).getVisibility());
        Jobs.tap(screen.findViewById(R.id.cl_hb));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_hb_fq_info).getVisibility());
        assertEquals("¥1999.00", ((TextView) screen.findViewById(R.id.btn_pay)).getText().toString());
        item(screen.findViewById(R.id.rlv_hb_fq_num), 1).performClick();
        assertEquals("分期总额¥1999.00", ((TextView) screen.findViewById(R.id.hb_fq_total_price)).getText().toString());
        Jobs.tap(screen.findViewById(R.id.btn_pay));
        // Without the app installed, pay gives the install toast; after Jobs.installAlipay, one
        // log line under GnetePayPlugin is expected.
        assertEquals("请先安装支付宝", Jobs.toast());
        Jobs.installAlipay();
        Jobs.tap(screen.findViewById(R.id.btn_pay));
        Jobs.settle();
        assertTrue(ShadowLog.getLogsForTag("GnetePayPlugin").size() == 1);
        // Returning to the screen reports payment not complete, and the order stays wait_pay.
        pay.pause().stop().restart().start().resume();
        Jobs.settle();
        assertEquals("支付未完成", Jobs.toast());
        assertEquals("wait_pay", user.orders.get(0).get("status").getAsString());
    }

    private static CommitOrderActivity openOrder() {
        // Opens a shop order (order_type 2) for p1 and settles, so the price and address have
        // loaded before the caller reads them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommitOrderActivity.class)
                .putExtra("erp_product_id", "p1").putExtra("order_type", 2);
        CommitOrderActivity commit = Robolectric.buildActivity(CommitOrderActivity.class, intent).setup().get();
        Jobs.settle();
        return commit;
    }

    private static JsonObject address() {
        // Default address a1 with status 1; callers change the id, name and status to make others.
        JsonObject address = new JsonObject();
        address.addProperty("id", "a1");
        address.addProperty("username", "张三");
        address.addProperty("phone", "13800001111");
        address.addProperty("province", "广东省");
        address.addProperty("city", "深圳市");
        address.addProperty("area", "南山区");
        address.addProperty("detailAddress", "广东省深圳市南山区科技路 1 号");
        address.addProperty("status", 1);
        return address;
    }

    private static <T extends Activity> T started(Activity host, Class<T> type) {
        // Consumes the host's next started intent and builds its target through setup; it throws
        // if nothing was started.
        Intent next = shadowOf(host).getNextStartedActivity();
        T activity = Robolectric.buildActivity(type, next).setup().get();
        Jobs.settle();
        return activity;
    }

    private static SearchActivity openSearch(String type) {
        // The type extra selects which search screen is shown and where its search leads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra(SearchActivity.TYPE, type);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        Jobs.settle();
        return search;
    }

    /** The goods names of a shop goods list. */
    private static List<String> names(RecyclerView list) {
        List<String> out = new java.util.ArrayList<>();
        // Each data item is cast to ShopSearchListBean, so this works only on goods lists of that
        // type.
        for (Object g : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) out.add(((ShopSearchListBean) g).getName());
        return out;
    }

    /** The laid-out row of the list whose texts hold the given text. */
    private static View itemWith(RecyclerView list, String text) {
        // item() lays the list out first and requires row 0 to exist. Only attached rows are
        // searched, so a row beyond the 4000-pixel height is not found, and the AssertionError
        // lists the texts that were seen.
        item(list, 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Jobs.texts(list.getChildAt(i)).toString().contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError(text + " not in " + Jobs.texts(list));
    }

    private static ShopFragment shop(MainActivity main) {
        // Returns the first ShopFragment the main screen's fragment manager holds.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopFragment) return (ShopFragment) f;
        }
        throw new AssertionError("no ShopFragment");
    }

    private static View item(RecyclerView list, int position) {
        // Lays the list out at an exact 1080 width and at most 4000 high so rows are attached.
        // findViewHolderForAdapterPosition returns null for a position not laid out, which then
        // fails on itemView.
        list.requestLayout();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}

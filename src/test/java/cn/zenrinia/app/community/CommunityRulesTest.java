package cn.zenrinia.app.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import cn.zenrinia.app.Jobs;
import cn.zenrinia.app.R;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.manager.UserManager;
import cn.zenrinia.app.module.info.activity.ArticleDetailActivity;
import cn.zenrinia.app.module.info.activity.BuyerShowDetailActivity;
import cn.zenrinia.app.module.info.activity.ReportActivity;
import cn.zenrinia.app.module.info.activity.ReportDetailActivity;
import cn.zenrinia.app.module.my.activity.SettingActivity;
import cn.zenrinia.app.module.my.activity.UnregisterAccountActivity;
import cn.zenrinia.app.module.other.AndroidInterface;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.server.State;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommunityRulesTest {

    /** Pages of the configured server load in the app; any other address goes to the browser. */
    @Test
    public void webActivityTrustsOnlyTheServersHost() {
        Jobs.backend();
        WebActivity own = web(Constant.H5_HELP_CENTER);
        assertFalse(own.isFinishing());
        for (String url : new String[]{"https://elsewhere.example/h5/", "javascript:alert(1)"}) {
            WebActivity other = web(url);
            assertTrue(url, other.isFinishing());
            Intent browser = shadowOf(other).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals(url, browser.getDataString());
        }
    }

    /** The JS bridge hands page routes on to the app and closes the editor after a post. */
    @Test
    public void androidInterfaceDispatchesRoutesAndEditorCallbacks() {
        Jobs.backend();
        WebActivity editor = web(Constant.H5_EDITOR_ARTICLE);
        AndroidInterface bridge = new AndroidInterface(editor, null, editor);
        bridge.internalPageRouting("app://page/articleDetail?id=a1");
        Jobs.settle();
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("a1", next.getStringExtra("id"));
        bridge.postArticleSuccess("{\"id\":\"a9\"}");
        assertTrue(editor.isFinishing());
    }

    /** A comment needs text or a picture (blanks refused, a GIF alone sent), the box keeps to the length; a report needs a ticked reason. */
    @Test
    public void commentAndReportInputChecks() throws Exception {
        Jobs.backend();
        Jobs.signIn("13800000055");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyerShowDetailActivity.class)
                .putExtra(BuyerShowDetailActivity.ID, "bs1").putExtra(BuyerShowDetailActivity.TYPE, BuyerShowDetailActivity.TYPE_SHOW);
        BuyerShowDetailActivity detail = Robolectric.buildActivity(BuyerShowDetailActivity.class, intent).setup().get();
        Jobs.settle();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        EditText reply = detail.findViewById(R.id.et_reply);
        reply.setText("   ");
        tap(detail, R.id.btn_send);
        assertEquals("请输入回复内容", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg)).getText().toString());
        reply.setText(new String(new char[250]).replace('\0', '好'));
        assertEquals(200, reply.length());
        reply.setText("");

        tap(detail, R.id.btn_gif);
        Jobs.settle();
        RecyclerView gifs = detail.findViewById(R.id.rlv_gif);
        gifs.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fl_comment_image).getVisibility());
        tap(detail, R.id.btn_send);
        Jobs.settle();
        assertEquals("1", ((TextView) detail.findViewById(R.id.btn_comment)).getText().toString());

        // a reason ticked and unticked again counts as none
        ReportActivity.start(detail, BuyerShowDetailActivity.TYPE_SHOW, "bs1");
        ReportActivity report = Jobs.openNext(detail, ReportActivity.class);
        RecyclerView reasons = report.findViewById(R.id.rlv);
        reasons.getChildAt(1).performClick();
        reasons.getChildAt(1).performClick();
        tap(report, R.id.btn_submit);
        Jobs.settle();
        assertFalse(report.isFinishing());
        reasons.getChildAt(1).performClick();
        tap(report, R.id.btn_submit);
        Jobs.openNext(report, ReportDetailActivity.class);
    }

    /** Logout clears the stored user; an open order keeps the account from being deleted. */
    @Test
    public void logoutAndAccountDeletionChecks() throws Exception {
        Jobs.backend();
        State.User user = Jobs.signIn("13800000047");
        Jobs.startToMain();
        JsonObject order = new JsonObject();
        order.addProperty("status", "WAIT_SEND");
        user.orders.add(order);
        UnregisterAccountActivity unregister = open(UnregisterAccountActivity.class);
        assertTrue(Jobs.texts(unregister.findViewById(R.id.rlv)).contains("您有1个未完成的订单"));
        Thread.sleep(600);
        unregister.findViewById(R.id.btn_next).performClick();
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && Jobs.texts(d.getWindow().getDecorView()).contains("确认注销")));
        assertEquals(user, State.get().userByToken(user.token));

        SettingActivity setting = open(SettingActivity.class);
        setting.findViewById(R.id.btn_logout).performClick();
        Jobs.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Jobs.settle();
        assertTrue(setting.isFinishing());
        assertTrue(UserManager.getInstance().getUserId() == null || UserManager.getInstance().getUserId().isEmpty());
    }

    private static void tap(Activity activity, int id) throws InterruptedException {
        Thread.sleep(600);
        activity.findViewById(id).performClick();
    }

    private static WebActivity web(String url) {
        Intent intent = new Intent().putExtra("data", url).putExtra("type", 0);
        WebActivity web = Robolectric.buildActivity(WebActivity.class,
                intent.setClassName("cn.zenrinia.app", WebActivity.class.getName())).setup().get();
        Jobs.settle();
        return web;
    }

    private static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        Jobs.settle();
        return activity;
    }

}

/*
 * Robolectric tests for the community screens: one drives the web editor's JavaScript bridge
 * through a route and a post callback, and the other checks the comment box and the report flow on
 * a buyer-show detail page. Each test calls Jobs.backend() before it builds any activity, and
 * calls Jobs.settle() after the actions whose results it then reads.
 */
package cn.zenrinia.app.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import cn.zenrinia.app.Jobs;
import cn.zenrinia.app.R;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.module.info.activity.ArticleDetailActivity;
import cn.zenrinia.app.module.info.activity.BuyerShowDetailActivity;
import cn.zenrinia.app.module.info.activity.ReportActivity;
import cn.zenrinia.app.module.info.activity.ReportDetailActivity;
import cn.zenrinia.app.module.other.AndroidInterface;
import cn.zenrinia.app.module.other.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommunityRulesTest {

    /** The JS bridge hands page routes on to the app and closes the editor after a post. */
    @Test
    public void androidInterfaceDispatchesRoutesAndEditorCallbacks() {
        Jobs.backend();
        WebActivity editor = web(Constant.H5_EDITOR_ARTICLE);
        // The editor activity fills the first and third constructor arguments, and the middle one
        // is null; the test uses only the routing and post callbacks.
        AndroidInterface bridge = new AndroidInterface(editor, null, editor);
        // The route carries the id as a query parameter, and the started intent must name
        // ArticleDetailActivity and hold that value as its "id" extra.
        bridge.internalPageRouting("app://page/articleDetail?id=a1");
        Jobs.settle();
        // The intent is read from the editor's shadow, so the route must have started it from that
        // activity.
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("a1", next.getStringExtra("id"));
        // The JSON id is not checked; only the editor finishing after a successful post is.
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
        // Moves the main looper's clock on one second, so work the detail screen posted with a
        // delay has run before input is typed.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        EditText reply = detail.findViewById(R.id.et_reply);
        // Three spaces count as empty, so the send is refused with a toast. The text is read from
        // the tv_msg view inside the toast's own layout.
        reply.setText("   ");
        Jobs.tap(detail.findViewById(R.id.btn_send));
        assertEquals("请输入回复内容", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg)).getText().toString());
        // new char[250] holds 250 '\0' characters, which become 250 copies of one character; the
        // box keeps only 200 of them.
        reply.setText(new String(new char[250]).replace('\0', '好'));
        assertEquals(200, reply.length());
        reply.setText("");

        // With the text cleared, a picked GIF alone is enough: the image preview shows and sending
        // raises the comment count on btn_comment to "1".
        Jobs.tap(detail.findViewById(R.id.btn_gif));
        Jobs.settle();
        RecyclerView gifs = detail.findViewById(R.id.rlv_gif);
        gifs.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fl_comment_image).getVisibility());
        Jobs.tap(detail.findViewById(R.id.btn_send));
        Jobs.settle();
        assertEquals("1", ((TextView) detail.findViewById(R.id.btn_comment)).getText().toString());

        // a reason ticked and unticked again counts as none
        ReportActivity.start(detail, BuyerShowDetailActivity.TYPE_SHOW, "bs1");
        ReportActivity report = Jobs.openNext(detail, ReportActivity.class);
        RecyclerView reasons = report.findViewById(R.id.rlv);
        // Submitting with no reason ticked leaves the report screen open. Ticking the same row
        // again makes the next submit open ReportDetailActivity.
        reasons.getChildAt(1).performClick();
        reasons.getChildAt(1).performClick();
        Jobs.tap(report.findViewById(R.id.btn_submit));
        Jobs.settle();
        assertFalse(report.isFinishing());
        reasons.getChildAt(1).performClick();
        Jobs.tap(report.findViewById(R.id.btn_submit));
        Jobs.openNext(report, ReportDetailActivity.class);
    }

    /**
     * Builds a WebActivity with the page address in the "data" extra and 0 in "type". The intent
     * has no context, so the component is set by package and class name.
     */
    private static WebActivity web(String url) {
        Intent intent = new Intent().putExtra("data", url).putExtra("type", 0);
        WebActivity web = Robolectric.buildActivity(WebActivity.class,
                intent.setClassName("cn.zenrinia.app", WebActivity.class.getName())).setup().get();
        Jobs.settle();
        return web;
    }
}

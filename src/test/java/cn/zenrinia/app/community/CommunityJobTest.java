package cn.zenrinia.app.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.zenrinia.app.Jobs;
import cn.zenrinia.app.R;
import cn.zenrinia.app.data.BusData;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.jpush.PushMsgHandlerUtil;
import cn.zenrinia.app.module.market.activity.PriceActivity;
import cn.zenrinia.app.module.market.fragment.PriceShowFragment;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.module.info.activity.ArticleDetailActivity;
import cn.zenrinia.app.module.other.AndroidInterface;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.popup.DynamicSuccessPopup;
import cn.zenrinia.app.module.info.activity.BuyerShowDetailActivity;
import cn.zenrinia.app.module.info.activity.InfoDetailActivity;
import cn.zenrinia.app.module.info.fragment.ActionFragment;
import cn.zenrinia.app.module.info.fragment.CommentFragment;
import cn.zenrinia.app.module.info.fragment.InfoChildFragment;
import cn.zenrinia.app.module.info.activity.EmojiManagerActivity;
import cn.zenrinia.app.module.info.adapter.EmojiManagerAdapter;
import cn.zenrinia.app.module.info.activity.InteractionMsgActivity;
import cn.zenrinia.app.module.info.activity.ReportActivity;
import cn.zenrinia.app.module.info.activity.ReportDetailActivity;
import cn.zenrinia.app.module.my.activity.AccountSecurityActivity;
import cn.zenrinia.app.module.my.activity.EditIntroductionActivity;
import cn.zenrinia.app.module.my.activity.EditHeaderActivity;
import cn.zenrinia.app.module.my.activity.EditNameActivity;
import cn.zenrinia.app.module.my.activity.EditUserInfoActivity;
import cn.zenrinia.app.module.my.activity.FansListActivity;
import cn.zenrinia.app.module.my.fragment.MyFragment;
import cn.zenrinia.app.module.my.activity.UserHomePageActivity;
import cn.zenrinia.app.module.my.activity.PhoneVerifyActivity;
import cn.zenrinia.app.module.my.activity.SettingActivity;
import cn.zenrinia.app.module.my.activity.UnregisterAccountActivity;
import cn.zenrinia.app.module.my.activity.UnregisterSuccessActivity;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.server.Backend;
import cn.zenrinia.server.State;

import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.SelectorProviders;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CommunityJobTest {

    /** The articleDetail route opens the article; like, follow, comment (empty first). */
    @Test
    public void readLikeFollowAndComment() throws Exception {
        Jobs.backend();
        // ten readers' comments before this one's: the seed's comment moves to the second page
        State.User reader = Jobs.signIn("13800000145");
        // Another user posts ten numbered comments on article a1 through the API. Per the comment
        // above, these push the seed's comment onto the second page.
        for (int i = 1; i <= 10; i++) Jobs.call(reader, "POST", "v1/community/comment", "id", "a1", "content", "读者评论" + i);
        // Signed in last, so this phone is the user the app starts as. The reader only made direct
        // backend calls.
        State.User user = Jobs.signIn("13800000045");
        MainActivity main = Jobs.startToMain();
        // The app route opens ArticleDetailActivity for article a1. openNext then checks that this
        // was the activity main started.
        PagePathUtil.starPagePath(main, "app://page/articleDetail?id=a1");
        ArticleDetailActivity detail = Jobs.openNext(main, ArticleDetailActivity.class);
        // The first argument is the full list of shown texts, so a failure shows what the page
        // held instead.
        assertTrue(Jobs.texts(detail.getWindow().getDecorView()).toString(),
                Jobs.texts(detail.getWindow().getDecorView()).contains("二手手机回收前要做的三件事"));

        // The like count goes from 3 to 4, then the follow is made, then an empty send is refused
        // with a toast.
        likeFollowAndSendNothing(detail);
        ((EditText) detail.findViewById(R.id.et_reply)).setText("讲得清楚");
        // Jobs.tap waits 600 ms first, so this send is not swallowed by the debounce after the
        // previous tap.
        Jobs.tap(detail.findViewById(R.id.btn_send));
        Jobs.settle();
        // The new comment appears in the comment fragment without reopening the page.
        assertTrue(Jobs.texts(detail.findViewById(R.id.fl_fragment)).contains("讲得清楚"));

        // load more brings the second page; a reload (bus event 1, a sign-in) shows the first page again
        // (the pull-up's callback: the refresh layout's animation does not run here)
        ((CommentFragment) detail.getSupportFragmentManager().findFragmentById(R.id.fl_fragment))
                .onLoadMore(detail.findViewById(R.id.smart));
        // Lets the second page's request answer. The layout step that follows makes the
        // RecyclerView bind the new rows on a 6000 px tall window.
        Jobs.settle();
        Jobs.layout(detail.findViewById(R.id.fl_fragment));
        assertTrue(Jobs.texts(detail.findViewById(R.id.fl_fragment)).contains("很实用，谢谢分享"));
        // Posting BusData code 1 with the login record is the sign-in event the fragment reloads
        // on.
        EventBus.getDefault().post(new BusData(1, user.loginRecord().toString()));
        Jobs.settle();
        Jobs.layout(detail.findViewById(R.id.fl_fragment));
        List<String> reloaded = Jobs.texts(detail.findViewById(R.id.fl_fragment));
        // After the reload, the first page holds the own comment and reader comment 10, and the
        // seed's comment is back on page two.
        assertTrue(reloaded.toString(), reloaded.contains("讲得清楚") && reloaded.contains("读者评论10")
                && !reloaded.contains("很实用，谢谢分享"));

        // more -> report: submitting with no reason ticked sends nothing
        Jobs.tap(detail.findViewById(R.id.btn_more_popup));
        Jobs.settle();
        // clickText finds the exact text "举报" in the popup and clicks its nearest clickable
        // ancestor.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报");
        ReportActivity report = Jobs.openNext(detail, ReportActivity.class);
        // the splash's count-down starts MainActivity once more; drop it from the started list
        while (shadowOf(report).getNextStartedActivity() != null) continue;
        // No reason is ticked yet; the screen staying open shows that the submit was refused.
        Jobs.tap(report.findViewById(R.id.btn_submit));
        Jobs.settle();
        assertFalse(report.isFinishing());
        RecyclerView reasons = report.findViewById(R.id.rlv);
        // Rows 0 and 2 are ticked by their views' own clicks. This relies on the earlier tap in
        // the layout having bound them.
        reasons.getChildAt(0).performClick();
        reasons.getChildAt(2).performClick();
        Jobs.tap(report.findViewById(R.id.btn_submit));
        // openNext fails unless ReportDetailActivity is the next start. The drain above removed
        // the splash's extra MainActivity start.
        ReportDetailActivity sent = Jobs.openNext(report, ReportDetailActivity.class);
        assertTrue(Jobs.texts(sent.getWindow().getDecorView()).contains("举报已提交，我们会尽快核实处理"));
        // After a successful submit, the report screen closes behind the confirmation screen.
        assertTrue(report.isFinishing());
    }

    /** A buyer show; like, follow, emoji comment (empty first), not interested. */
    @Test
    public void buyerShowFromPricePage() throws Exception {
        Jobs.backend();
        // This user both collects the pictures and browses the app.
        State.User user = Jobs.signIn("13800000049");
        // two pictures collected on another device
        Jobs.call(user, "POST", "v1/community/user/store/photo/add", "value", "img/e1.png");
        Jobs.call(user, "POST", "v1/community/user/store/photo/add", "value", "img/e2.png");
        MainActivity main = Jobs.startToMain();
        // pageParam is itself a JSON string, hence the escaped quotes. It carries modelId m1 to
        // the price page.
        PushMsgHandlerUtil.handlerMsg(main, "{\"page\":\"PRICE_PAGE\",\"pageParam\":\"{\\\"modelId\\\":\\\"m1\\\"}\"}");
        PriceActivity price = Jobs.openNext(main, PriceActivity.class);
        // the tabs switch pages once the price detail, handed on after the loading popup's delay, has built them
        Jobs.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return price.getSupportFragmentManager().getFragments().isEmpty() ? null : true;
        });
        Jobs.tap(price.findViewById(R.id.btn_buyer_show));
        // Waits for the first child of the show list that is a real show row and that has a valid
        // adapter position. The empty view does not qualify, and neither does a row made stale by
        // a list change.
        View show = Jobs.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return price.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof PriceShowFragment && f.getView() != null)
                    .map(f -> ((RecyclerView) f.getView().findViewById(R.id.rlv_show)).getChildAt(0))
                    // a show's row (not the empty view shown before the list comes) that the list has laid out
                    // since its last change takes the tap
                    .filter(v -> v != null && v.findViewById(R.id.like_num) != null
                            && ((RecyclerView) v.getParent()).getChildAdapterPosition(v) != RecyclerView.NO_POSITION)
                    .findFirst().orElse(null);
        });
        // No debounce wait is needed here, because the last debounced tap was well over 500 ms
        // ago, after the waits above.
        show.performClick();
        BuyerShowDetailActivity detail = Jobs.openNext(price, BuyerShowDetailActivity.class);
        // Runs main-looper tasks due within one second of looper time, so the detail's content can
        // bind.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(Jobs.texts(detail.findViewById(R.id.fl_fragment)).contains("成色很好，到手满意。"));

        likeFollowAndSendNothing(detail);
        Jobs.tap(detail.findViewById(R.id.btn_emoji));
        Jobs.settle();
        // This is the emoji panel's own list; the page may hold other views with the id rlv.
        RecyclerView emojis = detail.findViewById(R.id.fl_emoji_layout).findViewById(R.id.rlv);
        emojis.getChildAt(0).performClick();
        ((EditText) detail.findViewById(R.id.et_reply)).append("好看");
        String reply = ((EditText) detail.findViewById(R.id.et_reply)).getText().toString();
        // "好看" has two characters, so a longer reply shows that the emoji went in before it.
        assertTrue(reply.length() > 2);
        Jobs.tap(detail.findViewById(R.id.btn_send));
        Jobs.settle();
        assertTrue(Jobs.texts(detail.findViewById(R.id.fl_fragment)).contains(reply));

        // the collected pictures: manage, tick the newest, delete it
        Jobs.tap(detail.findViewById(R.id.btn_emoji_manager));
        EmojiManagerActivity manager = Jobs.openNext(detail, EmojiManagerActivity.class);
        RecyclerView grid = manager.findViewById(R.id.rlv);
        // The grid shows three items with the two collected pictures among them.
        assertEquals(3, grid.getAdapter().getItemCount());
        Jobs.tap(manager.findViewById(R.id.btn_manager));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Row 1 holds e2, the newest. After the deletion e1 moves into row 1, as the last
        // assertion shows: before, row 1 is e2 and row 2 is e1; after, row 1 is e1.
        grid.getChildAt(1).performClick();
        Jobs.tap(manager.findViewById(R.id.btn_manager));
        // tv_confirm in the latest dialog confirms the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Jobs.settle();
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("img/e1.png", ((EmojiManagerAdapter) grid.getAdapter()).getItem(1).getValue());

        Jobs.tap(detail.findViewById(R.id.btn_more_popup));
        Jobs.settle();
        // "Not interested" sends feedback, shows a toast and closes the detail page.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不感兴趣");
        assertEquals("反馈成功", Jobs.toast());
        assertTrue(detail.isFinishing());
    }

    /** A push opens the interaction messages; another user's reply leads to the vote, which counts once. */
    @Test
    public void interactionPushAndVote() throws Exception {
        Jobs.backend();
        // The other user is signed in first, so the user signed in next is the one the app starts
        // as.
        State.User other = Jobs.signIn("13800000051");
        State.User user = Jobs.signIn("13800000050");
        // the user's earlier comment on the vote post, and another user's reply to it
        String mine = JsonParser.parseString(Jobs.call(user, "POST", "v1/community/comment", "id", "d1", "content", "我选现在买"))
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        // Both parentId and replyId are the user's comment id, which makes this a reply to that
        // comment.
        Jobs.call(other, "POST", "v1/community/comment", "id", "d1", "content", "同意", "parentId", mine, "replyId", mine);
        MainActivity main = Jobs.startToMain();
        // The push payload names only the page, with no pageParam.
        PushMsgHandlerUtil.handlerMsg(main, "{\"page\":\"interaction_page\"}");
        InteractionMsgActivity messages = Jobs.openNext(main, InteractionMsgActivity.class);
        RecyclerView list = messages.findViewById(R.id.rlv);
        List<String> shown = Jobs.texts(list);
        // The message shows the reply text and the title of the vote post it belongs to.
        assertTrue(shown.toString(), shown.contains("同意") && shown.contains("动态：换机选哪台？"));
        // The row is clicked directly. Time has passed since the last debounced tap because
        // openNext settles for about a second.
        list.getChildAt(0).performClick();
        BuyerShowDetailActivity detail = Jobs.openNext(messages, BuyerShowDetailActivity.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View root = detail.findViewById(R.id.fl_fragment);
        // Before this user votes, four people have taken part.
        assertTrue(((TextView) root.findViewById(R.id.vote_end_time)).getText().toString().startsWith("4人参与"));
        // The author's page lists the vote as running: its days left, no result before one votes.
        ViewGroup page = (ViewGroup) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
        // Only direct children of the content root are checked. A commenter's img_header sits
        // deeper, inside the fragment, so only the author's is tapped.
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i).getId() == R.id.img_header) Jobs.tap(page.getChildAt(i)); // the author's, not a commenter's
        }
        UserHomePageActivity author = Jobs.openNext(detail, UserHomePageActivity.class);
        // Each round measures and lays out the author's dynamics list at 1080 x 1920, so its rows
        // bind. findViewById yields null until a row with vote_end_time exists, which keeps
        // waitFor polling.
        TextView running = Jobs.waitFor(() -> {
            for (Fragment f : author.getSupportFragmentManager().getFragments()) {
                if (!(f instanceof ActionFragment) || f.getView() == null) continue;
                View dynamics = f.getView().findViewById(R.id.rlv);
                dynamics.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                dynamics.layout(0, 0, 1080, 1920);
                return dynamics.findViewById(R.id.vote_end_time);
            }
            return null;
        });
        String voteEnd = running.getText().toString();
        // The author's page shows the same count, with the days left before the vote ends.
        assertTrue(voteEnd, voteEnd.startsWith("4人参与") && voteEnd.endsWith("天后结束"));

        RecyclerView options = root.findViewById(R.id.rlv_vote);
        // The vote goes to the second option, through its text button.
        options.getChildAt(1).findViewById(R.id.btn_vote_text).performClick();
        Jobs.settle();
        // the vote shows when the post is opened again from the messages
        Thread.sleep(600);
        list.getChildAt(0).performClick();
        // The messages activity is still alive, so its list can be reused and the new detail is
        // taken from its starts.
        detail = Jobs.openNext(messages, BuyerShowDetailActivity.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        root = detail.findViewById(R.id.fl_fragment);
        assertTrue(Jobs.texts(root).toString(), Jobs.texts(root).contains("等新款（已投）"));
        // The count grows from 4 to 5 with this user's vote.
        assertTrue(((TextView) root.findViewById(R.id.vote_end_time)).getText().toString().startsWith("5人参与"));
        // A second vote straight through the API is refused with a message, so the vote counted
        // only once.
        assertEquals("您已投过票", JsonParser.parseString(Jobs.call(user, "POST", "v1/community/vote/o1")).getAsJsonObject()
                .get("message").getAsString());
    }

    /** A pushed web page opens the dynamic editor; its JS callback closes it and the main screen shows the post. */
    @Test
    public void dynamicEditorCallback() throws Exception {
        Jobs.backend();
        Jobs.signIn("13800000054");
        MainActivity main = Jobs.startToMain();
        // pageParam is a JSON string nested in JSON; building both with JSONObject gets the
        // escaping right.
        PushMsgHandlerUtil.handlerMsg(main, new JSONObject().put("page", "web")
                .put("pageParam", new JSONObject().put("url", Constant.H5_EDITOR_DYNAMIC).toString()).toString());
        WebActivity editor = Jobs.openNext(main, WebActivity.class);
        // The editor page is opened with its title line visible.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.title_line).getVisibility());

        // Calls the JS bridge method directly, as the page's script would. finisTask false comes
        // from the test's own payload.
        new AndroidInterface(editor, null, editor).postDynamicSuccess("{\"topic\":\"#晒新机\",\"content\":\"刚到手\",\"finisTask\":false}");
        Jobs.settle();
        assertTrue(editor.isFinishing());
        // Reads the singleton popup's private mPopupWindow by reflection. A rename of that field
        // breaks this test.
        java.lang.reflect.Field popup = DynamicSuccessPopup.class.getDeclaredField("mPopupWindow");
        popup.setAccessible(true);
        android.widget.PopupWindow window = (android.widget.PopupWindow) popup.get(DynamicSuccessPopup.getInstance());
        assertTrue(window.isShowing());
        // The success popup repeats the posted topic and content.
        assertTrue(Jobs.texts(window.getContentView()).containsAll(java.util.Arrays.asList("#晒新机", "刚到手")));
    }

    /** A commenter's avatar opens their home page; an older article there opens as InfoDetail. */
    @Test
    public void authorPageOpensOlderArticle() throws Exception {
        Jobs.backend();
        Jobs.signIn("13800000056");
        MainActivity main = Jobs.startToMain();
        PagePathUtil.starPagePath(main, "app://page/articleDetail?id=a1");
        ArticleDetailActivity detail = Jobs.openNext(main, ArticleDetailActivity.class);
        // The header below is clicked directly, so a real sleep clears the debounce after the
        // detail opened.
        Thread.sleep(600);
        // The first img_header inside the comment fragment belongs to a commenter.
        detail.findViewById(R.id.fl_fragment).findViewById(R.id.img_header).performClick();
        UserHomePageActivity home = Jobs.openNext(detail, UserHomePageActivity.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The commenter's name appears on their home page.
        assertTrue(Jobs.texts(home.getWindow().getDecorView()).toString(), Jobs.texts(home.getWindow().getDecorView()).contains("数码老张"));
        ((TabLayout) home.findViewById(R.id.tab)).getTabAt(1).select();
        Jobs.settle();
        // get() throws if no visible InfoChildFragment exists, which fails the test before the
        // list lookup.
        InfoChildFragment articles = (InfoChildFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InfoChildFragment && f.isVisible()).findFirst().get();
        RecyclerView list = articles.requireView().findViewById(R.id.rlv_info);
        assertTrue(Jobs.texts(list).contains("以旧换新指南"));
        // find returns the TextView itself; the climb below reaches the list's row, which takes
        // the click.
        View older = find(list, "以旧换新指南");
        while (older.getParent() != list) older = (View) older.getParent();
        older.performClick();
        InfoDetailActivity info = Jobs.openNext(home, InfoDetailActivity.class);
        assertTrue(Jobs.texts(info.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("以旧换新指南", "数码老张", "指南", "89")));
    }

    /** The my-tab avatar opens the own home page; the introduction is edited there. */
    @Test
    public void ownHomePageAndIntroduction() throws Exception {
        Jobs.backend();
        Jobs.signIn("13800000048");
        MainActivity main = Jobs.startToMain();
        // other tabs' layouts hold an img_header too: tap the my tab's own
        myTab(main).requireView().findViewById(R.id.img_header).performClick();
        // The avatar on the my tab opens the user's own home page.
        UserHomePageActivity home = Jobs.openNext(main, UserHomePageActivity.class);
        // This is the default introduction shown before the user writes one.
        assertTrue(Jobs.texts(home.getWindow().getDecorView()).contains("简介：这个人很懒，什么都没写"));
        Jobs.tap(home.findViewById(R.id.img_edit_personal_profile));
        EditIntroductionActivity edit = Jobs.openNext(home, EditIntroductionActivity.class);
        ((EditText) edit.findViewById(R.id.et_content)).setText("  爱折腾旧手机 ");
        // The text is entered with leading and trailing spaces; the page later shows it trimmed.
        Jobs.tap(edit.findViewById(R.id.btn_finish));
        Jobs.settle();
        assertTrue(edit.isFinishing());
        // A new home page built without an intent loads the user's data again from the backend.
        UserHomePageActivity again = org.robolectric.Robolectric.buildActivity(UserHomePageActivity.class).setup().get();
        Jobs.settle();
        assertTrue(Jobs.texts(again.getWindow().getDecorView()).contains("简介：爱折腾旧手机"));
    }

    /** Own home page -> edit info (name: a bad one first, then locked; introduction), the label, the fans from the my tab. */
    @Test
    public void editUserInfoLabelAndFans() throws Exception {
        Backend backend = Jobs.backend();
        State.User fan = Jobs.signIn("13800000053");
        State.User user = Jobs.signIn("13800000052");
        // The fan follows the user (operation Y), so the fans list has one entry.
        Jobs.call(fan, "POST", "v1/community/user/follow", "beUserId", String.valueOf(user.id), "operation", "Y");
        MainActivity main = Jobs.startToMain();
        // The local myTab returns the fragment itself, which stays usable for later clicks.
        MyFragment my = myTab(main);
        my.requireView().findViewById(R.id.img_header).performClick();
        UserHomePageActivity home = Jobs.openNext(main, UserHomePageActivity.class);
        Jobs.tap(home.findViewById(R.id.btn_setting));
        EditUserInfoActivity info = Jobs.openNext(home, EditUserInfoActivity.class);
        Jobs.tap(info.findViewById(R.id.ll_name));
        EditNameActivity name = Jobs.openNext(info, EditNameActivity.class);
        ((EditText) name.findViewById(R.id.et_name)).setText("旧机 玩家");
        // A name containing a space is refused with a toast asking for a nickname.
        Jobs.tap(name.findViewById(R.id.btn_save));
        assertEquals("请输入昵称", Jobs.toast());
        ((EditText) name.findViewById(R.id.et_name)).setText("旧机玩家");
        Jobs.tap(name.findViewById(R.id.btn_save));
        Jobs.settle();
        assertTrue(name.isFinishing());
        // Activities here are built separately, so the name screen's result is handed to the info
        // screen by hand.
        shadowOf(info).receiveResult(new Intent(info, EditNameActivity.class), shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        assertEquals("旧机玩家", ((TextView) info.findViewById(R.id.name)).getText().toString());
        Jobs.tap(info.findViewById(R.id.ll_introduction));
        EditIntroductionActivity intro = Jobs.openNext(info, EditIntroductionActivity.class);
        ((EditText) intro.findViewById(R.id.et_content)).setText("收二手机");
        Jobs.tap(intro.findViewById(R.id.btn_finish));
        Jobs.settle();
        // The same hand-off delivers the introduction screen's result.
        shadowOf(info).receiveResult(new Intent(info, EditIntroductionActivity.class), shadowOf(intro).getResultCode(), shadowOf(intro).getResultIntent());
        assertEquals("收二手机", ((TextView) info.findViewById(R.id.introduction)).getText().toString());
        // avatar: a photo from the gallery is uploaded and becomes the header
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        Jobs.tap(info.findViewById(R.id.img_header));
        EditHeaderActivity header = Jobs.openNext(info, EditHeaderActivity.class);
        Jobs.tap(header.findViewById(R.id.btn_more));
        Jobs.settle();
        // Picks the gallery entry from the avatar popup.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "照片图库");
        // Writes a 32 x 32 all-black PNG to a temp file to stand for the picked photo.
        File photo = File.createTempFile("photo", ".png");
        ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "png", photo);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(photo.getAbsolutePath(), "image/png"));
        // Delivers the pick by calling the picture selector's result listener directly, as its
        // gallery screen would.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        Jobs.settle();
        assertTrue(header.isFinishing());
        String avatar = shadowOf(header).getResultIntent().getStringExtra("header");
        assertTrue(avatar, avatar.startsWith(backend.url() + "upload/"));

        // the home page shows the new name; the label is shown on request; the name stays locked for 90 days
        home = org.robolectric.Robolectric.buildActivity(UserHomePageActivity.class).setup().get();
        Jobs.settle();
        assertTrue(Jobs.texts(home.getWindow().getDecorView()).contains("旧机玩家"));
        // The certification flag opens a popup that offers to show or hide the label.
        Jobs.tap(home.findViewById(R.id.img_certification_flag));
        Jobs.settle();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "显示标签");
        Jobs.settle();
        Jobs.tap(home.findViewById(R.id.btn_setting));
        info = Jobs.openNext(home, EditUserInfoActivity.class);
        Jobs.tap(info.findViewById(R.id.ll_name));
        name = Jobs.openNext(info, EditNameActivity.class);
        // Right after a rename, the name field is disabled.
        assertFalse(name.findViewById(R.id.et_name).isEnabled());
        home = org.robolectric.Robolectric.buildActivity(UserHomePageActivity.class).setup().get();
        Jobs.settle();
        Jobs.tap(home.findViewById(R.id.img_certification_flag));
        Jobs.settle();
        // After "显示标签", the same popup now offers "隐藏标签".
        assertTrue(Jobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("隐藏标签"));

        // The fans count is clicked directly, so a real sleep clears the debounce.
        Thread.sleep(600);
        my.requireView().findViewById(R.id.fan_number).performClick();
        FansListActivity fans = Jobs.openNext(main, FansListActivity.class);
        RecyclerView list = fans.findViewById(R.id.rlv);
        assertTrue(Jobs.texts(list).toString(), Jobs.texts(list).contains("用户0053"));
        list.getChildAt(0).findViewById(R.id.btn_focus).performClick();
        Jobs.settle();
        // Following back a fan turns the button into mutual follow.
        assertEquals("互相关注", ((TextView) list.getChildAt(0).findViewById(R.id.btn_focus)).getText().toString());
    }

    /** The my tab, its views found inside its own fragment. */
    private static MyFragment myTab(MainActivity main) throws InterruptedException {
        ((TabLayout) main.findViewById(R.id.main_tab)).getTabAt(4).select();
        // Other tabs' fragments hold views with the same ids, so callers use the returned
        // fragment's own views.
        Jobs.settle();
        while (shadowOf(main).getNextStartedActivity() != null) continue;
        // Callers click views of the fragment directly, so this sleep clears the debounce.
        Thread.sleep(600);
        // get() throws when no MyFragment has been added.
        return (MyFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyFragment).findFirst().get();
    }

    /** My tab -> settings (version, cache) -> account security -> phone code -> unregister. */
    @Test
    public void settingsAndAccountDeletion() throws Exception {
        Jobs.backend();
        State.User user = Jobs.signIn("13800000046");
        MainActivity main = Jobs.startToMain();
        ((TabLayout) main.findViewById(R.id.main_tab)).getTabAt(4).select();
        Jobs.settle();
        // The search runs over main's whole view tree after the my tab is selected.
        Jobs.tap(main.findViewById(R.id.btn_setting));
        SettingActivity setting = Jobs.openNext(main, SettingActivity.class);
        Jobs.tap(setting.findViewById(R.id.btn_version));
        Jobs.settle();
        assertEquals("当前版本为最新版本", Jobs.toast());
        Jobs.tap(setting.findViewById(R.id.btn_clear_cache));
        // Clearing the cache sets the shown size to 0.0MB.
        assertEquals("0.0MB", ((TextView) setting.findViewById(R.id.cache)).getText().toString());

        Jobs.tap(setting.findViewById(R.id.btn_account_security));
        AccountSecurityActivity security = Jobs.openNext(setting, AccountSecurityActivity.class);
        Jobs.tap(security.findViewById(R.id.ll_unregister));
        PhoneVerifyActivity verify = Jobs.openNext(security, PhoneVerifyActivity.class);
        Jobs.tap(verify.findViewById(R.id.btn_next));
        // An empty code is refused before any check with the backend.
        assertEquals("验证码不能为空", Jobs.toast());
        ((EditText) verify.findViewById(R.id.et_verify)).setText(State.get().codeFor(user.phone));
        Jobs.tap(verify.findViewById(R.id.btn_next));
        UnregisterAccountActivity unregister = Jobs.openNext(verify, UnregisterAccountActivity.class);
        Jobs.tap(unregister.findViewById(R.id.btn_next));
        // Without the protocol ticked, the next step is refused.
        assertEquals("请先阅读并同意注销协议", Jobs.toast());
        unregister.findViewById(R.id.ck_protocol).performClick();
        // Jobs.tap sleeps 600 ms, so the direct click on the checkbox just before does not block
        // this tap.
        Jobs.tap(unregister.findViewById(R.id.btn_next));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认注销");
        // openNext fails unless the success screen is what unregister started.
        Jobs.openNext(unregister, UnregisterSuccessActivity.class);
        assertNull(State.get().userByToken(user.token));
    }

    /** A detail page's like (3 before), follow, and a send with no reply, which the page refuses. */
    private static void likeFollowAndSendNothing(Activity detail) {
        Jobs.tap(detail.findViewById(R.id.btn_like));
        Jobs.settle();
        assertEquals("4", ((TextView) detail.findViewById(R.id.btn_like)).getText().toString());
        Jobs.tap(detail.findViewById(R.id.btn_focus));
        Jobs.settle();
        assertEquals("已关注", ((TextView) detail.findViewById(R.id.btn_focus)).getText().toString());
        Jobs.tap(detail.findViewById(R.id.btn_send));
        // The reply box is empty at this point, so the send is refused with a toast.
        assertEquals("请输入回复内容", Jobs.toast());
    }

    /** Clicks the nearest clickable view around the text shown under root. */
    private static void clickText(View root, String text) {
        // find searches every view, shown or not, while the error message lists only shown texts.
        View v = find(root, text);
        if (v == null) throw new AssertionError(text + " not in " + Jobs.texts(root));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // The climb stops at the first ancestor with a click listener. If none has one, it ends in
        // an exception instead of a click.
        v.performClick();
        Jobs.settle();
    }

    /**
     * A depth-first search in child order that returns the first TextView whose whole text equals
     * the given text. "举报" does not match a longer text that starts with it. Returns null if
     * nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

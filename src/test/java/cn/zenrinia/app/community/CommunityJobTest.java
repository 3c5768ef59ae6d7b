package cn.zenrinia.app.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.zenrinia.app.Jobs;
import cn.zenrinia.app.R;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.module.info.activity.ArticleDetailActivity;
import cn.zenrinia.app.module.info.activity.ReportActivity;
import cn.zenrinia.app.module.info.activity.ReportDetailActivity;
import cn.zenrinia.app.module.my.activity.AccountSecurityActivity;
import cn.zenrinia.app.module.my.activity.EditIntroductionActivity;
import cn.zenrinia.app.module.my.activity.UserHomePageActivity;
import cn.zenrinia.app.module.my.activity.PhoneVerifyActivity;
import cn.zenrinia.app.module.my.activity.SettingActivity;
import cn.zenrinia.app.module.my.activity.UnregisterAccountActivity;
import cn.zenrinia.app.module.my.activity.UnregisterSuccessActivity;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.server.State;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommunityJobTest {

    /** Job 45: the articleDetail route opens the article; like, follow, comment (empty first). */
    @Test
    public void readLikeFollowAndComment() throws Exception {
        Jobs.backend();
        Jobs.signIn("13800000045");
        MainActivity main = Jobs.startToMain();
        PagePathUtil.starPagePath(main, "app://page/articleDetail?id=a1");
        ArticleDetailActivity detail = Jobs.openNext(main, ArticleDetailActivity.class);
        assertTrue(Jobs.texts(detail.getWindow().getDecorView()).toString(),
                Jobs.texts(detail.getWindow().getDecorView()).contains("二手手机回收前要做的三件事"));

        tap(detail, R.id.btn_like);
        Jobs.settle();
        assertEquals("4", ((TextView) detail.findViewById(R.id.btn_like)).getText().toString());
        tap(detail, R.id.btn_focus);
        Jobs.settle();
        assertEquals("已关注", ((TextView) detail.findViewById(R.id.btn_focus)).getText().toString());

        tap(detail, R.id.btn_send);
        assertEquals("请输入回复内容", toast());
        ((EditText) detail.findViewById(R.id.et_reply)).setText("讲得清楚");
        tap(detail, R.id.btn_send);
        Jobs.settle();
        assertTrue(Jobs.texts(detail.findViewById(R.id.fl_fragment)).contains("讲得清楚"));

        // more -> report: submitting with no reason ticked sends nothing
        tap(detail, R.id.btn_more_popup);
        Jobs.settle();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报");
        ReportActivity report = Jobs.openNext(detail, ReportActivity.class);
        // the splash's count-down starts MainActivity once more; drop it from the started list
        while (shadowOf(report).getNextStartedActivity() != null) continue;
        tap(report, R.id.btn_submit);
        Jobs.settle();
        assertFalse(report.isFinishing());
        RecyclerView reasons = report.findViewById(R.id.rlv);
        reasons.getChildAt(0).performClick();
        reasons.getChildAt(2).performClick();
        tap(report, R.id.btn_submit);
        Jobs.openNext(report, ReportDetailActivity.class);
        assertTrue(report.isFinishing());
    }

    /** Job 45: the my-tab avatar opens the own home page; the introduction is edited there. */
    @Test
    public void ownHomePageAndIntroduction() throws Exception {
        Jobs.backend();
        Jobs.signIn("13800000048");
        MainActivity main = Jobs.startToMain();
        ((TabLayout) main.findViewById(R.id.main_tab)).getTabAt(4).select();
        Jobs.settle();
        while (shadowOf(main).getNextStartedActivity() != null) continue;
        // other tabs' layouts hold an img_header too: tap the my tab's own
        Thread.sleep(600);
        main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof cn.zenrinia.app.module.my.fragment.MyFragment).findFirst().get()
                .requireView().findViewById(R.id.img_header).performClick();
        UserHomePageActivity home = Jobs.openNext(main, UserHomePageActivity.class);
        assertTrue(Jobs.texts(home.getWindow().getDecorView()).contains("简介：这个人很懒，什么都没写"));
        tap(home, R.id.img_edit_personal_profile);
        EditIntroductionActivity edit = Jobs.openNext(home, EditIntroductionActivity.class);
        ((EditText) edit.findViewById(R.id.et_content)).setText("  爱折腾旧手机 ");
        tap(edit, R.id.btn_finish);
        Jobs.settle();
        assertTrue(edit.isFinishing());
        UserHomePageActivity again = org.robolectric.Robolectric.buildActivity(UserHomePageActivity.class).setup().get();
        Jobs.settle();
        assertTrue(Jobs.texts(again.getWindow().getDecorView()).contains("简介：爱折腾旧手机"));
    }

    /** Job 46: my tab -> settings (version, cache) -> account security -> phone code -> unregister. */
    @Test
    public void settingsAndAccountDeletion() throws Exception {
        Jobs.backend();
        State.User user = Jobs.signIn("13800000046");
        MainActivity main = Jobs.startToMain();
        ((TabLayout) main.findViewById(R.id.main_tab)).getTabAt(4).select();
        Jobs.settle();
        tap(main, R.id.btn_setting);
        SettingActivity setting = Jobs.openNext(main, SettingActivity.class);
        tap(setting, R.id.btn_version);
        Jobs.settle();
        assertEquals("当前版本为最新版本", toast());
        tap(setting, R.id.btn_clear_cache);
        assertEquals("0.0MB", ((TextView) setting.findViewById(R.id.cache)).getText().toString());

        tap(setting, R.id.btn_account_security);
        AccountSecurityActivity security = Jobs.openNext(setting, AccountSecurityActivity.class);
        tap(security, R.id.ll_unregister);
        PhoneVerifyActivity verify = Jobs.openNext(security, PhoneVerifyActivity.class);
        tap(verify, R.id.btn_next);
        assertEquals("验证码不能为空", toast());
        ((EditText) verify.findViewById(R.id.et_verify)).setText(State.get().codeFor(user.phone));
        tap(verify, R.id.btn_next);
        UnregisterAccountActivity unregister = Jobs.openNext(verify, UnregisterAccountActivity.class);
        tap(unregister, R.id.btn_next);
        assertEquals("请先阅读并同意注销协议", toast());
        unregister.findViewById(R.id.ck_protocol).performClick();
        tap(unregister, R.id.btn_next);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认注销");
        Jobs.openNext(unregister, UnregisterSuccessActivity.class);
        assertNull(State.get().userByToken(user.token));
    }

    /** Clicks the nearest clickable view around the text shown under root. */
    private static void clickText(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError(text + " not in " + Jobs.texts(root));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        Jobs.settle();
    }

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

    /** The app's toasts show a custom view (ToastUtil). */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg)).getText().toString();
    }

    private static void tap(Activity activity, int id) throws InterruptedException {
        Thread.sleep(600);
        View view = activity.findViewById(id);
        view.performClick();
    }
}

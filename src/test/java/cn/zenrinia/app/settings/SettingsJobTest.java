/*
 * Robolectric tests that drive the settings screens, the phone-number change, privacy revocation,
 * customer service, version popups and account deletion. Robolectric only records the intents an
 * activity starts, so open() takes each recorded intent, checks its target class, builds that
 * activity from the same intent and settles it before the test continues. Each test calls
 * Jobs.backend() first, then usually signs a user in and starts MainActivity. Assertions compare
 * the screens with the backend's State, such as the user's phone, the codes it issued and the
 * user's orders. passRobotCheck feeds a ticket back to a screen so that its verification-code
 * request can go ahead.
 */
package cn.zenrinia.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.Jobs;
import cn.zenrinia.app.R;
import cn.zenrinia.app.data.NewVersionBean;
import cn.zenrinia.app.manager.UserManager;
import cn.zenrinia.app.module.my.activity.AboutFhActivity;
import cn.zenrinia.app.module.my.activity.AccountSecurityActivity;
import cn.zenrinia.app.module.my.activity.ChangePhoneActivity;
import cn.zenrinia.app.module.my.activity.ChangePhoneVerifyActivity;
import cn.zenrinia.app.module.my.activity.IssueUploadActivity;
import cn.zenrinia.app.module.my.activity.PersonalInfoCollectionActivity;
import cn.zenrinia.app.module.my.activity.PhoneVerifyActivity;
import cn.zenrinia.app.module.my.activity.PrivacySettingActivity;
import cn.zenrinia.app.module.my.activity.SettingActivity;
import cn.zenrinia.app.module.my.activity.UnregisterAccountActivity;
import cn.zenrinia.app.module.my.activity.UnregisterSuccessActivity;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.module.other.activity.SplashActivity;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.shop.activity.NewGoodsDetailActivity;
import cn.zenrinia.server.State;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings, phone change, privacy revocation and customer service, from the my tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    /** The screen the activity started, passing over the advert screen the shell may open. */
    static <T extends Activity> T open(Activity from, Class<T> expected) {
        // Each pass takes the next recorded intent. Any intent whose component class name ends
        // with AdvertActivity is skipped, so an advert opened ahead of the expected screen does
        // not fail the class check below.
        Intent next;
        do {
            next = Jobs.waitFor(() -> shadowOf(from).getNextStartedActivity());
        } while (next.getComponent() != null && next.getComponent().getClassName().endsWith("AdvertActivity"));
        // Only the class name is checked. The activity is then built from this very intent, so the
        // screen receives every extra the caller put in it.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        // Settling after setup lets whatever the screen loads on create land before the caller
        // asserts on it.
        Jobs.settle();
        return activity;
    }

    static SettingActivity settings(MainActivity main) {
        // The setting button lives in the my tab's view, which Jobs.myTab finds inside
        // MainActivity. The SettingActivity returned is a separate built instance.
        Jobs.tap(Jobs.myTab(main).findViewById(R.id.btn_setting));
        return open(main, SettingActivity.class);
    }

    /** Hands the robot-check page's ticket back, as its script does on a real device. */
    static void passRobotCheck(Activity screen) {
        // Tapping get-verify-code must start the check page for a result. Otherwise
        // getNextStartedActivityForResult has nothing to return.
        Jobs.tap(screen.findViewById(R.id.get_verify_code));
        Intent check = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertTrue(check.getComponent().getClassName().endsWith("RealPeopleVerificationActivity"));
        // The result code 200 and the ticket and randstr extras are delivered straight to the
        // screen's result handling, in place of the check page's own answer.
        shadowOf(screen).receiveResult(check, 200, new Intent().putExtra("ticket", "t1").putExtra("randstr", "r1"));
        // Settling lets the code request that follows the ticket complete. Callers then read its
        // toast, for example the "code sent" toast in changePhoneNumber.
        Jobs.settle();
    }

    @Test
    public void settingsScreenReportsProtocolsAndLogout() {
        // The returned Backend is unused here. The call must still come before signIn, as in every
        // test in this class.
        Jobs.backend();
        Jobs.signIn("13800004601");
        MainActivity main = Jobs.startToMain();
        SettingActivity setting = settings(main);
        // The version row shows the same name that newVersionPopupBranches finds as the server's
        // latest.
        assertEquals("2.6.5", ((TextView) setting.findViewById(R.id.version)).getText().toString());

        Jobs.tap(setting.findViewById(R.id.btn_issue_upload));
        IssueUploadActivity issue = open(setting, IssueUploadActivity.class);
        EditText text = issue.findViewById(R.id.et_issue);
        Jobs.tap(issue.findViewById(R.id.btn_submit));
        assertEquals("请输入问题描述", Jobs.toast());
        // The counter shows 3/500 for this 7-character input, so it counts the text after
        // trimming. Those 3 characters are under the minimum of 10, which triggers the next toast.
        text.setText("  太慢了  ");
        assertEquals("3/500", ((TextView) issue.findViewById(R.id.issue_length)).getText().toString());
        Jobs.tap(issue.findViewById(R.id.btn_submit));
        assertEquals("问题描述不少于10个字", Jobs.toast());
        // This description is 14 characters and clears the 10-character minimum. With a contact
        // filled in, the submit succeeds and the screen finishes.
        text.setText("估价页面打开很慢，请优化一下");
        ((EditText) issue.findViewById(R.id.et_contact_method)).setText("13912345678");
        Jobs.tap(issue.findViewById(R.id.btn_submit));
        assertEquals("提交成功", Jobs.toast());
        assertTrue(issue.isFinishing());

        // Protocol pages load their text by code from the server.
        Jobs.tap(setting.findViewById(R.id.btn_privacy_policy));
        // Both protocol pages open WebActivity. The privacy policy hides the collection header,
        // while a page reached from the personal-info list shows it.
        WebActivity policy = open(setting, WebActivity.class);
        assertTrue(shown(policy).contains("我们仅为提供服务收集必要的个人信息"));
        assertEquals(View.GONE, policy.findViewById(R.id.ll_privacy_collection_header).getVisibility());
        // The setting object is still live after the earlier screens were built, so its rows can
        // be tapped again.
        Jobs.tap(setting.findViewById(R.id.btn_personal_info_list));
        PersonalInfoCollectionActivity collection = open(setting, PersonalInfoCollectionActivity.class);
        Jobs.tap(collection.findViewById(R.id.btn_device));
        WebActivity device = open(collection, WebActivity.class);
        assertTrue(shown(device).contains("设备信息：设备型号与系统版本。"));
        assertEquals(View.VISIBLE, device.findViewById(R.id.ll_privacy_collection_header).getVisibility());

        Jobs.tap(setting.findViewById(R.id.notification_setting));
        // The notification row starts the system settings screen by action with no component, so
        // open() cannot be used and the action string is compared directly.
        Intent notify = shadowOf(setting).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", notify.getAction());
        Jobs.tap(setting.findViewById(R.id.btn_about_fh));
        AboutFhActivity about = open(setting, AboutFhActivity.class);
        assertTrue(Jobs.texts(about.getWindow().getDecorView()).contains("zenrinia 提供手机行情报价、估价回收和商城服务"));

        Jobs.tap(setting.findViewById(R.id.btn_logout));
        // Settling lays out the confirm popup. Without a layout pass its heights would read 0 and
        // the checks below would fail.
        Jobs.settle();
        // The confirm popup is laid out with room for its content, not collapsed to nothing.
        View confirm = ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm);
        View content = (View) confirm.getParent();
        assertTrue("confirm popup content height " + content.getHeight(), content.getHeight() > 0);
        assertTrue("confirm button height " + confirm.getHeight(), confirm.getHeight() > 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Jobs.settle();
        assertTrue(setting.isFinishing());
        // Confirming logout finishes the settings screen and leaves UserManager logged out.
        assertTrue(UserManager.getInstance().isLogout());
        // Logged out, the account rows are gone.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // A SettingActivity built after logout hides all four account rows listed here.
        for (int id : new int[]{R.id.btn_logout, R.id.btn_account_security, R.id.btn_issue_upload, R.id.address}) {
            assertEquals(View.GONE, again.findViewById(id).getVisibility());
        }
    }

    private static String shown(WebActivity web) {
        // The WebView sits as the first child of the first child of parent_web. The data comes
        // from the last loadDataWithBaseURL call, not from a loaded URL.
        WebView view = (WebView) ((android.view.ViewGroup) ((android.view.ViewGroup) web.findViewById(R.id.parent_web))
                .getChildAt(0)).getChildAt(0);
        return shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void changePhoneNumber() {
        Jobs.backend();
        State.User user = Jobs.signIn("13800004602");
        MainActivity main = Jobs.startToMain();
        SettingActivity setting = settings(main);
        Jobs.tap(setting.findViewById(R.id.btn_account_security));
        AccountSecurityActivity security = open(setting, AccountSecurityActivity.class);
        Jobs.tap(security.findViewById(R.id.ll_phone));
        ChangePhoneVerifyActivity verify = open(security, ChangePhoneVerifyActivity.class);
        // This screen shows the full number, while the deletion screen in accountDeletionChecks
        // masks it.
        assertEquals("13800004602", ((TextView) verify.findViewById(R.id.phone_number)).getText().toString());
        Jobs.tap(verify.findViewById(R.id.btn_verification));
        // With the code field still empty, the empty-code toast comes first, before any robot
        // check.
        assertEquals("请输入验证码", Jobs.toast());
        passRobotCheck(verify);
        assertEquals("验证码已发送", Jobs.toast());
        // codeFor returns the code the backend issued for the number. The next line picks a wrong
        // code that is sure to differ: 4321 if the real code is 1234, and 1234 otherwise.
        String code = State.get().codeFor(user.phone);
        ((EditText) verify.findViewById(R.id.et_code)).setText(code.equals("1234") ? "4321" : "1234");
        Jobs.tap(verify.findViewById(R.id.btn_verification));
        assertEquals("验证码错误", Jobs.toast());
        ((EditText) verify.findViewById(R.id.et_code)).setText(code);
        Jobs.tap(verify.findViewById(R.id.btn_verification));
        ChangePhoneActivity change = open(verify, ChangePhoneActivity.class);
        // The verify screen finishes once the change screen opens, so going back skips it.
        assertTrue(verify.isFinishing());

        ((EditText) change.findViewById(R.id.et_phone)).setText("13900004602");
        Jobs.tap(change.findViewById(R.id.btn_bind));
        assertEquals("请输入验证码", Jobs.toast());
        passRobotCheck(change);
        ((EditText) change.findViewById(R.id.et_code)).setText(State.get().codeFor("13900004602"));
        Jobs.tap(change.findViewById(R.id.btn_bind));
        assertTrue(change.isFinishing());
        // The backend record and the local UserManager both carry the new number. A freshly built
        // AccountSecurityActivity reads the new number too.
        assertEquals("13900004602", user.phone);
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals("13900004602", UserManager.getInstance().getUserInfo().getPhone());
        AccountSecurityActivity shown = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        assertEquals("13900004602", ((TextView) shown.findViewById(R.id.phone_number)).getText().toString());
    }

    @Test
    public void revokePrivacyConsentRestartsTheSplash() {
        Jobs.backend();
        Jobs.signIn("13800004603");
        MainActivity main = Jobs.startToMain();
        // Reaching MainActivity leaves the privacy-consent flag stored as true.
        assertTrue(SPUtils.getInstance().getBoolean("isAgreedPrivacy"));
        SettingActivity setting = settings(main);
        Jobs.tap(setting.findViewById(R.id.btn_privacy_setting));
        PrivacySettingActivity privacy = open(setting, PrivacySettingActivity.class);
        Jobs.tap(privacy.findViewById(R.id.btn_revoke_privacy));
        // Cancelling the confirm popup changes nothing, and the user stays logged in.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        Jobs.settle();
        assertTrue(UserManager.getInstance().isLogin());
        Jobs.tap(privacy.findViewById(R.id.btn_revoke_privacy));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Jobs.settle();
        // Moving the main looper's clock by 600 ms runs work posted with a delay, so the restart
        // intent is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent splash = shadowOf(privacy).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // The flags are compared for equality, so the restart intent carries exactly NEW_TASK and
        // CLEAR_TASK and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, splash.getFlags());
        assertTrue(UserManager.getInstance().isLogout());
        // The default value of true is read back as false. This proves the flag was written as
        // false, not just removed.
        assertFalse(SPUtils.getInstance().getBoolean("isAgreedPrivacy", true));
        // The splash asks for consent again.
        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        // The supplier returns null until a dialog with an agree button is showing, so waitFor
        // keeps polling until the consent popup appears.
        assertTrue(Jobs.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree) != null ? true : null));
        // Logged out, revoking restarts at once.
        PrivacySettingActivity loggedOut = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        Jobs.tap(loggedOut.findViewById(R.id.btn_revoke_privacy));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // When no user is logged in, the splash start is recorded right after confirm, with no
        // settling or clock move.
        assertEquals(SplashActivity.class.getName(), shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void customerServiceFromTabMyTabAndDetail() {
        Jobs.backend();
        MainActivity main = Jobs.startToMain();
        TabLayout tabs = main.findViewById(R.id.main_tab);
        // Raw down and up touch events on the tab's custom view run its own touch handling. A
        // plain select() call would skip that handling.
        View serviceTab = tabs.getTabAt(3).getCustomView();
        int selected = tabs.getSelectedTabPosition();
        serviceTab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        serviceTab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals("在线客服暂不可用", ShadowToast.getTextOfLatestToast());
        // The selected position is unchanged, so the service tab shows a toast instead of
        // switching tabs.
        assertEquals(selected, tabs.getSelectedTabPosition());

        // Resetting clears the toasts between steps, so an earlier toast cannot satisfy the next
        // assertion.
        ShadowToast.reset();
        RecyclerView grid = Jobs.myTab(main).findViewById(R.id.rlv_other);
        // Only the grid children that are attached get checked. Each child whose texts include the
        // service label is tapped.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (Jobs.texts(grid.getChildAt(i)).contains("在线客服")) Jobs.tap(grid.getChildAt(i));
        }
        assertEquals("在线客服暂不可用", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        Intent toDetail = new Intent(RuntimeEnvironment.getApplication(), NewGoodsDetailActivity.class)
                .putExtra(NewGoodsDetailActivity.KEY_PRODUCT_ID, "p1");
        // The detail screen is opened with product id p1 and settled before its service button is
        // tapped.
        NewGoodsDetailActivity detail = Robolectric.buildActivity(NewGoodsDetailActivity.class, toDetail).setup().get();
        Jobs.settle();
        Jobs.tap(detail.findViewById(R.id.btn_service));
        assertEquals("在线客服暂不可用", ShadowToast.getTextOfLatestToast());
    }

    /** The version row: silent check only relabels, a tap shows the update popup, then the download one. */
    @Test
    public void newVersionPopupBranches() throws Exception {
        Jobs.backend();
        State.User user = Jobs.signIn("13800004605");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Jobs.settle();
        TextView label = setting.findViewById(R.id.version);
        assertEquals("2.6.5", label.getText().toString()); // the stand-in's latest is this build
        // The stand-in's latest release, as if a newer one were out: its download link as the stand-in gives it.
        JsonObject latest = JsonParser.parseString(Jobs.call(user, "GET", "v020401/version/detail"))
                .getAsJsonObject().getAsJsonObject("data");
        latest.addProperty("name", "2.7.0");
        latest.addProperty("version", 2700);
        latest.addProperty("detail", "修复已知问题");
        NewVersionBean newer = new Gson().fromJson(latest, NewVersionBean.class);
        // The dialog count is taken before the silent call, to show that the call opens no popup.
        int dialogs = ShadowDialog.getShownDialogs().size();
        // With false, the method only changes the row's label to the new-version text.
        setting.showNewVersionPopup(newer, false);
        assertEquals("有新版本", label.getText().toString());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // With true, the popup opens, and its heading is built from the name 2.7.0.
        setting.showNewVersionPopup(newer, true);
        Jobs.settle();
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Jobs.texts(popup).containsAll(java.util.List.of("V2.7.0版本更新内容：", "修复已知问题", "暂不更新", "立即更新")));
        popup.findViewById(R.id.btn_cancel).performClick();
        Jobs.settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A later tap reuses the bean it showed, without asking the server.
        Jobs.tap(setting.findViewById(R.id.btn_version));
        popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Jobs.texts(popup).contains("V2.7.0版本更新内容："));
        // The update button replaces the popup with one that holds a progress bar.
        popup.findViewById(R.id.btn_up_data).performClick();
        Jobs.settle();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.progress_bar));
        // The file comes down from the stand-in: the popup offers to install it.
        View download = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The test polls until the install button is visible, which happens once the download
        // finishes.
        assertNotNull(Jobs.waitFor(() -> download.findViewById(R.id.btn_install).isShown() ? true : null));
    }

    /** Deleting the account: the phone code first, then the server's check decides what the screen offers. */
    @Test
    public void accountDeletionChecks() {
        Jobs.backend();
        State.User user = Jobs.signIn("13800004606");
        JsonObject order = new JsonObject();
        // An order with status WAIT_SEND on the user is what makes the server's deletion check
        // refuse.
        order.addProperty("status", "WAIT_SEND");
        user.recycleOrders.add(order);
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        Jobs.tap(security.findViewById(R.id.ll_unregister));
        PhoneVerifyActivity verify = open(security, PhoneVerifyActivity.class);
        // The masked number keeps the first three and last four digits.
        assertEquals("138****4606", ((TextView) verify.findViewById(R.id.phone_number)).getText().toString());
        // The code was issued when the screen opened, so this flow needs no send tap and no robot
        // check.
        String code = State.get().codeFor(user.phone); // sent as the screen opened
        ((EditText) verify.findViewById(R.id.et_verify)).setText(code.equals("1234") ? "4321" : "1234");
        Jobs.tap(verify.findViewById(R.id.btn_next));
        assertEquals("验证码错误", Jobs.toast());
        // A wrong code leaves the verify screen open.
        assertFalse(verify.isFinishing());
        ((EditText) verify.findViewById(R.id.et_verify)).setText(code);
        Jobs.tap(verify.findViewById(R.id.btn_next));
        UnregisterAccountActivity unregister = open(verify, UnregisterAccountActivity.class);
        assertTrue(verify.isFinishing());

        // An open order: no agreement row, and the button only leaves.
        assertTrue(Jobs.texts(unregister.getWindow().getDecorView()).containsAll(java.util.List.of("当前账号暂时无法注销", "确定")));
        // While deletion is refused, the agreement row is hidden, and the next button only closes
        // the screen.
        assertEquals(View.GONE, unregister.findViewById(R.id.ll_protocol).getVisibility());
        Jobs.tap(unregister.findViewById(R.id.btn_next));
        assertTrue(unregister.isFinishing());
        // The user's token still resolves on the backend, so nothing was deleted.
        assertNotNull(State.get().userByToken(user.token));

        // The success screen's button leaves for the main screen.
        UnregisterSuccessActivity done = Robolectric.buildActivity(UnregisterSuccessActivity.class).setup().get();
        assertTrue(Jobs.texts(done.getWindow().getDecorView()).containsAll(java.util.List.of("账号已注销", "返回首页")));
        Jobs.tap(done.findViewById(R.id.btn_next));
        assertTrue(done.isFinishing());
    }
}

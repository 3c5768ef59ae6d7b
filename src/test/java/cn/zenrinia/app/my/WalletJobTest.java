/*
 * Drives the wallet screens under Robolectric to check real-name certification and withdrawals,
 * with both tests signing in the same phone number. Each test brings up the backend, signs in,
 * starts MainActivity and opens the wallet from the my tab, then walks from screen to screen with
 * Jobs.openNext. Form checks are read back as toasts after Jobs.tap, and confirmations go through
 * the latest dialog. A child screen's result is handed back by hand with receiveResult, and
 * callActivityOnRestart makes a parent screen show data that changed while a child was open.
 */
package cn.zenrinia.app.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.Jobs;
import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.activity.BindIdCardActivity;
import cn.zenrinia.app.module.my.activity.ExtractMoneyActivity;
import cn.zenrinia.app.module.my.activity.MyWalletActivity;
import cn.zenrinia.app.module.my.activity.PhoneVerifyActivity;
import cn.zenrinia.app.module.my.activity.SelectBankActivity;
import cn.zenrinia.app.module.my.activity.WalletSafetyActivity;
import cn.zenrinia.app.module.my.activity.WalletTradeDetailActivity;
import cn.zenrinia.app.module.my.activity.WalletTradeListActivity;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.server.State;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Real-name certification, then withdrawals from the wallet. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest {
    /**
     * Both tests use this number, and State.get().codeFor(PHONE) supplies its SMS code wherever a
     * screen asks for one.
     */
    private static final String PHONE = "13800000037";

    /**
     * Throws ClassCastException if the view with this id is not an EditText.
     */
    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The protocol must be agreed; the ID number is checked on the screen and by the server. */
    @Test
    public void certifyRealName() throws Exception {
        // The backend comes up first, then the sign-in, then MainActivity, so the main screen
        // starts with a signed-in user.
        Jobs.backend();
        Jobs.signIn(PHONE);
        MainActivity main = Jobs.startToMain();
        MyTab.click(main, R.id.view_wallet);
        MyWalletActivity wallet = Jobs.openNext(main, MyWalletActivity.class);
        wallet.findViewById(R.id.btn_extract_money).performClick();
        // Not certified yet: withdrawing leads to the safety screen.
        WalletSafetyActivity safety = Jobs.openNext(wallet, WalletSafetyActivity.class);
        safety.findViewById(R.id.to_certification).performClick();
        // The checkbox is still unticked, so the first tap is refused; tapping the checkbox lets
        // the second tap open the bind screen.
        assertEquals("请阅读并同意协议", Jobs.toast());
        safety.findViewById(R.id.cb_protocol).performClick();
        safety.findViewById(R.id.to_certification).performClick();
        BindIdCardActivity bind = Jobs.openNext(safety, BindIdCardActivity.class);
        // Requests the code before codeFor reads it for the verify field.
        bind.findViewById(R.id.btn_send_verify).performClick();
        Jobs.settle();
        // Checked in order: code, name, ID number and its format.
        Jobs.tap(bind.findViewById(R.id.btn_submit));
        assertEquals("请输入验证码", Jobs.toast());
        type(bind, R.id.et_verify, State.get().codeFor(PHONE));
        Jobs.tap(bind.findViewById(R.id.btn_submit));
        assertEquals("真实姓名不能为空", Jobs.toast());
        type(bind, R.id.et_name, "王小明");
        Jobs.tap(bind.findViewById(R.id.btn_submit));
        assertEquals("身份证号不能为空", Jobs.toast());
        // Only 14 digits, so the screen's format check refuses it and nothing is sent.
        type(bind, R.id.et_card, "11010519491231");
        Jobs.tap(bind.findViewById(R.id.btn_submit));
        assertEquals("身份证号格式有误", Jobs.toast());
        // Right format, wrong check digit: the server refuses it.
        type(bind, R.id.et_card, "110105194912310021");
        // The submit button only opens a confirm dialog; its submit button sends the request, and
        // the server's refusal comes back as a toast.
        bind.findViewById(R.id.btn_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertEquals("身份证号有误", Jobs.toast());
        // Same digits with X as the last character, which the server accepts.
        type(bind, R.id.et_card, "11010519491231002X");
        bind.findViewById(R.id.btn_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        Jobs.settle();
        assertTrue(bind.isFinishing());
        // The safety screen shows the new identity only after this restart reloads it.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnRestart(safety);
        Jobs.settle();
        // Masked form of the 18-character number: the first four and last four characters, with
        // ten stars in between.
        assertEquals("1101**********002X", ((TextView) safety.findViewById(R.id.identity_no)).getText().toString());
        assertTrue(safety.findViewById(R.id.ll_verified).isShown());
    }

    /** Withdrawing starts with the SMS code check. */
    private static ExtractMoneyActivity openExtract(MyWalletActivity wallet) {
        // Certified users go to the SMS check first; the code must be typed before next opens the
        // withdraw form.
        wallet.findViewById(R.id.btn_extract_money).performClick();
        PhoneVerifyActivity verify = Jobs.openNext(wallet, PhoneVerifyActivity.class);
        type(verify, R.id.et_verify, State.get().codeFor(PHONE));
        verify.findViewById(R.id.btn_next).performClick();
        return Jobs.openNext(verify, ExtractMoneyActivity.class);
    }

    /** Withdraw to Alipay and to a bank card; WeChat stops where WeChat is missing. */
    @Test
    public void withdrawFromTheWallet() throws Exception {
        Jobs.backend();
        State.User user = Jobs.signIn(PHONE);
        // Certified as in the certification test, through the stand-in's own endpoint.
        Jobs.call(user, "POST", "v1/wallet/realNameCertification", "realName", "王小明", "identityNo", "11010519491231002X");
        MainActivity main = Jobs.startToMain();
        MyTab.click(main, R.id.view_wallet);
        MyWalletActivity wallet = Jobs.openNext(main, MyWalletActivity.class);
        // 300.50 is this user's starting balance; the last assertion of this test subtracts both
        // withdrawals from it.
        assertEquals("300.50", ((TextView) wallet.findViewById(R.id.account_balance)).getText().toString());
        // The pending income's detail shows when it came.
        Jobs.tap(wallet.findViewById(R.id.ll_wait_in_account));
        WalletTradeListActivity waiting = Jobs.openNext(wallet, WalletTradeListActivity.class);
        // Opens the first row of the pending list.
        Jobs.click(waiting.findViewById(R.id.rlv), 0);
        WalletTradeDetailActivity income = Jobs.openNext(waiting, WalletTradeDetailActivity.class);
        assertEquals("2024-05-04 09:15", Jobs.text(income, R.id.create_time));
        // Opens the withdraw form, not the safety screen, only because the user was certified
        // above.
        ExtractMoneyActivity extract = openExtract(wallet);

        // Alipay: the form's checks in order, then more than the balance is refused by the server.
        Jobs.tap(extract.findViewById(R.id.btn_extract_money));
        assertEquals("请输入提现金额", Jobs.toast());
        // Has two decimal points, so it is not a valid amount.
        type(extract, R.id.et_money, "1.2.3");
        Jobs.tap(extract.findViewById(R.id.btn_extract_money));
        assertEquals("请输入正确的金额", Jobs.toast());
        // 6000 passes the amount format, but the name and account checks come before the limit;
        // the 5000 cap only shows once the account is valid.
        type(extract, R.id.et_money, "6000");
        Jobs.tap(extract.findViewById(R.id.btn_extract_money));
        assertEquals("请输入真实姓名", Jobs.toast());
        type(extract, R.id.et_name, "王小明");
        type(extract, R.id.et_alipay_account, "wang@");
        Jobs.tap(extract.findViewById(R.id.btn_extract_money));
        assertEquals("支付宝账号格式不正确", Jobs.toast());
        type(extract, R.id.et_alipay_account, "13900001111");
        Jobs.tap(extract.findViewById(R.id.btn_extract_money));
        assertEquals("单次提现不能超过5000元", Jobs.toast());
        // 400 is under the 5000 cap but over the 300.50 balance, so the server refuses it.
        type(extract, R.id.et_money, "400");
        Jobs.tap(extract.findViewById(R.id.btn_extract_money));
        assertEquals("可提现余额不足", Jobs.toast());
        type(extract, R.id.et_money, "100");
        extract.findViewById(R.id.btn_extract_money).performClick();
        Jobs.settle();
        // Confirming the dialog sends the withdrawal, and the trade list opens from the form.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Jobs.settle();
        WalletTradeListActivity trades = Jobs.openNext(extract, WalletTradeListActivity.class);
        List<String> shown = Jobs.texts(trades.findViewById(R.id.rlv));
        // The new record shows as -100.00, still under review.
        assertTrue(shown.toString(), shown.contains("-100.00") && shown.contains("审核中"));

        // Bank card: the bank comes from the select screen.
        extract = openExtract(wallet);
        extract.findViewById(R.id.btn_card).performClick();
        // Switching to card opens a dialog, which must be closed before the form can be filled.
        ShadowDialog.getLatestDialog().dismiss();
        type(extract, R.id.et_name, "王小明");
        // Six digits fail the card format; the 16 digits below pass, and the next check wants a
        // bank.
        type(extract, R.id.et_card_number, "622202");
        type(extract, R.id.et_money, "50.5");
        Jobs.tap(extract.findViewById(R.id.btn_extract_money));
        assertEquals("银行卡号格式不正确", Jobs.toast());
        type(extract, R.id.et_card_number, "6222020000001234");
        Jobs.tap(extract.findViewById(R.id.btn_extract_money));
        assertEquals("请选择开户银行", Jobs.toast());
        extract.findViewById(R.id.bank_name).performClick();
        SelectBankActivity banks = Jobs.openNext(extract, SelectBankActivity.class);
        ((RecyclerView) banks.findViewById(R.id.rlv)).getChildAt(1).performClick();
        // Robolectric does not deliver the select screen's result by itself, so it is passed back
        // here.
        shadowOf(extract).receiveResult(banks.getIntent(), shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("建设银行", ((TextView) extract.findViewById(R.id.bank_name)).getText().toString());
        extract.findViewById(R.id.btn_extract_money).performClick();
        Jobs.settle();
        assertEquals("提现申请已提交", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());

        // Switching to WeChat shows its own button; with no WeChat app installed, tapping it only
        // shows a toast.
        extract.findViewById(R.id.btn_wechat).performClick();
        Jobs.tap(extract.findViewById(R.id.btn_to_wechat));
        assertEquals("请先安装微信", Jobs.toast());

        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnRestart(wallet);
        Jobs.settle();
        // 300.50 − 100 − 50.5 = 150.00: both withdrawals left the balance, and the restart
        // reloaded it.
        assertEquals("150.00", ((TextView) wallet.findViewById(R.id.account_balance)).getText().toString());
    }
}

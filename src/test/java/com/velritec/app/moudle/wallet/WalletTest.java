/*
 * Walks the wallet screens under Robolectric against a BackendServer that is started and signed
 * into before each test. It covers balances, the bill list with its filters and paging, a bill's
 * detail, withdrawal, the bank card, and setting, resetting and changing the pay password. Tests
 * seed or read backend records through wallet() and user(), and they wait with
 * TestSupport.idleUntil for lists, labels, toasts or finishing screens because every load is
 * asynchronous. SMS codes are read back from BackendServer.getLastCode instead of being received.
 */
package com.velritec.app.moudle.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velritec.app.R;
import com.velritec.app.datamodel.wallet.BillSearchData;
import com.velritec.app.datamodel.wallet.WalletData;
import com.velritec.app.moudle.setting.ConfirmPswActivity;
import com.velritec.app.moudle.webview.H5WebViewActivity;
import com.velritec.app.testing.TestSupport;
import com.velritec.stub.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallet's jobs through their screens, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.signIn();
    }

    /**
     * The wallet record of the signed-in user, looked up by userId 1, and the same record whose
     * balance the withdraw test checks.
     */
    private JsonObject wallet() {
        return server.store.find("wallets", "userId", 1);
    }

    /**
     * The user record matched on the test phone number. Pay password tests seed and read
     * payPassword here.
     */
    private JsonObject user() {
        return server.store.find("users", "cellphone", TestSupport.CELLPHONE);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void walletHomeShowsBalancesAndOpensWithdrawPage() {
        MyWalletActivity a = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // The balance label is awaited first, and the withdrawable and reserve labels are read
        // right after it.
        TestSupport.idleUntil(() -> "500.00".equals(text(a, R.id.tv_acount)));
        assertEquals("450.00", text(a, R.id.tv_canwithdraw));
        assertEquals("10.00", text(a, R.id.tv_petty_cash));

        a.findViewById(R.id.rl_withdrawal).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(H5WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The withdraw page is a web page whose URL carries the session token.
        assertTrue(next.getStringExtra("value").contains("token="));
    }

    @Test
    public void billListFilteredByTypeShowsOnlyThatType() {
        BillSearchData search = new BillSearchData();
        // The search object goes to BillActivity under the map extra, and only REBATE bills should
        // come back.
        search.setBillType("REBATE");
        BillActivity a = Robolectric.buildActivity(BillActivity.class, new Intent().putExtra("map", search)).setup().get();
        // Two rebate bills are listed, and their income total is shown as 20.00.
        TestSupport.idleUntil(() -> BillActivity.getPayments(a).size() == 2);
        assertEquals("20.00", BillActivity.getTvIncome(a).getText().toString());
    }

    @Test
    public void billsPageToAllAndThenSayNoMore() {
        BillActivity a = Robolectric.buildActivity(BillActivity.class).setup().get();
        ListView list = a.findViewById(R.id.lv_bill);
        // The first page holds 10 bills.
        TestSupport.idleUntil(() -> BillActivity.getPayments(a).size() == 10);
        // Selecting the last row is repeated on every check of the wait, until 12 bills are held,
        // two more than the first page.
        TestSupport.idleUntil(() -> {
            list.setSelection(list.getCount() - 1);
            return BillActivity.getPayments(a).size() == 12;
        });
        // With all 12 loaded, reaching the end again must show the no-data toast, and the count
        // stays 12.
        TestSupport.idleUntil(() -> {
            list.setSelection(list.getCount() - 1);
            return a.getString(R.string.xlistview_no_data).equals(TestSupport.lastToast());
        });
        assertEquals(12, BillActivity.getPayments(a).size());
    }

    @Test
    public void billSearchByPhoneOpensListOfThatPhone() {
        BillSearchActivity s = Robolectric.buildActivity(BillSearchActivity.class).setup().get();
        ((EditText) s.findViewById(R.id.et_cellphone)).setText("13811112222");
        s.findViewById(R.id.tv_search).performClick();
        // The search screen starts BillActivity with the entered phone as its filter. Building
        // that Intent gives a list of the 3 bills for that phone.
        BillActivity a = Robolectric.buildActivity(BillActivity.class, shadowOf(s).getNextStartedActivity()).setup().get();
        TestSupport.idleUntil(() -> BillActivity.getPayments(a).size() == 3);
    }

    @Test
    public void billDetailShowsOrderAndCopiesItsNumber() {
        // value is the bill id as a long, 5001.
        BillofOrderActivity a = Robolectric.buildActivity(BillofOrderActivity.class, new Intent().putExtra("value", 5001L)).setup().get();
        TestSupport.idleUntil(() -> "精华液礼盒".equals(text(a, R.id.tv_name)));

        // Clicking the number copies 88001 to the application's clipboard.
        a.findViewById(R.id.tv_value).performClick();
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("88001", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void withdrawWithWrongPayPasswordIsRefusedThenRightOneLowersBalance() {
        // Seeds a known pay password before the screen opens, so 111111 is wrong and 654321 is
        // right.
        server.store.find("users", "cellphone", TestSupport.CELLPHONE).addProperty("payPassword", "654321");
        // value passes the withdrawable limit, 4500000.
        WithDrwalsInActivity a = Robolectric.buildActivity(WithDrwalsInActivity.class, new Intent().putExtra("value", 4500000L)).setup().get();
        // The bank card label is filled from the backend, so input waits until the card has
        // loaded.
        TestSupport.idleUntil(() -> text(a, R.id.tv_userBankCardId).length() > 0);
        ((EditText) a.findViewById(R.id.tv_cash)).setText("100");
        ((EditText) a.findViewById(R.id.tv_payPassword)).setText("111111");

        a.findViewById(R.id.bt_next).performClick();
        // bt_next being enabled again marks the end of the refused request, and its toast is read
        // after that.
        TestSupport.idleUntil(() -> a.findViewById(R.id.bt_next).isEnabled());
        assertEquals("支付密码错误", TestSupport.lastToast());
        // The refused attempt leaves the stored balance at 5000000.
        assertEquals(5000000L, wallet().get("balance").getAsLong());

        ((EditText) a.findViewById(R.id.tv_payPassword)).setText("654321");
        a.findViewById(R.id.bt_next).performClick();
        // Entering 100 takes 1000000 off the stored balance: 5000000 - 1000000 = 4000000.
        TestSupport.idleUntil(() -> wallet().get("balance").getAsLong() == 4000000L);
    }

    @Test
    public void withdrawFilterRefusesALoneDotAsAmount() {
        WithdrawFilterActivity a = Robolectric.buildActivity(WithdrawFilterActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_amount)).setText(".");
        a.findViewById(R.id.btn_search).performClick();
        assertEquals("请输入正确的金额", TestSupport.lastToast());
    }

    @Test
    public void withdrawingScreenShowsSumOfPendingWithdrawals() {
        // value passes 200000 to the screen. The list holds one pending withdrawal, and the money
        // view shows 20.00.
        WithDrawingActivity a = Robolectric.buildActivity(WithDrawingActivity.class, new Intent().putExtra("value", 200000L)).setup().get();
        TestSupport.idleUntil(() -> WithDrawingActivity.getItems(a).size() == 1);
        assertEquals("20.00", WithDrawingActivity.getMoneyView(a).getText().toString());
    }

    @Test
    public void bankCardShowsLastFourDigits() {
        BankCardActivity a = Robolectric.buildActivity(BankCardActivity.class).setup().get();
        // Only the last four digits of the card number are shown, next to the bank's name.
        TestSupport.idleUntil(() -> "5678".equals(text(a, R.id.bank_num)));
        assertEquals("招商银行上海分行", text(a, R.id.tv_bankName));
    }

    @Test
    public void settingPayPasswordWithSmsCodeStoresIt() {
        SetPayPasswordActivity a = Robolectric.buildActivity(SetPayPasswordActivity.class, new Intent().putExtra("boolean", false)).setup().get();
        // Asking for the SMS code makes the backend record it, and the wait ends once getLastCode
        // returns it.
        a.findViewById(R.id.tv_yzm).performClick();
        TestSupport.idleUntil(() -> BackendServer.getLastCode() != null);
        ((EditText) a.findViewById(R.id.ev_yzm)).setText(BackendServer.getLastCode());
        ((EditText) a.findViewById(R.id.tv_first_psw)).setText("246810");
        ((EditText) a.findViewById(R.id.tv_second_psw)).setText("246810");

        a.findViewById(R.id.btn_set).performClick();
        // The screen finishing marks the save as done, and then the stored password is checked.
        TestSupport.idleUntil(a::isFinishing);
        assertEquals("246810", server.store.find("users", "cellphone", TestSupport.CELLPHONE).get("payPassword").getAsString());
    }

    @Test
    public void resetPayPasswordAfterBankInfoAndSmsCode() {
        BankInfoActivity info = Robolectric.buildActivity(BankInfoActivity.class).setup().get();
        ((EditText) info.findViewById(R.id.tv_bankAccountNumber)).setText("6225880212345678");
        ((EditText) info.findViewById(R.id.tv_bankAccountName)).setText("王供货");
        ((EditText) info.findViewById(R.id.tv_cellphone)).setText(TestSupport.CELLPHONE);
        // The backend checks the bank details and phone before the code screen starts, so the next
        // Intent is awaited instead of read at once.
        info.findViewById(R.id.bt_next).performClick();
        // A one-element array lets the lambda pass the captured Intent out, because a local used
        // in a lambda must be effectively final.
        Intent[] next = new Intent[1];
        TestSupport.idleUntil(() -> (next[0] = shadowOf(info).getNextStartedActivity()) != null);

        BankVerifyCodeActivity verify = Robolectric.buildActivity(BankVerifyCodeActivity.class, next[0]).setup().get();
        verify.findViewById(R.id.tv_verification).performClick();
        TestSupport.idleUntil(() -> BackendServer.getLastCode() != null);
        ((EditText) verify.findViewById(R.id.et_verification)).setText(BackendServer.getLastCode());
        verify.findViewById(R.id.bt_ok).performClick();

        // A correct code starts ConfirmPswActivity. The new password is entered there once and
        // saved to the user.
        ConfirmPswActivity confirm = Robolectric.buildActivity(ConfirmPswActivity.class, shadowOf(verify).getNextStartedActivity()).setup().get();
        ((EditText) confirm.findViewById(R.id.et_input)).setText("135790");
        confirm.findViewById(R.id.tv_next).performClick();
        TestSupport.idleUntil(() -> "135790".equals(user().get("payPassword").getAsString()));
    }

    @Test
    public void changingPayPasswordFromWalletSettingsChecksTheOldOne() {
        // Seeds the old password, so the first entry on the confirm screen can be checked against
        // it.
        user().addProperty("payPassword", "654321");
        WalletSettingActivity settings = Robolectric.buildActivity(WalletSettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_modifypaw).performClick();
        ConfirmPswActivity confirm = Robolectric.buildActivity(ConfirmPswActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        ((EditText) confirm.findViewById(R.id.et_input)).setText("654321");
        confirm.findViewById(R.id.tv_next).performClick();
        // After accepting the old password, the same screen asks for the new one, so the second
        // entry is the new password.
        TestSupport.idleUntil(() -> "请输入新支付密码".equals(text(confirm, R.id.tv_info)));

        ((EditText) confirm.findViewById(R.id.et_input)).setText("112233");
        confirm.findViewById(R.id.tv_next).performClick();
        TestSupport.idleUntil(confirm::isFinishing);
        assertEquals("112233", user().get("payPassword").getAsString());
    }

    /** A change of the reserve alone must count as new data, or the screen keeps the old amount. */
    @Test
    public void walletDataWithOtherReserveDiffers() {
        WalletData a = new WalletData();
        WalletData b = new WalletData();
        // Only pettyCash differs, so equals has to compare it for the two objects to differ.
        b.setPettyCash(100000);
        assertNotEquals(a, b);
    }
}

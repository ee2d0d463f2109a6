/*
 * Exercises the me tab of MainActivity, the own-profile editor and another user's profile page
 * against a BackendServer that is started and signed into before each test. clickAndNext checks
 * each click through the Intent it starts. Dialogs are checked through ShadowDialog, and saved
 * edits are checked in the server store. The nickname test pauses and stops MainActivity while
 * UserInfoActivity is used, then restarts and resumes it, and expects the me tab to show the new
 * name after returning.
 */
package com.velritec.app.moudle.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obratra.base.imagepicker.ImagePicker;
import com.obratra.base.imagepicker.bean.ImageItem;
import com.velritec.app.R;
import com.velritec.app.activity.MainActivity;
import com.velritec.app.datamodel.msg.CircleFriendBean;
import com.velritec.app.moudle.goods.GoodsStatisticsActivity;
import com.velritec.app.moudle.order.OrderListActivity;
import com.velritec.app.moudle.order.ShipmentActivity;
import com.velritec.app.moudle.webview.BaseWebview;
import com.velritec.app.testing.TestSupport;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.StoragePaths;
import com.velritec.stub.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** The me tab, editing my profile and a user's profile, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class UserTest {
    /**
     * Set in setUp for each test. The store is read to confirm what the profile editor saved.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.signIn();
    }

    /**
     * Reads a TextView's current text, and fails with ClassCastException if the id belongs to
     * another view type.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Each call takes the started Intent off the shadow's queue, so the next call only sees later
     * starts. It returns null if the click started nothing.
     */
    private static Intent clickAndNext(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void meTabShowsFiguresAndOpensOrderEntriesOnTheirTab() {
        // page_index 3 opens MainActivity on the tab these assertions read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("page_index", 3)).setup().get();
        // The other labels are read right after this one wait, so they are expected to be filled
        // by the same load.
        TestSupport.idleUntil(() -> text(main, R.id.tv_redpacketnum).equals("2个进行中"));
        assertEquals("演示供货商", text(main, R.id.tv_name));
        assertEquals("1条未审核", text(main, R.id.tv_registernum));
        assertEquals("下级订单发货量：18", text(main, R.id.tv_lowernum));
        assertEquals("3", text(main, R.id.tv_unshippingnum));
        // withdrawing opens the withdrawals in progress with the withdrawable balance as its limit
        assertEquals(4500000L, clickAndNext(main, R.id.tv_withdrawing).getLongExtra("value", -1));
        // messages open the notification page with the token, analysis the sales statistics
        Intent msg = clickAndNext(main, R.id.tv_msg);
        assertEquals(BaseWebview.class.getName(), msg.getComponent().getClassName());
        // The notification page URL is checked against the configured supplier notification URL
        // through TestSupport.assertOpensPage.
        TestSupport.assertOpensPage(AppUtils.Companion.getSystemConfig().getSupplierAppNotificationUrl(), msg.getStringExtra("value"));
        assertEquals(GoodsStatisticsActivity.class.getName(), clickAndNext(main, R.id.tv_analysis).getComponent().getClassName());
        // Customer service opens a dialog instead of starting an activity.
        main.findViewById(R.id.tv_customservice).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // offline payment puts 待审核 before 待发货: the list opens on its tab 3
        Intent list = clickAndNext(main, R.id.tv_unshipping);
        assertEquals(OrderListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(3, list.getIntExtra("value1", -1));
        assertEquals(1L, list.getLongExtra("value2", -1));
        // the pick-up tab opens the pick-ups on their 待发货 tab
        main.findViewById(R.id.rd_lowerpick).performClick();
        Intent pickups = clickAndNext(main, R.id.tv_unshipping);
        assertEquals(ShipmentActivity.class.getName(), pickups.getComponent().getClassName());
        assertEquals(1, pickups.getIntExtra("type", -1));
        assertEquals("2", text(main, R.id.tv_unshippingnum));
        // the collapsed dropdown hides the per-kind counts
        main.findViewById(R.id.im_drop).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.tv_lowernum).getVisibility());
    }

    @Test
    public void reExpandingTheDropdownKeepsTheSubLevelShippingRowHidden() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("page_index", 3)).setup().get();
        // Collapses and then expands again. ll_2 must still be GONE after the second click.
        main.findViewById(R.id.im_drop).performClick();
        main.findViewById(R.id.im_drop).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.ll_2).getVisibility());
    }

    @Test
    public void savingANewNicknameShowsItOnTheMeTabAfterReturning() throws Exception {
        ActivityController<MainActivity> mc = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("page_index", 3)).setup();
        MainActivity main = mc.get();
        // The name is awaited so MainActivity has loaded once before it is paused and stopped.
        TestSupport.idleUntil(() -> text(main, R.id.tv_name).equals("演示供货商"));
        // Moves MainActivity into the background, so the later restart and resume run its return
        // path.
        mc.pause().stop();

        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The mobile field is filled from the signed-in account before any edit.
        assertEquals("13800000000", text(info, R.id.et_mobile));
        ((EditText) info.findViewById(R.id.et_nickname)).setText("新昵称");
        info.findViewById(R.id.bt_update).performClick();
        // Saving is asynchronous, so the wait is on the stored user record and not on the screen.
        TestSupport.idleUntil(() -> "新昵称".equals(server.store.find("users", "userId", 1).get("nickname").getAsString()));
        // the phone goes with the form, so the account keeps it
        assertEquals("13800000000", server.store.find("users", "userId", 1).get("cellphone").getAsString());

        // a new photo picked is uploaded and saved
        File picked = File.createTempFile("head", ".jpg");
        // The picked file only needs to exist with a few bytes for the upload to have something to
        // send.
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = picked.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // The photo row starts the picker. receiveResult then returns the one picked item as the
        // picker's RESULT_CODE_ITEMS result.
        Intent grid = clickAndNext(info, R.id.rl_photo);
        shadowOf(info).receiveResult(grid, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        // Matching on the temp file's name ties the saved photo to this upload.
        TestSupport.idleUntil(() -> server.store.find("users", "userId", 1).get("photo").getAsString().endsWith(picked.getName()));
        info.finish();

        // Bringing the me tab back to the front must show the saved nickname without rebuilding
        // the activity.
        mc.restart().resume();
        TestSupport.idleUntil(() -> text(main, R.id.tv_name).equals("新昵称"));
    }

    @Test
    public void aUsersProfileOpensTheSuperiorTheTeamAndSharesAScreenshot() {
        // value carries the user id as a string, here 102.
        MyInfoActivity a = Robolectric.buildActivity(MyInfoActivity.class, new Intent().putExtra("value", "102")).setup().get();
        TestSupport.idleUntil(() -> text(a, R.id.tv_name).equals("李代理"));
        // The profile shows the superior, the team size and the supplier from the same load as the
        // name.
        assertEquals("张代理", text(a, R.id.tv_up));
        assertEquals("1人", text(a, R.id.tv_down));
        assertEquals("演示供货商", text(a, R.id.tv_sup));

        // The superior row opens that superior's profile, passing id 101 as a string.
        assertEquals("101", clickAndNext(a, R.id.rl_superior).getStringExtra("value"));
        Intent team = clickAndNext(a, R.id.rl_subordinate);
        assertEquals(BaseWebview.class.getName(), team.getComponent().getClassName());
        // The team page URL ends with the shown user's id, and it must also open the configured
        // my-team page.
        assertTrue(team.getStringExtra("value").endsWith("&userId=102"));
        TestSupport.assertOpensPage(AppUtils.Companion.getSystemConfig().getMyTeamSelfUrl(), team.getStringExtra("value"));

        Intent chat = clickAndNext(a, R.id.rl_chat);
        // The chat row passes the user as a serialized CircleFriendBean under the extra object.
        assertEquals("13700000002", ((CircleFriendBean) chat.getSerializableExtra("object")).getCellphone());

        // Calling first shows a dialog instead of dialing at once.
        a.findViewById(R.id.rl_call).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Sending shares through a chooser, and by then the screenshot file must already be
        // written in the images directory with some content.
        assertEquals(Intent.ACTION_CHOOSER, clickAndNext(a, R.id.rl_send).getAction());
        assertTrue(new File(StoragePaths.getImagesDir(), "shot.jpg").length() > 0);
    }
}

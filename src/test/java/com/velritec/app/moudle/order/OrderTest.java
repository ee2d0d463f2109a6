/*
 * Covers the order screens end to end: the paged order list, order detail and delivery records,
 * and the payment-proof audit. It also covers shipping part of an order, then acting on the
 * leftover, plus scanned-code shipping, pick-up cancellation, a list reload after approval and
 * proof picture viewing. Each test starts the backend and signs in. Results are read from backend
 * store records through order(), and many screen inputs come from a synchronous fetch() of an
 * order. The static toast() and clickInDialog() helpers are public because other test classes use
 * them.
 */
package com.velritec.app.moudle.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velritec.app.R;
import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.http.ApiClient;
import com.velritec.app.moudle.zxing.view.CaptureActivity;
import com.velritec.app.testing.TestSupport;
import com.velritec.stub.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** Orders, shipping and pick-ups from the screens, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    /**
     * Backend handle that order() reads after the screens have acted.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.signIn();
    }

    /**
     * Finds a record in the named collection ("orders" or "inventoryOrders" here) by orderId,
     * which the store keys as a string.
     */
    private JsonObject order(String list, long id) {
        return server.store.find(list, "orderId", String.valueOf(id));
    }

    /**
     * Blocks on the first emission of the API observable and unwraps its data, so a test has an
     * OrderDetail before it builds a screen that takes one as an extra.
     */
    private static OrderDetail fetch(long id) {
        return ApiClient.getInstance().getApiService().getOrder(id).toBlocking().first().getData();
    }

    /** The text of the latest toast (ToastHelper shows it in its own view). */
    public static String toast() {
        // Null when no toast has been shown yet, so an equality check fails with a mismatch
        // instead of throwing.
        android.widget.Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.common_toast_message)).getText().toString();
    }

    /** Clicks the view showing text in the latest dialog. */
    public static void clickInDialog(String text) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any text that contains the target, ignoring case, so the loop
        // below clicks only views whose text equals it exactly.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (text.contentEquals(((TextView) v).getText())) v.performClick();
        }
        // Idles the main looper so work posted by the click, such as dismissing the dialog or
        // sending a request, runs before the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Creates, starts and resumes the activity with the given intent and returns the instance.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void orderListPagesWithoutRepeatsAndOpensARow() {
        OrderListActivity screen = start(OrderListActivity.class, new Intent());
        assertEquals(5, ((TabLayout) screen.findViewById(R.id.tab_top)).getTabCount());
        OrderListFragment all = (OrderListFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // The first page gives 15 orders; calling the load-more listener directly fetches the next
        // page, for 22 in total.
        TestSupport.idleUntil(() -> OrderListFragment.getOrders(all).size() == 15);
        new OrderListLoadMoreListener(all).onLoadMore();
        TestSupport.idleUntil(() -> OrderListFragment.getOrders(all).size() == 22);
        // Collecting ids into a set shows overlap: 22 distinct ids across 22 rows means the second
        // page repeated nothing from the first.
        HashSet<Long> ids = new HashSet<>();
        for (Object o : OrderListFragment.getOrders(all)) ids.add(((OrderDetail) o).getOrderId());
        assertEquals(22, ids.size());

        ListView list = screen.findViewById(R.id.lv_all);
        // Clicking a freshly built view of row 0 must start the order detail screen.
        list.getAdapter().getView(0, null, list).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void orderDetailShowsStatusAndOpensDeliveryRecords() {
        OrderDetailActivity screen = start(OrderDetailActivity.class, new Intent().putExtra("value", 5004L));
        // Order 5004's status text is filled asynchronously, so the test waits for the expected
        // label instead of asserting at once.
        TestSupport.idleUntil(() -> "部分发货".contentEquals(((TextView) screen.findViewById(R.id.tv_orderstats)).getText()));
        screen.findViewById(R.id.rl_delivery).performClick();
        Intent records = shadowOf(screen).getNextStartedActivity();
        assertEquals(DeliveryInfoActivity.class.getName(), records.getComponent().getClassName());

        // One package: no tabs, its company, number and three tracking entries.
        DeliveryInfoActivity info = start(DeliveryInfoActivity.class, records);
        assertEquals(View.GONE, info.findViewById(R.id.tab_top).getVisibility());
        assertEquals("顺丰快递", ((TextView) info.findViewById(R.id.tv_text)).getText().toString());
        assertEquals("SF1001", ((TextView) info.findViewById(R.id.express_tv_id)).getText().toString());
        assertEquals(3, ((android.support.v7.widget.RecyclerView) info.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void rebuiltDeliveryPageShowsEachTrackingEntryOnce() {
        // Passes order 5004's delivery items directly as a Serializable list under "object",
        // without going through the detail screen.
        DeliveryInfoActivity info = start(DeliveryInfoActivity.class, new Intent().putExtra("object", (java.io.Serializable) fetch(5004).getDeliveryItems()));
        android.support.v4.app.Fragment page = info.getSupportFragmentManager().getFragments().get(0);
        // Detaching and then attaching the page destroys and recreates its view; if recreation
        // added the entries again, the count would go above three.
        info.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        info.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        assertEquals(3, ((android.support.v7.widget.RecyclerView) page.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void rejectingAProofNeedsAReasonAndApprovingPaysTheOrder() {
        AuditingActivity screen = start(AuditingActivity.class, new Intent().putExtra("map", fetch(5002)));
        // The proof rows have a tv_reject too: take the button beside tv_agree.
        ((View) screen.findViewById(R.id.tv_agree).getParent()).findViewById(R.id.tv_reject).performClick();
        // Confirming with no reason must show the empty-reason toast and leave the stored payment
        // status at PENDING_AUDIT.
        clickInDialog("确认");
        assertEquals("拒绝原因不能为空", toast());
        assertEquals("PENDING_AUDIT", order("orders", 5002).getAsJsonObject("paymentStatus").get("name").getAsString());

        // Approval is confirmed with a different button label than rejection; the screen finishes
        // once the backend has accepted it.
        screen.findViewById(R.id.tv_agree).performClick();
        clickInDialog("确定");
        TestSupport.idleUntil(screen::isFinishing);
        assertEquals("PAID", order("orders", 5002).getAsJsonObject("paymentStatus").get("name").getAsString());
    }

    @Test
    public void shippingTwoOfThreeLeavesOneAndTheLeftoverBecomesVirtualStock() {
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("value", 5003L));
        // The shipping button shows only after order 5003 has loaded, so the test waits for it
        // before clicking.
        TestSupport.idleUntil(() -> detail.findViewById(R.id.tv_delivery).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.tv_delivery).performClick();
        ShippingActivity screen = start(ShippingActivity.class, shadowOf(detail).getNextStartedActivity());
        LinearLayout rows = screen.findViewById(R.id.ll_add);
        // Two item rows appear once the order's goods have loaded.
        TestSupport.idleUntil(() -> rows.getChildCount() == 2);
        // One tap on the second row's minus button ships one unit fewer, so two of the three units
        // go out.
        rows.getChildAt(1).findViewById(R.id.reduction_button).performClick();
        ((EditText) screen.findViewById(R.id.et_shippingNo)).setText("SF100");
        // The company list arrives on its own: tap until it has and the picker shows.
        TestSupport.idleUntil(() -> {
            screen.findViewById(R.id.rl_ems).performClick();
            return ShadowDialog.getLatestDialog() != null;
        });
        // Picks the first company in the picker.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(picker).clickOnItem(0);
        screen.findViewById(R.id.bt_ok).performClick();

        // Waiting for the screen to finish ensures the shipping request completed before the
        // stored code is read.
        TestSupport.idleUntil(screen::isFinishing);
        JsonObject stored = order("orders", 5003);
        assertEquals(320, stored.getAsJsonObject("shippingStatus").get("code").getAsInt());
        // The shipping screen then starts the result screen with the unshipped count in "value1":
        // 3 units minus 2 shipped gives 1.
        Intent leftover = shadowOf(screen).getNextStartedActivity();
        assertEquals(1, leftover.getIntExtra("value1", 0));

        ShippingResultActivity result = start(ShippingResultActivity.class, leftover);
        assertTrue(((TextView) result.findViewById(R.id.tv_amount)).getText().toString().contains("剩余1件"));
        // Tapping tv_all and confirming the dialog moves the stored shipping code from 320 to 331.
        result.findViewById(R.id.tv_all).performClick();
        clickInDialog("是");
        TestSupport.idleUntil(result::isFinishing);
        assertEquals(331, order("orders", 5003).getAsJsonObject("shippingStatus").get("code").getAsInt());
    }

    @Test
    public void scannedCodesAreUniqueCappedDeletableAndShipTheOrder() {
        // Extras use the keys ScanShipmentActivity reads: company, order id, shipping status,
        // shipping number and the full order detail.
        Intent intent = new Intent().putExtra("companyName", "顺丰速运").putExtra("orderId", 5003L)
                .putExtra("shippingStatus", "NON_SHIPPED").putExtra("shipingNo", "SF200").putExtra("orderDetail", fetch(5003));
        // A shipping screen is opened first, so a scan result that went to the wrong screen would
        // show up in its et_shippingNo.
        ShippingActivity shipping = start(ShippingActivity.class, new Intent().putExtra("value", 5003L));
        ScanShipmentActivity screen = start(ScanShipmentActivity.class, intent);
        screen.findViewById(R.id.ll_scan).performClick();
        // The scanner is started from the intent the scan entry fired, with a "code" extra of SN1
        // added.
        CaptureActivity scanner = start(CaptureActivity.class, shadowOf(screen).getNextStartedActivity().putExtra("code", "SN1"));
        ViewGroup panel = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        panel.getChildAt(1).performClick();
        // The code goes to the screen that asked for it, not to the shipping screen behind it.
        assertEquals("", ((EditText) shipping.findViewById(R.id.et_shippingNo)).getText().toString());
        // Four codes are added where only three are accepted: the fourth is refused with the toast
        // and is not put into the list.
        for (String code : new String[]{"SN1", "SN2", "SN3", "SN4"}) {
            ((EditText) screen.findViewById(R.id.et_code)).setText(code);
            screen.findViewById(R.id.tv_add).performClick();
        }
        assertEquals("条码数不能大于商品发货数", toast());
        // getGoodsList returns the list the screen keeps, so the later size checks see the
        // deletion without another call.
        List<String> codes = ScanShipmentActivity.getGoodsList(screen);
        assertEquals(3, codes.size());

        ListView list = screen.findViewById(R.id.qlistview);
        // Deleting row 0 removes SN1, the first code added, leaving SN2 and SN3.
        list.getAdapter().getView(0, null, list).findViewById(R.id.im_delete).performClick();
        assertEquals(2, codes.size());
        assertFalse(codes.contains("SN1"));

        // Shipping with the two remaining codes stores shipping code 320 for order 5003.
        screen.findViewById(R.id.tv_delivery).performClick();
        TestSupport.idleUntil(screen::isFinishing);
        assertEquals(320, order("orders", 5003).getAsJsonObject("shippingStatus").get("code").getAsInt());
    }

    @Test
    public void pickUpListOpensTheDetailWhoseCancellationIsAgreedTo() {
        ShipmentActivity list = start(ShipmentActivity.class, new Intent().putExtra("type", 0));
        OrderListFragment2 all = (OrderListFragment2) list.getSupportFragmentManager().getFragments().get(0);
        // The pick-up list for type 0 holds three orders once loaded.
        TestSupport.idleUntil(() -> OrderListFragment2.getOrders(all).size() == 3);
        int row = 0;
        while (((OrderDetail) OrderListFragment2.getOrders(all).get(row)).getOrderId() != 6002) row++;
        ListView rows = all.getView().findViewById(R.id.lv_all);
        rows.getAdapter().getView(row, null, rows).performClick();

        ShipmentOrderDetailActivity detail = start(ShipmentOrderDetailActivity.class, shadowOf(list).getNextStartedActivity());
        // The supplement_freight click listener exists only after the detail has loaded, so the
        // test waits for it before clicking.
        TestSupport.idleUntil(() -> detail.findViewById(R.id.supplement_freight).hasOnClickListeners());
        detail.findViewById(R.id.supplement_freight).performClick();
        ShipmentOrderAuditorDetailActivity audit = start(ShipmentOrderAuditorDetailActivity.class, shadowOf(detail).getNextStartedActivity());
        // The audit screen's rows come from a request, so the test waits for at least one before
        // agreeing.
        TestSupport.idleUntil(() -> ((LinearLayout) audit.findViewById(R.id.ll_add)).getChildCount() > 0);
        audit.findViewById(R.id.tv_agree).performClick();
        clickInDialog("确定");
        // Agreeing closes the audit screen and, through the UpgradeEvent, the detail screen too.
        TestSupport.idleUntil(() -> audit.isFinishing() && detail.isFinishing());
        // Pick-up orders are stored in inventoryOrders, where order 6002's orderStatus name must
        // become CANCELLED.
        assertEquals("CANCELLED", order("inventoryOrders", 6002).getAsJsonObject("orderStatus").get("name").getAsString());
    }

    @Test
    public void approvingAProofReloadsTheListThatShowedIt() {
        OrderListActivity screen = start(OrderListActivity.class, new Intent());
        // Picks the tab fragment whose "type" argument is PENDING_AUDIT.
        OrderListFragment pending = null;
        for (android.support.v4.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if ("PENDING_AUDIT".equals(f.getArguments().getString("type"))) pending = (OrderListFragment) f;
        }
        // Holds the fragment's own list, so the later wait sees the reload empty it once order
        // 5002, its only entry, is approved.
        List<?> orders = OrderListFragment.getOrders(pending);
        TestSupport.idleUntil(() -> orders.size() == 1);

        AuditingActivity audit = start(AuditingActivity.class, new Intent().putExtra("map", fetch(5002)));
        audit.findViewById(R.id.tv_agree).performClick();
        clickInDialog("确定");
        // Approving in a separate screen must make this list reload; the wait ends when it is
        // empty.
        TestSupport.idleUntil(orders::isEmpty);
    }

    @Test
    public void tappingAProofPictureOpensTheViewerOnIt() {
        AuditingActivity audit = start(AuditingActivity.class, new Intent().putExtra("map", fetch(5002)));
        ListView proofs = audit.findViewById(R.id.qlistview);
        // qpic holds the first proof's pictures; child 0 is its first picture.
        ViewGroup pics = proofs.getAdapter().getView(0, null, proofs).findViewById(R.id.qpic);
        pics.getChildAt(0).performClick();
        Intent viewer = shadowOf(audit).getNextStartedActivity();
        assertEquals(com.velritec.app.moudle.publics.PicViewPageActivity.class.getName(), viewer.getComponent().getClassName());
        Activity page = start(com.velritec.app.moudle.publics.PicViewPageActivity.class, viewer);
        // The viewer reads 1 of 1, so it opened on the first and only picture.
        assertEquals("1", ((TextView) page.findViewById(R.id.current_position_tv)).getText().toString());
        assertEquals("1", ((TextView) page.findViewById(R.id.all_position_tv)).getText().toString());
    }
}

/*
 * Exercises the registration audit screens through their UI. The tests reject a record from
 * OfflineAuditorDetailActivity, approve a package invite in OfflinePackageDetailActivity reached
 * from the pending list, and open proof pictures from CheckVoucherActivity. Each test starts the
 * backend and signs in first. Outcomes are checked by reading a workflow record's audit status
 * name back from the backend store. Dialog clicks and toast text reuse OrderTest's static helpers.
 */
package com.velritec.app.moudle.offlineauditor;

import static org.junit.Assert.assertEquals;
import static com.velritec.app.moudle.order.OrderTest.clickInDialog;
import static com.velritec.app.moudle.order.OrderTest.toast;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.activity.MainActivity;
import com.velritec.app.activity.SimplePreviewActivity;
import com.velritec.app.datamodel.offlineauditor.OfflineAuditorData;
import com.velritec.app.http.ApiClient;
import com.velritec.app.testing.TestSupport;
import com.velritec.stub.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;


/** Registration audits from the screens, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class OfflineAuditorTest {
    /**
     * Backend whose store is read after each action to see what the screen sent.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.signIn();
    }

    /**
     * Depth-first search that returns the first EditText under v, visiting children in index
     * order, or null when there is none. It reaches the reason field inside the reject dialog's
     * decor view without needing an id.
     */
    private static EditText editIn(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText e = editIn(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    /**
     * Workflow records are keyed by id as a string, so the numeric id is converted before the
     * lookup; returns the name inside auditStatus, for example "REJECTED".
     */
    private String status(long id) {
        return server.store.find("workflows", "id", String.valueOf(id)).getAsJsonObject("auditStatus").get("name").getAsString();
    }

    @Test
    public void rejectingNeedsAReason() {
        OfflineAuditorDetailActivity detail = Robolectric.buildActivity(OfflineAuditorDetailActivity.class,
                new Intent().putExtra("value", 7001L)).setup().get();
        // The detail request is asynchronous and the reject button acts on the loaded data, so the
        // test waits until that data is present.
        TestSupport.idleUntil(() -> OfflineAuditorDetailActivity.getOfflineAuditorData(detail) != null);
        detail.findViewById(R.id.tv_reject).performClick();
        // Confirming with an empty reason must raise the toast and keep the dialog, which is why
        // its reason field can still be found in the latest dialog next.
        clickInDialog("确认");
        assertEquals("拒绝原因不能为空", toast());
        editIn(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText("资料不全");
        clickInDialog("确认");
        // A successful reject closes the screen; waiting for isFinishing ensures the request
        // finished before the store is read.
        TestSupport.idleUntil(detail::isFinishing);
        assertEquals("REJECTED", status(7001));
    }

    @Test
    public void meTabOpensThePendingListWhoseRowsOpenTheirDetailAndAPackageInviteIsApproved() {
        // Turns on supplierHaveInviteAllowed for user 1 and signs in again after the change,
        // before page 3 of MainActivity is checked for a visible register entry.
        server.store.find("users", "userId", 1).getAsJsonObject("systemConfig").addProperty("supplierHaveInviteAllowed", true);
        TestSupport.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("page_index", 3)).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_register).getVisibility());
        main.findViewById(R.id.tv_register).performClick();
        // The intent fired by the register entry is reused to build the list screen, so the screen
        // gets whatever extras MainActivity put on it.
        OfflineAuditorActivity lists = Robolectric.buildActivity(OfflineAuditorActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView pending = lists.findViewById(R.id.lv_all);
        TestSupport.idleUntil(() -> pending.getAdapter() != null && pending.getAdapter().getCount() >= 2);

        // Keyed by each row's "value" extra, so the checks do not depend on the order in which the
        // two rows appear; -1 would mark a row whose intent has no id.
        Map<Long, Intent> opened = new HashMap<>();
        for (int i = 0; i < 2; i++) {
            // Each row view is built fresh from the adapter and clicked; each
            // getNextStartedActivity call consumes the one intent that click started.
            pending.getAdapter().getView(i, null, pending).performClick();
            Intent next = shadowOf(lists).getNextStartedActivity();
            opened.put(next.getLongExtra("value", -1), next);
        }
        // Record 7001 opens the plain detail screen, while 7002, the package invite, opens the
        // package detail screen.
        assertEquals(OfflineAuditorDetailActivity.class.getName(), opened.get(7001L).getComponent().getClassName());
        assertEquals(OfflinePackageDetailActivity.class.getName(), opened.get(7002L).getComponent().getClassName());

        OfflinePackageDetailActivity detail = Robolectric.buildActivity(OfflinePackageDetailActivity.class, opened.get(7002L)).setup().get();
        TestSupport.idleUntil(() -> OfflinePackageDetailActivity.getOfflineAuditorData(detail) != null);
        detail.findViewById(R.id.tv_agree).performClick();
        clickInDialog("确定");
        TestSupport.idleUntil(detail::isFinishing);
        assertEquals("APPROVED", status(7002));
    }

    @Test
    public void voucherImageOpensThePreviewOfItsProof() {
        // Fetches record 7001 synchronously through the app's API client, so the screen receives
        // the same kind of object a list passes under "map".
        OfflineAuditorData data = ApiClient.getInstance().getApiService().getOfflineAuditor(7001L).toBlocking().first().getData();
        CheckVoucherActivity screen = Robolectric.buildActivity(CheckVoucherActivity.class, new Intent().putExtra("map", data)).setup().get();
        assertEquals(data.getName(), ((TextView) screen.findViewById(R.id.tv_name_value)).getText().toString());
        ListView list = screen.findViewById(R.id.list_voucher);
        list.getAdapter().getView(0, null, list).findViewById(R.id.iv_img1).performClick();
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(SimplePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview gets exactly one URL per picture of the first direct-payment proof.
        assertEquals(data.getDirectPaymentProofs().get(0).getPictures().size(), preview.getStringArrayListExtra("urls").size());
    }
}

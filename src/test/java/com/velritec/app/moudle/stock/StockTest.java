/*
 * Drives the stock screens under Robolectric against a BackendServer started fresh in setUp and
 * reached after TestSupport.signIn. Each test builds an activity, waits with TestSupport.idleUntil
 * for the backend's pages to land in the fragment or activity lists, and then asks for the next
 * page by reporting a scroll to the last row. Clicks are followed by reading the next started
 * Intent and building the target activity from it, so the extras the click put in reach the new
 * screen. The first test changes the stored user's systemConfig before signing in.
 */
package com.velritec.app.moudle.stock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obratra.base.view.LoadMoreListView;
import com.velritec.app.R;
import com.velritec.app.datamodel.stock.StockItem;
import com.velritec.app.datamodel.stock.Stockbillitems;
import com.velritec.app.testing.TestSupport;
import com.velritec.stub.backend.BackendServer;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My stock (three tabs), lower-level stock of one spec, the stock ledger and one entry. */
@RunWith(RobolectricTestRunner.class)
public class StockTest {
    /**
     * Set in setUp for each test. Its store is read and changed directly to seed or check backend
     * state.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
    }

    /**
     * Reports a scroll whose window starts at row 0 and whose visible count and total both equal
     * the adapter count, so the last row counts as seen. With 15 rows loaded this calls
     * onScroll(lv, 0, 15, 15), and the tests then wait for the next page.
     */
    private static void scrollToEnd(LoadMoreListView lv) {
        int n = lv.getAdapter().getCount();
        lv.onScroll(lv, 0, n, n);
    }

    @Test
    public void myStockPagesByFifteenAndOpensLowerStockOfASpec() {
        // Switches haveKeptInventory on inside the systemConfig object of the user found by the
        // test phone number, before the session is opened.
        server.store.find("users", "cellphone", TestSupport.CELLPHONE).getAsJsonObject("systemConfig").addProperty("haveKeptInventory", true);
        TestSupport.signIn();
        MyStockActivity a = Robolectric.buildActivity(MyStockActivity.class).setup().get();
        List<Fragment> tabs = a.getSupportFragmentManager().getFragments();
        StockFragment all = (StockFragment) tabs.get(0);
        // The first page holds 15 rows, and 18 after the scroll means the second page added 3.
        TestSupport.idleUntil(() -> StockFragment.getDataList(all).size() == 15);
        scrollToEnd(StockFragment.getLoadMoreListView(all));
        TestSupport.idleUntil(() -> StockFragment.getDataList(all).size() == 18);
        // A set of product names shows that the 18 rows are distinct, so the second page was
        // appended rather than repeating the first.
        Set<String> names = new HashSet<>();
        for (Object item : StockFragment.getDataList(all)) names.add(((StockItem) item).getProductName());
        assertEquals(18, names.size());

        // Index 2 of the fragment list is cast to StockListFragment and checked for 9 items.
        StockListFragment lower = (StockListFragment) tabs.get(2);
        TestSupport.idleUntil(() -> StockListFragment.getItems(lower).size() == 9);
        // Builds the first row's view straight from the adapter with a throwaway parent, then
        // takes its ll_add container, whose first child is a spec row.
        LinearLayout specs = (LinearLayout) StockListFragment.getAdapter(lower).getView(0, null, new FrameLayout(a)).findViewById(R.id.ll_add);
        specs.getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TodeliverActivity.class.getName(), next.getComponent().getClassName());

        // Built from the captured Intent, so it gets whatever extras the spec click set.
        TodeliverActivity t = Robolectric.buildActivity(TodeliverActivity.class, next).setup().get();
        // Three detail rows are expected, and the total label and first owner are read only after
        // they have loaded.
        TestSupport.idleUntil(() -> t.getDetails().size() == 3);
        assertEquals("此规格总数量：23件", ((TextView) t.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("张代理", t.getDetails().get(0).getOwnerName());
    }

    @Test
    public void aFailedStockPageIsAskedForAgain() {
        TestSupport.signIn();
        MyStockActivity a = Robolectric.buildActivity(MyStockActivity.class).setup().get();
        StockFragment all = (StockFragment) a.getSupportFragmentManager().getFragments().get(0);
        LoadMoreListView lv = StockFragment.getLoadMoreListView(all);
        TestSupport.idleUntil(() -> StockFragment.getDataList(all).size() == 15);
        // Clearing the server's tokens makes the next page request fail, and the wait below ends
        // once that failed load stops.
        server.store.tokens.clear();
        scrollToEnd(lv);
        TestSupport.idleUntil(() -> !lv.isLoading());
        // After signing in again, a second scroll must ask for the same page, bringing the list
        // from 15 to 18.
        TestSupport.signIn();
        scrollToEnd(lv);
        TestSupport.idleUntil(() -> !lv.isLoading());
        assertEquals(18, StockFragment.getDataList(all).size());
    }

    @Test
    public void ledgerPagesAfterRefreshAndEntryCopiesOrderNumber() {
        TestSupport.signIn();
        StockBillActivity a = Robolectric.buildActivity(StockBillActivity.class).setup().get();
        LoadMoreListView lv = a.findViewById(R.id.lv_bill);
        // The ledger's first page is 20 entries.
        TestSupport.idleUntil(() -> StockBillActivity.getItems(a).size() == 20);
        // Emptied first, so the wait below ends only once the refreshed first page has arrived.
        StockBillActivity.getItems(a).clear();
        // Calls the refresh handler directly on the pull-to-refresh frame instead of simulating a
        // pull gesture.
        new StockBillRefreshHandler2(a).onRefreshBegin((PtrFrameLayout) a.findViewById(R.id.pf_bill));
        // Waiting for isLoading to clear as well means the refresh request has finished before the
        // next page is asked for.
        TestSupport.idleUntil(() -> StockBillActivity.getItems(a).size() == 20 && !lv.isLoading());
        scrollToEnd(lv);
        // The second page adds 5, giving 25. The distinct ids below show that it follows the
        // refreshed page without overlap.
        TestSupport.idleUntil(() -> StockBillActivity.getItems(a).size() == 25);
        Set<Long> ids = new HashSet<>();
        for (Object item : StockBillActivity.getItems(a)) ids.add(((Stockbillitems) item).getId());
        assertEquals(25, ids.size());

        // Clicking the first row's built view starts the entry screen with that entry's id, here
        // 9025, as the long extra value.
        StockBillActivity.getAdapter(a).getView(0, null, new FrameLayout(a)).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(9025L, next.getLongExtra("value", -1));
        StockBillDetailActivity d = Robolectric.buildActivity(StockBillDetailActivity.class, next).setup().get();
        TextView value = d.findViewById(R.id.tv_value);
        // The order number arrives asynchronously, so the test waits for the text instead of
        // reading it at once.
        TestSupport.idleUntil(() -> "SO100024".equals(value.getText().toString()));
        assertEquals("订单编号", ((TextView) d.findViewById(R.id.tv_ordertip)).getText().toString());
        // Clicking the order number copies it to the clipboard, and the primary clip's first item
        // must equal it.
        value.performClick();
        ClipboardManager cm = (ClipboardManager) d.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SO100024", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }
}

/*
 * Covers the home tab's dashboard cards and the screens they open: today's sales per seller, sales
 * details, and shipments waiting by product. It also checks that a tracked click is recorded on
 * the server. Each test starts the backend and signs in. Some tests change the server's store
 * first so that a number moves, then poll with TestSupport.idleUntil until the screen shows it.
 * Paging tests switch the shadowed network off and on and call the listeners directly.
 */
package com.velritec.app.moudle.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.activity.MainActivity;
import com.velritec.app.datamodel.user.SystemCofig;
import com.velritec.app.testing.TestSupport;
import com.velritec.app.util.AppUtils;
import com.velritec.stub.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/** The home tab's jobs through their screens, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class IndexTest {
    /**
     * Kept so that tests can seed or read the store around screen actions.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.signIn();
    }

    /**
     * Reads the text of the TextView with the given id under root, as a String.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardShowsTodayAndLoadsCardsAsTheyScrollIn() {
        // the team's top level is 二级代理 once 张代理 holds it too
        server.store.find("goodsSalers", "userId", 101).add("agentLevel", server.store.find("goodsSalers", "userId", 102).get("agentLevel"));
        // page_index 0 opens the home tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("page_index", 0)).setup().get();
        // The wait ends when today's amount of 54200 shows in its thousands format, which means
        // the dashboard request has returned.
        TestSupport.idleUntil(() -> AppUtils.Companion.formatThousands(54200).equals(text(main.getWindow().getDecorView(), R.id.tv_amountofToday)));
        View home = main.findViewById(R.id.pf_all);
        assertEquals("7", text(home, R.id.tv_today_shell_value));
        assertEquals("3", text(home, R.id.tv_unreadmsg));
        // the new-agent card loads at once; the others when scrolled into view
        View agents = main.findViewById(R.id.agentFragment);
        TestSupport.idleUntil(() -> "2".equals(text(agents, R.id.tv_value1)));
        // A one-pixel scroll is enough to count the lower cards as scrolled in, which starts their
        // loading.
        main.findViewById(R.id.scrollview).scrollTo(0, 1);
        View achievement = main.findViewById(R.id.achievementFragment);
        TestSupport.idleUntil(() -> text(achievement, R.id.tv_value1).equals(AppUtils.Companion.formatAmount(54200)));
        assertEquals("二级代理业绩", text(achievement, R.id.tv_agentlevel));
    }

    @Test
    public void aRecreatedMainKeepsOneVisibleHomeTab() {
        // recreate() destroys and rebuilds the activity the way a configuration change does.
        // Exactly one visible IndexFragment means the restored fragment is reused and not joined
        // by a second one.
        ActivityController<MainActivity> mc = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("page_index", 0)).setup().recreate();
        List<Fragment> homes = mc.get().getSupportFragmentManager().getFragments().stream().filter(IndexFragment.class::isInstance).collect(Collectors.toList());
        assertEquals(1, homes.size());
        assertTrue(homes.get(0).isVisible());
    }

    @Test
    public void webPageEntriesOpenTheConfiguredPagesWithTheToken() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("page_index", 0)).setup().get();
        SystemCofig config = AppUtils.Companion.getSystemConfig();
        View agents = main.findViewById(R.id.agentFragment), deliveries = main.findViewById(R.id.deliveryFragment), achievement = main.findViewById(R.id.achievementFragment);
        // Each entry must open the page that the system config names for it.
        // TestSupport.assertOpensPage checks the opened page against the "value" extra, including
        // the token.
        clickOpens(main, main.findViewById(R.id.im_msg), config.getSupplierAppNotificationUrl());
        for (int id : new int[]{R.id.tv_more, R.id.tv_value1, R.id.tv_value2, R.id.tv_value3}) clickOpens(main, agents.findViewById(id), config.getMemberCategoryUrlV2());
        // tv_value1 is left out for the delivery and achievement cards. On the agent card, all
        // four entries are checked.
        for (int id : new int[]{R.id.tv_more, R.id.tv_value2, R.id.tv_value3}) clickOpens(main, deliveries.findViewById(id), config.getSupplierDeliveryCountUrl());
        for (int id : new int[]{R.id.tv_more, R.id.tv_value2, R.id.tv_value3}) clickOpens(main, achievement.findViewById(id), config.getSupplierAgentAchvUrl());
    }

    /**
     * Each call takes the next started activity, so the clicks are checked one by one in the order
     * made.
     */
    private static void clickOpens(MainActivity main, View entry, String page) {
        entry.performClick();
        TestSupport.assertOpensPage(page, shadowOf(main).getNextStartedActivity().getStringExtra("value"));
    }

    @Test
    public void todaysSalesOpenOneSellerWithThatSellersTotals() {
        TodaySaleActivity a = Robolectric.buildActivity(TodaySaleActivity.class).setup().get();
        // Three sellers sold today, and the count label matches.
        TestSupport.idleUntil(() -> a.getSalerItems().size() == 3);
        assertEquals("3", text(a.getWindow().getDecorView(), R.id.tv_saler_count));
        ListView list = a.findViewById(R.id.listview);
        // Row 1 opens that seller's detail, and the passed map carries the seller's total order
        // amount of 25600.
        list.getAdapter().getView(1, null, new FrameLayout(a)).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        HashMap<?, ?> map = (HashMap<?, ?>) detail.getSerializableExtra("map");
        assertEquals(25600L, map.get("totalOrderAmount"));

        // The detail screen is built from the same intent and lists two sales totalling 4 pieces.
        SalesDetailsActivity d = Robolectric.buildActivity(SalesDetailsActivity.class, detail).setup().get();
        TestSupport.idleUntil(() -> d.getSalesItems().size() == 2);
        assertEquals("总商品件数：4件", text(d.getWindow().getDecorView(), R.id.tv_mian_totalgoods_count));
    }

    @Test
    public void waitingShipmentsGroupUnshippedLinesByProduct() {
        WaitShipmentsActivity a = Robolectric.buildActivity(WaitShipmentsActivity.class).setup().get();
        TestSupport.idleUntil(() -> !a.getGroups().isEmpty());
        // The first figure is the sum of the unshipped quantities over all product groups.
        int sum = 0;
        for (com.velritec.app.datamodel.index.WaitShipmentGroupData g : a.getGroups()) sum += g.getQuantity();
        assertEquals(String.valueOf(sum), text(a.getWindow().getDecorView(), R.id.value1_tv));
        // no seeded order is from today; then one of three unshipped lines is placed today
        assertEquals("0", text(a.getWindow().getDecorView(), R.id.value2_tv));
        // Order 5003 is dated now, and a fresh screen, b, reads the data again. Today's figure
        // then becomes 3.
        server.store.find("orders", "orderId", 5003).addProperty("createTime", System.currentTimeMillis());
        WaitShipmentsActivity b = Robolectric.buildActivity(WaitShipmentsActivity.class).setup().get();
        TestSupport.idleUntil(() -> !b.getGroups().isEmpty());
        assertEquals("3", text(b.getWindow().getDecorView(), R.id.value2_tv));
    }

    @Test
    public void aTrackedClickReachesRecordHistory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("page_index", 0)).setup().get();
        // The today-amount click opens the today's sales screen and is also reported to the
        // server. The recorded event id is checked below.
        main.findViewById(R.id.tv_amountofToday).performClick();
        assertEquals(TodaySaleActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        TestSupport.idleUntil(() -> !server.store.list("indexHistory").isEmpty());
        assertEquals("P1000_001", server.store.list("indexHistory").get(0).get("eventId").getAsString());
    }

    @Test
    public void salesDetailsAskAgainForAPageMissedOfflineAndAnOfflineRefreshLeavesNoRows() {
        // 30 more of 李代理's sales today: a first page of 30 and a second of 2
        for (int i = 0; i < 30; i++) server.store.list("goodsSales").add(server.store.find("goodsSales", "saleId", 7002).deepCopy());
        // This builds the same kind of map that the today's sales screen passes: seller 102, with
        // time and total set to 0.
        HashMap<String, Object> map = new HashMap<>();
        map.put("salerId", 102L);
        map.put("time", 0L);
        map.put("totalOrderAmount", 0L);
        SalesDetailsActivity d = Robolectric.buildActivity(SalesDetailsActivity.class, new Intent().putExtra("map", map)).setup().get();
        TestSupport.idleUntil(() -> d.getSalesItems().size() == 30);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // The first load-more runs offline and fetches nothing. The online call after it must
        // still ask for the second page, taking the list from 30 to 32.
        shadowOf(cm).setActiveNetworkInfo(null);
        new SalesDetailsLoadMoreListener(d).onLoadMore(null);
        shadowOf(cm).setActiveNetworkInfo(online);
        new SalesDetailsLoadMoreListener(d).onLoadMore(null);
        TestSupport.idleUntil(() -> d.getSalesItems().size() == 32);

        // An offline refresh clears the rows without reloading, so the list's count is only its
        // header view.
        shadowOf(cm).setActiveNetworkInfo(null);
        new SalesDetailsRefreshListener(d).onRefresh(null);
        // the list shows its header only
        assertEquals(1, ((ListView) d.findViewById(R.id.listview)).getCount());
    }
}

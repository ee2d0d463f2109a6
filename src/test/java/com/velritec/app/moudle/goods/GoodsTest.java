/*
 * Checks the goods statistics screen, the full product list it opens, and one product's sales
 * broken down by seller. Each test starts the backend and signs in. The activities are built with
 * Robolectric, and the tests poll with TestSupport.idleUntil until server data fills them. The
 * sales-by-seller tests open product 601 for period "THIS_DATE". They call the refresh and
 * load-more listeners directly and switch the shadowed network off and on to check paging.
 */
package com.velritec.app.moudle.goods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obratra.base.view.QListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.velritec.app.R;
import com.velritec.app.datamodel.good.ProductSaleData;
import com.velritec.app.testing.TestSupport;
import com.velritec.stub.backend.BackendServer;
import com.velritec.stub.backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Goods statistics, the full product list and one product's sales by seller, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        TestSupport.signIn();
    }

    @Test
    public void statisticsShowTodayThenAllTimeTopFiveAndOpenFullList() {
        GoodsStatisticsActivity a = Robolectric.buildActivity(GoodsStatisticsActivity.class).setup().get();
        // Today's statistics fill six key-value entries, and the first has value 7.
        TestSupport.idleUntil(() -> a.getKeyValueList().size() == 6);
        assertEquals(7L, a.getKeyValueList().get(0).getValue());
        assertEquals("今日实物销量：6件", ((TextView) a.findViewById(R.id.tv_entity_saleroom)).getText().toString());

        // pick "至今" in the period popup
        GoodsStatisticsActivity.getChooseAdapter(a).getView(6, null, new FrameLayout(a)).performClick();
        // After the period change, the top list shows five products and the key-value list shrinks
        // to three entries. The load-more link is shown to open the full list.
        ListAdapter products = ((QListView) a.findViewById(R.id.qlistview)).getAdapter();
        TestSupport.idleUntil(() -> products.getCount() == 5);
        assertEquals(3, a.getKeyValueList().size());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_loadmore).getVisibility());

        a.findViewById(R.id.tv_loadmore).performClick();
        Intent more = shadowOf(a).getNextStartedActivity();
        // The chosen period reaches the full list screen in the "value" extra.
        assertEquals("THIS_DATE", more.getStringExtra("value"));
        GoodsStatisticMoreActivity m = Robolectric.buildActivity(GoodsStatisticMoreActivity.class, more).setup().get();
        TestSupport.idleUntil(() -> GoodsStatisticMoreActivity.getSaleItems(m).size() == 7);

        // Tapping the first top product opens its sales detail for product id 601.
        products.getView(0, null, new FrameLayout(a)).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodsSalesDetalisActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(601L, ((ProductSaleData) detail.getSerializableExtra("map")).getProductId());
    }

    @Test
    public void productSalesBySellerRefreshKeepsOneRowPerSeller() throws Exception {
        // Product 601, the same product the statistics screen links to. Only the id and the period
        // extra decide what the screen requests.
        ProductSaleData product = new ProductSaleData(12, 11, 1, 118800L, 601L, "玫瑰精油 500ml", "", 3);
        Intent intent = new Intent().putExtra("map", product).putExtra("value", "THIS_DATE");
        GoodsSalesDetalisActivity a = Robolectric.buildActivity(GoodsSalesDetalisActivity.class, intent).setup().get();
        TestSupport.idleUntil(() -> a.getSalesDetails().size() == 3);
        assertEquals("张代理", a.getSalesDetails().get(0).getSaler().getNickname());
        assertEquals(5L, a.getSalesDetails().get(0).getQuantity());

        // The refresh listener is called directly. The null layout is passed as it stands.
        new GoodsSalesDetailsRefreshListener(a).onRefresh(null);
        TestSupport.idleUntil(() -> a.getSalesDetails().size() == 3 && a.getUserGroups().size() == 3);
        // After both lists settle, the sleep and a further idle give any late reply time to land.
        // Still having 3 rows and 3 groups shows that the refresh replaced the rows instead of
        // appending duplicates.
        Thread.sleep(300);
        TestSupport.idleUntil(() -> true);
        assertEquals(3, a.getSalesDetails().size());
        assertEquals(3, a.getAdapter().getGroupCount());
    }

    @Test
    public void productSalesLoadMoreAfterAnOfflineOneAsksForTheSamePage() throws Exception {
        // 20 more sellers of the product: a first page of 20 and a second of 3
        Store store = BackendServer.shared().store;
        for (int i = 0; i < 20; i++) {
            // Each copy of seller 101 and sale 7001 gets userId and salerId 200 to 219, so the
            // product has 23 distinct sellers.
            JsonObject saler = store.find("goodsSalers", "userId", 101).deepCopy(), sale = store.find("goodsSales", "saleId", 7001).deepCopy();
            saler.addProperty("userId", 200 + i);
            sale.addProperty("salerId", 200 + i);
            store.list("goodsSalers").add(saler);
            store.list("goodsSales").add(sale);
        }
        ProductSaleData product = new ProductSaleData(12, 11, 1, 118800L, 601L, "玫瑰精油 500ml", "", 3);
        Intent intent = new Intent().putExtra("map", product).putExtra("value", "THIS_DATE");
        GoodsSalesDetalisActivity a = Robolectric.buildActivity(GoodsSalesDetalisActivity.class, intent).setup().get();
        TestSupport.idleUntil(() -> a.getSalesDetails().size() == 20);
        SmartRefreshLayout layout = a.findViewById(R.id.smart_refresh_ll);
        // The load-more listener is read from the layout's field so that it can be called without
        // a scroll gesture.
        OnLoadMoreListener more = ReflectionHelpers.getField(layout, "mLoadMoreListener");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, the first load-more fetches nothing. The second call, made
        // online, must still ask for the second page, which brings the list from 20 to 23 and not
        // to 20 plus a skipped page.
        shadowOf(cm).setActiveNetworkInfo(null);
        more.onLoadMore(layout);
        shadowOf(cm).setActiveNetworkInfo(online);
        more.onLoadMore(layout);
        TestSupport.idleUntil(() -> a.getSalesDetails().size() == 23);
    }
}

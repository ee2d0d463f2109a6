/*
 * Exercises the agent red packet screens through their UI: tabbed lists of all, ongoing and ended
 * packets, and the claimed and used user lists. It also covers packet detail with its product
 * list, sharing, the store's own packets, and sending a packet card to a group chat. Each test
 * starts the backend and signs in. Assertions read fragment data, rendered rows and started
 * intents, and for a send, the content of the last stored group message.
 */
package com.velritec.app.moudle.redpacket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velritec.app.R;
import com.velritec.app.datamodel.msg.ChatGroup;
import com.velritec.app.datamodel.msg.MsgContent;
import com.velritec.app.datamodel.redpacket.RedPacket;
import com.velritec.app.moudle.chat.NewGroupChatActivity;
import com.velritec.app.testing.TestSupport;
import com.velritec.stub.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Agent red packets and sending a red packet to a group, through their screens. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.signIn();
    }

    @Test
    public void threeTabsListAllOngoingAndEndedPacketsAndOpenTheirUsers() {
        AgentRPMianActivity a = Robolectric.buildActivity(AgentRPMianActivity.class).setup().get();
        AgentRpFragment all = (AgentRpFragment) a.fragments.get(0);
        AgentRpFragment ongoing = (AgentRpFragment) a.fragments.get(1);
        // The first two tabs are awaited before the pager is moved to index 2, whose ended list is
        // awaited separately afterwards.
        TestSupport.idleUntil(() -> all.getAgentRpBeans().size() == 3 && ongoing.getAgentRpBeans().size() == 2);
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(2);
        AgentRpFragment ended = (AgentRpFragment) a.fragments.get(2);
        TestSupport.idleUntil(() -> ended.getAgentRpBeans().size() == 1);
        assertEquals("过期红包", ended.getAgentRpBeans().get(0).getName());

        // Opened with 1 under both "value1" and "value2"; with these extras the pager starts at
        // index 1.
        AgentRPGetActivity users = Robolectric.buildActivity(AgentRPGetActivity.class,
                new Intent().putExtra("value1", 1).putExtra("value2", 1)).setup().get();
        assertEquals(1, ((ViewPager) users.findViewById(R.id.viewpager)).getCurrentItem());
        AgentRpGetFragment claimed = (AgentRpGetFragment) users.fragments.get(0);
        AgentRpGetFragment used = (AgentRpGetFragment) users.fragments.get(1);
        // Two users claimed the packet and one used it.
        TestSupport.idleUntil(() -> claimed.getItems().size() == 2 && used.getItems().size() == 1);
        assertEquals("李代理", used.getItems().get(0).getUserNickName());
    }

    @Test
    public void detailShowsRuleAndOpensProducts() {
        // With "type" 2 the detail shows the rule name checked below and a product count of two.
        DetailsAgentRPAcitivity a = Robolectric.buildActivity(DetailsAgentRPAcitivity.class, new Intent().putExtra("type", 2)).setup().get();
        TestSupport.idleUntil(() -> "指定商品红包".equals(((TextView) a.findViewById(R.id.ev_name)).getText().toString()));
        assertEquals("2件商品", ((TextView) a.findViewById(R.id.tv_select_pruduct)).getText().toString());

        // Tapping the product row starts the product screen, built here from that intent, which
        // loads two products.
        a.findViewById(R.id.layout_select_pruduct).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        AgentRPProductActivity products = Robolectric.buildActivity(AgentRPProductActivity.class, next).setup().get();
        TestSupport.idleUntil(() -> products.getProductList().size() == 2);
        assertEquals("精选红酒", products.getProductList().get(0).getProductName());
    }

    @Test
    public void sharingAnOngoingPacketOpensTheShareDialog() {
        AgentRPMianActivity a = Robolectric.buildActivity(AgentRPMianActivity.class).setup().get();
        AgentRpFragment all = (AgentRpFragment) a.fragments.get(0);
        TestSupport.idleUntil(() -> all.getAgentRpBeans().size() == 3);
        RecyclerView list = all.getView().findViewById(R.id.recyclerView);
        // A RecyclerView outside a window lays out no children, so it is measured and laid out
        // into a 320 by 2000 box before findViewHolderForAdapterPosition can return row 0.
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        ((View) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_share).getParent()).performClick();
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        // Opening the share dialog sends a request whose redPacketId path parameter is "1", the
        // first row's packet.
        assertEquals("1", BackendServer.getLastRequest().path.get("redPacketId"));
    }

    @Test
    public void myRedPacketsListTheStoresPacketsOfEachTabAndShareWithTheSuppliersToken() {
        MyRedPacketActviity a = Robolectric.buildActivity(MyRedPacketActviity.class).setup().get();
        RedPacketFragment active = (RedPacketFragment) a.fragments.get(0), closed = (RedPacketFragment) a.fragments.get(1);
        // Two packets sit under the active tab and one under the closed tab.
        TestSupport.idleUntil(() -> active.adapter.getItemCount() == 2 && closed.adapter.getItemCount() == 1);
        RecyclerView list = active.getView().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("新人红包", ((TextView) row.findViewById(R.id.tv_rp_name)).getText().toString());
        // Row 0's summary joins its claimed count, 2, and used count, 1.
        assertEquals("2张已领取，1张已使用", ((TextView) row.findViewById(R.id.tv_get_or_use)).getText().toString());
        row.findViewById(R.id.btn_share_rp).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectGroupChatActivity.class.getName(), next.getComponent().getClassName());
        // The "map" extra carries the row's packet together with its supplier, whose share token
        // must be st1.
        RedPacket shared = (RedPacket) next.getSerializableExtra("map");
        assertEquals(1L, shared.getRedPacketId());
        assertEquals("st1", shared.getSupplier().getShareToken());
    }

    @Test
    public void redPacketIsSentToTheChosenGroup() {
        // Builds the packet from JSON with ids, name, description and a supplier share token.
        RedPacket packet = new Gson().fromJson("{\"id\":9,\"redPacketId\":1,\"supplierId\":1,\"name\":\"新人红包\","
                + "\"description\":\"说明\",\"supplier\":{\"shareToken\":\"st1\"}}", RedPacket.class);
        SelectGroupChatActivity a = Robolectric.buildActivity(SelectGroupChatActivity.class, new Intent().putExtra("map", packet)).setup().get();
        TestSupport.idleUntil(() -> a.getChatGroups().size() == 2);
        // Confirming before a group is chosen shows a toast instead of starting the chat.
        a.findViewById(R.id.btn_affirm).performClick();
        assertEquals("请选择一个群聊", TestSupport.lastToast());

        ListView list = a.findViewById(R.id.lsitview);
        // Clicking row 0 selects its group, whose id is 11.
        list.getAdapter().getView(0, null, list).performClick();
        a.findViewById(R.id.btn_affirm).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NewGroupChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", ((ChatGroup) next.getSerializableExtra("map")).getId());
        // The message reaches the store asynchronously after the chat screen is started, so the
        // test waits for the packet name to appear in it.
        TestSupport.idleUntil(() -> lastGroupMessage().contains("新人红包"));
        MsgContent card = new Gson().fromJson(lastGroupMessage(), MsgContent.class);
        // The card's link parameter is built from redPacketId 1, the supplier's share token st1
        // and supplierId 1.
        assertEquals("https://h5.example.com/redpacket?rp=1&stoken=st1&supplierId=1", card.getLink().getParam());
    }

    /**
     * The newest group message is the last element of the store's list; its "content" holds the
     * message JSON.
     */
    private String lastGroupMessage() {
        List<JsonObject> messages = server.store.list("groupMessages");
        return messages.get(messages.size() - 1).get("content").getAsString();
    }
}

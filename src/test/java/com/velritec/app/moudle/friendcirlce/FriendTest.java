/*
 * Exercises the chat list, the address book, agent search, and group creation, info, rename, quit,
 * invite, removal and member search through their activities. Each test starts the backend and
 * signs in first. Screens are built with Robolectric, and the tests poll with
 * TestSupport.idleUntil until server data has reached the views. Results are checked both on
 * screen and in the server's store, where "chatGroups" holds groups and "chatGroupUsers" holds one
 * row per membership. Several tests rely on group "11" having three members. openGroupInfo waits
 * for those members to be stored through GroupMemberDao, because the member search and the group
 * info count read them from there.
 */
package com.velritec.app.moudle.friendcirlce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.velritec.app.R;
import com.velritec.app.activity.MainActivity;
import com.velritec.app.datamodel.msg.ChatBean;
import com.velritec.app.datamodel.msg.CurrentEvent;
import com.velritec.app.datamodel.msg.MsgBean;
import com.velritec.app.util.EventDispatcher;
import com.velritec.app.util.ObjectFileStore;
import com.velritec.app.datamodel.msg.ChatGroup;
import com.velritec.app.datamodel.msg.CircleFriendBean;
import com.velritec.app.moudle.chat.NewChatActivity;
import com.velritec.app.testing.TestSupport;
import com.velritec.app.util.GroupMemberDao;
import com.velritec.stub.backend.BackendServer;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import de.greenrobot.event.EventBus;

/** Address book, agent search, groups and their members through their screens, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class FriendTest {
    /**
     * Kept so that tests can read the store after actions taken on screen.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.signIn();
    }

    /**
     * setup() takes the activity through create, start and resume, so views exist and first
     * requests are sent before the caller waits.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Describes the group with id "11" that tests look up in the store by that id. The other
     * constructor arguments are passed as they stand.
     */
    private static ChatGroup group1() {
        return new ChatGroup("11", "im_g1", "一级代理群", "", "1", 3, 1795000000000L);
    }

    /** Taps row i of a list as the user would (header rows counted). */
    private static void tapRow(ListView list, int i) {
        // With a null convertView the adapter inflates a fresh row. For list screens with a
        // header, i = 0 is the header row.
        android.view.View row = list.getAdapter().getView(i, null, list);
        // the row's own click (list adapters of this package) or the list's item click
        row.performClick();
        list.performItemClick(row, i, i);
        // The condition is already true, so this only gives the work queued by the clicks the
        // idling that idleUntil performs before checking.
        TestSupport.idleUntil(() -> true);
    }

    private static long members(BackendServer server, String groupId) {
        // Counts membership rows whose chatGroupId matches as a string. For example, "11" starts
        // at 3 and becomes 4 after one invite or 2 after one removal.
        return server.store.list("chatGroupUsers").stream().filter(u -> u.get("chatGroupId").getAsString().equals(groupId)).count();
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly.
     * contentEquals compares a String with any CharSequence, including styled text. It returns
     * null when nothing matches.
     */
    private static TextView findText(android.view.View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void conversationListShowsIncomingMessageOpensAndDeletesIt() {
        // A one-element array lets the lambda below write the value, because a captured local must
        // be effectively final.
        boolean[] badge = new boolean[1];
        // Only code 1000, the tab badge, changes the flag. Any other code keeps the last value.
        EventDispatcher.Listener tabBadge = (code, show) -> badge[0] = code == 1000 ? show : badge[0];
        EventDispatcher.getInstance().addListener(tabBadge);
        // page_index 1 opens the conversation tab.
        MainActivity main = open(MainActivity.class, new Intent().putExtra("page_index", 1));
        ListView list = main.findViewById(R.id.lv_chat);
        // The empty-list tip shows before any message arrives.
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.tipsView).getVisibility());

        // a message to the signed-in user: the chat SDK counts it, the push code posts it
        EMChatManager.getInstance().deliver(new EMMessage("m1", "13900000000", TestSupport.CELLPHONE, EMMessage.ChatType.Chat, new TextMessageBody("在吗")));
        // The bean and the CurrentEvent built from it are what the list turns into one row named
        // after the sender.
        ChatBean bean = new ChatBean();
        bean.setMsgType("TEXT");
        bean.setMsgContent("在吗");
        EventBus.getDefault().post(new CurrentEvent("在吗", "13900000000", "李四", false, "", bean));
        TestSupport.idleUntil(() -> list.getChildCount() == 1);
        android.view.View row = list.getChildAt(0);
        assertEquals("李四", ((TextView) row.findViewById(R.id.tv_membername)).getText().toString());
        // The row shows an unread marker because the chat SDK counted the delivered message.
        assertEquals(android.view.View.VISIBLE, row.findViewById(R.id.unread_num).getVisibility());
        assertTrue(badge[0]);

        // Opening the row starts NewChatActivity for the sender and clears that conversation's
        // unread count.
        row.performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(NewChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("13900000000", ((CircleFriendBean) chat.getSerializableExtra("object")).getCellphone());
        assertEquals(0, EMChatManager.getInstance().getConversation("13900000000").getUnreadMsgCount());

        // A long press opens a dialog, and the delete entry in it is found by its text.
        row.performLongClick();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
        TestSupport.idleUntil(() -> list.getAdapter().getCount() == 0);
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.tipsView).getVisibility());
        // The stored message list under the signed-in cellphone is empty too, so the deletion is
        // saved and not only removed from the view.
        List<MsgBean> stored = ObjectFileStore.loadNamed(TestSupport.CELLPHONE, new MsgBeanListType().getType());
        assertTrue(stored.isEmpty());
        // EventDispatcher is a shared instance, so the listener would otherwise keep receiving
        // events in later tests.
        EventDispatcher.getInstance().removeListener(tabBadge);
    }

    @Test
    public void addressBookFiltersByLevelAndOpensChat() {
        AddressBooksActivity a = open(AddressBooksActivity.class, new Intent());
        ListView list = a.findViewById(R.id.lm_list);
        // Three agents load, and the filter label shows the count for all levels.
        TestSupport.idleUntil(() -> list.getAdapter().getCount() == 3);
        assertEquals("全部代理(3)", ((TextView) a.findViewById(R.id.tv_filter)).getText().toString());

        a.findViewById(R.id.tv_filter).performClick();
        // The level chooser is a PopupWindow, reached through the application shadow's latest
        // popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView levels = (ListView) popup.getContentView();
        // Position 2 of the level list narrows the list to one agent, and the label follows with
        // that level and count.
        levels.performItemClick(levels, 2, 2);
        TestSupport.idleUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals("二级代理(1)", ((TextView) a.findViewById(R.id.tv_filter)).getText().toString());

        tapRow(list, 0);
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(NewChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("13700000002", ((CircleFriendBean) chat.getSerializableExtra("object")).getCellphone());
    }

    @Test
    public void agentSearchSendsOffsetAndShowsMatches() {
        AgentSearchActivity a = open(AgentSearchActivity.class, new Intent());
        EditText search = a.findViewById(R.id.et_search);
        // An empty query is refused with a toast before any request is sent.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不能为空", TestSupport.lastToast());

        search.setText("王");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView list = a.findViewById(R.id.lm_list);
        TestSupport.idleUntil(() -> list.getAdapter().getCount() == 1);
        // The first page of results is requested with offset 0, read back from the server's last
        // request.
        assertEquals("0", BackendServer.getLastRequest().q("offset"));
        assertEquals("王代理", ((CircleFriendBean) list.getAdapter().getItem(0)).getAgentNickName());
    }

    @Test
    public void createGroupRefusesBlankNameAndRefreshesGroupList() {
        // The group list is opened first so that the test can see it refresh from 2 to 3 groups
        // after a creation on another screen.
        GroupListActivity groups = open(GroupListActivity.class, new Intent());
        ListView groupList = groups.findViewById(R.id.lv_all);
        TestSupport.idleUntil(() -> groupList.getAdapter().getCount() == 2);

        InviteGroupMemberActivity a = open(InviteGroupMemberActivity.class, new Intent());
        ListView members = a.findViewById(R.id.lv_member);
        // the first level (一级代理) is chosen when the levels arrive
        TestSupport.idleUntil(() -> members.getAdapter().getCount() == 1 + 2);
        tapRow(members, 1);
        assertEquals("完成(1)", ((TextView) a.findViewById(R.id.tv_sure)).getText().toString());

        a.findViewById(R.id.tv_sure).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The name dialog is navigated by child position: child 1 of its root is the name field,
        // and child 1 of child 2 is the save button. A change to the dialog layout moves these.
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        EditText name = (EditText) root.getChildAt(1);
        TextView save = (TextView) ((ViewGroup) root.getChildAt(2)).getChildAt(1);
        // A name of only spaces is refused like an empty one. The store still has 2 groups, so no
        // group was created.
        name.setText("   ");
        save.performClick();
        assertEquals("群名称不能为空", TestSupport.lastToast());
        assertEquals(2, server.store.list("chatGroups").size());

        name.setText("新群");
        save.performClick();
        TestSupport.idleUntil(() -> groupList.getAdapter().getCount() == 3);
        JsonObject created = server.store.find("chatGroups", "name", "新群");
        // The new group has two membership rows, though only one agent was ticked.
        assertEquals(2, members(server, created.get("id").getAsString()));
        // The invite screen closes itself once the group is created.
        assertTrue(a.isFinishing());
    }

    @Test
    public void groupInfoShowsMembersRenamesAndQuits() {
        GroupInfoActivity info = openGroupInfo();

        info.findViewById(R.id.tv_tag).performClick();
        Intent memberScreen = shadowOf(info).getNextStartedActivity();
        assertEquals(GroupMemberActivity.class.getName(), memberScreen.getComponent().getClassName());
        // The member screen is built from the intent that the info screen sent, and it lists the
        // three stored members.
        GroupMemberActivity membersScreen = open(GroupMemberActivity.class, memberScreen);
        assertEquals(3, ((ListView) membersScreen.findViewById(R.id.lm_list)).getAdapter().getCount());

        // The edit screen gets the group object that the info screen currently holds.
        EditGroupInfoActivity edit = open(EditGroupInfoActivity.class, new Intent().putExtra("map", info.getChatGroup()));
        ((EditText) edit.findViewById(R.id.et_groupName)).setText("改名群");
        edit.findViewById(R.id.tv_update).performClick();
        TestSupport.idleUntil(edit::isFinishing);
        assertEquals("改名群", server.store.find("chatGroups", "id", "11").get("name").getAsString());
        // The rename is saved on the server and also shown by the info screen, which stays open
        // behind the edit screen.
        assertEquals("改名群", ((TextView) info.findViewById(R.id.tv_groupName)).getText().toString());

        // Quitting closes the info screen, and group 11 is no longer in the store.
        info.findViewById(R.id.tv_drop).performClick();
        TestSupport.idleUntil(info::isFinishing);
        assertNull(server.store.find("chatGroups", "id", "11"));
    }

    /** Group info stores the members that the member screens list. */
    private static GroupInfoActivity openGroupInfo() {
        // Both waits are needed. The "3人" label shows that the server answered, and the
        // GroupMemberDao count shows that the members were stored for the screens that read them
        // locally.
        GroupInfoActivity info = open(GroupInfoActivity.class, new Intent().putExtra("map", group1()));
        TestSupport.idleUntil(() -> "3人".equals(((TextView) info.findViewById(R.id.tv_num)).getText().toString())
                && GroupMemberDao.getInstance().queryGroupMembers("11").size() == 3);
        return info;
    }

    @Test
    public void memberSearchMatchesNicknameAndKeepsResultsOnEmptyQuery() {
        openGroupInfo();
        // "value" carries the group id that is searched within.
        GroupMemberSearchActivity a = open(GroupMemberSearchActivity.class, new Intent().putExtra("value", "11"));
        EditText search = a.findViewById(R.id.et_search);
        ListView list = a.findViewById(R.id.lm_list);
        search.setText("张");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // One member's nickname contains the searched character.
        assertEquals(1, list.getAdapter().getCount());
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不能为空", TestSupport.lastToast());
        // An empty query is refused with a toast, and the previous result stays listed instead of
        // being cleared.
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void inviteAddsAgentsNotInGroupAndRefreshesGroupInfo() {
        GroupInfoActivity info = openGroupInfo();
        InviteGroupMemberActivity a = open(InviteGroupMemberActivity.class, new Intent().putExtra("value", "11"));
        ListView members = a.findViewById(R.id.lv_member);
        // level 一级代理 without the group's own members: 王代理 only
        TestSupport.idleUntil(() -> members.getAdapter().getCount() == 1 + 1);
        tapRow(members, 1);
        a.findViewById(R.id.tv_sure).performClick();
        TestSupport.idleUntil(a::isFinishing);
        // The agent's membership is added to group 11, taking it from 3 to 4.
        assertEquals(4, members(server, "11"));
        // The info screen opened earlier refreshes its member count after the invite.
        TestSupport.idleUntil(() -> "4人".equals(((TextView) info.findViewById(R.id.tv_num)).getText().toString()));
    }

    @Test
    public void inviteIgnoresHeaderTapAndKeepsMembersListedOnceAllAreSelected() {
        InviteGroupMemberActivity a = open(InviteGroupMemberActivity.class, new Intent().putExtra("value", "11"));
        ListView members = a.findViewById(R.id.lv_member);
        TestSupport.idleUntil(() -> members.getAdapter().getCount() == 1 + 1);
        // Tapping the header row selects nothing. After the agent row is tapped, the button shows
        // one selection, and the list still has both rows, so a selected agent stays listed.
        tapRow(members, 0);
        tapRow(members, 1);
        assertEquals("完成(1)", ((TextView) a.findViewById(R.id.tv_sure)).getText().toString());
        assertEquals(1 + 1, members.getAdapter().getCount());
    }

    @Test
    public void removeMembersDeletesSelectedFromGroup() {
        GroupInfoActivity info = openGroupInfo();

        GroupDeleteMemberActivity a = open(GroupDeleteMemberActivity.class, new Intent().putExtra("value", "11"));
        ListView list = a.findViewById(R.id.lv_list);
        // filtered to the first level: 张代理 only (the owner is never listed)
        TestSupport.idleUntil(() -> list.getAdapter().getCount() == 1);
        tapRow(list, 0);
        a.findViewById(R.id.tv_sure).performClick();
        // The group drops from 3 to 2 members, and the check below confirms that the removed row
        // is user 101's.
        TestSupport.idleUntil(() -> members(server, "11") == 2);
        assertNull(server.store.list("chatGroupUsers").stream().filter(u -> u.get("userId").getAsString().equals("101")
                && u.get("chatGroupId").getAsString().equals("11")).findFirst().orElse(null));
        TestSupport.idleUntil(() -> "2人".equals(((TextView) info.findViewById(R.id.tv_num)).getText().toString()));
        // Removing members leaves the group itself in place.
        assertNotNull(server.store.find("chatGroups", "id", "11"));
    }
}

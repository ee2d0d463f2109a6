/*
 * Drives the one-to-one and group chat screens under Robolectric and checks each result on screen
 * and in the backend's store or the chat SDK's conversation state. Before each test, setUp starts
 * a fresh backend and signs in, so whatever a screen sends can be looked up through server.store
 * by collection and field. Replies arrive asynchronously, so steps that depend on them poll with
 * TestSupport.idleUntil instead of asserting at once. Helpers open a chat for a given cellphone,
 * read message text by index, count cached group members, search a view tree for a text, and post
 * raw JSON to the backend as another user.
 */
package com.velritec.app.moudle.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.google.gson.JsonObject;
import com.velritec.app.R;
import com.velritec.app.activity.ZoomPicActivity;
import com.velritec.app.datamodel.Common;
import com.velritec.app.datamodel.msg.ChatBean;
import com.velritec.app.datamodel.msg.ChatGroup;
import com.velritec.app.datamodel.msg.CircleFriendBean;
import com.velritec.app.datamodel.msg.EditGroupEventbus;
import com.velritec.app.datamodel.msg.RefreshGruopListEvent;
import com.velritec.app.moudle.friendcirlce.GroupInfoActivity;
import com.velritec.app.moudle.order.OrderDetailActivity;
import com.velritec.app.testing.TestSupport;
import com.velritec.app.util.GroupMemberDao;
import com.obratra.base.imagepicker.bean.ImageItem;
import com.velritec.stub.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/** One-to-one and group chat through their screens, against the stand-in backend and chat SDK. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Backend created anew for each test; assertions read what the app sent from its store.
     */
    private BackendServer server;

    /**
     * Runs before every test, so no test sees records or sign-in state left by another.
     */
    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.signIn();
        // Grants RECORD_AUDIO to the application so any microphone permission check on the chat
        // screen sees it as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Builds a NewChatActivity for a friend whose cellphone is the conversation partner, passed as
     * the "object" extra, and runs it through create, start and resume with setup(); the same
     * cellphone is later looked up as the SDK conversation id and as the stored message's
     * receiver.
     */
    private ActivityController<NewChatActivity> openChat(String cellphone) {
        CircleFriendBean friend = new CircleFriendBean("101", "张代理", cellphone, "", new Common());
        return Robolectric.buildActivity(NewChatActivity.class, new Intent().putExtra("object", friend)).setup();
    }

    /**
     * Returns the message text at index i, where a negative i counts from the end: with 21
     * messages, i = -1 reads index 20.
     */
    private static String content(List<ChatBean> list, int i) {
        return list.get(i < 0 ? list.size() + i : i).getMsgContent();
    }

    /**
     * The first history page holds 15 messages starting at 消息7; one refresh prepends 6 older ones,
     * so 消息1 moves to index 0 and 消息7 to index 6, giving 21 in all.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void historyLoadsNewestPageThenOlderOnPullAndSendsEmojiAndText() {
        NewChatActivity a = openChat("13700000001").get();
        // The list is read once and then watched, so it must be the adapter's own list that grows
        // as pages load.
        List<ChatBean> messages = a.adapter.getMessages();
        TestSupport.idleUntil(() -> messages.size() == 15);
        assertEquals("消息7", content(messages, 0));

        // Calls the pull-to-refresh listener directly rather than simulating a swipe gesture.
        new ChatRefreshListener(a).onRefresh();
        TestSupport.idleUntil(() -> messages.size() == 21);
        assertEquals("消息1", content(messages, 0));
        assertEquals("消息7", content(messages, 6));

        a.findViewById(R.id.btn_emoji).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.emoji_panel).getVisibility());
        GridView emojis = a.findViewById(R.id.emoji_view);
        // Clicking the first emoji puts a :name: code into the input, drawn by exactly one
        // ImageSpan over the whole code, and that code text is what gets stored as the message
        // content.
        emojis.performItemClick(null, 0, 0);
        Editable input = ((EditText) a.findViewById(R.id.send_edt)).getText();
        String emoji = input.toString();
        assertTrue(emoji.matches(":\\w+:"));
        assertEquals(1, input.getSpans(0, emoji.length(), ImageSpan.class).length);
        a.findViewById(R.id.send_btn).performClick();
        TestSupport.idleUntil(() -> server.store.find("chatMessages", "msgContent", emoji) != null);

        ((EditText) a.findViewById(R.id.send_edt)).setText("  你好  ");
        a.findViewById(R.id.send_btn).performClick();
        TestSupport.idleUntil(() -> server.store.find("chatMessages", "msgContent", "你好") != null);
        assertEquals("你好", content(messages, -1));
        assertTrue(messages.get(messages.size() - 1).isOwnMsg());
        // The receiver field of the stored message is the friend's cellphone given to openChat.
        assertEquals("13700000001", server.store.find("chatMessages", "msgContent", "你好").get("receiver").getAsString());
    }

    @Test
    public void incomingMessageCountsUnreadShowsInChatAndIsReadOnLeaving() throws Exception {
        // The partner's user record is registered under the token "other", so post() sends as that
        // user to the signed-in account 13800000000.
        ActivityController<NewChatActivity> c = openChat("13900000000");
        server.store.tokens.put("other", server.store.find("users", "cellphone", "13900000000"));
        post("/chat", "{\"receivers\":[\"13800000000\"],\"msgType\":\"TEXT\",\"msgContent\":\"在吗\"}", "other");
        // The incoming message must first be counted as one unread message in the partner's
        // conversation.
        TestSupport.idleUntil(() -> EMChatManager.getInstance().getConversation("13900000000").getUnreadMsgCount() == 1);

        List<ChatBean> shown = c.get().adapter.getMessages();
        TestSupport.idleUntil(() -> !shown.isEmpty() && "在吗".equals(content(shown, -1)));

        // Pausing the screen marks the conversation as read, so the unread count falls from 1 to
        // 0.
        c.pause();
        assertEquals(0, EMChatManager.getInstance().getConversation("13900000000").getUnreadMsgCount());
    }

    @Test
    public void recordedVoiceAndPickedImageAreUploadedAndSent() throws Exception {
        NewChatActivity a = openChat("13700000001").get();
        // Three arbitrary bytes are enough as a recording; the listener is called directly with a
        // 2-second length and the file path.
        File voice = File.createTempFile("voice", ".amr");
        try (OutputStream out = new FileOutputStream(voice)) {
            out.write(new byte[]{1, 2, 3});
        }
        new VoiceRecordListener(a).onAudioFinish(2f, voice.getPath());
        TestSupport.idleUntil(() -> server.store.find("chatMessages", "msgType", "VOICE") != null);
        // An upload path in the stored content shows the file was uploaded and its address, not
        // the local path, was sent.
        assertTrue(server.store.find("chatMessages", "msgType", "VOICE").get("msgContent").getAsString().contains("/upload/"));
        assertEquals("VOICE", a.adapter.getMessages().get(a.adapter.getMessages().size() - 1).getMsgType());

        File photo = File.createTempFile("photo", ".png");
        try (OutputStream out = new FileOutputStream(photo)) {
            // A real 20x20 PNG is written so the picked image can be decoded on its way to the
            // upload.
            android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // Delivers a picker result straight to the activity with codes 201 and 1004 and one
        // ImageItem under extra_result_items.
        a.onActivityResult(201, 1004, new Intent().putExtra("extra_result_items", items));
        TestSupport.idleUntil(() -> server.store.find("chatMessages", "msgType", "IMG") != null);
        assertEquals("IMG", a.adapter.getMessages().get(a.adapter.getMessages().size() - 1).getMsgType());
    }

    @Test
    public void tappingImageAndOrderCardOpenTheirScreens() {
        // Both history pages are loaded so that position 20, the last of 21, is the order card
        // coming from that history.
        NewChatActivity a = openChat("13700000001").get();
        TestSupport.idleUntil(() -> a.adapter.getItemCount() == 15);
        new ChatRefreshListener(a).onRefresh();
        TestSupport.idleUntil(() -> a.adapter.getItemCount() == 21);
        list(a).scrollToPosition(20);
        // Idling the main looper lets the RecyclerView lay out the scrolled-to row; without it
        // findViewHolderForAdapterPosition can return null.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ChatAdapter.ChatViewHolder card = (ChatAdapter.ChatViewHolder) list(a).findViewHolderForAdapterPosition(20);
        assertEquals("订单详情", card.getTvCommodityTitle().getText().toString());
        card.getLayoutCommodity().performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The order id reaches OrderDetailActivity as the long extra "value", here 5001.
        assertEquals(5001L, next.getLongExtra("value", 0));

        ChatBean image = new ChatBean();
        image.setMsgType("IMG");
        image.setMsgContent("http://127.0.0.1/upload/a.jpg");
        // A locally added IMG message lands at position 21, right after the 21 loaded ones.
        a.adapter.addMessage(image);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ChatAdapter.ChatViewHolder holder = (ChatAdapter.ChatViewHolder) list(a).findViewHolderForAdapterPosition(21);
        // Tapping the picture opens ZoomPicActivity with the image URL as the "value" extra.
        holder.getIvPic().performClick();
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(ZoomPicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1/upload/a.jpg", next.getStringExtra("value"));
    }

    @Test
    public void groupChatLoadsMembersAndHistorySendsTextOpensInfoAndFollowsRename() {
        // Group with id "11" and IM id "im_g1"; its history loads 5 messages and GroupMemberDao
        // caches 3 members under "11", and both are awaited together.
        ChatGroup group = new ChatGroup("11", "im_g1", "一级代理群", "", "1", 3, 0L);
        ActivityController<NewGroupChatActivity> c = Robolectric.buildActivity(NewGroupChatActivity.class, new Intent().putExtra("map", group)).setup();
        NewGroupChatActivity a = c.get();
        TestSupport.idleUntil(() -> a.adapter.getItemCount() == 5 && members("11") == 3);
        assertEquals("群消息1", a.adapter.getMessages().get(0).getMsgContent());

        EditText input = a.findViewById(R.id.send_edt);
        // Whitespace-only input sends nothing, so the count stays at 5.
        input.setText("   ");
        a.findViewById(R.id.send_btn).performClick();
        assertEquals(5, a.adapter.getItemCount());
        input.setText("大家好");
        a.findViewById(R.id.send_btn).performClick();
        TestSupport.idleUntil(() -> server.store.find("groupMessages", "content", "大家好") != null);
        // The stored group message carries the signed-in account as fromUser.
        assertEquals("13800000000", server.store.find("groupMessages", "content", "大家好").get("fromUser").getAsString());

        // The title bar's right action opens GroupInfoActivity with the same ChatGroup under
        // "map".
        new GroupInfoClickListener(a).onRightClick();
        Intent info = shadowOf(a).getNextStartedActivity();
        assertEquals(GroupInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("im_g1", ((ChatGroup) info.getSerializableExtra("map")).getImGroupId());

        // The title is checked right after posting without idling, so the rename handler must run
        // on the posting thread.
        EventBus.getDefault().post(new EditGroupEventbus("新群名", "im_g1", ""));
        assertTrue(shows(a.findViewById(R.id.titleView), "新群名"));
        // A refresh event for another IM group leaves the screen open; one naming im_g1 finishes
        // it.
        EventBus.getDefault().post(new RefreshGruopListEvent("im_other"));
        assertFalse(a.isFinishing());
        EventBus.getDefault().post(new RefreshGruopListEvent("im_g1"));
        assertTrue(a.isFinishing());
    }

    /**
     * Counts members cached locally for the group, treating a null result as 0.
     */
    private static int members(String groupId) {
        List<?> members = GroupMemberDao.getInstance().queryGroupMembers(groupId);
        return members == null ? 0 : members.size();
    }

    private static RecyclerView list(NewChatActivity a) {
        return a.findViewById(R.id.recyclerview);
    }

    /**
     * Depth-first search for a TextView whose whole text equals text, so the title is found
     * whichever child of titleView holds it.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) return text.equals(((TextView) view).getText().toString());
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Posts JSON under platform/supplier/v4 with the given token header and fails unless the
     * reply's "code" is "200"; reading the response body is what actually sends the request and
     * waits for the answer.
     */
    private void post(String path, String json, String token) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(server.getBaseUrl() + "platform/supplier/v4" + path).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("token", token);
        conn.setRequestProperty("Content-Type", "application/json");
        conn.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        JsonObject reply = com.google.gson.JsonParser.parseString(new String(conn.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals("200", reply.get("code").getAsString());
    }
}

/*
 * Checks how the app turns Getui pushes and Easemob chat messages into system notifications and
 * actions. GTIntentService.deliver and EMChatManager.deliver inject the messages, and
 * ShadowNotificationManager reads what was posted. Before each test the backend is started and
 * signed into, and the main thread's uncaught exception handler is replaced so a crash fails the
 * test; tearDown clears it. Push notifications are looked up by their text, and chat notifications
 * by fixed ids.
 */
package com.velritec.app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.igexin.sdk.GTIntentService;
import com.velritec.app.MbbApplication;
import com.velritec.app.moudle.order.ShipmentOrderDetailActivity;
import com.velritec.app.testing.TestSupport;
import com.velritec.stub.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNotificationManager;

/** Getui pushes and Easemob chat notifications, delivered by the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private BackendServer server;
    private Application app;
    /**
     * Shadow of the system NotificationManager, holding every notification posted during the test.
     */
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.signIn();
        app = RuntimeEnvironment.getApplication();
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // A crash on the main thread ends the app; RxAndroid hands it to the thread's handler, which here fails the test.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> {
            throw new AssertionError("crash on the main thread", e);
        });
    }

    @After
    public void tearDown() {
        // Clears the handler set in setUp, so it does not stay on the thread into later tests.
        Thread.currentThread().setUncaughtExceptionHandler(null);
    }

    /** The push service gives each notification a random id, so it is found by its text (the push title). */
    private Notification titled(String title) {
        // Returns the first notification whose text matches, or null when none does.
        for (Notification n : notifications.getAllNotifications()) {
            if (title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) return n;
        }
        return null;
    }

    private Intent opened(Notification n) {
        // The saved Intent of the notification's PendingIntent is what a tap would start.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    private void chatMessage(String text) {
        // Defaults to a one-to-one chat addressed to the signed-in phone number.
        chatMessage(text, "13800000000", EMMessage.ChatType.Chat);
    }

    private void chatMessage(String text, String to, EMMessage.ChatType type) {
        // Logs the chat client in with every callback ignored, then delivers the message. The
        // message id is m followed by the text.
        EMChatManager.getInstance().login("13800000000", "", new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        EMChatManager.getInstance().deliver(new EMMessage("m" + text, "13700000001", to, type, new TextMessageBody(text)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickUpPushRaisesNotificationOpeningThatOrder() {
        // The push's data field is a JSON string nested inside the push JSON, hence the escaped
        // quotes. The LADING_BILL data carries the order id in value.
        GTIntentService.deliver(app, "{\"id\":500,\"type\":\"NOTI\",\"title\":\"新的提货单\",\"data\":\"{\\\"notiType\\\":\\\"LADING_BILL\\\",\\\"value\\\":5001}\"}");
        GTIntentService.deliver(app, "{\"id\":600,\"type\":\"NOTI\",\"title\":\"新的文案\",\"data\":\"{\\\"notiType\\\":\\\"PRODUCT_DOCUMENT_UPLOAD\\\"}\"}");

        // Both pushes are of type NOTI and each posts one notification.
        assertEquals(2, notifications.getAllNotifications().size());
        Intent order = opened(titled("新的提货单"));
        assertEquals(ShipmentOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(5001L, order.getLongExtra("value", 0));
        // The document upload push opens a screen with page_index 2.
        assertEquals(2, opened(titled("新的文案")).getIntExtra("page_index", 0));
    }

    @Test
    public void clientIdIsBoundAndLogoutCommandSignsOut() {
        GTIntentService.deliverClientId(app, "cid-42");
        // String.valueOf on the stored JsonElement gives its JSON form, so the expected value
        // keeps its quotes.
        TestSupport.idleUntil(() -> String.valueOf(server.store.find("users", "userId", 1).get("clientId")).equals("\"cid-42\""));

        // A CMD push with data LOGOUT clears the current user within the deliver call, so no wait
        // comes before the check.
        GTIntentService.deliver(app, "{\"id\":1,\"type\":\"CMD\",\"data\":\"LOGOUT\"}");
        assertNull(MbbApplication.getAppContext().getCurrentUser());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chatMessageNotifiesUnlessThatChatIsOpen() {
        chatMessage("2_2001");
        // Chat notifications are read by id 272.
        TestSupport.idleUntil(() -> notifications.getNotification(272) != null);
        assertTrue(String.valueOf(notifications.getNotification(272).extras.getCharSequence(Notification.EXTRA_TITLE)).startsWith("张代理给您发了"));

        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // The token is set to the sender's number before the second message, which must then raise
        // no notification.
        MbbApplication.getAppContext().setToken("13700000001");
        chatMessage("2_2003");
        // Waits for the request carrying 2003 to reach the backend, then gives the reply 500 ms of
        // wall-clock time before checking.
        TestSupport.idleUntil(() -> BackendServer.getLastRequest().path.containsValue("2003"));
        long answered = System.currentTimeMillis() + 500;
        TestSupport.idleUntil(() -> System.currentTimeMillis() > answered);
        assertNull(notifications.getNotification(272));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void firstMessageOfNewlyListedGroupNotifies() {
        // Lists the group before its message arrives, and empties the list at the end so the group
        // does not carry into other tests.
        EMGroupManager.getInstance().setGroups(java.util.Collections.singletonList(new EMGroup("im_g1", "一级代理群")));
        chatMessage("{\"type\":\"TEXT\",\"content\":\"大家好\"}", "im_g1", EMMessage.ChatType.GroupChat);
        // Group notifications use id 274 and show the content field of the JSON message text.
        TestSupport.idleUntil(() -> notifications.getNotification(274) != null);
        assertEquals("大家好", String.valueOf(notifications.getNotification(274).extras.getCharSequence(Notification.EXTRA_TEXT)));
        EMGroupManager.getInstance().setGroups(java.util.Collections.emptyList());
    }
}

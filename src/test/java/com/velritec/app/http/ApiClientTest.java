/*
 * Checks ApiClient against the TestSupport backend. Requests must carry the token header and the
 * common query parameters, execute must deliver answers on the main thread, and an answer for an
 * expired login must never reach onResponse while onFinish still runs.
 */
package com.velritec.app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velritec.app.MbbApplication;
import com.velritec.app.datamodel.user.LoginData;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.testing.TestSupport;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.PrefsHelper;
import com.velritec.stub.backend.BackendServer;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** Every request carries the stored token and the common parameters. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Test
    public void requestCarriesTokenAndCommonParams() throws Exception {
        TestSupport.startBackend();
        LoginData login = TestSupport.signIn();

        // toBlocking().first() waits on the test thread for the single answer, so no looper idling
        // is needed here.
        BaseRequset<User> profile = ApiClient.getApi().getProfile().toBlocking().first();

        assertEquals("200", profile.getCode());
        assertEquals(TestSupport.CELLPHONE, profile.getData().getCellphone());
        // getLastRequest records what the server received, so headers and query are checked as
        // sent.
        BackendServer.Req req = BackendServer.getLastRequest();
        assertEquals(login.getToken(), req.headers.get("token"));
        Map<String, String> q = req.query;
        // uuid must be the signed-in user's id as decimal text. appType only has to start with
        // "android(", so the rest may vary.
        assertEquals("supplier", q.get("zz"));
        assertEquals(String.valueOf(login.getUser().getUserId()), q.get("uuid"));
        assertEquals(AppUtils.Companion.getAppVersionName(MbbApplication.getAppContext()), q.get("ver"));
        assertEquals(AppUtils.Companion.getDeviceId(), q.get("deviceId"));
        assertTrue(q.get("appType").startsWith("android("));
    }

    @Test
    public void answerReachesSubscribersOnResponseOnMainThread() throws Exception {
        TestSupport.startBackend();
        TestSupport.signIn();
        AtomicReference<BaseRequset<User>> answer = new AtomicReference<>();
        AtomicBoolean finished = new AtomicBoolean();

        // The assertion inside onResponse checks the thread at delivery; a wrong looper fails
        // there.
        ApiClient.getInstance().execute(ApiClient.getApi().getProfile(), new DefaultSubscriber<BaseRequset<User>>() {
            @Override
            public void onResponse(BaseRequset<User> response, int requestCode) {
                assertEquals(Looper.getMainLooper(), Looper.myLooper());
                answer.set(response);
            }

            @Override
            public void onFinish() {
                finished.set(true);
            }
        });
        // onFinish marks that delivery is over; the answer is read only after it.
        TestSupport.idleUntil(finished::get);

        assertEquals(TestSupport.CELLPHONE, answer.get().getData().getCellphone());
    }

    @Test
    public void anExpiredLoginAnswerIsDroppedBeforeSubscribers() throws Exception {
        TestSupport.startBackend();
        TestSupport.signIn();
        // Overwrites the token that signIn stored; the test relies on the next request taking its
        // token from this preference.
        PrefsHelper.putString("token", "expired");
        AtomicBoolean answered = new AtomicBoolean();
        AtomicBoolean finished = new AtomicBoolean();

        ApiClient.getInstance().execute(ApiClient.getApi().getProfile(), new DefaultSubscriber<BaseRequset<User>>() {
            @Override
            public void onResponse(BaseRequset<User> response, int requestCode) {
                answered.set(true);
            }

            @Override
            public void onFinish() {
                finished.set(true);
            }
        });
        TestSupport.idleUntil(finished::get);

        // onFinish has run, yet onResponse must not have been called for this answer.
        assertFalse(answered.get());
    }
}

package com.velritec.app.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.velritec.app.MbbApplication;
import com.velritec.app.R;
import com.velritec.app.datamodel.user.LoginData;
import com.velritec.app.datamodel.user.LoginRequest;
import com.velritec.app.http.ApiClient;
import com.velritec.app.util.AppUtils;
import com.velritec.stub.backend.BackendServer;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

/** Shared helpers for the Robolectric tests: the stand-in backend, signing in, waiting for answers. */
public final class TestSupport {
    /** The seed user of stubs/backend-seed.json. */
    public static final String CELLPHONE = "13800000000";
    public static final String PASSWORD = "123456";

    private TestSupport() {
    }

    /** Starts the stand-in backend once (pointing ApiClient at it) and puts its store back to the seed. */
    public static BackendServer startBackend() throws Exception {
        BackendServer server = BackendServer.shared();
        server.reset();
        return server;
    }

    /** Signs the seed user in through the real login endpoint and stores it as the login screen does. */
    public static LoginData signIn() {
        LoginData data = ApiClient.getInstance().getApiService()
                .login(new LoginRequest(CELLPHONE, PASSWORD)).toBlocking().first().getData();
        MbbApplication.getAppContext().login(data);
        return data;
    }

    /** Runs the main looper until cond holds; fails after 15 s. */
    public static void idleUntil(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met within 15 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Checks that url is the configured web page (set, so not "null…") with the signed-in token as a parameter. */
    public static void assertOpensPage(String page, String url) {
        assertTrue(url, page != null && url.startsWith(page)
                && AppUtils.Companion.getToken().equals(Uri.parse(url).getQueryParameter("token")));
    }

    /** The text of the last toast that ToastHelper showed, or null. */
    public static String lastToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.common_toast_message)).getText().toString();
    }
}

/*
 * Checks the settings flows through their screens. These are a password change via the confirm and
 * new-password screens that ends in sign-out, and a sign-out that clears the push client id and
 * closes tracked activities. The web page screen's URL loading and the about screen's version and
 * call action are also covered. Each test starts the backend and signs in. Outcomes come from the
 * user record in the store, the saved "token" preference and started intents.
 */
package com.velritec.app.moudle.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.velritec.app.R;
import com.velritec.app.activity.LoginActivity;
import com.velritec.app.activity.MainActivity;
import com.velritec.app.moudle.webview.BaseWebview;
import com.velritec.app.testing.TestSupport;
import com.velritec.app.util.PrefsHelper;
import com.velritec.stub.backend.BackendServer;
import com.obratra.base.manager.ActivityStack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings, password change and the web page screen, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.signIn();
    }

    /**
     * Polls the application-wide queue of started activities, which also sees intents not started
     * by a held activity; each call consumes one intent and is true only if that intent targets
     * the class.
     */
    private static boolean started(Class<?> target) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i != null && target.getName().equals(i.getComponent().getClassName());
    }

    @Test
    public void changingLoginPasswordStoresItAndSignsOut() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_modifypaw).performClick();
        Intent confirmIntent = shadowOf(settings).getNextStartedActivity();
        ConfirmPswActivity confirm = Robolectric.buildActivity(ConfirmPswActivity.class, confirmIntent).setup().get();
        ((EditText) confirm.findViewById(R.id.et_input)).setText(TestSupport.PASSWORD);
        confirm.findViewById(R.id.tv_next).performClick();

        NewPswActivity next = Robolectric.buildActivity(NewPswActivity.class, shadowOf(confirm).getNextStartedActivity()).setup().get();
        ((EditText) next.findViewById(R.id.et_paw)).setText("abc789");
        ((EditText) next.findViewById(R.id.et_confirmpaw)).setText("abc789");
        next.findViewById(R.id.tv_next).performClick();

        TestSupport.idleUntil(() -> started(LoginActivity.class));
        // The new password is saved on the user record, and the emptied token preference shows
        // that sign-out followed.
        assertEquals("abc789", server.store.find("users", "cellphone", TestSupport.CELLPHONE).get("password").getAsString());
        assertEquals("", PrefsHelper.getString("token", ""));
    }

    @Test
    public void signOutUnbindsPushIdAndOpensSignIn() {
        // Gives the user a push client id, so the sign-out can be seen clearing it on the server.
        server.store.find("users", "cellphone", TestSupport.CELLPHONE).addProperty("clientId", "cid-1");
        // MainActivity is only created, not set up, and is added to ActivityStack, so closing the
        // stack on sign-out shows as isFinishing.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        ActivityStack.getInstance().addActivity(main);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.bt_exit).performClick();

        // The default "x" makes a missing key fail the check, so only a token saved as an empty
        // string passes.
        TestSupport.idleUntil(() -> "".equals(PrefsHelper.getString("token", "x")));
        assertEquals("", server.store.find("users", "cellphone", TestSupport.CELLPHONE).get("clientId").getAsString());
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void webPageOpensGivenUrl() {
        BaseWebview page = Robolectric.buildActivity(BaseWebview.class, new Intent().putExtra("value", "https://www.example.com/a")).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // The page loads exactly the URL passed under "value".
        assertEquals("https://www.example.com/a", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aboutShowsVersionAndCallsService() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_aboutus).performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        // The version text must read "1.0".
        assertEquals("1.0", ((android.widget.TextView) about.findViewById(R.id.tv_version)).getText().toString());

        about.findViewById(R.id.rl_call).performClick();
        // Clicking camera_btn in the call dialog starts an intent whose data is a tel: URI.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.camera_btn).performClick();
        assertEquals("tel:400-555-0199", shadowOf(about).getNextStartedActivity().getData().toString());
    }
}

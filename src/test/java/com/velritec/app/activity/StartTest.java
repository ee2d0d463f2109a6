/*
 * Drives the sign-in, password-reset and welcome screens under Robolectric against the backend
 * started by TestSupport. Each test checks which screen opens next, what is stored and which
 * message appears. The tests build their activities directly and use idleUntil to wait for
 * asynchronous work before asserting.
 */
package com.velritec.app.activity;

import static com.velritec.app.testing.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.velritec.app.MbbApplication;
import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.testing.TestSupport;
import com.velritec.app.util.ObjectFileStore;
import com.velritec.stub.backend.BackendServer;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        Application app = RuntimeEnvironment.getApplication();
        // Makes Robolectric report these two permissions as granted whenever the screens check
        // them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private LoginActivity typeIn(String phone, String password) {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the fields are filled; the sign-in button is not pressed here.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(ViewIds.et_cellphone)).setText(phone);
        ((EditText) login.findViewById(ViewIds.et_password)).setText(password);
        return login;
    }

    @Test
    public void signInWithSeedUserOpensMainScreenAndStoresUser() {
        LoginActivity login = typeIn(TestSupport.CELLPHONE, TestSupport.PASSWORD);
        login.findViewById(ViewIds.tv_login).performClick();
        // Sign-in runs asynchronously, so the test waits for the screen to finish before reading
        // the next started intent.
        idleUntil(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The signed-in user must also be written to ObjectFileStore, not only kept in memory.
        User user = ObjectFileStore.load(User.class);
        assertNotNull(user);
        assertEquals(TestSupport.CELLPHONE, user.getCellphone());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        LoginActivity login = typeIn(TestSupport.CELLPHONE, "000000");
        login.findViewById(ViewIds.tv_login).performClick();
        // Waits for any toast. Its text must be the server's message unchanged, and the screen
        // must stay open.
        idleUntil(() -> TestSupport.lastToast() != null);
        assertEquals("账号或密码错误", TestSupport.lastToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void blankFieldKeepsButtonDisabled() {
        // A password of only spaces counts as empty, so the button stays disabled. One real
        // character enables it with no click, so the check runs as the text changes.
        LoginActivity login = typeIn(TestSupport.CELLPHONE, "   ");
        assertFalse(login.findViewById(ViewIds.tv_login).isEnabled());
        ((EditText) login.findViewById(ViewIds.et_password)).setText("1");
        assertTrue(login.findViewById(ViewIds.tv_login).isEnabled());
    }

    @Test
    public void resetPasswordChangesItAndFillsSignInScreen() {
        // The sign-in screen is created first and left open, because the reset later has to fill
        // its password field.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RestPassWordActivity reset = Robolectric.buildActivity(RestPassWordActivity.class).setup().get();
        ((EditText) reset.findViewById(ViewIds.et_cellphone)).setText(TestSupport.CELLPHONE);
        reset.findViewById(ViewIds.tv_vericode).performClick();
        // getLastCode holds the verification code the backend issued after the tap; it is typed in
        // as a user would.
        idleUntil(() -> BackendServer.getLastCode() != null);
        ((EditText) reset.findViewById(ViewIds.et_vericode)).setText(BackendServer.getLastCode());
        ((EditText) reset.findViewById(ViewIds.et_newpsw)).setText("654321");
        ((EditText) reset.findViewById(ViewIds.et_againpsw)).setText("654321");
        reset.findViewById(ViewIds.tv_sure).performClick();
        idleUntil(reset::isFinishing);
        // The still-open sign-in screen must now hold the new password, and signing in with it
        // must succeed, which that screen finishing shows.
        assertEquals("654321", ((TextView) login.findViewById(ViewIds.et_password)).getText().toString());
        login.findViewById(ViewIds.tv_login).performClick();
        idleUntil(login::isFinishing);
    }

    @Test
    public void startWithStoredUserGoesStraightToMainScreen() {
        // signIn leaves a stored user, which WelcomeActivity has to find to go straight to the
        // main screen.
        TestSupport.signIn();
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Advances the main looper by two seconds so tasks the welcome screen posted with a delay
        // run before the next intent is read.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(welcome.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}

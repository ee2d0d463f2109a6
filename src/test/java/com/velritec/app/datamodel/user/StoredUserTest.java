/*
 * Checks that running the application's onCreate again restores the user that signIn stored, and
 * that nothing is restored after logout.
 */
package com.velritec.app.datamodel.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velritec.app.MbbApplication;
import com.velritec.app.testing.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Application restores the signed-in user from the file store when it starts. */
@RunWith(RobolectricTestRunner.class)
public class StoredUserTest {

    @Test
    public void startRestoresSignedInUser() throws Exception {
        TestSupport.startBackend();
        TestSupport.signIn();
        MbbApplication app = MbbApplication.getAppContext();
        // Clears only the in-memory user; the stored copy stays, and onCreate must read it back.
        app.setUser(null);

        app.onCreate();

        assertTrue(app.isLoggedIn());
        assertEquals(TestSupport.CELLPHONE, app.getCurrentUser().getCellphone());
    }

    @Test
    public void startAfterLogoutHasNoUser() throws Exception {
        TestSupport.startBackend();
        TestSupport.signIn();
        MbbApplication app = MbbApplication.getAppContext();
        // logout must also clear the stored user, or onCreate below would restore it.
        app.logout();

        app.onCreate();

        assertFalse(app.isLoggedIn());
        assertNull(app.getCurrentUser());
    }
}

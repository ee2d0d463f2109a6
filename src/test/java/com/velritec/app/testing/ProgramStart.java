/*
 * Drives the app through Robolectric from its welcome screen to the main screen, saving a PNG of
 * each screen reached. follow builds whichever screen the current one started, and show renders
 * that screen's decor view to a file. start depends on its order: the shared backend and the two
 * permissions come first, then the main looper is idled two seconds so the welcome screen's start
 * can happen, and the sign-in screen must finish before its successor is followed.
 */
package com.velritec.app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.velritec.app.ViewIds;
import com.velritec.app.activity.MainActivity;
import com.velritec.app.activity.WelcomeActivity;
import com.velritec.stub.backend.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the program as a person would (README: the start command): the stand-in backend, then the
 * launcher; signs in as the seed user and opens each tab, printing each screen reached and saving a
 * screenshot of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {

    @Test
    public void start() throws Exception {
        BackendServer.shared();
        // Granted before any screen is built, so checks for these two permissions already report
        // them as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        show(screen, "welcome");
        // Runs main-looper tasks due within the next two seconds, so a start the welcome screen
        // posts with a delay has happened before follow looks for it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        screen = follow(screen);
        show(screen, "signin");

        ((EditText) screen.findViewById(ViewIds.et_cellphone)).setText(TestSupport.CELLPHONE);
        ((EditText) screen.findViewById(ViewIds.et_password)).setText(TestSupport.PASSWORD);
        screen.findViewById(ViewIds.tv_login).performClick();
        Activity login = screen;
        // Waits up to 15 s for the sign-in screen to finish, so follow can read the intent it
        // started.
        TestSupport.idleUntil(login::isFinishing);
        screen = follow(screen);
        String[] tabs = {"home", "messages", "discovery", "me"};
        for (int i = 0; i < tabs.length; i++) {
            ((MainActivity) screen).onTabSelected(i);
            // Idles, sleeps half a second for work on other threads, then idles again so results
            // they post reach the screen before the screenshot.
            TestSupport.idleUntil(() -> true);
            Thread.sleep(500);
            TestSupport.idleUntil(() -> true);
            show(screen, "main-tab" + i + "-" + tabs[i]);
        }
    }

    /** Opens the screen that the given one started. */
    private static Activity follow(Activity from) {
        // getNextStartedActivity consumes the intent, so each call moves exactly one screen on;
        // with no started screen it returns null and the next line throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type;
        try {
            type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // Building from the started intent hands its extras to the new screen; setup runs create,
        // start, postCreate, resume and visible.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static void show(Activity screen, String name) throws Exception {
        View root = screen.getWindow().getDecorView();
        // Both sizes are at least 1 because createBitmap throws for a zero size, which a view not
        // yet laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The path is relative to the test's working directory; mkdirs does nothing when the
        // folder already exists.
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen reached: " + screen.getClass().getSimpleName() + " -> " + file.getPath());
    }
}

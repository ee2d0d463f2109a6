/*
 * Exercises the authorization-letter screens end to end. It covers creating a letter from a
 * background image and attribute stickers, viewing, previewing and deleting a letter, editing one,
 * and refusing to save when a sticker leaves the letter. setUp starts the backend and signs in
 * before each test. letters() reads the backend store's letter list, so assertions check what was
 * saved and clearing it starts from no letters. The helpers find views by text, click list rows
 * once they are bound, and open the next screen from the intent an activity started.
 */
package com.velritec.app.moudle.authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obratra.base.ResourceIds2;
import com.obratra.base.imagepicker.bean.ImageItem;
import com.obratra.base.stick.StickerView;
import com.obratra.base.stick.TextSticker;
import com.velritec.app.R;
import com.velritec.app.activity.ZoomPicActivity;
import com.velritec.app.datamodel.authorization.AuthorizationLetterData;
import com.velritec.app.testing.TestSupport;
import com.velritec.stub.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Authorization letters through their screens, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class AuthorizationTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.signIn();
    }

    private List<JsonObject> letters() {
        return server.store.list("authorizationLetters");
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string exactly;
     * returns null when none matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void clickRow(NewAuthorizationActivity a, int position) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // RecyclerView binds rows asynchronously, so a row is clicked only once its view holder
        // exists.
        TestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static NextAuthorizationActivity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails unless the activity just started NextAuthorizationActivity, then builds that
        // screen from the same intent so its extras arrive.
        assertEquals(NextAuthorizationActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(NextAuthorizationActivity.class, intent).setup().get();
    }

    @Test
    public void createLetterUploadsBackgroundAndSavesStickers() throws Exception {
        // Starting from an empty list makes letters().get(0) below the letter created here.
        letters().clear();
        NewAuthorizationActivity a = Robolectric.buildActivity(NewAuthorizationActivity.class).setup().get();
        // Waits until the adapter has all 7 rows, since clickRow positions below index into them.
        TestSupport.idleUntil(() -> NewAuthorizationActivity.getAdapter(a).getItemCount() == 7);

        // Pick a background from the image grid.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bg.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 40×55 PNG on disk for the screen to use and upload as the background.
            Bitmap.createBitmap(40, 55, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        a.findViewById(R.id.tv_add).performClick();
        ImageItem item = new ImageItem();
        item.path = picture.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // Answers the activity that tv_add started with request code 1004 and one ImageItem under
        // "extra_result_items", the result the screen reads its background from.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), 1004, new Intent().putExtra("extra_result_items", items));

        // The cellphone attribute (row 3) becomes a sticker; a second tap takes it away again.
        clickRow(a, 3);
        StickerView stickers = a.findViewById(R.id.stickerView);
        assertEquals(1, stickers.getmStickers().size());
        assertTrue(NewAuthorizationActivity.getAdapter(a).isChecked(3));
        // Touching the sticker opens the style panel: size 20, then red.
        RectF box = stickers.getmStickers().get(0).getMappedBounds();
        // A down event at the sticker's mapped centre counts as touching that sticker.
        stickers.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, box.centerX(), box.centerY(), 0));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_textstyle).getVisibility());
        ((RadioButton) a.findViewById(R.id.rb_5)).setChecked(true);
        new ColorPickListener(a).onColorChanged(Color.RED);
        // A second down event at (1, 1) lies outside the sticker.
        stickers.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        clickRow(a, 0);
        clickRow(a, 0);
        assertEquals(1, stickers.getmStickers().size());

        // The right title-bar button opens the next screen, whose own right button saves.
        a.findViewById(ResourceIds2.linearRightView).performClick();
        NextAuthorizationActivity next = next(a);
        next.findViewById(ResourceIds2.linearRightView).performClick();
        // Saving is asynchronous; the success toast marks that the letter has reached the store.
        TestSupport.idleUntil(() -> "授权书模版定制成功".equals(TestSupport.lastToast()));

        JsonObject letter = letters().get(0);
        String background = letter.get("background").getAsString();
        // The background must be an uploaded URL under the backend's base address, not the local
        // file path.
        assertTrue(background.startsWith(server.getBaseUrl() + "aliyuncs.com/upload/"));
        assertTrue(letter.get("attributes").getAsString().contains("13800000000"));
        // The chosen size and colour are saved in the attributes JSON, with Color.RED written as
        // #FFFF0000.
        assertTrue(letter.get("attributes").getAsString().contains("\"textsize\":1005,\"textColor\":\"#FFFF0000\""));
        assertTrue(a.isFinishing());
        assertTrue(next.isFinishing());

        // Editing the new letter keeps its uploaded background, saves the change and closes both screens.
        NextAuthorizationActivity view = Robolectric.buildActivity(NextAuthorizationActivity.class, new Intent().putExtra("object",
                new AuthorizationLetterData(background, letter.get("attributes").getAsString(), letter.get("id").getAsInt()))).setup().get();
        // view shows the saved letter built from its stored background URL, attributes and id;
        // ll_edit starts the editing screen from it.
        view.findViewById(R.id.ll_edit).performClick();
        NewAuthorizationActivity edit = Robolectric.buildActivity(NewAuthorizationActivity.class, shadowOf(view).getNextStartedActivity()).setup().get();
        StickerView edited = edit.findViewById(R.id.stickerView);
        // Stickers are rebuilt from the attributes asynchronously; only the one saved above is
        // expected.
        TestSupport.idleUntil(() -> edited.getmStickers().size() == 1);
        // Adds row 0's sticker, whose text 王供货 must then appear in the saved attributes.
        clickRow(edit, 0);
        edit.findViewById(ResourceIds2.linearRightView).performClick();
        NextAuthorizationActivity save = next(edit);
        // Clears earlier toasts so the wait below cannot pass on the first save's toast.
        ShadowToast.reset();
        save.findViewById(ResourceIds2.linearRightView).performClick();
        TestSupport.idleUntil(() -> "授权书模版定制成功".equals(TestSupport.lastToast()));
        // The stored background must still be the same uploaded URL after editing.
        assertEquals(background, letters().get(0).get("background").getAsString());
        assertTrue(letters().get(0).get("attributes").getAsString().contains("王供货"));
        assertTrue(edit.isFinishing());
        assertTrue(save.isFinishing());
    }

    @Test
    public void viewPreviewAndDeleteLetter() {
        // Relies on the store holding a letter when the test starts, and waits until the button
        // reads 查看授权书 before tapping it.
        AuthorizationActivity list = Robolectric.buildActivity(AuthorizationActivity.class).setup().get();
        TextView button = list.findViewById(R.id.tv_creatorlook);
        TestSupport.idleUntil(() -> "查看授权书".contentEquals(button.getText()));
        button.performClick();
        NextAuthorizationActivity next = next(list);

        next.findViewById(R.id.ll_preview).performClick();
        Intent preview = shadowOf(next).getNextStartedActivity();
        assertEquals(ZoomPicActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getStringExtra("value").startsWith("NextAuthorizationActivity/"));

        next.findViewById(R.id.ll_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirms the delete dialog through its 是 button, found by text in the dialog's views.
        withText(dialog.getWindow().getDecorView(), "是").performClick();
        TestSupport.idleUntil(next::isFinishing);
        assertEquals("删除授权书成功", TestSupport.lastToast());
        // The store must be empty afterwards, so exactly one letter existed before.
        assertTrue(letters().isEmpty());
    }

    @Test
    public void editRebuildsStickersAndSavesOnTheSameBackground() {
        // Builds the view screen for the first stored letter, passed with id 701.
        NextAuthorizationActivity view = Robolectric.buildActivity(NextAuthorizationActivity.class,
                new Intent().putExtra("object", new com.velritec.app.datamodel.authorization.AuthorizationLetterData(
                        letters().get(0).get("background").getAsString(), letters().get(0).get("attributes").getAsString(), 701)))
                .setup().get();
        view.findViewById(R.id.ll_edit).performClick();
        Intent edit = shadowOf(view).getNextStartedActivity();
        NewAuthorizationActivity a = Robolectric.buildActivity(NewAuthorizationActivity.class, edit).setup().get();
        StickerView stickers = a.findViewById(R.id.stickerView);
        // Rebuilding must restore two stickers, mark row 0 as chosen and keep the stored text size
        // of the second sticker.
        TestSupport.idleUntil(() -> stickers.getmStickers().size() == 2);
        assertTrue(NewAuthorizationActivity.getAdapter(a).isChecked(0));
        assertEquals(16, ((TextSticker) stickers.getmStickers().get(1)).getTextSize());

        a.findViewById(ResourceIds2.linearRightView).performClick();
        next(a).findViewById(ResourceIds2.linearRightView).performClick();
        TestSupport.idleUntil(() -> "授权书模版定制成功".equals(TestSupport.lastToast()));
        // Saving an edit updates the existing letter instead of adding one, and the background
        // stays an uploaded URL.
        assertEquals(1, letters().size());
        assertTrue(letters().get(0).get("background").getAsString().contains("aliyuncs.com"));
    }

    @Test
    public void stickerOutsideTheLetterStopsSaveWithToast() {
        NewAuthorizationActivity a = Robolectric.buildActivity(NewAuthorizationActivity.class,
                new Intent().putExtra("object", new com.velritec.app.datamodel.authorization.AuthorizationLetterData(
                        letters().get(0).get("background").getAsString(), letters().get(0).get("attributes").getAsString(), 701)))
                .setup().get();
        StickerView stickers = a.findViewById(R.id.stickerView);
        TestSupport.idleUntil(() -> stickers.getmStickers().size() == 2);
        // Shifts the first sticker's matrix 1000 px to the left, past the letter's left edge.
        stickers.getmStickers().get(0).getMatrix().postTranslate(-1000, 0);

        a.findViewById(ResourceIds2.linearRightView).performClick();
        // The save is refused at once with this toast, and the screen stays open.
        assertEquals("请确保选中的标签不超出授权书外", TestSupport.lastToast());
        assertFalse(a.isFinishing());
    }
}

/*
 * An activity that sets up the shared ImagePicker and asks for microphone permission during init.
 * The result comes back through a PermissionResultHandler that holds this activity. That handler
 * calls onPermissionCheckFinished, which is empty here, when the message code matches
 * permissionRequestCode. onResume resumes ChatMessageSender. onDestroy releases it and then clears
 * the application token.
 */
package com.velritec.app.moudle.chat;

import android.Manifest;
import android.app.Activity;
import android.os.Handler;

import com.velritec.app.BaseActivity;
import com.velritec.app.MbbApplication;
import com.velritec.app.imageloader.GlideImageLoader;
import com.velritec.app.moudle.chat.voice.ChatMessageSender;
import com.velritec.app.util.AppUtils;
import com.obratra.base.imagepicker.view.CropImageView;
import com.obratra.base.imagepicker.ImagePicker;

import kotlin.jvm.internal.Intrinsics;

public class AudioPermissionActivity extends BaseActivity {

    /**
     * Created when the field is initialised, with a reference to this activity. Its handleMessage
     * compares msg.what with permissionRequestCode.
     */
    private Handler handler = new PermissionResultHandler(this);

    /**
     * Nothing here assigns this field, so it holds the default 0 both when the request is made and
     * when the result is matched.
     */
    private int permissionRequestCode;

    /**
     * Sets the picker to single selection with no crop and no camera tile, a rectangular 400x400
     * focus frame and an 800x800 output size.
     */
    private final void configureImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();

        Intrinsics.checkExpressionValueIsNotNull(imagePicker, "imagePicker");
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(false);
        imagePicker.setShowCamera(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(400);
        imagePicker.setFocusHeight(400);
        imagePicker.setOutputWidth(800);
        imagePicker.setOutputHeight(800);
    }

    @Override
    protected void init() {
        configureImagePicker();
        // Runs after the picker is configured. The handler gets the outcome tagged with
        // permissionRequestCode.
        AppUtils.Companion.requestPermissions(context, handler, permissionRequestCode, Manifest.permission.RECORD_AUDIO);
    }

    public Activity getActivity() {
        return this;
    }

    public final int getPermissionRequestCode() {
        return this.permissionRequestCode;
    }

    public void onPermissionCheckFinished() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ChatMessageSender.release();
        // Clears the app-wide token when this activity is destroyed, after the sender has been
        // released.
        MbbApplication.Companion.getAppContext().setToken(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ChatMessageSender.resume();
    }
}

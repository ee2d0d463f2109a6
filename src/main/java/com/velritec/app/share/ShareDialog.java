/*
 * A bottom sheet offers share-link, share-QR, copy-link and save-QR buttons plus a cancel button.
 * Every click first dismisses the sheet and then, when a ShareListener is set, reports a numeric
 * mode from 1 to 4. Cancel has no mode and only dismisses. The views are located and wired inside
 * the constructor, so the listener can be set any time before the user taps.
 */
package com.velritec.app.share;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velritec.app.R;
import com.obratra.base.util.ViewUtils;

public class ShareDialog extends Dialog implements View.OnClickListener {

    /**
     * These are the mode codes passed to ShareListener.onShare. They are private, so receivers
     * outside this class compare against the raw numbers 1 to 4.
     */
    private static final int SHARE_LINK    = 1;
    private static final int SHARE_QR_CODE = 2;
    private static final int COPY_LINK     = 3;
    private static final int SAVE_QRCODE   = 4;

    private TextView    shareLinkView;
    private TextView    shareQrView;
    private TextView    copyLinkView;
    private TextView    saveQrView;
    private TextView    cancelView;
    private ShareListener listener;
    private int shareMode = -1;

    public ShareDialog(Context context) {
        super(context, R.style.bottomDialog);

        setupDialog();
    }

    /**
     * setContentView must come before findViews, otherwise findViewById would return null and
     * bindListeners would throw.
     */
    private void setupDialog() {
        setContentView(R.layout.share_dialog_layout);
        final Window window = getWindow();
        final WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Pushes the edited attributes to the window, which anchors the dialog at the bottom, full
        // width, as tall as its content.
        onWindowAttributesChanged(params);
        // Touching outside the sheet dismisses it without any call to the listener, the same as
        // cancel.
        setCanceledOnTouchOutside(true);

        findViews();
        bindListeners();
    }

    private void bindListeners() {
        shareLinkView.setOnClickListener(this);
        shareQrView.setOnClickListener(this);
        copyLinkView.setOnClickListener(this);
        saveQrView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    private void findViews() {
        shareLinkView = (TextView) findViewById(R.id.tv_sharelink);
        shareQrView   = (TextView) findViewById(R.id.tv_shareqr);
        copyLinkView  = (TextView) findViewById(R.id.tv_copylink);
        saveQrView    = (TextView) findViewById(R.id.tv_saveqr);
        cancelView    = (TextView) findViewById(R.id.tv_cancel);

        // shareMode 为 1 时只保留微信分享入口
        if (shareMode == 1) {
            ViewUtils.hide(shareQrView);
            ViewUtils.hide(copyLinkView);
            ViewUtils.hide(saveQrView);
            shareLinkView.setText("微信");
            final Drawable top = ContextCompat.getDrawable(getContext(), R.drawable.icon_weixin);
            shareLinkView.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
        }
    }

    /**
     * dismiss runs before the switch on every tap, including cancel and taps made while no
     * listener is set.
     */
    @Override
    public void onClick(View v) {
        // 点击分享选项后就消失
        dismiss();

        switch (v.getId()) {
            case R.id.tv_sharelink:
                if (listener != null) {
                    listener.onShare(SHARE_LINK);
                }
                break;
            case R.id.tv_shareqr:
                if (listener != null) {
                    listener.onShare(SHARE_QR_CODE);
                }
                break;
            case R.id.tv_copylink:
                if (listener != null) {
                    listener.onShare(COPY_LINK);
                }
                break;
            case R.id.tv_saveqr:
                if (listener != null) {
                    listener.onShare(SAVE_QRCODE);
                }
                break;
        }
    }

    /**
     * Until this is called, taps only dismiss the dialog.
     */
    public void setListener(ShareListener listener) {
        this.listener = listener;
    }

    /**
     * mode is 1 for share link, 2 for share QR code, 3 for copy link and 4 for save QR code.
     */
    public interface ShareListener {
        void onShare(int mode);
    }
}

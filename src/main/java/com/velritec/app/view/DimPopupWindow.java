/*
 * Popup base that dims the host activity while shown. Each show method starts an animator that
 * lowers the activity window's alpha from 1 to dimAlpha, and dismiss animates it back to 1. The
 * context must be an Activity, because setWindowAlpha casts it to reach the window. The platform
 * background drawable is kept null, and any requested drawable is stored in a field instead. The
 * content view closes the popup on the back key.
 */
package com.velritec.app.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopWIndow基类,设置背景的半透明暗化
 */
public class DimPopupWindow extends PopupWindow {

    /**
     * Target alpha of the activity window while the popup is shown. A value of exactly 1 makes
     * both animator factories return null, which disables dimming.
     */
    private float dimAlpha = 0.88f;
    private Context context;
    private Drawable backgroundDrawable;

    public DimPopupWindow(Context context) {
        this.context = context;
        initWindow();
    }

    /**
     * 设置PopuWindow的样式
     */
    private void initWindow() {
        setAnimationStyle(android.R.style.Animation_Dialog);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        // Focusable so the popup window takes key events, which lets the content view's key
        // listener see the back key.
        setFocusable(true);

    }

    @Override
    public void setContentView(View contentView) {
        if (contentView == null) {
            return;
        }
        // measure(0, 0) passes UNSPECIFIED specs, so the view is measured at its wanted size
        // before it is attached.
        contentView.measure(0, 0);
        super.setContentView(contentView);
        bindKeyHandling(contentView);
    }


    @Override
    public void setBackgroundDrawable(Drawable background) {
        // The drawable is only stored and never reaches the superclass. Re-applying the
        // outside-touch flag then forces the platform background back to null.
        backgroundDrawable = background;
        setOutsideTouchable(isOutsideTouchable());
    }

    @Override
    public void setOutsideTouchable(boolean touchable) {
        super.setOutsideTouchable(touchable);
        // Runs from initWindow and from setBackgroundDrawable, so the platform background is reset
        // to null after each of them.
        super.setBackgroundDrawable(null);
    }

    @Override
    public int getAnimationStyle() {
        return super.getAnimationStyle();
    }

    @Override
    public void dismiss() {
        // The window closes first, then the undim animation runs for 320 ms on the activity
        // window, which is still visible.
        super.dismiss();
        final ValueAnimator animator = createDismissAnimator();
        if (animator != null)  {
            animator.start();
        }
    }


    /**
     * 绑定键盘事件
     */
    private void bindKeyHandling(View view) {
        if (view == null) {
            return;
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back closes the popup and consumes the event. Search is consumed without any
                // action. Every other key returns false and goes on to normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        final ValueAnimator animator = createShowAnimator();
        if (animator != null)  {
            animator.start();
        }

    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        final ValueAnimator animator = createShowAnimator();
        if (animator != null)  {
            animator.start();
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        final ValueAnimator animator = createShowAnimator();
        if (animator != null)  {
            animator.start();
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        final ValueAnimator animator = createShowAnimator();
        if (animator != null)  {
            animator.start();
        }
    }

    /**
     * Animates from dimAlpha back to full opacity, for example 0.88 to 1 over 320 ms. It returns
     * null when dimAlpha is 1, so callers skip the animation.
     */
    private ValueAnimator createDismissAnimator() {
        if (dimAlpha != 1) {
            final ValueAnimator animator = ValueAnimator.ofFloat(dimAlpha, 1);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    setWindowAlpha((Float) valueAnimator.getAnimatedValue());
                }
            });
            animator.setDuration(320L);
            return animator;
        }
        return null;
    }

    private ValueAnimator createShowAnimator() {
        if (dimAlpha != 1) {
            // Reverse path of the dismiss animator: alpha goes from 1 down to dimAlpha, for
            // example 1 to 0.88, over 360 ms.
            final ValueAnimator animator = ValueAnimator.ofFloat(1, dimAlpha);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    setWindowAlpha((Float) valueAnimator.getAnimatedValue());
                }
            });
            animator.setDuration(360L);
            return animator;
        }
        return null;
    }


    /**
     * 设置背景色的透明度
     */
    private void setWindowAlpha(float alpha) {
        // Throws ClassCastException if the popup was built with a context that is not an Activity.
        Activity activity = (Activity) getContext();
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Sets the alpha of the whole activity window, so every view under the popup fades
        // together.
        params.alpha = alpha;
        window.setAttributes(params);
    }

    public Context getContext() {
        return context;
    }
}

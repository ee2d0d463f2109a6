/*
 * A LinearLayout used as a switchable panel, with keyboard state, visibility filtering, height
 * refresh and measurement all handed to a PanelLayoutDelegate built in every constructor.
 * onMeasure lets the delegate replace the incoming size specs before the normal LinearLayout pass.
 * setVisibility first asks the delegate whether to swallow the request. handleShow goes around
 * that filter by calling the superclass directly.
 */
package com.velritec.app.moudle.chat.kpswitch.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.velritec.app.moudle.chat.panel.PanelRefresher;
import com.velritec.app.moudle.chat.panel.PanelView;
import com.velritec.app.moudle.chat.panel.handler.PanelLayoutDelegate;

public class KPSwitchPanelLinearLayout extends LinearLayout implements PanelRefresher ,PanelView{

    /**
     * Holds all panel state. It is assigned in each constructor through initDelegate, so every
     * override below depends on it being non-null.
     */
    private PanelLayoutDelegate delegate;

    public KPSwitchPanelLinearLayout(Context context) {
        super(context);
        initDelegate(null);
    }

    public KPSwitchPanelLinearLayout(Context context,AttributeSet attrs) {
        super(context,attrs);
        initDelegate(attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public KPSwitchPanelLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDelegate(attrs);
    }

    private void initDelegate(AttributeSet attrs){
        delegate = new PanelLayoutDelegate(this, attrs);
    }

    @Override
    public void handleHide() {
        delegate.handleHide();
    }

    @Override
    public void onKeyboardShowing(boolean show) {
        delegate.setKeyboardShowing(show);
    }

    @Override
    public boolean isKeyboardShowing() {
        return delegate.isKeyboardShowing();
    }

    /**
     * Calls super.setVisibility rather than this.setVisibility, so filterSetVisibility can never
     * block the panel from showing itself.
     */
    @Override
    public void handleShow() {
        // 显示自己（内部继承系统的显示）
        super.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isVisible() {
        return delegate.isVisible();
    }

    /**
     * The delegate returns the specs to use, ret[0] for width and ret[1] for height; these may
     * differ from the ones the parent passed in.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] ret = delegate.processOnMeasure(widthMeasureSpec,heightMeasureSpec);
        //noinspection SuspiciousNameCombination
        super.onMeasure(ret[0],ret[1]);
    }

    public void setIgnoreRecommendHeight(boolean flag) {
        delegate.setIgnoreRecommendHeight(flag);
    }

    /**
     * When filterSetVisibility returns true, the call is dropped entirely and the view keeps
     * whatever visibility it already had.
     */
    @Override
    public void setVisibility(int visibility) {
        // 内部面板显示时，不受外部影响
        boolean isIntercept = delegate.filterSetVisibility(visibility);
        if (isIntercept){
            return;
        }
        super.setVisibility(visibility);
    }

    /**
     * Forwards a new height to the delegate, which decides how it affects later measure passes.
     */
    @Override
    public void refreshHeight(int height) {
        delegate.refreshHeight(height);
    }

}

/*
 * Coordinates a chat input area that swaps between the soft keyboard and a panel holding either
 * emoji or plugins. create() supplies the activity, input method manager and preferences. The
 * chained setters supply the views and install the click and touch listeners, which call back into
 * the package-private helpers here. Every view must be set before the user taps, because the
 * listeners use them without null checks. Around each swap, freezeContentHeight pins the content
 * area and restoreContentWeight releases it 200 ms later.
 */
package com.velritec.app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obratra.base.util.ViewUtils;

// 聊天输入区的表情面板与软键盘切换工具，通过 create() 创建后链式配置
public class EmotionInputDetector {

    /**
     * Used to show and hide the soft keyboard for inputEditText.
     */
    InputMethodManager      inputMethodManager;
    /**
     * The emotion_utils preferences. The key soft_input_height holds the last positive keyboard
     * height.
     */
    SharedPreferences       preferences;
    /**
     * Optional. Each listener checks it for null before calling.
     */
    PanelStateListener      panelListener;

    // 用于获取窗口可见区域和屏幕尺寸
    private Activity activity;
    // 输入框和表情按钮
    EditText inputEditText;
    private View emotionButton;
    // 聊天消息列表
    ListView listView;
    // 内容区域，切换面板时临时固定其高度
    View contentArea;
    // 表情展开框区域布局
    View emotionPanel;
    // 插件面板
    View pluginPanel;
    // 表情面板
    View emojiPanel;

    /**
     * Only create() sets activity, inputMethodManager and preferences. The view fields stay null
     * until their setters are called.
     */
    private EmotionInputDetector() {
        // 通过 create() 创建实例
    }

    // 隐藏表情展开框；showEmotionNow 为 true 时让输入框获取焦点并弹出软键盘
    final void hidePanel(boolean showEmotionNow) {
        // Does nothing when the panel is already hidden or not on screen.
        if (emotionPanel.isShown()) {
            ViewUtils.hide(emotionPanel);
            if (showEmotionNow) {
                requestInputFocus();
            }
        }
    }

    private void requestInputFocus() {
        // 重新获取焦点
        inputEditText.requestFocus();
        final View handler = inputEditText;
        // The keyboard request is posted instead of called directly, so it runs after the focus
        // request has been handled.
        handler.post(new ShowKeyboardRunnable(this));
    }

    // 实际屏幕高度与可用显示高度之差，即导航栏高度
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private int getNavigationBarHeight() {
        // getMetrics leaves out the system bars and getRealMetrics includes them. For example, a
        // real height of 2160 and a usable height of 2040 give 120. Equal heights give 0.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeightRealWithStatusBar = dm.heightPixels;
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int screenHeightRealWithSystemUI = dm.heightPixels;
        if (screenHeightRealWithSystemUI > screenHeightRealWithStatusBar) {
            return screenHeightRealWithSystemUI - screenHeightRealWithStatusBar;
        }

        return 0;
    }

    /**
     * Compares the bottom of the visible window frame with the root view's height. For example, a
     * root of 2160, a visible bottom of 1200 and a navigation bar of 120 give 840. Any positive
     * result is also saved, so isKeyboardShown refreshes the stored height as a side effect.
     */
    private int getKeyboardHeight() {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int bottom = rect.bottom;
        int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();
        // 对比可以获得键盘的高度
        int softInputHeight = screenHeight - bottom;
        // Only API 20 and up subtract the navigation bar, which keeps getRealMetrics (API 17) on
        // supported versions.
        if (Build.VERSION.SDK_INT >= 20) {
            softInputHeight -= getNavigationBarHeight();
        }

        if (softInputHeight < 0) {
            Log.w("EmotionInputDetector", "Warning: value of softInputHeight is below zero!");
        }

        // 保存键盘高度，供键盘未弹出时展开面板使用
        if (softInputHeight > 0) {
            preferences.edit().putInt("soft_input_height", softInputHeight).apply();
        }

        return softInputHeight;
    }

    /**
     * Returns true for any non-zero height.
     */
    final boolean isKeyboardShown() {
        return getKeyboardHeight() != 0;
    }

    // 先获取软键盘的高度，再隐藏掉软键盘，按该高度展开表情面板
    final void showPanel() {
        // The keyboard must be measured before hideKeyboard, or the height would already be 0. If
        // no height was ever stored, 400 px is used.
        int softInputHeight = getKeyboardHeight();

        // 键盘未弹出时使用上次保存的键盘高度
        if (softInputHeight == 0) {
            softInputHeight = preferences.getInt("soft_input_height", 400);
        }

        // 隐藏掉软键盘
        hideKeyboard();

        // 表情展开框的尺寸
        emotionPanel.getLayoutParams().height = softInputHeight;
        emotionPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Each call posts a separate runnable, so repeated calls queue repeated scrolls.
     */
    final void scrollToBottom() {
        // 延迟 100ms 后滚动到列表底部
        ListView handler = this.listView;
        handler.postDelayed(new ScrollToBottomRunnable(this), 100L);
    }

    // 把 contentArea 的高度固定为当前高度，并把 weight 置为 0
    final void freezeContentHeight() {
        // The layout params are changed in place, so the pinned height takes effect on the next
        // layout pass.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentArea.getLayoutParams();
        params.height = contentArea.getHeight();
        params.weight = 0.0F;
    }

    /**
     * The runnable is posted on inputEditText, so the edit text must already be set.
     */
    final void restoreContentWeight() {
        // 延迟 200ms 后把 contentArea 的 weight 恢复为 1
        inputEditText.postDelayed(new ResetWeightRunnable(this), 200L);
    }

    private void hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
    }

    /**
     * Resizing the window with the keyboard is what lets getKeyboardHeight read the keyboard from
     * the visible frame and the weighted content area shrink. The hidden-state flag keeps the
     * keyboard down when the window gains focus.
     */
    public void setAdjustResize() {
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Entry point. Chain the setters afterwards, then call reset.
     */
    public static EmotionInputDetector create(Activity activity) {
        EmotionInputDetector detector = new EmotionInputDetector();
        detector.activity = activity;
        detector.inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        detector.preferences = activity.getSharedPreferences("emotion_utils", Context.MODE_PRIVATE);
        return detector;
    }

    /**
     * The add button is not stored, and only its click listener is installed.
     */
    public EmotionInputDetector bindAddButton(View addButton) {
        addButton.setOnClickListener(new PluginToggleListener(this));  // 加号按钮
        return this;
    }

    public EmotionInputDetector bindEmotionButton(View emotionButton) {
        this.emotionButton = emotionButton;
        this.emotionButton.setOnClickListener(new EmojiToggleListener(this));  // 表情按钮
        return this;
    }

    public EmotionInputDetector setEmojiPanel(View emojiPanel) {
        this.emojiPanel = emojiPanel;
        return this;
    }

    public EmotionInputDetector setEmotionPanel(View panel) {
        this.emotionPanel = panel;
        return this;
    }

    public EmotionInputDetector setPluginPanel(View pluginPanel) {
        this.pluginPanel = pluginPanel;
        return this;
    }

    public EmotionInputDetector setContentArea(View contentArea) {
        this.contentArea = contentArea;
        return this;
    }

    /**
     * The touch listener reads emotionPanel, so set the panel before the user touches the input.
     */
    public EmotionInputDetector setInputEditText(EditText inputEditText) {
        this.inputEditText = inputEditText;
        this.inputEditText.requestFocus();
        this.inputEditText.setOnTouchListener(new InputTouchListener(this));
        return this;
    }

    public EmotionInputDetector setListView(ListView listView) {
        this.listView = listView;
        return this;
    }

    /**
     * Applies the soft input mode and hides any keyboard that is open.
     */
    public EmotionInputDetector reset() {
        setAdjustResize();
        hideKeyboard();
        return this;
    }

    public interface PanelStateListener {
        void onPanelToggled(boolean expand);
    }

    /**
     * Returns void, unlike the setters, so it cannot be chained.
     */
    public void setPanelListener(PanelStateListener listener) {
        this.panelListener = listener;
    }
}

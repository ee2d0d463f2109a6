/*
 * Base of every screen. onCreate registers the screen with ActivityStack, then calls a long fixed
 * run of empty hooks: window and layout, intent extras, presenter, views, title, widgets and
 * adapters, listeners, then data. At the end it registers the screen on the default EventBus when
 * it has a public onEvent method. onDestroy undoes these steps: it unregisters, removes the screen
 * from the stack and ends every request kept through request, then calls the release hooks. Static
 * helpers set the status bar's colour, translucency and icon shade.
 */
package com.obratra.base.common;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.obratra.base.manager.ActivityStack;

import java.lang.reflect.Method;

import de.greenrobot.event.EventBus;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of every screen: runs the hooks its subclasses override in one order (window, layout, intent
 * extras, views, listeners, data), keeps its requests until it is destroyed, and registers its
 * onEvent subscribers on the one EventBus.
 */
public abstract class AbstractActivity extends AppCompatActivity {

    /**
     * Both fields are set to this in onCreate, so subclasses and inner classes can name the
     * screen.
     */
    public Activity context;
    public Activity activity;
    /**
     * Collects the requests handed to request, so onDestroy can end them all at once.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        // The screen joins the stack before any hook runs, so it is listed even if a hook fails
        // later.
        ActivityStack.getInstance().addActivity(this);
        // The order is fixed: the layout hooks come before the view hooks, so views can be found
        // once a layout hook has set the content, and the listener hooks come before the data
        // hooks.
        initWindow();
        initLayout();
        initContentView();
        setLayout();
        setContentLayout();
        setupLayout();
        // Intent hooks run before the presenter and view hooks, so those can use the values read
        // here.
        readIntent();
        readIntentExtras();
        readIntentData();
        initIntent();
        initIntentData();
        initExtras();
        readArticleFromIntent();
        initParams();
        initPresenter();
        initView();
        initViews();
        bindViews();
        findViews();
        setupViews();
        initWidgets();
        initTitle();
        initTitleBar();
        initTitleByMode();
        initTitleListener();
        initWebView();
        initBanner();
        initRecyclerView();
        initAdapter();
        initAdapters();
        setupAdapter();
        setupChart();
        setupStickerView();
        initInputType();
        initTimer();
        initExampleList();
        init();
        initListener();
        initListeners();
        bindListeners();
        setListeners();
        setupListeners();
        initData();
        bindData();
        showContent();
        loadData();
        // Registration comes after every hook, so events reach a fully set-up screen. Screens with
        // no public onEvent method are never registered.
        if (hasEventMethod(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Registration depended on having an onEvent method, so it is checked before
        // unregistering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ActivityStack.getInstance().removeActivity(this);
        // Ends every kept request; per RxJava 1, one added to the composite after this is
        // unsubscribed at once.
        subscriptions.unsubscribe();
        // The release hooks run after requests have ended and before the superclass tears the
        // screen down.
        release();
        releaseResources();
        super.onDestroy();
    }

    /** Keeps a request so that it ends with the screen. */
    public void request(Subscription subscription) {
        if (subscription != null) {
            subscriptions.add(subscription);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        // The cast is unchecked here; a wrong view type fails with ClassCastException where the
        // caller assigns the result.
        return (T) findViewById(id);
    }

    public View findView(int id) {
        return findViewById(id);
    }

    static boolean hasEventMethod(Object subscriber) {
        // getMethods lists only public methods, inherited ones included, so a subscriber method
        // must be public to be found.
        for (Method method : subscriber.getClass().getMethods()) {
            if (method.getName().startsWith("onEvent") && method.getParameterTypes().length == 1) {
                return true;
            }
        }
        return false;
    }

    protected void initWindow() {}
    protected void initLayout() {}
    protected void initContentView() {}
    protected void setLayout() {}
    protected void setContentLayout() {}
    protected void setupLayout() {}
    protected void readIntent() {}
    protected void readIntentExtras() {}
    protected void readIntentData() {}
    protected void initIntent() {}
    protected void initIntentData() {}
    protected void initExtras() {}
    protected void readArticleFromIntent() {}
    protected void initParams() {}
    protected void initPresenter() {}
    protected void initView() {}
    protected void initViews() {}
    protected void bindViews() {}
    protected void findViews() {}
    protected void setupViews() {}
    protected void initWidgets() {}
    protected void initTitle() {}
    protected void initTitleBar() {}
    protected void initTitleByMode() {}
    protected void initTitleListener() {}
    protected void initWebView() {}
    protected void initBanner() {}
    protected void initRecyclerView() {}
    protected void initAdapter() {}
    protected void initAdapters() {}
    protected void setupAdapter() {}
    protected void setupChart() {}
    protected void setupStickerView() {}
    protected void initInputType() {}
    protected void initTimer() {}
    protected void initExampleList() {}
    protected void init() {}
    protected void initListener() {}
    protected void initListeners() {}
    protected void bindListeners() {}
    protected void setListeners() {}
    protected void setupListeners() {}
    protected void initData() {}
    protected void bindData() {}
    protected void showContent() {}
    protected void loadData() {}
    protected void release() {}
    protected void releaseResources() {}

    /** Lets the first child of the content view fit (or not) under the system bars. */
    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        // android.R.id.content holds the screen's layout; its first child is the root of the view
        // that was set.
        ViewGroup content = activity.findViewById(android.R.id.content);
        View root = content == null ? null : content.getChildAt(0);
        if (root != null) {
            root.setFitsSystemWindows(fitSystemWindows);
        }
    }

    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        // Clearing the translucent flag and drawing the bar background lets the status bar show a
        // colour. Here that colour is transparent, and the layout-fullscreen flags let content
        // draw beneath it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Dark status bar icons where the system has them (6.0 and later); false elsewhere. */
    public static boolean setStatusBarDarkTheme(Activity activity, boolean dark) {
        // Light-status-bar icons need API 23; below that nothing changes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Sets the light-status-bar bit when dark is true and clears only that bit otherwise,
        // keeping every other visibility flag.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    // Other names the screens use for the helpers above.
    public static void setupStatusBar(Activity activity) {
        setTranslucentStatus(activity);
    }

    public static void setupWindow(Activity activity) {
        setTranslucentStatus(activity);
    }

    public static boolean setStatusBarDark(Activity activity, boolean dark) {
        return setStatusBarDarkTheme(activity, dark);
    }

    public static boolean setLightStatusBar(Activity activity, boolean dark) {
        return setStatusBarDarkTheme(activity, dark);
    }
}

package com.velritec.app.activity;

import android.app.Activity;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import com.velritec.app.BaseWindowActivity;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.util.AppUpdateManager;
import com.velritec.app.util.EventDispatcher;
import com.obratra.base.util.DensityUtils;
import com.obratra.base.view.TabWidget;

/**
 * 主页: four bottom tabs, 0 首页 (IndexFragment), 1 消息 (MessageListFragment), 2 发现
 * (DiscoveryFragment) and 3 我的 (PersonalFragment). Opens on the int extra "page_index", checks
 * for an app update, and marks tab 1 on a new chat message (1000) and tab 0 on a notice (2000).
 */
public final class MainActivity extends BaseWindowActivity implements TabWidget.OnTabSelectedListener {
    private final Fragment[] tabs = new Fragment[4];
    private TabWidget tabWidget;
    private int currentTab = -1;
    private final TabBadgeListener badgeListener = new TabBadgeListener(this);

    @Override
    protected void initView() {
        setContentView(R.layout.activity_main_start);
        tabWidget = (TabWidget) findViewById(ViewIds.tabWidget);
        tabWidget.setOnTabSelectedListener(this);
        onTabSelected(getIntent().getIntExtra("page_index", 0));
    }

    @Override
    protected void initData() {
        AppUpdateManager.getInstance().checkUpdate(this, false);
        EventDispatcher.getInstance().addListener(badgeListener);
    }

    @Override
    protected void onDestroy() {
        EventDispatcher.getInstance().removeListener(badgeListener);
        super.onDestroy();
    }

    /**
     * Shows the tab's fragment, creating it on first use, and hides the one shown before.
     */
    @Override
    public void onTabSelected(int index) {
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(tabs[currentTab]);
        } else {
            for (int i = 0; i < tabs.length; i++) {
                tabs[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (tabs[i] != null && i != index) {
                    transaction.hide(tabs[i]);
                }
            }
        }
        if (tabs[index] == null) {
            tabs[index] = createTab(index);
            transaction.add(ViewIds.container, tabs[index], "tab" + index);
        } else {
            transaction.show(tabs[index]);
        }
        transaction.commit();
        currentTab = index;
        tabWidget.selectTab(this, index);
    }

    /**
     * The fragment of each tab; each tab's fragment is returned here once its package is in the
     * build, until then an empty fragment holds its place.
     */
    private Fragment createTab(int index) {
        switch (index) {
            case 0: return new com.velritec.app.moudle.index.IndexFragment();
            case 1: return new com.velritec.app.moudle.friendcirlce.MessageListFragment();
            case 2: return new com.velritec.app.moudle.discovery.DiscoveryFragment();
            case 3: return new com.velritec.app.moudle.user.PersonalFragment();
            default:
                return new Fragment();
        }
    }

    final void showBadge(int index, boolean visible) {
        tabWidget.setIndicatorVisible(this, index, visible);
    }

    /** IndexFragment's header: fitted under the transparent status bar. */
    public final void applyStatusBar(Activity activity, View view) {
        fitUnderStatusBar(activity, view);
    }

    /** DiscoveryFragment's title. */
    public final void adaptTitleView(Activity activity, View view) {
        fitUnderStatusBar(activity, view);
    }

    /** PersonalFragment's header. */
    public final void initTitleBar(Activity activity, View view) {
        fitUnderStatusBar(activity, view);
    }

    /**
     * Like setTitleView, but keeps the view's own size and parent: only its top margin becomes the
     * status bar height. Below API 21 the bar is not transparent and nothing changes.
     */
    private void fitUnderStatusBar(Activity activity, View view) {
        if (Build.VERSION.SDK_INT >= 21) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.topMargin = DensityUtils.getStatusBarHeight(activity);
            view.setLayoutParams(params);
        }
    }
}

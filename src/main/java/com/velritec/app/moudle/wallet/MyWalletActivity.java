/*
 * Shows wallet balances and two bill list pages, with entries to bills, withdrawals, bank cards
 * and a web withdrawal page. Each onResume requests wallet data. WalletDataCallback stores that
 * data through setWalletData and renders it through updateWallet, which also wires the click
 * targets handled by onClick. The title buttons are handed to WalletRightClickListener and
 * WalletLeftClickListener, and the static accessors let those package classes reach private state.
 * onEvent reacts to a WalletScrollEvent by updating the chart caption, the legend colours and the
 * amount.
 */
package com.velritec.app.moudle.wallet;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velritec.app.BaseActivity;
import com.velritec.app.MbbApplication;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.ui.TabPagerAdapter;
import com.velritec.app.datamodel.user.SystemCofig;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.datamodel.wallet.WalletData;
import com.velritec.app.datamodel.wallet.WalletScrollEvent;
import com.velritec.app.moudle.webview.H5WebViewActivity;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.IntentHelper;
import com.obratra.base.view.CircleView;
import com.obratra.base.view.MyViewPager;
import com.obratra.base.view.TitleLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Wallet overview: balances, bill pages and entries to withdrawals and bank cards.
 */
public final class MyWalletActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Last wallet data accepted by WalletDataCallback. It is null until the first successful load,
     * and while it is null the two withdrawal entries in onClick do nothing.
     */
    private WalletData walletData;
    /**
     * Holds the two list pages created in initView, in the order they appear in the pager.
     */
    private final ArrayList<Fragment> fragments = new ArrayList();
    private TabPagerAdapter pagerAdapter;
    /**
     * Reserve amount from the last shown data, quoted in the petty cash dialog. It stays 0 until
     * data with a value has been shown.
     */
    private long pettyCash;
    /**
     * Views already looked up, keyed by view id. The map is created lazily by findCachedView.
     */
    private HashMap viewCache;

    @Override
    protected void initListener() {
        super.initListener();
        ((TitleLayout) this.findCachedView(ViewIds.headview)).setOnRightImageViewClickListener(new WalletRightClickListener(this));
        ((TitleLayout) this.findCachedView(ViewIds.headview)).setOnLeftImageViewClickListener(new WalletLeftClickListener(this));
    }

    @Override
    protected void initLayout() {
        // The status bar is made translucent before the layout is set, then its icons and colour
        // are adjusted to the theme gradient.
        setTranslucentStatus(this);
        this.setContentView(R.layout.activity_mywallet_layout);
        setStatusBarDarkTheme(this, false);
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.app_theme_gradual));
    }

    private final void loadWalletData() {
        // The response goes to WalletDataCallback, which decides whether the screen must be
        // redrawn.
        this.request(BaseActivity.companion.getApi().getWallet(), new WalletDataCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The data is reloaded on every resume, so the balances refresh each time the screen
        // returns to the foreground.
        this.loadWalletData();
    }

    /**
     * Fills the four amount fields only when data is non-null, but registers the click listeners
     * in every case. The entries therefore respond to clicks only after the first response has
     * been shown.
     */
    private final void showWalletData(WalletData data) {
        if (data != null) {
            TextView textView = (TextView) this.findCachedView(ViewIds.tv_acount);
            textView.setText(AppUtils.companion.formatMoney(data.getBalance()));
            textView = (TextView) this.findCachedView(ViewIds.tv_withdrawing);
            textView.setText(AppUtils.companion.formatMoney(data.getFrozenCash()));
            textView = (TextView) this.findCachedView(ViewIds.tv_canwithdraw);
            textView.setText(AppUtils.companion.formatMoney(data.getWithdrawBalance()));
            textView = (TextView) this.findCachedView(ViewIds.tv_petty_cash);
            textView.setText(AppUtils.companion.formatMoney(data.getPettyCash()));
            // The reserve is kept apart from the text so the petty cash dialog can format it again
            // on click.
            this.pettyCash = data.getPettyCash();
        }

        ((RelativeLayout) this.findCachedView(ViewIds.rl_payment)).setOnClickListener(this);
        ((RelativeLayout) this.findCachedView(ViewIds.rl_withdrawal)).setOnClickListener(this);
        ((RelativeLayout) this.findCachedView(ViewIds.rl_bankcard)).setOnClickListener(this);
        ((RelativeLayout) this.findCachedView(ViewIds.rl_withdraw)).setOnClickListener(this);
        ((LinearLayout) this.findCachedView(ViewIds.ll_withdrawing)).setOnClickListener(this);
        ((TextView) this.findCachedView(ViewIds.btn_petty_cash)).setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Each page receives its tag string through newInstance, and the order here sets the page
        // order in the pager.
        fragments.add(WalletListFragment.Companion.newInstance("BOOKED"));
        fragments.add(WalletListFragment.Companion.newInstance("CHARGE_OFF"));
        this.pagerAdapter = new TabPagerAdapter(this.getSupportFragmentManager(), this.fragments);
        MyViewPager viewPager = (MyViewPager) this.findCachedView(ViewIds.viewpager);
        viewPager.setAdapter(this.pagerAdapter);
        viewPager = (MyViewPager) this.findCachedView(ViewIds.viewpager);
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(2);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_petty_cash: {
                // The reserve is formatted at click time, so the dialog quotes the value from the
                // most recently shown data, or 0 before any.
                final AlertDialog dialog = new AlertDialog.Builder(this).setMessage("由于账户余额不能为负数，为防止余额都被提现完后有需要扣除手续费导致余额扣成负数的现象，品牌商需要预留" + AppUtils.companion.formatMoney(this.pettyCash) + "元手续费备付金用于超额抵扣手续费。若您终止使用示例平台，可联系客服将您的备付金释放后提现。").setPositiveButton("我知道了", null).create();
                dialog.show();
                // getButton is called after show() because the dialog's buttons exist only once it
                // has been shown. -1 selects the positive button.
                Button positiveButton = dialog.getButton(-1);
                positiveButton.setTextColor(this.getResources().getColor(R.color.app_color));
                break;
            }
            case R.id.ll_withdrawing: {
                // Navigation happens only once wallet data has been loaded; a click before that is
                // ignored.
                if (this.walletData != null) {
                    IntentHelper.ActivityNavigator navigator = IntentHelper.Companion;
                    WalletData data = this.walletData;
                    if (data == null) {
                        throw new NullPointerException();
                    }

                    // The withdrawable balance is passed to WithDrawingActivity as a long extra.
                    navigator.startActivityWithLong(this.context, data.getWithdrawBalance(), WithDrawingActivity.class);
                }
                break;
            }
            case R.id.rl_bankcard: {
                IntentHelper.ActivityNavigator navigator = IntentHelper.Companion;
                navigator.startActivity(this.context, BankCardActivity.class);
                break;
            }
            case R.id.rl_payment: {
                IntentHelper.ActivityNavigator navigator = IntentHelper.Companion;
                navigator.startActivity(this.context, BillActivity.class);
                break;
            }
            case R.id.rl_withdraw: {
                WalletData data = this.walletData;
                if (data != null) {
                    IntentHelper.ActivityNavigator navigator = IntentHelper.Companion;
                    // Like ll_withdrawing, this passes the withdrawable balance but opens
                    // WithDrwalsInActivity.
                    navigator.startActivityWithLong(this.context, data.getWithdrawBalance(), WithDrwalsInActivity.class);
                }
                break;
            }
            case R.id.rl_withdrawal: {
                StringBuilder builder = new StringBuilder();
                // The URL comes from the current user's system config. If there is no user or no
                // config, an empty string is passed to appendToken instead.
                User user = MbbApplication.companion.getAppContext().getCurrentUser();
                SystemCofig systemConfig = null;
                if (user != null) {
                    systemConfig = user.getSystemConfig();
                }

                // appendToken puts the separator ? or & before token=.
                String url = AppUtils.companion.appendToken(systemConfig != null ? systemConfig.getWithdrawAppUrl() : "");
                IntentHelper.ActivityNavigator navigator = IntentHelper.Companion;
                navigator.startActivityWithValue(this.context, url, H5WebViewActivity.class);
                break;
            }
            default:
                break;
        }

    }

    public final void onEvent(WalletScrollEvent event) {
        // A null or empty tag leaves the caption and legend colours unchanged, but the amount
        // below is still updated.
        if (!(event.getTag() == null || event.getTag().length() == 0)) {
            TextView chartTip = (TextView) this.findCachedView(ViewIds.tv_chart_tip);
            chartTip.setText(event.getTag());
            // A tag equal to "总收入" gives circleview1 the darker grey; any other non-empty tag
            // gives it to circleview2.
            if ("总收入".equals(event.getTag())) {
                ((CircleView) this.findCachedView(ViewIds.circleview1)).setColor(Color.parseColor("#808080"));
                ((CircleView) this.findCachedView(ViewIds.circleview2)).setColor(Color.parseColor("#bfbfbf"));
            } else {
                ((CircleView) this.findCachedView(ViewIds.circleview1)).setColor(Color.parseColor("#bfbfbf"));
                ((CircleView) this.findCachedView(ViewIds.circleview2)).setColor(Color.parseColor("#808080"));
            }
        }

        TextView amountView = (TextView) this.findCachedView(ViewIds.tv_amount);
        amountView.setText(AppUtils.companion.formatMoney(event.getAmount()));
    }

    /**
     * Returns the view for an id, calling findViewById only when the cache has none. For example,
     * the first call for tv_amount looks the view up and stores it, and later calls return the
     * stored view. A null result is stored too, but it is looked up again on the next call because
     * get returns null.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * The static accessors expose private members to the listener and callback classes in this
     * package.
     */
    public static final Activity getContext(MyWalletActivity activity) {
        return activity.context;
    }

    public static final WalletData getWalletData(MyWalletActivity activity) {
        return activity.walletData;
    }

    /**
     * Routes callback data into showWalletData, which also wires the click listeners.
     */
    public static final void updateWallet(MyWalletActivity activity, WalletData data) {
        activity.showWalletData(data);
    }

    public static final void setWalletData(MyWalletActivity activity, WalletData data) {
        activity.walletData = data;
    }
}

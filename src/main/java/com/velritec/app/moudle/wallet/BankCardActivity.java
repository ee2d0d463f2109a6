/*
 * Shows the bank-card screen. initIntentData keeps the intent's "type" extra for getType, with 0
 * when the extra is missing. initContentView sets the layout, and initListeners hooks up the title
 * back button and the top row. initData requests the bank-card config, and BankCardCallback takes
 * the reply. findCachedView can only find views after setContentView has run.
 */
package com.velritec.app.moudle.wallet;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.obratra.base.view.TitleLayout;

import java.util.HashMap;

public final class BankCardActivity extends BaseActivity {
    private int type;
    private HashMap viewCache;


    /**
     * Static accessor so listener and callback classes in this package can reach the base
     * activity's context.
     */
    public static final Activity getActivity(BankCardActivity activity) {
        return activity.context;
    }

    public final int getType() {
        return this.type;
    }

    private final void loadBankCards() {
        request(BaseActivity.Companion.getApi().getBankCardConfig(), new BankCardCallback(this));
    }

    @Override
    protected void initData() {
        loadBankCards();
    }

    @Override
    protected void initIntentData() {
        super.initIntentData();
        this.type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        ((TitleLayout) findCachedView(ViewIds.titleView)).setOnLeftImageViewClickListener(new BankCardBackListener(this));
        ((RelativeLayout) findCachedView(ViewIds.top)).setOnClickListener(new BankCardClickListener(this));
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        setContentView(R.layout.activity_bankcard_layout);
    }

    /**
     * Memoizes findViewById by id. A lookup that finds nothing stores null, which reads the same
     * as absent, so that id is looked up again on the next call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}

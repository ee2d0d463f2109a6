/*
 * Shows the details of one red packet, chosen by the type extra, in a form that
 * AgentRpDetailCallback fills once getRedPacket answers. Tapping the product row opens
 * AgentRPProductActivity for the same type through SelectProductClickListener, which reads context
 * and type through the static accessors. The title's back arrow closes the screen.
 */
package com.velritec.app.moudle.redpacket;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.obratra.base.view.TitleLayout;

import java.util.HashMap;

public final class DetailsAgentRPAcitivity extends BaseActivity {
    private HashMap viewCache;
    /**
     * Stays -1 when the intent has no type extra. The same value goes to getRedPacket as text and
     * is handed on to the product list.
     */
    private int type = -1;

    // Accessors for listeners outside this class.
    public static final Activity getContextOf(DetailsAgentRPAcitivity acitivity) {
        return acitivity.context;
    }

    public static final int getTypeOf(DetailsAgentRPAcitivity acitivity) {
        return acitivity.type;
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_details_consumer_rpacitivity);
    }

    @Override
    protected void initIntent() {
        super.initIntent();
        type = this.getIntent().getIntExtra("type", -1);
    }

    @Override
    protected void initData() {
        super.initData();
        this.requestDetails();
    }

    @Override
    protected void initListener() {
        super.initListener();
        ((RelativeLayout) this.getCachedView(ViewIds.layout_select_pruduct)).setOnClickListener(new SelectProductClickListener(this));
        ((TitleLayout) this.getCachedView(ViewIds.title_layout))
                .setOnLeftImageViewClickListener(new DetailsBackListener(this));
    }

    private final void requestDetails() {
        // The callback writes into views from getCachedView, so the layout must already be set
        // when this runs.
        this.request(BaseActivity.companion.getApi().getRedPacket(String.valueOf(this.type)), new AgentRpDetailCallback(this));
    }

    /**
     * Memoizes findViewById per id. A null result is stored but retried on the next call.
     */
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }

        return view;
    }

}

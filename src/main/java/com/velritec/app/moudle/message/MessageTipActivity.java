/*
 * Shows a message tip screen whose single confirm text view closes it.
 */
package com.velritec.app.moudle.message;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.ViewIds;

import java.util.HashMap;

public final class MessageTipActivity extends Activity {
    /**
     * Created lazily; it maps a view id to the view found for it, so repeated lookups skip
     * findViewById.
     */
    private HashMap viewCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messagetip_layout);
        bindClickListeners();
    }

    private final void bindClickListeners() {
        TextView textView = (TextView) findCachedViewById(ViewIds.tv_sure);
        textView.setOnClickListener(new FinishClickListener(this));
    }

    /**
     * A null result is stored, but it reads back as a miss, so an id that is not in the layout is
     * searched again on every call.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}

/*
 * Screen for entering a new pay password twice. The Next button's NextClickListener calls
 * getPasswordParams, which runs collectPasswordParams. A non-null map is then turned into a body
 * with buildPasswordRequest and sent with sendRequest, and PayPswSetCallback reports the result
 * through showToast and getContext. The static methods let those package classes reach the
 * activity's protected and private members.
 */
package com.velritec.app.moudle.wallet;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.http.DefaultSubscriber;
import com.obratra.base.view.TitleLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Lets the user enter and confirm a new six digit pay password.
 */
public final class NewPayPswActivity extends BaseActivity {
    private HashMap viewCache;

    @Override
    protected void initListener() {
        super.initListener();
        ((TitleLayout) this.findCachedView(ViewIds.titleView)).setOnLeftImageViewClickListener(new NewPayPswLeftClickListener(this));
        ((TextView) this.findCachedView(ViewIds.tv_next)).setOnClickListener(new NextClickListener(this));
    }

    @Override
    protected  void initInputType() {
        super.initInputType();
        // Both password fields receive the same input type.
        EditText editText = (EditText) this.findCachedView(ViewIds.et_paw);
        editText.setInputType(18);
        editText = (EditText) this.findCachedView(ViewIds.et_confirmpaw);
        editText.setInputType(18);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        this.setContentView(R.layout.activity_newpsw_layout);
    }

    /**
     * Validates both password fields; returns the request parameters or null after showing a hint.
     */
    private Map<?, ?> collectPasswordParams() {
        // The checks run in order: new field empty, confirm field empty, mismatch, then length.
        // Each failure shows its hint and stops. For example, "123456" against "123457" fails as a
        // mismatch, while "12345" in both fields fails only on length. On success the map holds
        // the single key payPassword.
        HashMap params = new HashMap();
        EditText editText = (EditText) this.findCachedView(ViewIds.et_paw);
        String psw = editText.getText().toString();
        editText = (EditText) this.findCachedView(ViewIds.et_confirmpaw);
        String confirmpaw = editText.getText().toString();
        String message;
        if (TextUtils.isEmpty(psw)) {
            message = "输入密码";
            this.showToast(message);
            return null;
        } else if (TextUtils.isEmpty(confirmpaw)) {
            message = "输入密码";
            this.showToast(message);
            return null;
        } else if (!psw.equals(confirmpaw)) {
            message = "两次密码不一致";
            this.showToast(message);
            return null;
        } else if (psw.length() != 6) {
            message = "密码必须是6位";
            this.showToast(message);
            return null;
        } else {
            params.put("payPassword", psw);
            return params;
        }
    }

    public static final Activity getContext(NewPayPswActivity activity) {
        return activity.context;
    }

    /**
     * Turns the parameter map into a request body through the activity's toRequestBody.
     */
    public static final okhttp3.RequestBody buildPasswordRequest(NewPayPswActivity activity, Map param) {
        return activity.toRequestBody(param);
    }

    public static final void sendRequest(NewPayPswActivity activity, rx.Observable request, DefaultSubscriber subscriber) {
        activity.request(request, subscriber);
    }

    public static final Map getPasswordParams(NewPayPswActivity activity) {
        return activity.collectPasswordParams();
    }

    public static final void showToast(NewPayPswActivity activity, String msg) {
        activity.showToast(msg);
    }

    /**
     * Same lazy cache as in the other activities: findViewById runs only on the first request for
     * an id, and a null result is looked up again next time.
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
}

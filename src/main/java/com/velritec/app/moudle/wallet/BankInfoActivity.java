/*
 * Collects a bank account number, holder name and cellphone, then asks the server to check them.
 * getFormParams and submitForm are static entry points for the listener classes. getFormParams
 * returns null when validation fails, so only a non-null map should reach submitForm. submit turns
 * the map into a request body for checkBankCardConfig and hands both the activity and that same
 * map to BankVerifyCallback.
 */
package com.velritec.app.moudle.wallet;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.obratra.base.view.TitleLayout;

import java.util.HashMap;
import java.util.Map;

public final class BankInfoActivity extends BaseActivity {
    private long bankId;
    private HashMap viewCache;


    public static final Activity getActivity(BankInfoActivity activity) {
        return activity.context;
    }

    public static final Map getFormParams(BankInfoActivity activity) {
        return activity.buildFormParams();
    }

    /**
     * Fields are checked in the order number, name, cellphone, and the first empty one shows its
     * toast and returns null. For example, number "6222", an empty name and a filled cellphone
     * give only the name toast. Whitespace-only text is not empty for TextUtils.isEmpty, so it
     * passes.
     */
    private final Map<?,?> buildFormParams() {
        HashMap hashMap = new HashMap();
        EditText editText = (EditText) findCachedView(ViewIds.tv_bankAccountNumber);
        String accountNumber = editText.getText().toString();
        EditText editText2 = (EditText) findCachedView(ViewIds.tv_bankAccountName);
        String accountName = editText2.getText().toString();
        EditText editText3 = (EditText) findCachedView(ViewIds.tv_cellphone);
        String cellphone = editText3.getText().toString();
        if (TextUtils.isEmpty(accountNumber)) {
            showToast("卡号不能为空");
            return null;
        } else if (TextUtils.isEmpty(accountName)) {
            showToast("姓名不能为空");
            return null;
        } else if (TextUtils.isEmpty(cellphone)) {
            showToast("手机号不能为空");
            return null;
        } else {
            hashMap.put("bankAccountName", accountName);
            hashMap.put("bankAccountNumber", accountNumber);
            hashMap.put("cellphone", cellphone);
            return hashMap;
        }
    }

    @Override
    protected void initIntentData() {
        super.initIntentData();
        // A missing extra leaves bankId at -1.
        this.bankId = getIntent().getLongExtra("value", -1);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        ((TitleLayout) findCachedView(ViewIds.titleView)).setOnLeftImageViewClickListener(new BankInfoBackListener(this));
        ((Button) findCachedView(ViewIds.bt_next)).setOnClickListener(new BankInfoNextListener(this));
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        setContentView(R.layout.activity_bankinfo_layout);
    }

    public static final void submitForm(BankInfoActivity activity, HashMap hashMap) {
        activity.submit(hashMap);
    }

    public static final void showMessage(BankInfoActivity activity, String s) {
        activity.showToast(s);
    }

    private final void submit(HashMap<Object,Object> hashMap) {
        // BankVerifyCallback receives the same map that was sent, so the reply handler has the
        // submitted values at hand.
        request(BaseActivity.Companion.getApi().checkBankCardConfig(toRequestBody(hashMap)), new BankVerifyCallback(this, hashMap));
    }

    /**
     * Same per-activity view memo as in the other wallet screens; null results are looked up
     * again.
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

/*
 * Shows one offline audit request and lets the reviewer approve or reject it. readIntentExtras
 * reads the request id from the "value" extra, and loadData asks the service for the request's
 * detail, handing this activity to an OfflinePackageDetailCallback. The static helpers at the end
 * let the package's callbacks and listeners store the result, call bindDetails, show messages and
 * call submitAudit. bindDetails reads offlineAuditorData, so it may run only after that field has
 * been set. Every view lookup goes through findCachedViewById, which keeps a map from view id to
 * view.
 */
package com.velritec.app.moudle.offlineauditor;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.offlineauditor.OfflineAuditorData;
import com.velritec.app.datamodel.offlineauditor.OrderProductInfos;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.LoadingHelper;
import com.velritec.app.view.ViewGroupPic;
import com.obratra.base.util.ViewUtils;
import com.obratra.base.view.TitleLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 线下审核包详情
 */
public final class OfflinePackageDetailActivity extends BaseActivity {

    /**
     * 请求id
     */
    private long packageId;

    /**
     * 审核详情
     */
    OfflineAuditorData offlineAuditorData;

    /**
     * Filled lazily by findCachedViewById; keys are layout ids, values are the views findViewById
     * returned for them.
     */
    private HashMap<Integer, View> viewCache;

    @Override
    protected void setupListeners() {
        // The base class's setup runs first; then the title's left icon, the reject text and the
        // agree text each get a listener that holds this activity.
        super.setupListeners();
        ((TitleLayout) findCachedViewById(ViewIds.qTitleLayout)).setOnLeftImageViewClickListener( new OfflinePackageTitleListener(this));
        ((TextView) findCachedViewById(ViewIds.tv_reject)).setOnClickListener(new RejectClickListener(this));
        ((TextView) findCachedViewById(ViewIds.tv_agree)).setOnClickListener(new PassClickListener(this));
    }

    @Override
    protected void setupLayout() {
        super.setupLayout();
        // A view lookup made before this content view is set finds no view.
        setContentView(R.layout.activity_offlinepackagedetail_layout);
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        // Falls back to 0 when the intent carries no long under "value", and that 0 is then used
        // as the id in both the detail request and the audit submission.
        packageId = getIntent().getLongExtra("value", 0);
    }

    @Override
    protected void loadData() {
        super.loadData();
        loadPackageDetail();
    }

    /**
     * 加载包详情
     */
    private void loadPackageDetail(){
        // The id read in readIntentExtras goes into the service call, and the callback is given
        // this activity so it can reach the helpers below.
        request(BaseActivity.Companion.getService().getOfflineAuditor(packageId), new OfflinePackageDetailCallback(this));
    }

    /**
     * 绑定详情
     */
    void bindDetails(){
        ((TextView) findCachedViewById(ViewIds.tv_requestname)).setText(offlineAuditorData.getUserName());
        ((TextView) findCachedViewById(ViewIds.tv_requestagentlevel)).setText(offlineAuditorData.getAgentLevelVo().getText());
        //申请时间
        ((TextView) findCachedViewById(ViewIds.tv_requesttime)).setText(AppUtils.Companion.formatTime(offlineAuditorData.getCreateTime()));
        //Label 审核用户，申请类型
        ((TextView) findCachedViewById(ViewIds.tv_nametip)).setText("审核用户：");
        ((TextView) findCachedViewById(ViewIds.tv_requestType)).setText(offlineAuditorData.getWorkflowType().getText());
        //动态添加view
        ((LinearLayout) findCachedViewById(ViewIds.ll_add)).removeAllViews();

        // Sum of getSaleOrderAmount over all products, for the total line; with no products it
        // stays 0. For amounts 1500 and 2500, the total text is "总价：¥" plus formatPrice(4000).
        long allPrice = 0;
        // ll_add was emptied just above, so binding again replaces the product rows instead of
        // adding more.
        if(AppUtils.Companion.isNotEmpty(offlineAuditorData.getOrderProductInfos())){
            for(int i=0,len=offlineAuditorData.getOrderProductInfos().size(); i<len;i++){
                OrderProductInfos orderProductInfos = offlineAuditorData.getOrderProductInfos().get(i);
                View v = getLayoutInflater().inflate(R.layout.add_order_layout,null);
                ImageView iv_logo = v.findViewById(R.id.iv_logo);
                TextView tv_productName = v.findViewById(R.id.tv_productName);
                TextView tv_price = v.findViewById(R.id.tv_price);
                TextView tv_quantity = v.findViewById(R.id.tv_quantity);
                TextView tv_spec = v.findViewById(R.id.tv_spec);
                View v_dliver = v.findViewById(R.id.v_dliver);
                // The total adds each product's sale order amount, while the row's price text
                // shows its sale price.
                allPrice += orderProductInfos.getSaleOrderAmount();
                AppUtils.Companion.loadImage(activity,orderProductInfos.getProductImage(), iv_logo,
                        R.drawable.default_app);
                tv_productName.setText(orderProductInfos.getProductName());
                tv_quantity.setText("x"+orderProductInfos.getQuantity());
                tv_spec.setText(orderProductInfos.getSize());
                tv_price.setText(AppUtils.Companion.formatPrice(orderProductInfos.getSalePrice()));
                // Only the last row hides its divider: with three products, the row at i == 2
                // hides it.
                if(i == offlineAuditorData.getOrderProductInfos().size()-1){
                    ViewUtils.hide(v_dliver);
                }
                ((LinearLayout) findCachedViewById(ViewIds.ll_add)).addView(v);
            }
        }
        ((TextView) findCachedViewById(ViewIds.tv_sumamount)).setText("总价：¥" + AppUtils.Companion.formatPrice(allPrice));
        // Only the first payment proof is shown, and only when it has pictures; otherwise the
        // picture group is emptied and the time and memo texts are left unchanged.
        if(AppUtils.Companion.isNotEmpty(offlineAuditorData.getOrderPaymentProofs())&&AppUtils.Companion.isNotEmpty(offlineAuditorData.getOrderPaymentProofs().get(0).getPictures())) {
            ((ViewGroupPic) findCachedViewById(ViewIds.qpic)).setPictures(activity, offlineAuditorData.getOrderPaymentProofs().get(0).getPictures(), true);
            ((TextView) findCachedViewById(ViewIds.tv_brandtime)).setText(AppUtils.Companion.formatTime(offlineAuditorData.getOrderPaymentProofs().get(0).getCreateTime()));
            ((TextView) findCachedViewById(ViewIds.tv_description)).setText(offlineAuditorData.getOrderPaymentProofs().get(0).getMemo());
            ((ViewGroupPic) findCachedViewById(ViewIds.qpic)).setOnItemClickListener(new PaymentProofPicClickListener(this));
        }else{
            ((ViewGroupPic) findCachedViewById(ViewIds.qpic)).removeAllViews();
        }

        // Exact, case-sensitive match. The button bar is shown only for PENDING, and nothing here
        // hides it for other statuses.
        if(kotlin.text.StringsKt.equals(offlineAuditorData.getAuditStatus().getName(),"PENDING", false)){
            ViewUtils.show((LinearLayout) findCachedViewById(ViewIds.ll_button));
        }

        // A REJECTED request shows the reject block, with the request's memo as the reason.
        if(kotlin.text.StringsKt.equals(offlineAuditorData.getAuditStatus().getName(),"REJECTED", false)){
            ViewUtils.show((RelativeLayout) findCachedViewById(ViewIds.rl_reject));
            ((TextView) findCachedViewById(ViewIds.tv_rejectreson)).setText(offlineAuditorData.getMemo());
        }

        // 推荐用户
        ((TextView) findCachedViewById(ViewIds.tv_nametip)).setText("推荐用户：");
        // A request without relation auditors leaves the recommender empty.
        if (AppUtils.Companion.isNotEmpty(offlineAuditorData.getRelationAuditors()))
        ((TextView) findCachedViewById(ViewIds.tv_auditor)).setText(offlineAuditorData.getRelationAuditors().get(0).getAuditorName()+" | "
                +offlineAuditorData.getRelationAuditors().get(0).getAuditorCellphone()+" | "
                +offlineAuditorData.getRelationAuditors().get(0).getAuditorAgentLevelVo().getText());
        ((TextView) findCachedViewById(ViewIds.tv_auditorstatu)).setText(offlineAuditorData.getAuditStatus().getText());
    }

    /**
     * 审核-通过或拒绝
     */
    void submitAudit(String reason){
        LoadingHelper.show(activity);
        Map<String,Object> map = new HashMap<>();
        map.put("id",packageId);
        // A null or empty reason means approval, and any other text rejects with that text as the
        // memo. For example, submitAudit("") sends the id and APPROVED, while submitAudit("no
        // proof") sends the id, memo "no proof" and REJECTED.
        if(reason == null || reason.length() == 0) {
            map.put("auditStatus", "APPROVED");
        }else{
            map.put("memo",reason);
            map.put("auditStatus", "REJECTED");
        }
        // The map is turned into a request body, and the response goes to an
        // OfflinePackageSubmitCallback that holds this activity.
        request(BaseActivity.Companion.getService().auditAgentWorkflow(toRequestBody(map)), new OfflinePackageSubmitCallback(this));
    }

    // 按id缓存已查找到的视图
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        // On a miss, findViewById is called and its result stored; a null result is stored too,
        // but because get then returns null, the next call searches again.
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    // Reached from the callbacks and listeners of this package.
    static OfflineAuditorData getOfflineAuditorData(OfflinePackageDetailActivity activity) {
        // Returns null until setOfflineAuditorData has been called.
        return activity.offlineAuditorData;
    }

    static void setOfflineAuditorData(OfflinePackageDetailActivity activity, OfflineAuditorData data) {
        // Must run before bindDetailsOf, because bindDetails dereferences this field without a
        // null check.
        activity.offlineAuditorData = data;
    }

    static void bindDetailsOf(OfflinePackageDetailActivity activity) {
        activity.bindDetails();
    }

    static Activity getActivity(OfflinePackageDetailActivity activity) {
        // Returns BaseActivity's activity field, the same one bindDetails passes to image loading.
        return activity.activity;
    }

    static void showMessageOf(OfflinePackageDetailActivity activity, String message) {
        activity.showToast(message);
    }

    static void submitAuditOf(OfflinePackageDetailActivity activity, String reason) {
        // Approves when reason is null or empty and rejects otherwise, as decided in submitAudit.
        activity.submitAudit(reason);
    }
}

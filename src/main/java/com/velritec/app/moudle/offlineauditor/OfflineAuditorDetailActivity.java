/*
 * Shows one offline auditor request and lets the user approve or reject it. The request id comes
 * from the intent in initIntentData, and loadAuditorDetail fetches that record with a
 * DetailLoadCallback built on this activity. Static helpers give that outside code a way to store
 * the record in offlineAuditorData, redraw the views with fillDetailViews, show toasts and submit
 * a decision. fillDetailViews copies the record's fields into cached views and picks which blocks
 * to show from the audit status name. postAuditDecision sends the approve or reject decision for
 * the same id.
 */
package com.velritec.app.moudle.offlineauditor;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.offlineauditor.OfflineAuditorData;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.LoadingHelper;
import com.obratra.base.util.ViewUtils;
import com.obratra.base.view.TitleLayout;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.Map;

public final class OfflineAuditorDetailActivity extends BaseActivity {
    /**
     * Maps a view id to its View and is filled lazily by findCachedViewById, so each id is
     * searched with findViewById once while the lookup finds a view.
     */
    private HashMap viewCache;
    /**
     * Set from the intent and used twice: as the key of the detail fetch and as the "id" parameter
     * of the audit submission.
     */
    private long auditorId;
    /**
     * Holds null until one of the setter helpers stores a record; every read in fillDetailViews
     * throws UninitializedPropertyAccessException while it is null.
     */
    private OfflineAuditorData offlineAuditorData;

    /* Static accessors for the private members of this activity. */

    public static final void accessPostAuditDecision(OfflineAuditorDetailActivity activity, String memo) {
        activity.postAuditDecision(memo);
    }

    /**
     * Unlike getOfflineAuditorData further down, this throws instead of returning null when no
     * record has been stored yet.
     */
    public static final OfflineAuditorData accessGetOfflineAuditorData(OfflineAuditorDetailActivity activity) {
        OfflineAuditorData offlineAuditorData = activity.offlineAuditorData;
        if (offlineAuditorData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("offlineAuditorData");
            throw null;
        }
        return offlineAuditorData;
    }

    public static final void accessFillDetailViews(OfflineAuditorDetailActivity activity) {
        activity.fillDetailViews();
    }

    public static final Activity accessGetActivity(OfflineAuditorDetailActivity activity) {
        // Returns the activity field inherited from BaseActivity, the same object
        // postAuditDecision passes to LoadingHelper.
        return activity.activity;
    }

    public static final void accessShowMessage(OfflineAuditorDetailActivity activity, String message) {
        activity.showToast(message);
    }

    public static final void accessSetOfflineAuditorData(OfflineAuditorDetailActivity activity, OfflineAuditorData offlineAuditorData) {
        activity.offlineAuditorData = offlineAuditorData;
    }

    private final void loadAuditorDetail() {
        // auditorId is read when the call is built, so a request made before initIntentData has
        // run would use the default of 0.
        request(BaseActivity.Companion.getApiService().getOfflineAuditor(this.auditorId), new DetailLoadCallback(this));
    }

    /**
     * Reads the record field by field and checks the field again before each read, throwing as
     * soon as it is null. The deep nesting keeps every view update behind those checks, so views
     * before the failure are already written.
     */
    private final void fillDetailViews() {
        TextView requestNameView = (TextView) findCachedViewById(ViewIds.tv_requestname);
        Intrinsics.checkExpressionValueIsNotNull(requestNameView, "tv_requestname");
        OfflineAuditorData offlineAuditorData2 = this.offlineAuditorData;
        if (offlineAuditorData2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("offlineAuditorData");
            throw null;
        }
        requestNameView.setText(offlineAuditorData2.getUserName());
        TextView agentLevelView = (TextView) findCachedViewById(ViewIds.tv_requestagentlevel);
        Intrinsics.checkExpressionValueIsNotNull(agentLevelView, "tv_requestagentlevel");
        OfflineAuditorData offlineAuditorData3 = this.offlineAuditorData;
        if (offlineAuditorData3 != null) {
            // Agent level and workflow type are read through nested value objects, and only their
            // display text is shown.
            agentLevelView.setText(offlineAuditorData3.getAgentLevelVo().getText());
            TextView requestTimeView = (TextView) findCachedViewById(ViewIds.tv_requesttime);
            Intrinsics.checkExpressionValueIsNotNull(requestTimeView, "tv_requesttime");
            OfflineAuditorData offlineAuditorData4 = this.offlineAuditorData;
            if (offlineAuditorData4 != null) {
                // The raw create time is turned into display text by AppUtils.formatDateTime
                // before it reaches the view.
                requestTimeView.setText(AppUtils.companion.formatDateTime(offlineAuditorData4.getCreateTime()));
                TextView nameTipView = (TextView) findCachedViewById(ViewIds.tv_nametip);
                Intrinsics.checkExpressionValueIsNotNull(nameTipView, "tv_nametip");
                // The same tv_nametip view gets a second label further down, which replaces this
                // one whenever the method gets that far.
                nameTipView.setText("审核用户：");
                TextView accountView = (TextView) findCachedViewById(ViewIds.tv_account);
                Intrinsics.checkExpressionValueIsNotNull(accountView, "tv_account");
                OfflineAuditorData offlineAuditorData5 = this.offlineAuditorData;
                if (offlineAuditorData5 != null) {
                    accountView.setText(offlineAuditorData5.getCellphone());
                    TextView nameView = (TextView) findCachedViewById(ViewIds.tv_name);
                    Intrinsics.checkExpressionValueIsNotNull(nameView, "tv_name");
                    OfflineAuditorData offlineAuditorData6 = this.offlineAuditorData;
                    if (offlineAuditorData6 != null) {
                        nameView.setText(offlineAuditorData6.getName());
                        TextView typeView = (TextView) findCachedViewById(ViewIds.tv_requestType);
                        Intrinsics.checkExpressionValueIsNotNull(typeView, "tv_requestType");
                        OfflineAuditorData offlineAuditorData7 = this.offlineAuditorData;
                        if (offlineAuditorData7 != null) {
                            typeView.setText(offlineAuditorData7.getWorkflowType().getText());
                            TextView wechatView = (TextView) findCachedViewById(ViewIds.tv_wechat);
                            Intrinsics.checkExpressionValueIsNotNull(wechatView, "tv_wechat");
                            OfflineAuditorData offlineAuditorData8 = this.offlineAuditorData;
                            if (offlineAuditorData8 != null) {
                                // str holds the fallback text and is reused for the identity view
                                // below, so both fields show the same placeholder when empty.
                                String str = "无";
                                // When isEmptyString reports the WeChat value as empty, the
                                // fallback is shown; otherwise the value itself is.
                                wechatView.setText(AppUtils.companion.isEmptyString(offlineAuditorData8.getWechat()) ? str : offlineAuditorData8.getWechat());
                                TextView identityView = (TextView) findCachedViewById(ViewIds.tv_id);
                                Intrinsics.checkExpressionValueIsNotNull(identityView, "tv_id");
                                OfflineAuditorData offlineAuditorData9 = this.offlineAuditorData;
                                if (offlineAuditorData9 != null) {
                                    // str keeps the fallback unless the identity is non-empty, in
                                    // which case it is replaced by the identity before setText.
                                    if (!AppUtils.companion.isEmptyString(offlineAuditorData9.getIdentity())) {
                                        OfflineAuditorData offlineAuditorData10 = this.offlineAuditorData;
                                        if (offlineAuditorData10 != null) {
                                            str = offlineAuditorData10.getIdentity();
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("offlineAuditorData");
                                            throw null;
                                        }
                                    }
                                    identityView.setText(str);
                                    OfflineAuditorData offlineAuditorData11 = this.offlineAuditorData;
                                    if (offlineAuditorData11 != null) {
                                        // The third argument false makes the comparison
                                        // case-sensitive, so "pending" would not match. The button
                                        // row is only ever made visible here, never hidden.
                                        if (StringsKt.equals(offlineAuditorData11.getAuditStatus().getName(), "PENDING", false)) {
                                            ViewUtils.show((LinearLayout) findCachedViewById(ViewIds.ll_button));
                                        }
                                        OfflineAuditorData offlineAuditorData12 = this.offlineAuditorData;
                                        if (offlineAuditorData12 != null) {
                                            // The rejected block shows the record's memo, the
                                            // field that postAuditDecision fills when it rejects.
                                            if (StringsKt.equals(offlineAuditorData12.getAuditStatus().getName(), "REJECTED", false)) {
                                                ViewUtils.show((RelativeLayout) findCachedViewById(ViewIds.rl_reject));
                                                TextView rejectReasonView = (TextView) findCachedViewById(ViewIds.tv_rejectreson);
                                                Intrinsics.checkExpressionValueIsNotNull(rejectReasonView, "tv_rejectreson");
                                                OfflineAuditorData offlineAuditorData13 = this.offlineAuditorData;
                                                if (offlineAuditorData13 != null) {
                                                    rejectReasonView.setText(offlineAuditorData13.getMemo());
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("offlineAuditorData");
                                                    throw null;
                                                }
                                            }
                                            // Overwrites the label set on tv_nametip earlier, so
                                            // this text is the one left showing.
                                            TextView recommendTipView = (TextView) findCachedViewById(ViewIds.tv_nametip);
                                            Intrinsics.checkExpressionValueIsNotNull(recommendTipView, "tv_nametip");
                                            recommendTipView.setText("推荐用户：");
                                            TextView auditorView = (TextView) findCachedViewById(ViewIds.tv_auditor);
                                            Intrinsics.checkExpressionValueIsNotNull(auditorView, "tv_auditor");
                                            // Builds "name | cellphone | level text" from the
                                            // first relation auditor; for name A, cellphone B and
                                            // level C the text is "A | B | C".
                                            StringBuilder sb = new StringBuilder();
                                            OfflineAuditorData offlineAuditorData14 = this.offlineAuditorData;
                                            // Without relation auditors the recommender stays
                                            // empty and only the status is shown.
                                            if (offlineAuditorData14 != null && !AppUtils.companion.isNotEmpty(offlineAuditorData14.getRelationAuditors())) {
                                                ((TextView) findCachedViewById(ViewIds.tv_auditorstatu)).setText(offlineAuditorData14.getAuditStatus().getText());
                                                return;
                                            }
                                            // Reached with a non-empty relation list; only element
                                            // 0 is read, and any further relation auditors are
                                            // ignored.
                                            if (offlineAuditorData14 != null) {
                                                sb.append(offlineAuditorData14.getRelationAuditors().get(0).getAuditorName());
                                                sb.append(" | ");
                                                OfflineAuditorData offlineAuditorData15 = this.offlineAuditorData;
                                                if (offlineAuditorData15 != null) {
                                                    sb.append(offlineAuditorData15.getRelationAuditors().get(0).getAuditorCellphone());
                                                    sb.append(" | ");
                                                    OfflineAuditorData offlineAuditorData16 = this.offlineAuditorData;
                                                    if (offlineAuditorData16 != null) {
                                                        sb.append(offlineAuditorData16.getRelationAuditors().get(0).getAuditorAgentLevelVo().getText());
                                                        // The auditor line is set only on this path; on the
                                                        // early return above it keeps whatever text the
                                                        // layout gave it.
                                                        auditorView.setText(sb.toString());
                                                        TextView statusView = (TextView) findCachedViewById(ViewIds.tv_auditorstatu);
                                                        Intrinsics.checkExpressionValueIsNotNull(statusView, "tv_auditorstatu");
                                                        OfflineAuditorData offlineAuditorData17 = this.offlineAuditorData;
                                                        if (offlineAuditorData17 != null) {
                                                            // Both exits of the method end by showing the audit
                                                            // status text in tv_auditorstatu.
                                                            statusView.setText(offlineAuditorData17.getAuditStatus().getText());
                                                            return;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("offlineAuditorData");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("offlineAuditorData");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("offlineAuditorData");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("offlineAuditorData");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("offlineAuditorData");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("offlineAuditorData");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("offlineAuditorData");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("offlineAuditorData");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("offlineAuditorData");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("offlineAuditorData");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("offlineAuditorData");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("offlineAuditorData");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("offlineAuditorData");
        throw null;
    }

    /* An empty memo approves the request; a non-empty memo rejects it with that memo. */
    private final void postAuditDecision(String memo) {
        // The loading indicator is shown before the request is built, so it is up while the
        // submission is in flight.
        LoadingHelper.show(this.activity);
        Map<String, Object> params = new HashMap<>();
        // The key is the same auditorId used to fetch the detail, so the decision applies to the
        // record on screen.
        params.put("id", this.auditorId);
        // A null or zero-length memo approves: "" gives {id, auditStatus=APPROVED}, while "bad"
        // gives {id, memo=bad, auditStatus=REJECTED}.
        if (memo == null || memo.length() == 0) {
            params.put("auditStatus", "APPROVED");
        } else {
            // The memo is sent only with a rejection; an approval carries no memo key at all.
            params.put("memo", memo);
            params.put("auditStatus", "REJECTED");
        }
        // Params go through toRequestBody, and SubmitAuditCallback handles the result.
        request(BaseActivity.Companion.getApiService().auditAgentWorkflow(toRequestBody(params)), new SubmitAuditCallback(this));
    }

    @Override
    protected void loadData() {
        // The base class work runs first, then the detail fetch for auditorId is started.
        super.loadData();
        loadAuditorDetail();
    }

    @Override
    protected void initIntentData() {
        super.initIntentData();
        // A missing "value" extra leaves the id at 0, and that 0 is then used for both fetch and
        // submission.
        this.auditorId = getIntent().getLongExtra("value", 0);
    }

    @Override
    protected void initListeners() {
        // After the base listeners, the title's left image, the reject text and the agree text
        // each get their own listener, all built with this activity.
        super.initListeners();
        ((TitleLayout) findCachedViewById(ViewIds.qTitleLayout)).setOnLeftImageViewClickListener(new DetailBackListener(this));
        ((TextView) findCachedViewById(ViewIds.tv_reject)).setOnClickListener(new RejectClickListener2(this));
        ((TextView) findCachedViewById(ViewIds.tv_agree)).setOnClickListener(new ApproveClickListener(this));
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        // The content view must be set before findCachedViewById is used, since the cache stores
        // whatever findViewById returns at that time.
        setContentView(R.layout.activity_offlineauditordetail_layout);
    }

    /**
     * Returns the view for the id from the cache, creating the map on first use.
     */
    public View findCachedViewById(int i2) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i2));
        // A null lookup result is stored, but it reads back as null, so findViewById is tried
        // again on the next call.
        if (view == null) {
            view = findViewById(i2);
            this.viewCache.put(Integer.valueOf(i2), view);
        }
        return view;
    }

    // Names the callbacks and listeners of this package use. The data reads null until loaded,
    // so taps before then are ignored.
    public static final OfflineAuditorData getOfflineAuditorData(OfflineAuditorDetailActivity activity) {
        // Returns the field as it is, so callers see null before a record has been stored instead
        // of getting an exception.
        return activity.offlineAuditorData;
    }

    public static final void setOfflineAuditorData(OfflineAuditorDetailActivity activity, OfflineAuditorData offlineAuditorData) {
        // Only stores the record; the views change once refreshDetails or fillDetailViews is
        // called afterwards.
        activity.offlineAuditorData = offlineAuditorData;
    }

    public static final void refreshDetails(OfflineAuditorDetailActivity activity) {
        // Redraws from the stored record, so it throws if called before a record has been set.
        activity.fillDetailViews();
    }

    public static final Activity getActivity(OfflineAuditorDetailActivity activity) {
        return activity.activity;
    }

    public static final void showMessage(OfflineAuditorDetailActivity activity, String message) {
        // Delegates to showToast inherited from BaseActivity.
        activity.showToast(message);
    }

    public static final void submitAudit(OfflineAuditorDetailActivity activity, String memo) {
        // Same as accessPostAuditDecision: an empty or null memo approves, and any other memo
        // rejects.
        activity.postAuditDecision(memo);
    }
}

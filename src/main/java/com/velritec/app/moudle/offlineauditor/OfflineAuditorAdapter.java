/*
 * Binds one row of the offline audit list: applicant name, agent level, creation time, workflow
 * type and audit status text. Three optional parts are shown only when the item calls for them.
 * Each bind hides those parts first and then shows them by condition, so the result depends only
 * on the current item.
 */
package com.velritec.app.moudle.offlineauditor;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.datamodel.offlineauditor.OfflineAuditorData;
import com.velritec.app.util.AppUtils;
import com.obratra.base.adapter.BaseListAdapter;
import com.obratra.base.adapter.BaseViewHolder;
import com.obratra.base.util.ViewUtils;

import java.util.List;

public class OfflineAuditorAdapter extends BaseListAdapter<OfflineAuditorData> {

	public OfflineAuditorAdapter(Activity context, List<OfflineAuditorData> mDataList, int layoutResId) {
		super(context, mDataList, layoutResId);
	}

	@Override
	public void convert(final int position, BaseViewHolder viewHolder, final OfflineAuditorData item) {
		TextView tv_requestname = (TextView) viewHolder.getView(R.id.tv_requestname);
		TextView tv_requestType = (TextView) viewHolder.getView(R.id.tv_requestType);
		TextView tv_requestagentlevel = (TextView) viewHolder.getView(R.id.tv_requestagentlevel);
		TextView tv_requesttime = (TextView) viewHolder.getView(R.id.tv_requesttime);
		TextView tv_nametip = (TextView) viewHolder.getView(R.id.tv_nametip);
		TextView tv_auditor = (TextView) viewHolder.getView(R.id.tv_auditor);
		TextView tv_auditorstatu = (TextView) viewHolder.getView(R.id.tv_auditorstatu);
		LinearLayout ll_auditor = (LinearLayout) viewHolder.getView(R.id.ll_auditor);
		RelativeLayout rl_auditor = (RelativeLayout) viewHolder.getView(R.id.rl_auditor);
		TextView tv_voucher = (TextView) viewHolder.getView(R.id.tv_voucher);

		// The code below only ever reveals these parts, so hiding them here is what keeps an
		// earlier item's panels from staying visible.
		ViewUtils.hide(rl_auditor);
		ViewUtils.hide(ll_auditor);
		ViewUtils.hide(tv_voucher);

		tv_requestname.setText(item.getUserName());
		tv_requestagentlevel.setText(item.getAgentLevelVo().getText());
		tv_requesttime.setText(AppUtils.Companion.formatDateTime(item.getCreateTime()));
		tv_requestType.setText(item.getWorkflowType().getText());
		// The audit panel appears only for status name PENDING. equals is called on the name, so
		// getName must not return null.
		if (item.getAuditStatus().getName().equals("PENDING")) {
			ViewUtils.show(rl_auditor);
		}
		// Only the first related auditor is shown, as name, cellphone and level text joined by
		// vertical bars.
		if (AppUtils.Companion.isNotEmptyCollection(item.getRelationAuditors())) {
			ViewUtils.show(ll_auditor);
			tv_nametip.setText("推荐用户：");
			tv_auditor.setText(((OfflineAuditorData) item.getRelationAuditors().get(0)).getAuditorName() + " | "
					+ ((OfflineAuditorData) item.getRelationAuditors().get(0)).getAuditorCellphone() + " | "
					+ ((OfflineAuditorData) item.getRelationAuditors().get(0)).getAuditorAgentLevelVo().getText());
		}
		// The voucher link appears only when proofs are uploaded, and its listener is set anew for
		// each such item.
		if (item.isDirectPaymentProofsUploaded()) {
			ViewUtils.show(tv_voucher);
			tv_voucher.setOnClickListener(new VoucherClickListener(this, item));
		}
		// The status text is set for every status, pending or not.
		tv_auditorstatu.setText(item.getAuditStatus().getText());
	}
}

/*
 * Binds one payment-proof row: a submitter block with label, creation time, optional memo and
 * pictures, plus a brand reply block with update time and reason that is shown only for audit
 * status 3. The label and brand name come from the constructor and are the same for every row;
 * tapping a picture opens a pager over that proof's pictures.
 */
package com.velritec.app.moudle.order;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obratra.base.adapter.BaseListAdapter;
import com.obratra.base.adapter.BaseViewHolder;
import com.obratra.base.util.ViewUtils;
import com.velritec.app.R;
import com.velritec.app.datamodel.order.PaymentProofs;
import com.velritec.app.util.AppUtils;
import com.velritec.app.view.ViewGroupPic;

import java.util.List;

public class PaymentProofAdapter extends BaseListAdapter<PaymentProofs> {

    /**
     * Text shown as the submitter's name on every row.
     */
    private String selfLabel;
    private String brandName;   //品牌名

    public PaymentProofAdapter(Activity activity, List<PaymentProofs> datas, int layoutId, String selfLabel, String brandName) {
        super(activity, datas, layoutId);
        this.selfLabel = selfLabel;
        this.brandName = brandName;
    }

    @Override
    public void bindView(int position, BaseViewHolder holder, PaymentProofs item) {
        LinearLayout llBrand = (LinearLayout) holder.getView(R.id.ll_brand);
        TextView tvBrandName = (TextView) holder.getView(R.id.tv_brandname);
        TextView tvBrandTime = (TextView) holder.getView(R.id.tv_brandtime);
        TextView tvReject = (TextView) holder.getView(R.id.tv_reject);
        TextView tvMyself = (TextView) holder.getView(R.id.tv_myself);
        TextView tvTime = (TextView) holder.getView(R.id.tv_time);

        TextView tvDescription = (TextView) holder.getView(R.id.tv_description);
        ViewGroupPic qPic = (ViewGroupPic) holder.getView(R.id.qpic);


        // Both optional parts start hidden because a holder's views can be reused across
        // positions; without this, a row could keep an earlier item's reply or memo visible.
        ViewUtils.hide(llBrand);
        ViewUtils.hide(tvDescription);

        // audit status 3: show the brand's reply with its reason
        if (item.getAuditStatus().getCode() == 3) {
            ViewUtils.show(llBrand);
            tvBrandName.setText(brandName);
            tvBrandTime.setText(AppUtils.Companion.formatDateTime(item.getUpdateTime()));
            tvReject.setText(item.getReason());
        }
        tvMyself.setText(selfLabel);
        tvTime.setText(AppUtils.Companion.formatDateTime(item.getCreateTime()));
        if (AppUtils.Companion.isNotEmptyString(item.getMemo())) {
            ViewUtils.show(tvDescription);
            tvDescription.setText(item.getMemo());
        }
        // Otherwise all child views are removed, so thumbnails from an earlier bind do not remain.
        if (AppUtils.Companion.isNotEmptyCollection(item.getPictures())) {
            qPic.setPictures(getActivity(), item.getPictures(), true);
        } else {
            qPic.removeAllViews();
        }
        // A new listener is set on each bind so that it holds the item now shown, not an earlier
        // one.
        qPic.setOnItemClickListener(new PicClickListener(this, item));

    }
}

/*
 * Fills the red packet detail form of DetailsAgentRPAcitivity from the reply to its getRedPacket
 * request. On a reply whose isOk is true it copies the name, amounts and dates into the activity's
 * cached views. Two server fields decide which parts of the form appear: productScope chooses
 * between all products and a counted selection, and validType chooses between a day count and
 * fixed start and end times. A null or not-ok reply leaves the form untouched.
 */
package com.velritec.app.moudle.redpacket;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.redpacket.AgentRpBean;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.util.AppUtils;
import com.obratra.base.util.ViewUtils;

public final class AgentRpDetailCallback extends DefaultSubscriber<BaseRequset<AgentRpBean>> {
    /**
     * Its getCachedView supplies every view this callback writes.
     */
    final DetailsAgentRPAcitivity activity;

    AgentRpDetailCallback(DetailsAgentRPAcitivity activity) {
        // The first constructor argument keeps its default.
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseRequset<AgentRpBean> t, int code) {
        if (t != null && t.isOk()) {
            AgentRpBean data = t.getData();
            ((EditText) this.activity.getCachedView(ViewIds.ev_name)).setText(data.getName());
            TextView typeView = (TextView) this.activity.getCachedView(ViewIds.tv_type);
            String typeText;
            // Calling equals on the constant avoids a NullPointerException when productScope is
            // null, and sends a null scope to the selected-products branch.
            if ("ALL".equals(data.getProductScope())) {
                ViewUtils.hide((RelativeLayout) this.activity.getCachedView(ViewIds.layout_select_pruduct));
                typeText = "全部商品";
            } else {
                ViewUtils.show((RelativeLayout) this.activity.getCachedView(ViewIds.layout_select_pruduct));
                TextView selectView = (TextView) this.activity.getCachedView(ViewIds.tv_select_pruduct);
                // A count of 3 gives the label "3件商品".
                selectView.setText(data.getCountProducts() + "件商品");
                typeText = "指定商品";
            }
            typeView.setText(typeText);
            ((EditText) this.activity.getCachedView(ViewIds.ev_amount)).setText(AppUtils.companion.formatMoney(data.getAmount()));
            ((EditText) this.activity.getCachedView(ViewIds.ev_threshold)).setText(AppUtils.companion.formatMoney(data.getThreshold()));
            TextView typeTimeView = (TextView) this.activity.getCachedView(ViewIds.tv_type_time);
            String typeTimeText;
            // Any validType other than VALID_DAYS, null included, takes the fixed-date branch with
            // formatted start and end times.
            if ("VALID_DAYS".equals(data.getValidType())) {
                ViewUtils.show((RelativeLayout) this.activity.getCachedView(ViewIds.layout_specified_time));
                ViewUtils.hide((LinearLayout) this.activity.getCachedView(ViewIds.layout_valid_days));
                TextView dayView = (TextView) this.activity.getCachedView(ViewIds.day);
                // 7 valid days give the label "7天".
                dayView.setText(data.getValidDays() + "天");
                typeTimeText = "领取当日开始N天内有效";
            } else {
                ViewUtils.show((LinearLayout) this.activity.getCachedView(ViewIds.layout_valid_days));
                ViewUtils.hide((RelativeLayout) this.activity.getCachedView(ViewIds.layout_specified_time));
                TextView startView = (TextView) this.activity.getCachedView(ViewIds.tv_start_time);
                startView.setText(AppUtils.companion.formatDateTime(data.getStartTime()));
                TextView endView = (TextView) this.activity.getCachedView(ViewIds.tv_end_time);
                endView.setText(AppUtils.companion.formatDateTime(data.getEndTime()));
                typeTimeText = "固定日期";
            }

            // Both branches assign typeTimeText, so each successful reply writes this label
            // exactly once.
            typeTimeView.setText(typeTimeText);
        }

    }
}

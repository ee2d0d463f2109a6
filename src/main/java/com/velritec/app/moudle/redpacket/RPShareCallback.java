/*
 * Builds the share payload after a red-packet share request succeeds and opens the share popup
 * from the fragment's activity. The title is the current user's nickname and the image is the
 * supplier logo from the system config. The link joins the red-packet management URL with the
 * response's rp and stoken values and the user's supplier id.
 */
package com.velritec.app.moudle.redpacket;

import android.app.Activity;

import com.velritec.app.datamodel.redpacket.RPShareBean;
import com.velritec.app.datamodel.user.SystemCofig;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.util.AppUtils;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 红包分享信息回调
 */
public final class RPShareCallback extends DefaultSubscriber<BaseRequset<RPShareBean>> {
    final AgentRpFragment fragment;

    RPShareCallback(AgentRpFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseRequset<RPShareBean> data, int resultCode) {
        // A null or non-OK response opens no dialog.
        if (data == null || !data.isOk()) {
            return;
        }
        HashMap<String, Object> shareMap = new HashMap<>();
        User user = AppUtils.Companion.getCurrentUser();
        String nickname;
        // A missing user or nickname becomes an empty title.
        if (user == null || (nickname = user.getNickname()) == null) {
            nickname = "";
        }
        shareMap.put("share_title", nickname);
        shareMap.put("share_content", "送你专属红包，先领先得尽享优惠~");
        SystemCofig systemConfig = AppUtils.Companion.getSystemConfig();
        String logoUrl;
        // A missing config or logo URL becomes an empty image.
        if (systemConfig == null || (logoUrl = systemConfig.getSupplierLogoUrl()) == null) {
            logoUrl = "";
        }
        shareMap.put("share_img", logoUrl);
        SystemCofig systemCofig = AppUtils.Companion.getSystemConfig();
        String redPacketEntryUrl = systemCofig != null ? systemCofig.getSupplierRedPacketMgtUrl() : null;
        StringBuilder buyCode = new StringBuilder();
        RPShareBean rpshare = data != null ? data.getData() : null;
        // The link suffix is rp, "&stoken=", stoken and "&supplierId=", then the id: rp "a1",
        // stoken "t9" and supplier 42 give base + "a1&stoken=t9&supplierId=42".
        buyCode = buyCode.append(rpshare != null ? rpshare.getRp() : null).append("&stoken=");
        rpshare = data != null ? data.getData() : null;
        buyCode = buyCode.append(rpshare != null ? rpshare.getStoken() : null).append("&supplierId=");
        User u = AppUtils.Companion.getCurrentUser();
        // supplierId is boxed as Long so that a missing user can add null.
        shareMap.put("share_url", redPacketEntryUrl + buyCode.append(u != null ? Long.valueOf(u.getSupplierId()) : null).toString());
        Activity activity = this.fragment.fatherActivity;
        AppUtils.Companion.showPopupDialog(activity, shareMap, 4);

    }
}

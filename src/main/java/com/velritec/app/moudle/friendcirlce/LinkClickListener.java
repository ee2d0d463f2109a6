/*
 * Opens the target of a link message tapped in a ChatMessageAdapter row. The link's view field
 * decides between a native order-detail screen and a web page.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.View;

import com.velritec.app.datamodel.msg.MsgContent;
import com.velritec.app.moudle.order.OrderDetailActivity;
import com.velritec.app.moudle.webview.BaseWebview;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.IntentHelper;

class LinkClickListener implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final MsgContent content;

    LinkClickListener(ChatMessageAdapter adapter,MsgContent content){
        this.adapter = adapter;
        this.content = content;
    }
    @Override
    public void onClick(View v) {
        // A link without a param does nothing.
        if(content.getLink().getParam()!= null){
            if(content.getLink().getView()!=null&&content.getLink().getView().equals("NATIVE")){
                // Under NATIVE, only the ORDER_DETAIL type opens anything. Its param must parse as
                // a long, so "1024" opens order 1024, and a non-numeric param throws
                // NumberFormatException.
                if(content.getLink().getType()!=null&&content.getLink().getType().equals(
                        "ORDER_DETAIL")){
                    IntentHelper.Companion.start(adapter.activity,Long.parseLong(content.getLink().getParam()), OrderDetailActivity.class);

                }

            }else if(content.getLink().getView()!=null&&content.getLink().getView().equals("WEB")){
                // For WEB, the param is turned into a full address by buildUrl and opened in
                // BaseWebview.
                IntentHelper.Companion.start(adapter.activity,AppUtils.Companion.buildUrl(content.getLink().getParam()), BaseWebview.class);
            }
        }

    }
}

/*
 * Handles a tap on a rich-text card according to its link. A "NATIVE" link opens the order detail
 * or inventory order detail screen with param parsed as a long, and a "WEB" link opens BaseWebview
 * with param passed through appendToken. The view and type names are compared ignoring case, and
 * any other view or type does nothing.
 */
package com.velritec.app.moudle.chat

import android.app.Activity
import android.view.View

import com.velritec.app.datamodel.msg.MsgContent
import com.velritec.app.moudle.order.OrderDetailActivity
import com.velritec.app.moudle.order.ShipmentOrderDetailActivity
import com.velritec.app.moudle.webview.BaseWebview
import com.velritec.app.util.AppUtils

class LinkClickListener(private val adapter: ChatAdapter, private val content: MsgContent) : View.OnClickListener {
    override fun onClick(v: View) {
        // The null-safe calls make a missing link or view count as no match rather than throwing.
        if (content.link?.view?.equals("NATIVE",true) == true) {
            if (content.link?.type?.equals("ORDER_DETAIL",true) == true) {
                com.velritec.app.util.IntentHelper.startActivityWithLong(adapter.context as Activity,
                        AppUtils.parseLongSafe(content.link.param),
                        OrderDetailActivity::class.java)
            }else if(content.link?.type?.equals("INVENTORY_ORDER_DETAIL",true) == true){
                com.velritec.app.util.IntentHelper.startActivityWithLong(adapter.context as Activity,
                        AppUtils.parseLongSafe(content.link.param),
                        ShipmentOrderDetailActivity::class.java)
            }
        } else if (content.link?.view?.equals("WEB",true) == true) {
            // appendToken adds the token to the link's param before it is passed on to the web
            // view.
            com.velritec.app.util.IntentHelper.startActivityWithValue(adapter.context as Activity,
                    AppUtils.appendToken(content.link.param),
                    BaseWebview::class.java)
        }
    }
}

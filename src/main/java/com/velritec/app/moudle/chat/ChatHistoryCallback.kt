/*
 * Handles a page of chat history: on an OK response it stores the total on the activity as
 * pendingCount and passes the items to the adapter's addHistory. In onFinish it turns off the
 * swipe-refresh spinner.
 */
package com.velritec.app.moudle.chat

import android.support.v4.widget.SwipeRefreshLayout

import com.velritec.app.ViewIds
import com.velritec.app.datamodel.msg.ChatBean
import com.velritec.app.http.BaseRequset
import com.velritec.app.http.DefaultSubscriber
import com.velritec.app.http.SuperItems

class ChatHistoryCallback(private val activity: NewChatActivity, private val isRefresh: Boolean) : DefaultSubscriber<BaseRequset<SuperItems<ChatBean>>>() {

    override fun onSuccess(requset: BaseRequset<SuperItems<ChatBean>>?, requestCode: Int) {
        if (requset != null && requset.isOk) {
            activity.pendingCount = requset.data.total
            // isRefresh is passed straight through, and it decides whether the list keeps its
            // place or jumps to the bottom.
            activity.adapter.addHistory(requset.data?.items as ArrayList<ChatBean>, isRefresh)
        }
    }

    override fun onFinish() {
        super.onFinish()
        (activity.findView(ViewIds.swipe_refresh) as SwipeRefreshLayout).isRefreshing = false
    }
}

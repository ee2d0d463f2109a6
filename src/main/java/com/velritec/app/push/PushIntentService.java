/*
 * Receives GeTui push callbacks, registers the issued client id with the server, and turns
 * pass-through payloads into actions. A payload is JSON parsed into a PushMessage. Type CMD can
 * log the user out. Type NOTI carries a nested JSON PushData whose notification type selects the
 * activity that a tapped notification opens, and createLaunchIntent supplies the target for
 * document upload notices.
 */
package com.velritec.app.push;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.orhanobut.logger.Logger;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.velritec.app.activity.MainActivity;
import com.velritec.app.http.ApiClient;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.PrefsHelper;
import com.velritec.app.datamodel.msg.PushData;
import com.velritec.app.datamodel.msg.PushMessage;
import com.velritec.app.moudle.discovery.GoodRecommendDetailsActivity;
import com.velritec.app.moudle.order.ShipmentOrderDetailActivity;

import java.util.HashMap;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 */

public class PushIntentService extends GTIntentService {

    /**
     * When the app isn't running, the package launch intent starts it fresh. Otherwise
     * MainActivity is brought up with CLEAR_TOP, which clears the activities above it. Both cases
     * set page_index to 2.
     */
    private Intent createLaunchIntent(Context context) {
        Intent celaunchIntent;
        if(!AppUtils.Companion.isAppRunning(context)){
            celaunchIntent = context.getPackageManager().getLaunchIntentForPackage("com.velritec.app");
            celaunchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            celaunchIntent.putExtra("page_index", 2);
        }else{
            celaunchIntent = new Intent();
            //找到需要跳转的类
            celaunchIntent.setClass(context, MainActivity.class);
            celaunchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            celaunchIntent.putExtra("page_index", 2);
        }
        return celaunchIntent;
    }

    /**
     * 获取clientID回调
     * @param context 上下文
     * @param clientid ClientID
     */
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);
        // The client id is kept in preferences and sent with the device id to bindSupplier;
        // PushResponseCallback does nothing with the reply.
        PrefsHelper.putString("clientId", clientid);
        HashMap map = new HashMap();
        map.put("clientId",clientid);
        map.put("deviceId", AppUtils.Companion.getDeviceId());
        ApiClient.getInstance().execute(
                ApiClient.getInstance().getApiService().bindSupplier(AppUtils.Companion.toRequestBody(map)),
                new PushResponseCallback(this)
        );

        Logger.d((Object) ("-------clientId:---------"+clientid));
    }

    /**
     * 透传消息回调
     * @param context 上下文
     * @param msg GTTransmitMessage
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        Log.d("GTIntentService", "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = "
                + messageid + "\npkg = " + pkg + "\ncid = " + cid);

        if (payload == null) {
            Log.e("GTIntentService", "receiver payload = null");
        } else {
            // new String(byte[]) decodes with the platform default charset.
            String data = new String(payload);
            Log.d("GTIntentService", "receiver payload = " + data);
            // Both blocks below are skipped when fromJson returns null.
            PushMessage  temp=AppUtils.Companion.fromJson(data, PushMessage.class);
            //CMD 命令消息
            if(temp!=null){
                // CMD data LOGOUT logs the user out; RELOAD_PROFILE and any other command data do
                // nothing.
                if(temp.getType().equals("CMD")){
                    if(temp.getData().equals("LOGOUT")){
                        //LOGOUT命令，用户退出登录状态
                        AppUtils.Companion.logoutUser();
                    }else if(temp.getData().equals("RELOAD_PROFILE")){
                        //RELOAD_PROFILE命令暂不处理
                    }
                }
            }

            //接受到跳转消息后，根据类型发出可跳转的通知
            if(temp!=null){
                if (temp.getType().equals("NOTI")) {
                    // For NOTI the data field is itself a JSON string and is parsed a second time
                    // into PushData. notiType is compared ignoring case, and types that match no
                    // branch show nothing.
                    PushData data2 = AppUtils.Companion.fromJson(temp.getData(),PushData.class);
                    //接收到的是通知消息，根据消息类型通值得ID跳转到指定的页面

                    if(data2.getNotiType().equalsIgnoreCase("LADING_BILL")){
                        // Lading bill notices open ShipmentOrderDetailActivity with the push value
                        // and the fixed type DELIVERY_BILL.
                        Intent intent=new Intent(context,ShipmentOrderDetailActivity.class);
                        intent.putExtra("value", data2.getValue());
                        intent.putExtra("type", "DELIVERY_BILL");
                        // Math.random()*100 truncates to 0–99, so an id of 500 becomes a value
                        // from 500 to 599. The result serves as both the notification id and the
                        // id extra.
                        int id=temp.getId()+(int)(Math.random() * 100);
                        intent.putExtra("id", id);
                        AppUtils.Companion.showNotification(context,id,temp.getTitle(),intent);
                    }else if(data2.getNotiType().equalsIgnoreCase("PRODUCT_DOCUMENT_UPLOAD")){
                        int id= temp.getId()+(int)(Math.random() * 100);
                        // Document upload notices open the app through createLaunchIntent rather
                        // than a detail page.
                        AppUtils.Companion.showNotification(context,id,temp.getTitle(),createLaunchIntent(context));
                    }else if(data2.getNotiType().equalsIgnoreCase("ARTICLE_SUPPLIER_APP_RECOMMAND")){
                        // Recommendation notices open GoodRecommendDetailsActivity with the push
                        // value, and their id is derived the same way.
                        Intent intent=new Intent(context,GoodRecommendDetailsActivity.class);
                        intent.putExtra("value", data2.getValue());
                        int id=temp.getId()+(int)(Math.random() * 100);
                        AppUtils.Companion.showNotification(context,id,temp.getTitle(),intent);
                    }
                }
            }
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        // Online state changes are only logged.
        Log.d("GTIntentService", "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    /**
     *
     * 服务进程ID回调
     * @param context
     *            上下文
     * @param pid
     *            进程ID
     */
    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d("GTIntentService", "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onNotificationMessageArrived(Context context,
                                             GTNotificationMessage msg) {
    }

    @Override
    public void onNotificationMessageClicked(Context context,
                                             GTNotificationMessage msg) {
    }

}

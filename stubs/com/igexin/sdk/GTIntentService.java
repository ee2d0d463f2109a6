// Stand-in for Getui push SDK (com.igexin.sdk): the base of the app's push service, with a way for
// the stand-in backend (or a test) to deliver a client id or a pass-through payload to it.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.util.ArrayList;
import java.util.List;

public abstract class GTIntentService extends Service {

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Stand-in only: hands a pass-through payload to every push service the app declares. */
    public static void deliver(Context context, String payload) {
        for (GTIntentService service : services(context)) {
            service.onReceiveMessageData(context, new GTTransmitMessage(payload.getBytes(), context.getPackageName(), "stand-in"));
        }
    }

    /** Stand-in only: tells the app's push services the client id the push server gave it. */
    public static void deliverClientId(Context context, String clientId) {
        for (GTIntentService service : services(context)) {
            service.onReceiveClientId(context, clientId);
        }
    }

    /** The services of the manifest that extend this class, each created on the given context. */
    private static List<GTIntentService> services(Context context) {
        List<GTIntentService> services = new ArrayList<>();
        try {
            ServiceInfo[] infos = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            for (ServiceInfo info : infos == null ? new ServiceInfo[0] : infos) {
                Class<?> type = Class.forName(info.name);
                if (GTIntentService.class.isAssignableFrom(type)) {
                    GTIntentService service = (GTIntentService) type.newInstance();
                    service.attachBaseContext(context.getApplicationContext());
                    services.add(service);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return services;
    }
}

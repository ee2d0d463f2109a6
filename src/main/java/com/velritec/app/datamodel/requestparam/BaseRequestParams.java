/*
 * Builds the common fields sent with each request: a user id, the app version, a device id, a
 * device description string and a fixed zz value. The private constructor fills them from the
 * application context and the platform build info. As a result, instances come only from
 * getInstance, which builds a fresh object on every call rather than reusing one. Setters can then
 * overwrite any field.
 */
package com.velritec.app.datamodel.requestparam;

import android.os.Build;

import com.velritec.app.MbbApplication;
import com.velritec.app.util.AppUtils;

/**
 * 基本的request参数
 */
public class BaseRequestParams
{
    private String appType;
    /**
     * Field initializers run before the constructor body. deviceId starts as AppUtils' device id,
     * and setDeviceId replaces it.
     */
    private String deviceId = AppUtils.Companion.getDeviceId();
    private String zz;
    private long   uuid;
    private String ver;

    private BaseRequestParams(){
        // uuid stays at its default 0 when getCurrentUser returns null.
        if(MbbApplication.Companion.getAppContext().getCurrentUser() != null){
            setUuid(MbbApplication.Companion.getAppContext().getCurrentUser().getUserId());
        }

        setVer(AppUtils.Companion.getAppVersionName(MbbApplication.Companion.getAppContext()));

        // Spaces in model and manufacturer become underscores, so manufacturer "Foo Bar" and model
        // "X 1" give android(Foo_Bar::X_1).
        String model = Build.MODEL.replace(" ", "_");
        setAppType("android(" + Build.MANUFACTURER.replace(" ", "_") + "::" + model + ")");

        // zz is always "supplier" after construction; only setZz changes it.
        zz = "supplier";
    }

    /***
     * 每次创建请求参数的时候，调用BaseRequestParams.getInstance()，来获取一个新的基本参数BaseRequestParams。
     */
    public static BaseRequestParams getInstance(){
        return  new BaseRequestParams();
    }
    public String getAppType() {
        return appType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getUuid() {
        return uuid;
    }

    public String getVer() {
        return ver;
    }

    public String getZz() {
        return zz;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUuid(long uuid) {
        this.uuid = uuid;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public void setZz(String zz) {
        this.zz = zz;
    }
}

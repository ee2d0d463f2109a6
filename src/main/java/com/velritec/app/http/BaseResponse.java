/*
 * Common shape of every API reply: a string status code, where "200" means success, and a message.
 * message keeps its built-in default text until a parsed reply or setMessage replaces it.
 */
package com.velritec.app.http;

import com.velritec.app.MbbApplication;
import com.velritec.app.util.ToastHelper;

public class BaseResponse {
    /** 状态码 */
    public String code;
    /** 描述信息 */
    public String message = "网络异常";

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isOk() {
        // For any code other than "200", including null, the message is shown as a toast. Errors
        // while showing it are ignored, so the method still returns false.
        if ("200".equals(code)) {
            return true;
        } else {
            try{
                ToastHelper.Companion.getInstance().show(MbbApplication.Companion.getAppContext(), message);
            }catch (Exception e){

            }
            return false;
        }
    }
    public boolean isOks() {
        // Same "200" test as isOk, without the toast.
        if ("200".equals(code)) {
            return true;
        } else {
            return false;
        }
    }
    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "BaseHttpResult{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}

/*
 * A serializable carrier for a single message text.
 */
package com.velritec.app.util;

import java.io.Serializable;

/**
 * 权限请求成功后随消息传递的提示项
 */
public class ToastInfo implements Serializable {
    public String message;
}

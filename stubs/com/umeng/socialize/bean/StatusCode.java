// Stand-in for Umeng social SDK 4.x: status codes a share listener is told.
package com.umeng.socialize.bean;

public class StatusCode {
    public static final int ST_CODE_ERROR = -1;
}

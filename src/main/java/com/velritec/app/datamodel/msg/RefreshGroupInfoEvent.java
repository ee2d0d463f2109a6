package com.velritec.app.datamodel.msg;

/**
 * 刷新组事件
 *
 */
public class RefreshGroupInfoEvent {
}

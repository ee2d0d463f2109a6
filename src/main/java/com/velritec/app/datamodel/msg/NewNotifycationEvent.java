package com.velritec.app.datamodel.msg;

/**
 * 新公告事件
 *
 */
public class NewNotifycationEvent {
}

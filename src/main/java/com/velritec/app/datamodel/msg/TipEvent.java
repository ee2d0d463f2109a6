package com.velritec.app.datamodel.msg;

/**
 * 提示事件
 *
 */
public final class TipEvent {
}

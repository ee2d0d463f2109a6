/*
 * An empty marker object: it holds no fields, so only its type carries meaning.
 */
package com.velritec.app.datamodel.order;

/**
 *  订单更新事件
 */
public class UpdateEvent {
    public UpdateEvent(){

    }
}

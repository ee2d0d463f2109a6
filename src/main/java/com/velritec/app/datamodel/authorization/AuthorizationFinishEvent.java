package com.velritec.app.datamodel.authorization;

/**
 * 授权完成
 *
 */
public class AuthorizationFinishEvent {
}

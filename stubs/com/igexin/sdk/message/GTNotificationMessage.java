// Stand-in for Getui push SDK: a notification shown by the push service itself.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}

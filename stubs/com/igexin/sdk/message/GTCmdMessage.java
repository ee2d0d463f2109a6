// Stand-in for Getui push SDK: the result of a command sent to the push service.
package com.igexin.sdk.message;

public class GTCmdMessage {
}

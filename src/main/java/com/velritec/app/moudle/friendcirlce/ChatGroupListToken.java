/*
 * Gson type token that captures the generic type List<? extends ChatGroup>, so a stored or
 * received group list can be deserialized without the element type being erased.
 */
package com.velritec.app.moudle.friendcirlce;

import com.google.gson.reflect.TypeToken;
import com.velritec.app.datamodel.msg.ChatGroup;

import java.util.List;

public final class ChatGroupListToken
  extends TypeToken<List<? extends ChatGroup>>
{
  ChatGroupListToken() {}
}

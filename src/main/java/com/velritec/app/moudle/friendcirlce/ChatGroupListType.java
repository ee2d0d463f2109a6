/*
 * Captures the generic type List<? extends ChatGroup> at runtime for Gson, which cannot get it
 * from a plain class literal.
 */
package com.velritec.app.moudle.friendcirlce;

import com.google.gson.reflect.TypeToken;
import com.velritec.app.datamodel.msg.ChatGroup;

import java.util.List;

public final class ChatGroupListType extends TypeToken<List<? extends ChatGroup>> {

    ChatGroupListType() {
    }
}

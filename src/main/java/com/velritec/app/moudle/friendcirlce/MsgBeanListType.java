/*
 * A Gson type token that keeps the generic List<? extends MsgBean> type available at runtime for
 * deserialization.
 */
package com.velritec.app.moudle.friendcirlce;

import com.google.gson.reflect.TypeToken;
import com.velritec.app.datamodel.msg.MsgBean;

import java.util.List;

public final class MsgBeanListType extends TypeToken<List<? extends MsgBean>> {

    MsgBeanListType() {
    }
}

// Stand-in for the supplier backend: one-to-one and group chat messages (history, sending, delivery to
// the signed-in user through the Easemob stand-in), group members, chat users and agent red packets.
package com.velritec.stub.backend;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.velritec.stub.backend.AccountRoutes.str;
import static com.velritec.stub.backend.BackendServer.V4;

final class ChatRoutes {
    private ChatRoutes() {
    }

    static void register(BackendServer s) {
        s.route("GET", V4 + "/chat", true, req -> {
            String me = str(req.user, "cellphone"), other = req.q("toUser");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject m : s.store.list("chatMessages")) {
                if (me.equals(str(m, "sendId")) && other.equals(str(m, "receiver"))
                        || other.equals(str(m, "sendId")) && me.equals(str(m, "receiver"))) {
                    JsonObject copy = m.deepCopy();
                    copy.addProperty("ownMsg", me.equals(str(m, "sendId")));
                    found.add(copy);
                }
            }
            return latest(found, req);
        });
        s.route("GET", V4 + "/chat/{msgId}", true, req -> {
            JsonObject m = s.store.find("chatMessages", "msgId", req.path.get("msgId"));
            if (m == null) throw new BackendServer.Fail("消息不存在");
            return m;
        });
        s.route("POST", V4 + "/chat", true, req -> {
            JsonObject body = req.json();
            String me = str(req.user, "cellphone");
            for (JsonElement receiver : body.getAsJsonArray("receivers")) {
                JsonObject m = new JsonObject();
                m.addProperty("msgId", s.store.nextId());
                m.addProperty("sendId", me);
                m.addProperty("receiver", receiver.getAsString());
                m.addProperty("msgType", str(body, "msgType"));
                m.addProperty("msgContent", str(body, "msgContent"));
                m.addProperty("extContent", str(body, "extContent"));
                m.addProperty("createTime", System.currentTimeMillis());
                s.store.list("chatMessages").add(m);
                deliver(me, receiver.getAsString(), receiver.getAsString(), EMMessage.ChatType.Chat, "2_" + str(m, "msgId"));
            }
            return null;
        });
        s.route("GET", V4 + "/chatgroup/{groupid}/message", true, req -> {
            group(s, req.path.get("groupid"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject m : s.store.list("groupMessages")) {
                if (req.path.get("groupid").equals(str(m, "groupId"))) found.add(m);
            }
            return latest(found, req);
        });
        s.route("POST", V4 + "/chatgroup/message", true, req -> {
            JsonObject body = req.json();
            JsonObject group = s.store.find("chatGroups", "imGroupId", str(body, "imGroupId"));
            if (group == null) throw new BackendServer.Fail("9020", "群组不存在");
            JsonObject type = new JsonObject();
            type.addProperty("name", str(body, "type"));
            JsonObject m = new JsonObject();
            m.addProperty("id", s.store.nextId());
            m.addProperty("groupId", str(group, "id"));
            m.addProperty("fromUser", str(req.user, "cellphone"));
            m.addProperty("content", str(body, "content"));
            m.add("type", type);
            m.addProperty("createTime", System.currentTimeMillis());
            s.store.list("groupMessages").add(m);
            JsonObject payload = new JsonObject();
            payload.addProperty("type", str(body, "type"));
            payload.addProperty("content", str(body, "content"));
            for (JsonObject member : s.store.list("chatGroupUsers")) {
                if (str(group, "id").equals(str(member, "chatGroupId"))) {
                    deliver(str(m, "fromUser"), str(member, "imUserId"), str(group, "imGroupId"), EMMessage.ChatType.GroupChat, payload.toString());
                }
            }
            return null;
        });
        s.route("GET", V4 + "/chatgroup/{groupid}/users", true, req -> {
            group(s, req.path.get("groupid"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject u : s.store.list("chatGroupUsers")) {
                if (req.path.get("groupid").equals(str(u, "chatGroupId"))) found.add(u);
            }
            return found;
        });
        s.route("GET", V4 + "/user/account/{cellphone}", true, req -> {
            JsonObject u = s.store.find("users", "cellphone", req.path.get("cellphone"));
            JsonObject a = s.store.find("agents", "cellphone", req.path.get("cellphone"));
            if (u == null && a == null) throw new BackendServer.Fail("用户不存在");
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("cellphone", req.path.get("cellphone"));
            user.put("photo", str(u != null ? u : a, "photo"));
            user.put("nickname", u != null ? str(u, "nickname") : str(a, "agentNickName"));
            return user;
        });
        s.route("GET", V4 + "/redpacket/list", true, req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject rp : s.store.list("redPackets")) {
                String enabled = req.q("enabled");
                if (enabled == null || enabled.isEmpty() || Boolean.parseBoolean(enabled) == rp.get("enabled").getAsBoolean()) found.add(withSupplier(s, rp));
            }
            return BackendServer.page(found, req);
        });
        s.route("GET", V4 + "/redpacket/userRedPacket/list", true, req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject u : s.store.list("redPacketUsers")) {
                String status = req.q("redPacketStatus");
                if (req.q("redPacketId").equals(str(u, "redPacketId")) && (status == null || status.isEmpty() || status.equals(str(u, "status")))) found.add(u);
            }
            return BackendServer.page(found, req);
        });
        s.route("GET", V4 + "/redpacket/product/list", true, req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : s.store.list("redPacketProducts")) {
                if (req.q("redPacketId").equals(str(p, "redPacketId"))) found.add(p);
            }
            return BackendServer.page(found, req);
        });
        s.route("GET", V4 + "/redpacket/share/init/{redPacketId}", true, req -> {
            JsonObject rp = redPacket(s, req.path.get("redPacketId"));
            if (!rp.get("enabled").getAsBoolean()) throw new BackendServer.Fail("红包已结束");
            Map<String, Object> share = new LinkedHashMap<>();
            share.put("rp", str(rp, "id"));
            share.put("stoken", "st" + str(req.user, "userId"));
            return share;
        });
        s.route("GET", V4 + "/redpacket/{redPacketId}", true, req -> redPacket(s, req.path.get("redPacketId")));
    }

    /** The page of the newest messages: offset counts back from the newest; items stay oldest first. */
    private static Map<String, Object> latest(List<JsonObject> all, BackendServer.Req req) {
        all.sort((a, b) -> Long.compare(a.get("createTime").getAsLong(), b.get("createTime").getAsLong()));
        int limit = req.qInt("limit", 15), offset = req.qInt("offset", 0);
        int to = Math.max(0, all.size() - offset);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("items", new ArrayList<>(all.subList(Math.max(0, to - limit), to)));
        m.put("total", all.size());
        m.put("page", offset / limit + 1);
        m.put("limit", limit);
        return m;
    }

    private static JsonObject group(BackendServer s, String id) {
        JsonObject group = s.store.find("chatGroups", "id", id);
        if (group == null) throw new BackendServer.Fail("9020", "群组不存在");
        return group;
    }

    /** A copy of a packet that names itself as redPacketId and carries its supplier with the share token. */
    private static JsonObject withSupplier(BackendServer s, JsonObject rp) {
        JsonObject copy = rp.deepCopy(), supplier = new JsonObject();
        JsonObject user = s.store.find("users", "userId", rp.get("supplierId").getAsLong());
        supplier.addProperty("userId", str(user, "userId"));
        supplier.addProperty("cellphone", str(user, "cellphone"));
        supplier.addProperty("nickname", str(user, "nickname"));
        supplier.addProperty("shareToken", "st" + str(user, "userId"));
        copy.addProperty("redPacketId", str(rp, "id"));
        copy.add("supplier", supplier);
        return copy;
    }

    private static JsonObject redPacket(BackendServer s, String id) {
        JsonObject rp = s.store.find("redPackets", "id", id);
        if (rp == null) throw new BackendServer.Fail("红包不存在");
        return rp;
    }

    /**
     * A message for the user signed in to the chat stand-in reaches the app as the SDK's broadcast,
     * carrying what the app's push receiver reads: "2_<msgId>" for a chat message (fetched then by
     * id), the {type, content} JSON for a group message.
     */
    private static void deliver(String from, String receiver, String to, EMMessage.ChatType type, String text) {
        if (receiver.equals(EMChatManager.getInstance().getCurrentUser()) && !receiver.equals(from)) {
            String msgId = "em" + System.nanoTime();
            EMChatManager.getInstance().deliver(new EMMessage(msgId, from, to, type, new TextMessageBody(text)));
        }
    }
}

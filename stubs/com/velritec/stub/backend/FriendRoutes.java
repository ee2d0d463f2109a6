// Stand-in for the supplier backend: the address book (agents by level, search), chat groups (list,
// create, rename, dismiss) and their members (add, remove, counts by level).
package com.velritec.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static com.velritec.stub.backend.AccountRoutes.str;
import static com.velritec.stub.backend.BackendServer.V4;

final class FriendRoutes {
    private FriendRoutes() {
    }

    static void register(BackendServer s) {
        s.route("GET", V4 + "/agent/countByLevel", true, req -> countByLevel(s.store.list("agents")));
        s.route("GET", V4 + "/agent/list", true, req -> {
            String level = req.q("agentLevel"), kw = req.q("kw");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject a : s.store.list("agents")) {
                if (level != null && !level.equals(str(a.getAsJsonObject("agentLevel"), "code"))) continue;
                if (kw != null && !str(a, "agentNickName").contains(kw) && !str(a, "cellphone").contains(kw)) continue;
                found.add(a);
            }
            return BackendServer.page(found, req);
        });
        s.route("POST", V4 + "/agent/chatuser/list", true, req -> {
            JsonObject body = req.json();
            Set<String> excluded = new HashSet<>();
            for (String groupId : strings(body, "excludedGroupIds")) {
                for (JsonObject u : members(s, groupId)) excluded.add(str(u, "userId"));
            }
            List<String> levels = strings(body, "agentLevels");
            List<Map<String, Object>> found = new ArrayList<>();
            for (JsonObject a : s.store.list("agents")) {
                if (excluded.contains(str(a, "userId"))) continue;
                if (!levels.isEmpty() && !levels.contains(str(a.getAsJsonObject("agentLevel"), "code"))) continue;
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("userId", str(a, "userId"));
                user.put("cellphone", str(a, "cellphone"));
                user.put("nickname", str(a, "agentNickName"));
                user.put("photo", str(a, "photo"));
                user.put("agentLevel", a.get("agentLevel"));
                found.add(user);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("items", found);
            m.put("total", found.size());
            m.put("page", body.has("page") ? body.get("page").getAsInt() : 1);
            m.put("limit", found.size());
            return m;
        });
        s.route("GET", V4 + "/chatgroup", true, req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : s.store.list("chatGroups")) {
                if (member(s, str(g, "id"), str(req.user, "userId")) != null) found.add(g);
            }
            return found;
        });
        s.route("POST", V4 + "/chatgroup", true, req -> {
            JsonObject body = req.json();
            if (str(body, "name").trim().isEmpty()) throw new BackendServer.Fail("群名称不能为空");
            String id = String.valueOf(s.store.nextId());
            JsonObject g = new JsonObject();
            g.addProperty("id", id);
            g.addProperty("imGroupId", "im_" + id);
            g.addProperty("name", str(body, "name"));
            g.addProperty("photo", "");
            g.addProperty("ownerId", str(req.user, "userId"));
            g.addProperty("createTime", System.currentTimeMillis());
            s.store.list("chatGroups").add(g);
            addMember(s, g, str(req.user, "userId"), str(req.user, "cellphone"), str(req.user, "nickname"), str(req.user, "photo"), req.user.get("agentLevel"), true);
            addAgents(s, g, strings(body, "userIds"));
            return g;
        });
        s.route("DELETE", V4 + "/chatgroup/users", true, req -> {
            JsonObject body = req.json();
            JsonObject g = group(s, str(body, "id"));
            List<String> ids = strings(body, "userIds");
            s.store.list("chatGroupUsers").removeIf(u -> str(g, "id").equals(str(u, "chatGroupId"))
                    && ids.contains(str(u, "userId")) && !u.get("isOwner").getAsBoolean());
            count(s, g);
            return null;
        });
        s.route("POST", V4 + "/chatgroup/{groupid}/users", true, req -> {
            JsonObject g = group(s, req.path.get("groupid"));
            addAgents(s, g, strings(req.json(), "userIds"));
            return null;
        });
        s.route("DELETE", V4 + "/chatgroup/{chatGroupId}", true, req -> {
            JsonObject g = group(s, req.path.get("chatGroupId"));
            if (!str(g, "ownerId").equals(str(req.user, "userId"))) throw new BackendServer.Fail("只有群主可以解散群");
            s.store.list("chatGroupUsers").removeIf(u -> str(g, "id").equals(str(u, "chatGroupId")));
            s.store.list("chatGroups").remove(g);
            return null;
        });
        s.route("PUT", V4 + "/chatgroup/{chatGroupId}", true, req -> {
            JsonObject g = group(s, req.path.get("chatGroupId"));
            JsonObject body = req.json();
            if (str(body, "name").trim().isEmpty()) throw new BackendServer.Fail("群名称不能为空");
            g.addProperty("name", str(body, "name"));
            if (body.has("photo")) g.addProperty("photo", str(body, "photo"));
            return null;
        });
        s.route("GET", V4 + "/chatgroup/listUserCountByAgentLevel", true, req -> countByLevel(members(s, group(s, req.q("groupId")).get("id").getAsString())));
    }

    /** [{agentLevel, count}] for each level among the records, by level code. */
    private static List<Map<String, Object>> countByLevel(List<JsonObject> records) {
        Map<Integer, Map<String, Object>> byCode = new TreeMap<>();
        for (JsonObject r : records) {
            JsonObject level = r.getAsJsonObject("agentLevel");
            Map<String, Object> c = byCode.computeIfAbsent(level.get("code").getAsInt(), k -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("agentLevel", level);
                m.put("count", 0L);
                return m;
            });
            c.put("count", (Long) c.get("count") + 1);
        }
        return new ArrayList<>(byCode.values());
    }

    private static JsonObject group(BackendServer s, String id) {
        JsonObject g = s.store.find("chatGroups", "id", id);
        if (g == null) throw new BackendServer.Fail("9020", "群组不存在");
        return g;
    }

    private static List<JsonObject> members(BackendServer s, String groupId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject u : s.store.list("chatGroupUsers")) {
            if (groupId.equals(str(u, "chatGroupId"))) found.add(u);
        }
        return found;
    }

    private static JsonObject member(BackendServer s, String groupId, String userId) {
        for (JsonObject u : members(s, groupId)) {
            if (userId.equals(str(u, "userId"))) return u;
        }
        return null;
    }

    /** Adds the agents with these user ids that are not members yet. */
    private static void addAgents(BackendServer s, JsonObject g, List<String> userIds) {
        for (String userId : userIds) {
            JsonObject a = s.store.find("agents", "userId", userId);
            if (a == null) throw new BackendServer.Fail("代理不存在: " + userId);
            addMember(s, g, userId, str(a, "cellphone"), str(a, "agentNickName"), str(a, "photo"), a.get("agentLevel"), false);
        }
    }

    private static void addMember(BackendServer s, JsonObject g, String userId, String cellphone, String nickname, String photo, JsonElement level, boolean owner) {
        if (member(s, str(g, "id"), userId) == null) {
            JsonObject u = new JsonObject();
            u.addProperty("id", String.valueOf(s.store.nextId()));
            u.addProperty("userId", userId);
            u.addProperty("chatGroupId", str(g, "id"));
            u.addProperty("imUserId", cellphone);
            u.addProperty("userNickname", nickname);
            u.addProperty("photo", photo);
            u.add("agentLevel", level);
            u.addProperty("isOwner", owner);
            s.store.list("chatGroupUsers").add(u);
        }
        count(s, g);
    }

    private static void count(BackendServer s, JsonObject g) {
        g.addProperty("userCount", members(s, str(g, "id")).size());
    }

    private static List<String> strings(JsonObject body, String field) {
        List<String> out = new ArrayList<>();
        if (body.has(field) && body.get(field).isJsonArray()) {
            for (JsonElement e : (JsonArray) body.get(field)) out.add(e.getAsString());
        }
        return out;
    }
}

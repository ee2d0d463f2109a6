// Stand-in for the supplier backend: discovery endpoints (product documents and their audit,
// document tags, the supplier's products to attach, articles and bulletins, share counts) and the
// file upload.
package com.velritec.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.velritec.stub.backend.AccountRoutes.str;
import static com.velritec.stub.backend.BackendServer.V4;

final class DiscoveryRoutes {
    private DiscoveryRoutes() {
    }

    static final String[][] STATUSES = {{"PENDING", "待审核"}, {"APPROVED", "已审核"}, {"REJECTED", "未通过"}};

    static JsonObject status(String name) {
        for (int i = 0; i < STATUSES.length; i++) {
            if (STATUSES[i][0].equals(name)) return OrderRoutes.common(i, name, STATUSES[i][1]);
        }
        throw new BackendServer.Fail("审核状态错误");
    }

    static JsonObject document(BackendServer s, String id) {
        JsonObject d = s.store.find("documents", "documentId", id);
        if (d == null) throw new BackendServer.Fail("文案不存在");
        return d;
    }

    static long time(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(text).getTime();
        } catch (ParseException e) {
            throw new BackendServer.Fail("时间格式错误");
        }
    }

    /** Whether the document passes every filter present in the body (list and search share it). */
    static boolean matches(JsonObject d, JsonObject q, JsonObject user) {
        if (!str(q, "auditStatus").isEmpty() && !str(q, "auditStatus").equals(str(d.getAsJsonObject("auditStatus"), "name"))) return false;
        String type = str(q, "documentType");
        boolean recommend = d.has("isRecommend") && d.get("isRecommend").getAsBoolean();
        if (type.equals("RECOMMEND") && !recommend || type.equals("NORMAL") && recommend) return false;
        long owner = d.getAsJsonObject("owner").get("userId").getAsLong();
        if (type.equals("OWN_PUBLISH") && owner != user.get("userId").getAsLong()) return false;
        JsonObject product = d.has("productVo") && d.get("productVo").isJsonObject() ? d.getAsJsonObject("productVo") : null;
        if (!str(q, "productId").isEmpty() && (product == null || !str(product, "productId").equals(str(q, "productId")))) return false;
        long created = d.get("createTime").getAsLong();
        if (!str(q, "startTime").isEmpty() && created < time(str(q, "startTime"))) return false;
        if (!str(q, "endTime").isEmpty() && created > time(str(q, "endTime"))) return false;
        if (!str(d, "title").contains(str(q, "title"))) return false;
        if (!str(d.getAsJsonObject("owner"), "nickname").contains(str(q, "nickname"))) return false;
        if (q.has("tagIds")) {
            for (JsonElement want : q.getAsJsonArray("tagIds")) {
                boolean found = false;
                for (JsonElement t : d.getAsJsonArray("tagList")) found |= str(t.getAsJsonObject(), "tagId").equals(want.getAsString());
                if (!found) return false;
            }
        }
        return true;
    }

    /** The documents matching the body, newest first, as one page by the body's offset and limit. */
    static Map<String, Object> documents(BackendServer s, BackendServer.Req req) {
        JsonObject q = req.json();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject d : s.store.list("documents")) {
            if (matches(d, q, req.user)) found.add(d);
        }
        found.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        req.query.put("offset", str(q, "offset").isEmpty() ? "0" : str(q, "offset"));
        req.query.put("limit", str(q, "limit").isEmpty() ? "10" : str(q, "limit"));
        return BackendServer.page(found, req);
    }

    /** Copies title, description, pictures, tags and product from a publish or edit body. */
    static void fill(BackendServer s, JsonObject d, JsonObject body) {
        d.addProperty("title", str(body, "title"));
        d.addProperty("description", str(body, "description"));
        JsonArray pictures = new JsonArray();
        if (body.has("pictures")) {
            for (JsonElement p : body.getAsJsonArray("pictures")) {
                pictures.add(p.isJsonObject() ? p : picture(p.getAsString()));
            }
        }
        d.add("pictures", pictures);
        JsonArray tags = new JsonArray();
        if (body.has("tagIds")) {
            for (JsonElement id : body.getAsJsonArray("tagIds")) {
                JsonObject tag = s.store.find("documentTags", "tagId", id.getAsString());
                if (tag != null) tags.add(tag.deepCopy());
            }
        }
        d.add("tagList", tags);
        JsonObject product = str(body, "productId").isEmpty() ? null : s.store.find("documentProducts", "productId", str(body, "productId"));
        if (product != null) {
            d.add("productVo", product.deepCopy());
            d.addProperty("productName", str(product, "productName"));
        } else {
            d.remove("productVo");
            d.addProperty("productName", "");
        }
    }

    static JsonObject picture(String uri) {
        JsonObject p = new JsonObject();
        p.addProperty("pictureUri", uri);
        p.addProperty("title", uri.substring(uri.lastIndexOf('/') + 1));
        p.addProperty("size", 0);
        return p;
    }

    static List<JsonObject> articles(BackendServer s, String... types) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : s.store.list("articles")) {
            for (String t : types) {
                if (t.equals(str(a, "articleType"))) found.add(a);
            }
        }
        return found;
    }

    /** Where uploads are kept: the path names the storage host the app takes as already uploaded to. */
    static final String UPLOADS = "/aliyuncs.com/upload/";

    static void register(BackendServer s) {
        s.route("POST", V4 + "/productDocument/list", true, req -> documents(s, req));
        s.route("POST", V4 + "/productDocument", true, req -> {
            JsonObject body = req.json();
            if (str(body, "title").trim().isEmpty()) throw new BackendServer.Fail("文案标题不能为空");
            JsonObject d = new JsonObject();
            d.addProperty("documentId", s.store.nextId());
            JsonObject owner = new JsonObject();
            owner.add("userId", req.user.get("userId"));
            owner.addProperty("nickname", str(req.user, "nickname"));
            owner.addProperty("photo", str(req.user, "photo"));
            d.add("owner", owner);
            d.add("auditStatus", status("PENDING"));
            d.addProperty("isRecommend", false);
            d.addProperty("favoriteUserNum", 0);
            d.addProperty("createTime", System.currentTimeMillis());
            fill(s, d, body);
            s.store.list("documents").add(d);
            return null;
        });
        s.route("PUT", V4 + "/productDocument/basic/{documentId}", true, req -> {
            JsonObject d = document(s, req.path.get("documentId"));
            JsonObject body = req.json();
            if (body.has("auditStatus")) d.add("auditStatus", status(str(body, "auditStatus")));
            if (body.has("recommend")) d.addProperty("isRecommend", body.get("recommend").getAsBoolean());
            return null;
        });
        s.route("PUT", V4 + "/productDocument/all/{documentId}", true, req -> {
            JsonObject d = document(s, req.path.get("documentId"));
            fill(s, d, req.json());
            // An edited document goes back to the audit.
            d.add("auditStatus", status("PENDING"));
            return null;
        });
        s.route("DELETE", V4 + "/productDocument/{documentId}", true, req -> {
            s.store.list("documents").remove(document(s, req.path.get("documentId")));
            return null;
        });

        s.route("GET", V4 + "/productDocument/tag", true, req -> s.store.list("documentTags"));
        s.route("POST", V4 + "/productDocument/tag", true, req -> {
            List<JsonObject> added = new ArrayList<>();
            for (JsonElement name : req.json().getAsJsonArray("tagNames")) {
                if (s.store.find("documentTags", "tagName", name.getAsString()) != null) throw new BackendServer.Fail("标签已存在");
                JsonObject tag = new JsonObject();
                tag.addProperty("tagId", s.store.nextId());
                tag.addProperty("tagName", name.getAsString());
                tag.add("userId", req.user.get("userId"));
                added.add(tag);
            }
            s.store.list("documentTags").addAll(added);
            return added;
        });
        s.route("DELETE", V4 + "/productDocument/tag/{tagId}", true, req -> {
            JsonObject tag = s.store.find("documentTags", "tagId", req.path.get("tagId"));
            if (tag == null) throw new BackendServer.Fail("标签不存在");
            if (tag.get("userId").getAsLong() == 0) throw new BackendServer.Fail("系统标签不能删除");
            for (JsonObject d : s.store.list("documents")) {
                for (JsonElement t : d.getAsJsonArray("tagList")) {
                    if (str(t.getAsJsonObject(), "tagId").equals(str(tag, "tagId"))) throw new BackendServer.Fail("该标签已被文案使用，不能删除");
                }
            }
            s.store.list("documentTags").remove(tag);
            return null;
        });

        s.route("GET", V4 + "/product/ownList", true, req -> BackendServer.page(s.store.list("documentProducts"), req));

        s.route("GET", V4 + "/mobile/article/search", true, req -> BackendServer.page(articles(s, req.q("articleType")), req));
        s.route("GET", V4 + "/mobile/article/bulletin", true, req -> BackendServer.page(articles(s, "BULLETIN", "STICK_MESSAGE", "MERCHANTS_RECRUIT"), req));
        s.route("GET", V4 + "/mobile/article/{articleId}", true, req -> {
            JsonObject a = s.store.find("articles", "articleId", req.path.get("articleId"));
            if (a == null) throw new BackendServer.Fail("文章不存在");
            a.addProperty("readUserNum", a.get("readUserNum").getAsInt() + 1);
            return a;
        });
        s.route("PUT", V4 + "/favorite", true, req -> {
            JsonObject body = req.json();
            JsonObject a = s.store.find("articles", "articleId", str(body, "articleId"));
            if (a == null) throw new BackendServer.Fail("文章不存在");
            a.addProperty("sharedCount", (a.has("sharedCount") ? a.get("sharedCount").getAsInt() : 0) + body.get("sharedCount").getAsInt());
            return null;
        });

        s.route("POST", V4 + "/file", true, req -> {
            // Each multipart part with a file name is kept and answered as an address whose path
            // names the storage host that this upload stands for; the server serves it there.
            List<String> urls = new ArrayList<>();
            Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(req.body);
            String raw = new String(req.raw, StandardCharsets.ISO_8859_1);
            int from = 0;
            while (m.find()) {
                String path = UPLOADS + s.store.nextId() + "_" + m.group(1);
                from = raw.indexOf("\r\n\r\n", raw.indexOf("filename=", from)) + 4;
                s.uploads.put(path, raw.substring(from, raw.indexOf("\r\n--", from)).getBytes(StandardCharsets.ISO_8859_1));
                urls.add(s.getBaseUrl() + path.substring(1));
            }
            if (urls.isEmpty()) throw new BackendServer.Fail("没有上传文件");
            return urls;
        });
        s.server.createContext(UPLOADS, ex -> {
            byte[] body = s.uploads.get(ex.getRequestURI().getPath());
            ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream os = ex.getResponseBody()) {
                if (body != null) os.write(body);
            }
        });
    }
}

// Stand-in for the supplier backend: authorization letters (the attributes a letter can show, the
// supplier's letter, saving and deleting it). Each supplier keeps one letter; saving again replaces it.
package com.velritec.stub.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.velritec.stub.backend.AccountRoutes.str;
import static com.velritec.stub.backend.BackendServer.V4;

final class AuthRoutes {
    private AuthRoutes() {
    }

    static List<JsonObject> letters(BackendServer s, JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject l : s.store.list("authorizationLetters")) {
            if (l.get("userId").getAsLong() == user.get("userId").getAsLong()) mine.add(Store.without(l, "userId"));
        }
        return mine;
    }

    static void register(BackendServer s) {
        s.route("GET", V4 + "/authorizationLetter/widgets", true, req -> s.store.list("letterWidgets"));
        s.route("GET", V4 + "/authorizationLetter/letters", true, req -> letters(s, req.user));
        s.route("POST", V4 + "/authorizationLetter/save", true, req -> {
            JsonObject body = req.json();
            if (str(body, "background").isEmpty() || str(body, "attributes").isEmpty()) throw new BackendServer.Fail("授权书背景或属性为空");
            JsonObject letter = null;
            for (JsonObject l : s.store.list("authorizationLetters")) {
                if (l.get("userId").getAsLong() == req.user.get("userId").getAsLong()) letter = l;
            }
            if (letter == null) {
                letter = new JsonObject();
                letter.addProperty("id", s.store.nextId());
                letter.addProperty("userId", req.user.get("userId").getAsLong());
                s.store.list("authorizationLetters").add(letter);
            }
            letter.addProperty("background", str(body, "background"));
            letter.addProperty("attributes", str(body, "attributes"));
            letter.addProperty("letterType", str(body, "letterType"));
            return null;
        });
        s.route("DELETE", V4 + "/authorizationLetter/{id}", true, req -> {
            JsonObject letter = s.store.find("authorizationLetters", "id", req.path.get("id"));
            if (letter == null || letter.get("userId").getAsLong() != req.user.get("userId").getAsLong()) throw new BackendServer.Fail("授权书不存在");
            s.store.list("authorizationLetters").remove(letter);
            return null;
        });
    }
}

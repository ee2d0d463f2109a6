// Stand-in for the supplier backend: wallet endpoints (balances, bills, pie chart, bank card,
// withdrawals, pay password) and the login-password change.
package com.velritec.stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.velritec.stub.backend.AccountRoutes.str;
import static com.velritec.stub.backend.BackendServer.V4;

final class WalletRoutes {
    private WalletRoutes() {
    }

    static void register(BackendServer s) {
        s.route("GET", V4 + "/myPocketStats", true, req -> wallet(s, req));
        s.route("GET", V4 + "/myPocketStats/frozenCash/search", true, req -> {
            List<JsonObject> frozen = new ArrayList<>();
            long sum = 0;
            for (JsonObject w : mine(s, "withdrawals", req)) {
                if (!"SUCCESS".equals(str(w, "settlementStatus"))) {
                    frozen.add(w);
                    sum += w.get("amount").getAsLong();
                }
            }
            Map<String, Object> page = BackendServer.page(frozen, req);
            page.put("sumAmount", sum);
            return page;
        });
        s.route("GET", V4 + "/paymentBook/pieChart", true, req -> {
            boolean income = "BOOKED".equals(req.q("paymentBookStatus"));
            Map<String, JsonObject> byType = new LinkedHashMap<>();
            long total = 0;
            for (JsonObject b : mine(s, "paymentBooks", req)) {
                long amount = b.get("amount").getAsLong();
                if (amount >= 0 != income) continue;
                JsonObject type = b.getAsJsonObject("paymentEventType");
                JsonObject slice = byType.computeIfAbsent(str(type, "name"), k -> {
                    JsonObject o = new JsonObject();
                    o.add("paymentEventType", type);
                    o.addProperty("amount", 0L);
                    return o;
                });
                slice.addProperty("amount", slice.get("amount").getAsLong() + Math.abs(amount));
                total += Math.abs(amount);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalPaymentBookAmount", total);
            data.put("paymentBookVoList", new ArrayList<>(byType.values()));
            return data;
        });
        s.route("GET", V4 + "/paymentBook/list", true, req -> {
            List<JsonObject> found = new ArrayList<>();
            long from = time(req.q("startTime"), Long.MIN_VALUE), to = time(req.q("endTime"), Long.MAX_VALUE);
            for (JsonObject b : mine(s, "paymentBooks", req)) {
                long t = b.get("paymentBookTime").getAsLong();
                if (t < from || t > to) continue;
                if (!matches(b.getAsJsonObject("paymentEventType"), "name", req.q("paymentEventType"))) continue;
                if (!matches(b, "saleOrderCode", req.q("saleOrderCode"))) continue;
                if (!matches(b, "receiveCellphone", req.q("receiveCellphone"))) continue;
                found.add(b);
            }
            found.sort(Comparator.comparingLong((JsonObject b) -> b.get("paymentBookTime").getAsLong()).reversed());
            long income = 0, spending = 0;
            for (JsonObject b : found) {
                long amount = b.get("amount").getAsLong();
                if (amount >= 0) income += amount;
                else spending -= amount;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalIncome", income);
            data.put("totalSpending", spending);
            data.put("paymentBookVoPage", BackendServer.page(found, req));
            return data;
        });
        s.route("GET", V4 + "/paymentBook/eventTypeList", true, req -> {
            List<JsonObject> types = new ArrayList<>();
            for (JsonElement t : s.store.root.getAsJsonArray("paymentEventTypes")) {
                JsonObject o = new JsonObject();
                o.add("paymentEventType", t);
                types.add(o);
            }
            return types;
        });
        s.route("GET", V4 + "/paymentBook/search/withdraw", true, req -> BackendServer.page(mine(s, "withdrawals", req), req));
        s.route("GET", V4 + "/paymentBook/{id}", true, req -> {
            for (JsonObject b : mine(s, "paymentBooks", req)) {
                if (str(b, "paymentBookId").equals(req.path.get("id"))) return b;
            }
            throw new BackendServer.Fail("流水不存在");
        });
        s.route("GET", V4 + "/withdrawApplication/list", true, req -> {
            List<JsonObject> found = new ArrayList<>();
            long from = time(req.q("startTime"), Long.MIN_VALUE), to = time(req.q("endTime"), Long.MAX_VALUE);
            for (JsonObject w : mine(s, "withdrawals", req)) {
                long t = w.get("createTime").getAsLong();
                if (t < from || t > to) continue;
                if (!matches(w, "amount", req.q("amount")) || !matches(w, "settlementStatus", req.q("settlementStatus"))
                        || !matches(w, "settlementOrderCode", req.q("settlementOrderCode"))) continue;
                found.add(w);
            }
            return BackendServer.page(found, req);
        });
        s.route("POST", V4 + "/myPocketStats/withdraw", true, req -> {
            JsonObject body = req.json();
            checkPayPassword(req.user, str(body, "payPassword"));
            long cash = body.has("cash") ? body.get("cash").getAsLong() : 0;
            JsonObject w = wallet(s, req);
            if (cash <= 0 || cash > w.get("withdrawBalance").getAsLong()) throw new BackendServer.Fail("可提现金额不足");
            add(w, "balance", -cash);
            add(w, "withdrawBalance", -cash);
            add(w, "frozenCash", cash);
            add(w, "withdrawing", cash);
            JsonObject card = card(s, req);
            long id = s.store.nextId(), now = System.currentTimeMillis();
            JsonObject type = eventType(s, "CASH_WITHDRAWAL");
            JsonObject book = new JsonObject();
            book.addProperty("userId", req.user.get("userId").getAsLong());
            book.addProperty("paymentBookId", id);
            book.add("paymentEventType", type);
            book.addProperty("amount", -cash);
            book.addProperty("paymentBookTime", now);
            book.addProperty("bankName", card == null ? "" : str(card, "bankBranchName"));
            book.addProperty("settlementCode", "");
            s.store.list("paymentBooks").add(book);
            JsonObject withdrawal = new JsonObject();
            withdrawal.addProperty("userId", req.user.get("userId").getAsLong());
            withdrawal.addProperty("amount", cash);
            withdrawal.addProperty("createTime", now);
            withdrawal.add("paymentEvent", type);
            withdrawal.addProperty("bankName", book.get("bankName").getAsString());
            withdrawal.addProperty("eventNote", "提现申请");
            withdrawal.addProperty("settlementStatus", "WAITING");
            withdrawal.addProperty("settlementOrderCode", "W" + id);
            s.store.list("withdrawals").add(withdrawal);
            return null;
        });
        s.route("GET", V4 + "/bankCardConfig", true, req -> card(s, req));
        s.route("POST", V4 + "/bankCardConfig/check", true, req -> {
            JsonObject body = req.json(), card = card(s, req);
            return card != null && str(card, "bankAccountNumber").equals(str(body, "bankAccountNumber"))
                    && str(card, "bankAccountName").equals(str(body, "bankAccountName"))
                    && str(req.user, "cellphone").equals(str(body, "cellphone"));
        });
        s.route("DELETE", V4 + "/userBankCard", true, req -> {
            checkPayPassword(req.user, str(req.json(), "payPassword"));
            s.store.list("bankCards").remove(card(s, req));
            return null;
        });
        s.route("POST", V4 + "/user/payPassword", true, req -> {
            JsonObject body = req.json();
            if (body.has("phoneCode")) checkCode(s, req.user, str(body, "phoneCode"));
            setPayPassword(req.user, str(body, "payPassword"));
            return null;
        });
        s.route("PUT", V4 + "/user/payPassword/reset", true, req -> {
            JsonObject body = req.json();
            checkCode(s, req.user, str(body, "phoneCode"));
            setPayPassword(req.user, str(body, "newPayPassword"));
            return null;
        });
        s.route("POST", V4 + "/user/payPassword/check", true, req -> {
            checkPayPassword(req.user, str(req.json(), "payPassword"));
            return null;
        });
        s.route("PUT", V4 + "/user/payPassword/change", true, req -> {
            JsonObject body = req.json();
            checkPayPassword(req.user, str(body, "oldPayPassword"));
            setPayPassword(req.user, str(body, "newPayPassword"));
            return null;
        });
        s.route("PUT", V4 + "/account/updatePassword", true, req -> {
            JsonObject body = req.json();
            if (!str(req.user, "password").equals(str(body, "password"))) throw new BackendServer.Fail("原密码错误");
            if (str(body, "newPassword").isEmpty()) throw new BackendServer.Fail("新密码不能为空");
            req.user.addProperty("password", str(body, "newPassword"));
            return null;
        });
    }

    /** The signed-in user's records of the named list. */
    private static List<JsonObject> mine(BackendServer s, String list, BackendServer.Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.store.list(list)) {
            if (str(o, "userId").equals(str(req.user, "userId"))) out.add(o);
        }
        return out;
    }

    /** The signed-in user's wallet (an empty one is created on first use). */
    private static JsonObject wallet(BackendServer s, BackendServer.Req req) {
        List<JsonObject> own = mine(s, "wallets", req);
        if (!own.isEmpty()) return own.get(0);
        JsonObject w = new JsonObject();
        w.addProperty("userId", req.user.get("userId").getAsLong());
        for (String f : new String[]{"totalRevenue", "balance", "trustPayment", "frozenCash", "withdrawBalance",
                "unWithdrawBalance", "withdrawSuccessBalance", "withdrawing", "pettyCash"}) {
            w.addProperty(f, 0L);
        }
        s.store.list("wallets").add(w);
        return w;
    }

    private static JsonObject card(BackendServer s, BackendServer.Req req) {
        List<JsonObject> own = mine(s, "bankCards", req);
        return own.isEmpty() ? null : own.get(0);
    }

    private static JsonObject eventType(BackendServer s, String name) {
        for (JsonElement t : s.store.root.getAsJsonArray("paymentEventTypes")) {
            if (name.equals(str(t.getAsJsonObject(), "name"))) return t.getAsJsonObject();
        }
        throw new BackendServer.Fail("未知流水类型");
    }

    private static void add(JsonObject o, String field, long delta) {
        o.addProperty(field, o.get(field).getAsLong() + delta);
    }

    /** An empty filter matches everything; otherwise the field must equal it as text. */
    private static boolean matches(JsonObject o, String field, String wanted) {
        return wanted == null || wanted.isEmpty() || wanted.equals(str(o, field));
    }

    /** "yyyy-MM-dd'T'HH:mm:ss" in local time, or def when absent. */
    private static long time(String text, long def) {
        if (text == null || text.isEmpty()) return def;
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(text).getTime();
        } catch (ParseException e) {
            throw new BackendServer.Fail("时间格式错误");
        }
    }

    private static void checkPayPassword(JsonObject user, String password) {
        if (str(user, "payPassword").isEmpty()) throw new BackendServer.Fail("请先设置支付密码");
        if (!str(user, "payPassword").equals(password)) throw new BackendServer.Fail("支付密码错误");
    }

    private static void setPayPassword(JsonObject user, String password) {
        if (!password.matches("\\d{6}")) throw new BackendServer.Fail("支付密码必须是6位数字");
        user.addProperty("payPassword", password);
        user.addProperty("paypwdSet", true);
    }

    /** The code last sent to the user's own phone; it is used up once it matches. */
    private static void checkCode(BackendServer s, JsonObject user, String code) {
        String cellphone = str(user, "cellphone");
        String sent = s.store.codes.get(cellphone);
        if (sent == null || !sent.equals(code)) throw new BackendServer.Fail("验证码错误");
        s.store.codes.remove(cellphone);
    }
}

// Stand-in for the supplier backend: the home tab (supplierAppHome and its preview cards, today's
// sales by seller, orders awaiting shipment), one agent's team (agent single overview/detail) and
// page/event tracking (datacenter history record).
package com.velritec.stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.velritec.stub.backend.AccountRoutes.str;
import static com.velritec.stub.backend.BackendServer.V4;

/**
 * Figures come from what the other areas seed: sales from "goodsSales"/"goodsSalers" (daysAgo),
 * unshipped amounts from "orders", the balance from "wallets", stock from "stockItems", the team
 * from the sellers' superior/inviter links, the team switches from the user's systemConfig. Only
 * what nothing else holds is seeded here: "indexHome" (notification count), "indexNewAgents" and
 * "indexDeliveries" (daysAgo).
 */
final class IndexRoutes {
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private IndexRoutes() {
    }

    static void register(BackendServer s) {
        String home = V4 + "/supplierAppHome";
        s.route("GET", home, true, req -> home(s, req));
        s.route("GET", home + "/preview/achievement", true, req -> achievement(s, req));
        s.route("GET", home + "/preview/newAgent", true, req -> newAgents(s, req));
        s.route("GET", home + "/preview/deliveryCount", true, req -> deliveries(s));
        s.route("GET", home + "/preview/inventory", true, req -> inventory(s));
        s.route("GET", home + "/dayAmount", true, req -> dayAmount(s, req));
        s.route("GET", home + "/dayAmount/item", true, req -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject sale : daySales(s, 0)) {
                if (!str(sale, "salerId").equals(req.q("salerId"))) continue;
                JsonObject item = new JsonObject();
                item.add("salerId", sale.get("salerId"));
                item.add("productId", sale.get("productId"));
                item.add("productName", sale.get("productName"));
                item.add("productImage", sale.get("productImage"));
                item.addProperty("quantity", quantity(sale));
                item.add("orderAmount", sale.get("amount"));
                items.add(item);
            }
            return BackendServer.page(items, req);
        });
        s.route("GET", home + "/nonShippedOrder", true, req -> nonShipped(s, req));
        s.route("GET", V4 + "/agent/single/overview", true, req -> overview(s, req.user.getAsJsonObject("systemConfig"), req.q("userId"), req.q("teamType")));
        s.route("GET", V4 + "/agent/single/detail", true, req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject m : members(s, req.q("userId"), req.q("teamType"))) {
                boolean sameLevel = req.q("sameLevelInvite") != null;
                String key = sameLevel ? "SAME_LEVEL" : str(m.getAsJsonObject("agentLevel"), "code");
                if (key.equals(sameLevel ? req.q("sameLevelInvite") : req.q("agentLevel"))) found.add(simpleUser(s, m));
            }
            return BackendServer.page(found, req);
        });
        s.route("POST", "/datacenter/history/record", false, req -> {
            JsonElement e = req.body == null || req.body.isEmpty() ? new JsonObject() : JsonParser.parseString(req.body);
            s.store.list("indexHistory").add(e.isJsonObject() ? e.getAsJsonObject() : new JsonObject());
            return null;
        });
    }

    static long quantity(JsonObject sale) {
        return sale.get("physicalQuantity").getAsLong() + sale.get("unitedQuantity").getAsLong();
    }

    /** Sales of the days from daysAgo back to today. */
    static List<JsonObject> daySales(BackendServer s, int daysAgo) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject sale : s.store.list("goodsSales")) {
            if (sale.get("daysAgo").getAsInt() <= daysAgo) found.add(sale);
        }
        return found;
    }

    static long amountOn(BackendServer s, int daysAgo) {
        long sum = 0;
        for (JsonObject sale : s.store.list("goodsSales")) {
            if (sale.get("daysAgo").getAsInt() == daysAgo) sum += sale.get("amount").getAsLong();
        }
        return sum;
    }

    static boolean unshipped(JsonObject order) {
        String status = str(order.getAsJsonObject("shippingStatus"), "name");
        return "NON_SHIPPED".equals(status) || "PART_SHIPPED".equals(status);
    }

    static Map<String, Object> home(BackendServer s, BackendServer.Req req) {
        Map<String, Object> data = new LinkedHashMap<>();
        long total = 0, todayQuantity = 0, unshippedAmount = 0;
        int unshippedNum = 0;
        for (JsonObject sale : s.store.list("goodsSales")) total += sale.get("amount").getAsLong();
        for (JsonObject sale : daySales(s, 0)) todayQuantity += quantity(sale);
        for (JsonObject order : s.store.list("orders")) {
            if (!unshipped(order)) continue;
            unshippedAmount += order.get("totalAmount").getAsLong();
            unshippedNum++;
        }
        long today = amountOn(s, 0), yesterday = amountOn(s, 1), before = amountOn(s, 2);
        JsonObject wallet = s.store.find("wallets", "userId", str(req.user, "userId"));
        data.put("today", LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")));
        data.put("userId", req.user.get("userId"));
        data.put("dayOrderAmount", today);
        data.put("dayProductQuantity", todayQuantity);
        data.put("yesterdaySaleGrowthRate", before == 0 ? "--" : (yesterday - before) * 100 / before + "%");
        data.put("totalOrderAmount", total);
        data.put("nonShippedOrderAmount", unshippedAmount);
        data.put("nonShippedSaleOrderNum", unshippedNum);
        data.put("balance", wallet == null ? 0 : wallet.get("balance").getAsLong());
        data.put("withdrawBalance", wallet == null ? 0 : wallet.get("withdrawBalance").getAsLong());
        data.put("frozenCash", wallet == null ? 0 : wallet.get("frozenCash").getAsLong());
        JsonObject seeded = s.store.root.getAsJsonObject("indexHome");
        data.put("totalNotificationNum", seeded == null ? 0 : seeded.get("totalNotificationNum").getAsInt());
        return data;
    }

    static JsonObject common(int code, String name, String text) {
        JsonObject c = new JsonObject();
        c.addProperty("code", code);
        c.addProperty("name", name);
        c.addProperty("text", text);
        return c;
    }

    static JsonObject weekDay(LocalDate day) {
        int i = day.getDayOfWeek().getValue();
        return common(i, day.getDayOfWeek().name(), WEEK[i - 1]);
    }

    static Map<String, Object> achievement(BackendServer s, BackendServer.Req req) {
        Map<String, Object> data = new LinkedHashMap<>();
        List<JsonObject> items = new ArrayList<>();
        long week = 0, month = 0, total = 0;
        int dayOfMonth = LocalDate.now().getDayOfMonth();
        for (JsonObject sale : s.store.list("goodsSales")) {
            long amount = sale.get("amount").getAsLong();
            int ago = sale.get("daysAgo").getAsInt();
            total += amount;
            if (ago < 7) week += amount;
            if (ago < dayOfMonth) month += amount;
        }
        for (int ago = 6; ago >= 0; ago--) {
            LocalDate day = LocalDate.now().minusDays(ago);
            List<String> agents = new ArrayList<>();
            for (JsonObject sale : s.store.list("goodsSales")) {
                if (sale.get("daysAgo").getAsInt() == ago && !agents.contains(str(sale, "salerId"))) agents.add(str(sale, "salerId"));
            }
            JsonObject item = new JsonObject();
            item.addProperty("itemTime", day.format(DateTimeFormatter.ofPattern("MM-dd")));
            item.add("dayOfWeek", weekDay(day));
            item.addProperty("totalAmount", amountOn(s, ago));
            item.addProperty("totalAgentCount", agents.size());
            items.add(item);
        }
        data.put("totalAchievement", total);
        data.put("dayAchievement", amountOn(s, 0));
        data.put("lastSevenDaysAchievement", week);
        data.put("monthAchievement", month);
        data.put("averageAchievement", week / 7.0);
        // The top level held in the user's team (the lowest code: 1 一级代理); the user's own without a team.
        JsonObject highest = null;
        for (JsonObject m : members(s, str(req.user, "userId"), "TOTAL")) {
            JsonObject level = m.getAsJsonObject("agentLevel");
            if (highest == null || level.get("code").getAsInt() < highest.get("code").getAsInt()) highest = level;
        }
        data.put("highestAgentLevel", highest == null ? req.user.get("agentLevel") : highest);
        data.put("agentAchievementItems", items);
        return data;
    }

    static Map<String, Object> newAgents(BackendServer s, BackendServer.Req req) {
        Map<String, Object> data = new LinkedHashMap<>();
        int today = 0, week = 0, month = 0, total = s.store.list("goodsSalers").size();
        LocalDate now = LocalDate.now();
        int[] perDay = new int[7];
        for (JsonObject joined : s.store.list("indexNewAgents")) {
            int ago = joined.get("daysAgo").getAsInt(), count = joined.get("count").getAsInt();
            if (ago == 0) today += count;
            if (ago < now.getDayOfWeek().getValue()) week += count;
            if (ago < now.getDayOfMonth()) month += count;
            if (ago < 7) perDay[ago] += count;
        }
        List<JsonObject> trend = new ArrayList<>();
        for (int ago = 6; ago >= 0; ago--) {
            LocalDate day = now.minusDays(ago);
            JsonObject point = new JsonObject();
            point.addProperty("trendTime", day.format(DateTimeFormatter.ofPattern("MM-dd")));
            point.addProperty("totalCount", perDay[ago]);
            point.add("dayOfWeek", weekDay(day));
            trend.add(point);
        }
        data.put("userId", req.user.get("userId"));
        data.put("totalNum", total);
        data.put("todayNewNum", today);
        data.put("thisWeekNewNum", week);
        data.put("thisMonthNewNum", month);
        data.put("timeRangeNewAgentsTrend", trend);
        return data;
    }

    static Map<String, Object> deliveries(BackendServer s) {
        Map<String, Object> data = new LinkedHashMap<>();
        long waiting = 0;
        for (JsonObject order : s.store.list("orders")) {
            if (!unshipped(order)) continue;
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                JsonElement done = item.get("deliveredQuantity");
                waiting += item.get("quantity").getAsLong() - (done == null || done.isJsonNull() ? 0 : done.getAsLong());
            }
        }
        int today = 0, month = 0;
        Map<String, JsonObject> byArea = new LinkedHashMap<>();
        for (JsonObject d : s.store.list("indexDeliveries")) {
            int ago = d.get("daysAgo").getAsInt(), quantity = d.get("quantity").getAsInt();
            if (ago == 0) today += quantity;
            if (ago >= LocalDate.now().getDayOfMonth()) continue;
            month += quantity;
            JsonObject area = byArea.computeIfAbsent(str(d, "areaId"), k -> {
                JsonObject a = new JsonObject();
                a.add("areaId", d.get("areaId"));
                a.add("areaName", d.get("areaName"));
                a.addProperty("totalQuantity", 0);
                return a;
            });
            area.addProperty("totalQuantity", area.get("totalQuantity").getAsInt() + quantity);
        }
        data.put("nonDeliveryQuantity", waiting);
        data.put("dayDeliveryQuantity", today);
        data.put("monthDeliveryQuantity", month);
        data.put("deliveryCounts", new ArrayList<>(byArea.values()));
        return data;
    }

    static Map<String, Object> inventory(BackendServer s) {
        long lower = 0, physical = 0, prepare = 0;
        for (JsonObject product : s.store.list("stockItems")) {
            for (JsonElement e : product.getAsJsonArray("productSpecs")) {
                JsonObject spec = e.getAsJsonObject();
                long own = 0;
                for (JsonElement i : spec.getAsJsonArray("myInventorys")) {
                    JsonObject inv = i.getAsJsonObject();
                    if ("PHYSICAL".equals(str(inv.getAsJsonObject("inventoryType"), "name"))) own += inv.get("quantity").getAsLong();
                }
                long sub = spec.get("subordinateQuantity").getAsLong();
                physical += own;
                lower += sub;
                prepare += Math.max(0, sub - own);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("lowerInventoryQuantity", lower);
        data.put("physicalInventoryQuantity", physical);
        data.put("totalInventoryQuantity", lower + physical);
        data.put("prepareInventoryQuantity", prepare);
        data.put("formatHtml", "<p>实物库存 " + physical + " 件，下级库存 " + lower + " 件，建议备货 " + prepare + " 件</p>");
        return data;
    }

    static Map<String, Object> dayAmount(BackendServer s, BackendServer.Req req) {
        Map<String, JsonObject> bySaler = new LinkedHashMap<>();
        long amount = 0, quantity = 0;
        for (JsonObject sale : daySales(s, 0)) {
            amount += sale.get("amount").getAsLong();
            quantity += quantity(sale);
            JsonObject row = bySaler.computeIfAbsent(str(sale, "salerId"), id -> {
                JsonObject r = new JsonObject();
                r.add("salerId", sale.get("salerId"));
                r.add("saler", s.store.find("goodsSalers", "userId", id));
                r.addProperty("quantity", 0);
                r.addProperty("orderAmount", 0);
                return r;
            });
            row.addProperty("quantity", row.get("quantity").getAsLong() + quantity(sale));
            row.addProperty("orderAmount", row.get("orderAmount").getAsLong() + sale.get("amount").getAsLong());
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalOrderAmount", amount);
        data.put("totalQuantity", quantity);
        data.put("totalSalerCount", bySaler.size());
        data.put("agentOrderAmountItems", BackendServer.page(new ArrayList<>(bySaler.values()), req));
        return data;
    }

    /** Unshipped order lines grouped by product, each with its sizes; today = orders placed today. */
    static Map<String, Object> nonShipped(BackendServer s, BackendServer.Req req) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        long total = 0, today = 0;
        for (JsonObject order : s.store.list("orders")) {
            if (!unshipped(order)) continue;
            boolean placedToday = Instant.ofEpochMilli(order.get("createTime").getAsLong())
                    .atZone(ZoneId.systemDefault()).toLocalDate().equals(LocalDate.now());
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                JsonElement done = item.get("deliveredQuantity");
                int left = item.get("quantity").getAsInt() - (done == null || done.isJsonNull() ? 0 : done.getAsInt());
                total += left;
                if (placedToday) today += left;
                JsonObject group = groups.computeIfAbsent(str(item, "productName"), name -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("productId", groups.size() + 1);
                    g.addProperty("productName", name);
                    g.add("productImage", item.get("productImage"));
                    g.addProperty("quantity", 0);
                    g.add("detailItems", new com.google.gson.JsonArray());
                    return g;
                });
                group.addProperty("quantity", group.get("quantity").getAsInt() + left);
                JsonObject size = null;
                for (JsonElement d : group.getAsJsonArray("detailItems")) {
                    if (str(d.getAsJsonObject(), "size").equals(str(item, "size"))) size = d.getAsJsonObject();
                }
                if (size == null) {
                    size = new JsonObject();
                    size.add("productId", group.get("productId"));
                    size.add("size", item.get("size"));
                    size.addProperty("quantity", 0);
                    group.getAsJsonArray("detailItems").add(size);
                }
                size.addProperty("quantity", size.get("quantity").getAsInt() + left);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalQuantity", total);
        data.put("todayQuantity", today);
        data.put("beforeTodayQuantity", total - today);
        data.put("orderCountItems", BackendServer.page(new ArrayList<>(groups.values()), req));
        return data;
    }

    static String upper(JsonObject saler, String link) {
        return saler.has(link) && saler.get(link).isJsonObject() ? str(saler.getAsJsonObject(link), "userId") : "";
    }

    /** DIRECT: superior is the user; TOTAL: anyone below the user; SAME_LEVEL_INVITE: invited by the user at the user's level. */
    static List<JsonObject> members(BackendServer s, String userId, String teamType) {
        List<JsonObject> found = new ArrayList<>();
        JsonObject me = s.store.find("goodsSalers", "userId", userId);
        for (JsonObject m : s.store.list("goodsSalers")) {
            boolean below = false;
            for (JsonObject up = m; up != null && !below; up = s.store.find("goodsSalers", "userId", upper(up, "superior"))) {
                below = upper(up, "superior").equals(userId);
                if ("DIRECT".equals(teamType)) break;
            }
            if ("SAME_LEVEL_INVITE".equals(teamType)) {
                below = me != null && upper(m, "inviterUser").equals(userId)
                        && str(m.getAsJsonObject("agentLevel"), "code").equals(str(me.getAsJsonObject("agentLevel"), "code"));
            }
            if (below) found.add(m);
        }
        return found;
    }

    static JsonObject simpleUser(BackendServer s, JsonObject m) {
        JsonObject u = m.deepCopy();
        u.addProperty("teamSize", members(s, str(m, "userId"), "TOTAL").size());
        u.addProperty("directTeamSize", members(s, str(m, "userId"), "DIRECT").size());
        return u;
    }

    static List<JsonObject> levels(List<JsonObject> team, boolean sameLevel) {
        Map<String, JsonObject> byLevel = new LinkedHashMap<>();
        for (JsonObject m : team) {
            JsonObject level = m.getAsJsonObject("agentLevel");
            JsonObject row = byLevel.computeIfAbsent(sameLevel ? "SAME_LEVEL" : str(level, "code"), k -> {
                JsonObject r = new JsonObject();
                r.add("agentLevel", level);
                r.add("sameLevelInvite", sameLevel ? common(1, "SAME_LEVEL", "平级推荐") : common(0, "", ""));
                r.addProperty("memberCount", 0);
                return r;
            });
            row.addProperty("memberCount", row.get("memberCount").getAsLong() + 1);
        }
        return new ArrayList<>(byLevel.values());
    }

    static Map<String, Object> overview(BackendServer s, JsonObject config, String userId, String teamType) {
        JsonObject me = s.store.find("goodsSalers", "userId", userId);
        if (me == null) {
            JsonObject user = s.store.find("users", "userId", userId);
            if (user == null) throw new BackendServer.Fail("用户不存在");
            me = new JsonObject();
            for (String f : new String[]{"userId", "cellphone", "nickname", "photo", "agentLevel"}) me.add(f, user.get(f));
        }
        List<JsonObject> total = members(s, userId, "TOTAL");
        List<JsonObject> sameLevel = members(s, userId, "SAME_LEVEL_INVITE");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userId", me.get("userId"));
        data.put("user", simpleUser(s, me));
        data.put("directNum", members(s, userId, "DIRECT").size());
        data.put("totalNum", total.size());
        data.put("sameLevelInviteNum", sameLevel.size());
        data.put("myteamShowSameLevelInviteFlg", !sameLevel.isEmpty());
        data.put("myteamShowDirectLowerOnlyFlg", config != null && config.has("myteamShowDirectLowerOnlyFlg")
                && config.get("myteamShowDirectLowerOnlyFlg").getAsBoolean());
        data.put("totalAgentLevelList", levels(total, false));
        data.put("agentLevelList", levels(members(s, userId, teamType), "SAME_LEVEL_INVITE".equals(teamType)));
        return data;
    }
}

// Stand-in for the supplier backend: goods sales statistics (salesVolume overview, per-product list,
// one product's sales by seller) and my stock (myInventory, inventoryBook, ownerLowerInventories).
package com.velritec.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.velritec.stub.backend.BackendServer.V4;

/**
 * Sales records ("goodsSales") carry daysAgo instead of a date, so the periods stay meaningful on
 * any day: a period is a range of dates [from, to] counted back from today.
 */
final class GoodsRoutes {
    private GoodsRoutes() {
    }

    static void register(BackendServer s) {
        s.route("GET", V4 + "/salesVolume/overview", true, req -> overview(s, req.q("timeRangeType")));
        s.route("GET", V4 + "/salesVolume/detail", true, req -> {
            LocalDate[] range = range(req.q("timeRangeType"), false);
            return BackendServer.page(products(s, range), req);
        });
        s.route("GET", V4 + "/salesVolume/detail/item", true, req -> {
            LocalDate[] range = range(req.q("timeRangeType"), false);
            Map<String, JsonObject> bySaler = new LinkedHashMap<>();
            for (JsonObject sale : sales(s, range)) {
                if (!sale.get("productId").getAsString().equals(req.q("productId"))) continue;
                JsonObject row = bySaler.computeIfAbsent(sale.get("salerId").getAsString(), id -> {
                    JsonObject o = new JsonObject();
                    o.add("saler", s.store.find("goodsSalers", "userId", id));
                    for (String f : new String[]{"quantity", "physicalQuantity", "unitedQuantityL", "amount"}) o.addProperty(f, 0L);
                    return o;
                });
                add(row, "physicalQuantity", sale.get("physicalQuantity").getAsLong());
                add(row, "unitedQuantityL", sale.get("unitedQuantity").getAsLong());
                add(row, "quantity", sale.get("physicalQuantity").getAsLong() + sale.get("unitedQuantity").getAsLong());
                add(row, "amount", sale.get("amount").getAsLong());
            }
            List<JsonObject> rows = new ArrayList<>(bySaler.values());
            rows.sort(Comparator.comparingLong((JsonObject o) -> o.get("amount").getAsLong()).reversed());
            return BackendServer.page(rows, req);
        });
        s.route("GET", V4 + "/myInventory", true, req -> {
            String type = req.q("inventoryType");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject item : s.store.list("stockItems")) {
                if (type == null || type.isEmpty()) {
                    found.add(item);
                    continue;
                }
                // One inventory type: only the specs holding it, each with that type's quantity.
                JsonObject copy = item.deepCopy();
                JsonArray specs = new JsonArray();
                for (JsonElement e : item.getAsJsonArray("productSpecs")) {
                    JsonArray kept = new JsonArray();
                    for (JsonElement inv : e.getAsJsonObject().getAsJsonArray("myInventorys")) {
                        if (type.equals(inv.getAsJsonObject().getAsJsonObject("inventoryType").get("name").getAsString())) kept.add(inv);
                    }
                    if (kept.size() == 0) continue;
                    JsonObject spec = e.getAsJsonObject().deepCopy();
                    spec.add("myInventorys", kept);
                    specs.add(spec);
                }
                if (specs.size() == 0) continue;
                copy.add("productSpecs", specs);
                found.add(copy);
            }
            return BackendServer.page(found, req);
        });
        s.route("GET", V4 + "/myInventory/inventoryBook", true, req -> BackendServer.page(s.store.list("inventoryBooks"), req));
        s.route("GET", V4 + "/myInventory/inventoryBook/{id}", true, req -> {
            JsonObject book = s.store.find("inventoryBooks", "id", req.path.get("id"));
            if (book == null) throw new BackendServer.Fail("404", "记录不存在");
            return book;
        });
        s.route("GET", V4 + "/myInventory/ownerLowerInventories", true, req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : s.store.list("lowerInventories")) {
                if (o.get("productSpecId").getAsString().equals(req.q("productSpecId"))) found.add(o);
            }
            return BackendServer.page(found, req);
        });
    }

    /** [from, to] of a period; previous = the period before it (null when it has none). */
    static LocalDate[] range(String type, boolean previous) {
        LocalDate today = LocalDate.now();
        switch (type == null ? "" : type) {
            case "TODAY":
                return previous ? new LocalDate[]{today.minusDays(1), today.minusDays(1)} : new LocalDate[]{today, today};
            case "THIS_WEEK": {
                LocalDate monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
                return previous ? new LocalDate[]{monday.minusWeeks(1), monday.minusDays(1)} : new LocalDate[]{monday, today};
            }
            case "LAST_SEVEN_DAYS":
                return previous ? null : new LocalDate[]{today.minusDays(6), today};
            case "THIS_MONTH": {
                LocalDate first = today.withDayOfMonth(1);
                return previous ? new LocalDate[]{first.minusMonths(1), first.minusDays(1)} : new LocalDate[]{first, today};
            }
            case "LAST_MONTH": {
                LocalDate first = today.withDayOfMonth(1).minusMonths(1);
                return previous ? null : new LocalDate[]{first, first.plusMonths(1).minusDays(1)};
            }
            case "THIS_YEAR": {
                LocalDate first = today.withDayOfYear(1);
                return previous ? new LocalDate[]{first.minusYears(1), first.minusDays(1)} : new LocalDate[]{first, today};
            }
            default: // "" and THIS_DATE: everything so far
                return previous ? null : new LocalDate[]{LocalDate.MIN, today};
        }
    }

    static List<JsonObject> sales(BackendServer s, LocalDate[] range) {
        List<JsonObject> found = new ArrayList<>();
        if (range == null) return found;
        for (JsonObject sale : s.store.list("goodsSales")) {
            LocalDate day = LocalDate.now().minusDays(sale.get("daysAgo").getAsLong());
            if (!day.isBefore(range[0]) && !day.isAfter(range[1])) found.add(sale);
        }
        return found;
    }

    /** Per product: quantities, amount and number of sellers, by amount, highest first. */
    static List<JsonObject> products(BackendServer s, LocalDate[] range) {
        Map<String, JsonObject> byProduct = new LinkedHashMap<>();
        Map<String, List<String>> salers = new LinkedHashMap<>();
        for (JsonObject sale : sales(s, range)) {
            String id = sale.get("productId").getAsString();
            JsonObject row = byProduct.computeIfAbsent(id, k -> {
                JsonObject o = new JsonObject();
                o.add("productId", sale.get("productId"));
                o.add("productName", sale.get("productName"));
                o.add("productImage", sale.get("productImage"));
                for (String f : new String[]{"totalQuantity", "physicalQuantity", "unitedQuantity", "saleAmount", "salersNum"}) o.addProperty(f, 0L);
                return o;
            });
            add(row, "physicalQuantity", sale.get("physicalQuantity").getAsLong());
            add(row, "unitedQuantity", sale.get("unitedQuantity").getAsLong());
            add(row, "totalQuantity", sale.get("physicalQuantity").getAsLong() + sale.get("unitedQuantity").getAsLong());
            add(row, "saleAmount", sale.get("amount").getAsLong());
            List<String> ids = salers.computeIfAbsent(id, k -> new ArrayList<>());
            if (!ids.contains(sale.get("salerId").getAsString())) ids.add(sale.get("salerId").getAsString());
            row.addProperty("salersNum", ids.size());
        }
        List<JsonObject> rows = new ArrayList<>(byProduct.values());
        rows.sort(Comparator.comparingLong((JsonObject o) -> o.get("saleAmount").getAsLong()).reversed());
        return rows;
    }

    static Map<String, Object> overview(BackendServer s, String type) {
        LocalDate[] range = range(type, false);
        List<JsonObject> current = sales(s, range), last = sales(s, range(type, true));
        Map<String, Object> data = new LinkedHashMap<>();
        long[] cur = totals(current), prev = totals(last);
        data.put("currentTotalQuantity", cur[0] + cur[1]);
        data.put("currentPhysicalQuantity", cur[0]);
        data.put("currentUnitedQuantity", cur[1]);
        data.put("currentTotalAmount", cur[2]);
        data.put("currentSalerNum", cur[3]);
        data.put("lastTotalQuantity", prev[0] + prev[1]);
        data.put("lastTotalAmount", prev[2]);
        data.put("lastSalerNum", prev[3]);
        data.put("totalAmount", cur[2]);
        data.put("totalPhysical", cur[0]);
        data.put("totalUnited", cur[1]);
        List<JsonObject> products = products(s, range);
        data.put("topFiveSalesVolumeDetail", products.subList(0, Math.min(5, products.size())));
        data.put("salesVolumeItems", trend(current, range, "TODAY".equals(type)));
        return data;
    }

    /** {physical, united, amount, sellers} of the given sales. */
    static long[] totals(List<JsonObject> sales) {
        long[] t = new long[4];
        List<String> salers = new ArrayList<>();
        for (JsonObject sale : sales) {
            t[0] += sale.get("physicalQuantity").getAsLong();
            t[1] += sale.get("unitedQuantity").getAsLong();
            t[2] += sale.get("amount").getAsLong();
            if (!salers.contains(sale.get("salerId").getAsString())) salers.add(sale.get("salerId").getAsString());
        }
        t[3] = salers.size();
        return t;
    }

    /** One point a day of the period (at most the last 31 days); none for TODAY. */
    static List<JsonObject> trend(List<JsonObject> sales, LocalDate[] range, boolean today) {
        List<JsonObject> items = new ArrayList<>();
        if (today) return items;
        LocalDate end = range[1], start = range[0].isBefore(end.minusDays(30)) ? end.minusDays(30) : range[0];
        String[] week = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
            JsonObject item = new JsonObject();
            item.addProperty("itemTime", day.format(DateTimeFormatter.ofPattern("MM-dd")));
            JsonObject dow = new JsonObject();
            dow.addProperty("code", day.getDayOfWeek().getValue());
            dow.addProperty("name", day.getDayOfWeek().name());
            dow.addProperty("text", week[day.getDayOfWeek().getValue() - 1]);
            item.add("dayOfWeek", dow);
            long physical = 0, united = 0, amount = 0;
            for (JsonObject sale : sales) {
                if (!LocalDate.now().minusDays(sale.get("daysAgo").getAsLong()).equals(day)) continue;
                physical += sale.get("physicalQuantity").getAsLong();
                united += sale.get("unitedQuantity").getAsLong();
                amount += sale.get("amount").getAsLong();
            }
            item.addProperty("physicalQuantity", physical);
            item.addProperty("unitedQuantity", united);
            item.addProperty("totalQuantity", physical + united);
            item.addProperty("saleAmount", amount);
            items.add(item);
        }
        return items;
    }

    private static void add(JsonObject o, String field, long delta) {
        o.addProperty(field, o.get(field).getAsLong() + delta);
    }
}

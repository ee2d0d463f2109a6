// Stand-in for the supplier backend: order endpoints (subordinate orders, shipping, payment-proof
// audits, pick-up orders and their cancellation audits) and registration (agent workflow) audits.
package com.velritec.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.velritec.stub.backend.AccountRoutes.str;
import static com.velritec.stub.backend.BackendServer.V4;

final class OrderRoutes {
    private OrderRoutes() {
    }

    static JsonObject common(int code, String name, String text) {
        JsonObject c = new JsonObject();
        c.addProperty("code", code);
        c.addProperty("name", name);
        c.addProperty("text", text);
        return c;
    }

    static int code(JsonObject o, String field) {
        return o.getAsJsonObject(field).get("code").getAsInt();
    }

    static String name(JsonObject o, String field) {
        return str(o.getAsJsonObject(field), "name");
    }

    /** Whether the order belongs to the status tab: null/empty is every order. */
    static boolean inView(JsonObject o, String view) {
        if (view == null || view.isEmpty()) return true;
        boolean cancelled = name(o, "orderStatus").equals("CANCELLED");
        boolean paid = code(o, "paymentStatus") >= 300;
        switch (view) {
            case "UNPAID": return !cancelled && name(o, "paymentStatus").equals("UNPAID");
            case "PENDING_AUDIT": return !cancelled && name(o, "paymentStatus").equals("PENDING_AUDIT");
            case "NON_SHIPPED": return !cancelled && paid && code(o, "shippingStatus") < 330;
            case "SHIPPED": return !cancelled && code(o, "shippingStatus") >= 330;
            default: return false;
        }
    }

    static JsonObject order(BackendServer s, String id) {
        JsonObject o = s.store.find("orders", "orderId", id);
        if (o == null) o = s.store.find("inventoryOrders", "orderId", id);
        if (o == null) throw new BackendServer.Fail("订单不存在");
        return o;
    }

    static void addAction(JsonObject o, JsonObject user, String memo) {
        JsonObject a = new JsonObject();
        a.addProperty("actionId", System.nanoTime());
        a.addProperty("orderId", o.get("orderId").getAsLong());
        a.addProperty("actionUserId", user.get("userId").getAsLong());
        a.add("paymentStatus", o.get("paymentStatus"));
        a.add("actionType", common(2, "UPDATE", memo));
        a.addProperty("actionMemo", memo);
        a.add("status", o.get("orderStatus"));
        a.addProperty("createBy", user.get("userId").getAsLong());
        a.addProperty("createTime", System.currentTimeMillis());
        a.addProperty("actionUser", str(user, "nickname"));
        o.getAsJsonArray("actions").add(a);
    }

    static int remaining(JsonObject item) {
        JsonElement d = item.get("deliveredQuantity");
        return item.get("quantity").getAsInt() - (d == null || d.isJsonNull() ? 0 : d.getAsInt());
    }

    static int remainingOfOrder(JsonObject o) {
        int n = 0;
        for (JsonElement i : o.getAsJsonArray("items")) n += remaining(i.getAsJsonObject());
        return n;
    }

    /** Adds a package to the order's deliveries, newest first. */
    static void addPackage(JsonObject o, String company, String companyCode, String no, String context, JsonArray products) {
        JsonObject p = new JsonObject();
        p.addProperty("companyName", company);
        p.addProperty("companyCode", companyCode);
        p.addProperty("deliveryOrderNum", no);
        JsonArray data = new JsonArray();
        JsonObject entry = new JsonObject();
        entry.addProperty("context", context);
        entry.addProperty("ftime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        data.add(entry);
        p.add("deliveryData", data);
        p.add("productInfos", products);
        JsonArray all = new JsonArray();
        all.add(p);
        all.addAll(o.getAsJsonArray("deliveryItems"));
        o.add("deliveryItems", all);
    }

    static Map<String, Object> list(BackendServer s, String listName, BackendServer.Req req, boolean upgradeOnly) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : s.store.list(listName)) {
            if (upgradeOnly && !o.get("isUpgradeShipping").getAsBoolean()) continue;
            if (req.q("inventoryReason") != null && !req.q("inventoryReason").equals(str(o, "inventoryReason"))) continue;
            if (inView(o, req.q("viewOrderStatus"))) found.add(o);
        }
        return BackendServer.page(found, req);
    }

    static void register(BackendServer s) {
        s.route("GET", V4 + "/order/list", true, req -> list(s, "orders", req, false));
        s.route("GET", V4 + "/order/upgradeShippingList", true, req -> list(s, "orders", req, true));
        s.route("GET", V4 + "/inventoryOrder/list", true, req -> list(s, "inventoryOrders", req, false));
        s.route("GET", V4 + "/order/{orderId}", true, req -> order(s, req.path.get("orderId")));
        s.route("GET", V4 + "/shippingCompany/findAll", true, req -> s.store.list("shippingCompanies"));

        // Ships the chosen quantities (shippingItems), as many units as serial codes (snItems), or
        // everything left; the order becomes 部分发货 or 已发货.
        s.route("POST", V4 + "/order/{orderId}/shippingv2", true, req -> {
            JsonObject o = order(s, req.path.get("orderId"));
            JsonObject body = req.json();
            if (name(o, "orderStatus").equals("CANCELLED") || code(o, "paymentStatus") < 300 || code(o, "shippingStatus") >= 330) {
                throw new BackendServer.Fail("当前订单状态不能发货");
            }
            boolean selfPickup = body.has("selfPickup") && body.get("selfPickup").getAsBoolean();
            if (!selfPickup && (str(body, "shippingNo").isEmpty() || str(body, "shippingCompany").isEmpty())) {
                throw new BackendServer.Fail("请填写快递公司和运单号");
            }
            Map<Long, Integer> counts = new LinkedHashMap<>();
            if (body.has("shippingItems")) {
                for (JsonElement e : body.getAsJsonArray("shippingItems")) {
                    if (e.isJsonNull()) continue;
                    JsonObject si = e.getAsJsonObject();
                    counts.put(si.get("saleOrderId").getAsLong(), si.get("count").getAsInt());
                }
            }
            int sn = body.has("snItems") ? body.getAsJsonArray("snItems").size() : -1;
            JsonArray products = new JsonArray();
            int shipped = 0;
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                int left = remaining(item);
                Integer wanted = counts.get(item.get("saleOrderId").getAsLong());
                int n = sn >= 0 ? Math.min(left, sn - shipped) : wanted != null ? wanted : left;
                if (n < 0 || n > left) throw new BackendServer.Fail("发货数量超出剩余数量");
                if (n == 0) continue;
                item.addProperty("deliveredQuantity", item.get("quantity").getAsInt() - left + n);
                JsonObject p = item.deepCopy();
                p.addProperty("quantity", n);
                products.add(p);
                shipped += n;
            }
            if (shipped == 0) throw new BackendServer.Fail("请选择发货数量");
            int left = remainingOfOrder(o);
            o.add("shippingStatus", left == 0 ? common(330, "SHIPPED", "已发货") : common(320, "PART_SHIPPED", "部分发货"));
            addPackage(o, selfPickup ? "自提" : str(body, "shippingCompany"), selfPickup ? "selfPickup" : "", str(body, "shippingNo"), "已发货", products);
            addAction(o, req.user, left == 0 ? "已发货" : "部分发货");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("remainingQuantity", left);
            data.put("allowedToUnitedInventory", left > 0 && o.get("isAllowPartShipping").getAsBoolean());
            return data;
        });

        // Turns what a partly shipped order has left into virtual stock.
        s.route("POST", V4 + "/order/toUnitedInventoryv2", true, req -> {
            JsonObject o = order(s, str(req.json(), "orderId"));
            if (code(o, "shippingStatus") != 320) throw new BackendServer.Fail("只有部分发货的订单可以转虚拟库存");
            JsonArray products = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                if (remaining(item) == 0) continue;
                JsonObject p = item.deepCopy();
                p.addProperty("quantity", remaining(item));
                products.add(p);
                item.addProperty("deliveredQuantity", item.get("quantity").getAsInt());
            }
            o.add("shippingStatus", common(331, "TO_UNITED_INVENTORY", "转虚拟库存"));
            addPackage(o, "转虚拟库存", "toUnitedInventory", "", "已转虚拟库存", products);
            addAction(o, req.user, "转虚拟库存");
            return null;
        });

        // Approves the order's pending payment proof (the order is paid) or rejects it with a
        // reason (the order is unpaid again).
        s.route("POST", V4 + "/order/paymentProof/audit", true, req -> {
            JsonObject body = req.json();
            JsonObject o = order(s, str(body, "orderId"));
            if (!name(o, "paymentStatus").equals("PENDING_AUDIT")) throw new BackendServer.Fail("该订单无待审核的支付凭证");
            boolean approved = "APPROVED".equals(str(body, "auditStatus"));
            if (!approved && !"REJECTED".equals(str(body, "auditStatus"))) throw new BackendServer.Fail("审核状态错误");
            if (!approved && str(body, "reason").trim().isEmpty()) throw new BackendServer.Fail("请填写驳回原因");
            o.add("paymentStatus", approved ? common(300, "PAID", "已付款") : common(210, "UNPAID", "待付款"));
            JsonArray proofs = o.getAsJsonArray("paymentProofs");
            if (proofs.size() > 0) {
                JsonObject proof = proofs.get(proofs.size() - 1).getAsJsonObject();
                proof.add("auditStatus", approved ? common(2, "APPROVED", "已通过") : common(3, "REJECTED", "已驳回"));
                proof.addProperty("reason", approved ? null : str(body, "reason"));
                proof.addProperty("updateTime", System.currentTimeMillis());
            }
            addAction(o, req.user, approved ? "支付凭证审核通过" : "支付凭证审核不通过");
            return null;
        });

        // Agrees to (CANCELLED) or rejects (CANCEL_REJECTED, with actionMemo) a pick-up cancellation.
        s.route("PUT", V4 + "/inventoryOrder/cancelAudit", true, req -> {
            JsonObject body = req.json();
            JsonObject o = order(s, str(body, "orderId"));
            if (code(o, "orderStatus") != 150) throw new BackendServer.Fail("该提货单没有待审核的取消申请");
            String status = str(body, "orderStatus");
            if (status.equals("CANCELLED")) {
                o.add("orderStatus", common(190, "CANCELLED", "已取消"));
            } else if (status.equals("CANCEL_REJECTED")) {
                if (str(body, "actionMemo").trim().isEmpty()) throw new BackendServer.Fail("请填写驳回原因");
                o.add("orderStatus", common(160, "CANCEL_REJECTED", "取消被驳回"));
            } else {
                throw new BackendServer.Fail("审核状态错误");
            }
            addAction(o, req.user, status.equals("CANCELLED") ? "同意取消提货" : "驳回取消提货：" + str(body, "actionMemo"));
            return null;
        });

        s.route("GET", V4 + "/agentworkflow/invitations", true, req -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            counts.put("APPROVED", 0);
            counts.put("PENDING", 0);
            counts.put("REJECTED", 0);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject w : s.store.list("workflows")) {
                String st = name(w, "auditStatus");
                counts.merge(st, 1, Integer::sum);
                if (st.equals(req.q("auditStatus")) && (req.q("auditType") == null || req.q("auditType").equals(name(w, "auditType")))) found.add(w);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("counts", counts);
            data.put("workflows", BackendServer.page(found, req));
            return data;
        });
        s.route("GET", V4 + "/agentworkflow/{id}", true, req -> {
            JsonObject w = s.store.find("workflows", "id", req.path.get("id"));
            if (w == null) throw new BackendServer.Fail("申请不存在");
            return w;
        });
        s.route("POST", V4 + "/agentworkflow/audit", true, req -> {
            JsonObject body = req.json();
            JsonObject w = s.store.find("workflows", "id", str(body, "id"));
            if (w == null) throw new BackendServer.Fail("申请不存在");
            if (!name(w, "auditStatus").equals("PENDING")) throw new BackendServer.Fail("该申请已审核");
            String st = str(body, "auditStatus");
            if (st.equals("APPROVED")) {
                w.add("auditStatus", common(2, "APPROVED", "已通过"));
            } else if (st.equals("REJECTED")) {
                if (str(body, "memo").trim().isEmpty()) throw new BackendServer.Fail("请填写驳回原因");
                w.add("auditStatus", common(3, "REJECTED", "已驳回"));
                w.addProperty("memo", str(body, "memo"));
            } else {
                throw new BackendServer.Fail("审核状态错误");
            }
            w.addProperty("auditTime", System.currentTimeMillis());
            return null;
        });
    }
}

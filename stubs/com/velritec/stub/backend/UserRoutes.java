// Stand-in for the supplier backend: the me tab (its figures on supplierAppHome), saving my
// profile and a user's profile.
package com.velritec.stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static com.velritec.stub.backend.AccountRoutes.str;
import static com.velritec.stub.backend.BackendServer.V4;

/**
 * Registered before IndexRoutes: its supplierAppHome answer is the home tab's figures plus the
 * me tab's (order and pick-up counts, delivered quantities, pending invitations, red packets),
 * counted from what the order, registration and red packet areas seed.
 */
final class UserRoutes {
    private UserRoutes() {
    }

    static void register(BackendServer s) {
        s.route("GET", V4 + "/supplierAppHome", true, req -> {
            Map<String, Object> data = IndexRoutes.home(s, req);
            int unshipped = 0, unpaid = 0, pendingAudit = 0, forwardUnshipped = 0, pickUnshipped = 0, invitations = 0, redPackets = 0;
            long saleDelivered = 0, forwardDelivered = 0, pickDelivered = 0;
            for (JsonObject o : s.store.list("orders")) {
                boolean forward = o.get("isUpgradeShipping").getAsBoolean();
                if (OrderRoutes.inView(o, "NON_SHIPPED")) unshipped++;
                if (OrderRoutes.inView(o, "UNPAID")) unpaid++;
                if (OrderRoutes.inView(o, "PENDING_AUDIT")) pendingAudit++;
                if (forward && OrderRoutes.inView(o, "NON_SHIPPED")) forwardUnshipped++;
                if (forward) forwardDelivered += delivered(o);
                else saleDelivered += delivered(o);
            }
            for (JsonObject o : s.store.list("inventoryOrders")) {
                if (OrderRoutes.inView(o, "NON_SHIPPED")) pickUnshipped++;
                pickDelivered += delivered(o);
            }
            for (JsonObject w : s.store.list("workflows")) {
                if ("PENDING".equals(OrderRoutes.name(w, "auditStatus")) && "AGENT_INVITE".equals(OrderRoutes.name(w, "workflowType"))) invitations++;
            }
            for (JsonObject rp : s.store.list("redPackets")) {
                if (rp.get("enabled").getAsBoolean()) redPackets++;
            }
            // The counts match what the order lists' tabs show.
            data.put("nonShippedSaleOrderNum", unshipped);
            data.put("unPaidSaleOrderNum", unpaid);
            data.put("pendingAuditSaleOrderNum", pendingAudit);
            data.put("nonShippedForwardOrderNum", forwardUnshipped);
            data.put("nonShippedLadingBillNum", pickUnshipped);
            data.put("saleOrderDeliveryQuantity", saleDelivered);
            data.put("forwardOrderDeliveryQuantity", forwardDelivered);
            data.put("ladingBillDeliveryQuantity", pickDelivered);
            data.put("totalDeliveryQuantity", saleDelivered + forwardDelivered + pickDelivered);
            data.put("totalPendingAuditInvitationsNum", invitations);
            data.put("validRedPacketNum", redPackets);
            return data;
        });
        s.route("POST", V4 + "/profile/myInfo", true, req -> {
            JsonObject body = req.json();
            if (body.has("phone") && str(body, "phone").isEmpty()) throw new BackendServer.Fail("手机号不能为空");
            for (String field : new String[]{"nickname", "wechat", "qq", "name", "photo"}) {
                if (body.has(field)) req.user.addProperty(field, str(body, field));
            }
            if (body.has("phone")) req.user.addProperty("cellphone", str(body, "phone"));
            return null;
        });
        s.route("GET", V4 + "/user/{userId}", true, req -> {
            String id = req.path.get("userId");
            JsonObject found = s.store.find("users", "userId", id);
            if (found == null) found = s.store.find("goodsSalers", "userId", id);
            if (found == null) throw new BackendServer.Fail("用户不存在");
            JsonObject user = AccountRoutes.publicUser(found);
            JsonObject supplier = s.store.find("users", "userId", req.user.has("supplierId") ? str(req.user, "supplierId") : str(req.user, "userId"));
            if (supplier != null) user.add("supplier", AccountRoutes.publicUser(supplier));
            if (!user.has("directTeamSize")) {
                int team = 0;
                for (JsonObject m : s.store.list("goodsSalers")) {
                    JsonElement up = m.get("superior");
                    if (up != null && up.isJsonObject() && id.equals(str(up.getAsJsonObject(), "userId"))) team++;
                }
                user.addProperty("directTeamSize", team);
            }
            return user;
        });
    }

    /** Quantity delivered so far over the order's items. */
    static long delivered(JsonObject order) {
        long sum = 0;
        for (JsonElement item : order.getAsJsonArray("items")) {
            JsonElement d = item.getAsJsonObject().get("deliveredQuantity");
            if (d != null && !d.isJsonNull()) sum += d.getAsLong();
        }
        return sum;
    }
}

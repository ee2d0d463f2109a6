package com.velritec.app.util;

import com.velritec.app.datamodel.Common;

/**
 * Reads an order's shipping, payment and order statuses as one status:
 * 100 cancelled, 400 not paid yet (unpaid or proof awaiting audit), 300 paid and not fully shipped
 * (shipping 300 待发货, 320 部分发货), 200 shipped (330 已发货, 331 转虚拟库存).
 */
public class OrderStatusResolver {
    private final Common shipping;
    private final Common payment;
    private final Common order;

    public OrderStatusResolver(Common shipping, Common payment, Common order) {
        this.shipping = shipping;
        this.payment = payment;
        this.order = order;
    }

    private boolean isCancelled() {
        return order != null && "CANCELLED".equals(order.getName());
    }

    /** 100 cancelled, 200 shipped, 300 waiting for (more) shipping. */
    public int getShippingStatusCode() {
        if (isCancelled()) return 100;
        return shipping != null && shipping.getCode() >= 330 ? 200 : 300;
    }

    public int getStatusCode() {
        if (isCancelled()) return 100;
        if (payment != null && payment.getCode() < 300) return 400;
        return getShippingStatusCode();
    }

    public String getStatusText() {
        switch (getStatusCode()) {
            case 100: return "已取消";
            case 400: return "待付款";
            case 200: return shipping.getCode() == 331 ? "转虚拟库存" : "已发货";
            default: return shipping != null && shipping.getCode() == 320 ? "部分发货" : "待发货";
        }
    }
}

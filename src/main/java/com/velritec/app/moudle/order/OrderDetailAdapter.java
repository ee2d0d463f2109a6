/*
 * Binds one OrderDetail per list row: the seller name, the creation time, a status label, a
 * quantity-and-total line, action buttons and one inflated sub-view per line item. The status and
 * the buttons depend on a single status code and on whether the signed-in user is the order's
 * delivery party. Each row view is fetched lazily through small Function0 providers wrapped in
 * Kotlin Lazy, paired with the matching entry of the property table. The copy, ship-again,
 * delivery and auditing listeners receive those lazies and the order. fetchOrder requests a single
 * order and hands the response to OrderDetailCallback2.
 */
package com.velritec.app.moudle.order;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obratra.base.adapter.BaseListAdapter;
import com.obratra.base.adapter.BaseViewHolder;
import com.obratra.base.util.ViewUtils;
import com.velritec.app.MbbApplication;
import com.velritec.app.R;
import com.velritec.app.datamodel.Common;
import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.http.ApiClient;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.OrderStatusResolver;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class OrderDetailAdapter extends BaseListAdapter<OrderDetail> {
    /**
     * Ten property references, one per lazily resolved row view. convert pairs entries 0 through 9
     * with the lazy for the same view, so reordering this table without reordering those pairs
     * mismatches them.
     */
    static final /* synthetic */ KProperty[] $$delegatedProperties = {
            Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(OrderDetailAdapter.class), "tv_oemname", "<v#0>")),
            Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(OrderDetailAdapter.class), "tv_time", "<v#1>")),
            Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(OrderDetailAdapter.class), "tv_state", "<v#2>")),
            Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(OrderDetailAdapter.class), "tv_paystatus", "<v#3>")),
            Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(OrderDetailAdapter.class), "tv_saleOrderAmount", "<v#4>")),
            Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(OrderDetailAdapter.class), "tv_copy", "<v#5>")),
            Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(OrderDetailAdapter.class), "again_ship", "<v#6>")),
            Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(OrderDetailAdapter.class), "tv_delivery", "<v#7>")),
            Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(OrderDetailAdapter.class), "tv_auditing", "<v#8>")),
            Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(OrderDetailAdapter.class), "ll_add", "<v#9>"))};

    /**
     * Passes the activity, the backing list and the int straight to BaseListAdapter and does no
     * other setup.
     */
    public OrderDetailAdapter(Activity activity, List<OrderDetail> list, int i) {
        super(activity, list, i);
    }

    /**
     * Static entry point so code outside the class can reach the private fetchOrder; the order id
     * is passed through unchanged.
     */
    public static final void fetchOrder(OrderDetailAdapter adapter, long j) {
        adapter.fetchOrder(j);
    }

    @Override // com.obratra.base.adapter.BaseListAdapter
    public void convert(int i, BaseViewHolder baseViewHolder, OrderDetail orderDetail) {
        // Each Lazy asks the holder for its view only on the first getValue, and later calls
        // return the same view. The click listeners built at the end receive these same lazies, so
        // they see the views already resolved here.
        Lazy oemNameLazy = LazyKt.lazy(new OemNameTextLazy(baseViewHolder));
        KProperty oemNameProperty = $$delegatedProperties[0];
        Lazy timeLazy = LazyKt.lazy(new TimeViewProvider(baseViewHolder));
        KProperty timeProperty = $$delegatedProperties[1];
        Lazy stateLazy = LazyKt.lazy(new StateViewProvider(baseViewHolder));
        KProperty stateProperty = $$delegatedProperties[2];
        Lazy payStatusLazy = LazyKt.lazy(new PayStatusTextLazy(baseViewHolder));
        KProperty payStatusProperty = $$delegatedProperties[3];
        Lazy amountLazy = LazyKt.lazy(new SaleOrderAmountProvider(baseViewHolder));
        KProperty amountProperty = $$delegatedProperties[4];
        Lazy copyLazy = LazyKt.lazy(new CopyTextLazy(baseViewHolder));
        KProperty copyProperty = $$delegatedProperties[5];
        Lazy againShipLazy = LazyKt.lazy(new AgainShipViewProvider(baseViewHolder));
        KProperty againShipProperty = $$delegatedProperties[6];
        Lazy deliveryLazy = LazyKt.lazy(new DeliveryTextLazy(baseViewHolder));
        KProperty deliveryProperty = $$delegatedProperties[7];
        Lazy auditingLazy = LazyKt.lazy(new AuditingTextLazy(baseViewHolder));
        KProperty auditingProperty = $$delegatedProperties[8];
        Lazy addLayoutLazy = LazyKt.lazy(new AddLayoutLazy(baseViewHolder));
        KProperty addLayoutProperty = $$delegatedProperties[9];
        // The resolver is built from the shipping, payment and order statuses, and its
        // getStatusCode selects one of the branches below.
        OrderStatusResolver orderStatusResolver = new OrderStatusResolver(orderDetail.getShippingStatus(), orderDetail.getPaymentStatus(), orderDetail.getOrderStatus());
        TextView oemNameView = (TextView) oemNameLazy.getValue();
        oemNameView.setText(orderDetail.getSalerName());
        TextView timeView = (TextView) timeLazy.getValue();
        timeView.setText(AppUtils.Companion.formatDateTime(orderDetail.getCreateTime()));
        // Reset every optional control to hidden before branching. Without this reset, a row
        // reused for another order would keep buttons from its earlier bind.
        ViewUtils.hide((View) copyLazy.getValue());
        ViewUtils.hide((View) againShipLazy.getValue());
        ViewUtils.hide((View) deliveryLazy.getValue());
        ViewUtils.hide((View) auditingLazy.getValue());
        ViewUtils.hide((View) payStatusLazy.getValue());
        // Only codes 100, 200, 300 and 400 are handled. Any other code sets neither the state text
        // nor the amount text and leaves every optional control hidden.
        int statusCode = orderStatusResolver.getStatusCode();
        if (statusCode != 100) {
            if (statusCode != 200) {
                if (statusCode != 300) {
                    // Code 400 shows the awaiting-payment label and the amount due. The auditing
                    // button appears only when three things hold: the payment type name equals
                    // offline ignoring case, the payment status code is 230, and the signed-in
                    // user's id equals getDeliveryBy.
                    if (statusCode == 400) {
                        TextView stateView = (TextView) stateLazy.getValue();
                        stateView.setText("待付款");
                        TextView amountView = (TextView) amountLazy.getValue();
                        StringBuilder sb = new StringBuilder();
                        sb.append("共");
                        sb.append(orderDetail.getOrderQuantity());
                        sb.append("件商品 实际应付：\u00a5");
                        sb.append(AppUtils.Companion.formatMoney(orderDetail.getTotalAmount()));
                        amountView.setText(sb.toString());
                        if (StringsKt.equals(orderDetail.getPaymentType().getName(), "offline", true) && orderDetail.getPaymentStatus().getCode() == 230) {
                            User user = MbbApplication.Companion.getSelf().getCurrentUser();
                            // A null current user keeps the auditing button hidden, as does any
                            // user whose id differs from the order's delivery party.
                            if (user != null && user.getUserId() == orderDetail.getDeliveryBy()) {
                                ViewUtils.show((View) auditingLazy.getValue());
                            }
                        }
                    }
                } else {
                    // Code 300 shows the awaiting-shipment label, with an extra prefix when
                    // isUpgradeShipping is true. It also shows the amount paid and the copy
                    // button.
                    if (orderDetail.isUpgradeShipping()) {
                        TextView stateView = (TextView) stateLazy.getValue();
                        stateView.setText("代发  待发货");
                    } else {
                        TextView stateView = (TextView) stateLazy.getValue();
                        stateView.setText("待发货");
                    }
                    TextView amountView = (TextView) amountLazy.getValue();
                    StringBuilder sb = new StringBuilder();
                    sb.append("共");
                    sb.append(orderDetail.getOrderQuantity());
                    sb.append("件商品 实际支付：\u00a5");
                    sb.append(AppUtils.Companion.formatMoney(orderDetail.getTotalAmount()));
                    amountView.setText(sb.toString());
                    ViewUtils.show((View) copyLazy.getValue());
                    User user = MbbApplication.Companion.getSelf().getCurrentUser();
                    // Only the order's delivery party gets shipping actions. Shipping status 320
                    // swaps the label for the partly-shipped text and offers ship-again; any other
                    // shipping status offers the delivery button instead.
                    if (user != null && user.getUserId() == orderDetail.getDeliveryBy()) {
                        if (orderDetail.getShippingStatus().getCode() == 320) {
                            TextView stateView = (TextView) stateLazy.getValue();
                            stateView.setText("部分发货");
                            ViewUtils.show((View) againShipLazy.getValue());
                        } else {
                            ViewUtils.show((View) deliveryLazy.getValue());
                        }
                    }
                }
            } else {
                // Code 200 shows the shipped label, or a different label when the shipping status
                // is 331. It also shows the amount paid and the copy button, but offers no
                // shipping or auditing action.
                if (orderDetail.getShippingStatus().getCode() == 331) {
                    TextView stateView = (TextView) stateLazy.getValue();
                    stateView.setText("转虚拟库存");
                } else {
                    TextView stateView = (TextView) stateLazy.getValue();
                    stateView.setText("已发货");
                }
                TextView amountView = (TextView) amountLazy.getValue();
                StringBuilder sb = new StringBuilder();
                sb.append("共");
                sb.append(orderDetail.getOrderQuantity());
                sb.append("件商品 实际支付：\u00a5");
                sb.append(AppUtils.Companion.formatMoney(orderDetail.getTotalAmount()));
                amountView.setText(sb.toString());
                ViewUtils.show((View) copyLazy.getValue());
            }
        } else {
            // Code 100 shows the cancelled label and the amount due. It is the only branch that
            // reveals the payment-status text, which it fills from the payment status's own text.
            TextView stateView = (TextView) stateLazy.getValue();
            stateView.setText("已取消");
            TextView amountView = (TextView) amountLazy.getValue();
            StringBuilder sb = new StringBuilder();
            sb.append("共");
            sb.append(orderDetail.getOrderQuantity());
            sb.append("件商品 实际应付：\u00a5");
            sb.append(AppUtils.Companion.formatMoney(orderDetail.getTotalAmount()));
            amountView.setText(sb.toString());
            ViewUtils.show((View) payStatusLazy.getValue());
            TextView payStatusView = (TextView) payStatusLazy.getValue();
            payStatusView.setText(orderDetail.getPaymentStatus().getText());
        }
        ((LinearLayout) addLayoutLazy.getValue()).removeAllViews();
        // One add_order_layout view is inflated per line item and appended in list order. An empty
        // items list runs the loop zero times and leaves the container empty.
        int size = orderDetail.getItems().size();
        for (int index = 0; index < size; index++) {
            Activity context = getContext();
            View itemView = context.getLayoutInflater().inflate(R.layout.add_order_layout, null);
            ImageView logoView = (ImageView) itemView.findViewById(R.id.iv_logo);
            ImageView tagView = (ImageView) itemView.findViewById(R.id.im_tag);
            TextView productNameView = (TextView) itemView.findViewById(R.id.tv_productName);
            TextView priceView = (TextView) itemView.findViewById(R.id.tv_price);
            TextView quantityView = (TextView) itemView.findViewById(R.id.tv_quantity);
            TextView specView = (TextView) itemView.findViewById(R.id.tv_spec);
            View dividerView = itemView.findViewById(R.id.v_dliver);
            TextView deliveryNumView = (TextView) itemView.findViewById(R.id.tv_deliverynum);
            AppUtils.Companion.loadImage(getContext(), orderDetail.getItems().get(index).getProductImage(), logoView, R.drawable.default_app);
            productNameView.setText(orderDetail.getItems().get(index).getProductName());
            specView.setText(orderDetail.getItems().get(index).getSize());
            quantityView.setText("x" + orderDetail.getItems().get(index).getQuantity());
            // Prices are always hidden in this list. Each item shows its image (default_app as the
            // fallback resource), name, size and quantity; for example, quantity 2 gives x2.
            ViewUtils.hide(priceView);
            Common orderType;
            String name;
            // A null order type yields a null name, and Intrinsics.areEqual treats that as unequal
            // to GROUP_ORDER rather than throwing.
            if (orderDetail != null && (orderType = orderDetail.getOrderType()) != null) {
                name = orderType.getName();
            } else {
                name = null;
            }
            // Tag precedence: a group order gets the group-buy icon on every item. Otherwise a
            // bundle item gets the discount icon if it is primary and the gift icon if not. A
            // plain item leaves the tag view as inflated.
            if (Intrinsics.areEqual((Object) name, (Object) "GROUP_ORDER")) {
                ViewUtils.show(tagView);
                tagView.setImageResource(R.drawable.icon_group_buy);
            } else if (orderDetail.getItems().get(index).isBundle()) {
                ViewUtils.show(tagView);
                if (orderDetail.getItems().get(index).isPrimary()) {
                    tagView.setImageResource(R.drawable.icon_discount_order);
                } else {
                    tagView.setImageResource(R.drawable.icon_gift);
                }
            }
            // The delivered count appears only when the order's shipping status is 320 and the
            // item's delivered quantity is non-null and above zero. For example, 2 gives 已发x2.
            if (orderDetail.getShippingStatus().getCode() == 320 && orderDetail.getItems().get(index).getDeliveredQuantity() != null && orderDetail.getItems().get(index).getDeliveredQuantity().intValue() > 0) {
                ViewUtils.show((View) deliveryNumView);
                deliveryNumView.setText("已发x" + orderDetail.getItems().get(index).getDeliveredQuantity());
            }
            // The last item hides its divider so the list has no trailing line. With a single
            // item, index 0 is also the last.
            if (index == orderDetail.getItems().size() - 1) {
                ViewUtils.hide(dividerView);
            }
            ((LinearLayout) addLayoutLazy.getValue()).addView(itemView);
        }
        ((TextView) copyLazy.getValue()).setOnClickListener(new CopyReceiverInfoListener(orderDetail, this, oemNameLazy, oemNameProperty, timeLazy, timeProperty, copyLazy, copyProperty, againShipLazy, againShipProperty, deliveryLazy, deliveryProperty, auditingLazy, auditingProperty, payStatusLazy, payStatusProperty, stateLazy, stateProperty, amountLazy, amountProperty, orderDetail, addLayoutLazy, addLayoutProperty));
        ((TextView) againShipLazy.getValue()).setOnClickListener(new ShippingClickListener2(orderDetail, this, oemNameLazy, oemNameProperty, timeLazy, timeProperty, copyLazy, copyProperty, againShipLazy, againShipProperty, deliveryLazy, deliveryProperty, auditingLazy, auditingProperty, payStatusLazy, payStatusProperty, stateLazy, stateProperty, amountLazy, amountProperty, orderDetail, addLayoutLazy, addLayoutProperty));
        ((TextView) deliveryLazy.getValue()).setOnClickListener(new ShippingClickListener3(orderDetail, this, oemNameLazy, oemNameProperty, timeLazy, timeProperty, copyLazy, copyProperty, againShipLazy, againShipProperty, deliveryLazy, deliveryProperty, auditingLazy, auditingProperty, payStatusLazy, payStatusProperty, stateLazy, stateProperty, amountLazy, amountProperty, orderDetail, addLayoutLazy, addLayoutProperty));
        ((TextView) auditingLazy.getValue()).setOnClickListener(new OrderIdClickListener(orderDetail, this, oemNameLazy, oemNameProperty, timeLazy, timeProperty, copyLazy, copyProperty, againShipLazy, againShipProperty, deliveryLazy, deliveryProperty, auditingLazy, auditingProperty, payStatusLazy, payStatusProperty, stateLazy, stateProperty, amountLazy, amountProperty, orderDetail, addLayoutLazy, addLayoutProperty));
    }

    /**
     * Builds the getOrder call for the given id from ApiClient's shared service and runs it
     * through execute. The response is handled by OrderDetailCallback2, which is given this
     * adapter.
     */
    private final void fetchOrder(long j) {
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().getOrder(j), new OrderDetailCallback2(this));
    }
}

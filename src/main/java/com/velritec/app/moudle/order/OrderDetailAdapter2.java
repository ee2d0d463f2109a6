/*
 * Binds one shipment order per list row. bindItem builds a Kotlin lazy for each row view, fills
 * the header from an OrderStatusResolver, and inflates one child layout per product into the row's
 * container. It then sets the freight text, button visibility and click handlers by shipping
 * status code. The static property table supplies the KProperty paired with each lazy, and every
 * listener created here receives the adapter plus all nine lazy and property pairs, so their
 * constructor argument order must match. Rows are recycled, so each call resets views before the
 * status switch changes them.
 */
package com.velritec.app.moudle.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velritec.app.MbbApplication;
import com.velritec.app.R;
import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.datamodel.user.SystemCofig;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.OrderStatusResolver;
import com.obratra.base.adapter.BaseListAdapter;
import com.obratra.base.adapter.BaseViewHolder;
import com.obratra.base.util.ViewUtils;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Row binder for OrderDetail items; the adapter hands itself as this to every click listener it
 * creates.
 */
public final class OrderDetailAdapter2 extends BaseListAdapter<OrderDetail> implements ShipmentPresenter {

    // Property references for the lazily looked-up views of each row.
    static final KProperty[] viewProperties;

    static {
        // Nine references, indexes 0 to 8, one per lazily found view; bindItem reads them by the
        // same index, so adding a view means growing the array and keeping the indexes aligned.
        // Each is registered through Reflection.property0 before being stored.
        KProperty[] properties = new KProperty[9];
        PropertyReference0Impl oemNameProperty = new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(OrderDetailAdapter2.class), "tv_oemname", "<v#0>");
        Reflection.property0(oemNameProperty);
        properties[0] = oemNameProperty;
        PropertyReference0Impl stateProperty = new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(OrderDetailAdapter2.class), "tv_state", "<v#1>");
        Reflection.property0(stateProperty);
        properties[1] = stateProperty;
        PropertyReference0Impl timeProperty = new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(OrderDetailAdapter2.class), "tv_time", "<v#2>");
        Reflection.property0(timeProperty);
        properties[2] = timeProperty;
        PropertyReference0Impl copyProperty = new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(OrderDetailAdapter2.class), "tv_copy", "<v#3>");
        Reflection.property0(copyProperty);
        properties[3] = copyProperty;
        PropertyReference0Impl allPriceProperty = new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(OrderDetailAdapter2.class), "tv_allsalePrice", "<v#4>");
        Reflection.property0(allPriceProperty);
        properties[4] = allPriceProperty;
        PropertyReference0Impl expressFreightProperty = new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(OrderDetailAdapter2.class), "express_freight", "<v#5>");
        Reflection.property0(expressFreightProperty);
        properties[5] = expressFreightProperty;
        PropertyReference0Impl supplementProperty = new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(OrderDetailAdapter2.class), "supplement_freight", "<v#6>");
        Reflection.property0(supplementProperty);
        properties[6] = supplementProperty;
        PropertyReference0Impl freightLayoutProperty = new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(OrderDetailAdapter2.class), "rl_freight", "<v#7>");
        Reflection.property0(freightLayoutProperty);
        properties[7] = freightLayoutProperty;
        PropertyReference0Impl addLayoutProperty = new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(OrderDetailAdapter2.class), "ll_add", "<v#8>");
        Reflection.property0(addLayoutProperty);
        properties[8] = addLayoutProperty;
        viewProperties = properties;
    }

    /**
     * Context, rows and layout id go straight to BaseListAdapter; OrderListFragment2 passes its
     * own orders list here, and its callback mutates that list before notifying the adapter.
     */
    public OrderDetailAdapter2(Activity context, List<OrderDetail> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    /**
     * Each lazy is created fresh per call and resolves its view from viewHolder on the first
     * getValue. After that, the same view object is reused for the rest of the call and by any
     * listener that receives the lazy.
     */
    @Override
    @SuppressLint({"SetTextI18n"})
    public void bindItem(int position, BaseViewHolder viewHolder, OrderDetail item) {

        Lazy oemNameView$delegate = LazyKt.lazy(new OemNameViewProvider(viewHolder));

        KProperty oemNameViewProp$delegate = viewProperties[0];

        Lazy statusView$delegate = LazyKt.lazy(new StateViewProvider2(viewHolder));
        KProperty statusViewProp$delegate = viewProperties[1];

        Lazy timeView$delegate = LazyKt.lazy(new TimeViewProvider2(viewHolder));
        KProperty timeViewProp$delegate = viewProperties[2];

        Lazy copyView$delegate = LazyKt.lazy(new CopyViewProvider(viewHolder));
        KProperty copyViewProp$delegate = viewProperties[3];

        Lazy allPriceView$delegate = LazyKt.lazy(new TotalPriceViewProvider(viewHolder));

        KProperty allPriceViewProp$delegate = viewProperties[4];
        Lazy expressFreightView$delegate = LazyKt.lazy(new ExpressFreightViewProvider(viewHolder));

        KProperty expressFreightViewProp$delegate = viewProperties[5];
        Lazy supplementView$delegate = LazyKt.lazy(new SupplementFreightViewProvider(viewHolder));


        KProperty supplementViewProp$delegate = viewProperties[6];
        Lazy freightLayout$delegate = LazyKt.lazy(new FreightLayoutViewProvider(viewHolder));


        KProperty freightLayoutProp$delegate = viewProperties[7];

        Lazy llayout$delegate = LazyKt.lazy(new AddLayoutViewProvider(viewHolder));

        KProperty llayoutProp$delegate = viewProperties[8];

        // The resolver combines shipping, payment and order statuses; it provides the header
        // status text and the shipping code that picks the switch branch below.
        OrderStatusResolver statusResolver = new OrderStatusResolver(item.getShippingStatus(), item.getPaymentStatus(), item.getOrderStatus());
        ((TextView) oemNameView$delegate.getValue()).setText(item.getLadingByName());
        ((TextView) timeView$delegate.getValue()).setText(AppUtils.companion.formatDateTime(item.getCreateTime()));
        ((TextView) statusView$delegate.getValue()).setText(statusResolver.getStatusText());
        ((LinearLayout) llayout$delegate.getValue()).removeAllViews();
        // The container was emptied just above because a recycled row still holds the product
        // views of the order it last showed. totalCount then sums item quantities; for example,
        // quantities 2 and 3 give 5 for the count label.
        int totalCount = 0;

        Iterable items = item.getItems();

        // index tracks the position in items so the last product can drop its divider.
        int index = 0;
        for (Object itemBean : items) {
            OrderDetail.ItemsBean it1 = (OrderDetail.ItemsBean) itemBean;
            Activity context1 = getContext();
            LayoutInflater layoutInflater = context1.getLayoutInflater();
            // Inflated with a null parent, so the root's layout_ attributes are not applied; the
            // view joins the container through addView at the end of the loop.
            View v = layoutInflater.inflate(R.layout.add_shipment_layout, null);
            ImageView logo = (ImageView) v.findViewById(R.id.iv_logo);
            TextView productName = (TextView) v.findViewById(R.id.tv_productName);
            TextView quantity = (TextView) v.findViewById(R.id.tv_quantity);
            TextView spec = (TextView) v.findViewById(R.id.tv_spec);
            View liveLine = v.findViewById(R.id.v_dliver);

            AppUtils.companion.loadImage(getContext(), it1.getProductImage(), logo, R.drawable.default_app);
            productName.setText(it1.getProductName());
            // Quantity shows with an x prefix, so 3 becomes x3.
            quantity.setText("x" + it1.getQuantity());
            spec.setText(it1.getSize());
            totalCount += it1.getQuantity();
            // Only the last product hides its divider: with three items, index 2 equals size 3
            // minus 1.
            if (index == item.getItems().size() - 1) {
                ViewUtils.gone(liveLine);
            }
            ((LinearLayout) llayout$delegate.getValue()).addView(v);
            ++index;
        }
        ((TextView) allPriceView$delegate.getValue()).setText("共" + totalCount + "件商品");
        // Defaults before the switch: freight layout shown, copy and supplement hidden, freight
        // text cleared. These resets matter because a recycled row may carry the visibility and
        // text set for another status.
        ViewUtils.visible((View) freightLayout$delegate.getValue());
        ViewUtils.gone((View) copyView$delegate.getValue());
        ViewUtils.gone((View) supplementView$delegate.getValue());
        ((TextView) expressFreightView$delegate.getValue()).setText("");

        // Only codes 200 and 300 change these defaults; any other code keeps them.
        switch (statusResolver.getShippingStatusCode()) {
            case 200:
                // Reads the offline-payment flag from the current user's system config held by the
                // application.
                User user1 = MbbApplication.companion.getAppContext().getCurrentUser();
                SystemCofig systemConfig1 = user1.getSystemConfig();
                // When offline payment is off, the supplement view is made invisible, which unlike
                // gone keeps its space, and the paid freight amount is shown.
                if (!systemConfig1.isOfflinePayment()) {
                    ViewUtils.invisible((View) supplementView$delegate.getValue());
                    ((TextView) expressFreightView$delegate.getValue()).setText("已付运费：¥" + AppUtils.companion.formatMoney(item.getShippingFee()));
                }
                // The copy view is shown for code 200 whatever the payment setting.
                ViewUtils.visible((View) copyView$delegate.getValue());
                // An upgrade-shipping order replaces the resolver's status text here.
                if (item.isUpgradeShipping()) {
                    ((TextView) statusView$delegate.getValue()).setText("代发 已发货");
                }
                break;
            // Code 300 turns the supplement view into an action button and shows the paid freight
            // in parentheses.
            case 300:
                ViewUtils.gone((View) copyView$delegate.getValue());
                ViewUtils.visible((View) supplementView$delegate.getValue());
                ((TextView) expressFreightView$delegate.getValue()).setText("(已付运费：¥" + AppUtils.companion.formatMoney(item.getShippingFee()) + ")");
                // Order status code 150 gets the audit label and ShipmentAuditorClickListener2;
                // any other order status gets the confirm-shipping label and
                // ShippingClickListener.
                if (item.getOrderStatus().getCode() == 150) {
                    ((TextView) statusView$delegate.getValue()).setText("取消提货中");
                    ((TextView) supplementView$delegate.getValue()).setText("审核");
                    ((TextView) supplementView$delegate.getValue())
                            .setOnClickListener(new ShipmentAuditorClickListener2(item, this, oemNameView$delegate, oemNameViewProp$delegate, timeView$delegate, timeViewProp$delegate, statusView$delegate, statusViewProp$delegate, llayout$delegate, llayoutProp$delegate, allPriceView$delegate, allPriceViewProp$delegate, freightLayout$delegate, freightLayoutProp$delegate, copyView$delegate, copyViewProp$delegate, supplementView$delegate, supplementViewProp$delegate, expressFreightView$delegate, expressFreightViewProp$delegate));
                } else {
                    ((TextView) supplementView$delegate.getValue()).setText("确认发货");
                    ((TextView) supplementView$delegate.getValue())
                            .setOnClickListener(new ShippingClickListener(item, this, oemNameView$delegate, oemNameViewProp$delegate, timeView$delegate, timeViewProp$delegate, statusView$delegate, statusViewProp$delegate, llayout$delegate, llayoutProp$delegate, allPriceView$delegate, allPriceViewProp$delegate, freightLayout$delegate, freightLayoutProp$delegate, copyView$delegate, copyViewProp$delegate, supplementView$delegate, supplementViewProp$delegate, expressFreightView$delegate, expressFreightViewProp$delegate));
                }
                // Runs after the branch above, so for an upgrade-shipping order this status text
                // replaces the one set for order status 150.
                if (item.isUpgradeShipping()) {
                    ((TextView) statusView$delegate.getValue()).setText("代发 待发货");
                }
                break;
            // The copy listener below is attached in every case, including when the copy view
            // stays gone.
            default:
                break;
        }
        ((TextView) copyView$delegate.getValue()).setOnClickListener(
                new CopyOrderIdListener(item, this, oemNameView$delegate, oemNameViewProp$delegate, timeView$delegate, timeViewProp$delegate, statusView$delegate, statusViewProp$delegate, llayout$delegate, llayoutProp$delegate, allPriceView$delegate, allPriceViewProp$delegate, freightLayout$delegate, freightLayoutProp$delegate, copyView$delegate, copyViewProp$delegate, supplementView$delegate, supplementViewProp$delegate, expressFreightView$delegate, expressFreightViewProp$delegate));
    }
}

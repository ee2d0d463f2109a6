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
import com.obratra.base.utils.ViewUtils;

import java.util.List;

import e.c_2;
import e.d_2;
import e.c.b.l;
import e.c.b.r;
import e.e.g_2;

/**
 * Binds one shipment-order row: the header texts, one inflated child row per line item, the item
 * total, and the buttons that depend on the shipping status.
 */
public final class OrderDetailAdapter2 extends BaseListAdapter<OrderDetail> {

    // Property references for the lazily looked-up views of each row.
    static final g_2[] viewProperties;

    static {
        // The slot order must match the indices read in bindItem: 0 name, 1 state, 2 time, 3 copy,
        // 4 total, 5 express freight, 6 supplement, 7 freight layout, 8 add layout. Moving an
        // entry passes the wrong property to the click listeners.
        g_2[] properties = new g_2[9];
        l oemNameProperty = new l(r.a(OrderDetailAdapter2.class), "tv_oemname", "<v#0>");
        r.a(oemNameProperty);
        properties[0] = oemNameProperty;
        l stateProperty = new l(r.a(OrderDetailAdapter2.class), "tv_state", "<v#1>");
        r.a(stateProperty);
        properties[1] = stateProperty;
        l timeProperty = new l(r.a(OrderDetailAdapter2.class), "tv_time", "<v#2>");
        r.a(timeProperty);
        properties[2] = timeProperty;
        l copyProperty = new l(r.a(OrderDetailAdapter2.class), "tv_copy", "<v#3>");
        r.a(copyProperty);
        properties[3] = copyProperty;
        l allPriceProperty = new l(r.a(OrderDetailAdapter2.class), "tv_allsalePrice", "<v#4>");
        r.a(allPriceProperty);
        properties[4] = allPriceProperty;
        l expressFreightProperty = new l(r.a(OrderDetailAdapter2.class), "express_freight", "<v#5>");
        r.a(expressFreightProperty);
        properties[5] = expressFreightProperty;
        l supplementProperty = new l(r.a(OrderDetailAdapter2.class), "supplement_freight", "<v#6>");
        r.a(supplementProperty);
        properties[6] = supplementProperty;
        l freightLayoutProperty = new l(r.a(OrderDetailAdapter2.class), "rl_freight", "<v#7>");
        r.a(freightLayoutProperty);
        properties[7] = freightLayoutProperty;
        l addLayoutProperty = new l(r.a(OrderDetailAdapter2.class), "ll_add", "<v#8>");
        r.a(addLayoutProperty);
        properties[8] = addLayoutProperty;
        viewProperties = properties;
    }

    public OrderDetailAdapter2(Activity context, List<OrderDetail> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    /**
     * Rows are reused, so the child list is emptied and the freight, copy and supplement views are
     * reset to defaults before the status switch. Without the reset, a recycled row keeps the
     * buttons of the order it showed before.
     */
    @Override
    @SuppressLint({"SetTextI18n"})
    public void bindItem(int position, BaseViewHolder viewHolder, OrderDetail item) {

        // Each view is fetched from this row's holder. The holder and property pairs are also
        // passed to the click listeners built below.
        c_2 oemNameView$delegate = d_2.a(new OemNameViewProvider(viewHolder));

        g_2 oemNameViewProp$delegate = viewProperties[0];

        c_2 statusView$delegate = d_2.a(new StateViewProvider2(viewHolder));
        g_2 statusViewProp$delegate = viewProperties[1];

        c_2 timeView$delegate = d_2.a(new TimeViewProvider2(viewHolder));
        g_2 timeViewProp$delegate = viewProperties[2];

        c_2 copyView$delegate = d_2.a(new CopyViewProvider(viewHolder));
        g_2 copyViewProp$delegate = viewProperties[3];

        c_2 allPriceView$delegate = d_2.a(new TotalPriceViewProvider(viewHolder));

        g_2 allPriceViewProp$delegate = viewProperties[4];
        c_2 expressFreightView$delegate = d_2.a(new ExpressFreightViewProvider(viewHolder));

        g_2 expressFreightViewProp$delegate = viewProperties[5];
        c_2 supplementView$delegate = d_2.a(new SupplementFreightViewProvider(viewHolder));


        g_2 supplementViewProp$delegate = viewProperties[6];
        c_2 freightLayout$delegate = d_2.a(new FreightLayoutViewProvider(viewHolder));


        g_2 freightLayoutProp$delegate = viewProperties[7];

        c_2 llayout$delegate = d_2.a(new AddLayoutViewProvider(viewHolder));

        g_2 llayoutProp$delegate = viewProperties[8];

        // The resolver is built once from the three statuses. Its text is the default status
        // label, which the upgrade-shipping cases overwrite below.
        OrderStatusResolver statusResolver = new OrderStatusResolver(item.getShippingStatus(), item.getPaymentStatus(), item.getOrderStatus());
        ((TextView) oemNameView$delegate.getValue()).setText(item.getLadingByName());
        ((TextView) timeView$delegate.getValue()).setText(AppUtils.companion.formatDateTime(item.getCreateTime()));
        ((TextView) statusView$delegate.getValue()).setText(statusResolver.getStatusText());
        ((LinearLayout) llayout$delegate.getValue()).removeAllViews();
        // Sums quantities, not lines. Two lines with quantities 2 and 3 give "共5件商品".
        int totalCount = 0;

        Iterable items = item.getItems();

        // Tracks the position so that only the last child row hides its divider.
        int index = 0;
        for (Object itemBean : items) {
            OrderDetail.ItemsBean it1 = (OrderDetail.ItemsBean) itemBean;
            Activity context1 = getContext();
            LayoutInflater layoutInflater = context1.getLayoutInflater();
            // Inflated with a null parent, so the layout params of the XML root are not applied to
            // the added child.
            View v = layoutInflater.inflate(R.layout.add_shipment_layout, null);
            ImageView logo = (ImageView) v.findViewById(R.id.iv_logo);
            TextView productName = (TextView) v.findViewById(R.id.tv_productName);
            TextView quantity = (TextView) v.findViewById(R.id.tv_quantity);
            TextView spec = (TextView) v.findViewById(R.id.tv_spec);
            View liveLine = v.findViewById(R.id.v_dliver);

            AppUtils.companion.loadImage(getContext(), it1.getProductImage(), logo, R.drawable.default_app);
            productName.setText(it1.getProductName());
            quantity.setText("x" + it1.getQuantity());
            spec.setText(it1.getSize());
            totalCount += it1.getQuantity();
            // Only the last child hides its divider. An order with a single item therefore shows
            // no divider.
            if (index == item.getItems().size() - 1) {
                ViewUtils.gone(liveLine);
            }
            ((LinearLayout) llayout$delegate.getValue()).addView(v);
            ++index;
        }
        ((TextView) allPriceView$delegate.getValue()).setText("共" + totalCount + "件商品");
        // These defaults apply to every shipping code. Codes other than 200 and 300 keep them
        // unchanged.
        ViewUtils.visible((View) freightLayout$delegate.getValue());
        ViewUtils.gone((View) copyView$delegate.getValue());
        ViewUtils.gone((View) supplementView$delegate.getValue());

        switch (statusResolver.getShippingStatusCode()) {
            case 200:
                User user1 = MbbApplication.companion.getAppContext().getUser();
                SystemCofig systemConfig1 = user1.getSystemConfig();
                // With offline payment off, the supplement view becomes invisible, so it keeps its
                // space, unlike gone. The paid-freight text is filled in. With offline payment on,
                // the freight text is not set here.
                if (!systemConfig1.isOfflinePayment()) {
                    ViewUtils.invisible((View) supplementView$delegate.getValue());
                    ((TextView) expressFreightView$delegate.getValue()).setText("已付运费：¥" + AppUtils.companion.formatMoney(item.getShippingFee()));
                }
                // For code 200 the copy view is shown whatever the payment mode is.
                ViewUtils.visible((View) copyView$delegate.getValue());
                if (item.isUpgradeShipping()) {
                    ((TextView) statusView$delegate.getValue()).setText("代发 已发货");
                }
                break;
            case 300:
                ViewUtils.gone((View) copyView$delegate.getValue());
                ViewUtils.visible((View) supplementView$delegate.getValue());
                ((TextView) expressFreightView$delegate.getValue()).setText("(已付运费：¥" + AppUtils.companion.formatMoney(item.getShippingFee()) + ")");
                // Order status 150 turns the supplement button into the audit action. Any other
                // order status gets the confirm-shipping action.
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
                // This runs after the 150 check, so for an upgrade-shipping order it also replaces
                // the text set in the 150 case.
                if (item.isUpgradeShipping()) {
                    ((TextView) statusView$delegate.getValue()).setText("代发 待发货");
                }
                break;
            default:
                break;
        }
        ((TextView) copyView$delegate.getValue()).setOnClickListener(
                new CopyOrderIdListener(item, this, oemNameView$delegate, oemNameViewProp$delegate, timeView$delegate, timeViewProp$delegate, statusView$delegate, statusViewProp$delegate, llayout$delegate, llayoutProp$delegate, allPriceView$delegate, allPriceViewProp$delegate, freightLayout$delegate, freightLayoutProp$delegate, copyView$delegate, copyViewProp$delegate, supplementView$delegate, supplementViewProp$delegate, expressFreightView$delegate, expressFreightViewProp$delegate));
    }
}

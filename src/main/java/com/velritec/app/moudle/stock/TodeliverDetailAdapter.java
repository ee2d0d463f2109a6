/*
 * Binds each TodeliverDetailData to a list row showing owner name, phone, quantity and frozen
 * quantity, plus an expandable block with one inflated entry per frozen inventory. Expansion is
 * remembered per row position in checkedState: bindItem reads it to set the block's visibility and
 * the arrow icon, and the ToggleClickListener on the row container writes it on each click. Row
 * views are reached through Lazy wrappers around the provider classes. The ll_add and im_switch
 * wrappers are shared with the listener, so both act on the same views.
 */
package com.velritec.app.moudle.stock;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.datamodel.stock.FrozenInventories;
import com.velritec.app.datamodel.stock.TodeliverDetailData;
import com.velritec.app.util.AppUtils;
import com.obratra.base.adapter.BaseListAdapter;
import com.obratra.base.adapter.BaseViewHolder;
import com.obratra.base.util.ViewUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class TodeliverDetailAdapter extends BaseListAdapter<TodeliverDetailData> {
    /**
     * Maps row position to expanded, and an absent key counts as collapsed. Keys are positions,
     * not items, so a saved state stays with the row index if the data list changes.
     */
    private HashMap<Integer, Boolean> checkedState = new HashMap();
    /**
     * Seven property references, in the same order as the delegates in bindItem: 0 nickname, 1
     * cellphone, 2 current, 3 frozen, 4 im_switch, 5 ll_add, 6 container. Entries 4 and 5 are
     * passed to ToggleClickListener.
     */
    static final KProperty[] lazyViews;

    static {
        KProperty[] properties = new KProperty[7];
        PropertyReference1Impl nickname = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TodeliverDetailAdapter.class), "tv_nickname", "<v#0>");
        Reflection.property1(nickname);
        properties[0] = nickname;
        PropertyReference1Impl cellphone = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TodeliverDetailAdapter.class), "tv_cellphone", "<v#1>");
        Reflection.property1(cellphone);
        properties[1] = cellphone;
        PropertyReference1Impl current = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TodeliverDetailAdapter.class), "tv_current", "<v#2>");
        Reflection.property1(current);
        properties[2] = current;
        PropertyReference1Impl frozen = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TodeliverDetailAdapter.class), "tv_frozen", "<v#3>");
        Reflection.property1(frozen);
        properties[3] = frozen;
        PropertyReference1Impl switchIcon = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TodeliverDetailAdapter.class), "im_switch", "<v#4>");
        Reflection.property1(switchIcon);
        properties[4] = switchIcon;
        PropertyReference1Impl addLayout = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TodeliverDetailAdapter.class), "ll_add", "<v#5>");
        Reflection.property1(addLayout);
        properties[5] = addLayout;
        PropertyReference1Impl container = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TodeliverDetailAdapter.class), "container", "<v#6>");
        Reflection.property1(container);
        properties[6] = container;
        lazyViews = properties;
    }

    /**
     * Throws if context or mDataList is null; the check runs after the base constructor has
     * received them.
     */
    public TodeliverDetailAdapter(Activity context, List<TodeliverDetailData> mDataList, int itemResLayout) {
        super(context, mDataList, itemResLayout);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(mDataList, "mDataList");
    }

    /**
     * Static accessor that lets ToggleClickListener update checkedState, which is private to this
     * adapter.
     */
    public static final HashMap getCheckedState(TodeliverDetailAdapter adapter) {
        return adapter.checkedState;
    }

    @Override
    public void bindItem( int position, BaseViewHolder viewHolder,  TodeliverDetailData item) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Each view is wrapped in a Lazy, so getView runs at most once per binding and only for
        // views actually read. New wrappers are made on every call, so each binding holds its own
        // handles on its holder's views.
        Lazy tv_nickname$delegate = LazyKt.lazy(new NicknameProvider(viewHolder));
        KProperty property = lazyViews[0];
        Lazy tv_cellphone$delegate = LazyKt.lazy(new CellphoneProvider(viewHolder));
        property = lazyViews[1];
        Lazy tv_current$delegate = LazyKt.lazy(new CurrentQuantityProvider(viewHolder));
        property = lazyViews[2];
        Lazy tv_frozen$delegate = LazyKt.lazy(new FrozenQuantityProvider(viewHolder));
        property = lazyViews[3];
        Lazy switchIcon$delegate = LazyKt.lazy(new SwitchViewProvider(viewHolder));
        property = lazyViews[4];
        Lazy addlayout$delegate = LazyKt.lazy(new AddLayoutProvider(viewHolder));
        property = lazyViews[5];
        Lazy container$delegate = LazyKt.lazy(new ContainerViewProvider(viewHolder));
        property = lazyViews[6];

        // A missing entry and an explicit false both take the collapsed branch; only a stored true
        // shows ll_add with the up icon. This restores the saved state when a recycled holder is
        // bound to the position again.
        if(this.checkedState.get(position) != null && Intrinsics.areEqual((Boolean)this.checkedState.get(position), true)) {
            ViewUtils.show((View)addlayout$delegate.getValue());
            ((ImageView)switchIcon$delegate.getValue()).setImageResource(R.drawable.icon_stock_up);
        } else {
            ViewUtils.hide((View)addlayout$delegate.getValue());
            ((ImageView)switchIcon$delegate.getValue()).setImageResource(R.drawable.icon_stock_drop);
        }

        // Each text view is null-checked before its text is set. The quantities go through
        // String.valueOf, so a quantity of 12 shows as 12.
        TextView textView = (TextView)tv_nickname$delegate.getValue();
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_nickname");
        textView.setText(item.getOwnerName());
        textView = (TextView)tv_cellphone$delegate.getValue();
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_cellphone");
        textView.setText(item.getOwnerPhone());
        textView = (TextView)tv_current$delegate.getValue();
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_current");
        textView.setText(String.valueOf(item.getQuantity()));
        textView = (TextView)tv_frozen$delegate.getValue();
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_frozen");
        textView.setText(String.valueOf(item.getFrozenQuantity()));
        ((LinearLayout)addlayout$delegate.getValue()).removeAllViews();
        // ll_add was emptied just above because the holder may be reused; without that, entries
        // from earlier bindings would pile up. A null list leaves it empty.
        Iterable frozenInventories = item.getFrozenInventories();

        if (frozenInventories != null) {
            Iterator iterator = frozenInventories.iterator();

            while(iterator.hasNext()) {
                FrozenInventories inventories = (FrozenInventories) iterator.next();
                Activity activity = this.getContext();
                Intrinsics.checkExpressionValueIsNotNull(activity, "context");
                // Inflated with no parent, so layout_ attributes on the entry's root are not
                // applied, and addView gives it the LinearLayout's default parameters.
                View view = activity.getLayoutInflater().inflate(R.layout.add_todeliverdetail_layout, null);
                TextView tv_type = (TextView)view.findViewById(R.id.tv_type);
                Intrinsics.checkExpressionValueIsNotNull(tv_type, "view.findViewById(R.id.tv_type)");
                TextView tv_num = (TextView)view.findViewById(R.id.tv_num);
                Intrinsics.checkExpressionValueIsNotNull(tv_num, "view.findViewById(R.id.tv_num)");
                TextView tv_orderId = (TextView)view.findViewById(R.id.tv_orderid);
                Intrinsics.checkExpressionValueIsNotNull(tv_orderId, "view.findViewById(R.id.tv_orderid)");
                TextView tv_time = (TextView)view.findViewById(R.id.tv_time);
                Intrinsics.checkExpressionValueIsNotNull(tv_time, "view.findViewById(R.id.tv_time)");
                tv_type.setText(inventories.getType().getText());
                StringBuilder builder = new StringBuilder();
                // Example: an entry with frozen quantity 3 shows the fixed quantity label followed
                // by 3. The order and time lines put the type text before their labels, and the
                // time is formatted by AppUtils.formatDateTime.
                tv_num.setText(builder.append("数量：").append(inventories.getFrozenQuantity()).toString());
                builder = new StringBuilder();
                tv_orderId.setText(builder.append(inventories.getType().getText()).append("单号：").append(inventories.getOrderId()).toString());
                builder = new StringBuilder();
                tv_time.setText(builder.append(inventories.getType().getText()).append("时间：").append(AppUtils.Companion.formatDateTime(inventories.getCreateTime())).toString());
                ((LinearLayout)addlayout$delegate.getValue()).addView(view);
            }
        }

        // The arrow is hidden only when frozen quantity is exactly 0. The container still gets the
        // toggle listener, so clicks keep flipping the state even with no arrow shown.
        if(item.getFrozenQuantity() == 0) {
            ViewUtils.hide((View)switchIcon$delegate.getValue());
        } else {
            ViewUtils.show((View)switchIcon$delegate.getValue());
        }

         ((ConstraintLayout)container$delegate.getValue()).setOnClickListener(new ToggleClickListener(this, addlayout$delegate, lazyViews[5], position, switchIcon$delegate, lazyViews[4]));
    }
}

/*
 * Binds one StockItem per list row. It loads the product image, sets the name and a total-quantity
 * line, then rebuilds the row's container with one inflated sub-view per product spec showing
 * size, current stock and, when positive, frozen stock. Row views are reached through Lazy
 * wrappers around holder lookups, and itemProperties pairs them with property references by index.
 * Each spec sub-view gets a RowClickListener carrying its index, this adapter, the item and the
 * lazy container.
 */
package com.velritec.app.moudle.stock;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.datamodel.stock.StockItem;
import com.velritec.app.util.AppUtils;
import com.obratra.base.adapter.BaseListAdapter;
import com.obratra.base.adapter.BaseViewHolder;
import com.obratra.base.util.ViewUtils;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ProductStockAdapter extends BaseListAdapter<StockItem> {
    /**
     * Four property references, in the order im_product, tv_productName, tv_num, ll_add. convert
     * reads them by index 0 to 3, so the order here must match.
     */
    static final KProperty[] itemProperties;

    // metadata of the lazily bound item views
    static {
        // Each reference is built against this class and registered through Reflection.property1
        // before it is stored.
        KProperty[] imageRedactExtentionPropertiesArray = new KProperty[4];
        PropertyReference1Impl imProduct = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductStockAdapter.class), "im_product", "<v#0>");
        Reflection.property1(imProduct);
        imageRedactExtentionPropertiesArray[0] = imProduct;
        PropertyReference1Impl tvProductName = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductStockAdapter.class), "tv_productName", "<v#1>");
        Reflection.property1(tvProductName);
        imageRedactExtentionPropertiesArray[1] = tvProductName;
        PropertyReference1Impl tvNum = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductStockAdapter.class), "tv_num", "<v#2>");
        Reflection.property1(tvNum);
        imageRedactExtentionPropertiesArray[2] = tvNum;
        PropertyReference1Impl llAdd = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductStockAdapter.class), "ll_add", "<v#3>");
        Reflection.property1(llAdd);
        imageRedactExtentionPropertiesArray[3] = llAdd;
        itemProperties = imageRedactExtentionPropertiesArray;
    }
    /**
     * The null checks run only after the super constructor has been given the arguments.
     */
    public ProductStockAdapter(Activity activity, List<StockItem> list, int i) {
        super(activity, list, i);
        Intrinsics.checkParameterIsNotNull(activity, "context");
        Intrinsics.checkParameterIsNotNull(list, "mDataList");
    }

    @Override
    public void convert(int i, BaseViewHolder baseViewHolder, StockItem stockItem) {
        Intrinsics.checkParameterIsNotNull(baseViewHolder, "viewHolder");
        Intrinsics.checkParameterIsNotNull(stockItem, "item");
        // New Lazy wrappers are built on every bind, so each call looks its views up from the
        // holder it was given rather than from an earlier row. Each lookup runs at most once per
        // bind, on the first getValue.
        Lazy imProduct = LazyKt.lazy(new ProductImageLazy(baseViewHolder));
        KProperty imProductProp = itemProperties[0];
        Lazy tvProductName = LazyKt.lazy(new ProductNameHolder(baseViewHolder));
        KProperty tvProductNameProp = itemProperties[1];
        Lazy tvNum = LazyKt.lazy(new TvNumHolder(baseViewHolder));
        KProperty tvNumProp = itemProperties[2];
        Lazy llAdd = LazyKt.lazy(new AddLayoutLazy(baseViewHolder));
        KProperty llAddProp = itemProperties[3];
        Activity activity = getContext();

        // The null check throws IllegalStateException if the holder has no image view, before any
        // image load starts.
        ImageView iv_product = (ImageView) imProduct.getValue();
        Intrinsics.checkExpressionValueIsNotNull((Object) iv_product, "im_product");
        AppUtils.companion.loadImage(activity, stockItem.getProductImage(), iv_product, R.drawable.default_app);

        TextView tv_productName = (TextView) tvProductName.getValue();
        Intrinsics.checkExpressionValueIsNotNull((Object) tv_productName, "tv_productName");
        tv_productName.setText(stockItem.getProductName());

        TextView tv_num = (TextView) tvNum.getValue();
        Intrinsics.checkExpressionValueIsNotNull((Object) tv_num, "tv_num");
        // Example: a total subordinate quantity of 12 gives the text 总数量：12件.
        tv_num.setText("总数量：" + stockItem.getTotalSubordinateQuantity() + "件");

        ((LinearLayout) llAdd.getValue()).removeAllViews();
        // The container was just emptied, so a recycled row keeps no spec views from its previous
        // item. A null spec list leaves the container empty.
        Iterable iterable = stockItem.getProductSpecs();
        if (iterable != null) {
            // The index of the current spec counts up from 0 and is handed to that spec's click
            // listener.
            int i2 = 0;
            for (Object next : iterable) {
                int nextIndex = i2 + 1;
                // index overflow guard
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                StockItem.ProductSpecsBean spec = (StockItem.ProductSpecsBean) next;
                Activity itemContext = getContext();
                Intrinsics.checkExpressionValueIsNotNull((Object) itemContext, "context");

                // A fresh sub-view is inflated for every spec on every bind. With a null parent,
                // the root's layout params from the XML are not applied.
                View specView = itemContext.getLayoutInflater().inflate(R.layout.add_newtodeliver_layout, null);

                View sizeView = specView.findViewById(R.id.tv_size);
                Intrinsics.checkExpressionValueIsNotNull((Object) sizeView, "view.findViewById(R.id.tv_size)");
                TextView tvSize = (TextView) sizeView;

                View currentView = specView.findViewById(R.id.tv_current);
                Intrinsics.checkExpressionValueIsNotNull((Object) currentView, "view.findViewById(R.id.tv_current)");
                TextView tvCurrent = (TextView) currentView;

                View frozenView = specView.findViewById(R.id.tv_frozen);
                Intrinsics.checkExpressionValueIsNotNull((Object) frozenView, "view.findViewById(R.id.tv_frozen)");
                TextView tvFrozen = (TextView) frozenView;

                // A null entry in the spec list throws here, so later specs are not shown.
                Intrinsics.checkExpressionValueIsNotNull((Object) spec, "it");
                StringBuilder sizeBuilder = new StringBuilder();
                sizeBuilder.append("规格：");
                sizeBuilder.append(spec.getSize());
                tvSize.setText(sizeBuilder.toString());

                StringBuilder currentBuilder = new StringBuilder();
                currentBuilder.append("目前库存：");
                currentBuilder.append(spec.getSubordinateQuantity());
                tvCurrent.setText(currentBuilder.toString());
                // The frozen line is shown only for a quantity above 0. Zero or less hides it
                // explicitly. Example: 3 gives 冻结：3, and 0 leaves no visible frozen line.
                if (spec.getFrozenQuantity() > 0) {
                    ViewUtils.show(tvFrozen);
                    StringBuilder frozenBuilder = new StringBuilder();
                    frozenBuilder.append("冻结：");
                    frozenBuilder.append(spec.getFrozenQuantity());
                    tvFrozen.setText(frozenBuilder.toString());
                } else {

                    ViewUtils.hide(tvFrozen);
                }
                // The listener receives the spec index i2 along with the adapter, the item, the
                // lazy container and its property reference.
                specView.setOnClickListener(new RowClickListener(i2, this, stockItem, llAdd, llAddProp));
                ((LinearLayout) llAdd.getValue()).addView(specView);
                i2 = nextIndex;
            }
        }
    }
}

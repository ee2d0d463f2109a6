/*
 * Fills one list row from a ProductSaleData item: photo, name, physical quantity, an optional
 * united quantity and the formatted sale amount. Each view is reached through a Lazy built on one
 * of the provider classes, so a holder lookup happens only when that view is first used. The
 * united view is looked up only inside the configuration branch. Whether the united line is shown
 * depends on the current user's SystemCofig, which is read from the application singleton on every
 * bind.
 */
package com.velritec.app.moudle.goods;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obratra.base.adapter.BaseListAdapter;
import com.obratra.base.adapter.BaseViewHolder;
import com.obratra.base.util.ViewUtils;
import com.velritec.app.MbbApplication;
import com.velritec.app.R;
import com.velritec.app.datamodel.good.ProductSaleData;
import com.velritec.app.datamodel.user.SystemCofig;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.util.AppUtils;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ProductSaleAdapter extends BaseListAdapter<ProductSaleData> {

    @Override
    public void convert(int position, BaseViewHolder viewHolder, ProductSaleData item) {
        Lazy<ImageView> photoView = LazyKt.lazy(new PhotoViewProvider(viewHolder));
        Lazy<TextView> nameView = LazyKt.lazy(new NameTextProvider(viewHolder));
        Lazy<TextView> physicalView = LazyKt.lazy(new PhysicalTextProvider(viewHolder));
        Lazy<TextView> unitedView = LazyKt.lazy(new UnitedTextProvider(viewHolder));
        Lazy<TextView> saleAmountView = LazyKt.lazy(new SaleAmountTextProvider(viewHolder));
        Activity activity = this.getActivity();
        // The photo view is resolved here, on its first getValue, and passed straight to the
        // loader together with R.drawable.default_app.
        AppUtils.Companion.loadImage(activity, item.getProductImage(), photoView.getValue(), R.drawable.default_app);
        TextView nameText = nameView.getValue();
        nameText.setText(item.getProductName());
        TextView physicalText = physicalView.getValue();
        StringBuilder physicalBuilder = new StringBuilder();
        physicalBuilder.append("实物：");
        physicalBuilder.append(item.getPhysicalQuantity());
        physicalText.setText(physicalBuilder.toString());
        // A null user or a null config skips only the united line; the name, physical quantity and
        // sale amount are still set.
        User user = MbbApplication.companion.getInstance().getCurrentUser();
        if (user != null) {
            SystemCofig systemConfig = user.getSystemConfig();
            // the virtual quantity is only shown when united inventory is enabled
            if (systemConfig != null && systemConfig.isUnitedInventoryNeeded()) {
                // Both getValue calls return the same cached view, so the view that is made
                // visible is the one that receives the text.
                ViewUtils.show((View) unitedView.getValue());
                TextView unitedText = unitedView.getValue();
                StringBuilder unitedBuilder = new StringBuilder();
                unitedBuilder.append("虚拟：");
                unitedBuilder.append(item.getUnitedQuantity());
                unitedText.setText(unitedBuilder.toString());
            }
        }

        TextView saleAmountText = saleAmountView.getValue();
        // The raw sale amount goes through AppUtils.formatMoney rather than being shown as its
        // plain numeric string.
        saleAmountText.setText(AppUtils.Companion.formatMoney(item.getSaleAmount()));
    }

    /**
     * All three arguments go to BaseListAdapter unchanged; each row bound here must contain the
     * ids the providers look up: im_photo, tv_name, tv_physical, tv_united and tv_saleamount.
     */
    public ProductSaleAdapter(Activity activity, List<ProductSaleData> dataList, int resId) {
        super(activity, dataList, resId);
    }
}

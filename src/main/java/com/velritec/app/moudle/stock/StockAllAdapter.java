/*
 * Binds a StockItem to a row showing its image, its name, and one inflated sub-view per product
 * spec. Each sub-view shows a numbered spec label plus quantities copied from that spec's
 * inventory entries by type code.
 */
package com.velritec.app.moudle.stock;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.datamodel.stock.StockItem;
import com.velritec.app.util.AppUtils;
import com.obratra.base.adapter.BaseListAdapter;
import com.obratra.base.adapter.BaseViewHolder;

import java.util.List;

public class StockAllAdapter extends BaseListAdapter<StockItem> {
    public StockAllAdapter(Activity activity, List<StockItem> list, int i) {
        super(activity, list, i);
    }

    @Override
    public void convert(final int position, final BaseViewHolder viewHolder, final StockItem item) {

        final ImageView iv_product=(ImageView) viewHolder.getView(R.id.im_product);

        final TextView tv_productName=(TextView) viewHolder.getView(R.id.tv_productName);

        final LinearLayout ll_add=(LinearLayout) viewHolder.getView(R.id.ll_add);

        TextView tv_spec;
        TextView tv_physicals;
        TextView tv_todelivers;
        AppUtils.companion.loadImage(getContext(),item.getProductImage(),iv_product,R.drawable.default_app);

        tv_productName.setText(item.getProductName());
        // Clearing first keeps a recycled row from showing spec views left over from its previous
        // item.
        ll_add.removeAllViews();
        View inflate;
        // getProductSpecs must not be null here; a null list throws NullPointerException in this
        // loop.
        for (int i=0;i<item.getProductSpecs().size();i++){

             inflate= LayoutInflater.from(getContext()).inflate(R.layout.add_allstock_layout,null);

             tv_spec=inflate.findViewById(R.id.tv_spec);

             tv_physicals=inflate.findViewById(R.id.tv_physicals);

             tv_todelivers=inflate.findViewById(R.id.tv_todelivers);
             // Spec numbers start at 1. Example: i of 0 with size M gives 规格1:M.
             tv_spec.setText("规格"+(i+1)+":"+item.getProductSpecs().get(i).getSize());

            // Code 1 fills tv_physicals and code 3 fills tv_todelivers; other codes are ignored.
            // If a code appears twice, the later entry wins. If it is missing, that view keeps its
            // layout text.
            for (StockItem.ProductSpecsBean.MyInventorysBean myInventorys : item.getProductSpecs().get(i).getMyInventorys()) {
                if (myInventorys.getInventoryType().getCode()==1){
                    tv_physicals.setText(""+myInventorys.getQuantity());
                }else if (myInventorys.getInventoryType().getCode()==3){
                    tv_todelivers.setText(""+myInventorys.getQuantity());
                }

            }
            ll_add.addView(inflate);
        }

    }
}

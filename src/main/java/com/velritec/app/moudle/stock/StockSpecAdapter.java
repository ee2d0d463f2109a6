/*
 * Binds a StockItem to a row showing its image, its name, and one inflated sub-view per product
 * spec, each with a numbered spec label and one quantity line. The right arrow is hidden for every
 * bind and shown again only when a spec has an inventory entry with type code 3.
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
import com.obratra.base.util.DensityUtils;
import com.obratra.base.util.ViewUtils;

import java.util.List;

public class StockSpecAdapter extends BaseListAdapter<StockItem> {
    public StockSpecAdapter(Activity activity, List<StockItem> list, int i) {
        super(activity, list, i);
    }

    @Override
    public void convert(final int position,final BaseViewHolder baseViewHolder, final StockItem stockItem) {

        final ImageView iv_product=(ImageView) baseViewHolder.getView(R.id.im_product);

        final ImageView iv_right=(ImageView) baseViewHolder.getView(R.id.iv_right);

        final TextView tv_productName=(TextView) baseViewHolder.getView(R.id.tv_productName);

        final LinearLayout ll_add=(LinearLayout) baseViewHolder.getView(R.id.ll_add);

        TextView tv_spec;
        TextView tv_num;
        // Hiding first resets a recycled row, so the arrow shows only for items that currently
        // have a code 3 entry.
        ViewUtils.hide(iv_right);
        AppUtils.companion.loadImage(getContext(),stockItem.getProductImage(),iv_product,R.drawable.default_app);

        tv_productName.setText(stockItem.getProductName());
        ll_add.removeAllViews();
        View inflate;
        // getProductSpecs must not be null; a null list throws NullPointerException in this loop.
        for (int i=0;i<stockItem.getProductSpecs().size();i++){
             inflate=getContext().getLayoutInflater().inflate(R.layout.add_stock_layout,null);

             tv_spec=inflate.findViewById(R.id.tv_spec);

             tv_num=inflate.findViewById(R.id.tv_num);
             // Spec numbers start at 1. Example: the second spec of size L gives 规格2:L.
             tv_spec.setText("规格"+(i+1)+":"+stockItem.getProductSpecs().get(i).getSize());

            // All entries write to the same tv_num, so the last matching entry wins. Example:
            // codes 1 then 3 leave the 下级 text and show the arrow. Codes other than 1, 2 and 3
            // change nothing.
            for (StockItem.ProductSpecsBean.MyInventorysBean myInventorys : stockItem.getProductSpecs().get(i).getMyInventorys()) {

                 if (myInventorys.getInventoryType().getCode()==1){
                    tv_num.setText("实物:"+myInventorys.getQuantity());
                    continue;
                }else if (myInventorys.getInventoryType().getCode()==2){
                    tv_num.setText("虚拟："+myInventorys.getQuantity());
                    continue;
                }else if (myInventorys.getInventoryType().getCode()==3){
                    tv_num.setText("下级："+myInventorys.getQuantity());

                    ViewUtils.show(iv_right);
                }
            }
            // Only the first spec view gets an 8dp top margin. The others keep the params the
            // container gives views inflated without a parent.
            if (i==0){
                android.widget.LinearLayout.LayoutParams layoutParams=new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, DensityUtils.dp2px(getContext(),8),0,0);
                inflate.setLayoutParams(layoutParams);
            }
            ll_add.addView(inflate);
        }
    }
}

/*
 * List adapter that binds each Product row, setting the name text and loading the image through
 * AppUtils with default_app passed as the default drawable.
 */
package com.velritec.app.moudle.discovery;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.datamodel.good.Product;
import com.velritec.app.util.AppUtils;
import com.obratra.base.adapter.BaseListAdapter;
import com.obratra.base.adapter.BaseViewHolder;

import java.util.List;

public class ProductAdapter extends BaseListAdapter<Product>{

    public ProductAdapter(Activity pActivity, List<Product> pBeans, int pResource) {
        super(pActivity, pBeans, pResource);
    }

    @Override
    public void convert(int pInt, BaseViewHolder pViewHolder, Product pProduct) {
        ImageView imageView = (ImageView) pViewHolder.getView(R.id.im_product);
        TextView textView = (TextView) pViewHolder.getView(R.id.tv_productName);
        textView.setText(pProduct.getProductName());
        AppUtils.Companion.loadImage(getContext(),pProduct.getProductImage(), imageView, R.drawable.default_app);
    }
}

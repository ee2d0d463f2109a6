/*
 * Binds each AgentRpProductBean to a row showing the product's image and name. convert fetches the
 * row's image and name views through lazy wrappers that are read at once, loads the image with a
 * default placeholder, then sets the name. A null item passes null as both the image source and
 * the name.
 */
package com.velritec.app.moudle.redpacket;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.datamodel.redpacket.AgentRpProductBean;
import com.velritec.app.util.AppUtils;
import com.obratra.base.adapter.BaseListAdapter;
import com.obratra.base.adapter.BaseViewHolder;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AgentRpProductAdapter extends BaseListAdapter<AgentRpProductBean> {

    public AgentRpProductAdapter(Activity context, ArrayList<AgentRpProductBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(int position, BaseViewHolder viewHolder, AgentRpProductBean item) {
        // The lazy is read on the very next line, so the view lookup still happens on every
        // convert call.
        Lazy imgPic$delegate = LazyKt.lazy(new ProductImageLookup(viewHolder));
        ImageView imgPic = (ImageView) imgPic$delegate.getValue();
        Lazy txtTag$delegate = LazyKt.lazy(new ProductNameLazy(viewHolder));
        TextView txtTag = (TextView) txtTag$delegate.getValue();
        // The fourth image-loading argument is the default placeholder.
        AppUtils.Companion.loadImage(getActivity(), item != null ? item.getProductImage() : null, imgPic, R.drawable.default_icon_person);
        txtTag.setText(item != null ? item.getProductName() : null);
    }


}

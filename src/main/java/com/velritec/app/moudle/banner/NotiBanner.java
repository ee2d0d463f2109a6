/*
 * A banner carousel of Picture items in which each page shows a title and a size text. BaseBanner
 * supplies the list and calls createItemView for each position.
 */
package com.velritec.app.moudle.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.datamodel.discovery.Picture;
import com.velritec.app.util.AppUtils;
import com.obratra.base.banner.BaseBanner;

public class NotiBanner extends BaseBanner<Picture, NotiBanner> {

    public NotiBanner(Context context) {
        // The shorter constructors pass null attrs or a zero style, so every path ends in the
        // three-argument base constructor.
        this(context, null, 0);
    }

    public NotiBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotiBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View createItemView(int position) {
        View inflate =View.inflate(context, R.layout.item_notibanner_layout,null);
        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        TextView tv_size = (TextView) inflate.findViewById(R.id.tv_size);
        TextView tv_look = (TextView) inflate.findViewById(R.id.tv_look);

        Picture picture = list.get(position);
        // A missing or empty title or size leaves the layout's default text in place rather than
        // clearing it.
        if (AppUtils.Companion.isNotEmptyString(picture.getTitle()))
            tv_title.setText(picture.getTitle());
        if (AppUtils.Companion.isNotEmptyString(picture.getSize()))
            tv_size.setText(picture.getSize());

        return inflate;
    }
}

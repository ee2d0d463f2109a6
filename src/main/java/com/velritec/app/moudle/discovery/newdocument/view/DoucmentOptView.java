/*
 * Compound view that pairs an icon with a text label, inflated from the document_opt_view layout
 * into this LinearLayout. Every constructor calls initViews, which inflates the layout and caches
 * the opt_icon ImageView and the opt_txt TextView in fields. setOptIcon and setOptTex then write
 * straight to those cached views. The getters and setters let callers read or swap the cached
 * references.
 */
package com.velritec.app.moudle.discovery.newdocument.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velritec.app.R;

public final class DoucmentOptView extends LinearLayout {

    public DoucmentOptView(Context context) {
        super(context);

        this.initViews();
    }

    private void initViews() {
        // Passing this as the root attaches the inflated children directly to this view.
        LayoutInflater.from(this.getContext()).inflate(R.layout.document_opt_view,this);
        View view = this.findViewById(R.id.opt_icon);
        this.optIcon = (ImageView)view;
        view = this.findViewById(R.id.opt_txt);
        this.optText = (TextView)view;
    }

    public final ImageView getOpt_icon()
    {
        ImageView imageView = this.optIcon;
        return imageView;
    }

    public final void setOpt_icon(ImageView imageView) {
        this.optIcon = imageView;
    }

    public final TextView getOpt_txt() {
        TextView textView = this.optText;
        return textView;
    }

    public final void setOpt_txt(TextView textView) {
        this.optText = textView;
    }

    /**
     * Writes to the cached TextView, which initViews has already set in every constructor.
     */
    public final void setOptTex(String str) {
        TextView textView = this.optText;
        textView.setText((CharSequence)str);
    }

    public final void setOptIcon(int resId) {
        ImageView imageView = this.optIcon;
        imageView.setImageResource(resId);
    }

    /**
     * Public and reassignable through setOpt_icon; setOptIcon writes to whichever ImageView is
     * stored here, even one that is not a child of this view.
     */
    public ImageView optIcon;
    public TextView optText;

    public DoucmentOptView(Context context,AttributeSet attributeSet) {
        super(context,attributeSet);
        this.initViews();
    }

    public DoucmentOptView(Context context,AttributeSet attributeSet,int defStyle) {
        super(context,attributeSet,defStyle);
        this.initViews();
    }
}

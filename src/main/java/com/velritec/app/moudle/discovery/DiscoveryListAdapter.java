/*
 * Binds each discovery post to a list row. It picks which action views appear from the post's
 * audit status, its owner and its recommend flag, and it resets text, tags and pictures on every
 * bind so a reused row keeps nothing from the previous post. The adapter registers itself as the
 * list's scroll listener. The scrolling flag it records decides whether bindItem loads the avatar,
 * product and picture images, and the end of a scroll triggers a full rebind to fill them in. Taps
 * on any action view go to the callback set through setItemCallback, with the view id naming the
 * action.
 */
package com.velritec.app.moudle.discovery;

import android.app.Activity;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obratra.base.adapter.BaseListAdapter;
import com.obratra.base.adapter.BaseViewHolder;
import com.obratra.base.adapter.ItemRemoveCallback;
import com.obratra.base.util.DensityUtils;
import com.obratra.base.util.ViewUtils;
import com.velritec.app.MbbApplication;
import com.velritec.app.R;
import com.velritec.app.datamodel.discovery.CentralData;
import com.velritec.app.datamodel.discovery.TagList;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.StatusBadge;
import com.velritec.app.view.ViewGroupPic;
import com.obratra.base.view.CircleImageView;
import com.obratra.base.view.ExpandableTextView;
import com.obratra.base.view.LoadMoreListView;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

public final class DiscoveryListAdapter extends BaseListAdapter<CentralData> implements LoadMoreListView.OnScrollStateChangeListener {

    /**
     * Shared by every row and keyed by adapter position, so expand state lives here rather than in
     * the recycled row view.
     */
    private final SparseBooleanArray expandStates = new SparseBooleanArray();
    /**
     * Written only by onScrollStateChange and read by bindItem to skip image loading during a
     * scroll.
     */
    private boolean scrolling;
    private ItemRemoveCallback<CentralData> itemCallback;

    public DiscoveryListAdapter(Activity context, LoadMoreListView ls, List<CentralData> mDataList, int resource) {
        super(context, mDataList, resource);
        // Registering here means the adapter gets scroll changes only from the list view passed
        // in, and it overwrites any scroll listener that list already had.
        ls.setOnScrollStateChange(this);
    }

    /**
     * Rebinds the list once scrolling stops, so that the images skipped while scrolling get loaded.
     */
    @Override
    public void onScrollStateChange(boolean scrolling) {
        // The flag is set before the rebind so that the rebound rows see scrolling as false and
        // load their images.
        this.scrolling = scrolling;
        if (!scrolling) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void bindItem(final int position, BaseViewHolder viewHolder, final CentralData item) {
        // Each Lazy runs its initializer on the first getValue and caches the result, but the
        // delegates are created anew on each bind, so nothing is cached across rows.
        final Lazy circleImageView$delegate = LazyKt.lazy(new AvatarViewLazy(viewHolder));
        final Lazy tv_name$delegate = LazyKt.lazy(new NameViewLazy(viewHolder));
        final Lazy tv_time$delegate = LazyKt.lazy(new TimeTextLazy(viewHolder));
        final Lazy ll_product$delegate = LazyKt.lazy(new ProductLayout(viewHolder));
        final Lazy ll_tag$delegate = LazyKt.lazy(new TagLayout(viewHolder));
        final Lazy tv_checkstatus$delegate = LazyKt.lazy(new CheckStatusView(viewHolder));
        final Lazy product_name$delegate = LazyKt.lazy(new ProductNameView(viewHolder));
        final Lazy tv_productName$delegate = LazyKt.lazy(new ProductNameViewLazy(viewHolder));
        final Lazy expand_text_view$delegate = LazyKt.lazy(new ExpandableTextLazy(viewHolder));
        final Lazy tv_havecollect$delegate = LazyKt.lazy(new CollectStatusView(viewHolder));
        final Lazy im_product$delegate = LazyKt.lazy(new ProductImageView(viewHolder));
        final Lazy group_pic$delegate = LazyKt.lazy(new GroupPicView(viewHolder));
        final Lazy tv_pass$delegate = LazyKt.lazy(new PassViewLazy(viewHolder));
        final Lazy tv_recommand$delegate = LazyKt.lazy(new RecommandViewLazy(viewHolder));
        final Lazy tv_canclerecommand$delegate = LazyKt.lazy(new CancelRecommendView(viewHolder));
        final Lazy tv_editor$delegate = LazyKt.lazy(new EditorView(viewHolder));
        final Lazy tv_reject$delegate = LazyKt.lazy(new RejectTextLazy(viewHolder));
        final Lazy tv_delete$delegate = LazyKt.lazy(new DeleteView(viewHolder));
        // All eight status and action views are hidden first, so a reused row shows only what this
        // post's status turns back on; an audit status other than the three below leaves all of
        // them hidden.
        ViewUtils.hide((View) tv_pass$delegate.getValue());
        ViewUtils.hide((View) tv_recommand$delegate.getValue());
        ViewUtils.hide((View) tv_editor$delegate.getValue());
        ViewUtils.hide((View) tv_delete$delegate.getValue());
        ViewUtils.hide((View) tv_reject$delegate.getValue());
        ViewUtils.hide((View) tv_havecollect$delegate.getValue());
        ViewUtils.hide((View) tv_canclerecommand$delegate.getValue());
        ViewUtils.hide((View) tv_checkstatus$delegate.getValue());
        // getAuditStatus, getOwner and getPictures are dereferenced without null checks, so each
        // must be non-null for every item.
        String name = item.getAuditStatus().getName();
        if ("PENDING".equals(name)) {
            ViewUtils.show((View) tv_pass$delegate.getValue());
            ViewUtils.show((View) tv_editor$delegate.getValue());
            ViewUtils.show((View) tv_reject$delegate.getValue());
        } else if ("APPROVED".equals(name)) {
            if (item.isRecommend()) {
                ViewUtils.show((View) tv_checkstatus$delegate.getValue());
                TextView tv_checkstatus = (TextView) tv_checkstatus$delegate.getValue();
                tv_checkstatus.setText("精选");
            }
            ViewUtils.show((View) tv_havecollect$delegate.getValue());
            TextView tv_havecollect = (TextView) tv_havecollect$delegate.getValue();
            tv_havecollect.setText("已有" + item.getFavoriteUserNum() + "人收藏");
            // Only the owner gets delete; anyone else gets reject plus either recommend or
            // cancel-recommend, whichever undoes the current flag.
            if (item.getOwner().getUserId() == MbbApplication.Companion.getInstance().getCurrentUser().getUserId()) {
                ViewUtils.show((View) tv_delete$delegate.getValue());
            } else {
                ViewUtils.show((View) tv_reject$delegate.getValue());
                if (item.isRecommend()) {
                    ViewUtils.show((View) tv_canclerecommand$delegate.getValue());
                } else {
                    ViewUtils.show((View) tv_recommand$delegate.getValue());
                }
            }

        } else if ("REJECTED".equals(name)) {
            ViewUtils.show((View) tv_pass$delegate.getValue());
            ViewUtils.show((View) tv_editor$delegate.getValue());
        }
        TextView tv_name = (TextView) tv_name$delegate.getValue();
        tv_name.setText(item.getOwner().getNickname());

        ((ExpandableTextView) expand_text_view$delegate.getValue())
                .setText(item.getDescription(), expandStates, position);
        TextView product_name = (TextView) product_name$delegate.getValue();
        product_name.setText(item.getTitle());
        ((ImageView) im_product$delegate.getValue()).setImageResource(R.drawable.default_app);
        ((CircleImageView) circleImageView$delegate.getValue()).setImageResource(R.drawable.default_icon_person);

        // Pictures are first bound with false on every bind, then bound again with true in the
        // non-scrolling block below; an empty list clears the views left by a previous post.
        if (!item.getPictures().isEmpty()) {
            ((ViewGroupPic) group_pic$delegate.getValue()).setPictures(getActivity(), item.getPictures(), false);
        } else {
            ((ViewGroupPic) group_pic$delegate.getValue()).removeAllViews();
        }
        // Time and product block are set on every bind, so a reused row never keeps the previous
        // item's.
        TextView tv_time = (TextView) tv_time$delegate.getValue();
        tv_time.setText(AppUtils.Companion.formatDateTime(item.getCreateTime()));
        // The block is shown only when the product object exists, but its label text comes from
        // item.getProductName.
        if (item.getProductVo() != null) {
            ViewUtils.show((View) ll_product$delegate.getValue());
            TextView tv_productName = (TextView) tv_productName$delegate.getValue();
            tv_productName.setText(item.getProductName());
        } else {
            ViewUtils.hide((View) ll_product$delegate.getValue());
        }
        // Images are only loaded while the list is not scrolling
        if (!scrolling) {
            // This repeats the picture binding above with true, and it runs only once scrolling
            // has stopped.
            if (!item.getPictures().isEmpty()) {
                ((ViewGroupPic) group_pic$delegate.getValue()).setPictures(getActivity(), item.getPictures(), true);
            } else {
                ((ViewGroupPic) group_pic$delegate.getValue()).removeAllViews();
            }

            // Both loads share one try, so if the avatar load throws, the product image is not
            // loaded either.
            try {
                AppUtils.Companion.loadImage(getActivity(), item.getOwner().getPhoto(),
                        (CircleImageView) circleImageView$delegate.getValue());
                if (item.getProductVo() != null) {
                    AppUtils.Companion.loadImage(getActivity(), item.getProductVo().getProductImage(),
                            (ImageView) im_product$delegate.getValue(), R.drawable.default_app);
                }
            } catch (Exception e) {
                // a failed image load leaves the default images in place
            }
        }
        ((LinearLayout) ll_tag$delegate.getValue()).removeAllViews();
        // The tag row was cleared just above, so tags are rebuilt from scratch instead of piling
        // up on a reused row.
        if (AppUtils.Companion.isNotEmptyCollection(item.getTagList())) {
            int size = item.getTagList().size();
            for (int i = 0; i < size; i++) {
                TextView textView = new TextView(getActivity());
                textView.setTextSize((float) 10);
                textView.setTextColor(Color.parseColor("#ffffffff"));
                textView.setGravity(Gravity.CENTER);
                textView.setText(((TagList) item.getTagList().get(i)).getTagName());
                // The badge receives the tag's index, not its name, so the same tag can be styled
                // differently depending on its place in the list.
                StatusBadge.bindStatus(textView, i);
                // Width and height are converted from 53 and 19 dp to pixels, but the 10 in the
                // right margin below is raw pixels.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dip2px(getActivity(), 53), DensityUtils.dip2px(getActivity(), 19));
                layoutParams.setMargins(0, 0, 10, 0);
                textView.setLayoutParams(layoutParams);
                ((LinearLayout) ll_tag$delegate.getValue()).addView(textView);
            }
        }
        ((ViewGroupPic) group_pic$delegate.getValue()).setOnItemClickListener(new PictureClickListener(this, item));
        // Listeners go on all six action views, hidden or not, and the tapped view's id tells the
        // callback which action it was.
        bindActions(item, position, (TextView) tv_pass$delegate.getValue(), (TextView) tv_recommand$delegate.getValue(),
                (TextView) tv_editor$delegate.getValue(), (TextView) tv_delete$delegate.getValue(),
                (TextView) tv_reject$delegate.getValue(), (TextView) tv_canclerecommand$delegate.getValue());
    }

    /** Receives taps on a row's action views: the item, the tapped view's id and the position. */
    public void setItemCallback(ItemRemoveCallback<CentralData> itemCallback) {
        this.itemCallback = itemCallback;
    }

    /**
     * Each listener reads itemCallback at click time, so a callback set after binding still gets
     * taps, and taps are ignored while it is null.
     */
    private void bindActions(final CentralData item, final int position, TextView... actions) {
        for (TextView action : actions) {
            action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemCallback != null) itemCallback.onItemClick(item, view.getId(), position);
                }
            });
        }
    }
}

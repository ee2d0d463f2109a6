/*
 * Renders red-packet cards in two layouts chosen by one status string: "ACTIVE" cards get a share
 * button and claimed/used counts, and "CLOSED" cards use the finished layout. Amounts arrive as
 * long values, and either the whole quotient amount / 10000 or formatMoney's text is shown, as
 * checkAmount decides. One card at a time is expanded: selectedPosition records it, bind shows its
 * description and an up arrow, and the static accessors let ItemToggleClickListener read and
 * change it. Rows arrive only through addItems, which appends and redraws all.
 */
package com.velritec.app.moudle.redpacket;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.datamodel.redpacket.RedPacket;
import com.velritec.app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class RedPacketAdapter extends RecyclerView.Adapter<RedPacketAdapter.RedPacketHolder> {

    private Activity activity;
    /**
     * Index of the expanded card; -1, set in the constructor, means none.
     */
    private int selectedPosition;
    private List<RedPacket> items;
    /**
     * Fixed per adapter, so every row has the same view type.
     */
    private String redPacketStatus;
    private boolean checkAmount(long amount) {
        // Long division drops the remainder: 25000 / 10000 is 2. The method is true when
        // toYuanFloat(amount) is larger than that quotient.
        long max = amount / 10000;
        return AppUtils.Companion.toYuanFloat(amount) > max;

    }

    /**
     * Builds "¥" followed by formatMoney's text when checkAmount is true, otherwise by the
     * quotient; 30000 with checkAmount false gives "¥3".
     */
    public SpannableString formatAmount(long amount) {
        boolean beyondLimit = checkAmount(amount);
        StringBuilder text = new StringBuilder();
        text.append('¥');
        if (beyondLimit) {
            String formatted = AppUtils.Companion.formatMoney(amount);
            text.append(formatted);
        } else {
            long max = amount / 10000;
            text.append(max);
        }
        SpannableString spanAmount = new SpannableString(text.toString());
        // The currency sign (index 0 to 1) is drawn at 16; true means the size is in dip.
        spanAmount.setSpan(new AbsoluteSizeSpan(16, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (beyondLimit) {
            // With the formatMoney text, the decimal point and all digits after it are also drawn
            // at 16, so only the integer part keeps the view's own size.
            int dot = spanAmount.toString().indexOf(".");
            spanAmount.setSpan(new AbsoluteSizeSpan(16, true), dot, spanAmount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spanAmount;
    }

    public RedPacketAdapter(Activity activity, String pageType) {
        super();
        this.activity = activity;
        this.redPacketStatus = pageType;
        this.selectedPosition = -1;
        this.items = new ArrayList<>();
    }

    public static final int getSelectedPosition(RedPacketAdapter adapter) {
        return adapter.selectedPosition;
    }

    public final Activity getActivity() {
        return activity;
    }

    public static final boolean checkAmount(RedPacketAdapter adapter, long amount) {
        return adapter.checkAmount(amount);
    }

    public static final void setSelectedPosition(RedPacketAdapter adapter, int position) {
        adapter.selectedPosition = position;
    }

    @Override
    public RedPacketHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 inflates the underway layout and type 2 the finished one.
        switch (viewType) {
            case 1:
                return new RedPacketHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.item_underway_red_packet, parent, false));
            case 2:
                return new RedPacketHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.item_finished_red_packet, parent, false));
            default:
                return new RedPacketHolder(null);
        }
    }

    @Override
    public void onBindViewHolder(RedPacketHolder viewHolder, int position) {

        // The position is passed so bind can compare it with selectedPosition.
        viewHolder.bind(position, items.get(position));

    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : null;
    }

    @Override
    public int getItemViewType(int position) {
        // A switch on a null String throws NullPointerException, so the page type must not be
        // null; statuses other than the two fall back to the base view type.
        switch (redPacketStatus) {
            case "ACTIVE":
                return 1;
            case "CLOSED":
                return 2;
            default:
                return super.getItemViewType(position);
        }

    }


    /** Redraws one row; -1 (nothing selected) redraws none. */
    public void refreshItem(int position) {
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    public void addItems(List<RedPacket> list) {
        // Appends without checking for duplicates and redraws every row.
        items.addAll(list);
        notifyDataSetChanged();
    }

    public final class RedPacketHolder extends RecyclerView.ViewHolder {
        /**
         * The outer adapter, used in bind to get the row's view type.
         */
        final RedPacketAdapter adapter = RedPacketAdapter.this;
        private TextView tvMoney;
        private TextView tvCondition;
        private TextView tvDate;
        private ImageView ivArrows;
        private TextView tvDescribe;
        private RelativeLayout viewClick;
        private TextView btnShare;
        private TextView tvName;
        private TextView tvGetOrUse;
        private ImageView iconState;

        public RedPacketHolder(View itemView) {
            super(itemView);
            // Each lookup may give null when the layout lacks that id; bind checks every view
            // before use.
            bindViews();
        }

        private void bindViews() {
            ivArrows = itemView.findViewById(R.id.iv_arrows);
            tvDescribe = itemView.findViewById(R.id.tv_rp_describe);
            viewClick = itemView.findViewById(R.id.view_click);
            tvMoney = itemView.findViewById(R.id.tv_rp_money);
            tvCondition = itemView.findViewById(R.id.tv_condition_momey);
            tvDate = itemView.findViewById(R.id.tv_condition_date);
            btnShare = itemView.findViewById(R.id.btn_share_rp);
            tvName = itemView.findViewById(R.id.tv_rp_name);
            iconState = itemView.findViewById(R.id.icon_rp_state);
            tvGetOrUse = itemView.findViewById(R.id.tv_get_or_use);
            if (viewClick != null) {
                // Attached once when the holder is created, not on each bind.
                viewClick.setOnClickListener(new ItemToggleClickListener(this));
            }
        }

        public void bind(int position, RedPacket bean) {
            if (tvMoney != null) {
                // SPANNABLE keeps the size spans set by formatAmount.
                tvMoney.setText(formatAmount(bean.getAmount()), TextView.BufferType.SPANNABLE);
            }

            if (tvCondition != null) {
                StringBuilder text = new StringBuilder();
                text.append('满');
                // Uses the same rule as formatAmount: a threshold of 30000 with checkAmount false
                // gives "满3元可用".
                if (checkAmount(bean.getThreshold())) {
                    String formatted = AppUtils.Companion.formatMoney(bean.getThreshold());
                    text.append(formatted);
                } else {
                    long amount = bean.getThreshold() / 10000;
                    text.append(String.valueOf(amount));
                }
                text.append("元可用");
                tvCondition.setText(text.toString());
            }
            if (tvDate != null) {
                // Shows "start-end", each part formatted by formatDotDate.
                tvDate.setText(AppUtils.Companion.formatDotDate(bean.getStartTime()) + "-" + AppUtils.Companion.formatDotDate(bean.getEndTime()));
            }


            if (tvDescribe != null) {
                tvDescribe.setText(bean.getDescription());
            }
            if (tvName != null) {
                tvName.setText(bean.getName());
            }
            // Both branches set the description and arrow, so a recycled holder never keeps
            // another row's expanded state.
            if (position == selectedPosition) {
                if (tvDescribe != null) {
                    tvDescribe.setVisibility(View.VISIBLE);
                }
                if (ivArrows != null) {
                    ivArrows.setImageResource(R.drawable.icon_rp_arrows_up);
                }
            } else {
                if (tvDescribe != null) {
                    tvDescribe.setVisibility(View.GONE);
                }
                if (ivArrows != null) {
                    ivArrows.setImageResource(R.drawable.icon_rp_arrows_down);
                }
            }


            // 进行中的红包
            if (adapter.getItemViewType(position) == 1) {
                if (btnShare != null) {
                    // A new listener is made on each bind so a recycled holder shares the packet
                    // now bound to it.
                    btnShare.setOnClickListener(new OpenSelectGroupClickListener(this, bean));
                }
                // 已领取 已使用
                if (tvGetOrUse != null) {
                    // For 5 claimed and 2 used, the text is "5张已领取，2张已使用".
                    long getNumber = bean.getCountClaimed();
                    long useNumber = bean.getCountUsed();
                    StringBuilder str = new StringBuilder();
                    str.append(getNumber);
                    str.append("张已领取，");
                    str.append(useNumber);
                    str.append("张已使用");
                    String formatted = str.toString();

                    tvGetOrUse.setText(formatted);
                }

            }

            // The whole row gets the shared NoOpClickListener instance on each bind.
            itemView.setOnClickListener(NoOpClickListener.INSTANCE);
        }
    }
}

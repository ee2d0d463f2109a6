/*
 * Binds AgentRpBean entries into RecyclerView rows built from the layout id the caller passes in.
 * onBindViewHolder fills each row's name, amount, usage rule, validity period and used/claimed
 * counts, using size spans on the amount and the counts. setItemsEnabled then greys the row out
 * when the entry is disabled. Taps are routed to separate listener classes, and each one receives
 * the bean, this adapter and the holder.
 */
package com.velritec.app.moudle.redpacket

import android.annotation.SuppressLint
import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.velritec.app.R
import com.velritec.app.datamodel.redpacket.AgentRpBean
import com.velritec.app.util.AppUtils

class AgentRpAdapter(val context: Activity, private val layoutId: Int, mData: ArrayList<AgentRpBean>, private val title:String?)
    : RecyclerView.Adapter<AgentRpAdapter.AgentRpViewHolder>() {
    private var dataList = mData
    /**
     * Defaults to a no-op lambda, so it can be invoked without a null check.
     */
    var onItemClick: ((Int) -> Unit) = {}

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgentRpViewHolder {
        // Passing parent with false applies the parent's layout params without attaching the view;
        // RecyclerView attaches it itself.
        val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
        return AgentRpViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: AgentRpViewHolder, position: Int) {
        val data = dataList[position]

        holder.nameText?.text = data.name
        holder.moneyText?.setText(formatMoneySpan(data.amount), TextView.BufferType.SPANNABLE)
        var rule: String = ""
        // Any scope other than the two known values gives an empty prefix, so the rule line then
        // begins with the colon.
        when (data.productScope) {
            "ALL" -> rule = "全店通用"
            "SPECIFIED" -> rule = "指定商品"
            else -> rule = ""
        }
        holder.ruleText?.text = rule + "：满" + AppUtils.formatMoney(data.threshold) + "元使用"

        var time: String = ""
        // VALID_DAYS shows a day count counted from claiming, SPECIFIED_TIME shows a start-to-end
        // range, and any other type leaves only the label.
        when (data.validType) {
            "VALID_DAYS" -> time = "领取后" + data.validDays + "天有效"
            "SPECIFIED_TIME" -> time = AppUtils.formatTimeNoSecond(data.startTime) + " - " +
                    AppUtils.formatTimeNoSecond(data.endTime)
            else -> time = ""
        }
        holder.timeText?.text = "有效时间：" + time

        holder.usedCountText?.text = formatCountText(data.countUsed.toString() + "个")
        holder.claimedCountText?.text = formatCountText(data.countClaimed.toString() + "个")
        // Holders are recycled, so the enabled state and the click listeners are reset on every
        // bind to replace those of the previous item.
        setItemsEnabled(holder, data.enabled)
        (holder.usedCountText?.parent as RelativeLayout)
                .setOnClickListener(RpGetClickListener(data, this, holder))
        (holder.claimedCountText?.parent as RelativeLayout)
                .setOnClickListener(RpReceiveClickListener(data, this, holder))
        (holder.shareButton?.parent as RelativeLayout)
                .setOnClickListener(RpEnabledClickListener(data, this, holder))
        // Like the three parent-layout listeners above, which make the whole surrounding cell
        // tappable and require that parent to be a RelativeLayout, this listener gets the current
        // bean so a recycled holder acts on the right entry.
        holder.checkRuleText?.setOnClickListener(RpDetailClickListener(data, this, holder))

    }

    /**
     * Looks up each child view once per holder, and the bind code reuses those references.
     */
    class AgentRpViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText = itemView.findViewById<TextView>(R.id.tv_crp_name)//名称
        val moneyText = itemView.findViewById<TextView>(R.id.tv_crp_money)//面值
        val ruleText = itemView.findViewById<TextView>(R.id.tv_crp_rule)//使用规则
        val timeText = itemView.findViewById<TextView>(R.id.tv_crp_time)//有效时间
        val moneyMarkText = itemView.findViewById<TextView>(R.id.txt_money_mark)//面值符号
        val usedCountText = itemView.findViewById<TextView>(R.id.tv_crp_count_used)//已使用
        val claimedCountText = itemView.findViewById<TextView>(R.id.tv_crp_count_get)//已领取
        val shareButton = itemView.findViewById<ImageView>(R.id.btn_share)//分享
        val checkRuleText = itemView.findViewById<TextView>(R.id.tv_check_rule)//查看规则
        val shareText = itemView.findViewById<TextView>(R.id.share_text)
    }

    /**
     * Toggling enabled lets each view's state-dependent styling show the disabled look, while the
     * share icon is swapped explicitly between two drawables.
     */
    private fun setItemsEnabled(holder: AgentRpViewHolder?, enable: Boolean) {
        holder?.nameText?.setEnabled(enable)
        holder?.moneyText?.setEnabled(enable)
        holder?.ruleText?.setEnabled(enable)
        holder?.timeText?.setEnabled(enable)
        holder?.usedCountText?.setEnabled(enable)
        holder?.claimedCountText?.setEnabled(enable)
        holder?.moneyMarkText?.setEnabled(enable)
        holder?.shareText?.setEnabled(enable)
        if (enable) {
            holder?.shareButton?.setImageResource(R.drawable.icon_theme_share_normal)
        } else {
            holder?.shareButton?.setImageResource(R.drawable.icon_theme_share_disable)
        }
    }

    fun formatCountText(countText: String): SpannableString {
        val sp = SpannableString(countText)
        val absoluteSize = AbsoluteSizeSpan(12, true) //设置字号为12sp 第二个参数boolean dip
        // Only the unit character is resized: for "15个", indexOf gives 2 and length is 3, so the
        // span covers just "个". The callers here always append "个", so the index is found.
        sp.setSpan(absoluteSize, sp.indexOf("个"), sp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sp
    }

    fun formatMoneySpan(money: Long): SpannableString {
        val sp = SpannableString(AppUtils.formatMoney(money))
        val absoluteSize = AbsoluteSizeSpan(16, true) //设置字号为 16sp 第二个参数boolean dip
        // The span starts at the first "." of the formatted amount, so for a string such as
        // "12.50" the ".50" part is drawn at 16sp. This relies on formatMoney's output containing
        // a ".".
        sp.setSpan(absoluteSize, sp.indexOf("."), sp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sp
    }
}

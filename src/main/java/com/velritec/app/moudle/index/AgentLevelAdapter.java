/*
 * Binds each TeamAgentLevelData row to a colored circle, a level name and a member count. convert
 * picks the circle color by position from AppUtils.getLevelColors, moving the lookup back one slot
 * when the adapter was built with a white first item. It then writes the level text and the count.
 * The three views are wrapped in Lazy objects over the row's view holder, so each lookup runs on
 * its first getValue call.
 */
package com.velritec.app.moudle.index;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.velritec.app.datamodel.Common;
import com.velritec.app.datamodel.index.TeamAgentLevelData;
import com.velritec.app.util.AppUtils;
import com.obratra.base.adapter.BaseListAdapter;
import com.obratra.base.adapter.BaseViewHolder;
import com.obratra.base.view.CircleView;

import java.util.ArrayList;

public final class AgentLevelAdapter extends BaseListAdapter<TeamAgentLevelData> {
    /**
     * Filled once in the static block with three property references in the order color, name,
     * value; convert reads entries 0, 1 and 2 in that order.
     */
    static final kotlin.reflect.KProperty[] delegatedProperties;
    private ArrayList<TeamAgentLevelData> dataList;
    /**
     * When true the color table needs at least one entry fewer than the row count, otherwise one
     * per row, or the index lookup throws.
     */
    private boolean hasWhiteFirstItem;

    @Override
    public void convert(int position, BaseViewHolder viewHolder, TeamAgentLevelData item) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(item, "item");
        // Each view is fetched from the holder only when its getValue runs below, and each is read
        // once per call.
        kotlin.Lazy colorView = kotlin.LazyKt.lazy(new ExampleColorViewLazy(viewHolder));
        kotlin.reflect.KProperty colorProperty = delegatedProperties[0];
        kotlin.Lazy nameView = kotlin.LazyKt.lazy(new ExampleNameViewLazy(viewHolder));
        kotlin.reflect.KProperty nameProperty = delegatedProperties[1];
        kotlin.Lazy valueView = kotlin.LazyKt.lazy(new ExampleValueViewLazy(viewHolder));
        kotlin.reflect.KProperty valueProperty = delegatedProperties[2];
        // With a white first item the level colors start at the second position
        int color;
        if (this.hasWhiteFirstItem) {
            if (position == 0) {
                color = Color.parseColor("#ffffff");
            } else {
                // Example: with a white first item, position 3 reads the color at index 2; without
                // it, position 3 reads index 3.
                color = AppUtils.getLevelColors()[position - 1];
            }
        } else {
            color = AppUtils.getLevelColors()[position];
        }

        ((CircleView) colorView.getValue()).setColor(color);
        TextView textView = (TextView) nameView.getValue();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView, "tv_example_name");
        Common agentLevel = item.getAgentLevel();
        String levelText;
        // An item with no agent level gets null text, which leaves the name view empty.
        if (agentLevel != null) {
            levelText = agentLevel.getText();
        } else {
            levelText = null;
        }

        textView.setText(levelText);
        textView = (TextView) valueView.getValue();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView, "tv_example_value");
        // The count becomes text followed by a fixed unit character, so 12 shows as 12人.
        textView.setText(String.valueOf(item.getMemberCount()) + "人");
    }

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[3];
        kotlin.jvm.internal.PropertyReference1Impl colorProperty = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AgentLevelAdapter.class), "iv_example_color", "<v#0>");
        kotlin.jvm.internal.Reflection.property1(colorProperty);
        properties[0] = colorProperty;
        kotlin.jvm.internal.PropertyReference1Impl nameProperty = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AgentLevelAdapter.class), "tv_example_name", "<v#1>");
        kotlin.jvm.internal.Reflection.property1(nameProperty);
        properties[1] = nameProperty;
        kotlin.jvm.internal.PropertyReference1Impl valueProperty = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AgentLevelAdapter.class), "tv_example_value", "<v#2>");
        kotlin.jvm.internal.Reflection.property1(valueProperty);
        properties[2] = valueProperty;
        delegatedProperties = properties;
    }

    /**
     * Keeps its own reference to the list it hands to the base adapter; the Kotlin checks throw on
     * a null context or list.
     */
    public AgentLevelAdapter(Activity context, ArrayList<TeamAgentLevelData> dataList, int layoutId, boolean hasWhiteFirstItem) {
        super(context, dataList, layoutId);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(dataList, "mDataList");
        this.dataList = dataList;
        this.hasWhiteFirstItem = hasWhiteFirstItem;
    }
}

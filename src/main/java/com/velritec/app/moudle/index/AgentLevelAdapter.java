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

/**
 * Binds one agent level row: a colored circle, the level name and the member count, looked up from
 * the row's view holder.
 */
public final class AgentLevelAdapter extends BaseListAdapter<TeamAgentLevelData> {
    static final e.e.g_2[] delegatedProperties;
    private ArrayList<TeamAgentLevelData> dataList;
    private boolean hasWhiteFirstItem;

    @Override
    public void convert(int position, BaseViewHolder viewHolder, TeamAgentLevelData item) {
        e.c.b.i_2.b(viewHolder, "viewHolder");
        e.c.b.i_2.b(item, "item");
        e.c_2 colorView = e.d_2.a(new ExampleColorViewLazy(viewHolder));
        e.e.g_2 colorProperty = delegatedProperties[0];
        e.c_2 nameView = e.d_2.a(new ExampleNameViewLazy(viewHolder));
        e.e.g_2 nameProperty = delegatedProperties[1];
        e.c_2 valueView = e.d_2.a(new ExampleValueViewLazy(viewHolder));
        e.e.g_2 valueProperty = delegatedProperties[2];
        // With a white first item the level colors start at the second position
        int color;
        if (this.hasWhiteFirstItem) {
            if (position == 0) {
                color = Color.parseColor("#ffffff");
            } else {
                // Example: with a white first item, position 3 takes level color index 2. The
                // position must stay below the number of level colors, plus one when the white
                // item is used, or the lookup runs past the array.
                color = AppUtils.getLevelColors()[position - 1];
            }
        } else {
            color = AppUtils.getLevelColors()[position];
        }

        ((CircleView) colorView.getValue()).setColor(color);
        TextView textView = (TextView) nameView.getValue();
        e.c.b.i_2.a(textView, "tv_example_name");
        // A missing agent level leaves the name text null.
        Common agentLevel = item.getAgentLevel();
        String levelText;
        if (agentLevel != null) {
            levelText = agentLevel.getText();
        } else {
            levelText = null;
        }

        textView.setText(levelText);
        textView = (TextView) valueView.getValue();
        e.c.b.i_2.a(textView, "tv_example_value");
        // The count gets a 人 suffix, e.g. 12 shows as "12人".
        textView.setText(String.valueOf(item.getMemberCount()) + "人");
    }

    static {
        // Slot order must match the indices read in convert: 0 color, 1 name, 2 value.
        e.e.g_2[] properties = new e.e.g_2[3];
        e.c.b.l colorProperty = new e.c.b.l(e.c.b.r.a(AgentLevelAdapter.class), "iv_example_color", "<v#0>");
        e.c.b.r.a(colorProperty);
        properties[0] = colorProperty;
        e.c.b.l nameProperty = new e.c.b.l(e.c.b.r.a(AgentLevelAdapter.class), "tv_example_name", "<v#1>");
        e.c.b.r.a(nameProperty);
        properties[1] = nameProperty;
        e.c.b.l valueProperty = new e.c.b.l(e.c.b.r.a(AgentLevelAdapter.class), "tv_example_value", "<v#2>");
        e.c.b.r.a(valueProperty);
        properties[2] = valueProperty;
        delegatedProperties = properties;
    }

    public AgentLevelAdapter(Activity context, ArrayList<TeamAgentLevelData> dataList, int layoutId, boolean hasWhiteFirstItem) {
        super(context, dataList, layoutId);
        e.c.b.i_2.b(context, "context");
        e.c.b.i_2.b(dataList, "mDataList");
        // The same list passed to the base adapter is kept here, so changes to it show in both
        // places.
        this.dataList = dataList;
        this.hasWhiteFirstItem = hasWhiteFirstItem;
    }
}

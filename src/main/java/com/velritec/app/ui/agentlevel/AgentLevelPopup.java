/*
 * Keeps two parallel lists: levels holds the AgentCount entries and the ArrayAdapter holds one
 * label per entry. updateData rebuilds both together, so a clicked row's position indexes the
 * matching AgentCount. setData and setLevels only forward to updateData. The popup is focusable
 * and full width, so it takes input while shown and closes on a tap outside.
 */
package com.velritec.app.ui.agentlevel;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.velritec.app.datamodel.msg.AgentCount;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of agent levels with their counts ("一级代理(3)"); the entry without a level stands
 * for all agents. Picking an entry closes the list and hands it to the callback.
 */
public class AgentLevelPopup {

    public interface OnAgentSelectedListener {
        void onAgentSelected(AgentCount item);
    }

    /**
     * Same order and size as the adapter's labels; row n always maps to levels.get(n).
     */
    private final List<AgentCount> levels = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private final PopupWindow popupWindow;
    private OnAgentSelectedListener callback;

    /** selectStatus: the screens' selection flags (none is read here). */
    public AgentLevelPopup(Activity activity, boolean[] selectStatus) {
        // The adapter starts empty; labels come only from updateData.
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ListView listView = new ListView(activity);
        listView.setBackgroundColor(0xFFFFFFFF);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissed before the callback runs, so the listener sees the list already
                // closed; with no callback set, a tap only closes it.
                popupWindow.dismiss();
                if (callback != null) {
                    callback.onAgentSelected(levels.get(position));
                }
            }
        });
        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A fully transparent background lets the focusable popup close when touched outside it,
        // without drawing anything behind the list.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Null data leaves both lists empty. Each label is the level's text, or 全部代理 when the level is
     * null, followed by the count in brackets, so a null level with count 12 reads 全部代理(12).
     */
    public void updateData(List<AgentCount> data) {
        levels.clear();
        adapter.clear();
        if (data != null) {
            levels.addAll(data);
        }
        for (AgentCount item : levels) {
            String text = item.getAgentLevel() == null ? "全部代理" : item.getAgentLevel().getText();
            adapter.add(text + "(" + item.getCount() + ")");
        }
        adapter.notifyDataSetChanged();
    }

    public void setData(List<AgentCount> data) {
        updateData(data);
    }

    public void setLevels(List<AgentCount> data) {
        updateData(data);
    }

    public void setCallback(OnAgentSelectedListener callback) {
        this.callback = callback;
    }

    public OnAgentSelectedListener getCallback() {
        return callback;
    }

    /**
     * showAsDropDown places the list below the anchor's bottom-left corner; updateData may run
     * while it shows, since the adapter refreshes the rows.
     */
    public void show(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }
}

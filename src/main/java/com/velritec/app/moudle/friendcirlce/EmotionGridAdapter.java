/*
 * Supplies one page of an emoji grid. Each cell is a square ImageView of itemSize pixels showing
 * the emoji resource mapped from its key string, and the last cell shows a delete icon.
 */
package com.velritec.app.moudle.friendcirlce;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.velritec.app.R;
import com.velritec.app.util.EmojiMap;

import java.util.List;

public class EmotionGridAdapter extends BaseAdapter {

	private Context context;

	private List<String> items;

	private int itemSize;

	public EmotionGridAdapter(Context context, List<String> items, int itemSize) {
		this.context = context;
		this.items = items;
		this.itemSize = itemSize;
	}

	// one extra cell for the delete button
	@Override
	public int getCount() {
		return items.size() + 1;
	}

	@Override
	public String getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView iv = new ImageView(context);
		// Padding is an eighth of the cell, so itemSize 96 gives 12 pixels on each side; integer
		// division drops any remainder.
		iv.setPadding(itemSize / 8, itemSize / 8, itemSize / 8, itemSize / 8);
		iv.setLayoutParams(new AbsListView.LayoutParams(itemSize, itemSize));
		// With 3 keys getCount is 4, so position 3 is the delete cell and positions 0 to 2 read
		// items.
		if (position == getCount() - 1) {
			iv.setImageResource(R.drawable.compose_emotion_delete);
		}else {
			iv.setImageResource(EmojiMap.getEmojiResId(items.get(position)));
		}
		return iv;
	}

}

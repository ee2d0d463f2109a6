/*
 * Lays out a seven-column grid whose cells run in order: one per EmojiMap key, then a delete cell,
 * then a send cell while sending is enabled. The key list is copied once from the map's key set,
 * so cell positions follow that set's order at construction. A tap edits the EditText given
 * through setSendEditView. An emoji is inserted at the cursor and the whole text is re-rendered by
 * EmotionSpanner, delete goes out as a key event, and send clicks the send_btn found in the root
 * view.
 */
package com.velritec.app.moudle.chat.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.util.EmojiMap;
import com.velritec.app.util.EmotionSpanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Emoji panel: a grid of the EmojiMap emojis; a tap puts the emoji's code into the input (shown as
 * its picture), the next cell deletes, and when sending is enabled a "发送" cell taps the screen's
 * send button.
 */
public class EmojiView extends GridView implements AdapterView.OnItemClickListener {
    private final List<String> keys = new ArrayList<>(EmojiMap.emojiMap.keySet());
    private EditText editText;
    private boolean sendEnabled = true;

    public EmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(7);
        setAdapter(new EmojiAdapter());
        setOnItemClickListener(this);
    }

    public void setSendEditView(EditText editText) {
        this.editText = editText;
    }

    /**
     * Turning sending on or off changes the adapter's count, so the grid is told to rebuild its
     * cells.
     */
    public void setSendEnabled(boolean enabled) {
        sendEnabled = enabled;
        ((BaseAdapter) getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Without a target EditText every tap is ignored.
        if (editText == null) {
            return;
        }
        if (position < keys.size()) {
            int start = editText.getSelectionStart();
            // Example: with text "ab", the cursor at 1 and a code of length 2, the new text is "a"
            // + code + "b", and the cursor is set to 1 + 2 = 3, just after the inserted code.
            String text = new StringBuilder(editText.getText()).insert(start, keys.get(position)).toString();
            editText.setText(EmotionSpanner.buildEmotionText(getContext(), editText, text));
            editText.setSelection(start + keys.get(position).length());
        } else if (position == keys.size()) {
            // A DEL key press acts like the keyboard's delete key on the text before the cursor.
            editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            getRootView().findViewById(R.id.send_btn).performClick();
        }
    }

    private class EmojiAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // One extra cell for delete and a second for send when it is enabled; 100 emojis give
            // 102 cells, or 101 without send.
            return keys.size() + (sendEnabled ? 2 : 1);
        }

        @Override
        public Object getItem(int position) {
            return position < keys.size() ? keys.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Positions past the delete cell can only be the send cell; every cell view is built
            // anew, and convertView is not reused.
            if (position > keys.size()) {
                TextView send = new TextView(getContext());
                send.setText("发送");
                return send;
            }
            ImageView image = new ImageView(getContext());
            image.setImageResource(position < keys.size() ? EmojiMap.getEmojiResId(keys.get(position)) : R.drawable.compose_emotion_delete);
            return image;
        }
    }
}

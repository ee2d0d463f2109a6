/*
 * Queries MediaStore for all external images, newest first, into images, and shows them in a
 * 3-column grid whose adapter reads images and selected directly. Taps change selected. onClick
 * puts a copy of the selection in the result under EXTRA_RESULT_ITEMS with RESULT_CODE_ITEMS and
 * finishes. Single mode sends each tap down that same path at once. Mode and limit come from the
 * ImagePicker singleton.
 */
package com.obratra.base.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.obratra.base.imagepicker.ImagePicker;
import com.obratra.base.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * The device's images in a grid, newest first. In single mode a tap returns that image at once;
 * in multi mode taps select up to the picker's limit and "完成" returns them.
 */
public class ImageGridActivity extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Grid positions index directly into this list.
     */
    private final ArrayList<ImageItem> images = new ArrayList<>();
    /**
     * contains and remove on this list rely on ImageItem.equals, which compares paths.
     */
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    private final ImagePicker picker = ImagePicker.getInstance();
    /**
     * Created in onCreate before loadImages, because loadImages notifies it.
     */
    private GridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(this);
        root.addView(done);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(this);
        // Zero height with weight 1 makes the grid fill the space below the button.
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // Runs on the main thread and has to come after the adapter is created.
        loadImages();
    }

    private void loadImages() {
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_ADDED};
        // The query can return null, and the method then stops with an empty grid.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) return;
        try {
            while (cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                // The getString and getLong indexes follow the order of the columns array, so
                // changing one means changing the other.
                item.path = cursor.getString(0);
                item.name = cursor.getString(1);
                item.size = cursor.getLong(2);
                item.width = cursor.getInt(3);
                item.height = cursor.getInt(4);
                item.mimeType = cursor.getString(5);
                item.addTime = cursor.getLong(6);
                images.add(item);
            }
        } finally {
            cursor.close();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ImageItem item = images.get(position);
        // Single mode replaces any selection with this item and finishes right away through
        // onClick.
        if (!picker.isMultiMode()) {
            selected.clear();
            selected.add(item);
            onClick(view);
            return;
        }
        // A tap on a selected image removes it even when the limit is reached.
        if (selected.contains(item)) {
            selected.remove(item);
        } else if (selected.size() >= picker.getSelectLimit()) {
            Toast.makeText(this, "最多选择" + picker.getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
        } else {
            selected.add(item);
        }
        adapter.notifyDataSetChanged();
    }

    /** "完成": returns the selection. */
    @Override
    public void onClick(View view) {
        Intent data = new Intent();
        // Passes a copy, so later changes to selected do not affect the result. Both ArrayList and
        // ImageItem are Serializable.
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(selected));
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }

    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public ImageItem getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The cast holds because this adapter only ever creates ImageView rows.
            ImageView view = convertView != null ? (ImageView) convertView : new ImageView(ImageGridActivity.this);
            // One third of the grid width; a 1080 px grid gives 360 px squares. Before layout the
            // width is 0, so 200 px is used instead.
            int side = parent.getWidth() / 3;
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side > 0 ? side : 200));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageItem item = images.get(position);
            // The loader gets the image's own stored width and height as the size hint.
            if (picker.getImageLoader() != null) picker.getImageLoader().display(ImageGridActivity.this, item.path, view, item.width, item.height);
            // Selected images are drawn dimmed.
            view.setAlpha(selected.contains(item) ? 0.5f : 1f);
            return view;
        }
    }
}

/*
 * Reads a list of ImageItem and a start index from the intent and shows one image at a time under
 * an "n/total" title. "删除" removes the shown image. showCurrent clamps the index after each
 * change. When the list runs empty, or on back, the remaining list is returned under
 * EXTRA_IMAGE_ITEMS with RESULT_CODE_BACK and the activity finishes.
 */
package com.obratra.base.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obratra.base.imagepicker.ImagePicker;
import com.obratra.base.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * Shows the chosen images one at a time from the given position; "删除" drops the shown one and
 * going back returns the images that remain.
 */
public class ImagePreviewDelActivity extends Activity implements View.OnClickListener {
    private ArrayList<ImageItem> images;
    private int position;
    private TextView titleView;
    private ImageView imageView;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = (ArrayList<ImageItem>) getIntent().getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
        // Without the extra, the list is empty, so showCurrent returns an empty result and
        // finishes at once.
        if (images == null) images = new ArrayList<>();
        position = getIntent().getIntExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, 0);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(this);
        root.addView(titleView);
        imageView = new ImageView(this);
        root.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        Button delete = new Button(this);
        delete.setText("删除");
        delete.setOnClickListener(this);
        root.addView(delete);
        setContentView(root);
        showCurrent();
    }

    private void showCurrent() {
        if (images.isEmpty()) {
            // An empty list ends the screen through the same path as back, so the caller still
            // gets a result.
            onBackPressed();
            return;
        }
        // Keeps the index in range. With 3 images shown at index 2, a delete leaves 2, the index
        // clamps to 1 and the title reads "2/2". A negative start index becomes 0.
        position = Math.max(0, Math.min(position, images.size() - 1));
        titleView.setText((position + 1) + "/" + images.size());
        ImageItem item = images.get(position);
        ImagePicker picker = ImagePicker.getInstance();
        if (picker.getImageLoader() != null) picker.getImageLoader().display(this, item.path, imageView, item.width, item.height);
    }

    /** "删除": removes the shown image. */
    @Override
    public void onClick(View view) {
        // Once the image is removed, the next one moves into this index; if it was the last, the
        // clamp moves back one.
        images.remove(position);
        showCurrent();
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        // The same list object that deletes have changed is returned.
        data.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, images);
        setResult(ImagePicker.RESULT_CODE_BACK, data);
        finish();
    }
}

/*
 * Keeps one process-wide set of image picker options behind a lazily created singleton, which the
 * picker activities read through getInstance. The defaults are camera, crop and multi-select on, a
 * limit of 9, a rectangular crop, 800x800 output and a 280x280 focus frame. Values stay set until
 * changed, so one screen's settings carry over into later picks. The constants are the result
 * codes and extra keys that the picker activities and their callers share.
 */
package com.obratra.base.imagepicker;

import com.obratra.base.imagepicker.loader.ImageLoader;
import com.obratra.base.imagepicker.view.CropImageView;

/**
 * The shared settings of the image picker: the loader that draws thumbnails, how many images one
 * pick may return, and the crop options. ImageGridActivity returns its pick with
 * {@link #RESULT_CODE_ITEMS} under {@link #EXTRA_RESULT_ITEMS}; ImagePreviewDelActivity returns the
 * remaining list with {@link #RESULT_CODE_BACK} under {@link #EXTRA_IMAGE_ITEMS}.
 */
public class ImagePicker {
    /**
     * Result code ImageGridActivity sets when it returns its selection.
     */
    public static final int RESULT_CODE_ITEMS = 1004;
    /**
     * Result code ImagePreviewDelActivity sets when it returns the remaining list.
     */
    public static final int RESULT_CODE_BACK = 1005;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";
    /**
     * Key for the index ImagePreviewDelActivity starts showing from.
     */
    public static final String EXTRA_SELECTED_IMAGE_POSITION = "selected_image_position";

    /**
     * Created on the first getInstance call.
     */
    private static ImagePicker instance;

    /**
     * Null until set; the grid and preview check for null and then draw no images.
     */
    private ImageLoader imageLoader;
    private boolean showCamera = true;
    private boolean crop = true;
    private boolean multiMode = true;
    private boolean saveRectangle;
    /**
     * In multi mode, ImageGridActivity refuses new selections once this many are chosen.
     */
    private int selectLimit = 9;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    private int outputWidth = 800;
    private int outputHeight = 800;
    private int focusWidth = 280;
    private int focusHeight = 280;
    private boolean rotate = true;

    /**
     * Synchronized so two threads calling at the same time cannot create two instances.
     */
    public static synchronized ImagePicker getInstance() {
        if (instance == null) instance = new ImagePicker();
        return instance;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isCrop() {
        return crop;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public boolean isSaveRectangle() {
        return saveRectangle;
    }

    public void setSaveRectangle(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public CropImageView.Style getStyle() {
        return style;
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    /**
     * setOutputWidth and setOutPutX write the same field, which getOutPutX returns;
     * setOutputHeight and setOutPutY do the same for height.
     */
    public void setOutputWidth(int outputWidth) {
        this.outputWidth = outputWidth;
    }

    public void setOutputHeight(int outputHeight) {
        this.outputHeight = outputHeight;
    }

    public int getOutPutX() {
        return outputWidth;
    }

    public void setOutPutX(int outputWidth) {
        this.outputWidth = outputWidth;
    }

    public int getOutPutY() {
        return outputHeight;
    }

    public void setOutPutY(int outputHeight) {
        this.outputHeight = outputHeight;
    }

    public int getFocusWidth() {
        return focusWidth;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public int getFocusHeight() {
        return focusHeight;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public void setRotate(boolean rotate) {
        this.rotate = rotate;
    }
}

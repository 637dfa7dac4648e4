package com.zenteria.designer.common.imagepicker;

import com.zenteria.designer.common.imagepicker.loader.ImageLoader;
import com.zenteria.designer.common.imagepicker.view.CropImageView;

/**
 * The settings of the built-in picker ({@link com.zenteria.designer.common.imagepicker.ui.ImageGridActivity}),
 * set by the caller before each start. The picker answers with an ArrayList of ImageItem under
 * {@link #EXTRA_RESULT_ITEMS}.
 */
public class ImagePicker {

    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static ImagePicker instance;

    private boolean multiMode = true;
    private int selectLimit = 9;
    private boolean showCamera = true;
    private boolean crop = true;
    private boolean saveRectangle = false;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    private int focusWidth = 800;
    private int focusHeight = 800;
    private int outPutX = 800;
    private int outPutY = 800;
    private ImageLoader imageLoader;

    private ImagePicker() {
    }

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    /** Several images with a check box each, or one image taken on tap. */
    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    /** Puts a "take photo" cell first in the grid. */
    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isCrop() {
        return crop;
    }

    /** In single mode, the picked image is cropped before it is returned. */
    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public boolean isSaveRectangle() {
        return saveRectangle;
    }

    /** Saves the crop as a rectangle even when the frame is a circle. */
    public void setSaveRectangle(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    public CropImageView.Style getStyle() {
        return style;
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    public int getFocusWidth() {
        return focusWidth;
    }

    /** Width of the crop frame, in px. */
    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public int getFocusHeight() {
        return focusHeight;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public int getOutPutX() {
        return outPutX;
    }

    /** Width of the saved crop, in px. */
    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public int getOutPutY() {
        return outPutY;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}

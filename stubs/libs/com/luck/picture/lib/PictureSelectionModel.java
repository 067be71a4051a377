// Stand-in for com.luck.picture.lib.PictureSelectionModel (PictureSelector 2.x, not served by Maven Central):
// keeps the picker options; forResult opens nothing, since there is no camera or gallery here.
package com.luck.picture.lib;

import android.app.Activity;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {

    /**
     * Every option this model takes is only stored and nothing reads it, unlike PictureSelector,
     * whose forResult hands the options to the picker screen it opens.
     */
    private final Activity activity;
    private final int mimeType;
    private final boolean camera;
    private int themeStyleId;
    private int maxSelectNum = 9;
    private int minSelectNum;
    private int imageSpanCount = 4;
    private int selectionMode = 2;
    private boolean enablePreview;
    private boolean isCamera = true;
    private boolean zoomAnim;
    private boolean isCompress;
    private List<LocalMedia> selectionMedias = new ArrayList<>();

    PictureSelectionModel(Activity activity, int mimeType, boolean camera) {
        this.activity = activity;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        this.themeStyleId = themeStyleId;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        this.imageSpanCount = imageSpanCount;
        return this;
    }

    /** 1 picks a single item, 2 several. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enablePreview) {
        this.enablePreview = enablePreview;
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        this.isCamera = isCamera;
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        this.zoomAnim = zoomAnim;
        return this;
    }

    public PictureSelectionModel compress(boolean isCompress) {
        this.isCompress = isCompress;
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedias) {
        this.selectionMedias = selectionMedias != null ? selectionMedias : new ArrayList<LocalMedia>();
        return this;
    }

    /** No camera or gallery can be opened here: nothing is started and no result comes back. */
    public void forResult(int requestCode) {
    }
}

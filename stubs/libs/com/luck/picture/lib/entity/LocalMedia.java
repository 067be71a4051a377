// Stand-in for com.luck.picture.lib.entity.LocalMedia (PictureSelector 2.x, not served by Maven Central):
// one picked file with its compressed and cropped copies.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    private String path;
    /**
     * Lacking the library's setters, compressPath, cutPath, compressed and isCut here always stay
     * null or false.
     */
    private String compressPath;
    private String cutPath;
    private boolean compressed;
    private boolean isCut;
    private String pictureType;
    private int mimeType;

    public LocalMedia() {
    }

    public LocalMedia(String path, String pictureType, int mimeType) {
        this.path = path;
        this.pictureType = pictureType;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public boolean isCut() {
        return isCut;
    }

    public String getPictureType() {
        return pictureType;
    }

    public int getMimeType() {
        return mimeType;
    }
}

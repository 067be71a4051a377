// Stand-in for com.luck.picture.lib.config.PictureMimeType (PictureSelector 2.x, not served by Maven Central):
// the media kinds the picker is asked for.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofAudio() {
        return 3;
    }

    /** The kind (ofImage, 2 for video, ofAudio) of a MIME type such as "image/jpeg". */
    public static int isPictureType(String pictureType) {
        if (pictureType == null) {
            return ofImage();
        }
        if (pictureType.startsWith("video")) {
            return 2;
        }
        if (pictureType.startsWith("audio")) {
            return ofAudio();
        }
        return ofImage();
    }
}

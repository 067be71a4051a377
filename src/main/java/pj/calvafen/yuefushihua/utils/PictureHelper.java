/*
 * Lets the user pick a single image from the camera or the gallery through PictureSelector, and
 * compresses a chosen file with Luban before posting it on EventBus. showSelectDialog lists the
 * labels, and openPicker maps a choice to the camera or the gallery. The pick result returns to
 * the calling activity with request code 402 for the camera or 401 for the gallery.
 * compressAndPost is the separate step that shrinks a file and hands it to subscribers.
 */
package pj.calvafen.yuefushihua.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import event.EventMessage;
import pj.calvafen.yuefushihua.ui.view.ActionSheetDialog;

public class PictureHelper {
    /**
     * The result arrives later in the listener. onSuccess posts the file in an EventMessage whose
     * code is requestType, or 403 when requestType is -1, so subscribers tell results apart by
     * that code.
     */
    public static void compressAndPost(Context context, String realPath, int requestType) {
        List<String> list = new ArrayList<>();
        list.add(realPath);
        top.zibin.luban.Luban.with(context).load(list).ignoreBy(3).setCompressListener(new top.zibin.luban.OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // A null file posts nothing, so subscribers get no event for it.
                if (file == null) {
                    return;
                }
                if (requestType == -1) {
                    EventMessage<File> message = new EventMessage<>(403, file);
                    EventBus.getDefault().post(message);
                } else {
                    EventMessage<File> message = new EventMessage<>(requestType, file);
                    EventBus.getDefault().post(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure only a toast shows; no event is posted.
                Toast.makeText(context, "图片压缩失败", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }).launch();
    }

    public static void openCamera2(Activity activity) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .minSelectNum(1)
                .compress(false)
                .selectionMode(1)
                .isCamera(false)
                .imageSpanCount(5)
                .maxSelectNum(1)
                .isZoomAnim(true)
                .forResult(402);
    }

    public static void openGallery2(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .isCamera(false)
                .imageSpanCount(5)
                .compress(false)
                .maxSelectNum(1)
                .isZoomAnim(true)
                .forResult(401);
    }

    public static void openPicker(int i, Activity activity) {
        // Only 1 (camera) and 2 (gallery) do anything; other values are ignored.
        switch (i) {
            case 1:
                openCamera2(activity);
                break;
            case 2:
                openGallery2(activity);
                break;
            default:
                break;
        }
    }

    public static void showSelectDialog(Activity activity, String[] authItem) {
        ActionSheetDialog dialog = new ActionSheetDialog(activity).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(true);
        for (int i = 0; i < authItem.length; i++) {
            dialog.addSheetItem(authItem[i], ActionSheetDialog.SheetItemColor.Blue,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // The index the dialog reports goes straight to openPicker, so the
                            // order of items in authItem decides which picker each label opens.
                            openPicker(which, activity);
                        }
                    });
        }
        dialog.show();
    }
}

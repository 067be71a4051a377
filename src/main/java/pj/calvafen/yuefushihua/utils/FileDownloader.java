/*
 * Downloads one URL into a fixed folder on external storage while showing a progress notification.
 * startDownload first builds a time-prefixed file name and creates the notification. It then runs
 * RxDownload on an IO thread and delivers each status on the main thread, where the notification's
 * progress is updated. On error a toast is shown and the notification is cancelled. The notifier
 * field is replaced on every call, so the callbacks act on whichever notification the latest call
 * created.
 */
package pj.calvafen.yuefushihua.utils;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import zlc.season.rxdownload2.RxDownload;
import zlc.season.rxdownload2.entity.DownloadStatus;

/**
 * 文件下载器
 */
public class FileDownloader {
    private String url;
    private Context context;
    private String directory;
    private DownloadNotification notifier;

    public FileDownloader(String url, Context context, String directory) {
        this.url = url;
        this.context = context;
        this.directory = directory;
    }

    public void startDownload() {
        String fileName = System.currentTimeMillis() + "_" + url.substring(url.lastIndexOf("/") + 1);
        String savePath = getSaveDirectory() + "/" + fileName;
        notifier = new DownloadNotification(context, directory, savePath);
        notifier.showNotification();

        // Only this fileName and directory are passed on; savePath goes only to the notification.
        RxDownload.getInstance(context)
                .download(url, fileName, getSaveDirectory())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DownloadStatus>() {
                    @Override
                    public void accept(DownloadStatus downloadStatus) throws Exception {
                        new StringBuilder().append("accept: ").append(downloadStatus.getDownloadSize());
                        // Runs on the main thread because of observeOn, so the notification is
                        // updated from there.
                        notifier.updateProgress(downloadStatus.getDownloadSize(), downloadStatus.getTotalSize());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        new StringBuilder().append("下载失败: ").append(throwable.getMessage());
                        Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                        notifier.cancelNotification();
                    }
                }, new Action() {
                    // Completion takes no action, so the notification keeps its last progress
                    // update.
                    @Override
                    public void run() throws Exception {

                    }
                });
    }

    public final String getSaveDirectory() {
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        // The "yfjh" folder is created on first use; later calls find it and return the same
        // absolute path.
        File customDirectory = new File(externalStorageDirectory, "yfjh");
        if (!customDirectory.exists()) {
            customDirectory.mkdir();
        }
        return customDirectory.getAbsolutePath();
    }
}

package pj.calvafen.yuefushihua.utils;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import function.ThrowingAction;
import function.ThrowingConsumer;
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
        // The notifier must exist before subscribing, since both the progress and error callbacks
        // use it.
        notifier = new DownloadNotification(context, directory, savePath);
        notifier.showNotification();

        zlc.season.rxdownload2.b_2.s(context)
                .p(url, fileName, getSaveDirectory())
                .subscribeOn(io.reactivex.schedulers.a_2.c())
                .observeOn(io.reactivex.android.schedulers.a_2.b())
                .subscribe(new ThrowingConsumer<DownloadStatus>() {
                    @Override
                    public void accept(DownloadStatus downloadStatus) throws Exception {
                        new StringBuilder().append("accept: ").append(downloadStatus.a());
                        notifier.updateProgress(downloadStatus.a(), downloadStatus.g());
                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        new StringBuilder().append("下载失败: ").append(throwable.getMessage());
                        Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                        notifier.cancelNotification();
                    }
                }, new ThrowingAction() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }

    /**
     * Creates "yfjh" under external storage when it is absent; mkdir makes only that last level.
     * This is called twice per download.
     */
    public final String getSaveDirectory() {
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        File customDirectory = new File(externalStorageDirectory, "yfjh");
        if (!customDirectory.exists()) {
            customDirectory.mkdir();
        }
        return customDirectory.getAbsolutePath();
    }
}

// Stand-in for zlc.season.rxdownload2.entity.DownloadStatus (RxDownload2, not served by Maven Central):
// how many bytes of a download have arrived, of how many.
package zlc.season.rxdownload2.entity;

public class DownloadStatus {

    private final long totalSize;
    private final long downloadSize;

    public DownloadStatus(long downloadSize, long totalSize) {
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public long getDownloadSize() {
        return downloadSize;
    }
}

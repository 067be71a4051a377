package pj.calvafen.yuefushihua.entity;

/**
 * One uploaded file (element of FileResponse).
 */
public class FileInfo {

    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}

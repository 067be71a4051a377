/*
 * Describes one app version: an int version number, a display name, a link, a remark and a
 * forceUpdate value.
 */
package pj.calvafen.yuefushihua.entity;

/**
 * One app version (element of checkVersion).
 */
public class VersionEntity {

    private int version;
    private String versionName;
    private String linkUrl;
    private String remark;
    /**
     * forceUpdate is a string, so a check on it compares text rather than testing a boolean.
     */
    private String forceUpdate;

    public int getVersion() {
        return version;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getRemark() {
        return remark;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }
}

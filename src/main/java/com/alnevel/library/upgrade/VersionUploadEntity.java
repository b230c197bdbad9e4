/*
 * Plain data holder for the newest version the server offers: its version code and name, release
 * notes, download address and whether it must be installed. UpgradeCallback passes it to a screen,
 * which compares versionCode with the installed code.
 */
package com.alnevel.library.upgrade;

/**
 * 最新版本信息
 */
public class VersionUploadEntity {

    /**
     * AboutActivity treats only a strictly greater value as newer, so a server code of 12 against
     * an installed 12 counts as up to date.
     */
    private int versionCode;
    private String versionName;
    /** 更新说明 */
    private String content;
    private String downloadUrl;
    /** 1: the update must be installed before the app can be used. */
    private int forceUpdate;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}

/*
 * Holds the result of a version check: latest version strings, a forced flag, per-platform
 * download links and update notes, and an audit flag. The fields are plain data with no comparison
 * logic, so the caller decides from them whether to offer an update.
 */
package com.syronex.app.model;

public class CheckVersion {
    /**
     * maxAndroidVersion : 0.0.20
     * maxVersion : 0.0.26
     * mobileSource : null
     * currentVersion : null
     * forced : false
     * publishedTime : null
     * updateContent : 1.发出去哦而们才，朋友用神经称，是囧未。
     */

    private String maxAndroidVersion;
    /**
     * Like maxAndroidVersion, a dotted string such as "0.0.26". Compare these part by part as
     * numbers, since as plain text "0.0.9" sorts after "0.0.10".
     */
    private String maxVersion;
    /**
     * Typed Object, so its content has no fixed type. The sample shows null, and callers must
     * check and cast it.
     */
    private Object mobileSource;
    /**
     * Null in the sample, as is publishedTime, so both need null checks before use.
     */
    private String currentVersion;
    /**
     * Primitive boolean, so a check result that lacks this value reads as false.
     */
    private boolean forced;
    private String appleDownloadUrl;
    private String androidDownloadUrl;
    private String publishedTime;
    private String updateContent;
    /**
     * Android-specific notes, kept apart from updateContent; the caller chooses which one to show.
     */
    private String androidUpdateContent;
    private boolean auditApproved;

    public String getAndroidUpdateContent() {
        return androidUpdateContent;
    }

    public String getMaxAndroidVersion() {
        return maxAndroidVersion;
    }

    public String getMaxVersion() {
        return maxVersion;
    }

    public Object getMobileSource() {
        return mobileSource;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public boolean isForced() {
        return forced;
    }

    public String getAppleDownloadUrl() {
        return appleDownloadUrl;
    }

    public String getAndroidDownloadUrl() {
        return androidDownloadUrl;
    }

    public String getPublishedTime() {
        return publishedTime;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public boolean isAuditApproved() {
        return auditApproved;
    }

    public void setAndroidUpdateContent(String androidUpdateContent) {
        this.androidUpdateContent = androidUpdateContent;
    }

    public void setAuditApproved(boolean auditApproved) {
        this.auditApproved = auditApproved;
    }

    public void setMaxAndroidVersion(String maxAndroidVersion) {
        this.maxAndroidVersion = maxAndroidVersion;
    }

    public void setMaxVersion(String maxVersion) {
        this.maxVersion = maxVersion;
    }

    public void setMobileSource(Object mobileSource) {
        this.mobileSource = mobileSource;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }

    public void setAppleDownloadUrl(String appleDownloadUrl) {
        this.appleDownloadUrl = appleDownloadUrl;
    }

    public void setAndroidDownloadUrl(String androidDownloadUrl) {
        this.androidDownloadUrl = androidDownloadUrl;
    }

    public void setPublishedTime(String publishedTime) {
        this.publishedTime = publishedTime;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }
}

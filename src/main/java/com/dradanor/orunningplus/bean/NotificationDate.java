package com.dradanor.orunningplus.bean;

/** A phone notification to pass on to the watch: the app it came from, its title (the sender) and its text. */
public class NotificationDate {
    private String pkg;
    private String appName;
    private String contentTitle;
    private String contentText;

    public NotificationDate(String pkg, String appName, String contentTitle, String contentText) {
        this.pkg = pkg;
        this.appName = appName;
        this.contentTitle = contentTitle;
        this.contentText = contentText;
    }

    public String getPkg() {
        return pkg;
    }

    public String getAppName() {
        return appName;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentText() {
        return contentText;
    }

    @Override
    public String toString() {
        return "NotificationDate(pkg=" + pkg + ", appName=" + appName + ", contentTitle=" + contentTitle + ", contentText=" + contentText + ")";
    }
}

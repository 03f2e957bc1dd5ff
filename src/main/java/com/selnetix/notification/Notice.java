/*
 * Holds one notice's title, message and two dates. The dates stay strings, so any ordering or
 * reformatting has to parse them first.
 */
package com.selnetix.notification;

import com.google.gson.annotations.SerializedName;

/**
 * One notice. Dates are yyyy-MM-dd.
 */
public class Notice {

    @SerializedName("title")
    String title;

    @SerializedName("message")
    String message;

    @SerializedName("date")
    String date;

    /**
     * Read separately from date. NotificationViewAdapter labels the two values Publish Date and
     * Date.
     */
    @SerializedName("publish_date")
    String publishDate;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }

    public String getPublishDate() {
        return publishDate;
    }
}

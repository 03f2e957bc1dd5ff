/*
 * Wraps the notice array. NotificationViewAdapter takes a list of these Notice entries.
 */
package com.selnetix.notification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for get_notice.php.
 */
public class NotificationModel {

    @SerializedName("notice")
    List<Notice> notice;

    public List<Notice> getNotice() {
        return notice;
    }
}

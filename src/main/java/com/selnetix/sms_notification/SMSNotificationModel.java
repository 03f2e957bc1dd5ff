/*
 * Holds two arrays from one reply: sms_data with gateway settings and notification_data with
 * templates. Nothing here links the two lists by index or id.
 */
package com.selnetix.sms_notification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for get_sms_notification.php: gateway settings and message templates.
 */
public class SMSNotificationModel {

    @SerializedName("sms_data")
    List<SMSData> smsData;

    @SerializedName("notification_data")
    List<NotificationData> notificationData;

    public List<SMSData> getSmsData() {
        return smsData;
    }

    public List<NotificationData> getNotificationData() {
        return notificationData;
    }
}

/*
 * Holds the gateway username, password, api_id, sender_id and auth_key as strings, exposed through
 * plain getters with no setters.
 */
package com.selnetix.sms_notification;

import com.google.gson.annotations.SerializedName;

/**
 * SMS gateway settings.
 */
public class SMSData {

    @SerializedName("username")
    String username;

    @SerializedName("password")
    String password;

    @SerializedName("api_id")
    String apiId;

    @SerializedName("sender_id")
    String senderId;

    /**
     * auth_key is a separate value from password, and each is read from its own key.
     */
    @SerializedName("auth_key")
    String authKey;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getApiId() {
        return apiId;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getAuthKey() {
        return authKey;
    }
}

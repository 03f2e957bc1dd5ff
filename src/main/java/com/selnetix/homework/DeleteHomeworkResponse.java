package com.selnetix.homework;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the reply of delete_homework.php; status is "success" when deleted.
 */
public class DeleteHomeworkResponse {

    @SerializedName("status")
    String status;

    @SerializedName("message")
    String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}

package com.selnetix.uploadContent;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the reply of add_UploadContent.php; status "1" when saved.
 */
public class AddUploadContentData {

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

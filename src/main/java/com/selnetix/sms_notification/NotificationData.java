package com.selnetix.sms_notification;

import com.google.gson.annotations.SerializedName;

/**
 * One message template; {{student_name}} stands for the student's first name.
 */
public class NotificationData {

    @SerializedName("template_id")
    String templateId;

    @SerializedName("template")
    String template;

    public String getTemplateId() {
        return templateId;
    }

    public String getTemplate() {
        return template;
    }
}

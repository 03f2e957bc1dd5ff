/*
 * Holds one batch exam record as Gson fills it from the batch-exam response, with each field tied
 * to its JSON key by @SerializedName. Every field is a String, so Gson stores JSON numbers and
 * booleans as their text, and leaves any key missing from the JSON as null. Only the name, session
 * name and id are read by the adapter.
 */
package com.selnetix.exam_module;

import com.google.gson.annotations.SerializedName;

/**
 * Gson builds instances with the implicit no-argument constructor, and the annotated field names
 * rather than the accessors decide the JSON mapping.
 */
public class ExamGroupBatchExamsData {
    /**
     * The timestamps and the two dates are kept as raw text; nothing here parses them.
     */
    @SerializedName("created_at")
    String createdAt;
    @SerializedName("date_from")
    String dateFrom;
    @SerializedName("date_to")
    String dateTo;
    @SerializedName("description")
    String description;
    /**
     * The JSON key "id" fills this field, and the adapter sends it to the subject screen as
     * "exam_id".
     */
    @SerializedName("id")
    String examGroupBatchExamsId;
    /**
     * The parent group's id, kept apart from the record's own id above.
     */
    @SerializedName("exam_group_id")
    String examGroupId;
    /**
     * The JSON key is "exam", and this is the name shown in each row.
     */
    @SerializedName("exam")
    String examName;
    /**
     * Flags such as this stay strings, so any check on them has to compare text.
     */
    @SerializedName("is_active")
    String isActive;
    @SerializedName("is_publish")
    String isPublish;
    @SerializedName("session_id")
    String sessionId;
    /**
     * The JSON key "session" holds the display name, while "session_id" above holds the id.
     */
    @SerializedName("session")
    String sessionName;
    @SerializedName("updated_at")
    String updatedAt;
    /**
     * The field name is shorter than its JSON key "use_exam_roll_no"; the annotation keeps the two
     * linked.
     */
    @SerializedName("use_exam_roll_no")
    String useExamRoll;

    public String getSessionName() {
        return this.sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public String getExamGroupBatchExamsId() {
        return this.examGroupBatchExamsId;
    }

    public void setExamGroupBatchExamsId(String examGroupBatchExamsId) {
        this.examGroupBatchExamsId = examGroupBatchExamsId;
    }

    public String getExamName() {
        return this.examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getDateFrom() {
        return this.dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getDateTo() {
        return this.dateTo;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExamGroupId() {
        return this.examGroupId;
    }

    public void setExamGroupId(String examGroupId) {
        this.examGroupId = examGroupId;
    }

    public String getUseExamRoll() {
        return this.useExamRoll;
    }

    public void setUseExamRoll(String useExamRoll) {
        this.useExamRoll = useExamRoll;
    }

    public String getIsPublish() {
        return this.isPublish;
    }

    public void setIsPublish(String isPublish) {
        this.isPublish = isPublish;
    }

    public String getIsActive() {
        return this.isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}

/*
 * Gson reads a status string and a single nested data object into LessonPlanData, which holds the
 * ids and text of one stored plan. The outer getters return both as parsed. When the reply has no
 * data key, getData returns null.
 */
package com.selnetix.teacherLesson;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for get_lesson_plan.php: status "1" with the stored plan when one exists.
 */
public class LessonPlanDetailsModel {

    @SerializedName("status")
    String status;

    /**
     * A single object, not a list, so the reply must send data as a JSON object for Gson to parse
     * it.
     */
    @SerializedName("data")
    LessonPlanData data;

    public String getStatus() {
        return status;
    }

    public LessonPlanData getData() {
        return data;
    }

    /**
     * The stored plan of one period.
     */
    public static class LessonPlanData {

        /**
         * The plan's own id, separate from the lesson_id and topic_id it refers to.
         */
        @SerializedName("id")
        String id;

        @SerializedName("lesson_id")
        String lessonId;

        @SerializedName("topic_id")
        String topicId;

        /**
         * sub_topic is free text, unlike topic_id, which holds an id string.
         */
        @SerializedName("sub_topic")
        String subTopic;

        @SerializedName("teaching_method")
        String teachingMethod;

        @SerializedName("general_objectives")
        String generalObjectives;

        @SerializedName("presentation")
        String presentation;

        /**
         * Kept as a plain string; this class builds no path or URL from it.
         */
        @SerializedName("attachment")
        String attachment;

        public String getId() {
            return id;
        }

        public String getLessonId() {
            return lessonId;
        }

        public String getTopicId() {
            return topicId;
        }

        public String getSubTopic() {
            return subTopic;
        }

        public String getTeachingMethod() {
            return teachingMethod;
        }

        public String getGeneralObjectives() {
            return generalObjectives;
        }

        public String getPresentation() {
            return presentation;
        }

        public String getAttachment() {
            return attachment;
        }
    }
}

/*
 * Holds one topic's id, its session id and its name. The key id maps to topic_id, and session_id
 * lets a caller tell apart topics from different sessions.
 */
package com.selnetix.teacherLesson;

import com.google.gson.annotations.SerializedName;

/**
 * One topic of a lesson.
 */
public class TopicNameData {

    @SerializedName("id")
    String topic_id;

    @SerializedName("session_id")
    String session_id;

    @SerializedName("name")
    String topicName;

    public String getTopic_id() {
        return topic_id;
    }

    public String getSession_id() {
        return session_id;
    }

    public String getTopicName() {
        return topicName;
    }
}

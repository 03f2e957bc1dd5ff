/*
 * Wraps the topic_name array. The getter returns the parsed list unchanged, or null when the key
 * is missing.
 */
package com.selnetix.teacherLesson;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for get_TopicName.php.
 */
public class TopicNameModal {

    @SerializedName("topic_name")
    List<TopicNameData> topic_name;

    public List<TopicNameData> getTopic_name() {
        return topic_name;
    }
}

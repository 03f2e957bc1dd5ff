/*
 * Wraps the school_info array. getSchoolInfo returns the parsed list as is, or null if the key is
 * missing.
 */
package com.selnetix.SchoolInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for get_school_info.php.
 */
public class SchoolInfoModel {

    @SerializedName("school_info")
    List<SchoolInfo> schoolInfo;

    public List<SchoolInfo> getSchoolInfo() {
        return schoolInfo;
    }
}

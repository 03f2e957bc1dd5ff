/*
 * Holds the school details that Gson fills from the JSON keys name, address, phone, email and
 * website. Each getter returns its field as parsed, or null when that key was absent.
 */
package com.selnetix.SchoolInfo;

import com.google.gson.annotations.SerializedName;

/**
 * The school's name and contact details.
 */
public class SchoolInfo {

    /**
     * Stored as schoolName but read from the key name, so renaming the field keeps the mapping.
     */
    @SerializedName("name")
    String schoolName;

    @SerializedName("address")
    String address;

    @SerializedName("phone")
    String phone;

    @SerializedName("email")
    String email;

    @SerializedName("website")
    String website;

    public String getSchoolName() {
        return schoolName;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getWebsite() {
        return website;
    }
}

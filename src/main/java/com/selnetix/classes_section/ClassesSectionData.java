package com.selnetix.classes_section;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One class name with the sections that belong to it.
 */
public class ClassesSectionData {

    @SerializedName("class")
    String classes;

    @SerializedName("sections")
    List<sectionsData> sectionsData;

    public String getClasses() {
        return classes;
    }

    public List<sectionsData> getSectionsData() {
        return sectionsData;
    }
}

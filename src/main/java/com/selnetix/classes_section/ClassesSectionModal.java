/*
 * Gson fills a status string and the classes_section array, where each entry is a class name with
 * its nested sections list.
 */
package com.selnetix.classes_section;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for new_get_class_sections.php: each class with its sections.
 */
public class ClassesSectionModal {

    @SerializedName("status")
    String status;

    /**
     * Named classesSectionData in Java but mapped to the key classes_section; it is null when that
     * key is absent.
     */
    @SerializedName("classes_section")
    List<ClassesSectionData> classesSectionData;

    public String getStatus() {
        return status;
    }

    public List<ClassesSectionData> getClassesSectionData() {
        return classesSectionData;
    }
}

package com.selnetix.classes_section;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for section_class.php: the sections of one class.
 */
public class SectionModal {

    @SerializedName("status")
    String status;

    @SerializedName("student_section")
    List<SectionData> studentSection;

    public String getStatus() {
        return status;
    }

    public List<SectionData> getStudentSection() {
        return studentSection;
    }
}

/*
 * Unlike SectionData, it reads its id from section_id rather than id. Both fields stay null when
 * their keys are missing.
 */
package com.selnetix.classes_section;

import com.google.gson.annotations.SerializedName;

/**
 * One section inside ClassesSectionData.
 */
public class sectionsData {

    @SerializedName("section_id")
    String sectionId;

    @SerializedName("section")
    String sectionName;

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }
}

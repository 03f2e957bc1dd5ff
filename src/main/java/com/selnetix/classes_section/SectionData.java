/*
 * Maps the JSON key section to section_name, so getSection_name returns the section's label while
 * getId returns its id string.
 */
package com.selnetix.classes_section;

import com.google.gson.annotations.SerializedName;

/**
 * One section: its id and its name.
 */
public class SectionData {

    @SerializedName("id")
    String id;

    @SerializedName("section")
    String section_name;

    public String getId() {
        return id;
    }

    public String getSection_name() {
        return section_name;
    }
}

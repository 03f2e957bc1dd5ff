/*
 * Holds one student's attendance row as Gson reads it from JSON, with each field bound through
 * @SerializedName to a lowercase or snake_case key rather than to its Java name. The fields are
 * package-private, so Gson fills them by reflection and code in this package can also read them
 * directly; the getters and setters expose the same values. Every value is a String, and a key
 * absent from the JSON leaves its field null.
 */
package com.selnetix.attendance;

import com.google.gson.annotations.SerializedName;

public class AttendanceData {

    @SerializedName("admission_no") String admission_no;
    @SerializedName("roll_no") String roll_no;
    /**
     * Renaming this field does not change the JSON key, which the annotation fixes as firstname.
     */
    @SerializedName("firstname") String firstName;
    @SerializedName("middlename") String middlename;
    @SerializedName("lastname") String lastname;
    @SerializedName("key") String key;

    @SerializedName("mobileno") String mobileNo;

    /**
     * BulkAttendanceRequest items use the same student_session_id key, so this value can be sent
     * back paired with an attendance type id.
     */
    @SerializedName("student_session_id") String student_session_id;

    /**
     * The id (att_type_id) travels with the label in attendanceType (att_type); only the id is
     * sent back in a bulk request.
     */
    @SerializedName("att_type_id") String attendanceTypeId;

    @SerializedName("att_type") String attendanceType;

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getAttendanceTypeId() {
        return attendanceTypeId;
    }

    public void setAttendanceTypeId(String attendanceTypeId) {
        this.attendanceTypeId = attendanceTypeId;
    }

    public String getMiddlename() {
        return middlename;
    }

    public void setMiddlename(String middlename) {
        this.middlename = middlename;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getAdmission_no() {
        return admission_no;
    }

    public void setAdmission_no(String admission_no) {
        this.admission_no = admission_no;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getStudent_session_id() {
        return student_session_id;
    }

    public void setStudent_session_id(String student_session_id) {
        this.student_session_id = student_session_id;
    }

    public String getAttendanceType() {
        return attendanceType;
    }

    public void setAttendanceType(String attendanceType) {
        this.attendanceType = attendanceType;
    }

    public String getRoll_no() {
        return roll_no;
    }

    public void setRoll_no(String roll_no) {
        this.roll_no = roll_no;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
}

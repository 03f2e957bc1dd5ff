/*
 * Maps one staff record of 44 string fields, covering ids, names, contact, address, bank, salary,
 * social and document entries, each with a getter. Every field keeps its JSON key's snake_case
 * spelling except birthDate, which is read from date_of_birth. Any new field needs its
 * @SerializedName key to match the reply exactly. No value is converted, so ids, dates, salary and
 * bank numbers all stay text. There are no setters; the fields are package-private.
 */
package com.selnetix.teacherLogin;

import com.google.gson.annotations.SerializedName;

/**
 * The staff record that SaveData copies into shared preferences.
 */
public class TeacherData {

    /**
     * staff_id, role_id, user_id and employee_id are four separate values read from four separate
     * keys, so one cannot stand in for another.
     */
    @SerializedName("staff_id")
    String staff_id;

    @SerializedName("role_id")
    String role_id;

    @SerializedName("user_id")
    String user_id;

    @SerializedName("employee_id")
    String employee_id;

    @SerializedName("staff_name")
    String staff_name;

    @SerializedName("surname")
    String surname;

    @SerializedName("email")
    String email;

    /**
     * image holds whatever string the reply sends; nothing here turns it into a path or URL.
     */
    @SerializedName("image")
    String image;

    @SerializedName("gender")
    String gender;

    /**
     * The only field whose Java name differs from its key. birthDate reads date_of_birth, so any
     * rename must keep the annotation.
     */
    @SerializedName("date_of_birth")
    String birthDate;

    @SerializedName("shift")
    String shift;

    @SerializedName("department")
    String department;

    @SerializedName("designation")
    String designation;

    @SerializedName("qualification")
    String qualification;

    @SerializedName("work_exp")
    String work_exp;

    @SerializedName("father_name")
    String father_name;

    @SerializedName("mother_name")
    String mother_name;

    @SerializedName("contact_no")
    String contact_no;

    @SerializedName("emergency_contact_no")
    String emergency_contact_no;

    @SerializedName("marital_status")
    String marital_status;

    @SerializedName("date_of_joining")
    String date_of_joining;

    /**
     * Null when the key is absent; no default is substituted, so callers see null rather than an
     * empty string.
     */
    @SerializedName("date_of_leaving")
    String date_of_leaving;

    @SerializedName("local_address")
    String local_address;

    @SerializedName("permanent_address")
    String permanent_address;

    @SerializedName("note")
    String note;

    @SerializedName("account_title")
    String account_title;

    /**
     * The bank fields stay strings, so leading zeros in an account number or code are kept exactly
     * as sent.
     */
    @SerializedName("bank_account_no")
    String bank_account_no;

    @SerializedName("bank_name")
    String bank_name;

    @SerializedName("ifsc_code")
    String ifsc_code;

    @SerializedName("bank_branch")
    String bank_branch;

    @SerializedName("payscale")
    String payscale;

    /**
     * Text rather than a number, so a value like 25000.00 keeps its formatting, and any arithmetic
     * needs parsing first.
     */
    @SerializedName("basic_salary")
    String basic_salary;

    @SerializedName("epf_no")
    String epf_no;

    @SerializedName("contract_type")
    String contract_type;

    @SerializedName("location")
    String location;

    @SerializedName("facebook")
    String facebook;

    @SerializedName("twitter")
    String twitter;

    @SerializedName("linkedin")
    String linkedin;

    @SerializedName("instagram")
    String instagram;

    /**
     * resume, joining_letter and resignation_letter hold the strings the reply gives for those
     * documents; no download or path building happens here.
     */
    @SerializedName("resume")
    String resume;

    @SerializedName("joining_letter")
    String joining_letter;

    @SerializedName("resignation_letter")
    String resignation_letter;

    /**
     * other_document_name and other_document_file are read from separate keys, so the shown name
     * and the file value are not tied together.
     */
    @SerializedName("other_document_name")
    String other_document_name;

    @SerializedName("other_document_file")
    String other_document_file;

    /**
     * Like the other 43 getters, this is a plain read with no null handling or trimming.
     */
    public String getStaff_id() {
        return staff_id;
    }

    public String getRole_id() {
        return role_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getEmployee_id() {
        return employee_id;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public String getSurname() {
        return surname;
    }

    public String getEmail() {
        return email;
    }

    public String getImage() {
        return image;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getShift() {
        return shift;
    }

    public String getDepartment() {
        return department;
    }

    public String getDesignation() {
        return designation;
    }

    public String getQualification() {
        return qualification;
    }

    public String getWork_exp() {
        return work_exp;
    }

    public String getFather_name() {
        return father_name;
    }

    public String getMother_name() {
        return mother_name;
    }

    public String getContact_no() {
        return contact_no;
    }

    public String getEmergency_contact_no() {
        return emergency_contact_no;
    }

    public String getMarital_status() {
        return marital_status;
    }

    public String getDate_of_joining() {
        return date_of_joining;
    }

    public String getDate_of_leaving() {
        return date_of_leaving;
    }

    public String getLocal_address() {
        return local_address;
    }

    public String getPermanent_address() {
        return permanent_address;
    }

    public String getNote() {
        return note;
    }

    public String getAccount_title() {
        return account_title;
    }

    public String getBank_account_no() {
        return bank_account_no;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getIfsc_code() {
        return ifsc_code;
    }

    public String getBank_branch() {
        return bank_branch;
    }

    public String getPayscale() {
        return payscale;
    }

    public String getBasic_salary() {
        return basic_salary;
    }

    public String getEpf_no() {
        return epf_no;
    }

    public String getContract_type() {
        return contract_type;
    }

    public String getLocation() {
        return location;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getLinkedin() {
        return linkedin;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getResume() {
        return resume;
    }

    public String getJoining_letter() {
        return joining_letter;
    }

    public String getResignation_letter() {
        return resignation_letter;
    }

    public String getOther_document_name() {
        return other_document_name;
    }

    public String getOther_document_file() {
        return other_document_file;
    }
}

/*
 * Holds shared string constants: key names for staff profile fields, bank details, documents, SMS
 * settings and app appearance, plus two base addresses. Callers look things up by these exact
 * strings, so changing a value changes the key that every caller uses.
 */
package com.selnetix.utils;

/**
 * All members are static, so the class is used without instances; six fields are not final and can
 * be reassigned at run time.
 */
public class Constants {

    public static final String IS_ACTIVE = "is_active";
    /**
     * Log tag; DocumentDownloader passes it to Log.d when it opens a settings screen.
     */
    public static final String TAG = "teacher_app_tag";
    /**
     * Not final, so any code can replace this endpoint at run time, and readers see whatever was
     * assigned last.
     */
    public static String smsUrl = "https://msg.msgclub.net/rest/services/sendSMS/sendGroupSms";
    public static final String VERIFICATION_CODE = "verification_code";
    public static final String LoggedIn = "loggedIn";
    /**
     * Also mutable; the value ends in a slash, so a relative path appended to it needs no leading
     * slash.
     */
    public static String schoolUrl="https://school.example/erp/";
    public static final String imagesUrl ="imagesUrl";
    public static final String downloadDirectory = "School";
    public static final String appLogo ="appLogo";
    public static final String primaryColour ="primaryColour";
    public static final String secondaryColour ="secondaryColour";
    /**
     * Like ROLE_ID and AUTH_KEY, this key is not final, unlike the keys around it, so a
     * reassignment changes the name that every later lookup uses.
     */
    public static String firebaseToken = "firebasetoken";
    public static String ROLE_ID = "role_id";
    public static final String superadmin_restriction= "superadmin_restriction";
    public static final String app_ver = "app_ver";
    /**
     * The constant name and its value differ: lookups use "currencySymbol", not "currency".
     */
    public static final String currency = "currencySymbol";
    public static final String staff_name = "staff_name";
    /**
     * Declared without a value, so it stays null until some code assigns it; read it only after
     * that.
     */
    public static String staff_image;
    public static final String image = "image";
    public static final String NOTE = "note";
  public static String AUTH_KEY = "auth_key";
  public static final String staff_id = "staff_id";
    public static final String DESIGNATION = "designation";
    public static final String SURNAME = "surname";
    public static final String staff_gender = "staff_gender";
    public static final String PAYSCALE = "payscale";

    public static final String TEMPLATE_ID = "template_id";
    public static final String SENDER_ID = "sender_id";

    public static final String TEMPLATE = "template";
    /**
     * The constant names mention SMS, but the values are the plain "username" and "password", so
     * they match any other key spelled the same way.
     */
    public static final String SMS_USER = "username";
    public static final String SMS_PASSWORD = "password";
    public static final String USER_ID = "user_id";
    public static final String DISABLE_AT = "disable_at";
    public static final String EMAIL="email";
    public static final String CONTACT_NO="contact_no";
    public static final String TWITTER ="twitter";
    public static final String FACEBOOK ="facebook";
    public static final String INSTAGRAM ="instagram";
    public static final String LINKEDIN ="linkedin";
    public static final String RESUME ="resume";
    public static final String DATE_OF_JOINING ="date_of_joining";
    public static final String IFSC_CODE ="ifsc_code";
    public static final String ACCOUNT_TITLE ="account_title";
    public static final String BANK_ACCOUNT_NO ="bank_account_no";
    public static final String BANK_NAME ="bank_name";
    public static final String BANK_BRANCH ="bank_branch";
    public static final String WORK_EXP ="work_exp";
    public static final String DEPARTMENT="department";
    public static final String SHIFT="shift";
    public static final String CONTRACT_TYPE="contract_type";
    public static final String BASIC_SALARY="basic_salary";
    public static final String PERMANENT_ADDRESS="permanent_address";
    public static final String EPF_NO="epf_no";
    /**
     * The value is "date_of_birth", which is longer than the constant name.
     */
    public static final String DOB="date_of_birth";
    public static final String MARITAL_STATUS="marital_status";
    public static final String FATHER_NAME="father_name";
    public static final String MOTHER_NAME="mother_name";
    public static final String EMERGENCY_CONTACT_NO="emergency_contact_no";
    public static final String LOCAL_ADDRESS="local_address";
    public static final String OTHER_DOCUMENT_NAME="other_document_name";
    public static final String QUALIFICATION="qualification";
    public static final String JOINING_LETTER="joining_letter";
    public static final String EMPLOYEE_ID = "employee_id";
    /**
     * Unlike most keys here, the value is mixed case, "Session_Id", and Java string comparison is
     * case-sensitive, so it must be matched exactly.
     */
    public static final String  SESSION_ID= "Session_Id";
    public static final String  isLock= "isLock";
    public static final String  langCode= "langCode";
    public static final String API_ID="api_id";
    public static final String RESIGNATION_LETTER="resignation_letter";
    public static final String OTHER_DOCUMENT_FILE="other_document_file";
    public static final String DATE_OF_LEAVING="date_of_leaving";
    public static final String LOCATION="location";


}

/*
 * Signs a staff member in and opens the dashboard. The button handler checks that email and
 * password are non-empty, then teacherLogin sends them. On a successful reply it stores the
 * session id. If the reply also carries teacher data with role 2 or 7, SaveData writes every
 * profile field to shared preferences and this screen is replaced by DashboardActivity. Other
 * outcomes end in a toast, and the stored keys are the ones StaffProfile and TeacherLessonActivity
 * read back.
 */
package com.selnetix.teacherLogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.selnetix.DashboardActivity;
import com.selnetix.R;
import com.selnetix.api.ApiClient;
import com.selnetix.api.ApiSet;
import com.selnetix.utils.Constants;
import com.selnetix.utils.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class TeacherLoginActivity extends AppCompatActivity {

    EditText et_email, et_password;
    Button login;
    private ProgressBar progressBar;

    /**
     * Built when the activity object is constructed; teacherLogin reuses this ApiSet for every
     * attempt.
     */
    Retrofit retrofit = ApiClient.getClient();
    ApiSet apiSet = retrofit.create(ApiSet.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_login);

        progressBar = findViewById(R.id.progress_bar);

        et_email = findViewById(R.id.et_email_login);
        et_password = findViewById(R.id.et_password_login);
        login = findViewById(R.id.btn_login);

        loginButton();
    }

    private void loginButton() {
        // Both fields start empty each time the screen is created.
        et_email.setText("");
        et_password.setText("");
        // If the layout has no btn_login view, no listener is attached and the form cannot be
        // submitted.
        if (login == null) {
            Log.e("teacher_app_tag", "login button view is null. Cannot set click listener.");
            return;
        }
        login.setOnClickListener(view -> {

            progressBar.setVisibility(View.VISIBLE);
            String email = et_email.getText().toString();
            String password = et_password.getText().toString();

            // The both-empty case is checked first, so the next two branches each see only one
            // blank field. The check is an exact match, so input made only of spaces counts as
            // filled and is sent.
            if (email.equals("") && password.equals("")) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(TeacherLoginActivity.this, getApplicationContext().getString(R.string.usernamePasswordHint), Toast.LENGTH_SHORT).show();
            } else if (email.equals("")) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(TeacherLoginActivity.this, getApplicationContext().getString(R.string.userNameHint), Toast.LENGTH_SHORT).show();
            } else if (password.equals("")) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(TeacherLoginActivity.this, getApplicationContext().getString(R.string.userPasswordHint), Toast.LENGTH_SHORT).show();
            } else {
                teacherLogin(email, password);
            }
        });
    }

    private void teacherLogin(String emailTL, String passwordTL) {

        apiSet.teacherLogin(emailTL, passwordTL).enqueue(new Callback<TeacherModal>() {
            @Override
            public void onResponse(Call<TeacherModal> call, Response<TeacherModal> response) {
                Log.d("teacher_app_tag", "login response code : " + response.code());
                // Hidden before the outcome is checked, so every response path clears it.
                progressBar.setVisibility(View.GONE);

                if (response.isSuccessful() && response.body() != null) {

                    TeacherModal teacherModal = response.body();
                    String sessionId =  teacherModal.getSession_id();
                    Log.d("teacher_app_tag", "session id received in login");
                    // Stored under the key that getLesson in TeacherLessonActivity reads back.
                    Utility.setSharedPreference(TeacherLoginActivity.this, "Session_Id", sessionId);

                    TeacherData teacherData = teacherModal.getTeacherData();
                    Log.d("teacher_app_tag", "response is successful ");

                    if (teacherData != null) {

                        Utility.setSharedPreferenceBoolean(TeacherLoginActivity.this, "loggedIn", true);

                        Log.d("teacher_app_tag", "getRoleId : " + teacherData.getRole_id());
                        // Only teachers (role 2) and super admins (role 7) may continue
                        if (teacherData.getRole_id().equals("2") || teacherData.getRole_id().equals("7")) {
                            SaveData(TeacherLoginActivity.this, teacherData);
                            startDashboardActivity();
                        } else {
                            Toast.makeText(TeacherLoginActivity.this, "You are Not a Teacher or Super Admin ", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A successful reply without teacher data shows the server's own message
                        // field.
                        Toast.makeText(TeacherLoginActivity.this, response.body().message, Toast.LENGTH_SHORT).show();
                    }
                } else if (response.code() == 401) {
                    Toast.makeText(TeacherLoginActivity.this, "Password does not match", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(TeacherLoginActivity.this, "Error in response", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TeacherModal> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Log.d("teacher_app_tag", "response is failed ");
                Log.d("teacher_app_tag", "onFailure: "+t.getMessage());
                Toast.makeText(TeacherLoginActivity.this, "Failed to connect to server", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Finishing after starting the dashboard takes the login screen off the back stack, so Back
     * from the dashboard does not return here.
     */
    private void startDashboardActivity() {
        Intent intent = new Intent(TeacherLoginActivity.this, DashboardActivity.class);
        startActivity(intent);
        progressBar.setVisibility(View.GONE);
        finish();
    }

    /**
     * Writes one shared-preference entry per TeacherData field, each under its own key. A later
     * login overwrites the same keys.
     */
    public void SaveData(Context context, TeacherData teacherData) {

        Utility.setSharedPreference(context, "date_of_birth", teacherData.getBirthDate());
        Utility.setSharedPreference(context, "shift", teacherData.getShift());
        Utility.setSharedPreference(context, "staff_id", teacherData.getStaff_id());
        Utility.setSharedPreference(context, "staff_name", teacherData.getStaff_name());
        Utility.setSharedPreference(context, "image", teacherData.getImage());
        Utility.setSharedPreference(context, "staff_gender", teacherData.getGender());
        Utility.setSharedPreference(context, "employee_id", teacherData.getEmployee_id());
        Utility.setSharedPreference(context, "department", teacherData.getDepartment());
        Utility.setSharedPreference(context, "designation", teacherData.getDesignation());
        Utility.setSharedPreference(context, "qualification", teacherData.getQualification());
        Utility.setSharedPreference(context, "work_exp", teacherData.getWork_exp());
        Utility.setSharedPreference(context, "surname", teacherData.getSurname());
        Utility.setSharedPreference(context, "father_name", teacherData.getFather_name());
        Utility.setSharedPreference(context, "mother_name", teacherData.getMother_name());
        Utility.setSharedPreference(context, "contact_no", teacherData.getContact_no());
        Utility.setSharedPreference(context, "emergency_contact_no", teacherData.getEmergency_contact_no());
        Utility.setSharedPreference(context, "email", teacherData.getEmail());
        Utility.setSharedPreference(context, "marital_status", teacherData.getMarital_status());
        Utility.setSharedPreference(context, "date_of_joining", teacherData.getDate_of_joining());
        Utility.setSharedPreference(context, "date_of_leaving", teacherData.getDate_of_leaving());
        Utility.setSharedPreference(context, "local_address", teacherData.getLocal_address());
        Utility.setSharedPreference(context, "permanent_address", teacherData.getPermanent_address());
        Utility.setSharedPreference(context, "note", teacherData.getNote());
        Utility.setSharedPreference(context, "account_title", teacherData.getAccount_title());
        Utility.setSharedPreference(context, "bank_account_no", teacherData.getBank_account_no());
        Utility.setSharedPreference(context, "bank_name", teacherData.getBank_name());
        Utility.setSharedPreference(context, "ifsc_code", teacherData.getIfsc_code());
        Utility.setSharedPreference(context, "bank_branch", teacherData.getBank_branch());
        Utility.setSharedPreference(context, "payscale", teacherData.getPayscale());
        Utility.setSharedPreference(context, "basic_salary", teacherData.getBasic_salary());
        Utility.setSharedPreference(context, "epf_no", teacherData.getEpf_no());
        Utility.setSharedPreference(context, "contract_type", teacherData.getContract_type());
        Utility.setSharedPreference(context, "location", teacherData.getLocation());
        Utility.setSharedPreference(context, "facebook", teacherData.getFacebook());
        Utility.setSharedPreference(context, "twitter", teacherData.getTwitter());
        Utility.setSharedPreference(context, "linkedin", teacherData.getLinkedin());
        Utility.setSharedPreference(context, "instagram", teacherData.getInstagram());
        Utility.setSharedPreference(context, "resume", teacherData.getResume());
        Utility.setSharedPreference(context, "joining_letter", teacherData.getJoining_letter());
        Utility.setSharedPreference(context, "resignation_letter", teacherData.getResignation_letter());
        Utility.setSharedPreference(context, "other_document_name", teacherData.getOther_document_name());
        Utility.setSharedPreference(context, "other_document_file", teacherData.getOther_document_file());
        Utility.setSharedPreference(context, "user_id", teacherData.getUser_id());
        // The role id goes under the Constants.ROLE_ID key and is written with this activity
        // rather than the context argument.
        Utility.setSharedPreference(TeacherLoginActivity.this, Constants.ROLE_ID, teacherData.getRole_id());

    }

}

/*
 * Builds a teacher's home screen. It binds views, fills the name, staff ID and photo from shared
 * preferences, and wires the cards, a side drawer and a bottom bar to other screens. Two status
 * cards compare dates saved in preferences with today's date. A next-class card is filled from a
 * timetable request whose rows are de-duplicated, filtered to today's weekday and searched for the
 * nearest future start time. The status and next-class checks run in onCreate and again in
 * onResume, and both network calls share the Retrofit service created with the activity and update
 * views from their callbacks.
 */
package com.selnetix;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.selnetix.SchoolInfo.SchoolInfoActivity;
import com.selnetix.api.ApiClient;
import com.selnetix.api.ApiSet;
import com.selnetix.attendance.AttendanceActivity;
import com.selnetix.exam_module.ExamGroupActivity;
import com.selnetix.homework.HomeWorkActivity;
import com.selnetix.homework.HomeworkReportActivity;
import com.selnetix.notification.NotificationList;
import com.selnetix.sms_notification.NotificationData;
import com.selnetix.sms_notification.SMSData;
import com.selnetix.sms_notification.SMSNotificationModel;
import com.selnetix.teacherLesson.TeacherLessonActivity;
import com.selnetix.teacherLogin.StaffProfile;
import com.selnetix.teacherLogin.TeacherLoginActivity;
import com.selnetix.teacherTimetable.TeacherTimetableActivity;
import com.selnetix.teacherTimetable.TimeTableModal;
import com.selnetix.teacherTimetable.TimetableData;
import com.selnetix.uploadContent.UploadContentActivity;
import com.selnetix.utils.Constants;
import com.selnetix.utils.Utility;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class DashboardActivity extends AppCompatActivity {

    ImageButton navigationButton;
    Button logout;
    CardView attendanceCv,homeWorkCv,uploadCv,timetableCv,lessonPlanCv, schoolInfoCv;

    private DrawerLayout drawerLayout;
    BottomNavigationView bottomNavigationView;
    NavigationView navigationView;
    TextView nameHeader, nameTV, staffIdTV, greetingTV;
    ImageView staffImage, drawerImage;
    /**
     * Built once per activity instance when the fields are initialized; apiSet is the service used
     * by both the timetable request and the SMS request below.
     */
    Retrofit retrofit = ApiClient.getClient();
    ApiSet apiSet = retrofit.create(ApiSet.class);

    TextView tvAttendanceStatus;
    TextView tvHomeworkStatus;

    // Dynamic Card views
    TextView tvNextClassName, tvNextClassTime;
    /**
     * Only read under null checks in updateNextClassUI, so while it is null the next-class card
     * changes text only.
     */
    Button btnTakeAttendance;

    /**
     * FindViewID must run first, because the greeting, listeners, navigation setup and status
     * checks all dereference the views it binds. The SMS request runs only here, not in onResume,
     * so its settings are refreshed once per activity creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        FindViewID();
        setupDynamicGreeting();
        setListener();
        setupBottomNavigation();
        setNavigation();

        smsNotification();

        // Initialize Teacher Dashboard Status Cards
        checkAttendanceStatus();
        checkHomeworkStatus();

        // Initialize Next Class Logic
        fetchNextClassData();

        View notificationBtn = findViewById(R.id.notification_btn);
        // The notification button is looked up here rather than in FindViewID, and it opens the
        // notification list.
        notificationBtn.setOnClickListener(v -> {
            Intent intent = new Intent(this, NotificationList.class);
            startActivity(intent);
        });
    }

    /**
     * Selecting the home item again makes the bottom bar show Home after the user returns from a
     * screen opened through it. The listener treats that id as handled and starts nothing.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Re-verify statuses and schedule every time the user returns to the screen
        checkAttendanceStatus();
        checkHomeworkStatus();
        fetchNextClassData();

        if (bottomNavigationView != null) {
            bottomNavigationView.setSelectedItemId(R.id.bottom_home);
        }
    }

    private void FindViewID() {
        greetingTV = findViewById(R.id.greeting_text);

        // Find Teacher Status Card References
        tvAttendanceStatus = findViewById(R.id.tv_attendance_status);
        tvHomeworkStatus = findViewById(R.id.tv_homework_status);

        // Bind Next Class references
        tvNextClassName = findViewById(R.id.tv_next_class_name);
        tvNextClassTime = findViewById(R.id.tv_next_class_time);

        // Standard Module CardViews
        attendanceCv = findViewById(R.id.attendanceCV);
        homeWorkCv = findViewById(R.id.homeworkCV);
        uploadCv   = findViewById(R.id.uploadCV);
        timetableCv = findViewById(R.id.timetableCV);
        lessonPlanCv = findViewById(R.id.lessonCV);
        schoolInfoCv = findViewById(R.id.schoolInfoCV);

        drawerLayout       = findViewById(R.id.drawer_layout);
        navigationView     = findViewById(R.id.navigation_view);
        // A null tint list keeps the drawer menu icons in their own colors instead of the default
        // tint.
        navigationView.setItemIconTintList(null);
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        navigationButton   = findViewById(R.id.nav_button);
        nameTV             = findViewById(R.id.name);
        staffIdTV          = findViewById(R.id.gender);

        // Name and staff ID are read from the staff_name and staff_id preference keys. The same
        // staff_id is later sent with the timetable request.
        nameTV.setText(Utility.getSharedPreferences(getApplicationContext(), "staff_name"));

        String staffID = Utility.getSharedPreferences(getApplicationContext(), "staff_id");

        staffIdTV.setText("Staff ID: " + staffID);

        try {
            // The photo URL is the school base URL, then uploads/staff_images/, then the stored
            // file name; for a stored name a.jpg that gives schoolUrl +
            // uploads/staff_images/a.jpg. An empty or absent name skips loading, and any exception
            // is only printed.
            String imageFilename = Utility.getSharedPreferences(getApplicationContext(), "image");

            if (imageFilename != null && !imageFilename.isEmpty()) {
                String fullImageUrl = Constants.schoolUrl + "uploads/staff_images/" + imageFilename;
                Picasso.get()
                        .load(fullImageUrl)
                        .placeholder(R.drawable.ic_user)
                        .error(R.drawable.ic_user)
                        .fit()
                        .centerCrop()
                        .into(staffImage);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // =========================================================
    // STATUS TRACKING: DASHBOARD UI INDICATORS
    // =========================================================

    private void checkAttendanceStatus() {
        // Shows Marked only when the value under last_attendance_marked_date equals today's date
        // formatted as yyyy-MM-dd with the default locale. A missing key, an older date or a value
        // written in another pattern all show Pending, so whatever stores the key must use the
        // same pattern.
        String todayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String lastMarkedDate = Utility.getSharedPreferences(this, "last_attendance_marked_date");

        if (lastMarkedDate != null && lastMarkedDate.equals(todayDate)) {
            tvAttendanceStatus.setText("Marked");
            tvAttendanceStatus.setTextColor(Color.parseColor("#4CAF50")); // Green
        } else {
            tvAttendanceStatus.setText("Pending");
            tvAttendanceStatus.setTextColor(Color.parseColor("#E53935")); // Red
        }
    }

    /**
     * Follows the same rule as the attendance card, keyed on last_homework_date: only an exact
     * match with today's yyyy-MM-dd string shows Submitted.
     */
    private void checkHomeworkStatus() {
        String todayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String lastHomeworkDate = Utility.getSharedPreferences(this, "last_homework_date");

        if (lastHomeworkDate != null && lastHomeworkDate.equals(todayDate)) {
            tvHomeworkStatus.setText("Submitted");
            tvHomeworkStatus.setTextColor(Color.parseColor("#4CAF50")); // Green
        } else {
            tvHomeworkStatus.setText("Pending");
            tvHomeworkStatus.setTextColor(Color.parseColor("#E53935")); // Red
        }
    }

    // =========================================================
    // FETCH, EVALUATE & RENDER NEXT CLASS ASSIGNMENT
    // =========================================================

    private void fetchNextClassData() {
        // Requests the timetable for the stored staff and session IDs and passes a de-duplicated
        // list to findAndShowNextClass. The callback runs when the request completes, so the card
        // keeps its previous text until then.
        String staffId = Utility.getSharedPreferences(this, "staff_id");
        String sessionId = Utility.getSharedPreferences(this, "Session_Id");

        apiSet.getTimeTable(staffId, sessionId).enqueue(new Callback<TimeTableModal>() {
            @Override
            public void onResponse(Call<TimeTableModal> call, Response<TimeTableModal> response) {
                // An HTTP error or an empty body leaves the card untouched. Only a status of "1"
                // is treated as data; any other status shows No Classes Found.
                if (response.isSuccessful() && response.body() != null) {
                    if ("1".equals(response.body().getStatus())) {
                        List<TimetableData> rawList = response.body().getTimetableData();

                        // --- LOGIC: GROUPING & DUPLICATION REMOVAL ---
                        // We use a Map to keep only one entry per unique class slot
                        Map<String, TimetableData> uniqueMap = new HashMap<>();

                        if (rawList != null) {
                            // Each row is keyed by day, start time, subject, class and section,
                            // concatenated, lower-cased and stripped of all whitespace. So Monday,
                            // 09:00 AM, Maths, 5, A and monday, 09:00AM, maths, 5, A give the same
                            // key, and a null field becomes the text null inside the key.
                            for (TimetableData data : rawList) {
                                // Create a unique key using the core identifying fields
                                // This covers Day, Time, Subject, and the Class/Section name
                                String key = (data.getDay() +
                                        data.getTimeFrom() +
                                        data.getSubject() +
                                        data.getClassInfo() +
                                        data.getSectionInfo()).toLowerCase().replaceAll("\\s+", "");

                                // If the map already has this key, only overwrite if the current ID is "newer"
                                if (uniqueMap.containsKey(key)) {
                                    // For a repeated key, the row with the larger numeric
                                    // subject_group_class_section_id wins: ids 12 then 15 keep 15,
                                    // and 15 then 12 also keep 15. If either id is missing or not
                                    // a number, the exception is swallowed and the row already in
                                    // the map stays.
                                    TimetableData existing = uniqueMap.get(key);
                                    try {
                                        long currentId = Long.parseLong(data.getSubject_group_class_section_id());
                                        long existingId = Long.parseLong(existing.getSubject_group_class_section_id());

                                        if (currentId > existingId) {
                                            uniqueMap.put(key, data);
                                        }
                                    } catch (Exception e) {
                                        // Fallback if IDs are null or not numbers
                                    }
                                } else {
                                    uniqueMap.put(key, data);
                                }
                            }
                        }

                        // Process the cleaned list
                        findAndShowNextClass(new ArrayList<>(uniqueMap.values()));

                    } else {
                        updateNextClassUI(null, "No Classes Found");
                    }
                }
            }

            @Override
            public void onFailure(Call<TimeTableModal> call, Throwable t) {
                // A network or conversion failure logs the message and shows Sync Error on the
                // card.
                Log.e("teacher_app_tag", "Timetable API failed: " + t.getMessage());
                updateNextClassUI(null, "Sync Error");
            }
        });
    }




    /**
     * Narrows the list to rows whose day matches today's English weekday name, ignoring case. It
     * then picks the row whose start time is the smallest positive distance after now, and each
     * empty outcome shows its own message.
     */
    private void findAndShowNextClass(List<TimetableData> allTimetable) {
        if (allTimetable == null || allTimetable.isEmpty()) {
            updateNextClassUI(null, "No schedule");
            return;
        }

        String todayDay = getTodayDayString();
        List<TimetableData> todaysClasses = new ArrayList<>();

        for (TimetableData data : allTimetable) {
            if (data.getDay() != null && data.getDay().equalsIgnoreCase(todayDay)) {
                todaysClasses.add(data);
            }
        }

        if (todaysClasses.isEmpty()) {
            updateNextClassUI(null, "No classes today");
            return;
        }

        TimetableData nextClass = null;
        Date currentTime = Calendar.getInstance().getTime();
        // Start times are parsed as 12-hour text with an AM/PM marker in the US locale, such as
        // 09:30 AM. A value like 14:00 without the marker throws ParseException, and that row is
        // skipped.
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.US);

        long minDiff = Long.MAX_VALUE;

        for (TimetableData data : todaysClasses) {
            try {
                if (data.getTimeFrom() == null) continue;

                // Parsing yields that time on the epoch date, so mergeTimeWithToday moves its hour
                // and minute onto today before the comparison with now.
                Date classTimeDate = timeFormat.parse(data.getTimeFrom());
                Date classDateTime = mergeTimeWithToday(classTimeDate);

                // Verify if class time is future compared to right NOW
                if (classDateTime != null && classDateTime.after(currentTime)) {
                    // At 09:10, rows at 09:00 AM, 09:30 AM and 11:00 AM give no diff, 1,200,000 ms
                    // and 6,600,000 ms, so the 09:30 row is chosen. A class in the current minute
                    // drops out once seconds have passed, because the merged time has zero
                    // seconds.
                    long diff = classDateTime.getTime() - currentTime.getTime();
                    // Strict less-than keeps the first row met on a tie, and the HashMap's value
                    // order decides which row that is.
                    if (diff < minDiff) {
                        minDiff = diff;
                        nextClass = data;
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (nextClass != null) {
            updateNextClassUI(nextClass, null);
        } else {
            updateNextClassUI(null, "No more classes today");
        }
    }

    /**
     * A non-null row fills the card with Class plus class-section, and the start time plus
     * subject, then enables the button at full opacity. A null row shows emptyMessage, or Free
     * when that is null too, and disables the button at half opacity.
     */
    private void updateNextClassUI(TimetableData data, String emptyMessage) {
        if (data != null) {
            String classSection = "Class " + data.getClassInfo() + "-" + data.getSectionInfo();
            String details = data.getTimeFrom() + " — " + data.getSubject();

            tvNextClassName.setText(classSection);
            tvNextClassTime.setText(details);

            if (btnTakeAttendance != null) {
                btnTakeAttendance.setEnabled(true);
                btnTakeAttendance.setAlpha(1f);
                btnTakeAttendance.setText("Take Attendance");

                // The click listener is replaced on each call and opens the attendance screen
                // without passing the chosen class.
                btnTakeAttendance.setOnClickListener(v -> {
                    Intent i = new Intent(this, AttendanceActivity.class);
                    startActivity(i);
                });
            }
        } else {
            // Free Time / No Classes Scheduled Handling
            tvNextClassName.setText(emptyMessage != null ? emptyMessage : "Free");
            tvNextClassTime.setText("Enjoy your time!");

            if (btnTakeAttendance != null) {
                btnTakeAttendance.setEnabled(false);
                btnTakeAttendance.setAlpha(0.5f);
                btnTakeAttendance.setText("No Class");
            }
        }
    }

    /**
     * Returns English day names to match the day field compared in findAndShowNextClass. Calendar
     * gives only the seven listed constants for DAY_OF_WEEK, so the empty default is not reached
     * in practice.
     */
    private String getTodayDayString() {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        switch (day) {
            case Calendar.SUNDAY: return "Sunday";
            case Calendar.MONDAY: return "Monday";
            case Calendar.TUESDAY: return "Tuesday";
            case Calendar.WEDNESDAY: return "Wednesday";
            case Calendar.THURSDAY: return "Thursday";
            case Calendar.FRIDAY: return "Friday";
            case Calendar.SATURDAY: return "Saturday";
            default: return "";
        }
    }

    /**
     * Copies only the hour and minute from the parsed time onto a Calendar set to now, and zeroes
     * the seconds and milliseconds. So 09:30 AM becomes today at 09:30:00.000 in the default time
     * zone, and null input returns null.
     */
    private Date mergeTimeWithToday(Date timeOnly) {
        if (timeOnly == null) return null;
        Calendar calendarTime = Calendar.getInstance();
        calendarTime.setTime(timeOnly);

        Calendar calendarToday = Calendar.getInstance();
        calendarToday.set(Calendar.HOUR_OF_DAY, calendarTime.get(Calendar.HOUR_OF_DAY));
        calendarToday.set(Calendar.MINUTE, calendarTime.get(Calendar.MINUTE));
        calendarToday.set(Calendar.SECOND, 0);
        calendarToday.set(Calendar.MILLISECOND, 0);

        return calendarToday.getTime();
    }

    /**
     * Hours 0 to 11 give the morning text, 12 to 15 the afternoon text, and 16 to 23 the evening
     * text, so 15:59 is afternoon and 16:00 is evening. This runs only from onCreate, so the
     * greeting is not recomputed on resume.
     */
    private void setupDynamicGreeting() {
        int timeOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (timeOfDay >= 0 && timeOfDay < 12) {
            greetingTV.setText("Good Morning ☀️");
        } else if (timeOfDay >= 12 && timeOfDay < 16) {
            greetingTV.setText("Good Afternoon 👋");
        } else {
            greetingTV.setText("Good Evening 🌙");
        }
    }

    /**
     * Each card opens its module screen. The profile tap is attached only when staffImage is
     * non-null.
     */
    private void setListener() {
        navigationButton.setOnClickListener(v -> drawerLayout.openDrawer(Gravity.START));

        if (staffImage != null) {
            staffImage.setOnClickListener(v -> startActivity(new Intent(this, StaffProfile.class)));
        }

        attendanceCv.setOnClickListener(v -> startActivity(new Intent(this, AttendanceActivity.class)));
        homeWorkCv.setOnClickListener(v -> startActivity(new Intent(this, HomeWorkActivity.class)));
        uploadCv.setOnClickListener(v -> startActivity(new Intent(this, UploadContentActivity.class)));
        timetableCv.setOnClickListener(v -> startActivity(new Intent(this, TeacherTimetableActivity.class)));
        lessonPlanCv.setOnClickListener(v -> startActivity(new Intent(this, TeacherLessonActivity.class)));
        schoolInfoCv.setOnClickListener(v -> startActivity(new Intent(this, SchoolInfoActivity.class)));
    }

    /**
     * The home item is selected before the listener is attached, so this first selection starts
     * nothing. Returning true marks the tapped item selected; false for an unknown id leaves the
     * selection unchanged.
     */
    private void setupBottomNavigation() {
        if (bottomNavigationView == null) return;
        bottomNavigationView.setSelectedItemId(R.id.bottom_home);

        bottomNavigationView.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.bottom_home) return true;
            if (id == R.id.bottom_timetable) {
                startActivity(new Intent(this, TeacherTimetableActivity.class)); return true;
            }
            if (id == R.id.bottom_homework) {
                startActivity(new Intent(this, HomeWorkActivity.class)); return true;
            }
            if (id == R.id.bottom_profile) {
                startActivity(new Intent(this, StaffProfile.class)); return true;
            }
            return false;
        });
    }

    /**
     * The drawer header shows the stored staff name and the same staff photo URL as FindViewID,
     * scaled with centerInside and using the nav_profile placeholder.
     */
    private void setNavigation() {
        View headerLayout = navigationView.getHeaderView(0);
        nameHeader = headerLayout.findViewById(R.id.nav_nameTV);
        String staffName = Utility.getSharedPreferences(getApplicationContext(), "staff_name");
        nameHeader.setText(staffName);

        drawerImage = headerLayout.findViewById(R.id.navDrawer_image);

        try {
            String imageFilename = Utility.getSharedPreferences(this, "image");

            if (imageFilename != null && !imageFilename.isEmpty()) {
                String fullImageUrl = Constants.schoolUrl + "uploads/staff_images/" +  imageFilename;
                        Picasso.get()
                        .load(fullImageUrl)
                        .fit()
                        .centerInside()
                        .placeholder(R.drawable.nav_profile)
                        .error(R.drawable.nav_profile)
                        .into(drawerImage);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every branch falls through to closeDrawers, and returning false keeps the tapped menu
        // item from showing as checked.
        navigationView.setNavigationItemSelectedListener(menuItem -> {
            int id = menuItem.getItemId();

            if (id == R.id.navHome) {
                drawerLayout.closeDrawer(Gravity.START);

            } else if (id == R.id.navProfile) {
                startActivity(new Intent(this, StaffProfile.class));

            } else if (id == R.id.navNotice) {
                startActivity(new Intent(this, NotificationList.class));

            } else if (id == R.id.navAttendance) {
                startActivity(new Intent(this, AttendanceActivity.class));

            } else if (id == R.id.navHomeWork) {
                startActivity(new Intent(this, HomeWorkActivity.class));

            } else if (id == R.id.navDownloadCenter) {
                startActivity(new Intent(this, UploadContentActivity.class));

            } else if (id == R.id.navTimeTable) {
                startActivity(new Intent(this, TeacherTimetableActivity.class));

            } else if (id == R.id.navLesson) {
                startActivity(new Intent(this, TeacherLessonActivity.class));

            } else if (id == R.id.navMarks) {
                startActivity(new Intent(this, ExamGroupActivity.class));

            } else if (id == R.id.assigned_homework) {
                startActivity(new Intent(this, HomeworkReportActivity.class));

            } else if (id == R.id.navSchoolInfo) {
                startActivity(new Intent(this, SchoolInfoActivity.class));

            } else if (id == R.id.navLogout) {
                // Logout asks for confirmation in a dialog that cannot be dismissed by tapping
                // outside it, and No only closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setMessage("Do you want to logout ?");
                builder.setTitle("");

                builder.setPositiveButton("Yes", (dialog, which) -> {
                    // Preferences are cleared through Utility before the login screen is started
                    // with CLEAR_TOP and an EXIT extra of true. finish then removes this dashboard
                    // from the back stack.
                    Utility.clearSharedPreferences(this);
                    Intent logout = new Intent(this, TeacherLoginActivity.class);
                    logout.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    logout.putExtra("EXIT", true);
                    startActivity(logout);
                    finish();
                });

                builder.setNegativeButton("No", (dialog, which) -> dialog.dismiss());

                AlertDialog alert = builder.create();
                alert.show();
            }

            drawerLayout.closeDrawers();
            return false;
        });
    }

    /**
     * Fetches the SMS gateway settings and notification templates once and writes them into shared
     * preferences for other screens to read. The two lists are local and captured by the callback,
     * and a failure is only logged.
     */
    private void smsNotification() {
        List<SMSData> smsData = new ArrayList<>();
        List<NotificationData> notificationData = new ArrayList<>();
        apiSet.getSmsNotification().enqueue(new Callback<SMSNotificationModel>() {
            @Override
            public void onResponse(Call<SMSNotificationModel> call, Response<SMSNotificationModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    SMSNotificationModel smsNotificationModel = response.body();

                    smsData.addAll(smsNotificationModel.getSmsData());
                    notificationData.addAll(smsNotificationModel.getNotificationData());

                    if (smsData != null && !smsData.isEmpty()) {
                        // Only the first SMS entry is used: its username, password, API ID, sender
                        // ID and auth key each overwrite the value stored under the matching key.
                        Utility.setSharedPreference(DashboardActivity.this, "username", smsData.get(0).getUsername());
                        Utility.setSharedPreference(DashboardActivity.this, "password", smsData.get(0).getPassword());
                        Utility.setSharedPreference(DashboardActivity.this, "api_id", smsData.get(0).getApiId());
                        Utility.setSharedPreference(DashboardActivity.this, "sender_id", smsData.get(0).getSenderId());
                        Utility.setSharedPreference(DashboardActivity.this, Constants.AUTH_KEY, smsData.get(0).getAuthKey());
                    }

                    if (notificationData != null && !notificationData.isEmpty()) {
                        // Only the first template is stored
                        for (NotificationData data : notificationData) {
                            Utility.setSharedPreference(DashboardActivity.this, "template_id", data.getTemplateId());
                            Utility.setSharedPreference(DashboardActivity.this, "template", data.getTemplate());
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SMSNotificationModel> call, Throwable t) {
                Log.d("teacher_app_tag", "onFailure: " + t.getMessage());
            }
        });
    }
}

/*
 * Covers the login screen and everything the dashboard reaches after it, checking results in
 * shared preferences, toasts, logs and started intents. A successful login must store the session
 * and staff record; failed ones keep the user on the screen with a toast. The dashboard test walks
 * every card, bottom tab and drawer item and ends by logging out, and the profile test reads the
 * stored record back.
 */
package com.selnetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.selnetix.SchoolInfo.SchoolInfoActivity;
import com.selnetix.attendance.AttendanceActivity;
import com.selnetix.exam_module.ExamGroupActivity;
import com.selnetix.homework.HomeWorkActivity;
import com.selnetix.homework.HomeworkReportActivity;
import com.selnetix.notification.NotificationList;
import com.selnetix.teacherLesson.TeacherLessonActivity;
import com.selnetix.teacherLogin.StaffProfile;
import com.selnetix.teacherLogin.TeacherLoginActivity;
import com.selnetix.teacherTimetable.TeacherTimetableActivity;
import com.selnetix.uploadContent.UploadContentActivity;
import com.selnetix.utils.Utility;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

public class LoginDashboardTest extends AppTest {

    /**
     * Reads through the same Utility helper and application context the app writes with, so a
     * value here is what the app stored.
     */
    private static String pref(String key) {
        return Utility.getSharedPreferences(RuntimeEnvironment.getApplication(), key);
    }

    @Test
    public void teacherLogsInAndTheProfileIsStored() {
        loginAsTeacher();
        // The session id and each staff field the login reply carried must be kept under these
        // exact keys.
        assertEquals("18", pref("Session_Id"));
        assertEquals("2", pref("staff_id"));
        assertEquals("Anita", pref("staff_name"));
        assertEquals("EMP002", pref("employee_id"));
        assertEquals("anita@greenvalley.example", pref("email"));
        assertEquals("2", pref("role_id"));
        assertEquals("Science", pref("department"));
        assertEquals("Senior Teacher", pref("designation"));
        // No log message captured during the test may carry the staff account number or the other
        // marker text.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("4444555566") || item.msg.contains("session id test"));
        }
    }

    @Test
    public void loginRefusesEmptyFieldsWrongPasswordOtherRolesAndUnknownEmails() {
        TeacherLoginActivity activity = Robolectric.buildActivity(TeacherLoginActivity.class).setup().get();
        EditText email = activity.findViewById(R.id.et_email_login);
        EditText password = activity.findViewById(R.id.et_password_login);
        View button = activity.findViewById(R.id.btn_login);
        // Each row is email, password and the expected toast; the first three expect the app's
        // hint strings, the last three the server's messages.
        String[][] cases = {
                {"", "", activity.getString(R.string.usernamePasswordHint)},
                {"", "teach123", activity.getString(R.string.userNameHint)},
                {TEACHER, "", activity.getString(R.string.userPasswordHint)},
                {TEACHER, "wrong", "Password does not match"},
                {"accounts@greenvalley.example", "acct123", "You are Not a Teacher or Super Admin "},
                {"nobody@greenvalley.example", "x", "No staff found with this email"}};
        for (String[] c : cases) {
            // Reset so a toast left by the previous case cannot satisfy the wait for this one.
            ShadowToast.reset();
            email.setText(c[0]);
            password.setText(c[1]);
            button.performClick();
            waitForToast(c[2]);
            // After every outcome the progress bar must be hidden again.
            assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        }
        // No case may finish the screen or start the dashboard.
        assertTrue(!activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void dashboardShowsTheDayAndOpensEveryScreen() {
        DashboardActivity dashboard = loginAsTeacher();
        View root = dashboard.getWindow().getDecorView();
        assertEquals("Anita", text(root, R.id.name));
        assertEquals("Staff ID: 2", text(root, R.id.gender));
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Greeting by hour: before 12 morning, 12 to 15 afternoon, 16 onward evening; at 15:59 the
        // hour is 15, so afternoon.
        assertTrue(text(root, R.id.greeting_text).startsWith(hour < 12 ? "Good Morning" : hour < 16 ? "Good Afternoon" : "Good Evening"));
        assertEquals("Pending", text(root, R.id.tv_attendance_status));
        assertEquals("Pending", text(root, R.id.tv_homework_status));

        // The stand-in's teacher has 9:00 AM, 10:00 AM and 1:30 PM slots from Monday to Saturday.
        waitFor(() -> !text(root, R.id.tv_next_class_name).isEmpty());
        Calendar now = Calendar.getInstance();
        // Minutes since midnight decide which slot is next; at 9:30 the value is 570, between 540
        // and 600, so the 10:00 AM English class is expected.
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        String name = text(root, R.id.tv_next_class_name);
        String time = text(root, R.id.tv_next_class_time);
        if (now.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            assertEquals("No classes today", name);
        } else if (minutes < 9 * 60) {
            // Before nine both sections have the 9:00 AM class, so only the prefix of the name is
            // checked.
            assertTrue(name.startsWith("Class 10-"));
            assertEquals("9:00 AM — Mathematics", time);
        } else if (minutes < 10 * 60) {
            assertEquals("Class 10-B", name);
            assertEquals("10:00 AM — English", time);
        } else if (minutes < 13 * 60 + 30) {
            assertEquals("Class 10-A", name);
            assertEquals("1:30 PM — Science", time);
        } else {
            // From 13:30 on, that is 810 minutes, no later slot remains today.
            assertEquals("No more classes today", name);
        }

        // The auth key, sender id and template are saved only after a separate reply, so the test
        // waits for the template before reading all three.
        waitFor(() -> pref("template") != null);
        assertEquals("gv-auth-key-123", pref("auth_key"));
        assertEquals("GVSCHL", pref("sender_id"));
        assertEquals("Dear parent, {{student_name}} is absent today.", pref("template"));

        // Cards and screens are paired by index; each click must start the matching activity.
        int[] cards = {R.id.attendanceCV, R.id.homeworkCV, R.id.uploadCV, R.id.timetableCV, R.id.lessonCV, R.id.schoolInfoCV};
        Class<?>[] cardScreens = {AttendanceActivity.class, HomeWorkActivity.class, UploadContentActivity.class,
                TeacherTimetableActivity.class, TeacherLessonActivity.class, SchoolInfoActivity.class};
        for (int i = 0; i < cards.length; i++) {
            dashboard.findViewById(cards[i]).performClick();
            assertOpened(dashboard, cardScreens[i]);
        }
        dashboard.findViewById(R.id.notification_btn).performClick();
        assertOpened(dashboard, NotificationList.class);

        BottomNavigationView bottom = dashboard.findViewById(R.id.bottom_navigation);
        int[] tabs = {R.id.bottom_timetable, R.id.bottom_homework, R.id.bottom_profile};
        Class<?>[] tabScreens = {TeacherTimetableActivity.class, HomeWorkActivity.class, StaffProfile.class};
        for (int i = 0; i < tabs.length; i++) {
            bottom.setSelectedItemId(tabs[i]);
            assertOpened(dashboard, tabScreens[i]);
        }

        NavigationView drawer = dashboard.findViewById(R.id.navigation_view);
        assertEquals("Anita", text(drawer.getHeaderView(0), R.id.nav_nameTV));
        int[] items = {R.id.navProfile, R.id.navNotice, R.id.navAttendance, R.id.navHomeWork, R.id.navDownloadCenter,
                R.id.navTimeTable, R.id.navLesson, R.id.navMarks, R.id.assigned_homework, R.id.navSchoolInfo};
        Class<?>[] itemScreens = {StaffProfile.class, NotificationList.class, AttendanceActivity.class, HomeWorkActivity.class,
                UploadContentActivity.class, TeacherTimetableActivity.class, TeacherLessonActivity.class, ExamGroupActivity.class,
                HomeworkReportActivity.class, SchoolInfoActivity.class};
        for (int i = 0; i < items.length; i++) {
            // Fires each drawer item as if tapped; items and itemScreens are paired by index.
            drawer.getMenu().performIdentifierAction(items[i], 0);
            assertOpened(dashboard, itemScreens[i]);
        }

        // Logout asks first; confirming must open login, finish the dashboard and clear the stored
        // session and staff name.
        drawer.getMenu().performIdentifierAction(R.id.navLogout, 0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertOpened(dashboard, TeacherLoginActivity.class);
        assertTrue(dashboard.isFinishing());
        assertNull(pref("Session_Id"));
        assertNull(pref("staff_name"));
    }

    private static void assertOpened(DashboardActivity dashboard, Class<?> screen) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each check consumes
        // the one started by the step just before it.
        assertEquals(screen.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileShowsTheStoredStaffRecord() {
        DashboardActivity dashboard = loginAsTeacher();
        ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.bottom_profile);
        // Opened from the bottom tab, the profile must show the staff record saved at login.
        StaffProfile profile = next(dashboard, StaffProfile.class);
        View root = profile.getWindow().getDecorView();
        assertEquals("Anita", text(root, R.id.profile_nameTV));
        assertEquals("EMP002", text(root, R.id.profileEmpIDTV));
        assertEquals("Vijay Sharma", text(root, R.id.profileFatherTV));
        assertEquals("Kavita Sharma", text(root, R.id.profileMotherTV));
        assertEquals("9000000002", text(root, R.id.profileContactTV));
        assertEquals("anita@greenvalley.example", text(root, R.id.profileEmailTV));
        assertEquals("1988-07-21", text(root, R.id.profileDOBTV));
        assertEquals("Female", text(root, R.id.profileGenderTV));
        // The account number does appear on the profile, while the login test forbids it in logs.
        assertEquals("4444555566", text(root, R.id.profileAccTV));
        assertEquals("Morning", text(root, R.id.profileShiftTV));
        // The back icon finishes the profile screen.
        profile.findViewById(R.id.back_profileIV).performClick();
        assertTrue(profile.isFinishing());
    }
}

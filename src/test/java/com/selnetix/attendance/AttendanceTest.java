/*
 * Drives the attendance screen end to end under Robolectric against the stub school server held in
 * `server`, checking rows, saved marks, SMS and dashboard status. Each test picks a class and
 * section through `search`, which waits for the student rows to load. The test then taps radio
 * buttons, the holiday box or Save, and reads the results back from `server.attendance` and
 * `server.sentSms()`. The first two tests log in and wait for the "template" preference before
 * saving. The last two set only the session and staff ids, and with those settings no SMS is sent.
 */
package com.selnetix.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.selnetix.AppTest;
import com.selnetix.DashboardActivity;
import com.selnetix.R;
import com.selnetix.stubs.SchoolServer;
import com.selnetix.utils.Constants;
import com.selnetix.utils.Utility;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttendanceTest extends AppTest {

    /**
     * Selects the class and section, taps Search, then polls until the list has an adapter with at
     * least one row, so later `row` calls never hit an empty list. It returns the same activity so
     * a freshly built screen can be searched in one expression.
     */
    private AttendanceActivity search(AttendanceActivity activity, String className, String section) {
        select(activity.findViewById(R.id.spinnerClass), className);
        select(activity.findViewById(R.id.spinnerSection), section);
        activity.findViewById(R.id.searchButton).performClick();
        RecyclerView list = activity.findViewById(R.id.attendancesRV);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return activity;
    }

    private static View row(AttendanceActivity activity, int position) {
        return row(activity.findViewById(R.id.attendancesRV), position);
    }

    /**
     * Reads the checked state of one radio button in the row at `position`; the id must belong to
     * a `RadioButton` or the cast fails.
     */
    private static boolean checked(AttendanceActivity activity, int position, int radio) {
        return ((RadioButton) row(activity, position).findViewById(radio)).isChecked();
    }

    /**
     * Maps each stored record's `student_session_id` to its `att_type_id`; a later record for the
     * same student overwrites an earlier one, so after a resave the map shows the latest mark.
     */
    private Map<String, String> storedMarks() {
        Map<String, String> marks = new HashMap<>();
        for (JsonElement e : server.attendance) {
            marks.put(e.getAsJsonObject().get("student_session_id").getAsString(), e.getAsJsonObject().get("att_type_id").getAsString());
        }
        return marks;
    }

    @Test
    public void teacherMarksTheClassAndAbsenteesAreTexted() {
        DashboardActivity dashboard = loginAsTeacher();
        // Waits until the login flow has stored the "template" preference; the tests that skip it
        // see no SMS sent for an absentee.
        waitFor(() -> Utility.getSharedPreferences(dashboard, "template") != null);
        dashboard.findViewById(R.id.attendanceCV).performClick();
        AttendanceActivity activity = search(next(dashboard, AttendanceActivity.class), "10", "A");
        Spinner classes = activity.findViewById(R.id.spinnerClass);
        // Index 0 of the class spinner is the "Select" placeholder, the value the empty-selection
        // test picks to trigger its error toast.
        assertEquals("Select", classes.getAdapter().getItem(0));

        // Sorted by roll number: 1 Meena, 2 Ravi, 10 Asha; nothing marked yet shows Present.
        assertEquals("1", text(row(activity, 0), R.id.rollTV));
        assertEquals("Ravi K Singh", text(row(activity, 1), R.id.nameTV));
        assertEquals("10", text(row(activity, 2), R.id.rollTV));
        assertTrue(checked(activity, 0, R.id.radio_present));

        // Row 0 stays at the Present default, row 1 becomes Late and row 2 Absent.
        row(activity, 1).findViewById(R.id.radio_late).performClick();
        row(activity, 2).findViewById(R.id.radio_absent).performClick();
        activity.findViewById(R.id.saveAttendanceFB).performClick();
        waitForToast("Attendance saved for 3 students");
        assertTrue(activity.isFinishing());
        // Traced from the rows above: Meena (row 0, present) is session 3 with type 1, Ravi (late)
        // is session 2 with type 3, and Asha (absent) is session 1 with type 4.
        Map<String, String> expected = new HashMap<>();
        expected.put("3", "1");
        expected.put("2", "3");
        expected.put("1", "4");
        assertEquals(expected, storedMarks());

        // Only the absent student triggers a text, so exactly one message goes out, to Asha's
        // parent.
        waitFor(() -> server.sentSms().size() == 1);
        Map<String, String> sms = server.sentSms().get(0);
        assertEquals("9811111111", sms.get("mobile"));
        assertEquals("Dear parent, Asha is absent today.", sms.get("message"));
        assertEquals("GVSCHL", sms.get("sender"));

        DashboardActivity back = next(activity, DashboardActivity.class);
        assertEquals("Marked", text(back.getWindow().getDecorView(), R.id.tv_attendance_status));

        // A fresh screen searched again shows the saved marks, so the radio states come from the
        // server and not from the old screen.
        AttendanceActivity again = search(Robolectric.buildActivity(AttendanceActivity.class).setup().get(), "10", "A");
        assertTrue(checked(again, 1, R.id.radio_late));
        assertTrue(checked(again, 2, R.id.radio_absent));
    }

    @Test
    public void aSaveThatFailsTextsNobodyAndLeavesAttendancePending() throws Exception {
        DashboardActivity dashboard = loginAsTeacher();
        waitFor(() -> Utility.getSharedPreferences(dashboard, "template") != null);
        AttendanceActivity activity = search(Robolectric.buildActivity(AttendanceActivity.class).setup().get(), "10", "A");
        row(activity, 2).findViewById(R.id.radio_absent).performClick();
        // The school server goes down while the SMS gateway stays up.
        SchoolServer gateway = SchoolServer.start();
        Constants.smsUrl = gateway.smsUrl();
        server.stop();
        activity.findViewById(R.id.saveAttendanceFB).performClick();
        // `String.valueOf` turns a missing toast into the text "null", so the poll keeps waiting
        // instead of throwing.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Network Error"));
        // Drains pending main-looper work so a late SMS request would already be counted before
        // the check.
        idle();
        assertEquals(0, gateway.sentSms().size());
        gateway.stop();
        assertFalse(activity.isFinishing());
        DashboardActivity back = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        assertEquals("Pending", text(back.getWindow().getDecorView(), R.id.tv_attendance_status));
    }

    /**
     * Sets only the session and staff ids, without the login flow, so none of the SMS settings
     * stored by `loginAsTeacher` exist for this screen.
     */
    private AttendanceActivity openWithoutSmsSettings() {
        Utility.setSharedPreference(RuntimeEnvironment.getApplication(), "Session_Id", "18");
        Utility.setSharedPreference(RuntimeEnvironment.getApplication(), "staff_id", "2");
        return Robolectric.buildActivity(AttendanceActivity.class, new Intent()).setup().get();
    }

    @Test
    public void holidayNeedsAListThenMarksEveryRowAndComesBackTicked() {
        AttendanceActivity activity = openWithoutSmsSettings();
        CheckBox holiday = activity.findViewById(R.id.holidayCB);
        // Ticking Holiday before any search is refused with a toast, and the box stays unticked.
        holiday.performClick();
        waitForToast("Please search for students first");
        assertFalse(holiday.isChecked());

        search(activity, "10", "A");
        // With Holiday ticked, every one of the three rows has all its radio buttons cleared.
        holiday.performClick();
        idle();
        for (int i = 0; i < 3; i++) {
            assertFalse(checked(activity, i, R.id.radio_present) || checked(activity, i, R.id.radio_late) || checked(activity, i, R.id.radio_absent));
        }
        // Unticking Holiday and saving stores Present (type 1) for Ravi, session 2.
        holiday.performClick();
        activity.findViewById(R.id.saveAttendanceFB).performClick();
        waitForToast("Attendance saved for 3 students");
        assertEquals("1", storedMarks().get("2"));

        holiday.performClick();
        activity.findViewById(R.id.saveAttendanceFB).performClick();
        // Polls the stored mark rather than the toast, because this save shows the same text as
        // the earlier one. Holiday is stored as type 5.
        waitFor(() -> "5".equals(storedMarks().get("2")));
        AttendanceActivity again = search(Robolectric.buildActivity(AttendanceActivity.class).setup().get(), "10", "A");
        assertTrue(((CheckBox) again.findViewById(R.id.holidayCB)).isChecked());
    }

    @Test
    public void missingSelectionsEmptyListsAndMissingSmsSettingsSendNothing() {
        AttendanceActivity activity = openWithoutSmsSettings();
        // Searching with the placeholder class is refused, and saving before any list exists
        // reports that there are no students.
        select(activity.findViewById(R.id.spinnerClass), "Select");
        activity.findViewById(R.id.searchButton).performClick();
        waitForToast("Select Class and Section name");
        activity.findViewById(R.id.saveAttendanceFB).performClick();
        waitForToast("No students to save");

        // An absentee saved without SMS settings still saves all three students, but the server
        // records no text.
        search(activity, "10", "A");
        row(activity, 2).findViewById(R.id.radio_absent).performClick();
        activity.findViewById(R.id.saveAttendanceFB).performClick();
        waitForToast("Attendance saved for 3 students");
        idle();
        List<Map<String, String>> sent = server.sentSms();
        assertEquals(0, sent.size());
    }
}

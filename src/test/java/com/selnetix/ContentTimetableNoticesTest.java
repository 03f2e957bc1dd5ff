/*
 * Drives teacher flows end to end against the SchoolServer and checks both the screens and what
 * the server received: uploads for one class or for everyone, the refusals around an upload, the
 * weekday timetable, the notice list and the school details. Each test logs in first, opens a
 * screen from the dashboard or builds it directly, and waits on the looper for replies before
 * asserting.
 */
package com.selnetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selnetix.SchoolInfo.SchoolInfoActivity;
import com.selnetix.notification.NotificationList;
import com.selnetix.teacherTimetable.TeacherTimetableActivity;
import com.selnetix.uploadContent.UploadContentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

public class ContentTimetableNoticesTest extends AppTest {

    /**
     * Fills what every upload in this class shares: the Study Material type, the title and two
     * dates through their pickers; class, section, file and the for-all box are left to each test.
     */
    private static void fillUpload(UploadContentActivity activity, String title) {
        select(activity.findViewById(R.id.contentUC), "Study Material");
        ((EditText) activity.findViewById(R.id.titleUC)).setText(title);
        activity.findViewById(R.id.datePickerUD).performClick();
        pickDate(2026, 12, 1);
        activity.findViewById(R.id.datePickerPD).performClick();
        pickDate(2026, 12, 2);
    }

    @Test
    public void teacherUploadsContentForAClassAndForAll() throws Exception {
        DashboardActivity dashboard = loginAsTeacher();
        dashboard.findViewById(R.id.uploadCV).performClick();
        UploadContentActivity activity = next(dashboard, UploadContentActivity.class);
        fillUpload(activity, "Chapter 1 notes");
        select(activity.findViewById(R.id.classesUC), "10");
        select(activity.findViewById(R.id.sectionUC), "A");
        pickFile(activity, "content://com.selnetix.test/docs/unit%201%20notes.pdf", "unit one");
        activity.findViewById(R.id.saveUC).performClick();
        waitForToast("Save Data Successfully..");
        assertTrue(activity.isFinishing());
        // The server's first stored record: the spinner label Study Material is sent as the key
        // study_material, class 10 and section A arrive as ids "1", and the first picked date
        // comes back in year-month-day form.
        JsonObject stored = server.uploadedContent.get(0).getAsJsonObject();
        assertEquals("study_material", stored.get("type").getAsString());
        assertEquals("1", stored.get("class_id").getAsString());
        assertEquals("1", stored.get("cls_sec_id").getAsString());
        assertEquals("No", stored.get("is_public").getAsString());
        assertEquals("2026-12-01", stored.get("upload_date").getAsString());
        // Spaces in the picked Uri come back as underscores in the saved file name; reading the
        // file over HTTP proves its content, not just its name, was uploaded.
        try (InputStream in = new URL(server.url() + "uploads/school_content/material/unit_1_notes.pdf").openStream()) {
            assertEquals("unit one", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }

        UploadContentActivity forAll = Robolectric.buildActivity(UploadContentActivity.class).setup().get();
        fillUpload(forAll, "Holiday list");
        // Ticking the for-all box hides the class and section pickers, and the record is then sent
        // with ids "0" and is_public "Yes".
        forAll.findViewById(R.id.cbUploadForAll).performClick();
        assertEquals(View.GONE, forAll.findViewById(R.id.classSectionContainer).getVisibility());
        pickFile(forAll, "content://com.selnetix.test/docs/holidays.pdf", "holidays");
        forAll.findViewById(R.id.saveUC).performClick();
        // Waits on the record count rather than a toast, since the success toast text is the same
        // as for the first upload and may already be showing.
        waitFor(() -> server.uploadedContent.size() == 2);
        stored = server.uploadedContent.get(1).getAsJsonObject();
        assertEquals("0", stored.get("class_id").getAsString());
        assertEquals("0", stored.get("cls_sec_id").getAsString());
        assertEquals("Yes", stored.get("is_public").getAsString());
    }

    @Test
    public void uploadNeedsEveryDetailAndShowsTheServersRefusal() {
        loginAsTeacher();
        UploadContentActivity activity = Robolectric.buildActivity(UploadContentActivity.class).setup().get();
        fillUpload(activity, "Holiday list");
        activity.findViewById(R.id.cbUploadForAll).performClick();
        // No file has been picked yet, so saving must be refused even with every other field
        // filled.
        activity.findViewById(R.id.saveUC).performClick();
        waitForToast("Please fill in all details and select a file");

        pickFile(activity, "content://com.selnetix.test/docs/holidays.pdf", "holidays");
        // Choosing the placeholder "Select" type counts as missing, so this second refusal has a
        // file but no type.
        select(activity.findViewById(R.id.contentUC), "Select");
        // Clears the earlier toast; otherwise waitForToast would pass at once on the same refusal
        // text from before.
        ShadowToast.reset();
        activity.findViewById(R.id.saveUC).performClick();
        waitForToast("Please fill in all details and select a file");
        select(activity.findViewById(R.id.contentUC), "Study Material");
        activity.findViewById(R.id.saveUC).performClick();
        waitForToast("Save Data Successfully..");
        UploadContentActivity again = Robolectric.buildActivity(UploadContentActivity.class).setup().get();
        fillUpload(again, "Holiday list");
        again.findViewById(R.id.cbUploadForAll).performClick();
        pickFile(again, "content://com.selnetix.test/docs/holidays.pdf", "holidays");
        again.findViewById(R.id.saveUC).performClick();
        // A second upload with the same title is refused with the server's own message and the
        // screen stays open.
        waitForToast("Error: Content with this title already exists");
        assertFalse(again.isFinishing());

        // The sections of class 10 go when class 9's sections can't be had.
        UploadContentActivity third = Robolectric.buildActivity(UploadContentActivity.class).setup().get();
        fillUpload(third, "Timetable");
        pickFile(third, "content://com.selnetix.test/docs/timetable.pdf", "timetable");
        select(third.findViewById(R.id.classesUC), "10");
        select(third.findViewById(R.id.sectionUC), "A");
        // Stopping the server here makes the section request for class 9 fail, so the save below
        // has no section and must be refused.
        server.stop();
        select(third.findViewById(R.id.classesUC), "9");
        ShadowToast.reset();
        third.findViewById(R.id.saveUC).performClick();
        waitForToast("Please fill in all details and select a file");
    }

    @Test
    public void timetableShowsTodayThenOneWeekdayPerTapInTimeOrder() {
        DashboardActivity dashboard = loginAsTeacher();
        dashboard.findViewById(R.id.timetableCV).performClick();
        TeacherTimetableActivity activity = next(dashboard, TeacherTimetableActivity.class);
        RecyclerView list = activity.findViewById(R.id.timetable_rv);
        // On a Sunday the screen opens with no slots; on other days today's list is expected to
        // show three rows.
        boolean sunday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
        // 9:00 AM Mathematics is taught to 10-A and 10-B: one row.
        waitFor(() -> list.getAdapter().getItemCount() == (sunday ? 0 : 3));

        TextView monday = activity.findViewById(R.id.textViewMonday);
        monday.performClick();
        idle();
        // Monday's rows are in start-time order although the times are 12-hour strings: 9:00 AM,
        // 10:00 AM, then 1:30 PM.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Monday", text(row(list, 0), R.id.dayTextView));
        assertEquals("9:00 AM", text(row(list, 0), R.id.timeFromTextView));
        assertEquals("10:00 AM", text(row(list, 1), R.id.timeFromTextView));
        assertEquals("1:30 PM", text(row(list, 2), R.id.timeFromTextView));
        assertEquals("Subject: Science", text(row(list, 2), R.id.subjectTextView));
        assertEquals(Color.BLUE, monday.getCurrentTextColor());

        TextView sundayLabel = activity.findViewById(R.id.textViewSunday);
        // Sunday has no slots, and the highlight moves: the new label turns blue and Monday's
        // returns to black.
        sundayLabel.performClick();
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(Color.BLUE, sundayLabel.getCurrentTextColor());
        assertEquals(Color.BLACK, monday.getCurrentTextColor());
    }

    @Test
    public void noticesShowPublishedStaffNoticesNewestFirst() {
        DashboardActivity dashboard = loginAsTeacher();
        dashboard.findViewById(R.id.notification_btn).performClick();
        NotificationList activity = next(dashboard, NotificationList.class);
        RecyclerView list = activity.findViewById(R.id.notifications_list);
        // The adapter is set only once the reply has been handled, so the count of two is checked
        // after it appears, newest notice first.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Staff meeting", text(row(list, 0), R.id.name));
        assertEquals("Meeting in the hall at 3 PM.", text(row(list, 0), R.id.message));
        assertEquals("Exam duty", text(row(list, 1), R.id.name));
    }

    @Test
    public void schoolInfoShowsTheSchoolWithItsWebsiteLinked() {
        DashboardActivity dashboard = loginAsTeacher();
        dashboard.findViewById(R.id.schoolInfoCV).performClick();
        SchoolInfoActivity activity = next(dashboard, SchoolInfoActivity.class);
        View root = activity.getWindow().getDecorView();
        // The name field starts empty and is filled from the server reply, so its text shows the
        // details have arrived.
        waitFor(() -> !text(root, R.id.textSchoolName).isEmpty());
        assertEquals("Green Valley Public School", text(root, R.id.textSchoolName));
        assertEquals("Address : 12 Lake Road, Springfield", text(root, R.id.textAddress));
        assertEquals("Phone Number : +91 98765 43210", text(root, R.id.textPhone));
        assertEquals("Email : office@greenvalley.example", text(root, R.id.textEmail));
        assertEquals("https://www.greenvalley.example", ((TextView) root.findViewById(R.id.textWebsite)).getUrls()[0].getURL());
    }
}

/*
 * Walks the exam-marks flow under Robolectric against the stub server, from exam group through
 * subject to per-student marks. The first test navigates the real screens and checks the records
 * in `server.marks`. It then reopens `SubjectMarksActivity` directly through `openMathsMarks` to
 * confirm the marks come back. The remaining tests open that screen directly. They check the
 * maximum-mark limit, the absent lock, how Save is enabled, watcher counts after rebinding, a
 * failed save, and a save where the absent row is never bound.
 */
package com.selnetix.exam_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.selnetix.AppTest;
import com.selnetix.DashboardActivity;
import com.selnetix.R;
import com.selnetix.utils.Utility;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

public class ExamMarksTest extends AppTest {

    /**
     * Fixes the class at 10, picks the section, taps Search and polls until the adapter holds
     * exactly `expected` rows, so a call that expects a different count keeps waiting.
     */
    private static RecyclerView search(SubjectMarksActivity marks, String section, int expected) {
        select(marks.findViewById(R.id.spinnerClassSM), "10");
        select(marks.findViewById(R.id.spinnerSectionSM), section);
        RecyclerView list = marks.findViewById(R.id.subjectMarksRV);
        marks.findViewById(R.id.searchButtonSM).performClick();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == expected);
        return list;
    }

    private static EditText mark(RecyclerView list, int position) {
        return row(list, position).findViewById(R.id.markETSM);
    }

    /**
     * Opens the marks screen for batch exam 1, subject 1 with a maximum of 100, the same extras
     * the subject list passes. The maximum is what rejects 150 in the limits test.
     */
    private SubjectMarksActivity openMathsMarks() {
        Intent intent = new Intent().putExtra("ExamGroupBatchExamId", "1").putExtra("ExamSubjectId", "1").putExtra("MaxMarks", "100");
        return Robolectric.buildActivity(SubjectMarksActivity.class, intent).setup().get();
    }

    @Test
    public void teacherEntersMarksFromExamGroupToSubject() {
        DashboardActivity dashboard = loginAsTeacher();
        ((NavigationView) dashboard.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.navMarks, 0);
        ExamGroupActivity groups = next(dashboard, ExamGroupActivity.class);
        RecyclerView groupList = groups.findViewById(R.id.examGroupRV);
        waitFor(() -> groupList.getAdapter() != null);
        assertEquals("Exam Name: Term 1", text(row(groupList, 0), R.id.examName));
        assertEquals("Exam Type: General Purpose", text(row(groupList, 0), R.id.examType));
        assertEquals("18", Utility.getSharedPreferences(groups, "Session_Id"));

        // Tapping a group hides the group list and shows that group's exams inside the same
        // activity.
        row(groupList, 0).findViewById(R.id.examGroupLL).performClick();
        RecyclerView exams = groups.findViewById(R.id.examGroupBatchExamRV);
        waitFor(() -> exams.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, groupList.getVisibility());
        assertEquals("Mid Term", text(row(exams, 0), R.id.examNameBE));
        row(exams, 0).findViewById(R.id.llExamSub).performClick();

        ExamSubjectActivity subjects = next(groups, ExamSubjectActivity.class);
        RecyclerView subjectList = subjects.findViewById(R.id.examGroupSubjectRV);
        waitFor(() -> subjectList.getAdapter() != null && subjectList.getAdapter().getItemCount() == 2);
        assertEquals("Subject: Mathematics", text(row(subjectList, 0), R.id.examSubjectES));
        assertEquals("101", text(row(subjectList, 0), R.id.roomNoES));
        row(subjectList, 0).findViewById(R.id.btn_mark).performClick();

        SubjectMarksActivity marks = next(subjects, SubjectMarksActivity.class);
        RecyclerView list = search(marks, "A", 3);
        assertEquals("1", text(row(list, 0), R.id.rollTVSM));
        assertEquals("10", text(row(list, 2), R.id.rollTVSM));
        assertEquals("Meena Das", text(row(list, 0), R.id.nameTVSM));
        assertEquals("Ravi K Singh", text(row(list, 1), R.id.nameTVSM));
        // A decimal mark such as 72.5 is accepted, and the roll-10 student in row 2 is marked
        // absent instead of given a mark.
        mark(list, 0).setText("88");
        mark(list, 1).setText("72.5");
        row(list, 2).findViewById(R.id.radio_absentSM).performClick();
        assertTrue(marks.findViewById(R.id.saveAttendanceMarkFB).isEnabled());
        marks.findViewById(R.id.saveAttendanceMarkFB).performClick();
        waitForToast("Marks saved successfully");
        waitFor(() -> server.marks.size() == 3);
        // Keys each record by its exam-student id, with the value "attendance marks". Row 0 (roll
        // 1) is 103, row 1 is 102 and row 2 (roll 10) is 101, and the absent student is stored
        // with 0.
        Map<String, String> stored = new HashMap<>();
        for (JsonElement e : server.marks) {
            stored.put(e.getAsJsonObject().get("exam_group_class_batch_exam_student_id").getAsString(),
                    e.getAsJsonObject().get("attendence").getAsString() + " " + e.getAsJsonObject().get("get_marks").getAsString());
        }
        assertEquals("present 88", stored.get("103"));
        assertEquals("present 72.5", stored.get("102"));
        assertEquals("absent 0", stored.get("101"));

        // A reopened screen shows the saved mark in row 0 and the absent box still ticked in row
        // 2.
        RecyclerView again = search(openMathsMarks(), "A", 3);
        assertEquals("88", mark(again, 0).getText().toString());
        assertTrue(((CheckBox) row(again, 2).findViewById(R.id.radio_absentSM)).isChecked());
        SubjectMarksActivity nobody = openMathsMarks();
        select(nobody.findViewById(R.id.spinnerClassSM), "9");
        select(nobody.findViewById(R.id.spinnerSectionSM), "A");
        nobody.findViewById(R.id.searchButtonSM).performClick();
        waitForToast("No Student Found");
        // Class 10 without a section of its own finds nobody either.
        select(nobody.findViewById(R.id.spinnerClassSM), "10");
        // Clears the earlier identical toast so the wait can only succeed on this second search.
        ShadowToast.reset();
        nobody.findViewById(R.id.searchButtonSM).performClick();
        waitForToast("No Student Found");
    }

    @Test
    public void marksStayWithinTheMaximumAbsentLocksAndSaveWaitsForEveryPresentMark() {
        loginAsTeacher();
        SubjectMarksActivity marks = openMathsMarks();
        View save = marks.findViewById(R.id.saveAttendanceMarkFB);
        // Save starts disabled before any student is listed.
        assertFalse(save.isEnabled());
        RecyclerView list = search(marks, "A", 3);
        // 150 is above the maximum of 100, so the field is emptied; 100 itself is kept.
        mark(list, 0).setText("150");
        assertEquals("", mark(list, 0).getText().toString());
        mark(list, 0).setText("100");
        assertEquals("100", mark(list, 0).getText().toString());

        mark(list, 1).setText("55");
        // Ticking absent writes 0 and locks the field; unticking unlocks it and restores the 55
        // typed before.
        row(list, 1).findViewById(R.id.radio_absentSM).performClick();
        assertEquals("0", mark(list, 1).getText().toString());
        assertFalse(mark(list, 1).isEnabled());
        row(list, 1).findViewById(R.id.radio_absentSM).performClick();
        assertTrue(mark(list, 1).isEnabled());
        assertEquals("55", mark(list, 1).getText().toString());

        // Student 2 is now present: clearing the mark disables Save until one is typed.
        mark(list, 1).setText("");
        assertFalse(save.isEnabled());
        mark(list, 1).setText("40");
        assertTrue(save.isEnabled());

        // Rebinding the rows adds no watchers to the mark fields.
        int watchers = shadowOf(mark(list, 0)).getWatchers().size();
        for (int i = 0; i < 3; i++) {
            list.getAdapter().notifyDataSetChanged();
            idle();
        }
        assertEquals(watchers, shadowOf(mark(list, 0)).getWatchers().size());

        // Every present student now has a mark, so Save is enabled. With the server stopped, the
        // save ends in the failure toast.
        mark(list, 2).setText("30");
        server.stop();
        save.performClick();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Failed to save marks"));
    }

    @Test
    @Config(qualifiers = "w411dp-h420dp")
    public void anAbsentStudentNeedsNoMarks() {
        loginAsTeacher();
        // Seeds the server with marks for the other two students: 102 present with 70, and 101
        // absent with empty marks.
        server.marks.add(JsonParser.parseString("{\"exam_group_class_batch_exam_student_id\": \"102\", \"exam_group_class_batch_exam_subject_id\": \"1\","
                + " \"attendence\": \"present\", \"get_marks\": \"70\"}"));
        server.marks.add(JsonParser.parseString("{\"exam_group_class_batch_exam_student_id\": \"101\", \"exam_group_class_batch_exam_subject_id\": \"1\","
                + " \"attendence\": \"absent\", \"get_marks\": \"\"}"));
        SubjectMarksActivity marks = openMathsMarks();
        RecyclerView list = search(marks, "A", 3);
        mark(list, 0).setText("88");
        assertNull(list.findViewHolderForAdapterPosition(2));
        // Save succeeds although the absent row was never bound and has no mark, and the server
        // ends with three records for the three students.
        marks.findViewById(R.id.saveAttendanceMarkFB).performClick();
        waitForToast("Marks saved successfully");
        waitFor(() -> server.marks.size() == 3);
    }
}

/*
 * Covers lesson planning under Robolectric against the stub server. A date is searched on the
 * timetable screen, a period is tapped to open the plan form, and saved plans are read from
 * `server.lessonPlans`. `tapMondayMaths` and `openMondayMaths` reach the form through the
 * timetable. The first test reopens the same period to edit the plan, wrapping the topic spinner's
 * listener before the screen starts so the topics it selects are recorded. Other tests cover a
 * file uploaded with the plan, a second plan on the same form, a missing topic, a non-English
 * locale and a day without periods.
 */
package com.selnetix.teacherLesson;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selnetix.AppTest;
import com.selnetix.DashboardActivity;
import com.selnetix.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LessonPlanTest extends AppTest {

    /** Searches the day and taps the 9:00 AM Mathematics slot of class 10-A (2030-01-07 is a Monday). */
    private void tapMondayMaths(TeacherLessonActivity lessons) {
        lessons.findViewById(R.id.datePickerTV).performClick();
        pickDate(2030, 1, 7);
        lessons.findViewById(R.id.searchButtonLP).performClick();
        RecyclerView list = lessons.findViewById(R.id.lesson_rv);
        // Waits for the day's four periods, which are ordered by start time from the morning slot
        // in row 0 to the afternoon slot in row 3.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        assertEquals("9:00 AM", text(row(list, 0), R.id.timeFromTextViewLP));
        assertEquals("1:30 PM", text(row(list, 3), R.id.timeFromTextViewLP));
        assertEquals("Class: 10 - A", text(row(list, 0), R.id.ClassTextViewLP));
        row(list, 0).performClick();
    }

    private AddLessonPlanActivity openMondayMaths(TeacherLessonActivity lessons) {
        tapMondayMaths(lessons);
        return next(lessons, AddLessonPlanActivity.class);
    }

    /**
     * `String.valueOf` turns an empty selection into the text "null" rather than throwing.
     */
    private static String selected(AddLessonPlanActivity plan, int spinner) {
        Object item = ((Spinner) plan.findViewById(spinner)).getSelectedItem();
        return String.valueOf(item);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Asserts the server holds exactly one plan before returning it, so an update that added a
     * record instead of editing one fails here.
     */
    private JsonObject onlyPlan() {
        assertEquals(1, server.lessonPlans.size());
        return server.lessonPlans.get(0).getAsJsonObject();
    }

    @Test
    public void teacherSavesAPlanAndUpdatesItLater() throws Exception {
        DashboardActivity dashboard = loginAsTeacher();
        dashboard.findViewById(R.id.lessonCV).performClick();
        TeacherLessonActivity lessons = next(dashboard, TeacherLessonActivity.class);
        AddLessonPlanActivity plan = openMondayMaths(lessons);
        select(plan.findViewById(R.id.lessonSP), "Algebra");
        select(plan.findViewById(R.id.topicSP), "Linear equations");
        type(plan, R.id.subTopicET, "Solving for x");
        type(plan, R.id.teachingET, "Board work");
        type(plan, R.id.generalET, "Balance both sides");
        type(plan, R.id.presentationET, "Slides 1-5");
        plan.findViewById(R.id.saveSyllabusBtn).performClick();
        waitForToast("Save Data Successfully..");
        // A successful save empties the form's sub-topic field.
        assertEquals("", text(plan.getWindow().getDecorView(), R.id.subTopicET));
        JsonObject stored = onlyPlan();
        // Linear equations is topic 1; the session 18 and staff 2 come from the login, and the
        // period's end time comes from the tapped slot.
        assertEquals("1", stored.get("topic_id").getAsString());
        assertEquals("18", stored.get("session_id").getAsString());
        assertEquals("2", stored.get("created_by").getAsString());
        assertEquals("2030-01-07", stored.get("date").getAsString());
        assertEquals("9:00 AM", stored.get("time_from").getAsString());
        assertEquals("9:45 AM", stored.get("time_to").getAsString());
        assertEquals("Solving for x", stored.get("sub_topic").getAsString());
        assertEquals("Board work", stored.get("teaching_method").getAsString());
        assertEquals("Balance both sides", stored.get("general_objectives").getAsString());
        assertEquals("Slides 1-5", stored.get("presentation").getAsString());

        // Robolectric's Spinner reports a selection more than once, so the topics load again and a
        // later list resets the spinner; the topics the screen selects are recorded as they come.
        tapMondayMaths(lessons);
        // Builds the form from the intent the lesson screen started but only creates it, so the
        // topic listener can be wrapped before start and resume trigger any selection.
        ActivityController<AddLessonPlanActivity> controller = Robolectric.buildActivity(AddLessonPlanActivity.class,
                shadowOf(lessons).getNextStartedActivity()).create();
        Spinner topics = controller.get().findViewById(R.id.topicSP);
        AdapterView.OnItemSelectedListener screen = topics.getOnItemSelectedListener();
        List<Object> shown = new ArrayList<>();
        // Records every topic the spinner reports, then hands the event to the screen's own
        // listener so loading behaves as before.
        topics.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                shown.add(parent.getItemAtPosition(position));
                screen.onItemSelected(parent, view, position, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                screen.onNothingSelected(parent);
            }
        });
        AddLessonPlanActivity again = controller.start().postCreate(null).resume().visible().get();
        // Waits until the saved topic has been selected at least once, however often the list
        // reloads afterwards.
        waitFor(() -> shown.contains("Linear equations"));
        assertEquals("Algebra", selected(again, R.id.lessonSP));
        assertEquals("Solving for x", text(again.getWindow().getDecorView(), R.id.subTopicET));
        // An existing plan turns the button into Update Syllabus and fills the fields from the
        // stored plan.
        assertEquals("Update Syllabus", text(again.getWindow().getDecorView(), R.id.saveSyllabusBtn));
        type(again, R.id.subTopicET, "Solving for x and y");
        ShadowToast.reset();
        again.findViewById(R.id.saveSyllabusBtn).performClick();
        waitForToast("Save Data Successfully..");
        // The update edits the single stored plan in place and keeps its topic.
        waitFor(() -> "Solving for x and y".equals(onlyPlan().get("sub_topic").getAsString()));
        assertEquals("1", onlyPlan().get("topic_id").getAsString());
    }

    @Test
    public void aPickedFileIsUploadedFirstAndBecomesTheAttachment() throws Exception {
        loginAsTeacher();
        AddLessonPlanActivity plan = openMondayMaths(Robolectric.buildActivity(TeacherLessonActivity.class).setup().get());
        select(plan.findViewById(R.id.lessonSP), "Geometry");
        select(plan.findViewById(R.id.topicSP), "Triangles");
        // The picked slides are uploaded under the lesson files folder, and their file name
        // becomes the plan's attachment. Triangles is topic 3.
        pickFile(plan, "content://com.selnetix.test/docs/triangles.pptx", "slides");
        plan.findViewById(R.id.saveSyllabusBtn).performClick();
        waitFor(() -> server.lessonPlans.size() == 1);
        assertEquals("triangles.pptx", onlyPlan().get("attachment").getAsString());
        assertEquals("3", onlyPlan().get("topic_id").getAsString());
        assertEquals("slides", Files.readString(server.uploadedFile("lesson_files/triangles.pptx")));

        // A second plan saved on the same screen keeps the period and needs no file.
        waitForToast("Save Data Successfully..");
        select(plan.findViewById(R.id.lessonSP), "Algebra");
        select(plan.findViewById(R.id.topicSP), "Quadratic equations");
        plan.findViewById(R.id.saveSyllabusBtn).performClick();
        waitFor(() -> server.lessonPlans.size() == 2);
        JsonObject second = server.lessonPlans.get(1).getAsJsonObject();
        // The second plan gets topic 2 for Quadratic equations but reuses the period times
        // captured when the form opened.
        assertEquals("2", second.get("topic_id").getAsString());
        assertEquals("2030-01-07", second.get("date").getAsString());
        assertEquals("9:00 AM", second.get("time_from").getAsString());
        assertEquals("9:45 AM", second.get("time_to").getAsString());
    }

    @Test
    public void aPlanNeedsATopicAndADayWithoutSlotsListsNothing() {
        loginAsTeacher();
        TeacherLessonActivity lessons = Robolectric.buildActivity(TeacherLessonActivity.class).setup().get();
        // Weekdays match the server's English day names whatever the device language.
        Locale deviceLocale = Locale.getDefault();
        // Switches the default locale only while the day is searched, and the `finally` restores
        // it even if opening fails, so later code runs under the original locale.
        Locale.setDefault(Locale.FRANCE);
        AddLessonPlanActivity plan;
        try {
            plan = openMondayMaths(lessons);
        } finally {
            Locale.setDefault(deviceLocale);
        }
        // A lesson without a topic is refused with a toast, and nothing reaches the server.
        select(plan.findViewById(R.id.lessonSP), "Algebra");
        plan.findViewById(R.id.saveSyllabusBtn).performClick();
        waitForToast("Fill the details..");
        assertEquals(0, server.lessonPlans.size());

        lessons.findViewById(R.id.datePickerTV).performClick();
        // The day before that Monday has no periods, so the search reports no timetable.
        pickDate(2030, 1, 6);
        lessons.findViewById(R.id.searchButtonLP).performClick();
        waitForToast("No TimeTable Found");
    }
}

/*
 * Smoke tests that every generated view binding inflates and that every activity declared in the
 * manifest can be created, started and resumed without throwing. The activity test logs in first,
 * so screens that read stored staff data find it.
 */
package com.selnetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selnetix.databinding.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ScreensTest extends AppTest {

    @Test
    public void everyBindingInflatesTheAppsLayout() throws Exception {
        Class<?>[] bindings = {ActivityAddLessonPlanBinding.class, ActivityAttendanceBinding.class, ActivityDashboardBinding.class,
                ActivityExamGroupBinding.class, ActivityExamSubjectBinding.class, ActivityHomeWorkBinding.class, ActivityHomeworkReportBinding.class,
                ActivityImageViewerBinding.class, ActivityNotificationListBinding.class, ActivitySchoolInfoBinding.class,
                ActivityStaffProfileBinding.class, ActivitySubjectMarksBinding.class, ActivityTeacherLessonBinding.class,
                ActivityTeacherLoginBinding.class, ActivityTeacherTimetableBinding.class, ActivityUploadContentBinding.class,
                AttendanceRvItemBinding.class, CustomSpinnerDropdownItemBinding.class, CustomSpinnerItemBinding.class, DrawerHeaderBinding.class,
                ExamGroupBatchExamRvItemBinding.class, ExamGroupRvItemBinding.class, ExamGroupSubjectRvItemBinding.class,
                ExamSubjectMarksRvItemBinding.class, HomeworkReportRvItemBinding.class, LessonRvItemBinding.class,
                NoticeRvItemBinding.class, TimetableRvItemBinding.class};
        // The count only checks this array; a new layout still has to be added to the list by
        // hand.
        assertEquals(28, bindings.length);
        LayoutInflater inflater = Robolectric.buildActivity(Activity.class).setup().get().getLayoutInflater();
        for (Class<?> binding : bindings) {
            // Calls each binding's static inflate(LayoutInflater) by reflection, passing null as
            // the receiver since the method is static.
            ViewBinding inflated = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(binding.getSimpleName(), inflated.getRoot());
        }
    }

    @Test
    public void everyActivityOfTheManifestStarts() throws Exception {
        loginAsTeacher();
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.selnetix", PackageManager.GET_ACTIVITIES).activities;
        // Pins the manifest's activity count, so adding or removing an activity fails here until
        // the test is updated.
        assertEquals(15, activities.length);
        // One shared set of extras is given to every activity, each through its own copy made by
        // new Intent(extras).
        Intent extras = new Intent().putExtra("exam_name", "Mid Term").putExtra("exam_id", "1")
                .putExtra("ExamGroupBatchExamId", "1").putExtra("ExamSubjectId", "1").putExtra("MaxMarks", "100")
                .putExtra("Subject_group_subject_id", "11").putExtra("Subject_group_class_section_id", "21")
                .putExtra("date", "2030-01-07").putExtra("timeFrom", "9:00 AM").putExtra("timeTo", "9:45 AM");
        for (ActivityInfo info : activities) {
            Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, new Intent(extras)).setup().get();
            // Lets any startup requests answer before checking that the content view exists.
            idle();
            assertNotNull(info.name, activity.findViewById(android.R.id.content));
        }
    }
}

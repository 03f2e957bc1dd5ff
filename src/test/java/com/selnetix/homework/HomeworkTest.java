/*
 * Exercises homework entry, its validation, the homework report and document downloads under
 * Robolectric against the stub server. Entry tests choose class, section and subject, answer the
 * date dialogs with `pickDate` and attach a file with `pickFile`. They then check the record in
 * `server.homework()` and the uploaded bytes. The report test searches, opens a document through
 * `DownloadManager`, deletes a record and then stops the server. The last test calls
 * `DocumentDownloader` directly on a bare activity.
 */
package com.selnetix.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.selnetix.AppTest;
import com.selnetix.DashboardActivity;
import com.selnetix.R;
import com.selnetix.utils.Constants;
import com.selnetix.utils.DocumentDownloader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;

public class HomeworkTest extends AppTest {

    /**
     * Chooses class 10, section A and Mathematics; the stored record maps these to class 1,
     * section 1 and subject-group subject 11.
     */
    private HomeWorkActivity chooseClassSectionSubject(HomeWorkActivity activity) {
        select(activity.findViewById(R.id.classesHW), "10");
        select(activity.findViewById(R.id.sectionHW), "A");
        select(activity.findViewById(R.id.subjectHW), "Mathematics");
        return activity;
    }

    @Test
    public void teacherAddsHomeworkWithAFile() throws Exception {
        DashboardActivity dashboard = loginAsTeacher();
        dashboard.findViewById(R.id.homeworkCV).performClick();
        HomeWorkActivity activity = chooseClassSectionSubject(next(dashboard, HomeWorkActivity.class));
        // The first picker sets the publish date and the second the submission date. `pickDate`
        // takes a month numbered from 1, as the stored dates show.
        activity.findViewById(R.id.datePickerHW).performClick();
        pickDate(2030, 1, 10);
        activity.findViewById(R.id.datePickerSM).performClick();
        pickDate(2030, 1, 12);
        ((android.widget.EditText) activity.findViewById(R.id.descriptionET)).setText("Fractions worksheet");

        // The attachment is a content URI with the given body; the label shows the URI's last path
        // segment as the file name.
        pickFile(activity, "content://com.selnetix.test/docs/fractions.pdf", "PDF fractions");
        assertEquals("fractions.pdf", text(activity.getWindow().getDecorView(), R.id.tvFileName));

        activity.findViewById(R.id.saveHW).performClick();
        waitForToast("Homework Saved Successfully!");
        assertTrue(activity.isFinishing());
        // Takes the newest record, the one appended by this save.
        JsonObject stored = server.homework().get(server.homework().size() - 1).getAsJsonObject();
        assertEquals("1", stored.get("class_id").getAsString());
        assertEquals("1", stored.get("section_id").getAsString());
        assertEquals("11", stored.get("subject_group_subject_id").getAsString());
        assertEquals("2030-01-10", stored.get("publish_date").getAsString());
        assertEquals("2030-01-12", stored.get("submit_date").getAsString());
        assertEquals("Fractions worksheet", stored.get("description").getAsString());
        assertEquals("fractions.pdf", stored.get("document").getAsString());
        // The uploaded file holds exactly the picked content and is stored under the homework
        // upload folder.
        assertEquals("PDF fractions", Files.readString(server.uploadedFile("homework/fractions.pdf")));

        // A freshly built dashboard reads the homework state back as Submitted.
        DashboardActivity back = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        assertEquals("Submitted", text(back.getWindow().getDecorView(), R.id.tv_homework_status));
    }

    @Test
    public void homeworkNeedsClassSectionSubjectAndDates() {
        loginAsTeacher();
        // With nothing chosen, Save asks for class, section and subject; once those are set, it
        // asks for dates.
        HomeWorkActivity activity = Robolectric.buildActivity(HomeWorkActivity.class).setup().get();
        activity.findViewById(R.id.saveHW).performClick();
        waitForToast("Please select Class, Section and Subject");
        chooseClassSectionSubject(activity);
        activity.findViewById(R.id.saveHW).performClick();
        waitForToast("Please select Dates");
        assertFalse(activity.isFinishing());

        // A new class drops the subject picked for the old one.
        activity.findViewById(R.id.datePickerHW).performClick();
        pickDate(2030, 1, 10);
        activity.findViewById(R.id.datePickerSM).performClick();
        pickDate(2030, 1, 12);
        Spinner sections = activity.findViewById(R.id.sectionHW);
        // Choosing class 9 reloads the section list to two entries and clears the subject, so Save
        // again asks for class, section and subject.
        select(activity.findViewById(R.id.classesHW), "9");
        waitFor(() -> sections.getAdapter().getCount() == 2);
        // Clears the earlier identical toast so the wait matches only this click.
        ShadowToast.reset();
        activity.findViewById(R.id.saveHW).performClick();
        waitForToast("Please select Class, Section and Subject");
        idle();
        // The server still holds its two records, so none of these attempts stored anything.
        assertEquals(2, server.homework().size());
    }

    @Test
    public void reportListsNewestFirstOpensDocumentsAndDeletes() {
        DashboardActivity dashboard = loginAsTeacher();
        ((NavigationView) dashboard.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.assigned_homework, 0);
        HomeworkReportActivity activity = next(dashboard, HomeworkReportActivity.class);
        // Section B has no homework and gets a toast; section A lists two entries with the newest
        // in row 0.
        select(activity.findViewById(R.id.spinnerClass), "10");
        select(activity.findViewById(R.id.spinnerSection), "B");
        activity.findViewById(R.id.searchButton).performClick();
        waitForToast("No HomeWork found");

        select(activity.findViewById(R.id.spinnerSection), "A");
        activity.findViewById(R.id.searchButton).performClick();
        RecyclerView list = activity.findViewById(R.id.homeworkReportRV);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("Science", text(row(list, 0), R.id.text_subject_name));
        assertEquals("Homework Date: 2026-12-01", text(row(list, 0), R.id.text_homework_date));
        assertEquals("Submission Date: 2026-11-05", text(row(list, 1), R.id.text_submit_date));
        assertEquals("Exercise 3.1, questions 1 to 10", text(row(list, 1), R.id.text_description));

        // The document button of the older entry enqueues one download of its file from the
        // school's upload folder.
        row(list, 1).findViewById(R.id.btn_document).performClick();
        DownloadManager.Request request = onlyDownload(activity);
        assertEquals(Uri.parse(Constants.schoolUrl + "uploads/homework/algebra_sheet.pdf"), shadowOf(request).getUri());

        // Deleting row 0 removes it from both the list and the server, leaving the record with id
        // 1.
        row(list, 0).findViewById(R.id.delete_button).performClick();
        waitForToast("Homework deleted successfully");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, server.homework().size());
        assertEquals("1", server.homework().get(0).getAsJsonObject().get("id").getAsString());

        // With the server stopped, a new search reports the load failure.
        server.stop();
        activity.findViewById(R.id.searchButton).performClick();
        waitForToast("Failed to load homework");
    }

    /**
     * Asserts that exactly one download was enqueued, then scans request ids upward from 0. The
     * scan stops because that assertion guarantees a request exists.
     */
    private static DownloadManager.Request onlyDownload(Context context) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(manager);
        assertEquals(1, shadow.getRequestCount());
        for (long id = 0; ; id++) {
            if (shadow.getRequest(id) != null) return shadow.getRequest(id);
        }
    }

    @Test
    public void downloadsAreNamedAndTypedFromTheUrlWithoutTheLegacyPermission() {
        // From Android 13 the write permission is never granted, and the download needs none.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Title and MIME type come from the URL's last segment and its extension, and the
        // destination file keeps that name.
        DocumentDownloader.downloadDocument(activity, "https://school.example/erp/uploads/homework/notes.pdf");
        DownloadManager.Request request = onlyDownload(activity);
        assertEquals("notes.pdf", shadowOf(request).getTitle().toString());
        assertEquals("application/pdf", shadowOf(request).getMimeType().toString());
        assertTrue(shadowOf(request).getDestination().toString().endsWith("/notes.pdf"));

        // The request opens the all-files-access settings page for this app's package.
        DocumentDownloader.requestManageExternalStoragePermission(activity);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:com.selnetix", settings.getDataString());
    }
}

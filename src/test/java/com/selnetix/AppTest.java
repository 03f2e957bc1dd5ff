/*
 * Base of the Robolectric screen tests: each test gets a new SchoolServer whose addresses are
 * written into Constants, so the app's requests reach it, and the server is stopped afterwards.
 * Helpers act as a user would, then pump the main looper until a condition holds, since replies
 * arrive on other threads. Screens are not chained by themselves; a test reads the intent the last
 * screen started and builds the next activity from it.
 */
package com.selnetix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.stubs.SchoolServer;
import com.selnetix.teacherLogin.TeacherLoginActivity;
import com.selnetix.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Base of the job tests: starts the stand-in school server and points the app at it, and drives
 * screens from the user's side.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public abstract class AppTest {

    /**
     * The address that loginAsTeacher passes with its password; the tests expect the server to
     * know this account as a teacher.
     */
    protected static final String TEACHER = "anita@greenvalley.example";
    protected SchoolServer server;

    @Before
    public void startServer() throws Exception {
        // Runs before any activity is built, so the URLs in Constants already point at this server
        // when a screen sends its first request.
        server = SchoolServer.start();
        Constants.schoolUrl = server.url();
        Constants.smsUrl = server.smsUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        // Up to 500 rounds of about 20 ms each (10 ms looper idle, 10 ms sleep) give roughly a
        // ten-second limit; the sleep lets worker threads post their replies before the next idle.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    protected static void idle() {
        // Unlike waitFor there is no condition: it always spends ten rounds of 20 ms idling plus
        // 20 ms sleeping, about 400 ms, to let follow-up work settle.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Logs in through the login screen and returns the dashboard it opens. */
    protected DashboardActivity login(String email, String password) {
        TeacherLoginActivity loginActivity = Robolectric.buildActivity(TeacherLoginActivity.class).setup().get();
        ((EditText) loginActivity.findViewById(R.id.et_email_login)).setText(email);
        ((EditText) loginActivity.findViewById(R.id.et_password_login)).setText(password);
        loginActivity.findViewById(R.id.btn_login).performClick();
        // Login only leaves its screen after the server answers, so finishing is the sign that the
        // dashboard intent has been started.
        waitFor(loginActivity::isFinishing);
        Intent next = shadowOf(loginActivity).getNextStartedActivity();
        return Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
    }

    protected DashboardActivity loginAsTeacher() {
        return login(TEACHER, "teach123");
    }

    /** Builds and shows the activity that the given one started last. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails when no activity was started or when the started one is of another class, naming
        // both in the message.
        assertTrue("expected " + type.getSimpleName() + " but got " + intent,
                intent != null && intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the spinner lists the item, then selects it. */
    protected static void select(Spinner spinner, String item) {
        // The adapter may be filled late from a server reply; the position is searched again after
        // the wait because the wait only proves the item exists.
        waitFor(() -> position(spinner, item) >= 0);
        spinner.setSelection(position(spinner, item));
        idle();
    }

    private static int position(Spinner spinner, String item) {
        if (spinner.getAdapter() == null) return -1;
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            // Items compare by String.valueOf, so adapters holding objects match on their
            // toString; the first equal item wins, and -1 means no adapter or no match.
            if (item.equals(String.valueOf(spinner.getAdapter().getItem(i)))) return i;
        }
        return -1;
    }

    /** The row view at the position, once the list has laid it out. */
    protected static View row(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Picks a file through the activity's chooser: a content Uri whose stream holds the text. */
    protected static void pickFile(Activity activity, String uri, String content) {
        Uri file = Uri.parse(uri);
        // The stream is registered before the click so that when the app opens the Uri it reads
        // these bytes; each call registers a fresh stream for its Uri.
        shadowOf(activity.getContentResolver()).registerInputStream(file, new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)));
        activity.findViewById(R.id.btnChooseFile).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
    }

    /** Answers the date picker that the last click opened. */
    protected static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Callers pass months 1 to 12, while DatePickerDialog counts from 0; pickDate(y, 12, d)
        // sets month index 11.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}

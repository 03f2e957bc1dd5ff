/*
 * Lets a teacher pick a class and section, load that day's student attendance, mark each student,
 * and send all marks in one bulk request. onCreate loads the teacher's classes, which fill the
 * class spinner, and picking a class fills the section spinner from the same list. Search loads
 * the students, sorted by roll number, into attendanceDataList; the adapter shares that list and
 * edits its rows in place. The holiday checkbox rewrites every row at once. Saving posts all rows,
 * and only after a successful response does it record the date, queue one SMS per absent student
 * on a single background thread, and return to the dashboard.
 */
package com.selnetix.attendance;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.selnetix.DashboardActivity;
import com.selnetix.R;
import com.selnetix.api.ApiClient;
import com.selnetix.api.ApiSet;
import com.selnetix.classes_section.TeacherClassData;
import com.selnetix.classes_section.TeacherClassModal;
import com.selnetix.interfaces.AttendanceClickInterface;
import com.selnetix.utils.Constants;
import com.selnetix.utils.Utility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Implements AttendanceClickInterface so the adapter can report each radio-button change back
 * through attendanceChanged.
 */
public class AttendanceActivity extends AppCompatActivity implements AttendanceClickInterface {

    private Spinner classes, section;
    private List<TeacherClassData> teacherClassDataList;
    private ApiSet apiSet;
    TextView date;
    ImageView backA;
    Button search;
    private String sessionId;
    private List<AttendanceData> attendanceDataList;
    LinearLayout detailHeading;
    RecyclerView attendanceRv;
    ProgressBar studentPB;
    TextView recordTv;
    ExtendedFloatingActionButton saveAttendance;
    ImageButton updateAttendanceFB;
    CheckBox holidayCb;

    private AttendanceAdapter adapter;
    private ArrayAdapter<String> classAdapter;
    private ArrayAdapter<String> sectionAdapter;
    private List<String> classNames; // This will store class names for the 'classes' spinner

    /**
     * Set to true after the first save click and reset by a new search, a holiday toggle or a row
     * change. Its only effect is that a later save click shows the "updated" toast before saving
     * again.
     */
    private boolean isAttendanceSaved = false;

    /**
     * Both fields are fixed when the activity object is built. The same date is shown, searched
     * with and saved with, whatever the clock says later.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private String currentDate = sdf.format(new Date());

    /**
     * A single thread runs the queued SMS requests one at a time, in queue order, off the main
     * thread.
     */
    private final ExecutorService executorService =
            Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);

        // Initialize Retrofit API service
        Retrofit retrofit = ApiClient.getClient();
        // apiSet has to exist before getClassTeacher runs at the end of onCreate.
        apiSet = retrofit.create(ApiSet.class);

        // Views have to be found before setupListeners attaches handlers to them.
        initViews();
        setupListeners();

        // This stored value may be replaced by the session id that the class-teacher response
        // returns.
        sessionId = Utility.getSharedPreferences(this, "Session_Id");
        attendanceDataList = new ArrayList<>();
        teacherClassDataList = new ArrayList<>();

        // Set default date for display
        date.setText(currentDate);

        // Fetch Class-Teacher Data
        getClassTeacher(Utility.getSharedPreferences(this, "staff_id"), sessionId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Texts already queued still go out; the worker thread ends after them.
        executorService.shutdown();
    }

    private void initViews() {
        classes = findViewById(R.id.spinnerClass);
        section = findViewById(R.id.spinnerSection);
        date = findViewById(R.id.dateTv);
        search = findViewById(R.id.searchButton);
        detailHeading = findViewById(R.id.linearLayoutThird);
        attendanceRv = findViewById(R.id.attendancesRV);
        recordTv = findViewById(R.id.recordTV);
        studentPB = findViewById(R.id.listPB);
        saveAttendance = findViewById(R.id.saveAttendanceFB);
        updateAttendanceFB = findViewById(R.id.updateAttendanceFB);
        holidayCb = findViewById(R.id.holidayCB);
        backA = findViewById(R.id.back_attendence);

        attendanceRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        attendanceRv.setHasFixedSize(true);
    }

    private void setupListeners() {
        backA.setOnClickListener(v -> finish());

        // Save Attendance
        saveAttendance.setOnClickListener(v -> {
            // attendanceDataList stays empty until a search returns students, so saving is refused
            // until then.
            if (teacherClassDataList == null || attendanceDataList == null || attendanceDataList.isEmpty()) {
                Toast.makeText(this, "No students to save", Toast.LENGTH_SHORT).show();
                return;
            }

            // Both branches save; they differ only in the extra toast.
            if(!isAttendanceSaved) {
                saveList();
                isAttendanceSaved = true;
            } else {
                 Toast.makeText(this, "Attendance Updated Successfully", Toast.LENGTH_SHORT).show();
                 saveList();
            }
        });

        // Spinner Logic
        classes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // classNames stays null until the class list arrives. Position 0 is "Select",
                // which gives a section list holding only "Select".
                if (classNames == null || classNames.isEmpty()) return;

                String selectedClassName = classNames.get(position);
                List<String> sections = getSectionsForClass(selectedClassName);
                populateSectionSpinner(sections);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Search Button
        search.setOnClickListener(v -> {
            // If the box was checked, unchecking it here fires the holiday listener. That listener
            // turns the current rows' Holiday marks back to Present before the new search replaces
            // the list.
            holidayCb.setChecked(false);
            isAttendanceSaved = false; // Reset save flag on new search

            // getSelectedItem is null while a spinner has no adapter, for example before the class
            // data has loaded.
            if (classes.getSelectedItem() == null || section.getSelectedItem() == null) return;

            String selectedClass = classes.getSelectedItem().toString();
            String selectedSection = section.getSelectedItem().toString();

            if (selectedClass.equals("Select") || selectedSection.equals("Select") || sessionId == null) {
                Toast.makeText(this, "Select Class and Section name", Toast.LENGTH_SHORT).show();
                return;
            }

            studentPB.setVisibility(View.VISIBLE);
            // The search uses currentDate, not whatever text the date view shows.
            getAttendance(sessionId, currentDate, selectedClass, selectedSection);
        });

        // Holiday Checkbox
        holidayCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (attendanceDataList == null || attendanceDataList.isEmpty()) {
                // No students loaded: holiday cannot be checked
                if (isChecked) {
                    // This call re-enters the listener with isChecked false, and that call then
                    // returns at the empty-list check.
                    buttonView.setChecked(false);
                    Toast.makeText(this, "Please search for students first", Toast.LENGTH_SHORT).show();
                }
                return;
            }

            // ✅ CHECK MODE (true = MARK HOLIDAY)
            if (isChecked) {
                // Every row is overwritten, so any earlier Absent or Late marks are lost.
                // Unchecking restores only Present.
                for (AttendanceData data : attendanceDataList) {
                    data.setAttendanceType("Holiday");
                    data.setAttendanceTypeId("5");
                }
            }
            // ❌ UNCHECK MODE (Restore Default)
            else {
                // Only rows still marked Holiday change, so marks set after checking the box
                // survive an uncheck.
                for (AttendanceData data : attendanceDataList) {
                    if ("Holiday".equals(data.getAttendanceType())) {
                        // Restore to default "Present"
                        data.setAttendanceType("Present");
                        data.setAttendanceTypeId("1");
                    }
                }
            }

            // The adapter is null until a search has bound a non-empty list.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            isAttendanceSaved = false; // Ask user to save again
        });
    }

    // --- API Calls ---

    private void getClassTeacher(String staffId, String session_Id) {
        // Retrofit on Android delivers these callbacks on the main thread, so they can touch views
        // directly.
        apiSet.getClassTeacher(staffId, session_Id).enqueue(new Callback<TeacherClassModal>() {
            @Override
            public void onResponse(Call<TeacherClassModal> call, Response<TeacherClassModal> response) {
                if (response.isSuccessful() && response.body() != null) {
                    TeacherClassModal responseBody = response.body();
                    // The server's session id replaces the one read in onCreate, and later
                    // searches use it.
                    sessionId = responseBody.getSession_id();
                    Utility.setSharedPreference(AttendanceActivity.this, "Session_Id", sessionId);
                    // addAll appends to the list; only onCreate calls this method, so it runs once
                    // per activity.
                    teacherClassDataList.addAll(responseBody.getTeacherClassData());
                    populateClassSpinner();
                } else {
                    Toast.makeText(AttendanceActivity.this, "Failed to retrieve class data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TeacherClassModal> call, Throwable t) {
                Toast.makeText(AttendanceActivity.this, "Network Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getAttendance(String session_id, String date, String classes, String section) {
        apiSet.student_attendance(session_id, date, classes, section).enqueue(new Callback<AttendanceModal>() {
            @Override
            public void onResponse(Call<AttendanceModal> call, Response<AttendanceModal> response) {
                // The progress bar is hidden before any branch, so every response outcome clears
                // it.
                studentPB.setVisibility(View.GONE);
                // A non-successful Retrofit response has a null body, so error codes end up in the
                // "No Data found" branch.
                if (response.body() != null) {

                    // Sort by roll number (numeric, falling back to text order)
                    List<AttendanceData> tempList = response.body().getStudentAttendance();

                    // Null roll numbers count as "0". Numbers come first in numeric order ("2"
                    // before "10"); roll numbers that do not parse follow them, in text order.
                    Collections.sort(tempList, (o1, o2) -> {
                        String r1 = o1.getRoll_no();
                        String r2 = o2.getRoll_no();

                        if (r1 == null) r1 = "0";
                        if (r2 == null) r2 = "0";

                        int num1, num2;
                        try {
                            num1 = Integer.parseInt(r1.trim());
                        } catch (NumberFormatException e) {
                            // Roll numbers that do not parse share MAX_VALUE, which places them
                            // after every numeric one.
                            num1 = Integer.MAX_VALUE;
                        }
                        try {
                            num2 = Integer.parseInt(r2.trim());
                        } catch (NumberFormatException e) {
                            num2 = Integer.MAX_VALUE;
                        }
                        int byNumber = Integer.compare(num1, num2);
                        // When the numbers are equal, text order decides. For example, "07" and
                        // "7" both parse to 7, and "07" sorts first because '0' comes before '7'.
                        return byNumber != 0 ? byNumber : r1.compareTo(r2);
                    });

                    attendanceRv.setVisibility(View.VISIBLE);
                    recordTv.setVisibility(View.GONE);

                    // The list is cleared and refilled instead of replaced, because the adapter
                    // built below keeps a reference to this same list object.
                    attendanceDataList.clear();
                    attendanceDataList.addAll(tempList);

                    if (!attendanceDataList.isEmpty()) {

                        // If any row comes back as Holiday, the box is checked. The search already
                        // unchecked it, so checking it fires the holiday listener and marks every
                        // row Holiday.
                        boolean isHoliday = false;
                        for (AttendanceData data : attendanceDataList) {
                            if ("Holiday".equals(data.getAttendanceType())) {
                                isHoliday = true;
                                break;
                            }
                        }
                        holidayCb.setChecked(isHoliday);

                        // A new adapter is created on each search. It shares attendanceDataList,
                        // so radio changes are written straight into the rows that saveList sends.
                        adapter = new AttendanceAdapter(attendanceDataList, AttendanceActivity.this, AttendanceActivity.this);
                        attendanceRv.setAdapter(adapter);

                    } else {
                        // A successful response with no students hides the list and shows the
                        // empty-record view.
                        attendanceRv.setVisibility(View.GONE);
                        recordTv.setVisibility(View.VISIBLE);
                        Toast.makeText(AttendanceActivity.this, "No record found", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(AttendanceActivity.this, "No Data found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AttendanceModal> call, Throwable t) {
                studentPB.setVisibility(View.GONE);
                Toast.makeText(AttendanceActivity.this, "Check Internet Connection", Toast.LENGTH_SHORT).show();
            }
       
        });
    }

    // --- Helper Methods ---

    private void populateClassSpinner() {
        // "Select" is added first so it stays at position 0. The HashSet removes duplicate class
        // names, but the order of the remaining names is not defined.
        classNames = new ArrayList<>();
        classNames.add("Select");
        HashSet<String> classNamesSet = new HashSet<>();
        for (TeacherClassData data : teacherClassDataList) {
            classNamesSet.add(data.getClassName());
        }
        classNames.addAll(classNamesSet);

        classAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_item, classNames);
        classAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        classes.setAdapter(classAdapter);
    }

    /**
     * Every row with a matching class name adds its section, after a leading "Select". Sections
     * are not deduplicated.
     */
    private List<String> getSectionsForClass(String className) {
        List<String> sections = new ArrayList<>();
        sections.add("Select");
        for (TeacherClassData data : teacherClassDataList) {
            if (data.getClassName().equals(className)) {
                sections.add(data.getSectionName());
            }
        }
        return sections;
    }

    private void populateSectionSpinner(List<String> sections) {
        sectionAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_item, sections);
        sectionAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        section.setAdapter(sectionAdapter);
    }

    // --- Interface Implementation ---

    @Override
    public void attendanceChanged(AttendanceData attendanceData) {

        // Rows are matched by student session id and the first match is updated. The adapter edits
        // the same shared objects, so the copy lands on the row it came from; the flag reset below
        // is what changes state here.
        for (AttendanceData data : attendanceDataList) {
            if (data.getStudent_session_id().equals(attendanceData.getStudent_session_id())) {
                data.setAttendanceType(attendanceData.getAttendanceType());
                data.setAttendanceTypeId(attendanceData.getAttendanceTypeId());
                break;
            }
        }
        isAttendanceSaved = false;
    }

    /**
     * Rows with no type are set to Present with id "1", the same default the adapter shows. Rows
     * with id "4", which the adapter sets for Absent, are also collected for SMS. Every row,
     * Holiday ones included, goes into the bulk request.
     */
    private void saveList() {
        List<AttendanceData> absentStudents = new ArrayList<>();
        List<BulkAttendanceRequest.StudentAttendanceItem> bulkList = new ArrayList<>();

        // Process the existing data in the list
        for (AttendanceData data : attendanceDataList) {

            if (data.getAttendanceType() == null) {
                data.setAttendanceType("Present");
                data.setAttendanceTypeId("1");
            }

            // Collect absentees
            if ("4".equals(data.getAttendanceTypeId())) {
                absentStudents.add(data);
            }

            // Add to API request list
            bulkList.add(new BulkAttendanceRequest.StudentAttendanceItem(
                    data.getStudent_session_id(),
                    data.getAttendanceTypeId()
            ));
        }

        // bulkList has one item per row, so it is non-empty whenever the save click passed its
        // empty-list check.
        if (!bulkList.isEmpty()) {
            // The request is asynchronous; the marked date and the texts wait for its success.
            add_attendance_bulk(currentDate, bulkList, absentStudents);
        }

        // Redraws the rows so that any newly defaulted Present marks appear.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Shows progress and posts all marks in one request. Only a successful response with a body
     * stores the date, sends the texts and leaves the screen; any failure stays on this screen so
     * the user can try again.
     */
    private void add_attendance_bulk(String date, List<BulkAttendanceRequest.StudentAttendanceItem> bulkList, List<AttendanceData> absentStudents) {
        studentPB.setVisibility(View.VISIBLE);
        BulkAttendanceRequest request = new BulkAttendanceRequest(date, bulkList);

        apiSet.addAttendanceBulk(request).enqueue(new Callback<AddAttendanceData>() {
            @Override
            public void onResponse(Call<AddAttendanceData> call, Response<AddAttendanceData> response) {
                studentPB.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    Toast.makeText(AttendanceActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                    // Update 'Last Attendance Marked' date
                    String todayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            .format(new Date());
                    Utility.setSharedPreference(AttendanceActivity.this, "last_attendance_marked_date", todayDate);

                    // Send SMS
                    sendAbsenteesSMS(absentStudents);

                    // Navigate Back
                    Intent intent = new Intent(AttendanceActivity.this, DashboardActivity.class);
                    // CLEAR_TOP with SINGLE_TOP returns to an existing dashboard in the task and
                    // drops the activities above it, instead of stacking a new dashboard.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(AttendanceActivity.this, "Failed to save attendance", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddAttendanceData> call, Throwable t) {
                studentPB.setVisibility(View.GONE);
                Toast.makeText(AttendanceActivity.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                // TAG is the constant statically imported from ContentValues.
                Log.e(TAG, "Bulk Save Error", t);
            }
        });
    }
    /**
     * Reads the SMS settings, then queues one request per absentee who has a mobile number. The
     * texts are sent in the background, so this returns at once.
     */
    private void sendAbsenteesSMS(List<AttendanceData> absentStudents) {
        // Retrieve SMS settings from SharedPreferences
        String templateId = Utility.getSharedPreferences(getApplicationContext(), "template_id");
        String messageTemplate = Utility.getSharedPreferences(getApplicationContext(), "template");
        String username = Utility.getSharedPreferences(getApplicationContext(), "username");
        String password = Utility.getSharedPreferences(getApplicationContext(), "password");
        String auth_key = Utility.getSharedPreferences(getApplicationContext(), Constants.AUTH_KEY);
        String sender = Utility.getSharedPreferences(getApplicationContext(), "sender_id");

        // Check if all necessary SMS parameters are present
        if (templateId == null || messageTemplate == null ||
                username == null || password == null || sender == null) {
            // If any one of the five checked settings is missing, no text is sent for any
            // absentee.
            Log.e(TAG, "SMS Configuration Missing");
            return;
        }

        // --- 1. Check for Absentees ---
        if (absentStudents.isEmpty()) {
            Log.d(TAG, "No absent students to message.");
            return; // Stop if no absentees
        }

        // --- 2. Iterate and Send SMS (Multiple Sends) ---
        for (AttendanceData absentStudent : absentStudents) {
            // Students with a null or empty number are skipped silently. String.replace fills
            // every "{{student_name}}" in the template with the student's first name.
            String mobile = absentStudent.getMobileNo();

            // Check if mobile number is valid before processing
            if (mobile != null && !mobile.isEmpty()) {

                // Customize the message for the specific student
                String customizedMessage = messageTemplate.replace("{{student_name}}", absentStudent.getFirstName());

                // Send SMS for the individual student (Background thread)
                executorService.execute(() -> sendSMSNetworkCall(
                        username, password, sender, mobile, customizedMessage, templateId, auth_key
                ));
            }
        }
    }

    /**
     * Runs on the executor thread, one call per absentee. Any I/O failure is logged with the
     * number and the loop goes on to the next student, because each call is a separate task.
     */
    private void sendSMSNetworkCall(String user, String password, String senderid, String to, String message, String template_id,String auth_key) {
        try {
            // The query string is appended to this base URL, so the base URL must not already hold
            // one.
            String url = Constants.smsUrl;
            // Encode message to handle spaces and special characters
            String encodedMessage = URLEncoder.encode(message, "UTF-8");

            // The message and the number are URL-encoded, because they may hold spaces and
            // symbols. With UTF-8, a space becomes "+" and a plus "%2B".
            String finalUrl = url
                    + "?AUTH_KEY=" + auth_key
                    + "&message=" + encodedMessage
                    + "&senderId=" + senderid
                    + "&routeId=1"
                    + "&mobileNos=" + URLEncoder.encode(to, "UTF-8")
                    + "&smsContentType=english";

            // Mask the auth key before logging the URL
            Log.d(TAG, "SMS URL: " + finalUrl.replace("AUTH_KEY=" + auth_key, "AUTH_KEY=***"));

            // The request is a plain GET with every value in the query string.
            URL obj = new URL(finalUrl);
            HttpURLConnection con = (HttpURLConnection) obj.openConnection();
            con.setRequestMethod("GET");

            // getResponseCode sends the request and waits for the status.
            int responseCode = con.getResponseCode();
            // HttpURLConnection throws IOException here for error statuses, so those end in the
            // catch block and the response code is not logged.
            BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()));
            String inputLine;
            StringBuilder response = new StringBuilder();

            // readLine drops line breaks, so a multi-line reply is logged as one line.
            while ((inputLine = in.readLine()) != null) {
                response.append(inputLine);
            }
            in.close();

            // ✅ This Log will confirm if the request was accepted
            Log.d("SMS_RESPONSE", "Code: " + responseCode + " | Resp: " + response.toString());

        } catch (IOException e) {
            // Failures are only logged; nothing reports them back to the screen.
            e.printStackTrace();
            Log.e("SMS_ERROR", "Failed to send to: " + to);
        }
    }


}

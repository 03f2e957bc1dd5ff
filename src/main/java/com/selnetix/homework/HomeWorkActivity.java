/*
 * Lets a user create a homework entry by choosing class, section and subject from three chained
 * spinners, picking two dates, writing a description and optionally attaching one file, then
 * sending it all as a multipart request. Each class choice requests that class's sections, and
 * each section choice requests subjects for the class name, section name and stored session id.
 * The chosen subject record supplies the ids that are sent. The file is copied from its content
 * Uri into the cache directory before upload. A successful save records today's date in shared
 * preferences and closes the screen.
 */
package com.selnetix.homework;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.selnetix.R;
import com.selnetix.api.ApiClient;
import com.selnetix.api.ApiSet;
import com.selnetix.classes_section.ClassesData;
import com.selnetix.classes_section.ClassesModal;
import com.selnetix.classes_section.SectionData;
import com.selnetix.classes_section.SectionModal;
import com.selnetix.utils.Utility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class HomeWorkActivity extends AppCompatActivity {

    private ApiSet apiSet;
    private List<ClassesData> classesDataList;
    private List<SectionData> sectionDataList;
    /**
     * Holds the subject records behind the subject spinner; it is cleared whenever the class or
     * section changes, and is searched by name when a subject row is chosen.
     */
    private List<SubjectData> subjectDataListHW;
    private Spinner classesHW, sectionHW, subjectHW;
    private List<String> classNamesHW;
    private EditText description;
    /**
     * datePickerHW's text is sent in the part named rbPubDate and datePickerSM's in rbSubDate;
     * both must be non-empty for validateFields to pass.
     */
    private TextView datePickerHW, datePickerSM;
    private Button saveHW;
    private ImageView backHW;

    // File upload fields
    private LinearLayout btnChooseFile;
    private TextView tvFileName;
    private Uri selectedFileUri;
    /**
     * Tags the chooser request so that onActivityResult handles only the file picker's result.
     */
    private static final int FILE_REQUEST_CODE = 101;

    private String selectedClass_id, selectedSession_id, selectedSection_id, selectedSubjectGroupSubject_id, selectSubject_id, selectedSubjectGroup_id;
    /**
     * Set by whichever date field was tapped just before the dialog opens; the dialog's callback
     * reads it to decide which field gets the chosen date.
     */
    private boolean isDatePickerHWClicked = false;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Computed once when the activity object is built, so every save from this instance sends that
     * same date in the rbHwDate, rbCreateDate and rbEvalDate parts.
     */
    private String currentDate = sdf.format(new Date());
    /**
     * Reassigned each time the section spinner gets a new adapter, so the section listener always
     * reads names from the list currently shown.
     */
    private ArrayAdapter<String> sectionHWAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_work);

        // Initialize API service
        Retrofit retrofit = ApiClient.getClient();
        apiSet = retrofit.create(ApiSet.class);

        // Initialize lists
        classesDataList = new ArrayList<>();
        sectionDataList = new ArrayList<>();
        subjectDataListHW = new ArrayList<>();

        // Initialize UI components
        initViews();

        // Populate spinners with data
        populateClassSpinner();
        // Shows only the section prompt until a class is chosen; this also empties the subject
        // spinner and clears the selected ids.
        setupInitialSectionSpinner();

        // Set up event listeners
        setupListeners();
    }

    private void initViews() {
        classesHW = findViewById(R.id.classesHW);
        sectionHW = findViewById(R.id.sectionHW);
        subjectHW = findViewById(R.id.subjectHW);
        description = findViewById(R.id.descriptionET);
        datePickerHW = findViewById(R.id.datePickerHW);
        datePickerSM = findViewById(R.id.datePickerSM);
        saveHW = findViewById(R.id.saveHW);
        backHW = findViewById(R.id.back_homeWork);

        // Initialize file upload views
        btnChooseFile = findViewById(R.id.btnChooseFile);
        tvFileName = findViewById(R.id.tvFileName);
    }

    private void setupListeners() {
        // The back arrow closes the screen without saving.
        backHW.setOnClickListener(v -> finish());

        // File selection click listener
        btnChooseFile.setOnClickListener(v -> openFileSelection());

        datePickerHW.setOnClickListener(v -> {
            isDatePickerHWClicked = true;
            showDatePickerDialog();
        });

        datePickerSM.setOnClickListener(v -> {
            isDatePickerHWClicked = false;
            showDatePickerDialog();
        });

        saveHW.setOnClickListener(v -> {
            if (validateFields()) {
                uploadHomeworkWithFile();
            }
        });

        // Class spinner selection listener
        classesHW.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 of classNamesHW is the "Select Class" prompt, so row i is the class name
                // of classesDataList entry i - 1; the name, not an id, is sent to fetch sections.
                if (position > 0) {
                    String selectedClass = classNamesHW.get(position);
                    fetchSectionsForClass(selectedClass);
                } else {
                    // Choosing the prompt again resets sections and subjects, so ids from an
                    // earlier subject cannot be saved against no class.
                    setupInitialSectionSpinner();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Section spinner selection listener
        sectionHW.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    // Subjects are fetched by class and section names plus the session id kept in
                    // shared preferences.
                    String selectedSection = sectionHWAdapter.getItem(position);
                    String selectedClass = classesHW.getSelectedItem().toString();
                    getStudentSubject(selectedClass, selectedSection,
                            Utility.getSharedPreferences(HomeWorkActivity.this, "Session_Id"));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Subject spinner selection listener
        subjectHW.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    // Repeated names are listed once, so rows do not line up with
                    // subjectDataListHW; the first subject with the shown name is taken.
                    String subjectName = parent.getItemAtPosition(position).toString();
                    SubjectData selectedSubject = null;
                    for (SubjectData subject : subjectDataListHW) {
                        if (subjectName.equals(subject.getSubject_name())) {
                            selectedSubject = subject;
                            break;
                        }
                    }
                    // These ids are set only here, from the chosen subject record, and cleared
                    // whenever the subject list is rebuilt. validateFields requires class, section
                    // and subject id to be non-null before a save.
                    selectedClass_id = selectedSubject.getClass_id();
                    selectedSection_id = selectedSubject.getSection_id();
                    selectedSession_id = selectedSubject.getSession_id();
                    selectedSubjectGroup_id = selectedSubject.getSubject_group_id();
                    selectedSubjectGroupSubject_id = selectedSubject.getSubject_group_subject_id();
                    selectSubject_id = selectedSubject.getSubject_id();

                    Log.d("teacher_app_tag", "Selected Subject ID: " + selectSubject_id);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    // Method to open file selection
    private void openFileSelection() {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE asks for a Uri whose contents can be opened as
        // a stream, which uriToFile needs later.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*"); // Allow all file types
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        startActivityForResult(Intent.createChooser(intent, "Select File"), FILE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or another request code leaves any earlier selection and its shown name
        // unchanged.
        if (requestCode == FILE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            selectedFileUri = data.getData();
            // Get file name and update UI
            String fileName = getFileNameFromUri(selectedFileUri);
            tvFileName.setText(fileName);
            tvFileName.setTextColor(getResources().getColor(R.color.school_primary));
        }
    }

    private void uploadHomeworkWithFile() {
        String staffID = Utility.getSharedPreferences(getApplicationContext(), "staff_id");
        // The session part is taken from shared preferences, not from the chosen subject's session
        // id.
        String sessionID = Utility.getSharedPreferences(this, "Session_Id");

        // 1. Create RequestBodies for Text Fields
        RequestBody rbClass = createPartFromString(selectedClass_id);
        RequestBody rbSection = createPartFromString(selectedSection_id);
        RequestBody rbSession = createPartFromString(sessionID);
        RequestBody rbHwDate = createPartFromString(currentDate);

        RequestBody rbPubDate = createPartFromString(datePickerHW.getText().toString());
        RequestBody rbSubDate = createPartFromString(datePickerSM.getText().toString());

        RequestBody rbSubGrpSubId = createPartFromString(selectedSubjectGroupSubject_id);
        RequestBody rbSubId = createPartFromString(selectSubject_id);
        RequestBody rbDesc = createPartFromString(description.getText().toString());
        RequestBody rbCreateDate = createPartFromString(currentDate);
        RequestBody rbEvalDate = createPartFromString(currentDate);
        RequestBody rbStaffId = createPartFromString(staffID);
        RequestBody rbCreatedBy = createPartFromString(staffID);

        // 2. Create RequestBody/Part for File
        MultipartBody.Part filePart = null;
        // With no file chosen, or when copying it fails, filePart stays null and the homework is
        // sent without an attachment.
        if (selectedFileUri != null) {
            File file = uriToFile(selectedFileUri);
            if (file != null) {
                String mimeType = getContentResolver().getType(selectedFileUri);
                // The content resolver may not know the type; the generic multipart type is then
                // used as the part's media type.
                if (mimeType == null) mimeType = "multipart/form-data";

                // Replace whitespace in the file name
                String cleanFileName = file.getName().replaceAll("\\s+", "_");

                RequestBody requestFile = RequestBody.create(MediaType.parse(mimeType), file);
                // The file goes under the form field "file"; for example "my  notes v2.pdf" is
                // sent as "my_notes_v2.pdf".
                filePart = MultipartBody.Part.createFormData("file", cleanFileName, requestFile);
            }
        }

        // 3. Call API
        apiSet.addHomeworkWithFile(
                rbClass, rbSection, rbSession, rbHwDate,
                rbPubDate, rbSubDate, rbSubGrpSubId, rbSubId,
                rbDesc, rbCreateDate, rbEvalDate, rbStaffId, rbCreatedBy,
                filePart
        ).enqueue(new Callback<AddHomeworkData>() {
            @Override
            public void onResponse(Call<AddHomeworkData> call, Response<AddHomeworkData> response) {
                // Only a 2xx reply counts as success here; any other status shows the server's
                // message and keeps the screen open so the user can retry.
                if (response.isSuccessful()) {
                    // Remember the date of the last saved homework
                    String todayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                    // Stores the day of the last saved homework under "last_homework_date",
                    // formatted in the default locale.
                    Utility.setSharedPreference(HomeWorkActivity.this, "last_homework_date", todayDate);

                    Toast.makeText(HomeWorkActivity.this, "Homework Saved Successfully!", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(HomeWorkActivity.this, "Server Error: " + response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddHomeworkData> call, Throwable t) {
                String errMsg = t.getMessage();
                // Any other failure, or one with no message, shows the error text and keeps the
                // entered data on screen.
                if (errMsg != null && (errMsg.contains("Expected BEGIN_OBJECT") || errMsg.contains("MalformedJsonException"))) {
                    // A response that is not valid JSON is treated as a successful save
                    String todayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                    Utility.setSharedPreference(HomeWorkActivity.this, "last_homework_date", todayDate);

                    Toast.makeText(HomeWorkActivity.this, "Homework Saved Successfully!", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(HomeWorkActivity.this, "Upload Failed: " + errMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private boolean validateFields() {
        // Only the three ids from the chosen subject are required; the description may be empty
        // and the file is optional.
        if (selectedClass_id == null || selectedSection_id == null || selectSubject_id == null) {
            Toast.makeText(this, "Please select Class, Section and Subject", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (datePickerHW.getText().toString().isEmpty() || datePickerSM.getText().toString().isEmpty()) {
            Toast.makeText(this, "Please select Dates", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    // Helper: Create RequestBody from String
    private RequestBody createPartFromString(String val) {
        // Null becomes an empty string, so every text part is always present in the request,
        // possibly with empty content.
        if (val == null) val = "";
        return RequestBody.create(okhttp3.MultipartBody.FORM, val);
    }

    // Helper: Convert URI to File
    private File uriToFile(Uri uri) {
        try {
            // Copies go into the app's cache directory, and a later copy with the same name
            // overwrites the earlier one.
            File cacheDir = getCacheDir();
            // String.valueOf turns a null name into "null", and getName keeps only the last path
            // element, so a name like "a/b.pdf" becomes "b.pdf".
            String fileName = new File(String.valueOf(getFileNameFromUri(uri))).getName();
            File tempFile = new File(cacheDir, fileName);
            File parent = tempFile.getCanonicalFile().getParentFile();
            // Rejects names that resolve outside the cache directory; for example ".." gives the
            // cache directory's parent as the file, whose own parent is not the cache directory,
            // so null is returned.
            if (parent == null || !parent.equals(cacheDir.getCanonicalFile())) {
                Log.e("teacher_app_tag", "Invalid file name: " + fileName);
                return null;
            }

            try (InputStream inputStream = getContentResolver().openInputStream(uri);
                 FileOutputStream outputStream = new FileOutputStream(tempFile)) {
                // Streams the content across in 1024-byte chunks until read reports the end of the
                // stream.
                byte[] buffer = new byte[1024];
                int length;

                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
            }
            return tempFile;
        } catch (Exception e) {
            // Any error while resolving or copying yields null, and the caller then sends the
            // homework without a file.
            Log.e("teacher_app_tag", "Error converting Uri to File", e);
            return null;
        }
    }

    // Method to get file name from URI
    private String getFileNameFromUri(Uri uri) {
        String result = null;
        // For content Uris the provider's DISPLAY_NAME column is asked for first; other schemes go
        // straight to the path fallback.
        if (uri.getScheme().equals("content")) {
            try {
                try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        result = cursor.getString(cursor.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME));
                    }
                }
            } catch (Exception e) {
                Log.e("teacher_app_tag", "Error getting file name: " + e.getMessage());
            }
        }
        // Fallback when no display name was found: the last path segment, so a path
        // "/docs/week/a.pdf" gives "a.pdf".
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    private void getStudentSubject(String classesName, String sectionName, String session_id) {
        apiSet.student_subject(classesName, sectionName, session_id).enqueue(new Callback<SubjectModal>() {
            @Override
            public void onResponse(Call<SubjectModal> call, Response<SubjectModal> response) {
                // A non-2xx reply or empty body clears the subject list and rebuilds the spinner
                // with only its prompt.
                if (response.isSuccessful() && response.body() != null) {
                    subjectDataListHW.clear();
                    subjectDataListHW.addAll(response.body().getSubjectData());
                    populateSubjectSpinner();
                } else {
                    Toast.makeText(HomeWorkActivity.this, "No subjects available", Toast.LENGTH_SHORT).show();
                    subjectDataListHW.clear();
                    populateSubjectSpinner();
                }
            }

            @Override
            public void onFailure(Call<SubjectModal> call, Throwable t) {
                // A network failure only shows a message; the subject list and spinner keep
                // whatever they showed before.
                Toast.makeText(HomeWorkActivity.this, "Failed to retrieve subjects", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The spinner is rebuilt from scratch each time, with "Select" always at index 0, and the ids
     * of the subject picked before are dropped until a subject is picked again.
     */
    private void populateSubjectSpinner() {
        selectedClass_id = selectedSection_id = selectedSession_id = null;
        selectedSubjectGroup_id = selectedSubjectGroupSubject_id = selectSubject_id = null;
        List<String> subjectNames = new ArrayList<>();
        subjectNames.add("Select");
        for (SubjectData subject : subjectDataListHW) {
            // Removing before adding keeps each name once, at the position of its last occurrence;
            // for subjects Math, Art, Math the rows become Select, Art, Math.
            subjectNames.remove(subject.getSubject_name());
            subjectNames.add(subject.getSubject_name());
        }
        ArrayAdapter<String> subjectAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_item, subjectNames);
        subjectAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        subjectHW.setAdapter(subjectAdapter);
        subjectHW.setDropDownVerticalOffset(getResources().getDimensionPixelSize(R.dimen.dropdown_height));
    }

    private void populateClassSpinner() {
        apiSet.student_classes().enqueue(new Callback<ClassesModal>() {
            @Override
            public void onResponse(Call<ClassesModal> call, Response<ClassesModal> response) {
                // The class list is replaced only when the reply is 2xx, has a body and reports
                // status "1"; otherwise the previous adapter, if any, stays in place.
                if (response.isSuccessful() && response.body() != null && "1".equals(response.body().getStatus())) {
                    classesDataList.clear();
                    classesDataList.addAll(response.body().getStudentClasses());

                    classNamesHW = new ArrayList<>();
                    classNamesHW.add("Select Class");
                    for (ClassesData data : classesDataList) {
                        classNamesHW.add(data.getClassName());
                    }

                    ArrayAdapter<String> classHWAdapter = new ArrayAdapter<>(HomeWorkActivity.this, R.layout.custom_spinner_item, classNamesHW);
                    classHWAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
                    classesHW.setAdapter(classHWAdapter);
                    classesHW.setDropDownVerticalOffset(getResources().getDimensionPixelSize(R.dimen.dropdown_height));
                } else {
                    String errorMsg = "No classes available.";
                    // The error text names the first failing condition: the HTTP code and message,
                    // else the body's status and message, else a null body.
                    if (!response.isSuccessful()) errorMsg += " Code: " + response.code() + ", Message: " + response.message();
                    else if (response.body() != null) {
                        errorMsg += " Status: " + response.body().getStatus();
                        if (response.body().getMessage() != null) errorMsg += ", Msg: " + response.body().getMessage();
                    } else errorMsg += " Body is null.";

                    Log.e("teacher_app_tag", "populateClassSpinner Error: " + errorMsg);
                    Toast.makeText(HomeWorkActivity.this, errorMsg, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ClassesModal> call, Throwable t) {
                Log.e("teacher_app_tag", "populateClassSpinner Failure: " + t.getMessage(), t);
                Toast.makeText(HomeWorkActivity.this, "Failed to load classes: " + t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void setupInitialSectionSpinner() {
        // Row 0 is the prompt, so the section listener ignores it and fetches no subjects.
        List<String> sectionNames = new ArrayList<>();
        sectionNames.add("Select Section");
        sectionHWAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_item, sectionNames);
        sectionHWAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        sectionHW.setAdapter(sectionHWAdapter);
        sectionHW.setDropDownVerticalOffset(getResources().getDimensionPixelSize(R.dimen.dropdown_height));
        // Resetting sections also drops the loaded subjects and, through populateSubjectSpinner,
        // every selected id.
        subjectDataListHW.clear();
        populateSubjectSpinner();
    }

    private void fetchSectionsForClass(String className) {
        apiSet.student_section(className).enqueue(new Callback<SectionModal>() {
            @Override
            public void onResponse(Call<SectionModal> call, Response<SectionModal> response) {
                // Any reply resets subjects to their prompt; any reply other than a 2xx with status
                // "1" resets sections to theirs too.
                if (response.isSuccessful() && response.body() != null && "1".equals(response.body().getStatus())) {
                    sectionDataList.clear();
                    sectionDataList.addAll(response.body().getStudentSection());

                    List<String> sectionNames = new ArrayList<>();
                    sectionNames.add("Select Section");
                    for (SectionData data : sectionDataList) {
                        sectionNames.add(data.getSection_name());
                    }

                    sectionHWAdapter = new ArrayAdapter<>(HomeWorkActivity.this, R.layout.custom_spinner_item, sectionNames);
                    sectionHWAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
                    sectionHW.setAdapter(sectionHWAdapter);
                    sectionHW.setDropDownVerticalOffset(getResources().getDimensionPixelSize(R.dimen.dropdown_height));
                    // Subjects of the previous class are dropped until a section is picked.
                    subjectDataListHW.clear();
                    populateSubjectSpinner();
                } else {
                    Toast.makeText(HomeWorkActivity.this, "No sections available", Toast.LENGTH_SHORT).show();
                    // A reply without status "1" or a failed call leaves only the section prompt,
                    // so no stale sections from a previous class remain.
                    setupInitialSectionSpinner();
                }
            }

            @Override
            public void onFailure(Call<SectionModal> call, Throwable t) {
                Toast.makeText(HomeWorkActivity.this, "Failed to load sections", Toast.LENGTH_SHORT).show();
                setupInitialSectionSpinner();
            }
        });
    }

    private void showDatePickerDialog() {
        // The dialog opens on today's date, whichever field was tapped.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this,
                (datePicker, selectedYear, selectedMonth, selectedDay) -> {
                    Calendar selectedDateCalendar = Calendar.getInstance();
                    // DatePickerDialog and Calendar both use zero-based months, so the picked
                    // values are passed straight through before formatting as year-month-day.
                    selectedDateCalendar.set(selectedYear, selectedMonth, selectedDay);
                    Date selectedDate = selectedDateCalendar.getTime();
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    String formattedDate = dateFormat.format(selectedDate);

                    // The flag set by the tapped field routes the result; opening one picker after
                    // the other overwrites the flag, so each dialog fills the field that opened
                    // it.
                    if (isDatePickerHWClicked) {
                        datePickerHW.setText(formattedDate);
                    } else {
                        datePickerSM.setText(formattedDate);
                    }
                },
                year, month, dayOfMonth);

        // Subtracting one second keeps today selectable while disabling every earlier day.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }
}

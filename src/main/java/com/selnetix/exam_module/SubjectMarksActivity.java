/*
 * Lets the user pick a class and section, load the students of one batch exam and subject, enter
 * each student's marks or mark them absent, and send the marks to the server. onCreate reads the
 * exam ids from the intent and loads the classes. Picking a class loads its sections. The search
 * button fetches the students, sorts them by roll number and hands the shared list to
 * SubjectMarksAdapter, which edits its entries in place. The adapter reports through
 * onMarksEnteredChanged whether the save button may be enabled, and saving checks the same list
 * and sends one request per student. Every server call is an asynchronous Retrofit callback.
 */
package com.selnetix.exam_module;

import static android.content.ContentValues.TAG;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnetix.R;
import com.selnetix.api.ApiClient;
import com.selnetix.api.ApiSet;
import com.selnetix.classes_section.ClassesData;
import com.selnetix.classes_section.ClassesModal;
import com.selnetix.classes_section.SectionData;
import com.selnetix.classes_section.SectionModal;
import com.selnetix.interfaces.AttendanceMarkClickInterface;
import com.selnetix.utils.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SubjectMarksActivity extends AppCompatActivity implements AttendanceMarkClickInterface,
        SubjectMarksAdapter.MarksEnteredListener {
    Spinner classesSm, sectionSm;
    Button searchSM;
    RecyclerView subjectMarkRv;
    FloatingActionButton saveAttendanceMark;
    /**
     * Set by the class spinner and sent with the student search; still null if the search is
     * pressed before a class is chosen.
     */
    private String selectedClassName;
    /**
     * Filled once by getClassesName; entry i is shown at spinner position i + 1, because position
     * 0 holds "Select".
     */
    List<ClassesData> classesDataList;
    List<SectionData> sectionDataList;
    /**
     * The same list object is handed to the adapter, whose watchers write marks and attendance
     * into its entries; saveList then reads those entries back.
     */
    List<ExamGroupClassBatchExamStudentData> examGroupClassBatchExamStudentDataList;
    private String selectedSectionName;
    private ApiSet apiSet;
    private ArrayAdapter<String> classAdapter;
    /**
     * Read from the intent extras in onCreate; maxMarks becomes the upper bound of the adapter's
     * input filter.
     */
    private String batchExamId, examSubjectId, maxMarks;
    SubjectMarksAdapter marksAdapter;
    private String sessionId;
    ImageView backMarks;
    /**
     * Last value reported by the adapter; saveList works out its own local flag rather than
     * reading this one.
     */
    private boolean allMarksEntered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_marks);


        Retrofit retrofit = ApiClient.getClient();
        apiSet = retrofit.create(ApiSet.class);

        // The lists exist before any request is sent, since getClassesName's callback adds to
        // classesDataList.
        classesDataList = new ArrayList<>();
        sectionDataList = new ArrayList<>();
        examGroupClassBatchExamStudentDataList = new ArrayList<>();

        classesSm = findViewById(R.id.spinnerClassSM);
        sectionSm = findViewById(R.id.spinnerSectionSM);
        searchSM = findViewById(R.id.searchButtonSM);
        subjectMarkRv = findViewById(R.id.subjectMarksRV);
        saveAttendanceMark = findViewById(R.id.saveAttendanceMarkFB);
        backMarks = findViewById(R.id.back_marks);

        subjectMarkRv.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        subjectMarkRv.setHasFixedSize(true);


        // requireNonNull throws only when the intent carries no extras at all; a missing key just
        // leaves the field null.
        batchExamId = Objects.requireNonNull(getIntent().getExtras()).getString("ExamGroupBatchExamId");
        examSubjectId = Objects.requireNonNull(getIntent().getExtras()).getString("ExamSubjectId");
        maxMarks = Objects.requireNonNull(getIntent().getExtras()).getString("MaxMarks");

        sessionId = Utility.getSharedPreferences(this, "Session_Id");

        backMarks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Spinner listeners are attached after the request is queued; the spinner's initial
        // selection of position 0 is ignored by the listeners' guard.
        getClassesName();
        Listener();

        // The save button stays disabled until the adapter reports that every "present" student
        // has marks.
        saveAttendanceMark.setEnabled(false);

    }


    private void Listener() {
        classesSm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) { // 'Select' is at position 0
                    // Shifts the spinner position back to a list index, e.g. position 3 reads
                    // classesDataList.get(2).
                    ClassesData selectClass = classesDataList.get(position - 1);
                    selectedClassName = selectClass.getClassName();
                    // A section picked for the previous class no longer applies.
                    selectedSectionName = null;
                    Log.d("teacher_app_tag","onItemSelected: "+selectedClassName);
                    // This text was built from the same list entry in populateClassSpinner, so it
                    // matches selectedClassName.
                    String selectedClass = classAdapter.getItem(position);
                    Log.d("teacher_app_tag","onItemSelected: "+selectedClass);
                    // The section spinner is refilled only when this asynchronous request answers.
                    getSectionName(selectedClass);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sectionSm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) { // 'Select' is at position 0
                    // Same one-position shift as the class spinner, because of the "Select" entry.
                    SectionData selectSection = sectionDataList.get(position - 1);
                    selectedSectionName = selectSection.getSection_name();
                    Log.d("teacher_app_tag","onItemSelected: "+selectedSectionName);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Searches with whatever class and section are currently held, which may be null.
        searchSM.setOnClickListener(v -> {
            examStudent();
        });

        saveAttendanceMark.setOnClickListener(v -> {
            saveList();
        });


    }

    /**
     * Checks that every student not marked absent has non-blank marks, and stops at the first
     * failure with nothing sent. Otherwise it fills in missing attendance and sends every student.
     * For example, rows (null, "45"), ("absent", "") and ("present", " ") fail on the third row;
     * without that row the first two pass and both are sent.
     */
    private void saveList() {
        boolean allMarksEntered = true;

        // Check if all students have marks entered if present
        for (ExamGroupClassBatchExamStudentData data : examGroupClassBatchExamStudentDataList) {
            // Check if attendance is not absent (null counts as present) and marks are empty;
            // absent students need no marks
            if (!("absent".equalsIgnoreCase(data.getAttendance())) && (data.getMarks() == null || data.getMarks().trim().isEmpty())) {
                allMarksEntered = false;
                break;
            }
            // Check if student is present but marks are not entered
            if ("present".equals(data.getAttendance())) {
                if (data.getMarks() == null || data.getMarks().trim().isEmpty()) {
                    allMarksEntered = false;
                    break;
                }
            }
        }

        if (!allMarksEntered) {
            Toast.makeText(this, "Please fill in all marks.", Toast.LENGTH_SHORT).show();
            return;
        }

        Toast.makeText(this, "Marks saved successfully", Toast.LENGTH_SHORT).show();
        for (ExamGroupClassBatchExamStudentData batchExamStudentData : examGroupClassBatchExamStudentDataList) {

            // The checks above treated a null attendance as present. Writing "present" makes that
            // explicit in the request and in the adapter's own check, which counts only "present"
            // rows.
            if (batchExamStudentData.getAttendance() == null) {
                batchExamStudentData.setAttendance("present");
            }

            // Ensure the RecyclerView adapter is updated
            if (marksAdapter != null) {
                // Rebinds the rows so they show the attendance written above.
                marksAdapter.notifyDataSetChanged();
            }

            // add students marks
            String  studentid = batchExamStudentData.getExamGroupClassBatchExamStudentId();
            // Requests are queued in list order, which is roll-number order, but their replies are
            // not awaited and may arrive in any order.
            addStudentMarks(studentid, examSubjectId, batchExamStudentData.getAttendance(), batchExamStudentData.getMarks());
        }
    }


    /**
     * Fetches the students for the current exam, subject, session, class and section, then
     * rebuilds the list and the adapter.
     */
    private void examStudent() {
        Log.e("teacher_app_tag", "student exam group data: " + "batchExamId " + batchExamId
                + "examsubjectId " + examSubjectId
                + "sessionId " + sessionId
                + "class name " + selectedClassName
                + "section name " + selectedSectionName);

        apiSet.examGroupBatchExamStudent(batchExamId, examSubjectId, sessionId, selectedClassName, selectedSectionName)
                .enqueue(new Callback<ExamGroupClassBatchExamStudentModel>() {
            @Override
            public void onResponse(Call<ExamGroupClassBatchExamStudentModel> call, Response<ExamGroupClassBatchExamStudentModel> response) {
                // Covers any non-2xx reply or an empty body; both end in the toast below.
                if (response.isSuccessful() && response.body() != null) {
                    // Get the list from the response
                    List<ExamGroupClassBatchExamStudentData> tempList = response.body().getExamGroupClassBatchExamStudentData();

                    // Check if the list is empty
                    if (tempList != null && !tempList.isEmpty()) {
                        // Sort the tempList by RollNo numerically
                        Collections.sort(tempList, new Comparator<ExamGroupClassBatchExamStudentData>() {
                            @Override
                            public int compare(ExamGroupClassBatchExamStudentData o1, ExamGroupClassBatchExamStudentData o2) {
                                String RollNo1 = o1.getRollNo();
                                String RollNo2 = o2.getRollNo();

                                // Handle null or empty roll numbers first: they go to the beginning
                                // and are equal among themselves
                                boolean blank1 = RollNo1 == null || RollNo1.trim().isEmpty();
                                boolean blank2 = RollNo2 == null || RollNo2.trim().isEmpty();
                                if (blank1 || blank2) {
                                    // Blank rows come first: when only o1 is blank this is
                                    // Boolean.compare(false, true), which is negative; two blanks
                                    // compare as 0.
                                    return Boolean.compare(!blank1, !blank2);
                                }

                                // Roll numbers are compared as numbers, so "10" sorts after "9",
                                // where string order would put it first. Roll numbers that cannot
                                // be parsed come after all numbers and are equal among themselves.
                                int intRollNo1, intRollNo2;
                                try {
                                    intRollNo1 = Integer.parseInt(RollNo1);
                                } catch (NumberFormatException e) {
                                    // Text that will not parse, including " 5" with a space, sorts
                                    // as the largest int and so ties with a roll number of exactly
                                    // 2147483647.
                                    intRollNo1 = Integer.MAX_VALUE;
                                }
                                try {
                                    intRollNo2 = Integer.parseInt(RollNo2);
                                } catch (NumberFormatException e) {
                                    intRollNo2 = Integer.MAX_VALUE;
                                }
                                return Integer.compare(intRollNo1, intRollNo2);
                            }
                        });

                        // Clear the old list and add the new sorted data
                        examGroupClassBatchExamStudentDataList.clear();
                        examGroupClassBatchExamStudentDataList.addAll(tempList);

                        // Set up the adapter with the sorted data
                        marksAdapter = new SubjectMarksAdapter(
                                examGroupClassBatchExamStudentDataList,
                                SubjectMarksActivity.this,
                                examSubjectId,
                                maxMarks,
                                SubjectMarksActivity.this,
                                SubjectMarksActivity.this,
                                subjectMarkRv
                        );
                        subjectMarkRv.setAdapter(marksAdapter);
                    } else {
                        // An empty or null list leaves the previous students and adapter on
                        // screen.
                        Toast.makeText(SubjectMarksActivity.this, "No Student Found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SubjectMarksActivity.this, "Exam Group List error failed..", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ExamGroupClassBatchExamStudentModel> call, Throwable throwable) {
                Toast.makeText(SubjectMarksActivity.this, "Failed to load students", Toast.LENGTH_SHORT).show();
            }
        });
    }



    // add student marks
    private void addStudentMarks(String studentId, String subjectId, String attendance, String marks) {

        // One request per student. The reply body is read, but nothing on screen depends on it; a
        // failed request is reported, since success was announced before sending.
        apiSet.addStudentMarks(studentId, subjectId, attendance, marks).enqueue(new Callback<AddStudentMarksData>() {
            @Override
            public void onResponse(Call<AddStudentMarksData> call, Response<AddStudentMarksData> response) {
                if (response.isSuccessful()) {
                    AddStudentMarksData attendanceMarksData = response.body();
                   // A successful reply with no body ends here without any message.
                   if (attendanceMarksData == null) {
                       return;
                   }
                   attendanceMarksData.getStatus();
                   attendanceMarksData.getMessage();
                } else {
                   // An error status is only logged, while a network failure below shows a toast
                   // for each student that fails.
                   Log.e(TAG, "Unsuccessful response: " + response.message());
                }
            }

            @Override
            public void onFailure(Call<AddStudentMarksData> call, Throwable throwable) {
                Toast.makeText(SubjectMarksActivity.this, "Failed to save marks: " + throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Appends to classesDataList without clearing it, which relies on this running once, from
     * onCreate.
     */
    private void getClassesName() {
        apiSet.student_classes().enqueue(new Callback<ClassesModal>() {
            @Override
            public void onResponse(Call<ClassesModal> call, Response<ClassesModal> response) {
                if (response.isSuccessful() && response.body() != null) {
                    classesDataList.addAll(response.body().getStudentClasses());
                    populateClassSpinner();
                } else {
                    // Shown for an error status or an empty body alike.
                    Toast.makeText(SubjectMarksActivity.this, "Failed to retrieve class-section data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ClassesModal> call, Throwable t) {
                Toast.makeText(SubjectMarksActivity.this, "Failed to retrieve class-section data", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds "Select" followed by the class names, so each entry keeps its list index plus one.
     */
    private void populateClassSpinner() {
        List<String> classNames = new ArrayList<>();
        classNames.add("Select");
        for (ClassesData data : classesDataList) {
            classNames.add(data.getClassName());
        }

        // Kept in a field because the class listener reads the selected text from it.
        classAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, classNames);
        classAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        classesSm.setAdapter(classAdapter);

        // Set dropdown vertical offset
        classesSm.setDropDownVerticalOffset(getResources().getDimensionPixelSize(R.dimen.dropdown_height));
    }

    /**
     * Loads the sections of the given class into sectionDataList and refreshes the section
     * spinner, on success and on failure alike.
     */
    private void getSectionName(String className) {

        apiSet.student_section(className).enqueue(new Callback<SectionModal>() {
            @Override
            public void onResponse(Call<SectionModal> call, Response<SectionModal> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Clearing first keeps the previous class's sections from staying in the list.
                    sectionDataList.clear();
                    sectionDataList.addAll(response.body().getStudentSection());
                    populateSectionSpinner();
                } else {
                    // On an error reply the previous class's sections are dropped.
                    sectionDataList.clear();
                    populateSectionSpinner();
                    Toast.makeText(SubjectMarksActivity.this, "Failed to retrieve section data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SectionModal> call, Throwable t) {
                // A network failure also empties the spinner to just "Select", so no section of
                // another class remains selectable.
                sectionDataList.clear();
                populateSectionSpinner();
                Toast.makeText(SubjectMarksActivity.this, "Failed to retrieve section data", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uses the same "Select" first entry as the class spinner, which the section listener's index
     * shift depends on.
     */
    private void populateSectionSpinner() {
        List<String> sectionNames = new ArrayList<>();
        sectionNames.add("Select");
        for (SectionData section : sectionDataList) {
            sectionNames.add(section.getSection_name());
        }
        ArrayAdapter<String> sectionAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, sectionNames);
        sectionAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        sectionSm.setAdapter(sectionAdapter);

        // Set dropdown vertical offset
        sectionSm.setDropDownVerticalOffset(getResources().getDimensionPixelSize(R.dimen.dropdown_height));
    }

    @Override
    public void attendanceChanged(ExamGroupClassBatchExamStudentData batchExamStudentData) {
        // Attendance updates are applied in the adapter's listener
    }


    /**
     * Called by the adapter after every mark edit or absence change, with the result of scanning
     * the whole list.
     */
    @Override
    public void onMarksEnteredChanged(boolean allMarksEntered) {
        this.allMarksEntered = allMarksEntered;
        saveAttendanceMark.setEnabled(allMarksEntered);  // Enable FAB only if all marks are entered
    }
}

/*
 * Lets a user fill in a content upload form and send it as one multipart request. The form holds a
 * title, a content type, upload and publish dates, a note, a target class and section (or a public
 * flag), and a picked file. On create, the content-type spinner is filled locally and the class
 * list is fetched from the server. Choosing a class fetches its sections, and each spinner
 * listener keeps the chosen type or id in a field. The file picker stores the chosen Uri and name;
 * saving copies that file into the cache directory on a single background thread and then queues
 * the request. Once validation passes, the loading overlay and disabled save button are restored
 * by resetUploadState on every outcome.
 */
package com.selnetix.uploadContent;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class UploadContentActivity extends AppCompatActivity {

    /**
     * Tells the shared date-picker callback which TextView to fill: true for the upload date,
     * false for the publish date. Each date field's click listener sets it just before the dialog
     * opens.
     */
    private boolean isDatePickerUcClicked = false;

    /**
     * One worker thread, so submitted tasks run one after another in order; only
     * startUploadProcess submits work here.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();
    private SimpleDateFormat sdf;
    ImageView backUpload;
    TextView datePickerUd, datePickerPd;
    Spinner contentUc, classesUc, sectionUc;
    private ArrayAdapter<String> contentAdapter;
    private ArrayAdapter<String> classAdapter;
    EditText titleUc, noteUc;
    Button saveContent;
    List<ContentTypeData> contentTypeDataList;
    /**
     * These lists hold the server records behind the class and section spinners. Index i in a list
     * matches spinner position i + 1, because position 0 is the "Select" placeholder.
     */
    List<ClassesData> classesDataList;
    List<SectionData>sectionDataList;
    /**
     * Lower-case, underscore-joined form of the chosen label, e.g. "Study Material" becomes
     * "study_material"; null while "Select" is shown.
     */
    private String selectedContentType;
    private String selectedClassId;
    private String selectedSectionId;
    /**
     * Read once in onCreate from the "Session_Id" preference and sent as the session part of every
     * upload.
     */
    private String sessionId;

    TextView tvFileName;
    LinearLayout btnChooseFile;

    /**
     * Set only by onActivityResult after a successful pick; startUploadProcess refuses to continue
     * while it is null.
     */
    private Uri selectedFileUri;
    private String selectedFileName;
    /**
     * Passed to startActivityForResult and checked in onActivityResult, so only the picker's
     * result is handled there.
     */
    public static final int FILE_REQUEST_CODE = 102;

    RelativeLayout loadingOverlayUC;
    ProgressBar progressBarUC;


    private ApiSet apiSet;

    /**
     * When checked, the class/section container is hidden, validation skips the class and section,
     * and "0" is sent for both ids.
     */
    CheckBox cbUploadForAll;
    LinearLayout classSectionContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_content);

        // apiSet must exist before getClassesName runs below, since that method queues its request
        // through it.
        Retrofit retrofit = ApiClient.getClient();
        apiSet = retrofit.create(ApiSet.class);
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        contentTypeDataList = new ArrayList<>();
        classesDataList = new ArrayList<>();
        sectionDataList = new ArrayList<>();

        datePickerUd = findViewById(R.id.datePickerUD);
        datePickerPd = findViewById(R.id.datePickerPD);
        contentUc = findViewById(R.id.contentUC);
        classesUc = findViewById(R.id.classesUC);
        sectionUc = findViewById(R.id.sectionUC);
        titleUc = findViewById(R.id.titleUC);
        noteUc = findViewById(R.id.descriptionETUC);
        saveContent = findViewById(R.id.saveUC);
        backUpload = findViewById(R.id.back_upload);

        tvFileName = findViewById(R.id.tvFileName);
        btnChooseFile = findViewById(R.id.btnChooseFile);

        loadingOverlayUC = findViewById(R.id.loadingOverlayUC);
        progressBarUC = findViewById(R.id.progressBarUC);

        cbUploadForAll = findViewById(R.id.cbUploadForAll);
        classSectionContainer = findViewById(R.id.classSectionContainer);


        backUpload.setOnClickListener(view -> finish());

        populateContentSpinner();
        // Relies on classesDataList already being created above; the callback appends to it.
        getClassesName();

        // Read once; a later change to the stored session is not seen by this screen.
        sessionId = Utility.getSharedPreferences(this, "Session_Id");
        Log.d("teacher_app_tag"," session id test outside button : "+sessionId);

        btnChooseFile.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(Intent.createChooser(intent, "Select File"), FILE_REQUEST_CODE);
        });

        cbUploadForAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Hide class and section spinners when uploading for all
            classSectionContainer.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        });

        contentUc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (position > 0) { // Skip "Select"
                    String selectedType = adapterView.getItemAtPosition(position).toString();
                    // Spaces become underscores after lower-casing, so "Other Download" is sent as
                    // "other_download".
                    selectedContentType = selectedType.toLowerCase().replace(" ", "_");
                } else {
                    selectedContentType = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                selectedContentType = null;
            }
        });

        classesUc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (position > 0) {
                    // position - 1 maps the spinner row to the list index, e.g. position 1 gives
                    // the first class.
                    ClassesData selectClass=classesDataList.get(position-1);
                    selectedClassId = selectClass.getId();
                    // The section request is keyed by the class's display name from the adapter,
                    // not by its id.
                    String selectedClass = classAdapter.getItem(position);
                    getSectionName(selectedClass); // fetch section for selected class

                } else {
                    // Going back to "Select" also drops the section choice and empties the section
                    // spinner, so a section from an earlier class cannot be sent.
                    selectedClassId = null;
                    selectedSectionId = null;
                    sectionDataList.clear();
                    populateSectionSpinner(); // clear sections
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Only the class id is cleared here; the section id and list stay as they were.
                selectedClassId = null;
            }
        });

        sectionUc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (position > 0) {
                    // Same position - 1 mapping as the class spinner, into the list filled by
                    // getSectionName.
                    SectionData selectSection = sectionDataList.get(position - 1);
                    selectedSectionId = selectSection.getId();
                }else {
                    selectedSectionId = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                selectedSectionId = null;
            }
        });


        datePickerUd.setOnClickListener(view -> {
            // The flag must be set before the dialog opens, because the date callback reads it
            // when a date is chosen.
            isDatePickerUcClicked = true;
                showDatePickerDialog();
        });

        datePickerPd.setOnClickListener(view -> {
            isDatePickerUcClicked = false;
            showDatePickerDialog();
        });

        saveContent.setOnClickListener(view -> {
            startUploadProcess();
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A file already being prepared is still sent; the worker thread ends after it.
        executorService.shutdown();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick fails this check, so any earlier selection and its label stay in place.
        if (requestCode == FILE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            selectedFileUri = data.getData();
            if (selectedFileUri != null) {
                selectedFileName = getFileNameFromUri(selectedFileUri);
                tvFileName.setText(selectedFileName);
                // Change text color to indicate selection
                tvFileName.setTextColor(getResources().getColor(R.color.school_primary));
            }
        }
    }

    /**
     * Collapses each run of whitespace into one underscore, e.g. "my  report v2.pdf" becomes
     * "my_report_v2.pdf"; null is returned as null.
     */
    public static String replaceWhitespaceWithUnderscore(String input) {
        if (input == null) return null;
        return input.replaceAll("\\s+", "_");
    }

    private void startUploadProcess() {
        // 1. Gather Data from UI
        String title = titleUc.getText().toString();
        // Validation below rejects either date if it is empty or still reads "Select Date".
        String uploadDate = datePickerUd.getText().toString();
        String publishDate = datePickerPd.getText().toString();
        String note = noteUc.getText().toString();
        // If the "staff_id" preference is absent, createPartFromString sends an empty string in
        // its place.
        String createdBy = Utility.getSharedPreferences(getApplicationContext(), "staff_id");

        boolean isForAll = cbUploadForAll.isChecked();
        // The public flag is sent as the text "Yes" or "No", not as a boolean.
        String isPublicValue = isForAll ? "Yes" : "No";

        // 2. Validation
        // Check if selection is valid (either "Public" is checked OR a class/section is selected)
        if (title.isEmpty() || selectedContentType == null || (!isForAll && (selectedClassId == null || selectedSectionId == null))
                || uploadDate.isEmpty() || uploadDate.equals("Select Date")
                || publishDate.isEmpty() || publishDate.equals("Select Date")
                || selectedFileUri == null) {

            Toast.makeText(this, "Please fill in all details and select a file", Toast.LENGTH_SHORT).show();
            return;
        }

        // 3. Prepare IDs (Send "0" if Public, otherwise send selected IDs)
        String finalClassId = isForAll ? "0" : selectedClassId;
        String finalSectionId = isForAll ? "0" : selectedSectionId;

        // 4. Lock UI (Show Loading)
        saveContent.setEnabled(false);
        // The overlay is checked for null here and in resetUploadState; the save button is not.
        if(loadingOverlayUC != null) loadingOverlayUC.setVisibility(View.VISIBLE);

        // 5. Execute File Processing in Background (to prevent UI freeze)
        executorService.execute(() -> {
            try {
                // A. Convert Uri to File
                File file = uriToFile(selectedFileUri);

                if (file == null) {
                    // This code runs on the worker thread, so the Toast and view changes are
                    // posted to the UI thread.
                    runOnUiThread(() -> {
                        Toast.makeText(this, "Error processing file.", Toast.LENGTH_SHORT).show();
                        resetUploadState();
                    });
                    return;
                }

                // B. Prepare MediaType
                String mimeType = getContentResolver().getType(selectedFileUri);
                if (mimeType == null) {
                    // A provider that reports no type gets the generic binary type, so
                    // MediaType.parse still gets a valid string.
                    mimeType = "application/octet-stream";
                }

                // Only the name sent in the multipart part is underscored; the cache copy keeps
                // the original name.
                String newFileName = replaceWhitespaceWithUnderscore(selectedFileName);

                RequestBody titleBody = createPartFromString(title);
                RequestBody typeBody = createPartFromString(selectedContentType);
                RequestBody classBody = createPartFromString(finalClassId);
                RequestBody sectionBody = createPartFromString(finalSectionId);
                RequestBody isPublicBody = createPartFromString(isPublicValue);
                RequestBody createdByBody = createPartFromString(createdBy);
                RequestBody noteBody = createPartFromString(note);
                RequestBody uDateBody = createPartFromString(uploadDate);
                RequestBody pDateBody = createPartFromString(publishDate);
                RequestBody sessionBody = createPartFromString(sessionId);



                // The body reads the cache copy made above, not the picked Uri.
                RequestBody requestFile = RequestBody.create(MediaType.parse(mimeType), file);
                // The server receives the file under the form field "file", with the underscored
                // name as its filename.
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", newFileName, requestFile);

                // enqueue returns at once, so the worker task ends here. Retrofit on Android then
                // calls these callbacks on the main thread, which is why they touch views
                // directly.
                apiSet.uploadContentWithFile(
                        titleBody,
                        typeBody,
                        isPublicBody,
                        classBody,
                        sectionBody,
                        createdByBody,
                        noteBody,
                        uDateBody,
                        pDateBody,
                        sessionBody,
                        filePart
                ).enqueue(new Callback<AddUploadContentData>() {
                    @Override
                    public void onResponse(Call<AddUploadContentData> call, Response<AddUploadContentData> response) {
                        // Stop Loading UI
                        resetUploadState();

                        if (response.isSuccessful()) {
                            AddUploadContentData addUploadContentData = response.body();
                            // Only a body with status "1" counts as saved; any other status shows
                            // the server's message and keeps the form open for another try.
                            if (addUploadContentData != null && "1".equals(addUploadContentData.getStatus())) {
                                Toast.makeText(UploadContentActivity.this, "Save Data Successfully..", Toast.LENGTH_SHORT).show();
                                finish(); // Close activity only on success
                            } else {
                                String msg = (addUploadContentData != null) ? addUploadContentData.getMessage() : "Unknown Server Error";
                                Toast.makeText(UploadContentActivity.this, "Error: " + msg, Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // Covers non-2xx HTTP codes; response.message() is the HTTP reason
                            // text.
                            Toast.makeText(UploadContentActivity.this, "Network Error: " + response.message(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<AddUploadContentData> call, Throwable t) {
                        // Reached on I/O problems or when the response cannot be parsed; the
                        // button is re-enabled so the user can retry.
                        resetUploadState();
                        Toast.makeText(UploadContentActivity.this, "Failed to upload file: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

            } catch (Exception e) {
                // Any exception while the parts are prepared also restores the UI, so the save
                // button never stays disabled.
                runOnUiThread(() -> {
                    resetUploadState();
                    Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    // Helper method to safely handle null strings
    private RequestBody createPartFromString(String descriptionString) {
        // If string is null, use empty string "" (prevents crashes)
        String s = (descriptionString == null) ? "" : descriptionString;
        // Each text field goes as a plain form part, so the server reads it like an ordinary form
        // value.
        return RequestBody.create(MultipartBody.FORM, s);
    }



    /**
     * Called on every exit path after the UI was locked: a file copy error, an exception, a
     * response, or a failure.
     */
    private void resetUploadState() {
        if(loadingOverlayUC != null) loadingOverlayUC.setVisibility(View.GONE);
        saveContent.setEnabled(true);
    }

    private File uriToFile(Uri uri) {
        try {
            // Create a temp file in the cache directory; keep only the last name segment
            File tempFile = new File(getCacheDir(), new File(getFileNameFromUri(uri)).getName());
            try (InputStream inputStream = getContentResolver().openInputStream(uri);
                 FileOutputStream outputStream = new FileOutputStream(tempFile)) {
                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at the end of the stream, which ends the loop; data is copied in
                // chunks of up to 1024 bytes.
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
            }
            return tempFile;
        } catch (Exception e) {
            Log.e("teacher_app_tag", "Error converting Uri to File", e);
            // Any error, including a failed stream open or name lookup, becomes null. The caller
            // turns that into the "Error processing file." toast.
            return null;
        }
    }

    // Gets the display name of the file, falling back to the last path segment
    private String getFileNameFromUri(Uri uri) {
        String result = null;
        // Only content URIs are queried for a display name; other schemes go straight to the path
        // fallback.
        if (uri.getScheme().equals("content")) {
            try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // DISPLAY_NAME is the user-visible file name that the provider reports for the
                    // first row.
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } catch (Exception e) {
                Log.e("Error", "Error getting file name from URI: " + e.getMessage());
            }
        }
        if (result == null) {
            // Used when the query gives no name, e.g. a path "/storage/docs/a b.pdf" yields "a
            // b.pdf".
            result = uri.getPath();
            if (result != null) {
                int cut = result.lastIndexOf('/');
                if (cut != -1) {
                    result = result.substring(cut + 1);
                }
            }
        }
        return result;
    }


    private void showDatePickerDialog() {
        // The dialog opens on today's date, whatever date the field already shows.
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this,
                (view, selectedYear, selectedMonth, selectedDay) -> {
                    // Format the selected date
                    Calendar selectedDateCalendar = Calendar.getInstance();
                    // selectedMonth is zero-based, like Calendar.MONTH, so it is passed through
                    // unchanged.
                    selectedDateCalendar.set(selectedYear, selectedMonth, selectedDay);

                    Date selectedDate = selectedDateCalendar.getTime();
                    // The pattern gives zero-padded year-month-day text, which is also the form
                    // sent to the server.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                    String formattedDate = dateFormat.format(selectedDate);

                    // One dialog serves both fields; the flag set by the tapped field decides
                    // which one gets the text.
                    if (isDatePickerUcClicked) {
                        datePickerUd.setText(formattedDate);
                    } else {
                        datePickerPd.setText(formattedDate);
                    }
                }, year, month, day);

        datePickerDialog.show();
    }

    private void populateContentSpinner() {
        List<String> contentType = new ArrayList<>();
        // Position 0 is the placeholder that the selection listener maps to a null content type.
        contentType.add("Select"); // Default item

        // The labels themselves become the values sent to the server, so renaming one changes what
        // is sent.
        contentType.add("Assignments");
        contentType.add("Study Material");
        contentType.add("Syllabus");
        contentType.add("Other Download");

        contentAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_item, contentType);
        contentAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);

        contentUc.setAdapter(contentAdapter);
        // The dropdown is shifted down by the dropdown_height dimension, so the list opens just
        // below the spinner.
        contentUc.setDropDownVerticalOffset(getResources().getDimensionPixelSize(R.dimen.dropdown_height)); // open slightly below
    }

    private void getClassesName(){
        Call<ClassesModal>getClassName = apiSet.student_classes();
        getClassName.enqueue(new Callback<ClassesModal>() {
            @Override
            public void onResponse(Call<ClassesModal> call, Response<ClassesModal> response) {
                if (response.isSuccessful() && response.body() != null){
                    ClassesModal classesModal = response.body();
                    // addAll appends to the list created in onCreate; this is the only place the
                    // class list is filled.
                    classesDataList.addAll(classesModal.getStudentClasses());
                    populateClassSpinner();
                }
            }

            @Override
            public void onFailure(Call<ClassesModal> call, Throwable t) {
                // There is no retry; the class spinner keeps whatever adapter it had, and a class
                // cannot be chosen until the screen is reopened.
                Toast.makeText(UploadContentActivity.this, "Failed to load classes", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void populateClassSpinner() {
        List<String> classNames = new ArrayList<>();
        classNames.add("Select");
        // Names are added in list order, which keeps the position - 1 mapping in the class
        // listener valid.
        for (ClassesData data : classesDataList) {
            classNames.add(data.getClassName());
        }

        classAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_item, classNames);
        classAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);


        classesUc.setAdapter(classAdapter);
        classesUc.setDropDownVerticalOffset(getResources().getDimensionPixelSize(R.dimen.dropdown_height)); // open slightly below
    }

    private void getSectionName(String className){
        Call<SectionModal> getSectionName = apiSet.student_section(className);
        getSectionName.enqueue(new Callback<SectionModal>() {
            @Override
            public void onResponse(Call<SectionModal> call, Response<SectionModal> response) {
                if (response.isSuccessful() && response.body() != null){
                    SectionModal sectionModal = response.body();
                    // Clearing first keeps sections from a previously chosen class out of the
                    // list.
                    sectionDataList.clear();
                    sectionDataList.addAll(sectionModal.getStudentSection());
                    populateSectionSpinner();
                }else {
                    // On an unsuccessful response, the sections of the previous class are dropped.
                    sectionDataList.clear();
                    populateSectionSpinner();
                }
            }

            @Override
            public void onFailure(Call<SectionModal> call, Throwable t) {
                // On failure the spinner shows only "Select", so no section id can be chosen for
                // that class.
                sectionDataList.clear();
                populateSectionSpinner();
            }
        });
    }

    private void populateSectionSpinner() {
        List<String> sectionNames = new ArrayList<>();
        sectionNames.add("Select");
        for (SectionData section : sectionDataList) {
            sectionNames.add(section.getSection_name());
        }

        // A new adapter is built on each call, which puts the spinner back on its first item,
        // "Select".
        ArrayAdapter<String> sectionAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_item, sectionNames);
        sectionAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);

        sectionUc.setAdapter(sectionAdapter);
        sectionUc.setDropDownVerticalOffset(getResources().getDimensionPixelSize(R.dimen.dropdown_height)); // open slightly below
    }



}

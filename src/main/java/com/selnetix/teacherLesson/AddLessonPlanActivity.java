/*
 * Lets a teacher create or update the lesson plan for one timetable period, identified by the
 * subject group ids, date and time slot passed in the launching intent. On start it sends two
 * requests with no set order: one loads the lesson list and one looks up an existing plan for the
 * same staff member, session, date and slot. Whichever reply arrives second applies the saved
 * lesson and topic through savedLessonIdToSelect and savedTopicIdToSelect. Choosing a lesson loads
 * its topics, and choosing a topic sets topicID and sessionID, which saving needs. Saving can
 * first copy and upload a picked file, then posts the plan with existingLessonPlanId, which is
 * empty for a new plan.
 */
package com.selnetix.teacherLesson;

import static android.content.ContentValues.TAG;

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
import com.selnetix.utils.Utility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AddLessonPlanActivity extends AppCompatActivity {
    ImageView backLesson;
    Spinner lessonSp, topicSp;
    EditText presentationEt;
    EditText subTopicEt, teachingEt, generalEt;
    Button saveSyllabus;
    private ArrayAdapter<String> lessonNameAdapter;
    /**
     * Entry i of this list is shown at spinner position i + 1, because position 0 holds the
     * "Select" placeholder; the topic list below uses the same offset.
     */
    private List<LessonNameData> lessonNameDataList;
    private List<TopicNameData> topicNameDataList;
    private ArrayAdapter<String> topicNameAdapter;
    private String Subject_group_subject_id;
    private String Subject_group_class_section_id;
    private ApiSet apiSet;
    /**
     * topicID and sessionID are set only when a topic at position 1 or above is selected, by the
     * user or by trySelectTopic. SaveFileDatabase refuses to save while either one is null.
     */
    private String topicID;
    private String sessionID;
    private String setDate;
    private String timeFrom;
    private String timeTo;
    private LinearLayout btnChooseFile;
    private TextView tvFileName;
    private Uri selectedFileUri;
    private static final int FILE_CHOOSER_RESULT_CODE = 1;
    private static final int READ_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 101;
    private String attachmentFilename;
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();
    /**
     * Empty until fetchExistingLessonPlan finds a plan for this period. It is then sent as the
     * first argument of every save until ClearField empties it again.
     */
    private String existingLessonPlanId = "";

    /**
     * Ids from a loaded plan that are waiting for their spinner lists to arrive. The try-select
     * methods null each one once they have searched a non-empty list, whether or not a match was
     * found.
     */
    private String savedLessonIdToSelect = null;
    private String savedTopicIdToSelect = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_lesson_plan);

        backLesson = findViewById(R.id.back_addLesson);
        lessonSp = findViewById(R.id.lessonSP);
        topicSp = findViewById(R.id.topicSP);
        subTopicEt = findViewById(R.id.subTopicET);
        teachingEt = findViewById(R.id.teachingET);
        generalEt = findViewById(R.id.generalET);
        presentationEt = findViewById(R.id.presentationET);
        saveSyllabus = findViewById(R.id.saveSyllabusBtn);

        Retrofit retrofit = ApiClient.getClient(); // Use your ApiClient class to get the Retrofit instance
        apiSet = retrofit.create(ApiSet.class);

        lessonNameDataList = new ArrayList<>();
        topicNameDataList = new ArrayList<>();
        btnChooseFile = findViewById(R.id.btnChooseFile);
        tvFileName = findViewById(R.id.tvFileName);

        // Offers a chooser for any openable file of any MIME type. The result comes back in
        // onActivityResult under FILE_CHOOSER_RESULT_CODE.
        btnChooseFile.setOnClickListener(v -> {
            Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
            fileIntent.setType("*/*");
            fileIntent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(Intent.createChooser(fileIntent, "Select File"), FILE_CHOOSER_RESULT_CODE);
        });

        saveSyllabus.setOnClickListener(v -> SaveFileDatabase());

        backLesson.setOnClickListener(v -> finish());

        Intent intent = getIntent();
        if (intent != null) {
            Subject_group_subject_id = intent.getStringExtra("Subject_group_subject_id");
            Subject_group_class_section_id = intent.getStringExtra("Subject_group_class_section_id");
            setDate = intent.getStringExtra("date");
            timeFrom = intent.getStringExtra("timeFrom");
            timeTo = intent.getStringExtra("timeTo");

            // Both requests are queued together and either can finish first. If the plan arrives
            // first, trySelectLesson returns early on the empty lesson list and leaves its id
            // pending for populateLessonNameSpinner. If the lessons arrive first, the plan
            // callback selects at once.
            getLessonName();
            fetchExistingLessonPlan();
        }

        lessonSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder and is ignored. For example, position 3 maps to
                // lessonNameDataList.get(2). A programmatic setSelection from trySelectLesson also
                // lands here, and that is how topics get loaded for a restored plan.
                if (position > 0) {
                    LessonNameData selectLesson = lessonNameDataList.get(position - 1);
                    String lessonID = selectLesson.getLesson_id();
                    getTopicName(lessonID);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        topicSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the placeholder leaves any earlier topicID and sessionID unchanged,
                // because only positions above 0 write them.
                if (position > 0) {
                    TopicNameData selectTopicName = topicNameDataList.get(position - 1);
                    topicID = selectTopicName.getTopic_id();
                    sessionID = selectTopicName.getSession_id();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A file already being prepared is still sent; the worker thread ends after it.
        executorService.shutdown();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == READ_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE && grantResults.length > 0) {
            // The permission result is not acted on
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing result leaves the earlier selection as it was.
        if (requestCode == FILE_CHOOSER_RESULT_CODE && resultCode == RESULT_OK && data != null) {
            selectedFileUri = data.getData();
            if (selectedFileUri != null) {
                // This display name becomes both the on-screen label and the file name sent with
                // the upload and with the plan.
                String selected = getFileNameFromUri(selectedFileUri);
                Log.d("SelectedFile", "Selected file: " + selected); // Logging the file name
                attachmentFilename = selected;
                tvFileName.setText(selected);
                tvFileName.setTextColor(getResources().getColor(R.color.school_primary));
            }
        }
    }

    /**
     * For content URIs this asks the provider for its display name. Otherwise, or when the query
     * fails or returns no row, it falls back to the last path segment. For example,
     * "/docs/plan.pdf" gives "plan.pdf", and a path with no '/' is returned whole.
     */
    private String getFileNameFromUri(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } catch (Exception e) {
                // Any failure here is only logged, and the path fallback below still gives a name.
                Log.e("Error", "Error getting file name from URI: " + e.getMessage()); // Error logging
            }
        }
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    /**
     * Looks up a plan by the staff id and session id stored in shared preferences, plus this
     * period's date and time slot. Only a reply with status "1" and non-null data switches the
     * screen into update mode.
     */
    private void fetchExistingLessonPlan() {
        String createdId = Utility.getSharedPreferences(getApplicationContext(), "staff_id");
        String sId = Utility.getSharedPreferences(getApplicationContext(), "Session_Id");

        apiSet.getLessonPlan(createdId, setDate, timeFrom, timeTo, sId).enqueue(new Callback<LessonPlanDetailsModel>() {
            @Override
            public void onResponse(Call<LessonPlanDetailsModel> call, Response<LessonPlanDetailsModel> response) {
                if (response.isSuccessful() && response.body() != null && "1".equals(response.body().getStatus())) {
                    LessonPlanDetailsModel.LessonPlanData data = response.body().getData();
                    if (data != null) {
                        // Store the ID for update
                        existingLessonPlanId = data.getId();

                        // Populate fields
                        subTopicEt.setText(data.getSubTopic());
                        teachingEt.setText(data.getTeachingMethod());
                        generalEt.setText(data.getGeneralObjectives());
                        presentationEt.setText(data.getPresentation());

                        // Only the label changes here; selectedFileUri stays null, so nothing is
                        // uploaded again unless a new file is picked.
                        if (data.getAttachment() != null && !data.getAttachment().isEmpty()) {
                            tvFileName.setText(data.getAttachment());
                        }

                        // Change button text to Update
                        saveSyllabus.setText("Update Syllabus");

                        // Store IDs to select them after spinners are populated
                        savedLessonIdToSelect = data.getLessonId();
                        savedTopicIdToSelect = data.getTopicId();

                        // Prefers the saved lesson id. When it is absent, the lesson has to be
                        // found by searching each lesson's topics for the saved topic id.
                        if (savedLessonIdToSelect != null && !savedLessonIdToSelect.isEmpty()) {
                            trySelectLesson();
                        } else if (savedTopicIdToSelect != null && !savedTopicIdToSelect.isEmpty()) {
                            findLessonForTopic();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LessonPlanDetailsModel> call, Throwable t) {
                Log.e("AddLessonPlanActivity", "Failed to fetch existing lesson plan", t);
            }
        });
    }

    /**
     * Appends to lessonNameDataList without clearing it first, so a second call would list every
     * lesson twice. A successful reply with a null list still builds a placeholder-only spinner,
     * but an HTTP error builds none.
     */
    private void getLessonName() {
        apiSet.Lesson_Name(Subject_group_subject_id, Subject_group_class_section_id).enqueue(new Callback<LessonNameModal>() {
            @Override
            public void onResponse(Call<LessonNameModal> call, Response<LessonNameModal> response) {
                if (response.isSuccessful() && response.body() != null) {
                    LessonNameModal lessonNameModal = response.body();
                    if (lessonNameModal.getLesson_name() != null) {
                        lessonNameDataList.addAll(lessonNameModal.getLesson_name());
                        populateLessonNameSpinner();
                    } else {
                        populateLessonNameSpinner();
                        Toast.makeText(AddLessonPlanActivity.this, "No lesson names found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(AddLessonPlanActivity.this, "Failed to retrieve lesson names", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<LessonNameModal> call, Throwable t) {
                Toast.makeText(AddLessonPlanActivity.this, "Failed to retrieve lesson names", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Rebuilds the adapter from the current list, then applies any ids from a plan that arrived
     * before the lessons did.
     */
    private void populateLessonNameSpinner() {
        List<String> lessonNames = new ArrayList<>();
        lessonNames.add("Select");
        for (LessonNameData data : lessonNameDataList) {
            lessonNames.add(data.getLessonName());
        }
        lessonNameAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, lessonNames);
        lessonNameAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        lessonSp.setAdapter(lessonNameAdapter);
        lessonSp.setDropDownVerticalOffset(getResources().getDimensionPixelSize(R.dimen.dropdown_height));

        if (savedLessonIdToSelect != null && !savedLessonIdToSelect.isEmpty()) {
            trySelectLesson();
        } else if (savedTopicIdToSelect != null && !savedTopicIdToSelect.isEmpty()) {
            findLessonForTopic();
        }
    }

    /**
     * Sends one topic request per lesson; for example, three lessons means three requests. The
     * first reply that contains the saved topic id fixes the lesson and selects it. It does
     * nothing once a lesson id is already known.
     */
    private void findLessonForTopic() {
        if (lessonNameDataList == null || lessonNameDataList.isEmpty() || savedTopicIdToSelect == null) return;

        if (savedLessonIdToSelect != null) return;

        for (LessonNameData lesson : lessonNameDataList) {
            String lessonId = lesson.getLesson_id();
            // lessonId is a fresh variable on each pass of the loop, so every callback records the
            // lesson its own request was for.
            apiSet.Topic_Name(lessonId).enqueue(new Callback<TopicNameModal>() {
                @Override
                public void onResponse(Call<TopicNameModal> call, Response<TopicNameModal> response) {
                    if (response.isSuccessful() && response.body() != null && response.body().getTopic_name() != null) {
                        for (TopicNameData topic : response.body().getTopic_name()) {
                            if (savedTopicIdToSelect != null && savedTopicIdToSelect.equals(topic.getTopic_id())) {
                                // Once set, this blocks further searches through the guard above.
                                // Replies from other lessons can still arrive, but they only match
                                // if they hold the same topic id and it is not yet cleared.
                                savedLessonIdToSelect = lessonId;
                                trySelectLesson();
                                break;
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<TopicNameModal> call, Throwable t) {}
            });
        }
    }

    /**
     * Searches the loaded lessons for the pending id and selects it at index + 1. Selecting fires
     * the lesson listener, which runs getTopicName, then populateTopicNameSpinner, then
     * trySelectTopic, and so the saved topic follows. An empty list returns without clearing the
     * pending id, so a later call can retry.
     */
    private void trySelectLesson() {
        if (savedLessonIdToSelect == null || lessonNameDataList == null || lessonNameDataList.isEmpty()) return;

        for (int i = 0; i < lessonNameDataList.size(); i++) {
            if (savedLessonIdToSelect.equals(lessonNameDataList.get(i).getLesson_id())) {
                lessonSp.setSelection(i + 1); // +1 for "Select"
                break;
            }
        }
        savedLessonIdToSelect = null; // Clear after selection
    }

    /**
     * The list is cleared on every outcome before the spinner is rebuilt, so the topics of an
     * earlier lesson never remain selectable.
     */
    private void getTopicName(String LessonId) {
        apiSet.Topic_Name(LessonId).enqueue(new Callback<TopicNameModal>() {
            @Override
            public void onResponse(Call<TopicNameModal> call, Response<TopicNameModal> response) {
                if (response.isSuccessful() && response.body() != null) {
                    topicNameDataList.clear(); // prevent duplication
                    if (response.body().getTopic_name() != null) {
                        topicNameDataList.addAll(response.body().getTopic_name());
                    }
                    populateTopicNameSpinner();
                } else {
                    topicNameDataList.clear();
                    populateTopicNameSpinner();
                    Toast.makeText(AddLessonPlanActivity.this, "No Topic Name Found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TopicNameModal> call, Throwable t) {
                topicNameDataList.clear();
                populateTopicNameSpinner();
                Toast.makeText(AddLessonPlanActivity.this, "Failed to retrieve topic names", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Rebuilds the topic adapter and then applies any topic id still pending from a loaded plan.
     */
    private void populateTopicNameSpinner() {
        List<String> topicNames = new ArrayList<>();
        topicNames.add("Select");
        for (TopicNameData topicNameData : topicNameDataList) {
            topicNames.add(topicNameData.getTopicName());
        }
        topicNameAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, topicNames);
        topicNameAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        topicSp.setAdapter(topicNameAdapter);
        topicSp.setDropDownVerticalOffset(getResources().getDimensionPixelSize(R.dimen.dropdown_height));

        trySelectTopic();
    }

    /**
     * Works like trySelectLesson. Its selection fires the topic listener, which fills topicID and
     * sessionID, so an update can be saved without the user touching the spinners.
     */
    private void trySelectTopic() {
        if (savedTopicIdToSelect == null || topicNameDataList == null || topicNameDataList.isEmpty()) return;

        for (int i = 0; i < topicNameDataList.size(); i++) {
            if (savedTopicIdToSelect.equals(topicNameDataList.get(i).getTopic_id())) {
                topicSp.setSelection(i + 1);
                break;
            }
        }
        savedTopicIdToSelect = null; // Clear after selection
    }

    /**
     * The form values are read into locals before any asynchronous step, so edits made during an
     * upload do not change what is sent. The staff id is sent as both created_by and created_for.
     */
    private void SaveFileDatabase() {
        String createdId = Utility.getSharedPreferences(getApplicationContext(), "staff_id");
        String subTopic = subTopicEt.getText().toString();
        String teachingMethod = teachingEt.getText().toString();
        String generalObjective = generalEt.getText().toString();
        String presentation = presentationEt.getText().toString();
        String created_by = createdId;
        String created_for = createdId;

        if (topicID == null || sessionID == null) {
            Toast.makeText(this, "Fill the details..", Toast.LENGTH_SHORT).show();
            return;
        }

        // Disabled to block a second submit while requests are running; every failure path and the
        // final save reply enable it again.
        saveSyllabus.setEnabled(false);

        // With a picked file, the file is copied and uploaded first, and the plan is posted only
        // if the upload succeeds. Without one, the plan is posted at once.
        if (selectedFileUri != null) {
            Toast.makeText(this, "Uploading file, please wait...", Toast.LENGTH_SHORT).show();
            executorService.execute(() -> {
                try {
                    // Keep only the last path segment so the copy stays inside the cache directory
                    File tempFile = new File(getCacheDir(), new File(attachmentFilename).getName());
                    try (InputStream inputStream = getContentResolver().openInputStream(selectedFileUri);
                         FileOutputStream outputStream = new FileOutputStream(tempFile)) {
                        // Copies in 1 KB chunks until read stops returning a positive count, which
                        // happens at end of stream.
                        byte[] buffer = new byte[1024];
                        int length;
                        while ((length = inputStream.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, length);
                        }
                    }

                    // The provider may not know the type, so a generic binary type is used
                    // instead.
                    String mimeType = getContentResolver().getType(selectedFileUri);
                    if (mimeType == null) mimeType = "application/octet-stream";

                    RequestBody requestFile = RequestBody.create(MediaType.parse(mimeType), tempFile);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", attachmentFilename, requestFile);
                    RequestBody buttonAction = RequestBody.create(MultipartBody.FORM, "submit");

                    // Queued from the worker thread, but Retrofit on Android delivers callbacks on
                    // the main thread. That is why these callbacks touch views directly, while the
                    // catch block below has to use runOnUiThread.
                    apiSet.uploadLessonFile(body, buttonAction).enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (response.isSuccessful()) {
                                // Sends the display name as the plan's attachment, matching the
                                // name given to the upload part.
                                addLessonPlan(topicID, sessionID, created_by, created_for, setDate, timeFrom, timeTo, presentation, attachmentFilename, subTopic, teachingMethod, generalObjective);
                            } else {
                                Toast.makeText(AddLessonPlanActivity.this, "Failed to upload file", Toast.LENGTH_SHORT).show();
                                saveSyllabus.setEnabled(true);
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            Toast.makeText(AddLessonPlanActivity.this, "File upload error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                            saveSyllabus.setEnabled(true);
                        }
                    });

                } catch (Exception e) {
                    // Catches failures from opening, copying or building the upload. Since this
                    // runs on the worker thread, the UI update is posted to the main thread.
                    runOnUiThread(() -> {
                        Toast.makeText(this, "Error processing file.", Toast.LENGTH_SHORT).show();
                        saveSyllabus.setEnabled(true);
                    });
                }
            });
        } else {
            // Sends whatever attachmentFilename holds, which is null when no file has been picked.
            addLessonPlan(topicID, sessionID, created_by, created_for, setDate, timeFrom, timeTo, presentation, attachmentFilename, subTopic, teachingMethod, generalObjective);
        }
    }

    /**
     * Returns the screen to create mode for the same period: date and time slot stay, the picked
     * file is dropped.
     */
    private void ClearField() {
        // The spinner listeners ignore position 0, so resetting the spinners does not clear the
        // ids. They are nulled here by hand; otherwise the next save could reuse the previous
        // topic.
        lessonSp.setSelection(0);
        topicSp.setSelection(0);

        topicID = null;
        sessionID = null;
        attachmentFilename = null;
        selectedFileUri = null;

        subTopicEt.setText("");
        presentationEt.setText("");
        teachingEt.setText("");
        generalEt.setText("");

        // With the id emptied, the next save is sent as a new plan instead of an update.
        existingLessonPlanId = "";
        saveSyllabus.setText("Save Syllabus");
    }

    /**
     * The arguments must follow the order of the parameters of ApiSet.addLessonPlan. The fixed
     * empty strings and the "0" fill the parameters this screen does not collect.
     */
    private void addLessonPlan(String topic_id, String session_id, String created_by, String created_for, String date, String time_from, String time_to, String presentation, String attachment, String sub_topic, String teaching_method, String general_objective) {
        apiSet.addLessonPlan(
                existingLessonPlanId, topic_id, session_id, created_by, created_for,
                date, time_from, time_to,
                presentation, attachment, "", "",
                sub_topic, teaching_method, general_objective, "", "", "0"
        ).enqueue(new Callback<AddLessonData>() {
            @Override
            public void onResponse(Call<AddLessonData> call, Response<AddLessonData> response) {
                AddLessonData addLessonData = response.body();
                // An empty body or a status other than "1" means nothing was saved, so the form
                // keeps its input.
                if (response.isSuccessful() && addLessonData != null && "1".equals(addLessonData.getStatus())) {
                    Toast.makeText(AddLessonPlanActivity.this, "Save Data Successfully..", Toast.LENGTH_SHORT).show();
                    ClearField();
                    // On both success and failure the button is enabled again, so the user can
                    // save another plan or retry.
                    saveSyllabus.setEnabled(true);
                } else {
                    Toast.makeText(AddLessonPlanActivity.this, "Failed to save lesson plan", Toast.LENGTH_SHORT).show();
                    saveSyllabus.setEnabled(true);
                    // response.message() is the HTTP status text, which is logged when the server
                    // replies with an error or a status other than "1".
                    Log.e(TAG, "Unsuccessful response: " + response.message());
                }
            }

            @Override
            public void onFailure(Call<AddLessonData> call, Throwable t) {
                Toast.makeText(AddLessonPlanActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                saveSyllabus.setEnabled(true);
            }
        });
    }
}

/*
 * Shows a list of exam groups and, once one is tapped, that group's batch exams, using two
 * RecyclerViews on one screen. onCreate calls setUp, which binds the views, starts the exam-group
 * request and sets the layout managers. A successful group response fills examGroupDataList,
 * stores the session id, and attaches an ExamGroupAdapter with this activity as its click
 * listener. A tap reaches onExamGroupClick, which requests the batch exams for that group id; a
 * non-empty result swaps the visible list from groups to batch exams. Both requests use Retrofit's
 * enqueue, so the lists and views change only inside the callbacks, which Android delivers on the
 * main thread.
 */
package com.selnetix.exam_module;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.selnetix.R;
import com.selnetix.api.ApiClient;
import com.selnetix.api.ApiSet;
import com.selnetix.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ExamGroupActivity extends AppCompatActivity implements ExamGroupAdapter.OnExamGroupClickListener {
    ImageView Back;
    RecyclerView examGroupRv, examGroupBatchExamRv;
    ExamGroupAdapter examAdapter;
    ExamGroupBatchExamsAdapter batchExamsAdapter;
    List<ExamGroupData> examGroupDataList;
    List<ExamGroupBatchExamsData> examGroupBatchExamsDataList;
    LinearLayout examFourthLL;
    /**
     * Built during field initialisation, before onCreate runs, so both requests below share this
     * one ApiSet.
     */
    Retrofit retrofit = ApiClient.getClient();
    ApiSet apiSet = retrofit.create(ApiSet.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_group);
        // setUp must follow setContentView because it looks up views by id, and it is also where
        // the first request starts.
        setUp();
        Back = findViewById(R.id.back_exam_group);
        this.Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setUp() {
        this.examGroupRv = findViewById(R.id.examGroupRV);
        this.examGroupBatchExamRv = findViewById(R.id.examGroupBatchExamRV);
        this.examFourthLL = findViewById(R.id.llFourthEG);
        this.examGroupDataList = new ArrayList<>();
        this.examGroupBatchExamsDataList = new ArrayList<>();
        // The request is sent before the layout managers are set, which works because the enqueued
        // callback cannot run until onCreate has returned.
        getExamList();
        this.examGroupRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.examGroupRv.setHasFixedSize(true);
        this.examGroupBatchExamRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.examGroupBatchExamRv.setHasFixedSize(true);
        listener();
    }

    private void listener() {
    }

    private void getExamList() {
        this.apiSet.getExamGroup().enqueue(new Callback<ExamGroupModel>() {
            public void onResponse(Call<ExamGroupModel> call, Response<ExamGroupModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Log.d("teacher_app_tag", "exam group list json " + new Gson().toJson(response.body()));
                    List<ExamGroupData> tempList = response.body().getExamGroup();
                    String sessionID = response.body().getSession_id();
                    // Each successful load saves the response's session id under the key
                    // "Session_Id".
                    Utility.setSharedPreference(ExamGroupActivity.this, "Session_Id", sessionID);
                    // The list is appended to without clearing; it starts empty in setUp, and this
                    // request runs once per onCreate.
                    examGroupDataList.addAll(tempList);
                    // An empty result attaches no adapter, so the group list stays blank and no
                    // message is shown.
                    if (!examGroupDataList.isEmpty()) {
                        Log.d("teacher_app_tag", "getExamresponse " + new Gson().toJson(examGroupDataList));
                        examAdapter = new ExamGroupAdapter(examGroupDataList, ExamGroupActivity.this, ExamGroupActivity.this);
                        examGroupRv.setAdapter(examAdapter);
                    }
                    // Returning here keeps a good response from reaching the error toast, which
                    // only unsuccessful responses or a null body reach.
                    return;
                }
                Toast.makeText(ExamGroupActivity.this, "Exam Group List error failed..", Toast.LENGTH_SHORT).show();
            }

            public void onFailure(Call<ExamGroupModel> call, Throwable t) {
                Toast.makeText(ExamGroupActivity.this, "Required Internet Connection..", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getExamGroupBatchExam(String examGroupId) {
        this.apiSet.examGroupBatchExam(examGroupId).enqueue(new Callback<ExamGroupBatchExamModel>() {
            public void onResponse(Call<ExamGroupBatchExamModel> call, Response<ExamGroupBatchExamModel> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    Toast.makeText(ExamGroupActivity.this, "Exam Group List error failed..", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<ExamGroupBatchExamsData> tempList = response.body().getBatchExamsData();
                // Clearing first means tapping a second group replaces the batch exams rather than
                // adding to them.
                examGroupBatchExamsDataList.clear();
                examGroupBatchExamsDataList.addAll(tempList);
                // If the group has no batch exams, nothing changes: the group list stays visible
                // and any earlier batch adapter stays attached.
                if (!examGroupBatchExamsDataList.isEmpty()) {
                    batchExamsAdapter = new ExamGroupBatchExamsAdapter(examGroupBatchExamsDataList, ExamGroupActivity.this);
                    examGroupBatchExamRv.setAdapter(batchExamsAdapter);
                    // Hides the group list and shows the llFourthEG section with the batch list;
                    // no code here switches back, and the back arrow finishes the activity
                    // instead.
                    examGroupRv.setVisibility(View.GONE);
                    examFourthLL.setVisibility(View.VISIBLE);
                    examGroupBatchExamRv.setVisibility(View.VISIBLE);
                }
            }

            // On failure the screen stays as it is and the user is told.
            public void onFailure(Call<ExamGroupBatchExamModel> call, Throwable t) {
                Toast.makeText(ExamGroupActivity.this, "Required Internet Connection..", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * ExamGroupAdapter calls this with the id of the tapped row.
     */
    public void onExamGroupClick(String examGroupId) {
        getExamGroupBatchExam(examGroupId);
    }

}

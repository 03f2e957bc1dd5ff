/*
 * Shows the subjects of one batch exam. onCreate reads the exam name and id that
 * ExamGroupBatchExamsAdapter put in the Intent, then setUp prepares the RecyclerView and requests
 * the subjects for that id. A successful, non-empty response fills examSubjectDataList and
 * attaches an ExamSubjectAdapter; an unsuccessful response shows a toast.
 */
package com.selnetix.exam_module;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.R;
import com.selnetix.api.ApiClient;
import com.selnetix.api.ApiSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ExamSubjectActivity extends AppCompatActivity {
    List<ExamSubjectData> examSubjectDataList;
    String examTv;
    RecyclerView examSubjectRv;
    ExamSubjectAdapter examSubjectAdapter;
    String examID;
    Retrofit retrofit = ApiClient.getClient();
    ApiSet apiSet = retrofit.create(ApiSet.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_subject);
        ImageView backExam = findViewById(R.id.back_exam_sub);
        // requireNonNull makes a launch without extras throw a NullPointerException here, so the
        // second getExtras call below can rely on extras being present.
        String examTv = Objects.requireNonNull(getIntent().getExtras()).getString("exam_name");
        this.examID = getIntent().getExtras().getString("exam_id");
        backExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Log.d("teacher_app_tag", "onCreate: " + examTv + " id: " + this.examID);
        // setUp has to run after examID is assigned, because it sends the request with that id.
        setUp();
    }

    private void setUp() {
        this.examSubjectRv = findViewById(R.id.examGroupSubjectRV);
        this.examSubjectDataList = new ArrayList<>();
        // The request is sent only after the layout manager is set, so the adapter attached in the
        // callback can lay out at once.
        this.examSubjectRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.examSubjectRv.setHasFixedSize(true);
        getExamSubject(this.examID);
    }

    private void getExamSubject(String id) {
        this.apiSet.examSubject(id).enqueue(new Callback<ExamSubjectModel>() {
            public void onResponse(Call<ExamSubjectModel> call, Response<ExamSubjectModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    List<ExamSubjectData> tempList = response.body().getExamSubjectData();
                    // The list is appended to without clearing; it is created empty in setUp, and
                    // one request is sent per onCreate.
                    examSubjectDataList.addAll(tempList);
                    // An empty result attaches no adapter, so the screen stays blank with no
                    // message.
                    if (!examSubjectDataList.isEmpty()) {
                        examSubjectAdapter = new ExamSubjectAdapter(examSubjectDataList, ExamSubjectActivity.this);
                        examSubjectRv.setAdapter(examSubjectAdapter);
                    }
                } else {
                    Toast.makeText(ExamSubjectActivity.this, "Exam Group List error failed..", Toast.LENGTH_SHORT).show();
                }
            }

            // On failure the list stays empty and the user is told.
            public void onFailure(Call<ExamSubjectModel> call, Throwable t) {
                Toast.makeText(ExamSubjectActivity.this, "Required Internet Connection..", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

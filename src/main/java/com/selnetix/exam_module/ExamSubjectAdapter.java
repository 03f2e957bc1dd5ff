/*
 * Shows each subject of a batch exam with its room and a marks button that opens
 * SubjectMarksActivity for that subject. The extras "ExamGroupBatchExamId", "ExamSubjectId" and
 * "MaxMarks" carry the tapped subject's ids and its maximum marks, and the receiving screen has to
 * read those same keys.
 */
package com.selnetix.exam_module;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.R;

import java.util.List;

public class ExamSubjectAdapter extends RecyclerView.Adapter<ExamSubjectAdapter.ViewHolder> {
    Context context;
    List<ExamSubjectData> examSubjectDataList;

    public ExamSubjectAdapter(List<ExamSubjectData> examSubjectDataList, Context context) {
        this.examSubjectDataList = examSubjectDataList;
        this.context = context;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.exam_group_subject_rv_item, parent, false));
    }

    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The position always comes from RecyclerView and lies between 0 and getItemCount() - 1.
        ExamSubjectData examSubjectData = this.examSubjectDataList.get(position);
        viewHolder.subName.setText("Subject: " + examSubjectData.getSubjectName());
        // The room number is shown as it is, without the label the subject line has.
        viewHolder.roomName.setText(examSubjectData.getRoomNo());
        // Only the marks button opens the next screen; tapping elsewhere in the row does nothing.
        // The lambda captures this bind's item, so a recycled row passes the subject it currently
        // shows.
        viewHolder.marksBtn.setOnClickListener(v -> {
            Intent intent = new Intent(this.context, SubjectMarksActivity.class);
            intent.putExtra("ExamGroupBatchExamId", examSubjectData.getExamGroupBatchExamId());
            intent.putExtra("ExamSubjectId", examSubjectData.getExamSubjectId());
            intent.putExtra("MaxMarks", examSubjectData.getMaxMarks());
            this.context.startActivity(intent);
        });
    }

    public int getItemCount() {
        return this.examSubjectDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        Button marksBtn;
        TextView roomName;
        TextView subName;

        public ViewHolder(View itemView) {
            super(itemView);
            this.subName = itemView.findViewById(R.id.examSubjectES);
            this.roomName = itemView.findViewById(R.id.roomNoES);
            this.marksBtn = itemView.findViewById(R.id.btn_mark);
        }
    }
}

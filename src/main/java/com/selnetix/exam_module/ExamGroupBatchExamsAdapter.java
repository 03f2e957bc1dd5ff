/*
 * Lists the batch exams of one group, each row showing the exam name and the session name, and
 * opens ExamSubjectActivity for a tapped row. The extras "exam_name" and "exam_id" set here are
 * the keys that ExamSubjectActivity reads in onCreate, so renaming a key on only one side breaks
 * the hand-off.
 */
package com.selnetix.exam_module;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.R;

import java.util.List;

public class ExamGroupBatchExamsAdapter extends RecyclerView.Adapter<ExamGroupBatchExamsAdapter.ViewHolder> {
    /**
     * Used to inflate rows and to start the next activity; ExamGroupActivity passes itself, so
     * startActivity runs from an Activity context.
     */
    Context context;
    List<ExamGroupBatchExamsData> examGroupBatchExamsDataList;

    public ExamGroupBatchExamsAdapter(List<ExamGroupBatchExamsData> examGroupBatchExamsDataList, Context context) {
        this.examGroupBatchExamsDataList = examGroupBatchExamsDataList;
        this.context = context;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.exam_group_batch_exam_rv_item, parent, false));
    }

    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The position always comes from RecyclerView and lies between 0 and getItemCount() - 1.
        ExamGroupBatchExamsData examGroupBatchExamsData = this.examGroupBatchExamsDataList.get(position);
        viewHolder.Name.setText(examGroupBatchExamsData.examName);
        viewHolder.SessionName.setText(examGroupBatchExamsData.sessionName);
        // The Intent is built at tap time from the item captured in this bind, so a recycled row
        // opens the exam it currently shows.
        viewHolder.examSubLL.setOnClickListener(v -> {
            Intent intent = new Intent(this.context, ExamSubjectActivity.class);
            intent.putExtra("exam_name", examGroupBatchExamsData.getExamName());
            // The id sent is the record's own "id" field, not its exam_group_id.
            intent.putExtra("exam_id", examGroupBatchExamsData.getExamGroupBatchExamsId());
            this.context.startActivity(intent);
        });
    }

    public int getItemCount() {
        return this.examGroupBatchExamsDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView Name;
        TextView SessionName;
        LinearLayout examSubLL;

        public ViewHolder(View itemView) {
            super(itemView);
            this.Name = itemView.findViewById(R.id.examNameBE);
            this.SessionName = itemView.findViewById(R.id.sessionBE);
            this.examSubLL = itemView.findViewById(R.id.llExamSub);
        }
    }
}

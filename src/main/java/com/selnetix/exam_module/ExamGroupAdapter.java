/*
 * Binds each exam group to a row that shows its name and type, and passes a tapped row's group id
 * to the listener. The adapter keeps a reference to the list the caller passes in rather than a
 * copy of it.
 */
package com.selnetix.exam_module;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.R;

import java.util.List;

public class ExamGroupAdapter extends RecyclerView.Adapter<ExamGroupAdapter.ViewHolder> {
    Context context;
    List<ExamGroupData> examGroupDataList;
    OnExamGroupClickListener listener;

    /**
     * ExamGroupActivity implements this, loading the batch exams for the given id.
     */
    public interface OnExamGroupClickListener {
        void onExamGroupClick(String examGroupId);
    }

    public ExamGroupAdapter(List<ExamGroupData> examGroupDataList, Context context, OnExamGroupClickListener listener) {
        this.examGroupDataList = examGroupDataList;
        this.context = context;
        this.listener = listener;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.exam_group_rv_item, parent, false));
    }

    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The position always comes from RecyclerView and lies between 0 and getItemCount() - 1.
        ExamGroupData examGroupData = this.examGroupDataList.get(position);
        viewHolder.examGroup.setText("Exam Name: " + examGroupData.examName);
        viewHolder.examType.setText("Exam Type: " + examGroupData.examType);
        // Every bind sets a new listener that captures this row's data, so a recycled view always
        // reports the id of the item it now shows.
        viewHolder.examGroupLl.setOnClickListener(v -> this.listener.onExamGroupClick(examGroupData.examGroupId));
    }

    public int getItemCount() {
        // RecyclerView calls this often, so this line logs repeatedly during layout and scrolling.
        Log.d("teacher_app_tag", "get item count test " + this.examGroupDataList.size());
        return this.examGroupDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView examGroup;
        LinearLayout examGroupLl;
        TextView examType;

        public ViewHolder(View itemView) {
            super(itemView);
            this.examGroup = itemView.findViewById(R.id.examName);
            this.examType = itemView.findViewById(R.id.examType);
            this.examGroupLl = itemView.findViewById(R.id.examGroupLL);
        }
    }
}

/*
 * Binds a list of Homework objects to rows built from homework_report_rv_item, filling the
 * subject, both dates and the description, and choosing whether the document link shows. The
 * adapter keeps the list and activity handed to it without copying. Changes the activity makes to
 * that list appear only after the adapter is notified. Document taps go to DocumentDownloader, and
 * delete taps go to HomeworkReportActivity.deleteHomework with the row's current index.
 */
package com.selnetix.homework;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.R;
import com.selnetix.utils.Constants;
import com.selnetix.utils.DocumentDownloader;

import java.util.List;

/**
 * Shows one homework per row. The document link downloads the homework's file, and Delete asks
 * the activity to delete the homework at that row.
 */
public class HomeworkReportAdapter extends RecyclerView.Adapter<HomeworkReportAdapter.ViewHolder> {

    /**
     * The same list the caller passed in, so removing an entry there changes what getItemCount and
     * onBindViewHolder see.
     */
    private List<Homework> homeworkList;
    private HomeworkReportActivity activity;

    public HomeworkReportAdapter(List<Homework> homeworkList, HomeworkReportActivity activity) {
        this.homeworkList = homeworkList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.homework_report_rv_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Homework homework = homeworkList.get(position);
        holder.subjectTextView.setText(homework.getSubjectName());
        holder.homeworkDateTextView.setText("Homework Date: " + homework.getHomeworkDate());
        holder.submitDateTextView.setText("Submission Date: " + homework.getSubmitDate());
        holder.descriptionTextView.setText(homework.getDescription());

        String document = homework.getDocument();
        // Treats both null and empty as no file, so the link is hidden in either case.
        boolean hasDocument = document != null && !document.isEmpty();
        holder.documentTextView.setVisibility(hasDocument ? View.VISIBLE : View.GONE);
        // Captures document per bind, so a recycled row downloads the file of the homework it now
        // shows. For example, report.pdf gives schoolUrl + uploads/homework/report.pdf. A GONE
        // view receives no taps, so the hidden case never downloads.
        holder.documentTextView.setOnClickListener(v -> DocumentDownloader.downloadDocument(activity,
                Constants.schoolUrl + "uploads/homework/" + document));

        // getAdapterPosition is read at tap time instead of the bound position, so the index stays
        // correct after earlier rows are removed. It can be NO_POSITION (-1) while the row is
        // being removed or laid out.
        holder.deleteButton.setOnClickListener(v ->
                activity.deleteHomework(homework.getId(), holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return homeworkList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView subjectTextView;
        TextView homeworkDateTextView;
        TextView submitDateTextView;
        TextView descriptionTextView;
        TextView documentTextView;
        Button deleteButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            subjectTextView = itemView.findViewById(R.id.text_subject_name);
            homeworkDateTextView = itemView.findViewById(R.id.text_homework_date);
            submitDateTextView = itemView.findViewById(R.id.text_submit_date);
            descriptionTextView = itemView.findViewById(R.id.text_description);
            // btn_document is looked up as a TextView, so the view with that id in the layout must
            // be a TextView or a subclass of it.
            documentTextView = itemView.findViewById(R.id.btn_document);
            deleteButton = itemView.findViewById(R.id.delete_button);
        }
    }
}

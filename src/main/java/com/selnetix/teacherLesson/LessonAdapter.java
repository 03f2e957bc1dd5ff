/*
 * Shows one day's timetable periods as cards and opens the lesson-plan screen for the tapped
 * period. Every row shares the single date given to the constructor, and each row adds its own
 * subject group ids and time slot as intent extras.
 */
package com.selnetix.teacherLesson;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.R;
import com.selnetix.teacherTimetable.TimetableData;

import java.util.List;

public class LessonAdapter extends RecyclerView.Adapter<LessonAdapter.ViewHolder> {
    /**
     * The list is kept as given, so getItemCount and binding always read its current contents.
     */
    private List<TimetableData> timetableDataList;
    private Context context;
    private String date;  // Store a specific date for all items

    public LessonAdapter(List<TimetableData> timetableDataList, Context context, String date) {
        this.timetableDataList = timetableDataList;
        this.context = context;
        this.date = date;  // Assign date
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lesson_rv_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TimetableData data = timetableDataList.get(position);
        holder.dayTextView.setText(data.getDay());
        holder.subjectTextView.setText("Subject: " + data.getSubject());
        // Joins class and section with " - ", for example "Class: 5 - A".
        holder.classTextView.setText("Class: " + data.getClassInfo() + " - " + data.getSectionInfo());
        holder.timeFromTextView.setText(data.getTimeFrom());
        holder.timeToTextView.setText(data.getTimeTo());
        holder.roomNoTextView.setText("Room No: " + data.getRoomNo());

        // Set click listener on the itemView
        holder.itemView.setOnClickListener(v -> {
            // Create an Intent to move to the AddLessonPlanActivity
            Intent intent = new Intent(holder.itemView.getContext(), AddLessonPlanActivity.class);

            // Pass the period details to the next activity
            intent.putExtra("Subject_group_subject_id", data.getSubject_group_subject_id());
            // These keys must match the getStringExtra keys in AddLessonPlanActivity. A mismatched
            // key arrives as null there.
            intent.putExtra("Subject_group_class_section_id", data.getSubject_group_class_section_id());
            // The same date goes to every row, so the activity looks up plans for that day and
            // this row's time slot.
            intent.putExtra("date", date);
            intent.putExtra("timeFrom", data.getTimeFrom());
            intent.putExtra("timeTo", data.getTimeTo());

            // Launch AddLessonPlanActivity
            holder.itemView.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return timetableDataList.size();
    }

    /**
     * Looks up the six row views once per holder, so rebinding only sets their text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView dayTextView;
        TextView subjectTextView;
        TextView classTextView;
        TextView timeFromTextView;
        TextView timeToTextView;
        TextView roomNoTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dayTextView = itemView.findViewById(R.id.dayTextViewLP);
            subjectTextView = itemView.findViewById(R.id.subjectTextViewLP);
            classTextView = itemView.findViewById(R.id.ClassTextViewLP);
            timeFromTextView = itemView.findViewById(R.id.timeFromTextViewLP);
            timeToTextView = itemView.findViewById(R.id.timeToTextViewLP);
            roomNoTextView = itemView.findViewById(R.id.roomNoTextViewLP);
        }
    }
}

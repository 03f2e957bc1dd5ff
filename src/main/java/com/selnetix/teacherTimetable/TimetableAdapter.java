/*
 * Binds timetable entries to list rows. It removes duplicates whenever a list comes in, through
 * either the constructor or setNewList. Two entries are treated as duplicates when they share the
 * same day, start time and subject; the first one is kept. The adapter always works on its own
 * freshly built list, never on the caller's.
 */
package com.selnetix.teacherTimetable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TimetableAdapter extends RecyclerView.Adapter<TimetableAdapter.ViewHolder> {

    private List<TimetableData> dataList;

    public TimetableAdapter(List<TimetableData> dataList) {
        this.dataList = filterDuplicates(dataList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.timetable_rv_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions index into the deduplicated list, so they can differ from positions in the
        // list the caller passed in.
        TimetableData data = dataList.get(position);
        holder.dayTextView.setText(data.getDay());
        holder.subjectTextView.setText("Subject: " + data.getSubject());
        // Class and section are shown joined with " - ".
        holder.classTextView.setText("Class: " + data.getClassInfo() + " - " + data.getSectionInfo());
        holder.timeFromTextView.setText(data.getTimeFrom());
        holder.timeToTextView.setText(data.getTimeTo());
        holder.roomNoTextView.setText("Room No: " + data.getRoomNo());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Notifies a full data change, so every visible row is rebound.
     */
    public void setNewList(List<TimetableData> newList) {
        this.dataList = filterDuplicates(newList);
        notifyDataSetChanged();
    }

    /**
     * A null input gives an empty list. For example, two entries keyed "Monday-9:00 AM-Math"
     * collapse into the first one, even if their class, section or room differ.
     */
    private List<TimetableData> filterDuplicates(List<TimetableData> rawList) {
        List<TimetableData> uniqueList = new ArrayList<>();
        Set<String> uniqueKeys = new HashSet<>();

        if (rawList == null) return uniqueList;
        for (TimetableData item : rawList) {

            String key = item.getDay() + "-" + item.getTimeFrom() + "-" + item.getSubject();

            if (!uniqueKeys.contains(key)) {
                uniqueList.add(item);
                uniqueKeys.add(key);
            }
        }
        return uniqueList;
    }


    /**
     * Looks up each row's text views once when the row is inflated, so binding only sets their
     * text.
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
            dayTextView = itemView.findViewById(R.id.dayTextView);
            subjectTextView = itemView.findViewById(R.id.subjectTextView);
            classTextView = itemView.findViewById(R.id.ClassTextView);
            timeFromTextView = itemView.findViewById(R.id.timeFromTextView);
            timeToTextView = itemView.findViewById(R.id.timeToTextView);
            roomNoTextView = itemView.findViewById(R.id.roomNoTextView);
        }
    }
}

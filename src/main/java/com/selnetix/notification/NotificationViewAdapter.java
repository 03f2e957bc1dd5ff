/*
 * Binds each Notice to a row inflated from notice_rv_item and sets four TextViews on every bind.
 * It keeps the context and list passed in without copying them. getItemCount reads the list's
 * size, so a null list throws on the first count, and changes to the list appear only after the
 * adapter is notified.
 */
package com.selnetix.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.R;

import java.util.List;

/**
 * Shows one notice per row: title, message, date and publish date.
 */
public class NotificationViewAdapter extends RecyclerView.Adapter<NotificationViewAdapter.ViewHolder> {

    private Context context;
    private List<Notice> noticeList;

    public NotificationViewAdapter(Context context, List<Notice> noticeList) {
        this.context = context;
        this.noticeList = noticeList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's, and passes attachToRoot false
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.notice_rv_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Notice notice = noticeList.get(position);
        holder.titleTextView.setText(notice.getTitle());
        holder.messageTextView.setText(notice.getMessage());
        // A null date shows as the text "Date: null", because string concatenation turns null into
        // that word.
        holder.dateTextView.setText("Date: " + notice.getDate());
        holder.publishDateTextView.setText("Publish Date: " + notice.getPublishDate());
    }

    @Override
    public int getItemCount() {
        return noticeList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTextView;
        TextView messageTextView;
        TextView dateTextView;
        TextView publishDateTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The title goes into the view with id name, not a title id, so renaming that layout
            // id breaks this lookup.
            titleTextView = itemView.findViewById(R.id.name);
            messageTextView = itemView.findViewById(R.id.message);
            dateTextView = itemView.findViewById(R.id.date);
            publishDateTextView = itemView.findViewById(R.id.publishDate);
        }
    }
}

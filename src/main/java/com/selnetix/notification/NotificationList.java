/*
 * Shows staff notices in a vertical list, fetched once when the screen is created. The
 * asynchronous getNotice callback drops notices whose publish date lies after today and keeps
 * those with missing or unparseable dates. It then sorts what remains by getDate, newest first,
 * and only after that builds the adapter. A failed request reveals the no-data label, and the back
 * button closes the screen.
 */
package com.selnetix.notification;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.R;
import com.selnetix.api.ApiClient;
import com.selnetix.api.ApiSet;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class NotificationList extends AppCompatActivity {

    /**
     * Filled only inside the response callback and then handed to the adapter after sorting.
     */
    ArrayList<Notice> modelArrayList;
    ApiSet apiSet;
    NotificationViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_list);

        TextView noDataNB = findViewById(R.id.noDataNB);

        ImageView back_btn = findViewById(R.id.back_notice);
        back_btn.setOnClickListener(v -> {
            finish();
        });
        RecyclerView notification_lists = findViewById(R.id.notifications_list);
        notification_lists.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        Retrofit retrofit = ApiClient.getClient();
        apiSet = retrofit.create(ApiSet.class);
        modelArrayList = new ArrayList<>();
        // The request runs asynchronously, so the list stays empty and no adapter is set until
        // onResponse runs. A null body also leaves the screen without an adapter.
        apiSet.getNotice("staff").enqueue(new Callback<NotificationModel>() {
            @Override
            public void onResponse(Call<NotificationModel> call, Response<NotificationModel> response) {
                if (response.body() != null) {
                    // Formatting today and parsing it back gives today at midnight, so the
                    // comparison below ignores the time of day. If this parse fails, currentDate
                    // stays null and every notice is kept.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    String currentDateStr = sdf.format(new Date());
                    Date currentDate = null;
                    try {
                        currentDate = sdf.parse(currentDateStr);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    for (Notice data : response.body().getNotice()) {
                        String publishDateStr = data.getPublishDate();
                        if (publishDateStr != null && !publishDateStr.isEmpty() && currentDate != null) {
                            try {
                                Date publishDate = sdf.parse(publishDateStr);
                                // after() is false for equal dates, so a notice published today is
                                // kept while one dated tomorrow is dropped.
                                if (!publishDate.after(currentDate)) {
                                    modelArrayList.add(data);
                                }
                            } catch (ParseException e) {
                                // If parsing fails, include the item
                                e.printStackTrace();
                                modelArrayList.add(data);
                            }
                        } else {
                            // If publish date or current date is missing, include the item
                            modelArrayList.add(data);
                        }
                    }
                    Log.d("TAG2", "Size" + modelArrayList.size());

                    // Newest first
                    Collections.sort(modelArrayList, new Comparator<Notice>() {
                        @Override
                        public int compare(Notice o1, Notice o2) {
                            return o2.getDate().compareTo(o1.getDate());
                        }
                    });
                    // Created only after sorting, so the adapter receives the list in its final
                    // order.
                    adapter = new NotificationViewAdapter(NotificationList.this, modelArrayList);
                    notification_lists.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<NotificationModel> call, Throwable t) {
                // A failed request shows the no-data label and leaves the list without an adapter.
                noDataNB.setVisibility(View.VISIBLE);
            }
        });
    }
}

/*
 * Shows a teacher's timetable one weekday at a time. onCreate sets up the back button and a list
 * backed by an initially empty adapter, then starts two chained network requests using the staff
 * and session ids stored in shared preferences. The class request always leads on to the timetable
 * request, whether it succeeds or fails. When the timetable arrives, it replaces
 * timetableDataList, is sorted by its 24-hour time string and is filtered to today's weekday.
 * Tapping a day label filters that same full list again and highlights the label.
 */
package com.selnetix.teacherTimetable;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.R;
import com.selnetix.api.ApiClient;
import com.selnetix.api.ApiSet;
import com.selnetix.classes_section.TeacherClassData;
import com.selnetix.classes_section.TeacherClassModal;
import com.selnetix.utils.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class TeacherTimetableActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private TimetableAdapter timetableAdapter;
    /**
     * Holds the seven day labels in Monday to Sunday order; it is only used to reset their colours
     * when one is selected.
     */
    List<TextView> weekTextViews;
    /**
     * Always holds the full, unfiltered timetable from the last successful response, while the
     * adapter holds only the selected day's subset. It starts empty and becomes null if a response
     * carries no list.
     */
    private List<TimetableData> timetableDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_timetable);

        ImageView backTime = findViewById(R.id.back_timetable);
        backTime.setOnClickListener(v -> finish());

        timetableDataList = new ArrayList<>();
        weekTextViews = new ArrayList<>();
        recyclerView = findViewById(R.id.timetable_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter starts with the empty list; real rows arrive later through setNewList once
        // the timetable response is filtered.
        timetableAdapter = new TimetableAdapter(timetableDataList);
        recyclerView.setAdapter(timetableAdapter);

        // The request can start before the day labels are wired up, because Retrofit delivers
        // callbacks on the main thread, which cannot happen until onCreate returns.
        getTimeTable();

        TextView textViewMonday = findViewById(R.id.textViewMonday);
        TextView textViewTuesday = findViewById(R.id.textViewTuesday);
        TextView textViewWednesday = findViewById(R.id.textViewWednesday);
        TextView textViewThursday = findViewById(R.id.textViewThursday);
        TextView textViewFriday = findViewById(R.id.textViewFriday);
        TextView textViewSaturday = findViewById(R.id.textViewSaturday);
        TextView textViewSunday = findViewById(R.id.textViewSunday);

        weekTextViews.add(textViewMonday);
        weekTextViews.add(textViewTuesday);
        weekTextViews.add(textViewWednesday);
        weekTextViews.add(textViewThursday);
        weekTextViews.add(textViewFriday);
        weekTextViews.add(textViewSaturday);
        weekTextViews.add(textViewSunday);

        // Each label passes a day name that must match TimetableData.getDay ignoring case and
        // surrounding spaces, then highlights itself.
        textViewMonday.setOnClickListener(v -> {
            onDaySelected("Monday");
            setSelectedDayTextView(textViewMonday);
        });
        textViewTuesday.setOnClickListener(v -> {
            onDaySelected("Tuesday");
            setSelectedDayTextView(textViewTuesday);
        });
        textViewWednesday.setOnClickListener(v -> {
            onDaySelected("Wednesday");
            setSelectedDayTextView(textViewWednesday);
        });
        textViewThursday.setOnClickListener(v -> {
            onDaySelected("Thursday");
            setSelectedDayTextView(textViewThursday);
        });
        textViewFriday.setOnClickListener(v -> {
            onDaySelected("Friday");
            setSelectedDayTextView(textViewFriday);
        });
        textViewSaturday.setOnClickListener(v -> {
            onDaySelected("Saturday");
            setSelectedDayTextView(textViewSaturday);
        });
        textViewSunday.setOnClickListener(v -> {
            onDaySelected("Sunday");
            setSelectedDayTextView(textViewSunday);
        });
    }

    /**
     * Resets every label to black before colouring the chosen one blue, so only one day is
     * highlighted at a time.
     */
    private void setSelectedDayTextView(TextView selectedTextView) {
        for (TextView weekTextView : weekTextViews) {
            weekTextView.setTextColor(getResources().getColor(R.color.black));
        }
        selectedTextView.setTextColor(Color.BLUE);
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); these names must match the
     * strings the day labels pass to onDaySelected.
     */
    private String getDayOfWeekString(int dayOfWeek) {
        switch (dayOfWeek) {
            case Calendar.SUNDAY: return "Sunday";
            case Calendar.MONDAY: return "Monday";
            case Calendar.TUESDAY: return "Tuesday";
            case Calendar.WEDNESDAY: return "Wednesday";
            case Calendar.THURSDAY: return "Thursday";
            case Calendar.FRIDAY: return "Friday";
            case Calendar.SATURDAY: return "Saturday";
            default: return "";
        }
    }

    private void onDaySelected(String selectedDay) {
        // The list can only be null after a response whose body held no list, since onCreate
        // starts it as an empty list.
        if (timetableDataList == null) {
            Toast.makeText(this, "No TimeTable Found..", Toast.LENGTH_SHORT).show();
            Log.e("teacher_app_tag", "Timetable data list is null");
            return;
        }

        // Filtering builds a fresh list each time, so the full list stays intact and days can be
        // switched repeatedly; it keeps the sorted order. For example, an entry whose day is "
        // monday " matches "Monday".
        List<TimetableData> filteredList = new ArrayList<>();
        for (TimetableData data : timetableDataList) {
            if (data.getDay().trim().equalsIgnoreCase(selectedDay.trim())) {
                filteredList.add(data);
            }
        }
        timetableAdapter.setNewList(filteredList);
        Log.d("teacher_app_tag", "onDaySelected: List " + filteredList);
    }

    private void getTimeTable() {
        Retrofit retrofit = ApiClient.getClient();
        ApiSet apiSet = retrofit.create(ApiSet.class);

        // Both ids are reused unchanged for the class request and the later timetable request.
        String staffId = Utility.getSharedPreferences(this, "staff_id");
        String sessionId = Utility.getSharedPreferences(this, "Session_Id");

        Log.d("teacher_app_tag", "Step 1: Fetching valid classes for Session ID: " + sessionId);

        Call<TeacherClassModal> classCall = apiSet.getClassTeacher(staffId, sessionId);
        classCall.enqueue(new Callback<TeacherClassModal>() {
            @Override
            public void onResponse(Call<TeacherClassModal> call, Response<TeacherClassModal> response) {
                // Stays empty on an unsuccessful response. Each key is the class and section
                // joined by a hyphen, lowercased and trimmed, so class "X" with section "A" gives
                // "x-a".
                Set<String> validClassKeys = new HashSet<>();
                if (response.isSuccessful() && response.body() != null) {
                    List<TeacherClassData> classData = response.body().getTeacherClassData();
                    if (classData != null) {
                        for (TeacherClassData c : classData) {
                            String key = (c.getClassName() + "-" + c.getSectionName()).toLowerCase().trim();
                            validClassKeys.add(key);
                        }
                    }
                }
                Log.d("teacher_app_tag", "Valid Classes for this session: " + validClassKeys.toString());
                fetchTimetableWithFilter(staffId, sessionId, validClassKeys);
            }

            @Override
            public void onFailure(Call<TeacherClassModal> call, Throwable t) {
                Log.e("teacher_app_tag", "Failed to fetch classes");
                // A failed class request still goes on to load the timetable, passing null instead
                // of a set of keys.
                fetchTimetableWithFilter(staffId, sessionId, null);
            }
        });
    }

    private void fetchTimetableWithFilter(String staffId, String sessionId, Set<String> ignored) {
        Log.d("teacher_app_tag", "Fetching Clean Timetable from Server...");
        Retrofit retrofit = ApiClient.getClient();
        ApiSet apiSet = retrofit.create(ApiSet.class);

        Call<TimeTableModal> timetableCall = apiSet.getTimeTable(staffId, sessionId);
        timetableCall.enqueue(new Callback<TimeTableModal>() {
            @Override
            public void onResponse(Call<TimeTableModal> call, Response<TimeTableModal> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The field is replaced even when the body's list is null, which is the case
                    // onDaySelected guards against.
                    timetableDataList = response.body().getTimetableData();

                    if (timetableDataList != null && !timetableDataList.isEmpty()) {
                        Log.d("teacher_app_tag", "Server returned " + timetableDataList.size() + " records.");

                        // Sorts in place by comparing the 24-hour time strings as text, ignoring
                        // case. For zero-padded values this gives chronological order, for example
                        // "09:00" before "13:30".
                        Collections.sort(timetableDataList, new Comparator<TimetableData>() {
                            @Override
                            public int compare(TimetableData o1, TimetableData o2) {
                                return o1.getTime24hour().compareToIgnoreCase(o2.getTime24hour());
                            }
                        });

                        // On the first load, today's entries are shown without highlighting any
                        // day label.
                        Calendar calendar = Calendar.getInstance();
                        String dayOfWeek = getDayOfWeekString(calendar.get(Calendar.DAY_OF_WEEK));
                        onDaySelected(dayOfWeek);
                    } else {
                        // The request succeeded but returned no entries.
                        Toast.makeText(TeacherTimetableActivity.this, "No TimeTable Found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // This covers an unsuccessful HTTP status or an empty body.
                    Toast.makeText(TeacherTimetableActivity.this, "No TimeTable Found..", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TimeTableModal> call, Throwable t) {
                // On a network failure, the list and the adapter keep whatever they showed before.
                Toast.makeText(TeacherTimetableActivity.this, "Network Error", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

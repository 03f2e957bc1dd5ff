/*
 * Lets a teacher pick a date and see that day's lessons. The date dialog writes the chosen day as
 * yyyy-MM-dd into both the label and the ChooseDate field. The search button passes that field to
 * getLesson. getLesson fetches the whole timetable for the staff and session ids stored at login,
 * keeps the entries whose weekday matches the date, orders them by 24-hour time and hands them to
 * a LessonAdapter. On an empty result, an unsuccessful response or a network failure, the list is
 * detached and a toast is shown; each callback hides the progress bar that the search shows.
 */
package com.selnetix.teacherLesson;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.selnetix.R;
import com.selnetix.api.ApiClient;
import com.selnetix.api.ApiSet;
import com.selnetix.teacherTimetable.TimeTableModal;
import com.selnetix.teacherTimetable.TimetableData;
import com.selnetix.utils.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class TeacherLessonActivity extends AppCompatActivity {

    private RecyclerView recyclerViewLP;
    /**
     * Filtered lessons from the latest search. It is null until a response reaches the success
     * branch, is replaced on each success and is cleared by the error paths.
     */
    private List<TimetableData> LessonDataList;
    private LessonAdapter lessonAdapter;
    private TextView datePickerTv;
    private Button searchLesson;
    /**
     * Date picked in the dialog, as yyyy-MM-dd. It stays null until a date is picked, so a search
     * before that passes null to getLesson.
     */
    private String ChooseDate;
    ImageView backTL;
    ProgressBar progressBarTL;


    /**
     * Built when the activity object is constructed, before onCreate runs; every getLesson call
     * reuses this ApiSet.
     */
    Retrofit retrofit = ApiClient.getClient();
    ApiSet apiSet = retrofit.create(ApiSet.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_lesson);

        datePickerTv = findViewById(R.id.datePickerTV);
        searchLesson = findViewById(R.id.searchButtonLP);
        backTL = findViewById(R.id.back_lesson);
        progressBarTL = findViewById(R.id.TeacherLessonPB);

        backTL.setOnClickListener(view -> finish());

        recyclerViewLP = findViewById(R.id.lesson_rv);
        recyclerViewLP.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        datePickerTv.setOnClickListener(view -> showDatePickerDialog());

        searchLesson.setOnClickListener(view -> {
            // Both callbacks in getLesson hide this bar again, whether the request succeeds or
            // fails.
            progressBarTL.setVisibility(View.VISIBLE);
            Log.d("teacher_app_tag", "onButtonClick: " + ChooseDate);
            getLesson(ChooseDate);
        });
    }

    private void showDatePickerDialog() {
        // The dialog opens on today's date. The listener receives a zero-based month, the same
        // convention Calendar.set uses, so month1 is passed through unchanged.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this,
                (view, year1, month1, dayOfMonth) -> {
                    Calendar selectedDateCalendar = Calendar.getInstance();
                    selectedDateCalendar.set(year1, month1, dayOfMonth);
                    Date selectedDate = selectedDateCalendar.getTime();

                    // Same pattern that getLesson parses with, so the label text turns back into
                    // the same day when searched.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    String formattedDate = dateFormat.format(selectedDate);

                    datePickerTv.setText(formattedDate);
                    // Read back from the label, so ChooseDate always equals formattedDate here.
                    ChooseDate = datePickerTv.getText().toString();
                    Log.d("teacher_app_tag", "showDatePickerDialog: " + ChooseDate);
                },
                year, month, day
        );

        datePickerDialog.show();
    }

    private void getLesson(String date) {
        // Both ids are written to shared preferences by TeacherLoginActivity at login. The request
        // carries no date, so every weekday's entries come back and the chosen day is filtered
        // here.
        String staffId = Utility.getSharedPreferences(TeacherLessonActivity.this, "staff_id");
        String sessionId = Utility.getSharedPreferences(TeacherLessonActivity.this, "Session_Id");

        apiSet.getTimeTable(staffId,sessionId).enqueue(new Callback<TimeTableModal>() {
            @Override
            public void onResponse(Call<TimeTableModal> call, Response<TimeTableModal> response) {
                Log.d("teacher_app_tag", "raw json "+ new Gson().toJson(response.body()));
                // Hidden before the outcome is checked, so every response path clears it.
                progressBarTL.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {

                    List<TimetableData> rawList = response.body().getTimetableData();
                    List<TimetableData> filteredList = new ArrayList<>();

                    if (rawList != null) {
                        // Keep only the entries whose weekday matches the chosen date
                        String selectedDay = "";
                        // If date is null (a search before any pick) or cannot be parsed, parse
                        // throws and selectedDay stays empty. The loop below then keeps nothing,
                        // and the user sees "No TimeTable Found".
                        try {
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            Date d1 = format.parse(date);

                            // Weekday names are English, as the server's day strings are, whatever
                            // the device language, and are matched case-insensitively against
                            // getDay(). A Tuesday gives "Tuesday".
                            SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
                            selectedDay = dayFormat.format(d1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // An entry with a null day is skipped rather than compared.
                        for (TimetableData data : rawList) {
                            if (!selectedDay.isEmpty() && data.getDay() != null &&
                                    data.getDay().equalsIgnoreCase(selectedDay)) {
                                filteredList.add(data);
                            }
                        }
                    }

                    LessonDataList = filteredList;
                    if (!LessonDataList.isEmpty()) {

                        // The adapter is also given ChooseDate, the date the user picked.
                        lessonAdapter = new LessonAdapter(LessonDataList, TeacherLessonActivity.this,ChooseDate);

                        // Sorts the same list instance the adapter was just given, before the
                        // adapter is attached to the view.
                        Collections.sort(LessonDataList, new Comparator<TimetableData>() {

                            @Override
                            public int compare(TimetableData o1, TimetableData o2) {
                                Log.d("teacher_app_tag", "time format test " + o1.getTime24hour() + " " + o2.getTime24hour());
                                // Times are compared as text, so the order matches the clock only
                                // when all times share one zero-padded form. For example, "09:30"
                                // sorts before "14:00", but "9:30" would sort after it because '9'
                                // is greater than '1'.
                                return o1.getTime24hour().compareToIgnoreCase(o2.getTime24hour());
                            }
                        });
                        recyclerViewLP.setAdapter(lessonAdapter);
                    } else {
                        // LessonDataList is the fresh empty filteredList here, so the clear has no
                        // effect. Detaching the adapter removes the rows left by a previous
                        // search.
                        if (LessonDataList != null) LessonDataList.clear();
                        recyclerViewLP.setAdapter(null);
                        Toast.makeText(TeacherLessonActivity.this, "No TimeTable Found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // LessonDataList may still hold an earlier search's lessons here; clearing it
                    // and detaching the adapter empties the screen.
                    if (LessonDataList != null) LessonDataList.clear();
                    recyclerViewLP.setAdapter(null);
                    Toast.makeText(TeacherLessonActivity.this, "No TimeTable Found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TimeTableModal> call, Throwable t) {
                // On a network failure the list from an earlier search is cleared too.
                progressBarTL.setVisibility(View.GONE);
                if (LessonDataList != null) LessonDataList.clear();
                recyclerViewLP.setAdapter(null);
                Toast.makeText(TeacherLessonActivity.this, "Failed to load timetable", Toast.LENGTH_SHORT).show();
            }
        });

    }
}

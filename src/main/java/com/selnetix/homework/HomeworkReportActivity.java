/*
 * A screen where a staff user picks a class and a section from two spinners, then sees that pair's
 * homework list, newest first, with rows that can be deleted. onCreate starts two independent
 * Retrofit requests: one fills the class spinner, and one loads a table mapping classes to
 * sections. Picking a class fetches that class's sections into the section spinner. On search, the
 * chosen names are turned back into server ids by scanning those loaded lists, then getHomeworks
 * fills homeworkList and swaps in a new adapter. The public deleteHomework removes a row from that
 * same list once the server reports success.
 */
package com.selnetix.homework;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.selnetix.R;
import com.selnetix.api.ApiClient;
import com.selnetix.api.ApiSet;
import com.selnetix.classes_section.ClassesData;
import com.selnetix.classes_section.ClassesModal;
import com.selnetix.classes_section.ClassesSectionData;
import com.selnetix.classes_section.ClassesSectionModal;
import com.selnetix.classes_section.SectionData;
import com.selnetix.classes_section.SectionModal;
import com.selnetix.classes_section.sectionsData;
import com.selnetix.utils.Constants;
import com.selnetix.utils.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class HomeworkReportActivity extends AppCompatActivity {

    /**
     * Once an adapter is set, index 0 of both spinners is always the "Select" placeholder, so real
     * entries start at position 1.
     */
    private Spinner classes, section;
    /**
     * Filled only by fetchClassesSectionData and empty until that call succeeds; search looks here
     * first for a section id.
     */
    private List<ClassesSectionData> classesSectionDataList;
    /**
     * Its order matches the class spinner shifted by one: spinner position 3 is index 2 here.
     * Search takes the id of the first class whose name matches exactly.
     */
    private List<ClassesData> classesDataList; // To store the loaded classes
    /**
     * Holds the sections of the class most recently fetched for the spinner. Search falls back to
     * it when the combined table gives no section id.
     */
    private List<SectionData> sectionDataList;
    private List<sectionsData> sectionsData;
    /**
     * Null until the class request succeeds. Position n in the class spinner is classNames.get(n).
     */
    private List<String> classNames;
    private ArrayAdapter<String> classAdapter;
    private ArrayAdapter<String> sectionAdapter;
    /**
     * Holds the section spinner position, not a server id. Picking the second listed section
     * stores 2, whatever id the server gave it.
     */
    private int sectionId;
    private ApiSet apiSet;
    /**
     * classId is written only when search resolves both ids. sessionId is read once here for
     * logging, while getHomeworks reads the preferences again on each call.
     */
    private String classId, sessionId;
    /**
     * One list instance shared by every adapter this screen creates; it is cleared and refilled
     * per search, and deleteHomework removes from it in place.
     */
    private List<Homework> homeworkList;
    private HomeworkReportAdapter adapter;
    private RecyclerView recyclerView;

    Button search;

    TextView noHomeworkTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_report);

        ImageView backHomeworkReport = findViewById(R.id.back_homeWork);
        backHomeworkReport.setOnClickListener(v -> finish());

        classes = findViewById(R.id.spinnerClass);
        section = findViewById(R.id.spinnerSection);
        search = findViewById(R.id.searchButton);
        noHomeworkTV = findViewById(R.id.noHomeworkTV);

        // Initialize lists
        classesDataList = new ArrayList<>();
        // The lists are created before any request starts because the callbacks clear and fill
        // them in place, and search reads them without waiting for the requests to finish.
        sectionDataList = new ArrayList<>();
        sectionsData = new ArrayList<>();
        classesSectionDataList = new ArrayList<>();
        homeworkList = new ArrayList<>();

        // Get session ID from shared preference
        sessionId = Utility.getSharedPreferences(HomeworkReportActivity.this, "Session_Id");

        // Initialize RecyclerView
        recyclerView = findViewById(R.id.homeworkReportRV);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);

        Log.d("teacher_app_tag", "staff Id: " + Utility.getSharedPreferences(this, "staff_id") + "session id: " + sessionId);

        // Initialize API service
        Retrofit retrofit = ApiClient.getClient();
        // The combined table and the class list load in parallel and may arrive in either order.
        // Search uses whichever has arrived by the time it runs.
        apiSet = retrofit.create(ApiSet.class);
        fetchClassesSectionData();

        // Load classes and initialize section spinner with 'Select' option
        populateClassSpinner();
        // Until a class is picked the section spinner holds only "Select", so its getSelectedItem
        // is never null and search asks for a valid section.
        setupInitialSectionSpinner();

        // Set spinner listeners
        classes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A position above 0 can only come from the adapter built from classNames, so
                // classNames is set whenever this branch runs.
                if (position > 0) {
                    String selectedClass = classNames.get(position);
                    // The class name, not its id, is what student_section receives.
                    fetchSectionsForClass(selectedClass); // Fetch sections dynamically for the selected class
                } else {
                    // If "Select" is chosen, reset section spinner
                    setupInitialSectionSpinner();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });

        section.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    sectionId = 0;
                } else {
                    sectionId = position;

                    Log.d("teacher_app_tag", "Selected Section ID: " + sectionId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                sectionId = 0;
            }
        });


        // Search button logic
        search.setOnClickListener(v -> {
            // getSelectedItem returns null when the spinner has no adapter or no items. The class
            // spinner gets its adapter only after the class request succeeds, so an early click
            // shows "Please select a class."
            if (classes.getSelectedItem() != null) {
                String selectedClassNameFromSpinner = classes.getSelectedItem().toString();

                if (section.getSelectedItem() != null) {
                    String selectedSectionNameFromSpinner = section.getSelectedItem().toString();

                    Log.d("teacher_app_tag", "Search Clicked: Class Spinner - " + selectedClassNameFromSpinner + ", Section Spinner - " + selectedSectionNameFromSpinner);

                    if ("Select".equals(selectedClassNameFromSpinner)) {
                        Toast.makeText(HomeworkReportActivity.this, "Please select a valid class.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if ("Select".equals(selectedSectionNameFromSpinner)) {
                        Toast.makeText(HomeworkReportActivity.this, "Please select a valid section.", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The spinners carry only display text, so both ids are recovered by matching
                    // names against the loaded lists. The match is exact and case-sensitive.
                    String foundClassId = null;
                    String foundSectionIdStr = null;


                    // Find Class ID based on selected spinner name
                    if (classesDataList != null && !classesDataList.isEmpty()) {
                        for (ClassesData classData : classesDataList) {
                            if (classData.getClassName() != null && classData.getClassName().equals(selectedClassNameFromSpinner)) {
                                foundClassId = classData.getId();
                                break;
                            }
                        }
                    }

                    // Now, find the section based on name, using data from sectionsDataList structure
                    if (classesSectionDataList != null && !classesSectionDataList.isEmpty()) {
                        for(ClassesSectionData csData : classesSectionDataList) {
                            // The combined table is matched on its class name. For example, a
                            // chosen class "5" and section "B" yields the id of the "B" entry
                            // inside the first row whose getClasses() equals "5".
                            if(csData.getClasses() != null && csData.getClasses().equals(selectedClassNameFromSpinner)) {
                                // The inner sectionsData
                                if(csData.getSectionsData() != null) {
                                    for(sectionsData sec : csData.getSectionsData()) {
                                        if(sec.getSectionName() != null && sec.getSectionName().equals(selectedSectionNameFromSpinner)) {
                                            foundSectionIdStr = sec.getSectionId();
                                            break; // Found section in this class
                                        }
                                    }
                                }
                                // Only the first entry for the selected class is searched
                                break;
                            }
                        }
                    }

                    // Runs both when the combined table is still empty and when it has the class
                    // but no section of that name. It then uses the sections fetched for the
                    // spinner, which the spinner's entries come from.
                    if (foundSectionIdStr == null && sectionDataList != null && !sectionDataList.isEmpty()) {
                        for (SectionData sectionData : sectionDataList) {
                            if (sectionData.getSection_name() != null && sectionData.getSection_name().equals(selectedSectionNameFromSpinner)) {
                                foundSectionIdStr = sectionData.getId();
                                break;
                            }
                        }
                    }


                    if (foundClassId != null) {
                        if (foundSectionIdStr != null) {
                            // Left unchanged on every failed lookup, so it keeps the last
                            // successful class id.
                            classId = foundClassId; // Update member variable if used elsewhere
                            Log.d("teacher_app_tag", "Found Class ID: " + foundClassId + ", Found Section ID (String): " + foundSectionIdStr);
                            // Parse the section ID string to int for the API call
                            int sectionIdInt;
                            try {
                                // The server gives the section id as a string, but getHomeworks
                                // takes an int. "12" becomes 12, while a non-numeric value ends
                                // the search with a toast and no request.
                                sectionIdInt = Integer.parseInt(foundSectionIdStr);
                            } catch (NumberFormatException e) {
                                Log.e("teacher_app_tag", "Error parsing found sectionId to int: " + foundSectionIdStr, e);
                                Toast.makeText(HomeworkReportActivity.this, "Invalid section ID format obtained.", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // Call the API with the found class and section IDs
                            Log.d("teacher_app_tag", "Calling getHomeworks with classId: " + foundClassId + ", sectionId (int): " + sectionIdInt);
                            getHomeworks(foundClassId, sectionIdInt);

                        } else {
                            Log.e("teacher_app_tag", "Could not find Section ID for selected section name: " + selectedSectionNameFromSpinner + " within class " + selectedClassNameFromSpinner);
                            Toast.makeText(HomeworkReportActivity.this, "Error: Selected section not found for the chosen class.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Log.e("teacher_app_tag", "Could not find Class ID for selected class name: " + selectedClassNameFromSpinner);
                        Toast.makeText(HomeworkReportActivity.this, "Error: Selected class not found in data.", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(HomeworkReportActivity.this, "Please select a section.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(HomeworkReportActivity.this, "Please select a class.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void populateClassSpinner() {
        apiSet.student_classes().enqueue(new Callback<ClassesModal>() {
            @Override
            public void onResponse(Call<ClassesModal> call, Response<ClassesModal> response) {
                // A status of "1" is the only success case. Any other status, an HTTP error or a
                // null body falls to the message-building branch.
                if (response.isSuccessful() && response.body() != null && "1".equals(response.body().getStatus())) {
                    // Clearing first keeps the list equal to the latest response, so classNames
                    // and spinner positions stay aligned with it.
                    classesDataList.clear(); // Ensure list is clear before adding
                    classesDataList.addAll(response.body().getStudentClasses());

                    // Update class spinner
                    classNames = new ArrayList<>();
                    // Because "Select" takes index 0, every class name sits one position after its
                    // entry in classesDataList.
                    classNames.add("Select"); // Add "Select" option at the beginning of the list
                    for (ClassesData classData : classesDataList) {
                        classNames.add(classData.getClassName());
                    }

                    classAdapter = new ArrayAdapter<>(HomeworkReportActivity.this, R.layout.custom_spinner_item, classNames);
                    classAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
                    classes.setAdapter(classAdapter);
                    classes.setDropDownVerticalOffset(40);

                } else {
                    // The message names whichever part failed: the HTTP code and message, the
                    // body's status and message, or a missing body.
                    String errorMsg = "No classes available.";
                    if (!response.isSuccessful()) {
                        errorMsg += " Code: " + response.code() + ", Message: " + response.message();
                    } else if (response.body() != null) {
                        errorMsg += " Status: " + response.body().getStatus();
                        if (response.body().getMessage() != null) {
                            errorMsg += ", Msg: " + response.body().getMessage();
                        }
                    } else {
                        errorMsg += " Body is null.";
                    }
                    Log.e("teacher_app_tag", "populateClassSpinner Error: " + errorMsg);
                    Toast.makeText(HomeworkReportActivity.this, errorMsg, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ClassesModal> call, Throwable t) {
                Log.e("teacher_app_tag", "populateClassSpinner Failure: " + t.getMessage(), t);
                Toast.makeText(HomeworkReportActivity.this, "Failed to load classes: " + t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Replaces the section adapter with a single "Select" entry, so search cannot proceed until a
     * new section list loads. It runs at startup, when "Select" is chosen as the class, and when a
     * section request fails.
     */
    private void setupInitialSectionSpinner() {
        List<String> sectionNames = new ArrayList<>();
        sectionNames.add("Select");
        sectionAdapter = new ArrayAdapter<>(HomeworkReportActivity.this, R.layout.custom_spinner_item, sectionNames);
        sectionAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        section.setAdapter(sectionAdapter);
        section.setDropDownVerticalOffset(40);
    }

    private void fetchSectionsForClass(String className) {
        apiSet.student_section(className).enqueue(new Callback<SectionModal>() {
            @Override
            public void onResponse(Call<SectionModal> call, Response<SectionModal> response) {
                // Both a non-"1" status and a transport failure reset the section spinner rather
                // than leave the previous class's sections shown.
                if (response.isSuccessful() && response.body() != null && "1".equals(response.body().getStatus())) {
                    // After this, spinner position n holds the name of sectionDataList.get(n - 1),
                    // the same one-slot shift as the class spinner.
                    sectionDataList.clear(); // Clear current section data
                    sectionDataList.addAll(response.body().getStudentSection());

                    // Update section spinner
                    List<String> sectionNames = new ArrayList<>();
                    sectionNames.add("Select"); // Add "Select" option at the beginning of the list
                    for (SectionData sectionData : sectionDataList) {
                        sectionNames.add(sectionData.getSection_name());
                    }

                    sectionAdapter = new ArrayAdapter<>(HomeworkReportActivity.this, R.layout.custom_spinner_item, sectionNames);
                    sectionAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
                    section.setAdapter(sectionAdapter);
                    section.setDropDownVerticalOffset(40);

                } else {
                    Toast.makeText(HomeworkReportActivity.this, "No sections available", Toast.LENGTH_SHORT).show();
                    setupInitialSectionSpinner(); // Reset section spinner to "Select"
                }
            }

            @Override
            public void onFailure(Call<SectionModal> call, Throwable t) {
                Toast.makeText(HomeworkReportActivity.this, "Failed to load sections", Toast.LENGTH_SHORT).show();
                setupInitialSectionSpinner(); // Reset section spinner to "Select"
            }
        });
    }

    /**
     * A failure here is only logged, and a non-"1" status leaves the table as it was. Search then
     * relies on the sectionDataList fallback.
     */
    private void fetchClassesSectionData() {
        apiSet.classesSection().enqueue(new Callback<ClassesSectionModal>() {
            @Override
            public void onResponse(Call<ClassesSectionModal> call, Response<ClassesSectionModal> response) {
                if (response.isSuccessful() && response.body() != null && "1".equals(response.body().getStatus())) {
                    classesSectionDataList.clear();
                    classesSectionDataList.addAll(response.body().getClassesSectionData());
                }
            }

            @Override
            public void onFailure(Call<ClassesSectionModal> call, Throwable t) {
                Log.e("teacher_app_tag", "Failed to load classes section data", t);
            }
        });
    }

    private void getHomeworks(String class_id, int section_id) {
        // Session, staff and role are read from shared preferences on every call, so a change to
        // them takes effect on the next search.
        apiSet.getHomeworks(Utility.getSharedPreferences(getApplicationContext(), "Session_Id"), Utility.getSharedPreferences(getApplicationContext(), "staff_id"), Utility.getSharedPreferences(getApplicationContext(), Constants.ROLE_ID), class_id, section_id).enqueue(new Callback<HomeworkModel>() {
            @Override
            public void onResponse(Call<HomeworkModel> call, Response<HomeworkModel> response) {
                Log.d("teacher_app_tag", "getHomework response test: " + new Gson().toJson(response.body()));

                // The response's success flag is not checked. For an HTTP error Retrofit's body()
                // is null, so that case takes the else branch and shows "No HomeWork found".
                homeworkList.clear();
                if (response.body() != null && response.body().getHomework() != null && !response.body().getHomework().isEmpty()) {
                    noHomeworkTV.setVisibility(View.GONE);
                    Log.d("teacher_app_tag", "getHOmeworkdata" + new Gson().toJson(response.body().getHomework()));
                    homeworkList.addAll(response.body().getHomework());
                    Log.d("teacher_app_tag", "homeworkList : " + homeworkList);

                    // Newest homework first
                    Collections.sort(homeworkList, new Comparator<Homework>() {
                        @Override
                        public int compare(Homework o1, Homework o2) {
                            return o2.getHomeworkDate().compareTo(o1.getHomeworkDate());
                        }
                    });

                    // Each search creates a new adapter over the same homeworkList, so the adapter
                    // deleteHomework notifies is always the latest one.
                    adapter = new HomeworkReportAdapter(homeworkList, HomeworkReportActivity.this);
                    recyclerView.setAdapter(adapter);

                    adapter.notifyDataSetChanged();
                } else {
                    // An empty adapter is still installed so that rows from an earlier search
                    // disappear while noHomeworkTV is shown.
                    homeworkList.clear();
                    noHomeworkTV.setVisibility(View.VISIBLE);
                    adapter = new HomeworkReportAdapter(homeworkList, HomeworkReportActivity.this);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    Toast.makeText(HomeworkReportActivity.this, "No HomeWork found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<HomeworkModel> call, Throwable throwable) {
                // A transport failure changes nothing on screen, so the previous results stay
                // visible.
                Toast.makeText(HomeworkReportActivity.this, "Failed to load homework", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void deleteHomework(String Id, int position) {
        apiSet.deleteHomework(Id).enqueue(new Callback<DeleteHomeworkResponse>() {
            @Override
            public void onResponse(Call<DeleteHomeworkResponse> call, Response<DeleteHomeworkResponse> response) {
                Log.d("teacher_app_tag", "response test: " + new Gson().toJson(response.body()));
                // A success code with a null body throws inside the try, and the catch turns it
                // into the "Error parsing response" toast.
                if (response.isSuccessful()) {
                    try {
                        DeleteHomeworkResponse deleteHomeworkResponse = response.body();
                        Log.d("teacher_app_tag", "deletehomeworkresponse: " + deleteHomeworkResponse);
                        // Delete reports success with the string "success", unlike the "1" status
                        // the list requests use.
                        if (deleteHomeworkResponse.getStatus().equals("success")) {
                            Toast.makeText(HomeworkReportActivity.this, deleteHomeworkResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            // The row is found again by its id, since earlier deletes or a new
                            // search may have moved it. If it is gone, remove(-1) throws and the
                            // catch below turns that into the "Error parsing response" toast.
                            int index = -1;
                            // The loop does not stop at the first hit, so if ids repeat, the last
                            // matching row is removed.
                            for (int i = 0; i < homeworkList.size(); i++) {
                                if (Id.equals(homeworkList.get(i).getId())) index = i;
                            }
                            homeworkList.remove(index);
                            // The range update makes the rows that shifted up rebind. With five
                            // rows, deleting index 1 reports removal at 1 and then a change from
                            // index 1 for the 4 rows that remain.
                            adapter.notifyItemRemoved(index);
                            adapter.notifyItemRangeChanged(index, homeworkList.size());

                        } else {
                            // When the status is anything other than "success", the server's
                            // message is shown and the list is left untouched.
                            Toast.makeText(HomeworkReportActivity.this, deleteHomeworkResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(HomeworkReportActivity.this, "Error parsing response", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(HomeworkReportActivity.this, "Error: " + response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DeleteHomeworkResponse> call, Throwable throwable) {
                // On a transport failure the row stays in the list, and the toast shows the
                // exception's message.
                Toast.makeText(HomeworkReportActivity.this, "Error: " + throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

}

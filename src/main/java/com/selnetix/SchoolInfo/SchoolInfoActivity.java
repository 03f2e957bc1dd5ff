/*
 * Shows the school's name and contact details, fetched once from the server when the screen is
 * created, and closes the screen when the back image is tapped. onCreate sets the layout, starts
 * the asynchronous request and wires the back button. The Retrofit callback, delivered on the main
 * thread on Android, later looks up the text views and fills them from the first record, or shows
 * a toast when there is nothing to show or the request fails.
 */
package com.selnetix.SchoolInfo;

import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.selnetix.R;
import com.selnetix.api.ApiClient;
import com.selnetix.api.ApiSet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SchoolInfoActivity extends AppCompatActivity {


    /**
     * Set only from a successful reply and read only inside that same callback.
     */
    private SchoolInfo schoolInfo;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be in place before the callback runs, because the callback looks its
        // views up at that time.
        setContentView(R.layout.activity_school_info);

        final ImageView Back = findViewById(R.id.back_info_group);

        getSchoolInfo();


        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    private void getSchoolInfo() {

        Retrofit retrofit = ApiClient.getClient();
        ApiSet service = retrofit.create(ApiSet.class);

        // enqueue returns at once, so if the user presses back quickly the callback can still
        // arrive after finish() has been called.
        service.getSchoolInfo().enqueue(new Callback<SchoolInfoModel>() {
            @Override
            public void onResponse(Call<SchoolInfoModel> call, Response<SchoolInfoModel> response) {

                // Retrofit also gives a null body for non-2xx replies and routes them here rather
                // than to onFailure, so both cases end in the toast, as does an empty list.
                if (response.body() != null && !response.body().getSchoolInfo().isEmpty()) {
                    // Only the first record of the list is shown; any further entries are ignored.
                    schoolInfo = response.body().getSchoolInfo().get(0);

                    TextView textSchoolName = findViewById(R.id.textSchoolName);
                    TextView textAddress = findViewById(R.id.textAddress);
                    TextView textPhone = findViewById(R.id.textPhone);
                    TextView textEmail = findViewById(R.id.textEmail);
                    TextView textWebsite = findViewById(R.id.textWebsite);

                    textSchoolName.setText(schoolInfo.getSchoolName());
                    textAddress.setText("Address : " + schoolInfo.getAddress());
                    textPhone.setText("Phone Number : " + schoolInfo.getPhone());
                    textEmail.setText("Email : " + schoolInfo.getEmail());
                    textWebsite.setText("Website : " + schoolInfo.getWebsite());
                    // Run after setText so the finished text is scanned; only the address part
                    // matches as a URL, so the "Website : " prefix stays plain text.
                    Linkify.addLinks(textWebsite, Linkify.WEB_URLS);

                } else {
                    Toast.makeText(SchoolInfoActivity.this, "No Data Found ", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SchoolInfoModel> call, Throwable t) {
                // Reached for transport errors or a reply that could not be converted, not for
                // HTTP error codes.
                Toast.makeText(SchoolInfoActivity.this, "Failed to connect to server", Toast.LENGTH_SHORT).show();
            }
        });

    }
}

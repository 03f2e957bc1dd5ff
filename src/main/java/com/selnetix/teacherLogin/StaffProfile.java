/*
 * Shows the logged-in staff member's profile using values stored in shared preferences at login;
 * only the photo is fetched over the network. Each text view is filled once in onCreate from its
 * own key. The photo URL is built from the stored image file name and loaded by Picasso, which
 * shows the default profile drawable while loading and on error.
 */
package com.selnetix.teacherLogin;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.selnetix.R;
import com.selnetix.utils.Constants;
import com.selnetix.utils.Utility;
import com.squareup.picasso.Picasso;

public class StaffProfile extends AppCompatActivity {

    private TextView profileNameTv, profileEmpIDTv,
            profileFatherTv, profileMotherTv, profileContactTv, profileEmailTv, profileDOBTv,
            profileGenderTv, profileAccTv, profileShiftTv;

    private ImageView profileImage, backProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_staff_profile);
        // With edge-to-edge enabled, the root view is padded by the system bar sizes so content
        // does not sit under the status or navigation bars. The insets are returned so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        profileImage = findViewById(R.id.staffProfile_image);
        profileNameTv = findViewById(R.id.profile_nameTV);
        profileEmpIDTv = findViewById(R.id.profileEmpIDTV);
        profileFatherTv = findViewById(R.id.profileFatherTV);
        profileMotherTv = findViewById(R.id.profileMotherTV);
        profileContactTv = findViewById(R.id.profileContactTV);
        profileEmailTv = findViewById(R.id.profileEmailTV);
        profileDOBTv = findViewById(R.id.profileDOBTV);
        profileGenderTv = findViewById(R.id.profileGenderTV);
        profileAccTv = findViewById(R.id.profileAccTV);
        profileShiftTv = findViewById(R.id.profileShiftTV);
        backProfile = findViewById(R.id.back_profileIV);

        backProfile.setOnClickListener(view -> finish());

        // Every key read here is written by SaveData in TeacherLoginActivity, so these fields show
        // whatever the last login stored.
        profileNameTv.setText(Utility.getSharedPreferences(getApplicationContext(), "staff_name"));
        profileEmpIDTv.setText(Utility.getSharedPreferences(getApplicationContext(), "employee_id"));
        profileFatherTv.setText(Utility.getSharedPreferences(getApplicationContext(), "father_name"));
        profileMotherTv.setText(Utility.getSharedPreferences(getApplicationContext(), "mother_name"));
        profileContactTv.setText(Utility.getSharedPreferences(getApplicationContext(), "contact_no"));
        profileEmailTv.setText(Utility.getSharedPreferences(getApplicationContext(), "email"));
        profileDOBTv.setText(Utility.getSharedPreferences(getApplicationContext(), "date_of_birth"));
        profileGenderTv.setText(Utility.getSharedPreferences(getApplicationContext(), "staff_gender"));
        profileAccTv.setText(Utility.getSharedPreferences(getApplicationContext(), "bank_account_no"));
        profileShiftTv.setText(Utility.getSharedPreferences(getApplicationContext(), "shift"));

        try {
            // Only the file name is stored; the folder path and the school base URL are added
            // below.
            String imageFilename = Utility.getSharedPreferences(this, "image");
            // With no stored file name, no load is started and the image view keeps the image set
            // by the layout.
            if (imageFilename != null && !imageFilename.isEmpty()) {
                String fullImageUrl = Constants.schoolUrl + "uploads/staff_images/" + imageFilename;
                Picasso.get()
                        .load(fullImageUrl)
                        .fit()
                        .centerInside()
                        .placeholder(R.drawable.nav_profile)
                        .error(R.drawable.nav_profile)
                        .into(profileImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

/*
 * Shows one row per student: roll number, a name joined from the non-blank parts, and Present,
 * Absent and Late radio buttons that reflect the row's attendance type. The list is the activity's
 * own, passed in by reference, so checking a button writes the new type and id into that shared
 * object. It then calls attendanceChanged so the activity can react. Listeners are removed before
 * the buttons are set during binding, so recycled rows do not report changes the user never made.
 */
package com.selnetix.attendance;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.R;
import com.selnetix.interfaces.AttendanceClickInterface;

import java.util.List;

public class AttendanceAdapter extends RecyclerView.Adapter<AttendanceAdapter.ViewHolder> {

    private List<AttendanceData> attendanceData;
    private Context context;
    private AttendanceClickInterface attendanceClickInterface;

    public AttendanceAdapter(List<AttendanceData> attendanceData, Context context, AttendanceClickInterface attendanceClickInterface) {
        this.attendanceData = attendanceData;
        this.context = context;
        this.attendanceClickInterface = attendanceClickInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached;
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.attendance_rv_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // This is final because the listeners below capture it, and each rebind replaces them so a
        // recycled row writes to its current student.
        final AttendanceData attendance = attendanceData.get(position);

        // Roll Number
        holder.roll.setText(attendance.getRoll_no());

        // ✅ Build full name SAFELY (NULL HANDLING)
        StringBuilder fullName = new StringBuilder();

        // Any of these may be null. Middle and last names may also be blank or the literal text
        // "null", and both cases are skipped.
        String firstName = attendance.getFirstName();
        String middleName = attendance.getMiddlename();
        String lastName = attendance.getLastname();

        if (firstName != null) {
            fullName.append(firstName);
        }

        // For example, first "A", middle "null" and last "B" give "A B".
        if (middleName != null && !middleName.trim().isEmpty()
                && !middleName.equalsIgnoreCase("null")) {
            fullName.append(" ").append(middleName);
        }

        if (lastName != null && !lastName.trim().isEmpty()
                && !lastName.equalsIgnoreCase("null")) {
            fullName.append(" ").append(lastName);
        }

        // Trimming drops the leading space left when the first name is null. For example, a null
        // first name with last name "B" gives " B", which becomes "B".
        holder.name.setText(fullName.toString().trim());

        Log.d("teacher_app_tag",
                "adapter: getFirstName: " + attendance.getFirstName() +
                        " attendance type: " + attendance.getAttendanceType() +
                        " id:" + attendance.getAttendanceTypeId());

        // ============================================================
        // 1. DETACH LISTENERS
        // Remove listeners before binding data, so we don't trigger
        // "checked" events while recycling the view.
        // ============================================================
        holder.radioPresent.setOnCheckedChangeListener(null);
        holder.radioLate.setOnCheckedChangeListener(null);
        holder.radioAbsent.setOnCheckedChangeListener(null);

        // ============================================================
        // 2. SET INITIAL STATE (BASED ON MODEL)
        // ============================================================
        String currentType = attendance.getAttendanceType();
        Log.d("teacher_app_tag", "name: " + attendance.getFirstName() +
                attendance.getAttendanceType() + attendance.getMobileNo());

        // Handle NULL → default PRESENT
        if (currentType == null) {
            // A null type shows as Present, matching the default saveList stores for rows with no
            // type.
            holder.radioPresent.setChecked(true);
        } else {
            switch (currentType) {

                case "Present":
                    holder.radioPresent.setChecked(true);
                    holder.radioLate.setChecked(false);
                    holder.radioAbsent.setChecked(false);
                    break;

                case "Absent":
                    holder.radioAbsent.setChecked(true);
                    holder.radioPresent.setChecked(false);
                    holder.radioLate.setChecked(false);
                    break;

                case "Late":
                    holder.radioLate.setChecked(true);
                    holder.radioAbsent.setChecked(false);
                    holder.radioPresent.setChecked(false);
                    break;

                // A Holiday row shows no button checked, which is how the holiday checkbox's
                // effect appears in the list.
                case "Holiday":
                    holder.radioPresent.setChecked(false);
                    holder.radioAbsent.setChecked(false);
                    holder.radioLate.setChecked(false);
                    break;

                // Any other type is shown as Present, but the model keeps its type until the user
                // picks a button.
                default:
                    // Fallback safety
                    holder.radioPresent.setChecked(true);
                    break;
            }
        }

        // ============================================================
        // 3. ATTACH LISTENERS AGAIN
        // ============================================================

        holder.radioPresent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the change to checked writes to the model, so a button being unchecked
                // changes nothing.
                if (isChecked) {
                    attendance.setAttendanceType("Present");
                    // These ids match the ones the activity uses: "4" for Absent is what saveList
                    // collects for SMS.
                    attendance.setAttendanceTypeId("1");
                    attendanceClickInterface.attendanceChanged(attendance);
                }
            }
        });

        holder.radioAbsent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    attendance.setAttendanceType("Absent");
                    attendance.setAttendanceTypeId("4");
                    attendanceClickInterface.attendanceChanged(attendance);
                }
            }
        });

        holder.radioLate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    attendance.setAttendanceType("Late");
                    attendance.setAttendanceTypeId("3");
                    attendanceClickInterface.attendanceChanged(attendance);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return attendanceData == null ? 0 : attendanceData.size();
    }

    /**
     * Holds the row's views, found once per inflated row and reused whenever the row is rebound.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, roll;
        RadioButton radioAbsent, radioPresent, radioLate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.nameTV);
            roll = itemView.findViewById(R.id.rollTV);
            radioPresent = itemView.findViewById(R.id.radio_present);
            radioAbsent = itemView.findViewById(R.id.radio_absent);
            radioLate = itemView.findViewById(R.id.radio_late);
        }
    }
}

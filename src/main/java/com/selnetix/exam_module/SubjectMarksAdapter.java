/*
 * Binds one row per student, showing the name and roll number, a marks field limited to 0 through
 * maxMarks, and an absent checkbox. Edits are written straight into the shared list entries. After
 * each change the adapter rescans the whole list and tells the listener whether every "present"
 * student has marks. Rows are recycled, so each bind first removes the previous text watcher (kept
 * in the field's tag) and detaches the checkbox listener before setting new state. The keyboard's
 * "next" action moves focus to the next row's marks field when that row is on screen.
 */
package com.selnetix.exam_module;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.R;
import com.selnetix.interfaces.AttendanceMarkClickInterface;

import java.util.List;

public class SubjectMarksAdapter extends RecyclerView.Adapter<SubjectMarksAdapter.ViewHolder> {
    /**
     * The activity's own list, changed in place by the row listeners.
     */
    List<ExamGroupClassBatchExamStudentData> examGroupClassBatchExamStudentData;
    Context context;
    String examSubjectId;
    /**
     * Parsed on every bind; null, empty or non-numeric text means no range filter is set.
     */
    String maxMarks;
    private AttendanceMarkClickInterface attendanceMarkClickInterface;
    private MarksEnteredListener marksEnteredListener;
    /**
     * Used only to find the next row's holder for the keyboard's "next" action.
     */
    private RecyclerView recyclerView;


    public SubjectMarksAdapter(List<ExamGroupClassBatchExamStudentData> examGroupClassBatchExamStudentData,
                               Context context, String examSubjectId, String maxMarks,
                               AttendanceMarkClickInterface attendanceMarkClickInterface, MarksEnteredListener marksEnteredListener,
                               RecyclerView recyclerView) {
        this.examGroupClassBatchExamStudentData = examGroupClassBatchExamStudentData;
        this.context = context;
        this.examSubjectId = examSubjectId;
        this.maxMarks = maxMarks;
        this.attendanceMarkClickInterface = attendanceMarkClickInterface;
        this.marksEnteredListener = marksEnteredListener;
        this.recyclerView = recyclerView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.exam_subject_marks_rv_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExamGroupClassBatchExamStudentData batchExamStudentData = examGroupClassBatchExamStudentData.get(position);
        String middleName = batchExamStudentData.getMiddleName();
        // A middle name that is null, blank or the text "null" is left out, so "First", "null",
        // "Last" shows as "First Last".
        holder.nameSm.setText(batchExamStudentData.getFirstName() + (middleName == null || middleName.trim().isEmpty()
                || middleName.equalsIgnoreCase("null") ? "" : " " + middleName) + " " + batchExamStudentData.getLastName());
        holder.rollSm.setText(batchExamStudentData.getRollNo());
        holder.markSm.setText(batchExamStudentData.getMarks());
        batchExamStudentData.getMarks();

        // setFilters replaces any filters already on the field, so a recycled holder does not
        // stack them.
        if (maxMarks != null && !maxMarks.isEmpty()) {
            try {
                double max = Double.parseDouble(maxMarks.trim());
                holder.markSm.setFilters(new InputFilter[]{new InputFilterMinMax(0, max)});
            } catch (NumberFormatException e) {

            }
        }

        // Detaching the watcher from the previous bind keeps watchers from piling up on a recycled
        // field, so each edit is applied once.
        if (holder.markSm.getTag() instanceof TextWatcher) {
            holder.markSm.removeTextChangedListener((TextWatcher) holder.markSm.getTag());
        }

        holder.markSm.setText(batchExamStudentData.getMarks());

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the holder's current position at the time of the edit, so the marks go to
                // the student this row now shows; NO_POSITION means the holder is no longer bound
                // to any student.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // Marks are stored as the raw text, e.g. "45.5", which is later sent as is.
                    examGroupClassBatchExamStudentData.get(position).setMarks(s.toString());

                    boolean isMarksEntered = !s.toString().trim().isEmpty();
                    examGroupClassBatchExamStudentData.get(position).setMarksEntered(isMarksEntered);

                    checkAllMarksEntered();
                }
            }
        };

        // The tag holds this watcher so that the next bind of this holder can remove it.
        holder.markSm.addTextChangedListener(textWatcher);
        holder.markSm.setTag(textWatcher);

        holder.markSm.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any other action returns false and is left to the default handling; the focus
                // move also fails when the next row has not been laid out yet.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    int nextPosition = holder.getAdapterPosition() + 1;
                    if (nextPosition < getItemCount()) {
                        RecyclerView.ViewHolder nextViewHolder = recyclerView.findViewHolderForAdapterPosition(nextPosition);
                        if (nextViewHolder != null) {
                            EditText nextEditText = nextViewHolder.itemView.findViewById(R.id.markETSM);
                            if (nextEditText != null) {
                                nextEditText.requestFocus();
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
        });

        // Set up the checkbox state and listener
        String attendance = batchExamStudentData.getAttendance();

        // Cleared so that setChecked below does not run the listener from an earlier bind, which
        // still points at another student.
        holder.radioAbsentSm.setOnCheckedChangeListener(null);

        if ("absent".equalsIgnoreCase(attendance)) {
            holder.radioAbsentSm.setChecked(true);
            // Through the watcher attached above, this also stores "0" as the absent student's
            // marks.
            holder.markSm.setText("0");
            holder.markSm.setEnabled(false);
        } else {
            holder.radioAbsentSm.setChecked(false);
            holder.markSm.setEnabled(true);
            if (batchExamStudentData.getMarks() != null && !batchExamStudentData.getMarks().equals("0")) {
                holder.markSm.setText(batchExamStudentData.getMarks());
            }
        }

        holder.radioAbsentSm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // The marks held when the box was ticked; the watcher stores "0" while absent.
            private String marksBeforeAbsent = batchExamStudentData.getMarks();

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Saves the marks just before they are overwritten with "0".
                    marksBeforeAbsent = batchExamStudentData.getMarks();
                    batchExamStudentData.setAttendance("absent");
                    holder.markSm.setText("0");
                    holder.markSm.setEnabled(false);
                } else {
                    // Unchecking refills the field, and through the watcher the stored marks,
                    // with the marks held before the row was marked absent.
                    batchExamStudentData.setAttendance("present");
                    // For example, marks "45" become "0" when the box is ticked and "45" again
                    // when it is unticked; if the marks were null, the field is simply cleared.
                    holder.markSm.setText(marksBeforeAbsent);
                    holder.markSm.setEnabled(true);
                }


                // The flag follows the text now shown, which the watcher has already copied into
                // the entry.
                boolean isMarksEntered = !holder.markSm.getText().toString().trim().isEmpty();
                batchExamStudentData.setMarksEntered(isMarksEntered);

                // The activity's handler for this is empty.
                attendanceMarkClickInterface.attendanceChanged(batchExamStudentData);

                checkAllMarksEntered();
            }
        });

        Log.d("teacher_app_tag", "onBindViewHolder: " + batchExamStudentData.getExamGroupClassBatchExamStudentId() + " subjectID: " + examSubjectId);
    }

    // Notify listener if all marks are entered or not
    private void checkAllMarksEntered() {
        // Only rows whose attendance is exactly "present" can block; rows with null or "absent"
        // attendance never do.
        boolean allMarksEntered = true;
        for (ExamGroupClassBatchExamStudentData data : examGroupClassBatchExamStudentData) {
            if ("present".equals(data.getAttendance()) && (data.getMarks() == null || data.getMarks().trim().isEmpty())) {
                allMarksEntered = false;
                break;
            }
        }

        if (marksEnteredListener != null) {
            marksEnteredListener.onMarksEnteredChanged(allMarksEntered);
        }
    }

    @Override
    public int getItemCount() {
        return examGroupClassBatchExamStudentData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameSm, rollSm;
        EditText markSm;
        CheckBox radioAbsentSm;

        public ViewHolder(View itemView) {
            super(itemView);
            nameSm = itemView.findViewById(R.id.nameTVSM);
            rollSm = itemView.findViewById(R.id.rollTVSM);
            markSm = itemView.findViewById(R.id.markETSM);
            radioAbsentSm = itemView.findViewById(R.id.radio_absentSM);
        }
    }

    /**
     * Rebuilds the text as it would be after the edit and rejects the edit by returning "" when
     * that text will not parse or is out of range; returning null accepts the edit. With a maximum
     * of 100, typing "5" after "10" gives "105" and is rejected.
     */
    public class InputFilterMinMax implements InputFilter {
        private double min, max;

        public InputFilterMinMax(double min, double max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // First removes the replaced range dstart to dend, then inserts the new text at
                // dstart.
                String newVal = dest.toString().substring(0, dstart) + dest.toString().substring(dend, dest.toString().length());
                newVal = newVal.substring(0, dstart) + source.toString() + newVal.substring(dstart, newVal.length());

                // An empty field and a lone "." are let through, so the user can clear the field
                // or begin a decimal.
                if (newVal.isEmpty()) return null;
                if (newVal.equals(".")) return null;
                double input = Double.parseDouble(newVal);
                if (isInRange(min, max, input)) return null;
            } catch (NumberFormatException nfe) { }
            return "";
        }

        private boolean isInRange(double a, double b, double c) {
            // The two bounds may be given in either order.
            return b > a ? c >= a && c <= b : c >= b && c <= a;
        }
    }

    public interface MarksEnteredListener {
        void onMarksEnteredChanged(boolean allMarksEntered);
    }
}

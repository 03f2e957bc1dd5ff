/*
 * Binds one exam_subject_marks_rv_item row: a radio group, a mark entry field, name and roll text
 * views, and a check box, all held as final fields. inflate creates the row and hands it to bind.
 * bind resolves the five children in a fixed order and constructs the binding only when every
 * lookup succeeds. A missing child ends bind with a NullPointerException naming its resource.
 */
package com.selnetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnetix.R;

public final class ExamSubjectMarksRvItemBinding implements ViewBinding {
  /**
   * The row's top-level view. bind casts the given root to LinearLayout, so a layout with a
   * different root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup attendanceSM;

  @NonNull
  public final EditText markETSM;

  @NonNull
  public final TextView nameTVSM;

  @NonNull
  public final CheckBox radioAbsentSM;

  @NonNull
  public final TextView rollTVSM;

  private ExamSubjectMarksRvItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup attendanceSM, @NonNull EditText markETSM, @NonNull TextView nameTVSM,
      @NonNull CheckBox radioAbsentSM, @NonNull TextView rollTVSM) {
    this.rootView = rootView;
    this.attendanceSM = attendanceSM;
    this.markETSM = markETSM;
    this.nameTVSM = nameTVSM;
    this.radioAbsentSM = radioAbsentSM;
    this.rollTVSM = rollTVSM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamSubjectMarksRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: the row is returned detached, and its root
    // layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamSubjectMarksRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exam_subject_marks_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamSubjectMarksRvItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Once a lookup returns null, the later children are never searched and id holds that child's
    // id. For example, it holds R.id.radio_absentSM when the first three are present, and
    // getResourceName turns it into the readable name used in the message.
    missingId: {
      id = R.id.attendanceSM;
      RadioGroup attendanceSM = ViewBindings.findChildViewById(rootView, id);
      if (attendanceSM == null) {
        break missingId;
      }

      id = R.id.markETSM;
      EditText markETSM = ViewBindings.findChildViewById(rootView, id);
      if (markETSM == null) {
        break missingId;
      }

      id = R.id.nameTVSM;
      TextView nameTVSM = ViewBindings.findChildViewById(rootView, id);
      if (nameTVSM == null) {
        break missingId;
      }

      id = R.id.radio_absentSM;
      CheckBox radioAbsentSM = ViewBindings.findChildViewById(rootView, id);
      if (radioAbsentSM == null) {
        break missingId;
      }

      id = R.id.rollTVSM;
      TextView rollTVSM = ViewBindings.findChildViewById(rootView, id);
      if (rollTVSM == null) {
        break missingId;
      }

      return new ExamSubjectMarksRvItemBinding((LinearLayout) rootView, attendanceSM, markETSM,
          nameTVSM, radioAbsentSM, rollTVSM);
    }
    // This point is reached only through a break, so id here always refers to a child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the attendance_rv_item layout: a LinearLayout root holding a RadioGroup, three radio
 * buttons and two text views. Either inflate method builds the tree and passes it to bind. bind
 * finds all six children by id in a fixed order and only then constructs the binding, throwing
 * with the resource name of the first one missing.
 */
package com.selnetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnetix.R;

public final class AttendanceRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind finds the three RadioButton fields by searching from the root, not from this group, so it
   * does not confirm that they sit inside it.
   */
  @NonNull
  public final RadioGroup attendance;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final RadioButton radioAbsent;

  @NonNull
  public final RadioButton radioLate;

  @NonNull
  public final RadioButton radioPresent;

  @NonNull
  public final TextView rollTV;

  private AttendanceRvItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup attendance, @NonNull TextView nameTV,
      @NonNull RadioButton radioAbsent, @NonNull RadioButton radioLate,
      @NonNull RadioButton radioPresent, @NonNull TextView rollTV) {
    this.rootView = rootView;
    this.attendance = attendance;
    this.nameTV = nameTV;
    this.radioAbsent = radioAbsent;
    this.radioLate = radioLate;
    this.radioPresent = radioPresent;
    this.rollTV = rollTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it. addView happens only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.attendance_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceRvItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is updated before each search so that after a break it names the missing view. If
    // radio_absent is missing, radio_late, radio_present and rollTV are never searched.
    missingId: {
      id = R.id.attendance;
      RadioGroup attendance = ViewBindings.findChildViewById(rootView, id);
      if (attendance == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.radio_absent;
      RadioButton radioAbsent = ViewBindings.findChildViewById(rootView, id);
      if (radioAbsent == null) {
        break missingId;
      }

      id = R.id.radio_late;
      RadioButton radioLate = ViewBindings.findChildViewById(rootView, id);
      if (radioLate == null) {
        break missingId;
      }

      id = R.id.radio_present;
      RadioButton radioPresent = ViewBindings.findChildViewById(rootView, id);
      if (radioPresent == null) {
        break missingId;
      }

      id = R.id.rollTV;
      TextView rollTV = ViewBindings.findChildViewById(rootView, id);
      if (rollTV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, else ClassCastException.
      return new AttendanceRvItemBinding((LinearLayout) rootView, attendance, nameTV, radioAbsent,
          radioLate, radioPresent, rollTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

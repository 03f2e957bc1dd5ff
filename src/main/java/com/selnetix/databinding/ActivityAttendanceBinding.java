/*
 * Gives an activity typed, non-null references to the fifteen child views of the
 * activity_attendance layout plus its ConstraintLayout root. inflate creates the layout and hands
 * its root to bind; bind can also be called alone on a view already inflated from that layout.
 * bind checks the views one by one, and the first missing id aborts the whole binding with an
 * exception naming it, so a returned binding always has every field set. The class works the same
 * way as ActivityAddLessonPlanBinding, differing only in layout, root type and set of views.
 */
package com.selnetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnetix.R;

public final class ActivityAttendanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attendancesRV;

  @NonNull
  public final ImageView backAttendence;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final CardView filterCard;

  @NonNull
  public final CheckBox holidayCB;

  @NonNull
  public final LinearLayout linearLayoutFirst;

  @NonNull
  public final LinearLayout linearLayoutSecond;

  @NonNull
  public final LinearLayout linearLayoutThird;

  @NonNull
  public final ProgressBar listPB;

  @NonNull
  public final TextView recordTV;

  @NonNull
  public final ExtendedFloatingActionButton saveAttendanceFB;

  @NonNull
  public final AppCompatButton searchButton;

  @NonNull
  public final Spinner spinnerClass;

  @NonNull
  public final Spinner spinnerSection;

  @NonNull
  public final FloatingActionButton updateAttendanceFB;

  private ActivityAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attendancesRV, @NonNull ImageView backAttendence,
      @NonNull TextView dateTv, @NonNull CardView filterCard, @NonNull CheckBox holidayCB,
      @NonNull LinearLayout linearLayoutFirst, @NonNull LinearLayout linearLayoutSecond,
      @NonNull LinearLayout linearLayoutThird, @NonNull ProgressBar listPB,
      @NonNull TextView recordTV, @NonNull ExtendedFloatingActionButton saveAttendanceFB,
      @NonNull AppCompatButton searchButton, @NonNull Spinner spinnerClass,
      @NonNull Spinner spinnerSection, @NonNull FloatingActionButton updateAttendanceFB) {
    this.rootView = rootView;
    this.attendancesRV = attendancesRV;
    this.backAttendence = backAttendence;
    this.dateTv = dateTv;
    this.filterCard = filterCard;
    this.holidayCB = holidayCB;
    this.linearLayoutFirst = linearLayoutFirst;
    this.linearLayoutSecond = linearLayoutSecond;
    this.linearLayoutThird = linearLayoutThird;
    this.listPB = listPB;
    this.recordTV = recordTV;
    this.saveAttendanceFB = saveAttendanceFB;
    this.searchButton = searchButton;
    this.spinnerClass = spinnerClass;
    this.spinnerSection = spinnerSection;
    this.updateAttendanceFB = updateAttendanceFB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root itself, which bind
    // needs; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_attendance, parent, false);
    // Attaching by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves this block id names
    // the view that was missing; for example, with no dateTv in the layout the third check breaks
    // with id equal to R.id.dateTv and the remaining lookups are skipped.
    missingId: {
      id = R.id.attendancesRV;
      RecyclerView attendancesRV = ViewBindings.findChildViewById(rootView, id);
      if (attendancesRV == null) {
        break missingId;
      }

      // The XML ids mix styles (back_attendence, filter_card, camelCase for the rest); the field
      // names are camel-case forms of them.
      id = R.id.back_attendence;
      ImageView backAttendence = ViewBindings.findChildViewById(rootView, id);
      if (backAttendence == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.filter_card;
      CardView filterCard = ViewBindings.findChildViewById(rootView, id);
      if (filterCard == null) {
        break missingId;
      }

      id = R.id.holidayCB;
      CheckBox holidayCB = ViewBindings.findChildViewById(rootView, id);
      if (holidayCB == null) {
        break missingId;
      }

      id = R.id.linearLayoutFirst;
      LinearLayout linearLayoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFirst == null) {
        break missingId;
      }

      id = R.id.linearLayoutSecond;
      LinearLayout linearLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSecond == null) {
        break missingId;
      }

      id = R.id.linearLayoutThird;
      LinearLayout linearLayoutThird = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutThird == null) {
        break missingId;
      }

      id = R.id.listPB;
      ProgressBar listPB = ViewBindings.findChildViewById(rootView, id);
      if (listPB == null) {
        break missingId;
      }

      id = R.id.recordTV;
      TextView recordTV = ViewBindings.findChildViewById(rootView, id);
      if (recordTV == null) {
        break missingId;
      }

      id = R.id.saveAttendanceFB;
      // findChildViewById is generic, so the view type comes from the variable; if the layout puts
      // a different view class under this id, the implicit cast throws ClassCastException instead
      // of taking the missing-id path.
      ExtendedFloatingActionButton saveAttendanceFB = ViewBindings.findChildViewById(rootView, id);
      if (saveAttendanceFB == null) {
        break missingId;
      }

      id = R.id.searchButton;
      AppCompatButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.spinnerClass;
      Spinner spinnerClass = ViewBindings.findChildViewById(rootView, id);
      if (spinnerClass == null) {
        break missingId;
      }

      id = R.id.spinnerSection;
      Spinner spinnerSection = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSection == null) {
        break missingId;
      }

      id = R.id.updateAttendanceFB;
      FloatingActionButton updateAttendanceFB = ViewBindings.findChildViewById(rootView, id);
      if (updateAttendanceFB == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityAttendanceBinding((ConstraintLayout) rootView, attendancesRV,
          backAttendence, dateTv, filterCard, holidayCB, linearLayoutFirst, linearLayoutSecond,
          linearLayoutThird, listPB, recordTV, saveAttendanceFB, searchButton, spinnerClass,
          spinnerSection, updateAttendanceFB);
    }
    // getResourceName yields the full name of the missing id, so the message points at the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

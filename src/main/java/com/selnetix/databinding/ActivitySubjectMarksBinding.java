/*
 * Binds the activity_subject_marks layout, whose root must be a ConstraintLayout, to typed fields.
 * The inflate overloads create the view tree and hand the root to bind. bind checks each required
 * child in turn and stops at the first missing one with an exception naming it. Otherwise it
 * builds a binding whose fields, including main, point into that single tree.
 */
package com.selnetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnetix.R;

public final class ActivitySubjectMarksBinding implements ViewBinding {
  /**
   * This is the same object as main and is returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backMarks;

  @NonNull
  public final CardView filterCard;

  @NonNull
  public final LinearLayout linearLayoutFirstSM;

  @NonNull
  public final LinearLayout linearLayoutSecondSM;

  @NonNull
  public final LinearLayout linearLayoutThirdSM;

  /**
   * main is taken from the root by a cast in bind, not found by ID.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FloatingActionButton saveAttendanceMarkFB;

  @NonNull
  public final AppCompatButton searchButtonSM;

  @NonNull
  public final Spinner spinnerClassSM;

  @NonNull
  public final Spinner spinnerSectionSM;

  @NonNull
  public final RecyclerView subjectMarksRV;

  private ActivitySubjectMarksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backMarks, @NonNull CardView filterCard,
      @NonNull LinearLayout linearLayoutFirstSM, @NonNull LinearLayout linearLayoutSecondSM,
      @NonNull LinearLayout linearLayoutThirdSM, @NonNull ConstraintLayout main,
      @NonNull FloatingActionButton saveAttendanceMarkFB,
      @NonNull AppCompatButton searchButtonSM, @NonNull Spinner spinnerClassSM,
      @NonNull Spinner spinnerSectionSM, @NonNull RecyclerView subjectMarksRV) {
    this.rootView = rootView;
    this.backMarks = backMarks;
    this.filterCard = filterCard;
    this.linearLayoutFirstSM = linearLayoutFirstSM;
    this.linearLayoutSecondSM = linearLayoutSecondSM;
    this.linearLayoutThirdSM = linearLayoutThirdSM;
    this.main = main;
    this.saveAttendanceMarkFB = saveAttendanceMarkFB;
    this.searchButtonSM = searchButtonSM;
    this.spinnerClassSM = spinnerClassSM;
    this.spinnerSectionSM = spinnerSectionSM;
    this.subjectMarksRV = subjectMarksRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectMarksBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to the three-argument form with a null parent, so the result is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectMarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so a parent can still shape its layout params. The explicit
    // addView then attaches it only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_subject_marks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectMarksBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.back_marks;
      // A null result means no view under rootView has this ID. A view of another class with this
      // ID fails with ClassCastException at this assignment.
      ImageView backMarks = ViewBindings.findChildViewById(rootView, id);
      if (backMarks == null) {
        break missingId;
      }

      id = R.id.filter_card;
      CardView filterCard = ViewBindings.findChildViewById(rootView, id);
      if (filterCard == null) {
        break missingId;
      }

      id = R.id.linearLayoutFirstSM;
      LinearLayout linearLayoutFirstSM = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFirstSM == null) {
        break missingId;
      }

      id = R.id.linearLayoutSecondSM;
      LinearLayout linearLayoutSecondSM = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSecondSM == null) {
        break missingId;
      }

      id = R.id.linearLayoutThirdSM;
      LinearLayout linearLayoutThirdSM = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutThirdSM == null) {
        break missingId;
      }

      // The cast comes after the first five lookups. If any of those views is missing, the break
      // skips this cast, and the missing ID is reported even when the root is not a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.saveAttendanceMarkFB;
      FloatingActionButton saveAttendanceMarkFB = ViewBindings.findChildViewById(rootView, id);
      if (saveAttendanceMarkFB == null) {
        break missingId;
      }

      id = R.id.searchButtonSM;
      AppCompatButton searchButtonSM = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonSM == null) {
        break missingId;
      }

      id = R.id.spinnerClassSM;
      Spinner spinnerClassSM = ViewBindings.findChildViewById(rootView, id);
      if (spinnerClassSM == null) {
        break missingId;
      }

      id = R.id.spinnerSectionSM;
      Spinner spinnerSectionSM = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSectionSM == null) {
        break missingId;
      }

      id = R.id.subjectMarksRV;
      RecyclerView subjectMarksRV = ViewBindings.findChildViewById(rootView, id);
      if (subjectMarksRV == null) {
        break missingId;
      }

      // This runs only after all ten lookups succeed. The root is cast again for rootView, giving
      // the same object as main.
      return new ActivitySubjectMarksBinding((ConstraintLayout) rootView, backMarks, filterCard,
          linearLayoutFirstSM, linearLayoutSecondSM, linearLayoutThirdSM, main,
          saveAttendanceMarkFB, searchButtonSM, spinnerClassSM, spinnerSectionSM,
          subjectMarksRV);
    }
    // id holds the ID of the lookup that broke out. For example, if filter_card is missing,
    // back_marks has already passed and the message names filter_card, in the form
    // package:id/filter_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

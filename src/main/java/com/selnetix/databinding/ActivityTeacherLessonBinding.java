/*
 * Maps the activity_teacher_lesson layout, rooted at a ConstraintLayout, onto typed fields.
 * inflate creates the tree and defers to bind. bind resolves the required children in a fixed
 * order and throws on the first absent ID, naming it. A successful bind yields one binding whose
 * main field and getRoot both return the root.
 */
package com.selnetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnetix.R;

public final class ActivityTeacherLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capitalised field name matches the name used in bind.
   */
  @NonNull
  public final ProgressBar TeacherLessonPB;

  @NonNull
  public final ImageView backLesson;

  @NonNull
  public final TextView datePickerTV;

  @NonNull
  public final CardView filterCard;

  @NonNull
  public final RecyclerView lessonRv;

  @NonNull
  public final LinearLayout linearLayoutDate;

  @NonNull
  public final LinearLayout linearLayoutLesson;

  /**
   * This is filled by casting the root, so it is the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Button searchButtonLP;

  private ActivityTeacherLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar TeacherLessonPB, @NonNull ImageView backLesson,
      @NonNull TextView datePickerTV, @NonNull CardView filterCard,
      @NonNull RecyclerView lessonRv, @NonNull LinearLayout linearLayoutDate,
      @NonNull LinearLayout linearLayoutLesson, @NonNull ConstraintLayout main,
      @NonNull Button searchButtonLP) {
    this.rootView = rootView;
    this.TeacherLessonPB = TeacherLessonPB;
    this.backLesson = backLesson;
    this.datePickerTV = datePickerTV;
    this.filterCard = filterCard;
    this.lessonRv = lessonRv;
    this.linearLayoutDate = linearLayoutDate;
    this.linearLayoutLesson = linearLayoutLesson;
    this.main = main;
    this.searchButtonLP = searchButtonLP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, while a non-null parent still supplies
    // layout params. addView attaches it only when requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_teacher_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherLessonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.TeacherLessonPB;
      // Each lookup returns null when nothing under rootView has the ID. A view of a different
      // class with that ID raises ClassCastException instead of the missing-view error.
      ProgressBar TeacherLessonPB = ViewBindings.findChildViewById(rootView, id);
      if (TeacherLessonPB == null) {
        break missingId;
      }

      id = R.id.back_lesson;
      ImageView backLesson = ViewBindings.findChildViewById(rootView, id);
      if (backLesson == null) {
        break missingId;
      }

      id = R.id.datePickerTV;
      TextView datePickerTV = ViewBindings.findChildViewById(rootView, id);
      if (datePickerTV == null) {
        break missingId;
      }

      id = R.id.filter_card;
      CardView filterCard = ViewBindings.findChildViewById(rootView, id);
      if (filterCard == null) {
        break missingId;
      }

      id = R.id.lesson_rv;
      RecyclerView lessonRv = ViewBindings.findChildViewById(rootView, id);
      if (lessonRv == null) {
        break missingId;
      }

      id = R.id.linearLayoutDate;
      LinearLayout linearLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDate == null) {
        break missingId;
      }

      id = R.id.linearLayoutLesson;
      LinearLayout linearLayoutLesson = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLesson == null) {
        break missingId;
      }

      // This cast sits between linearLayoutLesson and searchButtonLP. If the root is not a
      // ConstraintLayout and only searchButtonLP is missing, ClassCastException is thrown here
      // instead of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.searchButtonLP;
      // Any Button subclass with this ID satisfies the cast.
      Button searchButtonLP = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonLP == null) {
        break missingId;
      }

      return new ActivityTeacherLessonBinding((ConstraintLayout) rootView, TeacherLessonPB,
          backLesson, datePickerTV, filterCard, lessonRv, linearLayoutDate, linearLayoutLesson,
          main, searchButtonLP);
    }
    // The break leaves id set to the failing lookup. For example, if lesson_rv is missing, the
    // first four checks pass and the message ends with package:id/lesson_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

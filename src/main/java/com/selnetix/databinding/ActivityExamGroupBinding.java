/*
 * Gives typed access to the exam group screen's views: a back image, two RecyclerViews and two
 * LinearLayouts under a LinearLayout root. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each child by ID and either builds the binding or throws, naming the
 * first missing ID. The field main is the root itself, so main and getRoot() return the same view.
 */
package com.selnetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnetix.R;

public final class ActivityExamGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backExamGroup;

  @NonNull
  public final RecyclerView examGroupBatchExamRV;

  @NonNull
  public final RecyclerView examGroupRV;

  @NonNull
  public final LinearLayout llFirstEG;

  @NonNull
  public final LinearLayout llFourthEG;

  /**
   * Set from the root by a cast in bind, not by ID lookup.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityExamGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backExamGroup, @NonNull RecyclerView examGroupBatchExamRV,
      @NonNull RecyclerView examGroupRV, @NonNull LinearLayout llFirstEG,
      @NonNull LinearLayout llFourthEG, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.backExamGroup = backExamGroup;
    this.examGroupBatchExamRV = examGroupBatchExamRV;
    this.examGroupRV = examGroupRV;
    this.llFirstEG = llFirstEG;
    this.llFourthEG = llFourthEG;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; false leaves attaching to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exam_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any failed lookup skips the return and falls through to the exception; id
    // always names the most recent lookup.
    missingId: {
      // Assigned before the lookup so the error path can report this ID if the view is absent.
      id = R.id.back_exam_group;
      ImageView backExamGroup = ViewBindings.findChildViewById(rootView, id);
      if (backExamGroup == null) {
        break missingId;
      }

      id = R.id.examGroupBatchExamRV;
      RecyclerView examGroupBatchExamRV = ViewBindings.findChildViewById(rootView, id);
      if (examGroupBatchExamRV == null) {
        break missingId;
      }

      id = R.id.examGroupRV;
      RecyclerView examGroupRV = ViewBindings.findChildViewById(rootView, id);
      if (examGroupRV == null) {
        break missingId;
      }

      id = R.id.llFirstEG;
      LinearLayout llFirstEG = ViewBindings.findChildViewById(rootView, id);
      if (llFirstEG == null) {
        break missingId;
      }

      id = R.id.llFourthEG;
      LinearLayout llFourthEG = ViewBindings.findChildViewById(rootView, id);
      if (llFourthEG == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-ID error.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityExamGroupBinding((LinearLayout) rootView, backExamGroup,
          examGroupBatchExamRV, examGroupRV, llFirstEG, llFourthEG, main);
    }
    // Turns the failed ID into its resource name, so the message says which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

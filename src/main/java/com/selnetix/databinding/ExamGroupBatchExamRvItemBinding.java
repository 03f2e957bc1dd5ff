/*
 * Binds the exam_group_batch_exam_rv_item layout, exposing two text views and an inner
 * LinearLayout under a LinearLayout root. Either inflate method inflates and then calls bind. bind
 * finds the three children by id in a fixed order, constructs the binding only when all are
 * present, and otherwise throws, naming the first missing id.
 */
package com.selnetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnetix.R;

public final class ExamGroupBatchExamRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView examNameBE;

  /**
   * An inner LinearLayout; this class adds no children to it, so anything placed inside is up to
   * the caller.
   */
  @NonNull
  public final LinearLayout llExamSub;

  @NonNull
  public final TextView sessionBE;

  private ExamGroupBatchExamRvItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView examNameBE, @NonNull LinearLayout llExamSub, @NonNull TextView sessionBE) {
    this.rootView = rootView;
    this.examNameBE = examNameBE;
    this.llExamSub = llExamSub;
    this.sessionBE = sessionBE;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamGroupBatchExamRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamGroupBatchExamRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields parent-matched layout params while keeping the
    // item root as the return value; addView follows only on request.
    View root = inflater.inflate(R.layout.exam_group_batch_exam_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamGroupBatchExamRvItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The lookup order is examNameBE, llExamSub, sessionBE; if only sessionBE is missing, id is
    // R.id.sessionBE when the block exits.
    missingId: {
      id = R.id.examNameBE;
      TextView examNameBE = ViewBindings.findChildViewById(rootView, id);
      if (examNameBE == null) {
        break missingId;
      }

      id = R.id.llExamSub;
      LinearLayout llExamSub = ViewBindings.findChildViewById(rootView, id);
      if (llExamSub == null) {
        break missingId;
      }

      id = R.id.sessionBE;
      TextView sessionBE = ViewBindings.findChildViewById(rootView, id);
      if (sessionBE == null) {
        break missingId;
      }

      return new ExamGroupBatchExamRvItemBinding((LinearLayout) rootView, examNameBE, llExamSub,
          sessionBE);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

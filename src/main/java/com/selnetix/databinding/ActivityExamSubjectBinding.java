/*
 * Gives typed access to the exam subject screen: a back image, one RecyclerView and a LinearLayout
 * under a LinearLayout root. The inflate overloads build the view tree and hand the root to bind,
 * which looks up the three children by ID and returns a binding only when all are found. The field
 * main is the root itself.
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

public final class ActivityExamSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backExamSub;

  @NonNull
  public final RecyclerView examGroupSubjectRV;

  @NonNull
  public final LinearLayout llFirstES;

  @NonNull
  public final LinearLayout main;

  private ActivityExamSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backExamSub, @NonNull RecyclerView examGroupSubjectRV,
      @NonNull LinearLayout llFirstES, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.backExamSub = backExamSub;
    this.examGroupSubjectRV = examGroupSubjectRV;
    this.llFirstES = llFirstES;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here; if attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.activity_exam_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamSubjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order back image, RecyclerView, layout, and the first null breaks out, so
    // later IDs are not checked.
    missingId: {
      id = R.id.back_exam_sub;
      ImageView backExamSub = ViewBindings.findChildViewById(rootView, id);
      if (backExamSub == null) {
        break missingId;
      }

      id = R.id.examGroupSubjectRV;
      RecyclerView examGroupSubjectRV = ViewBindings.findChildViewById(rootView, id);
      if (examGroupSubjectRV == null) {
        break missingId;
      }

      id = R.id.llFirstES;
      LinearLayout llFirstES = ViewBindings.findChildViewById(rootView, id);
      if (llFirstES == null) {
        break missingId;
      }

      // Root cast with no lookup; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityExamSubjectBinding((LinearLayout) rootView, backExamSub, examGroupSubjectRV,
          llFirstES, main);
    }
    // id holds the ID whose lookup failed, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

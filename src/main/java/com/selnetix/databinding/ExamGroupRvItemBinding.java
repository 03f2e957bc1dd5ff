/*
 * Binds the exam_group_rv_item layout: a LinearLayout root with an inner LinearLayout and two text
 * views. The inflate methods create the tree and hand it to bind. bind checks each of the three
 * children by id and builds the binding only when every one is found; otherwise it throws with the
 * resource name of the first one missing.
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

public final class ExamGroupRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by searching beneath the root, so it is a separate view from rootView even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout examGroupLL;

  @NonNull
  public final TextView examName;

  @NonNull
  public final TextView examType;

  private ExamGroupRvItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout examGroupLL, @NonNull TextView examName, @NonNull TextView examType) {
    this.rootView = rootView;
    this.examGroupLL = examGroupLL;
    this.examName = examName;
    this.examType = examType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamGroupRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamGroupRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the item root; a true attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.exam_group_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamGroupRvItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.examGroupLL;
      LinearLayout examGroupLL = ViewBindings.findChildViewById(rootView, id);
      if (examGroupLL == null) {
        break missingId;
      }

      id = R.id.examName;
      TextView examName = ViewBindings.findChildViewById(rootView, id);
      if (examName == null) {
        break missingId;
      }

      id = R.id.examType;
      TextView examType = ViewBindings.findChildViewById(rootView, id);
      if (examType == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ExamGroupRvItemBinding((LinearLayout) rootView, examGroupLL, examName, examType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

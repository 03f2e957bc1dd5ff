/*
 * Holds typed references to the button and two text views of one exam_group_subject_rv_item
 * layout. Instances come only from inflate, which builds the view tree and passes it to bind, or
 * from bind called on a tree built elsewhere. bind looks up each child once and fails fast if any
 * is absent, and the private constructor only stores what bind found.
 */
package com.selnetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnetix.R;

public final class ExamGroupSubjectRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMark;

  @NonNull
  public final TextView examSubjectES;

  @NonNull
  public final TextView roomNoES;

  private ExamGroupSubjectRvItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnMark,
      @NonNull TextView examSubjectES, @NonNull TextView roomNoES) {
    this.rootView = rootView;
    this.btnMark = btnMark;
    this.examSubjectES = examSubjectES;
    this.roomNoES = roomNoES;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamGroupSubjectRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamGroupSubjectRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, yet it still receives parent so the root's layout
    // params can be built. For that reason attachToParent set to true needs a non-null parent,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.exam_group_subject_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamGroupSubjectRvItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in field order, and the first missing one leaves its id in id before
    // breaking out. For example, with btn_mark found but examSubjectES absent, the message names
    // examSubjectES only.
    missingId: {
      id = R.id.btn_mark;
      Button btnMark = ViewBindings.findChildViewById(rootView, id);
      if (btnMark == null) {
        break missingId;
      }

      id = R.id.examSubjectES;
      TextView examSubjectES = ViewBindings.findChildViewById(rootView, id);
      if (examSubjectES == null) {
        break missingId;
      }

      id = R.id.roomNoES;
      TextView roomNoES = ViewBindings.findChildViewById(rootView, id);
      if (roomNoES == null) {
        break missingId;
      }

      return new ExamGroupSubjectRvItemBinding((LinearLayout) rootView, btnMark, examSubjectES,
          roomNoES);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

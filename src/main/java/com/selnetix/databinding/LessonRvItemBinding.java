/*
 * Binds the seven text views of one lesson_rv_item row: class, day, room number, subject, the from
 * and to times, and the view named to. Callers use inflate to create the row or bind to wrap an
 * existing one. inflate always finishes through bind, so both paths run the same checks. The
 * fields are public and final, so a binding keeps pointing at the same views for its lifetime.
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

public final class LessonRvItemBinding implements ViewBinding {
  /**
   * LinearLayout root of the row, exposed through getRoot. bind casts the supplied view to this
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ClassTextViewLP;

  @NonNull
  public final TextView dayTextViewLP;

  @NonNull
  public final TextView roomNoTextViewLP;

  @NonNull
  public final TextView subjectTextViewLP;

  @NonNull
  public final TextView timeFromTextViewLP;

  @NonNull
  public final TextView timeToTextViewLP;

  @NonNull
  public final TextView to;

  private LessonRvItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ClassTextViewLP,
      @NonNull TextView dayTextViewLP, @NonNull TextView roomNoTextViewLP,
      @NonNull TextView subjectTextViewLP, @NonNull TextView timeFromTextViewLP,
      @NonNull TextView timeToTextViewLP, @NonNull TextView to) {
    this.rootView = rootView;
    this.ClassTextViewLP = ClassTextViewLP;
    this.dayTextViewLP = dayTextViewLP;
    this.roomNoTextViewLP = roomNoTextViewLP;
    this.subjectTextViewLP = subjectTextViewLP;
    this.timeFromTextViewLP = timeFromTextViewLP;
    this.timeToTextViewLP = timeToTextViewLP;
    this.to = to;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached row with no container to size it against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater apply parent-specific layout
    // params. Attachment, if requested, happens in the next step instead.
    View root = inflater.inflate(R.layout.lesson_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonRvItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns each failed lookup into a jump to the error path. Because id is
    // reassigned before every lookup, it names exactly the child that failed; for example, it is
    // R.id.to when all six earlier text views are present.
    missingId: {
      id = R.id.ClassTextViewLP;
      TextView ClassTextViewLP = ViewBindings.findChildViewById(rootView, id);
      if (ClassTextViewLP == null) {
        break missingId;
      }

      id = R.id.dayTextViewLP;
      TextView dayTextViewLP = ViewBindings.findChildViewById(rootView, id);
      if (dayTextViewLP == null) {
        break missingId;
      }

      id = R.id.roomNoTextViewLP;
      TextView roomNoTextViewLP = ViewBindings.findChildViewById(rootView, id);
      if (roomNoTextViewLP == null) {
        break missingId;
      }

      id = R.id.subjectTextViewLP;
      TextView subjectTextViewLP = ViewBindings.findChildViewById(rootView, id);
      if (subjectTextViewLP == null) {
        break missingId;
      }

      id = R.id.timeFromTextViewLP;
      TextView timeFromTextViewLP = ViewBindings.findChildViewById(rootView, id);
      if (timeFromTextViewLP == null) {
        break missingId;
      }

      id = R.id.timeToTextViewLP;
      TextView timeToTextViewLP = ViewBindings.findChildViewById(rootView, id);
      if (timeToTextViewLP == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      return new LessonRvItemBinding((LinearLayout) rootView, ClassTextViewLP, dayTextViewLP,
          roomNoTextViewLP, subjectTextViewLP, timeFromTextViewLP, timeToTextViewLP, to);
    }
    // getResourceName gives a readable package:type/entry name, and that name is what the
    // exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

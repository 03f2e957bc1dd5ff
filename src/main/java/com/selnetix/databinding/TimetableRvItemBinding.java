/*
 * Binds the seven text views of one timetable_rv_item row: class, day, room number, subject, start
 * and end times, and the view named to. It has the same field shape as LessonRvItemBinding, with
 * ids lacking the LP suffix. inflate and bind share one path: inflate creates the row, then bind
 * resolves each view once. bind either returns a full binding or throws for the first missing id.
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

public final class TimetableRvItemBinding implements ViewBinding {
  /**
   * The row's LinearLayout root, returned by getRoot. bind casts the given view to it, so another
   * root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ClassTextView;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final TextView roomNoTextView;

  @NonNull
  public final TextView subjectTextView;

  @NonNull
  public final TextView timeFromTextView;

  @NonNull
  public final TextView timeToTextView;

  @NonNull
  public final TextView to;

  private TimetableRvItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ClassTextView, @NonNull TextView dayTextView,
      @NonNull TextView roomNoTextView, @NonNull TextView subjectTextView,
      @NonNull TextView timeFromTextView, @NonNull TextView timeToTextView, @NonNull TextView to) {
    this.rootView = rootView;
    this.ClassTextView = ClassTextView;
    this.dayTextView = dayTextView;
    this.roomNoTextView = roomNoTextView;
    this.subjectTextView = subjectTextView;
    this.timeFromTextView = timeFromTextView;
    this.timeToTextView = timeToTextView;
    this.to = to;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row with no parent, so the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row. If attachToParent is true, the row is added by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.timetable_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableRvItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom, and the first null skips the rest and leaves its id in id. For
    // example, if roomNoTextView is absent, subjectTextView and later views are never searched and
    // the error names roomNoTextView.
    missingId: {
      id = R.id.ClassTextView;
      TextView ClassTextView = ViewBindings.findChildViewById(rootView, id);
      if (ClassTextView == null) {
        break missingId;
      }

      id = R.id.dayTextView;
      TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.roomNoTextView;
      TextView roomNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomNoTextView == null) {
        break missingId;
      }

      id = R.id.subjectTextView;
      TextView subjectTextView = ViewBindings.findChildViewById(rootView, id);
      if (subjectTextView == null) {
        break missingId;
      }

      id = R.id.timeFromTextView;
      TextView timeFromTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeFromTextView == null) {
        break missingId;
      }

      id = R.id.timeToTextView;
      TextView timeToTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeToTextView == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every field of the new binding is
      // non-null.
      return new TimetableRvItemBinding((LinearLayout) rootView, ClassTextView, dayTextView,
          roomNoTextView, subjectTextView, timeFromTextView, timeToTextView, to);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

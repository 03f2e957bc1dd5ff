/*
 * Wraps the activity_teacher_timetable layout in an object whose fields point at its ten required
 * child views, so callers avoid their own id lookups. Both inflate methods create the view tree
 * and end in bind, and bind can also be called on a root inflated elsewhere. bind searches for the
 * children in a fixed order and constructs the binding only when each one is found; otherwise it
 * throws, naming the first missing id.
 */
package com.selnetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnetix.R;

public final class ActivityTeacherTimetableBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the View given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backTimetable;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textViewFriday;

  @NonNull
  public final TextView textViewMonday;

  @NonNull
  public final TextView textViewSaturday;

  @NonNull
  public final TextView textViewSunday;

  @NonNull
  public final TextView textViewThursday;

  @NonNull
  public final TextView textViewTuesday;

  @NonNull
  public final TextView textViewWednesday;

  /**
   * The binding only holds this reference; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView timetableRv;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityTeacherTimetableBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backTimetable, @NonNull LinearLayout linearLayout,
      @NonNull TextView textViewFriday, @NonNull TextView textViewMonday,
      @NonNull TextView textViewSaturday, @NonNull TextView textViewSunday,
      @NonNull TextView textViewThursday, @NonNull TextView textViewTuesday,
      @NonNull TextView textViewWednesday, @NonNull RecyclerView timetableRv) {
    this.rootView = rootView;
    this.backTimetable = backTimetable;
    this.linearLayout = linearLayout;
    this.textViewFriday = textViewFriday;
    this.textViewMonday = textViewMonday;
    this.textViewSaturday = textViewSaturday;
    this.textViewSunday = textViewSunday;
    this.textViewThursday = textViewThursday;
    this.textViewTuesday = textViewTuesday;
    this.textViewWednesday = textViewWednesday;
    this.timetableRv = timetableRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when attaching, because inflate would otherwise return
    // parent instead of the layout root that bind needs. The parent is still passed so that its
    // layout params apply. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_teacher_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherTimetableBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is set before each search, so a break leaves it holding the id that was not found. If
    // back_timetable and linearLayout are found but textViewFriday is not, id equals
    // R.id.textViewFriday and the remaining views are never searched.
    missingId: {
      id = R.id.back_timetable;
      ImageView backTimetable = ViewBindings.findChildViewById(rootView, id);
      if (backTimetable == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textViewFriday;
      TextView textViewFriday = ViewBindings.findChildViewById(rootView, id);
      if (textViewFriday == null) {
        break missingId;
      }

      id = R.id.textViewMonday;
      TextView textViewMonday = ViewBindings.findChildViewById(rootView, id);
      if (textViewMonday == null) {
        break missingId;
      }

      id = R.id.textViewSaturday;
      TextView textViewSaturday = ViewBindings.findChildViewById(rootView, id);
      if (textViewSaturday == null) {
        break missingId;
      }

      id = R.id.textViewSunday;
      TextView textViewSunday = ViewBindings.findChildViewById(rootView, id);
      if (textViewSunday == null) {
        break missingId;
      }

      id = R.id.textViewThursday;
      TextView textViewThursday = ViewBindings.findChildViewById(rootView, id);
      if (textViewThursday == null) {
        break missingId;
      }

      id = R.id.textViewTuesday;
      TextView textViewTuesday = ViewBindings.findChildViewById(rootView, id);
      if (textViewTuesday == null) {
        break missingId;
      }

      id = R.id.textViewWednesday;
      TextView textViewWednesday = ViewBindings.findChildViewById(rootView, id);
      if (textViewWednesday == null) {
        break missingId;
      }

      id = R.id.timetable_rv;
      RecyclerView timetableRv = ViewBindings.findChildViewById(rootView, id);
      if (timetableRv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTeacherTimetableBinding((LinearLayout) rootView, backTimetable,
          linearLayout, textViewFriday, textViewMonday, textViewSaturday, textViewSunday,
          textViewThursday, textViewTuesday, textViewWednesday, timetableRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

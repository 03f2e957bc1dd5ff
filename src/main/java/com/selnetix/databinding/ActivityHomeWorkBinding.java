/*
 * Binds the views of the activity_home_work layout to typed, final fields, so callers reach each
 * view without doing their own lookups. Both inflate overloads build the layout and hand its root
 * to bind. bind finds each required child by ID, throws at the first one that is absent, and
 * otherwise passes all of them to the private constructor. Because bind is the only way to reach
 * that constructor, every instance holds a non-null view in each field, and getRoot returns the
 * LinearLayout root.
 */
package com.selnetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.selnetix.R;

public final class ActivityHomeWorkBinding implements ViewBinding {
  /**
   * The layout's outermost view, which getRoot returns. bind fills it by casting the view it
   * receives, not by a child lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backHomeWork;

  @NonNull
  public final LinearLayout btnChooseFile;

  @NonNull
  public final Spinner classesHW;

  @NonNull
  public final TextInputEditText datePickerHW;

  @NonNull
  public final TextInputEditText datePickerSM;

  @NonNull
  public final TextInputEditText descriptionET;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final LinearLayout linearLayoutAttachDocHW;

  @NonNull
  public final LinearLayout linearLayoutClassHW;

  @NonNull
  public final LinearLayout linearLayoutFirstHW;

  @NonNull
  public final LinearLayout linearLayoutHomeWorkDateHW;

  @NonNull
  public final LinearLayout linearLayoutSectionHW;

  @NonNull
  public final LinearLayout linearLayoutSubjectHW;

  @NonNull
  public final LinearLayout linearLayoutSubmissionDateHW;

  @NonNull
  public final Button saveHW;

  @NonNull
  public final Spinner sectionHW;

  @NonNull
  public final TextView selectDoc;

  @NonNull
  public final Spinner subjectHW;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final WebView webViewHW;

  /**
   * Stores each argument unchanged. Its parameter order must match the argument order in bind,
   * because many parameters share a type (eight LinearLayouts besides the root, three Spinners,
   * three TextInputEditTexts, three TextViews), and a swap would still compile while binding the
   * wrong views.
   */
  private ActivityHomeWorkBinding(@NonNull LinearLayout rootView, @NonNull ImageView backHomeWork,
      @NonNull LinearLayout btnChooseFile, @NonNull Spinner classesHW,
      @NonNull TextInputEditText datePickerHW, @NonNull TextInputEditText datePickerSM,
      @NonNull TextInputEditText descriptionET, @NonNull TextView descriptionTV,
      @NonNull LinearLayout linearLayoutAttachDocHW, @NonNull LinearLayout linearLayoutClassHW,
      @NonNull LinearLayout linearLayoutFirstHW, @NonNull LinearLayout linearLayoutHomeWorkDateHW,
      @NonNull LinearLayout linearLayoutSectionHW, @NonNull LinearLayout linearLayoutSubjectHW,
      @NonNull LinearLayout linearLayoutSubmissionDateHW, @NonNull Button saveHW,
      @NonNull Spinner sectionHW, @NonNull TextView selectDoc, @NonNull Spinner subjectHW,
      @NonNull TextView tvFileName, @NonNull WebView webViewHW) {
    this.rootView = rootView;
    this.backHomeWork = backHomeWork;
    this.btnChooseFile = btnChooseFile;
    this.classesHW = classesHW;
    this.datePickerHW = datePickerHW;
    this.datePickerSM = datePickerSM;
    this.descriptionET = descriptionET;
    this.descriptionTV = descriptionTV;
    this.linearLayoutAttachDocHW = linearLayoutAttachDocHW;
    this.linearLayoutClassHW = linearLayoutClassHW;
    this.linearLayoutFirstHW = linearLayoutFirstHW;
    this.linearLayoutHomeWorkDateHW = linearLayoutHomeWorkDateHW;
    this.linearLayoutSectionHW = linearLayoutSectionHW;
    this.linearLayoutSubjectHW = linearLayoutSubjectHW;
    this.linearLayoutSubmissionDateHW = linearLayoutSubmissionDateHW;
    this.saveHW = saveHW;
    this.sectionHW = sectionHW;
    this.selectDoc = selectDoc;
    this.subjectHW = subjectHW;
    this.tvFileName = tvFileName;
    this.webViewHW = webViewHW;
  }

  /**
   * Narrows ViewBinding's return type to LinearLayout, so callers can use layout methods without a
   * cast; every call returns the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout parameters and is left
    // unattached; the caller places getRoot in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size layout parameters for parent
    // while still returning the inflated root. Attaching here would instead return parent, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_home_work, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so views are checked the same way whether inflated here or
    // passed to bind from elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeWorkBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so when a lookup returns null it still names that view for the
    // message below. Lookups run in field order: if both datePickerHW and saveHW were absent, only
    // datePickerHW would be reported.
    missingId: {
      id = R.id.back_homeWork;
      // findChildViewById searches the root's descendants, not the root itself. The result is cast
      // to the declared type on assignment, so a view with this ID but an incompatible class
      // throws ClassCastException rather than reaching the null check.
      ImageView backHomeWork = ViewBindings.findChildViewById(rootView, id);
      if (backHomeWork == null) {
        break missingId;
      }

      id = R.id.btnChooseFile;
      LinearLayout btnChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseFile == null) {
        break missingId;
      }

      id = R.id.classesHW;
      Spinner classesHW = ViewBindings.findChildViewById(rootView, id);
      if (classesHW == null) {
        break missingId;
      }

      id = R.id.datePickerHW;
      TextInputEditText datePickerHW = ViewBindings.findChildViewById(rootView, id);
      if (datePickerHW == null) {
        break missingId;
      }

      id = R.id.datePickerSM;
      TextInputEditText datePickerSM = ViewBindings.findChildViewById(rootView, id);
      if (datePickerSM == null) {
        break missingId;
      }

      id = R.id.descriptionET;
      TextInputEditText descriptionET = ViewBindings.findChildViewById(rootView, id);
      if (descriptionET == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      TextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.linearLayoutAttachDocHW;
      LinearLayout linearLayoutAttachDocHW = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAttachDocHW == null) {
        break missingId;
      }

      id = R.id.linearLayoutClassHW;
      LinearLayout linearLayoutClassHW = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutClassHW == null) {
        break missingId;
      }

      id = R.id.linearLayoutFirstHW;
      LinearLayout linearLayoutFirstHW = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFirstHW == null) {
        break missingId;
      }

      id = R.id.linearLayoutHomeWorkDateHW;
      LinearLayout linearLayoutHomeWorkDateHW = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHomeWorkDateHW == null) {
        break missingId;
      }

      id = R.id.linearLayoutSectionHW;
      LinearLayout linearLayoutSectionHW = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSectionHW == null) {
        break missingId;
      }

      id = R.id.linearLayoutSubjectHW;
      LinearLayout linearLayoutSubjectHW = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSubjectHW == null) {
        break missingId;
      }

      id = R.id.linearLayoutSubmissionDateHW;
      LinearLayout linearLayoutSubmissionDateHW = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSubmissionDateHW == null) {
        break missingId;
      }

      id = R.id.saveHW;
      Button saveHW = ViewBindings.findChildViewById(rootView, id);
      if (saveHW == null) {
        break missingId;
      }

      id = R.id.sectionHW;
      Spinner sectionHW = ViewBindings.findChildViewById(rootView, id);
      if (sectionHW == null) {
        break missingId;
      }

      id = R.id.selectDoc;
      TextView selectDoc = ViewBindings.findChildViewById(rootView, id);
      if (selectDoc == null) {
        break missingId;
      }

      id = R.id.subjectHW;
      Spinner subjectHW = ViewBindings.findChildViewById(rootView, id);
      if (subjectHW == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // This is the last of twenty lookups, so passing this check means every required child was
      // found.
      id = R.id.webViewHW;
      WebView webViewHW = ViewBindings.findChildViewById(rootView, id);
      if (webViewHW == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing view is reported even if
      // the root is also not a LinearLayout; a root of another type throws ClassCastException
      // here.
      return new ActivityHomeWorkBinding((LinearLayout) rootView, backHomeWork, btnChooseFile,
          classesHW, datePickerHW, datePickerSM, descriptionET, descriptionTV,
          linearLayoutAttachDocHW, linearLayoutClassHW, linearLayoutFirstHW,
          linearLayoutHomeWorkDateHW, linearLayoutSectionHW, linearLayoutSubjectHW,
          linearLayoutSubmissionDateHW, saveHW, sectionHW, selectDoc, subjectHW, tvFileName,
          webViewHW);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals a missing required view, not a null dereference; bind never returns
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

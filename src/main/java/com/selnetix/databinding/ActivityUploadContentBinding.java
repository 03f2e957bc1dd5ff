/*
 * Wraps the activity_upload_content layout in an object whose fields hold its sixteen required
 * child views. Callers get an instance from either inflate method, which inflates and then binds,
 * or from bind on a root they already have. bind looks up every child by id in a fixed order and
 * constructs the binding only after all sixteen are found. The first missing one stops the search
 * and is reported by resource name in a NullPointerException. Fields are final and set once, so an
 * instance always refers to the views it was bound with.
 */
package com.selnetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.selnetix.R;

public final class ActivityUploadContentBinding implements ViewBinding {
  /**
   * The View passed to bind, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backUpload;

  /**
   * Bound as a LinearLayout rather than a Button, so any click listener goes on the container
   * itself.
   */
  @NonNull
  public final LinearLayout btnChooseFile;

  @NonNull
  public final CheckBox cbUploadForAll;

  @NonNull
  public final LinearLayout classSectionContainer;

  @NonNull
  public final Spinner classesUC;

  @NonNull
  public final Spinner contentUC;

  /**
   * A plain TextView; this class attaches no date selection to it, so the caller must.
   */
  @NonNull
  public final TextView datePickerPD;

  @NonNull
  public final TextView datePickerUD;

  @NonNull
  public final TextInputEditText descriptionETUC;

  @NonNull
  public final LinearLayout linearLayoutFirstUC;

  /**
   * Held as a RelativeLayout; its visibility is not touched here and stays whatever the layout
   * sets until the caller changes it.
   */
  @NonNull
  public final RelativeLayout loadingOverlayUC;

  @NonNull
  public final ProgressBar progressBarUC;

  @NonNull
  public final Button saveUC;

  @NonNull
  public final Spinner sectionUC;

  @NonNull
  public final TextInputEditText titleUC;

  @NonNull
  public final TextView tvFileName;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private ActivityUploadContentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backUpload, @NonNull LinearLayout btnChooseFile,
      @NonNull CheckBox cbUploadForAll, @NonNull LinearLayout classSectionContainer,
      @NonNull Spinner classesUC, @NonNull Spinner contentUC, @NonNull TextView datePickerPD,
      @NonNull TextView datePickerUD, @NonNull TextInputEditText descriptionETUC,
      @NonNull LinearLayout linearLayoutFirstUC, @NonNull RelativeLayout loadingOverlayUC,
      @NonNull ProgressBar progressBarUC, @NonNull Button saveUC, @NonNull Spinner sectionUC,
      @NonNull TextInputEditText titleUC, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.backUpload = backUpload;
    this.btnChooseFile = btnChooseFile;
    this.cbUploadForAll = cbUploadForAll;
    this.classSectionContainer = classSectionContainer;
    this.classesUC = classesUC;
    this.contentUC = contentUC;
    this.datePickerPD = datePickerPD;
    this.datePickerUD = datePickerUD;
    this.descriptionETUC = descriptionETUC;
    this.linearLayoutFirstUC = linearLayoutFirstUC;
    this.loadingOverlayUC = loadingOverlayUC;
    this.progressBarUC = progressBarUC;
    this.saveUC = saveUC;
    this.sectionUC = sectionUC;
    this.titleUC = titleUC;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, since inflate would otherwise return parent
    // rather than the layout root that bind expects. Passing parent still supplies matching layout
    // params. A true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_upload_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadContentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each step writes id before searching, so a break leaves id naming the view not found. For
    // example, with back_upload through classesUC present but contentUC absent, the block exits
    // with id equal to R.id.contentUC and the ten later views are never looked up.
    missingId: {
      id = R.id.back_upload;
      ImageView backUpload = ViewBindings.findChildViewById(rootView, id);
      if (backUpload == null) {
        break missingId;
      }

      id = R.id.btnChooseFile;
      LinearLayout btnChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseFile == null) {
        break missingId;
      }

      id = R.id.cbUploadForAll;
      CheckBox cbUploadForAll = ViewBindings.findChildViewById(rootView, id);
      if (cbUploadForAll == null) {
        break missingId;
      }

      id = R.id.classSectionContainer;
      LinearLayout classSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (classSectionContainer == null) {
        break missingId;
      }

      id = R.id.classesUC;
      Spinner classesUC = ViewBindings.findChildViewById(rootView, id);
      if (classesUC == null) {
        break missingId;
      }

      id = R.id.contentUC;
      Spinner contentUC = ViewBindings.findChildViewById(rootView, id);
      if (contentUC == null) {
        break missingId;
      }

      id = R.id.datePickerPD;
      TextView datePickerPD = ViewBindings.findChildViewById(rootView, id);
      if (datePickerPD == null) {
        break missingId;
      }

      id = R.id.datePickerUD;
      TextView datePickerUD = ViewBindings.findChildViewById(rootView, id);
      if (datePickerUD == null) {
        break missingId;
      }

      id = R.id.descriptionETUC;
      TextInputEditText descriptionETUC = ViewBindings.findChildViewById(rootView, id);
      if (descriptionETUC == null) {
        break missingId;
      }

      id = R.id.linearLayoutFirstUC;
      LinearLayout linearLayoutFirstUC = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFirstUC == null) {
        break missingId;
      }

      id = R.id.loadingOverlayUC;
      RelativeLayout loadingOverlayUC = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlayUC == null) {
        break missingId;
      }

      id = R.id.progressBarUC;
      ProgressBar progressBarUC = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUC == null) {
        break missingId;
      }

      id = R.id.saveUC;
      Button saveUC = ViewBindings.findChildViewById(rootView, id);
      if (saveUC == null) {
        break missingId;
      }

      id = R.id.sectionUC;
      Spinner sectionUC = ViewBindings.findChildViewById(rootView, id);
      if (sectionUC == null) {
        break missingId;
      }

      id = R.id.titleUC;
      TextInputEditText titleUC = ViewBindings.findChildViewById(rootView, id);
      if (titleUC == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout and throws ClassCastException for any
      // other root type.
      return new ActivityUploadContentBinding((FrameLayout) rootView, backUpload, btnChooseFile,
          cbUploadForAll, classSectionContainer, classesUC, contentUC, datePickerPD, datePickerUD,
          descriptionETUC, linearLayoutFirstUC, loadingOverlayUC, progressBarUC, saveUC, sectionUC,
          titleUC, tvFileName);
    }
    // getResourceName converts the numeric id to its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

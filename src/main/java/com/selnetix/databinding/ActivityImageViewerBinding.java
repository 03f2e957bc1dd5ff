/*
 * Binds the activity_image_viewer layout, a RelativeLayout holding an ImageView and a ProgressBar,
 * to typed fields. inflate builds the layout, and bind checks that both children exist before
 * constructing the binding, otherwise throwing with the missing view's resource name.
 */
package com.selnetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnetix.R;

public final class ActivityImageViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fullScreenImageView;

  @NonNull
  public final ProgressBar imageLoadingProgressBar;

  /**
   * Private, with bind as its only caller, so both fields are non-null once an instance exists.
   */
  private ActivityImageViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fullScreenImageView, @NonNull ProgressBar imageLoadingProgressBar) {
    this.rootView = rootView;
    this.fullScreenImageView = fullScreenImageView;
    this.imageLoadingProgressBar = imageLoadingProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind searches. It is added
    // to parent afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // fullScreenImageView is checked first, so if both children are missing the exception names
      // it rather than the progress bar.
      id = R.id.fullScreenImageView;
      ImageView fullScreenImageView = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenImageView == null) {
        break missingId;
      }

      id = R.id.imageLoadingProgressBar;
      ProgressBar imageLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageLoadingProgressBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups succeed.
      return new ActivityImageViewerBinding((RelativeLayout) rootView, fullScreenImageView,
          imageLoadingProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

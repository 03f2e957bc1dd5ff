/*
 * Binds the activity_school_info layout to typed public fields: a LinearLayout root holding an
 * ImageView, an inner LinearLayout and five TextViews. Both inflate overloads end in bind. bind
 * resolves the seven children by ID in declaration order and either builds the binding through the
 * private constructor or throws, naming the first missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnetix.R;

public final class ActivitySchoolInfoBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind fills it by casting the view it is given, not by a
   * lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backInfoGroup;

  @NonNull
  public final LinearLayout llFirstEG;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textSchoolName;

  @NonNull
  public final TextView textWebsite;

  /**
   * Five TextView parameters sit in a row, so this order and the argument order in bind must line
   * up, or text views would be bound to the wrong fields without a compile error.
   */
  private ActivitySchoolInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backInfoGroup, @NonNull LinearLayout llFirstEG,
      @NonNull TextView textAddress, @NonNull TextView textEmail, @NonNull TextView textPhone,
      @NonNull TextView textSchoolName, @NonNull TextView textWebsite) {
    this.rootView = rootView;
    this.backInfoGroup = backInfoGroup;
    this.llFirstEG = llFirstEG;
    this.textAddress = textAddress;
    this.textEmail = textEmail;
    this.textPhone = textPhone;
    this.textSchoolName = textSchoolName;
    this.textWebsite = textWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no addView happens and the root has no container-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned value is the layout root for bind; attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_school_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // The field is backInfoGroup but the resource is back_info_group; the error text uses the
      // resource form.
      id = R.id.back_info_group;
      ImageView backInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (backInfoGroup == null) {
        break missingId;
      }

      id = R.id.llFirstEG;
      LinearLayout llFirstEG = ViewBindings.findChildViewById(rootView, id);
      if (llFirstEG == null) {
        break missingId;
      }

      // Each TextView lookup is cast on assignment, so a view with one of these IDs that is not a
      // TextView raises ClassCastException rather than the missing-view error.
      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textEmail;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.textPhone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.textSchoolName;
      TextView textSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (textSchoolName == null) {
        break missingId;
      }

      id = R.id.textWebsite;
      TextView textWebsite = ViewBindings.findChildViewById(rootView, id);
      if (textWebsite == null) {
        break missingId;
      }

      // Reached only when all seven lookups found views; the LinearLayout cast of the root comes
      // last.
      return new ActivitySchoolInfoBinding((LinearLayout) rootView, backInfoGroup, llFirstEG,
          textAddress, textEmail, textPhone, textSchoolName, textWebsite);
    }
    // id still holds the lookup that failed; getResourceName converts it to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

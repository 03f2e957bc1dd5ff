/*
 * Gives typed access to the views of the activity_staff_profile layout, whose root must be a
 * ScrollView. The inflate overloads build the view tree and pass its root to bind. bind looks up
 * each required child by ID in a fixed order, and either returns a binding holding every one of
 * them or throws naming the first ID it could not find. Callers then read views straight from the
 * final fields and use getRoot for the whole tree.
 */
package com.selnetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnetix.R;

public final class ActivityStaffProfileBinding implements ViewBinding {
  /**
   * This is the same object as main and is returned by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backProfileIV;

  /**
   * bind sets this by casting the root itself rather than by a lookup, so it is always the same
   * ScrollView as rootView.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final TextView profileAccTV;

  @NonNull
  public final TextView profileContactTV;

  @NonNull
  public final TextView profileDOBTV;

  @NonNull
  public final TextView profileEmailTV;

  @NonNull
  public final TextView profileEmpIDTV;

  @NonNull
  public final TextView profileFatherTV;

  @NonNull
  public final TextView profileGenderTV;

  @NonNull
  public final TextView profileMotherTV;

  @NonNull
  public final TextView profileNameTV;

  @NonNull
  public final TextView profileShiftTV;

  @NonNull
  public final ImageView staffProfileImage;

  private ActivityStaffProfileBinding(@NonNull ScrollView rootView,
      @NonNull ImageView backProfileIV, @NonNull ScrollView main,
      @NonNull TextView profileAccTV, @NonNull TextView profileContactTV,
      @NonNull TextView profileDOBTV, @NonNull TextView profileEmailTV,
      @NonNull TextView profileEmpIDTV, @NonNull TextView profileFatherTV,
      @NonNull TextView profileGenderTV, @NonNull TextView profileMotherTV,
      @NonNull TextView profileNameTV, @NonNull TextView profileShiftTV,
      @NonNull ImageView staffProfileImage) {
    this.rootView = rootView;
    this.backProfileIV = backProfileIV;
    this.main = main;
    this.profileAccTV = profileAccTV;
    this.profileContactTV = profileContactTV;
    this.profileDOBTV = profileDOBTV;
    this.profileEmailTV = profileEmailTV;
    this.profileEmpIDTV = profileEmpIDTV;
    this.profileFatherTV = profileFatherTV;
    this.profileGenderTV = profileGenderTV;
    this.profileMotherTV = profileMotherTV;
    this.profileNameTV = profileNameTV;
    this.profileShiftTV = profileShiftTV;
    this.staffProfileImage = staffProfileImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent supply layout params during inflation, while
    // attaching is left to attachToParent. When attachToParent is true, parent must be non-null,
    // or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_staff_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.back_profileIV;
      // findChildViewById searches beneath rootView and returns null when no view has this ID. The
      // assignment casts through the generic return type, so a view of another class with this ID
      // fails with ClassCastException instead.
      ImageView backProfileIV = ViewBindings.findChildViewById(rootView, id);
      if (backProfileIV == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ScrollView throws
      // ClassCastException here, before any later ID is checked.
      ScrollView main = (ScrollView) rootView;

      id = R.id.profileAccTV;
      TextView profileAccTV = ViewBindings.findChildViewById(rootView, id);
      if (profileAccTV == null) {
        break missingId;
      }

      id = R.id.profileContactTV;
      TextView profileContactTV = ViewBindings.findChildViewById(rootView, id);
      if (profileContactTV == null) {
        break missingId;
      }

      id = R.id.profileDOBTV;
      TextView profileDOBTV = ViewBindings.findChildViewById(rootView, id);
      if (profileDOBTV == null) {
        break missingId;
      }

      id = R.id.profileEmailTV;
      TextView profileEmailTV = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailTV == null) {
        break missingId;
      }

      id = R.id.profileEmpIDTV;
      TextView profileEmpIDTV = ViewBindings.findChildViewById(rootView, id);
      if (profileEmpIDTV == null) {
        break missingId;
      }

      id = R.id.profileFatherTV;
      TextView profileFatherTV = ViewBindings.findChildViewById(rootView, id);
      if (profileFatherTV == null) {
        break missingId;
      }

      id = R.id.profileGenderTV;
      TextView profileGenderTV = ViewBindings.findChildViewById(rootView, id);
      if (profileGenderTV == null) {
        break missingId;
      }

      id = R.id.profileMotherTV;
      TextView profileMotherTV = ViewBindings.findChildViewById(rootView, id);
      if (profileMotherTV == null) {
        break missingId;
      }

      id = R.id.profile_nameTV;
      TextView profileNameTV = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTV == null) {
        break missingId;
      }

      id = R.id.profileShiftTV;
      TextView profileShiftTV = ViewBindings.findChildViewById(rootView, id);
      if (profileShiftTV == null) {
        break missingId;
      }

      id = R.id.staffProfile_image;
      ImageView staffProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (staffProfileImage == null) {
        break missingId;
      }

      return new ActivityStaffProfileBinding((ScrollView) rootView, backProfileIV, main,
          profileAccTV, profileContactTV, profileDOBTV, profileEmailTV, profileEmpIDTV,
          profileFatherTV, profileGenderTV, profileMotherTV, profileNameTV, profileShiftTV,
          staffProfileImage);
    }
    // This line is reached only through a break, so id still holds the ID whose lookup returned
    // null. For example, if profileDOBTV is absent, back_profileIV, profileAccTV and
    // profileContactTV pass, and the message ends with a name of the form package:id/profileDOBTV.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are missing, only the first in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

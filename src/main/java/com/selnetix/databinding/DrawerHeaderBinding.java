/*
 * Binds the drawer_header layout, giving typed access to its LinearLayout root, an image view and
 * a name text view. Both inflate methods end in bind, which finds the two children by id and
 * throws a NullPointerException naming the first missing id.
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

public final class DrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView navDrawerImage;

  @NonNull
  public final TextView navNameTV;

  private DrawerHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView navDrawerImage,
      @NonNull TextView navNameTV) {
    this.rootView = rootView;
    this.navDrawerImage = navDrawerImage;
    this.navNameTV = navNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the header root, not parent; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // navDrawer_image is searched first, so if both children are missing the message names it and
    // nav_nameTV is never looked up.
    missingId: {
      id = R.id.navDrawer_image;
      ImageView navDrawerImage = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerImage == null) {
        break missingId;
      }

      id = R.id.nav_nameTV;
      TextView navNameTV = ViewBindings.findChildViewById(rootView, id);
      if (navNameTV == null) {
        break missingId;
      }

      return new DrawerHeaderBinding((LinearLayout) rootView, navDrawerImage, navNameTV);
    }
    // Converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

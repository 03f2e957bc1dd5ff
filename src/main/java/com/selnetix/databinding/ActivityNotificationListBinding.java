/*
 * Binds the activity_notification_list layout to typed fields. inflate creates the layout, and
 * bind resolves four children by ID plus the root itself, throwing with the resource name of the
 * first child it cannot find. The main field and getRoot refer to the same LinearLayout.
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

public final class ActivityNotificationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backNotice;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The same object as rootView; main is public, while rootView is reached only through getRoot.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView noDataNB;

  @NonNull
  public final RecyclerView notificationsList;

  private ActivityNotificationListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backNotice, @NonNull LinearLayout linearLayout, @NonNull LinearLayout main,
      @NonNull TextView noDataNB, @NonNull RecyclerView notificationsList) {
    this.rootView = rootView;
    this.backNotice = backNotice;
    this.linearLayout = linearLayout;
    this.main = main;
    this.noDataNB = noDataNB;
    this.notificationsList = notificationsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; a true attachToParent requires a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // The field is backNotice but the resource is back_notice; failure messages use the resource
      // form.
      id = R.id.back_notice;
      ImageView backNotice = ViewBindings.findChildViewById(rootView, id);
      if (backNotice == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a lookup, because findChildViewById searches only
      // the root's descendants, so no null check is needed. A root that is not a LinearLayout
      // throws ClassCastException here, before noDataNB and notificationsList are checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.noDataNB;
      TextView noDataNB = ViewBindings.findChildViewById(rootView, id);
      if (noDataNB == null) {
        break missingId;
      }

      // The resource is notifications_list while the field is notificationsList; the exception
      // shows the resource form.
      id = R.id.notifications_list;
      RecyclerView notificationsList = ViewBindings.findChildViewById(rootView, id);
      if (notificationsList == null) {
        break missingId;
      }

      // rootView and main receive the same object.
      return new ActivityNotificationListBinding((LinearLayout) rootView, backNotice, linearLayout,
          main, noDataNB, notificationsList);
    }
    // id still holds the failed lookup's ID, because the step that binds main never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one notice_rv_item row with four text views for date, message, name and publish date.
 * inflate builds the row and delegates to bind, which checks the four text views in order and
 * throws naming the first one absent. swipeLayout is not searched for, because it is the root view
 * itself, so swipeLayout and getRoot() return the same object.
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

public final class NoticeRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView publishDate;

  /**
   * Same instance as rootView, so any change made through this field applies to the row's root.
   */
  @NonNull
  public final LinearLayout swipeLayout;

  private NoticeRvItemBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView message, @NonNull TextView name, @NonNull TextView publishDate,
      @NonNull LinearLayout swipeLayout) {
    this.rootView = rootView;
    this.date = date;
    this.message = message;
    this.name = name;
    this.publishDate = publishDate;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true calls addView on parent, so parent must be non-null in that
    // case. Otherwise the row stays detached and the caller adds it later.
    View root = inflater.inflate(R.layout.notice_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeRvItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.publishDate;
      TextView publishDate = ViewBindings.findChildViewById(rootView, id);
      if (publishDate == null) {
        break missingId;
      }

      // No lookup or null check is needed, since the root cannot be missing. The cast still throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout swipeLayout = (LinearLayout) rootView;

      return new NoticeRvItemBinding((LinearLayout) rootView, date, message, name, publishDate,
          swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

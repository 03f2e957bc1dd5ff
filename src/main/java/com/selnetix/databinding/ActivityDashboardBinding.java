/*
 * Gives typed access to the dashboard screen's views so callers need not look each one up by ID.
 * Callers get an instance from an inflate overload, which inflates the layout and passes its root
 * to bind, or they call bind directly on a view tree that is already inflated. bind looks up each
 * required child by ID in a fixed order. It returns a binding only when every lookup succeeds, and
 * otherwise throws, naming the first ID it could not find. The root must be a DrawerLayout, and
 * getRoot hands back that same view for display.
 */
package com.selnetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.selnetix.R;

/**
 * Every field is final and is set once by the private constructor, so the only way to get an
 * instance is bind, through inflate or directly.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind fills it from the same object it casts for drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CardView attendanceCV;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final LinearLayout btnStatusAttendance;

  @NonNull
  public final LinearLayout btnStatusHomework;

  @NonNull
  public final CardView cardNextClass;

  @NonNull
  public final CardView cardTodaysStatus;

  /**
   * Not found by ID: bind casts the root itself into this field, so drawerLayout and getRoot()
   * always refer to one and the same view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView greetingText;

  @NonNull
  public final ImageView headerBgImage;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final CardView homeworkCV;

  @NonNull
  public final CardView lessonCV;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageButton navButton;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final FrameLayout notificationBtn;

  @NonNull
  public final CardView schoolInfoCV;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final CardView timetableCV;

  @NonNull
  public final TextView tvAttendanceStatus;

  @NonNull
  public final TextView tvHomeworkStatus;

  @NonNull
  public final TextView tvNextClassName;

  @NonNull
  public final TextView tvNextClassTime;

  @NonNull
  public final CardView uploadCV;

  /**
   * Private so that bind's null checks run before any instance exists; each argument goes straight
   * into the field of the same name.
   */
  private ActivityDashboardBinding(@NonNull DrawerLayout rootView, @NonNull CardView attendanceCV,
      @NonNull BottomNavigationView bottomNavigation, @NonNull LinearLayout btnStatusAttendance,
      @NonNull LinearLayout btnStatusHomework, @NonNull CardView cardNextClass,
      @NonNull CardView cardTodaysStatus, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView gender, @NonNull TextView greetingText, @NonNull ImageView headerBgImage,
      @NonNull ConstraintLayout headerContainer, @NonNull CardView homeworkCV,
      @NonNull CardView lessonCV, @NonNull TextView name, @NonNull ImageButton navButton,
      @NonNull NavigationView navigationView, @NonNull FrameLayout notificationBtn,
      @NonNull CardView schoolInfoCV, @NonNull LinearLayout statusContainer,
      @NonNull CardView timetableCV, @NonNull TextView tvAttendanceStatus,
      @NonNull TextView tvHomeworkStatus, @NonNull TextView tvNextClassName,
      @NonNull TextView tvNextClassTime, @NonNull CardView uploadCV) {
    this.rootView = rootView;
    this.attendanceCV = attendanceCV;
    this.bottomNavigation = bottomNavigation;
    this.btnStatusAttendance = btnStatusAttendance;
    this.btnStatusHomework = btnStatusHomework;
    this.cardNextClass = cardNextClass;
    this.cardTodaysStatus = cardTodaysStatus;
    this.drawerLayout = drawerLayout;
    this.gender = gender;
    this.greetingText = greetingText;
    this.headerBgImage = headerBgImage;
    this.headerContainer = headerContainer;
    this.homeworkCV = homeworkCV;
    this.lessonCV = lessonCV;
    this.name = name;
    this.navButton = navButton;
    this.navigationView = navigationView;
    this.notificationBtn = notificationBtn;
    this.schoolInfoCV = schoolInfoCV;
    this.statusContainer = statusContainer;
    this.timetableCV = timetableCV;
    this.tvAttendanceStatus = tvAttendanceStatus;
    this.tvHomeworkStatus = tvHomeworkStatus;
    this.tvNextClassName = tvNextClassName;
    this.tvNextClassTime = tvNextClassTime;
    this.uploadCV = uploadCV;
  }

  /**
   * Returns the root held since construction, the view a caller places on screen, for example with
   * setContentView.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attach, the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the dashboard layout and returns its binding, attaching the root to parent only when
   * asked.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false stops it
    // attaching, so attaching stays under this method's control.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    // Precondition: when attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws even though the root may
    // already sit in parent.
    return bind(root);
  }

  /**
   * Each step assigns id before its lookup, so after a break id holds the view that failed.
   * Example: if greeting_text is absent, the lookups for attendanceCV through gender succeed, id
   * becomes R.id.greeting_text, the check breaks out, and the exception names that resource.
   */
  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any break skips the return and lands on the error path, so reaching the
    // return means all lookups found a view.
    missingId: {
      id = R.id.attendanceCV;
      // ViewBindings.findChildViewById searches beneath the root and yields null when no view
      // carries this ID, which the check below turns into a break.
      CardView attendanceCV = ViewBindings.findChildViewById(rootView, id);
      if (attendanceCV == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btn_status_attendance;
      LinearLayout btnStatusAttendance = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusAttendance == null) {
        break missingId;
      }

      id = R.id.btn_status_homework;
      LinearLayout btnStatusHomework = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusHomework == null) {
        break missingId;
      }

      id = R.id.card_next_class;
      CardView cardNextClass = ViewBindings.findChildViewById(rootView, id);
      if (cardNextClass == null) {
        break missingId;
      }

      id = R.id.card_todays_status;
      CardView cardTodaysStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardTodaysStatus == null) {
        break missingId;
      }

      // Cast, not a lookup, with no null check; a root of another type throws ClassCastException
      // here rather than reaching the missing-ID path.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.greeting_text;
      TextView greetingText = ViewBindings.findChildViewById(rootView, id);
      if (greetingText == null) {
        break missingId;
      }

      id = R.id.header_bg_image;
      ImageView headerBgImage = ViewBindings.findChildViewById(rootView, id);
      if (headerBgImage == null) {
        break missingId;
      }

      id = R.id.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.homeworkCV;
      CardView homeworkCV = ViewBindings.findChildViewById(rootView, id);
      if (homeworkCV == null) {
        break missingId;
      }

      id = R.id.lessonCV;
      CardView lessonCV = ViewBindings.findChildViewById(rootView, id);
      if (lessonCV == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nav_button;
      ImageButton navButton = ViewBindings.findChildViewById(rootView, id);
      if (navButton == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.notification_btn;
      FrameLayout notificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationBtn == null) {
        break missingId;
      }

      id = R.id.schoolInfoCV;
      CardView schoolInfoCV = ViewBindings.findChildViewById(rootView, id);
      if (schoolInfoCV == null) {
        break missingId;
      }

      id = R.id.status_container;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.timetableCV;
      CardView timetableCV = ViewBindings.findChildViewById(rootView, id);
      if (timetableCV == null) {
        break missingId;
      }

      id = R.id.tv_attendance_status;
      TextView tvAttendanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceStatus == null) {
        break missingId;
      }

      id = R.id.tv_homework_status;
      TextView tvHomeworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkStatus == null) {
        break missingId;
      }

      id = R.id.tv_next_class_name;
      TextView tvNextClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvNextClassName == null) {
        break missingId;
      }

      id = R.id.tv_next_class_time;
      TextView tvNextClassTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextClassTime == null) {
        break missingId;
      }

      id = R.id.uploadCV;
      CardView uploadCV = ViewBindings.findChildViewById(rootView, id);
      if (uploadCV == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and drawerLayout are both this one view.
      return new ActivityDashboardBinding((DrawerLayout) rootView, attendanceCV, bottomNavigation,
          btnStatusAttendance, btnStatusHomework, cardNextClass, cardTodaysStatus, drawerLayout,
          gender, greetingText, headerBgImage, headerContainer, homeworkCV, lessonCV, name,
          navButton, navigationView, notificationBtn, schoolInfoCV, statusContainer, timetableCV,
          tvAttendanceStatus, tvHomeworkStatus, tvNextClassName, tvNextClassTime, uploadCV);
    }
    // id still holds the last ID assigned, the one whose lookup came back null; getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never partly built; the caller gets this exception instead of an instance
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the views of the activity_teacher_login layout, whose root must be a ScrollView, as
 * typed final fields. The inflate overloads build the tree and pass its root to bind. bind
 * resolves nine required children in a fixed order and throws on the first missing one with its
 * resource name. Unlike the other layout bindings, this one has no main field, so the root is
 * reachable only through getRoot.
 */
package com.selnetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selnetix.R;

public final class ActivityTeacherLoginBinding implements ViewBinding {
  /**
   * This holds the root passed through bind's cast and is exposed only by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextInputEditText etEmailLogin;

  @NonNull
  public final TextInputEditText etPasswordLogin;

  @NonNull
  public final TextInputLayout layoutUsernameLogin;

  @NonNull
  public final CardView loginLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvPasswordResetLogin;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ActivityTeacherLoginBinding(@NonNull ScrollView rootView, @NonNull Button btnLogin,
      @NonNull TextInputEditText etEmailLogin, @NonNull TextInputEditText etPasswordLogin,
      @NonNull TextInputLayout layoutUsernameLogin, @NonNull CardView loginLayout,
      @NonNull TextInputLayout passwordLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView textView, @NonNull TextView tvPasswordResetLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etEmailLogin = etEmailLogin;
    this.etPasswordLogin = etPasswordLogin;
    this.layoutUsernameLogin = layoutUsernameLogin;
    this.loginLayout = loginLayout;
    this.passwordLayout = passwordLayout;
    this.progressBar = progressBar;
    this.textView = textView;
    this.tvPasswordResetLogin = tvPasswordResetLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets a non-null parent supply layout params without attaching. The
    // explicit addView attaches on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_teacher_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_login;
      // findChildViewById returns null when no view under rootView has this ID. A match of another
      // class fails the implicit cast with ClassCastException.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_email_login;
      // TextInputEditText and TextInputLayout are looked up separately, so each must carry its own
      // ID in the layout.
      TextInputEditText etEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (etEmailLogin == null) {
        break missingId;
      }

      id = R.id.et_password_login;
      TextInputEditText etPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLogin == null) {
        break missingId;
      }

      id = R.id.layout_username_login;
      TextInputLayout layoutUsernameLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsernameLogin == null) {
        break missingId;
      }

      id = R.id.login_layout;
      CardView loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_passwordReset_login;
      TextView tvPasswordResetLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordResetLogin == null) {
        break missingId;
      }

      // This root cast runs only after all nine lookups succeed, so a missing view is reported
      // even if the root is not a ScrollView. A non-ScrollView root with every child present fails
      // here with ClassCastException.
      return new ActivityTeacherLoginBinding((ScrollView) rootView, btnLogin, etEmailLogin,
          etPasswordLogin, layoutUsernameLogin, loginLayout, passwordLayout, progressBar, textView,
          tvPasswordResetLogin);
    }
    // id holds the ID whose lookup failed. For example, if et_password_login is missing, btn_login
    // and et_email_login have passed, and the message ends with package:id/et_password_login. When
    // several views are missing, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives an activity direct, non-null references to the views of the activity_add_lesson_plan
 * layout so it can use them without repeated lookups. A caller either uses inflate, which builds
 * the layout and passes its root to bind, or calls bind on a view already inflated from that
 * layout. bind looks up each of the sixteen child views by id in a fixed order and stops at the
 * first one it cannot find, throwing an exception that names that id; only when all are present
 * does it build the binding through the private constructor. getRoot returns the ScrollView at the
 * top of the layout.
 */
package com.selnetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selnetix.R;

public final class ActivityAddLessonPlanBinding implements ViewBinding {
  /**
   * The layout's root, cast from the View passed to bind; it stays private and is reached through
   * getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backAddLesson;

  @NonNull
  public final LinearLayout btnChooseFile;

  @NonNull
  public final TextInputEditText generalET;

  @NonNull
  public final Spinner lessonSP;

  @NonNull
  public final LinearLayout linearLayoutEightALP;

  @NonNull
  public final LinearLayout linearLayoutFirstALP;

  @NonNull
  public final LinearLayout linearLayoutFourthALP;

  @NonNull
  public final LinearLayout linearLayoutSecondALP;

  @NonNull
  public final LinearLayout linearLayoutSeventhALP;

  @NonNull
  public final LinearLayout linearLayoutThirdALP;

  @NonNull
  public final TextInputEditText presentationET;

  @NonNull
  public final MaterialButton saveSyllabusBtn;

  @NonNull
  public final TextInputEditText subTopicET;

  @NonNull
  public final TextInputEditText teachingET;

  @NonNull
  public final Spinner topicSP;

  @NonNull
  public final TextView tvFileName;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityAddLessonPlanBinding(@NonNull ScrollView rootView,
      @NonNull ImageView backAddLesson, @NonNull LinearLayout btnChooseFile,
      @NonNull TextInputEditText generalET, @NonNull Spinner lessonSP,
      @NonNull LinearLayout linearLayoutEightALP, @NonNull LinearLayout linearLayoutFirstALP,
      @NonNull LinearLayout linearLayoutFourthALP, @NonNull LinearLayout linearLayoutSecondALP,
      @NonNull LinearLayout linearLayoutSeventhALP, @NonNull LinearLayout linearLayoutThirdALP,
      @NonNull TextInputEditText presentationET, @NonNull MaterialButton saveSyllabusBtn,
      @NonNull TextInputEditText subTopicET, @NonNull TextInputEditText teachingET,
      @NonNull Spinner topicSP, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.backAddLesson = backAddLesson;
    this.btnChooseFile = btnChooseFile;
    this.generalET = generalET;
    this.lessonSP = lessonSP;
    this.linearLayoutEightALP = linearLayoutEightALP;
    this.linearLayoutFirstALP = linearLayoutFirstALP;
    this.linearLayoutFourthALP = linearLayoutFourthALP;
    this.linearLayoutSecondALP = linearLayoutSecondALP;
    this.linearLayoutSeventhALP = linearLayoutSeventhALP;
    this.linearLayoutThirdALP = linearLayoutThirdALP;
    this.presentationET = presentationET;
    this.saveSyllabusBtn = saveSyllabusBtn;
    this.subTopicET = subTopicET;
    this.teachingET = teachingET;
    this.topicSP = topicSP;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddLessonPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLessonPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root itself rather than
    // the parent, which bind needs; a non-null parent still supplies layout params. Attaching is
    // then done by hand, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_lesson_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddLessonPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out with id still holding
    // the resource id that was not found, and control falls through to the throw below. For
    // example, if generalET is absent, id equals R.id.generalET when the block exits and the later
    // lookups never run.
    missingId: {
      // back_addLesson is the XML id; the field name backAddLesson is its camel-case form.
      id = R.id.back_addLesson;
      ImageView backAddLesson = ViewBindings.findChildViewById(rootView, id);
      if (backAddLesson == null) {
        break missingId;
      }

      id = R.id.btnChooseFile;
      LinearLayout btnChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseFile == null) {
        break missingId;
      }

      id = R.id.generalET;
      TextInputEditText generalET = ViewBindings.findChildViewById(rootView, id);
      if (generalET == null) {
        break missingId;
      }

      id = R.id.lessonSP;
      Spinner lessonSP = ViewBindings.findChildViewById(rootView, id);
      if (lessonSP == null) {
        break missingId;
      }

      id = R.id.linearLayoutEightALP;
      LinearLayout linearLayoutEightALP = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEightALP == null) {
        break missingId;
      }

      id = R.id.linearLayoutFirstALP;
      LinearLayout linearLayoutFirstALP = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFirstALP == null) {
        break missingId;
      }

      id = R.id.linearLayoutFourthALP;
      LinearLayout linearLayoutFourthALP = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFourthALP == null) {
        break missingId;
      }

      id = R.id.linearLayoutSecondALP;
      LinearLayout linearLayoutSecondALP = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSecondALP == null) {
        break missingId;
      }

      id = R.id.linearLayoutSeventhALP;
      LinearLayout linearLayoutSeventhALP = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSeventhALP == null) {
        break missingId;
      }

      id = R.id.linearLayoutThirdALP;
      LinearLayout linearLayoutThirdALP = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutThirdALP == null) {
        break missingId;
      }

      id = R.id.presentationET;
      TextInputEditText presentationET = ViewBindings.findChildViewById(rootView, id);
      if (presentationET == null) {
        break missingId;
      }

      id = R.id.saveSyllabusBtn;
      MaterialButton saveSyllabusBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveSyllabusBtn == null) {
        break missingId;
      }

      id = R.id.subTopicET;
      TextInputEditText subTopicET = ViewBindings.findChildViewById(rootView, id);
      if (subTopicET == null) {
        break missingId;
      }

      id = R.id.teachingET;
      TextInputEditText teachingET = ViewBindings.findChildViewById(rootView, id);
      if (teachingET == null) {
        break missingId;
      }

      id = R.id.topicSP;
      Spinner topicSP = ViewBindings.findChildViewById(rootView, id);
      if (topicSP == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root view throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityAddLessonPlanBinding((ScrollView) rootView, backAddLesson, btnChooseFile,
          generalET, lessonSP, linearLayoutEightALP, linearLayoutFirstALP, linearLayoutFourthALP,
          linearLayoutSecondALP, linearLayoutSeventhALP, linearLayoutThirdALP, presentationET,
          saveSyllabusBtn, subTopicET, teachingET, topicSP, tvFileName);
    }
    // getResourceName turns the numeric id into its full resource name (package:type/entry) so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

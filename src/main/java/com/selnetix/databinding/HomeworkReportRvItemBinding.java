/*
 * Gives typed access to the six child views of one homework_report_rv_item card: four text views
 * for subject, description and the two dates, plus btnDocument, itself a TextView, and a delete
 * Button. inflate produces the card view and passes it to bind. bind resolves each child by id in
 * the order of the fields, then either returns a complete binding or throws naming the first
 * absent id.
 */
package com.selnetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnetix.R;

public final class HomeworkReportRvItemBinding implements ViewBinding {
  /**
   * The card at the top of the layout. getRoot returns it typed as CardView rather than as a plain
   * View.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Looked up and assigned as a TextView, so a view of another type under btn_document makes bind
   * fail with ClassCastException.
   */
  @NonNull
  public final TextView btnDocument;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textHomeworkDate;

  @NonNull
  public final TextView textSubjectName;

  @NonNull
  public final TextView textSubmitDate;

  private HomeworkReportRvItemBinding(@NonNull CardView rootView, @NonNull TextView btnDocument,
      @NonNull Button deleteButton, @NonNull TextView textDescription,
      @NonNull TextView textHomeworkDate, @NonNull TextView textSubjectName,
      @NonNull TextView textSubmitDate) {
    this.rootView = rootView;
    this.btnDocument = btnDocument;
    this.deleteButton = deleteButton;
    this.textDescription = textDescription;
    this.textHomeworkDate = textHomeworkDate;
    this.textSubjectName = textSubjectName;
    this.textSubmitDate = textSubmitDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkReportRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkReportRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true the card is added to parent
    // explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.homework_report_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkReportRvItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup either yields a view or jumps past the return, so no binding is ever built with
    // a null field. The @NonNull annotations on the fields depend on this.
    missingId: {
      id = R.id.btn_document;
      TextView btnDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnDocument == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_homework_date;
      TextView textHomeworkDate = ViewBindings.findChildViewById(rootView, id);
      if (textHomeworkDate == null) {
        break missingId;
      }

      id = R.id.text_subject_name;
      TextView textSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (textSubjectName == null) {
        break missingId;
      }

      id = R.id.text_submit_date;
      TextView textSubmitDate = ViewBindings.findChildViewById(rootView, id);
      if (textSubmitDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView.
      return new HomeworkReportRvItemBinding((CardView) rootView, btnDocument, deleteButton,
          textDescription, textHomeworkDate, textSubjectName, textSubmitDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the common dialog layout and exposes its content card, title and message texts, a
 * confirm and cancel pair with a divider inside a button group, and a separate OK text, all of
 * them required. Both inflate overloads pass through bind, which resolves the eight children in
 * field order and throws naming the first missing id. The layout root must be a LinearLayout.
 */
package com.ixrenix.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.checker.R;
import com.google.android.material.textview.MaterialTextView;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clConfirmButtons;

  @NonNull
  public final CardView cvDialogContent;

  /**
   * Typed as a plain View, so any widget class carrying the divider_buttons id satisfies bind.
   */
  @NonNull
  public final View dividerButtons;

  @NonNull
  public final MaterialTextView tvCancel;

  @NonNull
  public final MaterialTextView tvConfirm;

  @NonNull
  public final MaterialTextView tvDialogMessage;

  @NonNull
  public final MaterialTextView tvDialogTitle;

  @NonNull
  public final MaterialTextView tvOk;

  private DialogCommonBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clConfirmButtons, @NonNull CardView cvDialogContent,
      @NonNull View dividerButtons, @NonNull MaterialTextView tvCancel,
      @NonNull MaterialTextView tvConfirm, @NonNull MaterialTextView tvDialogMessage,
      @NonNull MaterialTextView tvDialogTitle, @NonNull MaterialTextView tvOk) {
    this.rootView = rootView;
    this.clConfirmButtons = clConfirmButtons;
    this.cvDialogContent = cvDialogContent;
    this.dividerButtons = dividerButtons;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added only when asked, so attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    int id;
    // If clConfirmButtons and cvDialogContent are found but divider_buttons is not, id still holds
    // R.id.divider_buttons at the break, the five remaining lookups never run, and the exception
    // names divider_buttons.
    missingId: {
      id = R.id.clConfirmButtons;
      ConstraintLayout clConfirmButtons = ViewBindings.findChildViewById(rootView, id);
      if (clConfirmButtons == null) {
        break missingId;
      }

      id = R.id.cvDialogContent;
      CardView cvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (cvDialogContent == null) {
        break missingId;
      }

      // The layout id uses an underscore while the field is dividerButtons, so renaming the id in
      // the layout means changing this lookup.
      id = R.id.divider_buttons;
      View dividerButtons = ViewBindings.findChildViewById(rootView, id);
      if (dividerButtons == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MaterialTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      MaterialTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogMessage;
      MaterialTextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      MaterialTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvOk;
      MaterialTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The argument order must match the constructor parameters; swapping two MaterialTextView
      // arguments would still compile but would wire the wrong views to the fields.
      return new DialogCommonBinding((LinearLayout) rootView, clConfirmButtons, cvDialogContent,
          dividerButtons, tvCancel, tvConfirm, tvDialogMessage, tvDialogTitle, tvOk);
    }
    // Reached only through a break, so id always names the view that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

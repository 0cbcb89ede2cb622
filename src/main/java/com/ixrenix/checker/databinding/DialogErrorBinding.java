/*
 * Inflates the error dialog layout and exposes its content card, error title and message texts,
 * and an OK text. bind checks the four children in field order and throws a NullPointerException
 * naming the first missing one, so a returned binding always has every field set. The root is cast
 * to LinearLayout.
 */
package com.ixrenix.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.checker.R;
import com.google.android.material.textview.MaterialTextView;

public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvDialogContent;

  @NonNull
  public final MaterialTextView tvErrorMessage;

  @NonNull
  public final MaterialTextView tvErrorTitle;

  @NonNull
  public final MaterialTextView tvOk;

  private DialogErrorBinding(@NonNull LinearLayout rootView, @NonNull CardView cvDialogContent,
      @NonNull MaterialTextView tvErrorMessage, @NonNull MaterialTextView tvErrorTitle,
      @NonNull MaterialTextView tvOk) {
    this.rootView = rootView;
    this.cvDialogContent = cvDialogContent;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorTitle = tvErrorTitle;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the view is added to parent only when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search lets a single message after the block report whichever of the
    // four lookups failed first.
    missingId: {
      id = R.id.cvDialogContent;
      CardView cvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (cvDialogContent == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      MaterialTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      MaterialTextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvOk;
      MaterialTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout root is changed to
      // another type.
      return new DialogErrorBinding((LinearLayout) rootView, cvDialogContent, tvErrorMessage,
          tvErrorTitle, tvOk);
    }
    // Converts the failing id to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the review dialog layout and exposes its content card, title and message texts, and two
 * action texts for rating the app and declining. bind looks up the five children in field order,
 * stops at the first one missing, and throws a NullPointerException naming it, so a returned
 * binding has every field set. The layout root must be a LinearLayout.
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

public final class DialogReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvReviewContent;

  @NonNull
  public final MaterialTextView tvNoThanks;

  @NonNull
  public final MaterialTextView tvRateApp;

  @NonNull
  public final MaterialTextView tvReviewMessage;

  @NonNull
  public final MaterialTextView tvReviewTitle;

  private DialogReviewBinding(@NonNull LinearLayout rootView, @NonNull CardView cvReviewContent,
      @NonNull MaterialTextView tvNoThanks, @NonNull MaterialTextView tvRateApp,
      @NonNull MaterialTextView tvReviewMessage, @NonNull MaterialTextView tvReviewTitle) {
    this.rootView = rootView;
    this.cvReviewContent = cvReviewContent;
    this.tvNoThanks = tvNoThanks;
    this.tvRateApp = tvRateApp;
    this.tvReviewMessage = tvReviewMessage;
    this.tvReviewTitle = tvReviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added only on request, so attachToParent true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.dialog_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is saved before its lookup, so a break leaves id naming the missing view. For
    // example, if tvRateApp is absent, tvReviewMessage and tvReviewTitle are never searched and
    // the message names tvRateApp.
    missingId: {
      id = R.id.cvReviewContent;
      CardView cvReviewContent = ViewBindings.findChildViewById(rootView, id);
      if (cvReviewContent == null) {
        break missingId;
      }

      id = R.id.tvNoThanks;
      MaterialTextView tvNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvNoThanks == null) {
        break missingId;
      }

      id = R.id.tvRateApp;
      MaterialTextView tvRateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateApp == null) {
        break missingId;
      }

      id = R.id.tvReviewMessage;
      MaterialTextView tvReviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewMessage == null) {
        break missingId;
      }

      id = R.id.tvReviewTitle;
      MaterialTextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitle == null) {
        break missingId;
      }

      // Four of these arguments share the MaterialTextView type, so reordering them would still
      // compile but would bind the wrong views to the fields.
      return new DialogReviewBinding((LinearLayout) rootView, cvReviewContent, tvNoThanks,
          tvRateApp, tvReviewMessage, tvReviewTitle);
    }
    // Resolves the saved id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

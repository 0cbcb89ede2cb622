/*
 * Inflates the loading dialog layout, whose LinearLayout root is referenced twice, as rootView and
 * as loadingWithTextLayout, and whose one child lookup is the SpinKitView spinner. bind throws a
 * NullPointerException naming spin_kit if the spinner is absent.
 */
package com.ixrenix.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.checker.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class DialogLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingWithTextLayout;

  @NonNull
  public final SpinKitView spinKit;

  private DialogLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingWithTextLayout, @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.loadingWithTextLayout = loadingWithTextLayout;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, so a null parent is acceptable
    // only with attachToParent false.
    View root = inflater.inflate(R.layout.dialog_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This field is the root itself cast to LinearLayout rather than a child found by id, so it
      // can never take the missing-id path; a root of another type throws ClassCastException
      // instead.
      LinearLayout loadingWithTextLayout = (LinearLayout) rootView;

      // The only break follows this assignment, so id is always set when the code after the block
      // runs.
      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      return new DialogLoadingViewBinding((LinearLayout) rootView, loadingWithTextLayout, spinKit);
    }
    // Reached only when spin_kit is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

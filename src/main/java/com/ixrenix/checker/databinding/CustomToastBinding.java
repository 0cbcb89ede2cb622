/*
 * Wraps the custom toast layout, whose root is also the only referenced view, so rootView and
 * customToastLayout are the same ConstraintLayout object.
 */
package com.ixrenix.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixrenix.checker.R;

import java.util.Objects;

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout customToastLayout;

  private CustomToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customToastLayout) {
    this.rootView = rootView;
    this.customToastLayout = customToastLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added by hand, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so null is the only check; a root that is not a
    // ConstraintLayout fails the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    ConstraintLayout customToastLayout = (ConstraintLayout) rootView;

    return new CustomToastBinding((ConstraintLayout) rootView, customToastLayout);
  }
}

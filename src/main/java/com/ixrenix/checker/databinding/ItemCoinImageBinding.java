/*
 * View binding for item_coin_image, a ConstraintLayout root holding a single ImageView. inflate
 * creates the view detached, adds it to parent only on request, and delegates to bind, which
 * requires imgHolder to exist under the root.
 */
package com.ixrenix.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.checker.R;

public final class ItemCoinImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHolder;

  private ItemCoinImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgHolder) {
    this.rootView = rootView;
    this.imgHolder = imgHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps layout params sized for that parent while deferring the add;
    // a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_coin_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinImageBinding bind(@NonNull View rootView) {
    int id;
    // If imgHolder is missing the block is left and a NullPointerException names its resource; the
    // root is cast to ConstraintLayout only after the child is found.
    missingId: {
      id = R.id.imgHolder;
      ImageView imgHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgHolder == null) {
        break missingId;
      }

      return new ItemCoinImageBinding((ConstraintLayout) rootView, imgHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the four child views of the item_collection layout plus its
 * ConstraintLayout root. Both inflate overloads funnel into bind, which looks up each view by id
 * once and keeps the results in final fields, so callers read views directly instead of searching
 * the view tree again.
 */
package com.ixrenix.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.checker.R;

public final class ItemCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFolder;

  @NonNull
  public final ImageView ivAddFolder;

  @NonNull
  public final ImageView ivFolder;

  @NonNull
  public final TextView tvFolderName;

  private ItemCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFolder, @NonNull ImageView ivAddFolder,
      @NonNull ImageView ivFolder, @NonNull TextView tvFolderName) {
    this.rootView = rootView;
    this.clFolder = clFolder;
    this.ivAddFolder = ivAddFolder;
    this.ivFolder = ivFolder;
    this.tvFolderName = tvFolderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params still come from parent, then attaches only on
    // request; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and leaves id set to the first lookup
    // that failed; for example, if clFolder and ivAddFolder are found but ivFolder is not, the
    // exception message names ivFolder.
    missingId: {
      id = R.id.clFolder;
      ConstraintLayout clFolder = ViewBindings.findChildViewById(rootView, id);
      if (clFolder == null) {
        break missingId;
      }

      id = R.id.ivAddFolder;
      ImageView ivAddFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFolder == null) {
        break missingId;
      }

      id = R.id.ivFolder;
      ImageView ivFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      // The root itself is cast, so bind requires a view whose root is a ConstraintLayout or it
      // fails with ClassCastException.
      return new ItemCollectionBinding((ConstraintLayout) rootView, clFolder, ivAddFolder, ivFolder,
          tvFolderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

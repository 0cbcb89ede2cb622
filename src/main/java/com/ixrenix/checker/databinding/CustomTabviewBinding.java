/*
 * Inflates the custom tab view layout and holds typed references to its LinearLayout root and four
 * text views, a plain and a Selected version for each of the collection and favorite labels. Both
 * inflate overloads end in bind, which resolves each child by id and throws on the first one that
 * is absent.
 */
package com.ixrenix.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.checker.R;

public final class CustomTabviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCollectionSelected;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvFavoriteSelected;

  private CustomTabviewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCollection,
      @NonNull TextView tvCollectionSelected, @NonNull TextView tvFavorite,
      @NonNull TextView tvFavoriteSelected) {
    this.rootView = rootView;
    this.tvCollection = tvCollection;
    this.tvCollectionSelected = tvCollectionSelected;
    this.tvFavorite = tvFavorite;
    this.tvFavoriteSelected = tvFavoriteSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand, so passing attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_tabview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view and skips every lookup after it. For example, if tvFavorite is absent,
    // tvFavoriteSelected is never searched and the message names tvFavorite.
    missingId: {
      id = R.id.tvCollection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tvCollectionSelected;
      TextView tvCollectionSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionSelected == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tvFavoriteSelected;
      TextView tvFavoriteSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteSelected == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CustomTabviewBinding((LinearLayout) rootView, tvCollection,
          tvCollectionSelected, tvFavorite, tvFavoriteSelected);
    }
    // Turns the numeric id into its full resource name so the exception tells which layout child
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the item_coin_favorite layout, whose root is a CardView holding a coin image
 * and a coin label. inflate always inflates detached and only then may add the view to parent, and
 * every path ends in bind, which finds the two children by ID and throws if either is absent.
 */
package com.ixrenix.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenix.checker.R;

public final class ItemCoinFavoriteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root itself to fill both fields.
   */
  @NonNull
  public final CardView cvRecentCoinItem;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvCoin;

  private ItemCoinFavoriteBinding(@NonNull CardView rootView, @NonNull CardView cvRecentCoinItem,
      @NonNull ImageView ivCoin, @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.cvRecentCoinItem = cvRecentCoinItem;
    this.ivCoin = ivCoin;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the row's layout params be built for that parent
    // without attaching it yet; attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.item_coin_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinFavoriteBinding bind(@NonNull View rootView) {
    // Throws ClassCastException before any lookup if the root is not a CardView.
    CardView cvRecentCoinItem = (CardView) rootView;

    int id;
    // The labeled block is left at the first missing child, with id still holding that child's ID
    // for the message; e.g. a missing tvCoin reports the resource name of R.id.tvCoin.
    missingId: {
      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      return new ItemCoinFavoriteBinding((CardView) rootView, cvRecentCoinItem, ivCoin, tvCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

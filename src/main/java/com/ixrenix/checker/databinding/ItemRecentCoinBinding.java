/*
 * Declares the view fields of the item_recent_coin layout as a data-binding base type whose
 * concrete subclass fills them. Every static factory ends in one of the deprecated overloads that
 * take a binding component. The overloads without a component pass DataBindingUtil's default one.
 * Those overloads call ViewDataBinding's inflateInternal or bind with the item_recent_coin layout
 * id. The class declares no bindable variables, so it only exposes views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrenix.checker.R;

public abstract class ItemRecentCoinBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemCoinPhoto;

  @NonNull
  public final CardView cvRecentCoinItem;

  @NonNull
  public final ImageView ivItemClear;

  @NonNull
  public final ImageView ivItemCoinPhoto;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvItemCoinDescription;

  @NonNull
  public final TextView tvItemCoinName;

  @NonNull
  public final TextView tvItemCoinTime;

  /**
   * _localFieldCount sizes the set of observable fields the binding tracks. Views arrive by
   * position, so the subclass must pass them in exactly this parameter order.
   */
  protected ItemRecentCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemCoinPhoto, CardView cvRecentCoinItem, ImageView ivItemClear,
      ImageView ivItemCoinPhoto, TextView tvDescription, TextView tvItemCoinDescription,
      TextView tvItemCoinName, TextView tvItemCoinTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemCoinPhoto = cvItemCoinPhoto;
    this.cvRecentCoinItem = cvRecentCoinItem;
    this.ivItemClear = ivItemClear;
    this.ivItemCoinPhoto = ivItemCoinPhoto;
    this.tvDescription = tvDescription;
    this.tvItemCoinDescription = tvItemCoinDescription;
    this.tvItemCoinName = tvItemCoinName;
    this.tvItemCoinTime = tvItemCoinTime;
  }

  @NonNull
  public static ItemRecentCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the concrete binding created for it. root
    // and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemRecentCoinBinding>inflateInternal(inflater, R.layout.item_recent_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecentCoinBinding>inflateInternal(inflater, R.layout.item_recent_coin, null, false, component);
  }

  public static ItemRecentCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is already inflated; the cast assumes the view came from
    // item_recent_coin.
    return (ItemRecentCoinBinding)bind(component, view, R.layout.item_recent_coin);
  }
}

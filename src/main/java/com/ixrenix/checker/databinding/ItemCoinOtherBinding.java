/*
 * Abstract data binding for item_coin_other: two CardViews, a photo ImageView and three TextViews
 * for name, description and time, with no bindable variables. Static factories inflate or bind
 * against R.layout.item_coin_other through ViewDataBinding, falling back to DataBindingUtil's
 * default component when none is given. It declares the same fields and factories as
 * ItemCoinSearchBinding but points at a different layout resource.
 */
package com.ixrenix.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrenix.checker.R;

public abstract class ItemCoinOtherBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemCoinPhoto;

  @NonNull
  public final CardView cvRecentCoinItem;

  @NonNull
  public final ImageView ivItemCoinPhoto;

  @NonNull
  public final TextView tvItemCoinDescription;

  @NonNull
  public final TextView tvItemCoinName;

  @NonNull
  public final TextView tvItemCoinTime;

  /**
   * All six views arrive already located and are stored as final fields, so a subclass must supply
   * them in exactly this parameter order.
   */
  protected ItemCoinOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemCoinPhoto, CardView cvRecentCoinItem, ImageView ivItemCoinPhoto,
      TextView tvItemCoinDescription, TextView tvItemCoinName, TextView tvItemCoinTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemCoinPhoto = cvItemCoinPhoto;
    this.cvRecentCoinItem = cvRecentCoinItem;
    this.ivItemCoinPhoto = ivItemCoinPhoto;
    this.tvItemCoinDescription = tvItemCoinDescription;
    this.tvItemCoinName = tvItemCoinName;
    this.tvItemCoinTime = tvItemCoinTime;
  }

  /**
   * Adds the inflated row to root only when attachToRoot is true.
   */
  public static ItemCoinOtherBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoinOtherBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemCoinOtherBinding>inflateInternal(inflater, R.layout.item_coin_other, root, attachToRoot, component);
  }

  public static ItemCoinOtherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout_ attributes on the row's root are not resolved against any
   * container.
   */
  @Deprecated
  public static ItemCoinOtherBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemCoinOtherBinding>inflateInternal(inflater, R.layout.item_coin_other, null, false, component);
  }

  /**
   * Reuses a view already inflated from item_coin_other rather than inflating a new one.
   */
  public static ItemCoinOtherBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoinOtherBinding bind(View view, Object component) {
    return (ItemCoinOtherBinding)bind(component, view, R.layout.item_coin_other);
  }
}

/*
 * Abstract data binding for item_coin_search, holding two CardViews, a photo ImageView and
 * TextViews for a coin's name, description and time, with no bindable variables. Every inflate and
 * bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.item_coin_search, passing DataBindingUtil's default component when none is supplied.
 * Its fields and factories mirror ItemCoinOtherBinding except for the layout resource.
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

public abstract class ItemCoinSearchBinding extends ViewDataBinding {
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
   * The views are handed in already found and are stored once; the order is cvItemCoinPhoto,
   * cvRecentCoinItem, ivItemCoinPhoto, then the description, name and time TextViews.
   */
  protected ItemCoinSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * When attachToRoot is true the row is added to root as part of inflation.
   */
  public static ItemCoinSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoinSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemCoinSearchBinding>inflateInternal(inflater, R.layout.item_coin_search, root, attachToRoot, component);
  }

  public static ItemCoinSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent and no attach, the row is returned detached and its root layout_ attributes are
   * not applied against a container.
   */
  @Deprecated
  public static ItemCoinSearchBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemCoinSearchBinding>inflateInternal(inflater, R.layout.item_coin_search, null, false, component);
  }

  /**
   * Wraps an existing item_coin_search view instead of inflating one.
   */
  public static ItemCoinSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoinSearchBinding bind(View view, Object component) {
    return (ItemCoinSearchBinding)bind(component, view, R.layout.item_coin_search);
  }
}

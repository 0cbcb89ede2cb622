/*
 * Abstract data binding for the item_coin_attribute layout, exposing a title TextView and a
 * description TextView and no bindable variables. Each inflate overload and bind resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_coin_attribute, using
 * DataBindingUtil's default component when none is passed.
 */
package com.ixrenix.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrenix.checker.R;

public abstract class ItemCoinAttributeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDesc;

  /**
   * Both views come in already located and are kept as final fields; a subclass must pass them in
   * title, description order.
   */
  protected ItemCoinAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvTitleDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
  }

  /**
   * With attachToRoot true the inflated row is added to root right away; pass false when the
   * caller adds it itself.
   */
  public static ItemCoinAttributeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoinAttributeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemCoinAttributeBinding>inflateInternal(inflater, R.layout.item_coin_attribute, root, attachToRoot, component);
  }

  public static ItemCoinAttributeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout_ attributes on the row's root are not applied against a
   * container.
   */
  @Deprecated
  public static ItemCoinAttributeBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemCoinAttributeBinding>inflateInternal(inflater, R.layout.item_coin_attribute, null, false, component);
  }

  /**
   * Binds an existing item_coin_attribute view instead of inflating one.
   */
  public static ItemCoinAttributeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoinAttributeBinding bind(View view, Object component) {
    return (ItemCoinAttributeBinding)bind(component, view, R.layout.item_coin_attribute);
  }
}

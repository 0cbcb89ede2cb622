/*
 * Declares the views of the navigation_bar_detail header and a bindable HandlerTopBar that
 * receives its button clicks. setHandler is abstract so the concrete subclass can flag the change
 * and schedule a rebind, while getHandler just returns the stored field. The static factories
 * mirror each other: overloads without a component pass DataBindingUtil's default one, and all of
 * them end in ViewDataBinding's inflateInternal or bind with this layout's id.
 */
package com.ixrenix.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrenix.checker.R;
import com.ixrenix.checker.listener.HandlerTopBar;

public abstract class NavigationBarDetailBinding extends ViewDataBinding {
  @Bindable
  protected HandlerTopBar mHandler;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final ImageButton ibEdit;

  @NonNull
  public final ImageButton ibFavorite;

  @NonNull
  public final ImageButton ibSave;

  @NonNull
  public final TextView tvHeaderTitle;

  protected NavigationBarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ConstraintLayout headerLayout, ImageButton ibBack,
      ImageButton ibDelete, ImageButton ibEdit, ImageButton ibFavorite, ImageButton ibSave,
      TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.headerLayout = headerLayout;
    this.ibBack = ibBack;
    this.ibDelete = ibDelete;
    this.ibEdit = ibEdit;
    this.ibFavorite = ibFavorite;
    this.ibSave = ibSave;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * Implementations store the handler and request a rebind. null is accepted, and with a null
   * handler the subclass ignores clicks.
   */
  public abstract void setHandler(@Nullable HandlerTopBar handler);

  @Nullable
  public HandlerTopBar getHandler() {
    return mHandler;
  }

  @NonNull
  public static NavigationBarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationBarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates navigation_bar_detail and returns its concrete binding; root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return ViewDataBinding.<NavigationBarDetailBinding>inflateInternal(inflater, R.layout.navigation_bar_detail, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationBarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationBarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavigationBarDetailBinding>inflateInternal(inflater, R.layout.navigation_bar_detail, null, false, component);
  }

  public static NavigationBarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationBarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from navigation_bar_detail; the cast assumes the view came
    // from that layout.
    return (NavigationBarDetailBinding)bind(component, view, R.layout.navigation_bar_detail);
  }
}

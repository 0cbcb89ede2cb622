/*
 * Declares the typed binding for the fragment_my_favorite layout: it exposes the favorite
 * RecyclerView and the empty-state LinearLayout as final fields and keeps the MyFavoriteViewModel
 * in a bindable field that a subclass writes. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that call ViewDataBinding.inflateInternal
 * with R.layout.fragment_my_favorite, and bind wraps a view already inflated from that layout.
 */
package com.ixrenix.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrenix.checker.R;
import com.ixrenix.checker.ui.screen.collection.myfavorite.MyFavoriteViewModel;

/**
 * Abstract binding for fragment_my_favorite: the favorite grid and the view shown when it is empty.
 */
public abstract class FragmentMyFavoriteBinding extends ViewDataBinding {
  /**
   * The view shown when there are no favorites; nothing in this binding toggles it, so its caller
   * sets its visibility.
   */
  @NonNull
  public final LinearLayout llEmptyLayout;

  @NonNull
  public final RecyclerView rvCoinFavorite;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; null until a model is
   * supplied.
   */
  @Bindable
  protected MyFavoriteViewModel mViewModel;

  /**
   * The subclass passes both views already found by id, and each is assigned once here.
   */
  protected FragmentMyFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyLayout, RecyclerView rvCoinFavorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyLayout = llEmptyLayout;
    this.rvCoinFavorite = rvCoinFavorite;
  }

  public abstract void setViewModel(@Nullable MyFavoriteViewModel viewModel);

  @Nullable
  public MyFavoriteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view comes back detached.
    return ViewDataBinding.<FragmentMyFavoriteBinding>inflateInternal(inflater, R.layout.fragment_my_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentMyFavoriteBinding>inflateInternal(inflater, R.layout.fragment_my_favorite, null, false, component);
  }

  public static FragmentMyFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_my_favorite, the layout id passed
    // here.
    return (FragmentMyFavoriteBinding)bind(component, view, R.layout.fragment_my_favorite);
  }
}

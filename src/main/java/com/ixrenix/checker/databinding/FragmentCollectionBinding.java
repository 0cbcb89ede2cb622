/*
 * Holds typed references to the views of the fragment_collection layout, to header, the binding of
 * an included tab view, and to the CollectionViewModel the layout binds to. Every inflate and bind
 * overload ends in a ViewDataBinding helper called with R.layout.fragment_collection. When no
 * component is passed, the overloads use DataBindingUtil.getDefaultComponent(). Storing the model
 * and scheduling a rebind are left to the subclass's setViewModel.
 */
package com.ixrenix.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrenix.checker.R;
import com.ixrenix.checker.ui.screen.collection.CollectionViewModel;

public abstract class FragmentCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPremium;

  /**
   * This is a binding object for the included tab layout, not a plain view.
   */
  @NonNull
  public final CustomTabviewBinding header;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stays null until a subclass's setViewModel stores a model; getViewModel only reads it.
   */
  @Bindable
  protected CollectionViewModel mViewModel;

  protected FragmentCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPremium, CustomTabviewBinding header, ConstraintLayout headerLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPremium = clPremium;
    this.header = header;
    this.headerLayout = headerLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable CollectionViewModel viewModel);

  @Nullable
  public CollectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, null, false, component);
  }

  public static FragmentCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper picks the binding type from the layout id, so view should be the root of an
    // inflated fragment_collection layout.
    return (FragmentCollectionBinding)bind(component, view, R.layout.fragment_collection);
  }
}

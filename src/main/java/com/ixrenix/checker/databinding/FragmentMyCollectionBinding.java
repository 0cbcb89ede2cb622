/*
 * Declares the typed binding for the fragment_my_collection layout: it exposes the collection
 * RecyclerView as a final field and keeps the MyCollectionViewModel in a bindable field that a
 * subclass writes. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that call ViewDataBinding.inflateInternal
 * with R.layout.fragment_my_collection, and bind wraps a view already inflated from that layout.
 */
package com.ixrenix.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrenix.checker.R;
import com.ixrenix.checker.ui.screen.collection.mycollections.MyCollectionViewModel;

/**
 * Abstract binding for fragment_my_collection: the grid of collections.
 */
public abstract class FragmentMyCollectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCollection;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; null until a model is
   * supplied.
   */
  @Bindable
  protected MyCollectionViewModel mViewModel;

  /**
   * The subclass passes in the RecyclerView it found by id, and it is assigned once here.
   */
  protected FragmentMyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCollection = rvCollection;
  }

  public abstract void setViewModel(@Nullable MyCollectionViewModel viewModel);

  @Nullable
  public MyCollectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view comes back detached.
    return ViewDataBinding.<FragmentMyCollectionBinding>inflateInternal(inflater, R.layout.fragment_my_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentMyCollectionBinding>inflateInternal(inflater, R.layout.fragment_my_collection, null, false, component);
  }

  public static FragmentMyCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_my_collection, the layout id passed
    // here.
    return (FragmentMyCollectionBinding)bind(component, view, R.layout.fragment_my_collection);
  }
}

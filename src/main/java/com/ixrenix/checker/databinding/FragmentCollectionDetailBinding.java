/*
 * Declares the typed holder for the collection detail layout. It holds the add-coin label, the
 * edit button, the coin list, the general value text and the nested header binding, plus a
 * bindable CollectionDetailViewModel. Each inflate and bind overload funnels into ViewDataBinding
 * with R.layout.fragment_collection_detail, and the shorter forms add DataBindingUtil's default
 * component. The view model enters through the abstract setVm, which a subclass must implement.
 */
package com.ixrenix.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrenix.checker.R;
import com.ixrenix.checker.ui.screen.collection.detail.CollectionDetailViewModel;

/**
 * Abstract binding for fragment_collection_detail. The included navigation bar is exposed as the
 * nested binding header, whose handler is the vm variable.
 */
public abstract class FragmentCollectionDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddCoin;

  /**
   * This is a nested binding rather than a view, so code reaches the bar's views through header's
   * own fields.
   */
  @NonNull
  public final NavigationBarDetailBinding header;

  @NonNull
  public final ImageButton ibEditGeneral;

  @NonNull
  public final RecyclerView rvCoins;

  @NonNull
  public final TextView tvGeneralVal;

  @Bindable
  protected CollectionDetailViewModel mVm;

  /**
   * Called by the subclass with views it has already located; each final field is set once here.
   */
  protected FragmentCollectionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAddCoin, NavigationBarDetailBinding header,
      ImageButton ibEditGeneral, RecyclerView rvCoins, TextView tvGeneralVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCoin = btnAddCoin;
    this.header = header;
    this.ibEditGeneral = ibEditGeneral;
    this.rvCoins = rvCoins;
    this.tvGeneralVal = tvGeneralVal;
  }

  public abstract void setVm(@Nullable CollectionDetailViewModel vm);

  @Nullable
  public CollectionDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root is left
    // unattached.
    return ViewDataBinding.<FragmentCollectionDetailBinding>inflateInternal(inflater, R.layout.fragment_collection_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<FragmentCollectionDetailBinding>inflateInternal(inflater, R.layout.fragment_collection_detail, null, false, component);
  }

  public static FragmentCollectionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_collection_detail layout; the result is
    // cast to this class.
    return (FragmentCollectionDetailBinding)bind(component, view, R.layout.fragment_collection_detail);
  }
}

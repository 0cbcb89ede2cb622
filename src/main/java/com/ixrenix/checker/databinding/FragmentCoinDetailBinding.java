/*
 * Holds typed references to the views of the fragment_coin_detail layout, including header, the
 * binding of an included navigation bar, and to the DetailViewModel the layout binds to. Instances
 * come from inflate or bind. Each overload ends in a ViewDataBinding helper called with
 * R.layout.fragment_coin_detail, and uses DataBindingUtil.getDefaultComponent() when no component
 * is given. setViewModel is left to the subclass, which stores the model and schedules the rebind
 * that hands it to header.
 */
package com.ixrenix.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrenix.checker.R;
import com.ixrenix.checker.ui.screen.detail.DetailViewModel;

public abstract class FragmentCoinDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAttr;

  @NonNull
  public final TextView btnInfor;

  @NonNull
  public final TextView btnOther;

  @NonNull
  public final ConstraintLayout clCoinBottom;

  /**
   * This is a binding object for the included layout, not a view. The subclass tracks it as an
   * observed field and passes the view model to it as its handler.
   */
  @NonNull
  public final NavigationBarDetailBinding header;

  @NonNull
  public final ImageButton ibBtnLeft;

  @NonNull
  public final ImageButton ibBtnRight;

  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final LinearLayout llAccuracy;

  @NonNull
  public final RecyclerView rvAttribute;

  @NonNull
  public final RecyclerView rvCoinOther;

  @NonNull
  public final NestedScrollView scParent;

  @NonNull
  public final TextView tvAccuracyTitle;

  @NonNull
  public final TextView tvAccuracyValue;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvInfor;

  @NonNull
  public final TextView tvInforOther;

  @NonNull
  public final TextView tvInforValue;

  @NonNull
  public final TextView tvOther;

  /**
   * Written by a subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected DetailViewModel mViewModel;

  /**
   * Receives the views that are already located, plus _localFieldCount, the number of observed
   * fields the subclass tracks, which is handed to the base class.
   */
  protected FragmentCoinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAttr, TextView btnInfor, TextView btnOther, ConstraintLayout clCoinBottom,
      NavigationBarDetailBinding header, ImageButton ibBtnLeft, ImageButton ibBtnRight,
      RecyclerView imgRecyclerView, ImageView ivCoin, LinearLayout llAccuracy,
      RecyclerView rvAttribute, RecyclerView rvCoinOther, NestedScrollView scParent,
      TextView tvAccuracyTitle, TextView tvAccuracyValue, TextView tvAttribute,
      TextView tvCoinName, TextView tvInfor, TextView tvInforOther, TextView tvInforValue,
      TextView tvOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAttr = btnAttr;
    this.btnInfor = btnInfor;
    this.btnOther = btnOther;
    this.clCoinBottom = clCoinBottom;
    this.header = header;
    this.ibBtnLeft = ibBtnLeft;
    this.ibBtnRight = ibBtnRight;
    this.imgRecyclerView = imgRecyclerView;
    this.ivCoin = ivCoin;
    this.llAccuracy = llAccuracy;
    this.rvAttribute = rvAttribute;
    this.rvCoinOther = rvCoinOther;
    this.scParent = scParent;
    this.tvAccuracyTitle = tvAccuracyTitle;
    this.tvAccuracyValue = tvAccuracyValue;
    this.tvAttribute = tvAttribute;
    this.tvCoinName = tvCoinName;
    this.tvInfor = tvInfor;
    this.tvInforOther = tvInforOther;
    this.tvInforValue = tvInforValue;
    this.tvOther = tvOther;
  }

  public abstract void setViewModel(@Nullable DetailViewModel viewModel);

  @Nullable
  public DetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component makes this short overload behave like the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCoinDetailBinding>inflateInternal(inflater, R.layout.fragment_coin_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentCoinDetailBinding>inflateInternal(inflater, R.layout.fragment_coin_detail, null, false, component);
  }

  public static FragmentCoinDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoinDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper resolves the binding type from the layout id, so view should be the root of
    // an inflated fragment_coin_detail layout.
    return (FragmentCoinDetailBinding)bind(component, view, R.layout.fragment_coin_detail);
  }
}

/*
 * Declares the views of the membership screen layout as public final fields, along with three
 * bindable values: a MemberViewModel and the two nullable Boolean flags freeCount and isToCamera.
 * A subclass passes every view in through the constructor and implements the three setters. Each
 * getter returns the value last stored in its protected field, which is null until it is set. The
 * inflate and bind overloads build a binding for R.layout.fragment_member, using DataBindingUtil's
 * default component when the caller gives none.
 */
package com.ixrenix.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrenix.checker.R;
import com.ixrenix.checker.ui.screen.member.MemberViewModel;

public abstract class FragmentMemberBinding extends ViewDataBinding {
  /**
   * It is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View borderViewYearly;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView ivPremiumContent;

  @NonNull
  public final ImageView ivPremiumTitle;

  @NonNull
  public final ImageView ivPremiumTop;

  @NonNull
  public final ImageView ivPremiumTopGradient;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final Button tvFreeContinue;

  @NonNull
  public final TextView tvPaymentNotice;

  @NonNull
  public final TextView tvPriceWeekly;

  @NonNull
  public final TextView tvPriceYearly;

  @NonNull
  public final TextView tvPriceYearlyNotice;

  @NonNull
  public final LinearLayout weeklyLayout;

  @NonNull
  public final LinearLayout yearlyLayout;

  @Bindable
  protected MemberViewModel mViewModel;

  /**
   * As a boxed Boolean it can be true, false or null, so code that unboxes it must handle null.
   */
  @Bindable
  protected Boolean mFreeCount;

  @Bindable
  protected Boolean mIsToCamera;

  /**
   * The fourteen views arrive in this fixed order, and each is stored once in a final field, so
   * none can be replaced later.
   */
  protected FragmentMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View borderViewYearly, ImageButton btnClose, ImageView ivPremiumContent,
      ImageView ivPremiumTitle, ImageView ivPremiumTop, ImageView ivPremiumTopGradient,
      ConstraintLayout middleLayout, Button tvFreeContinue, TextView tvPaymentNotice,
      TextView tvPriceWeekly, TextView tvPriceYearly, TextView tvPriceYearlyNotice,
      LinearLayout weeklyLayout, LinearLayout yearlyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderViewYearly = borderViewYearly;
    this.btnClose = btnClose;
    this.ivPremiumContent = ivPremiumContent;
    this.ivPremiumTitle = ivPremiumTitle;
    this.ivPremiumTop = ivPremiumTop;
    this.ivPremiumTopGradient = ivPremiumTopGradient;
    this.middleLayout = middleLayout;
    this.tvFreeContinue = tvFreeContinue;
    this.tvPaymentNotice = tvPaymentNotice;
    this.tvPriceWeekly = tvPriceWeekly;
    this.tvPriceYearly = tvPriceYearly;
    this.tvPriceYearlyNotice = tvPriceYearlyNotice;
    this.weeklyLayout = weeklyLayout;
    this.yearlyLayout = yearlyLayout;
  }

  /**
   * The implementation decides how the new model reaches the views, and null is allowed.
   */
  public abstract void setViewModel(@Nullable MemberViewModel viewModel);

  @Nullable
  public MemberViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * It takes a Boolean rather than a boolean, so null can be passed.
   */
  public abstract void setFreeCount(@Nullable Boolean freeCount);

  @Nullable
  public Boolean getFreeCount() {
    return mFreeCount;
  }

  public abstract void setIsToCamera(@Nullable Boolean isToCamera);

  /**
   * Returns the stored field as it is, which may be null.
   */
  @Nullable
  public Boolean getIsToCamera() {
    return mIsToCamera;
  }

  public static FragmentMemberBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, the same as calling the deprecated overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, root, attachToRoot, component);
  }

  public static FragmentMemberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and no attach, the caller must place the returned root view.
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, null, false, component);
  }

  public static FragmentMemberBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberBinding bind(View view, Object component) {
    // Casts whatever the base class returns for this view and the member layout to the member
    // binding type.
    return (FragmentMemberBinding)bind(component, view, R.layout.fragment_member);
  }
}

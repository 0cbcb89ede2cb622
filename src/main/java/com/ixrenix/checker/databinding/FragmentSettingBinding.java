/*
 * Declares the typed binding for the fragment_setting layout: it exposes the premium sections, the
 * header, the row icons and the subscription text as final fields and keeps the SettingViewModel
 * in a bindable field that a subclass writes through setViewModel. The inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the ones that call
 * ViewDataBinding.inflateInternal with R.layout.fragment_setting, and bind wraps a view already
 * inflated from that layout. All twelve view fields are set once in the constructor and never
 * change.
 */
package com.ixrenix.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrenix.checker.R;
import com.ixrenix.checker.ui.screen.setting.SettingViewModel;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract binding for fragment_setting. The clickable rows without ids are held by the subclass.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPremium;

  @NonNull
  public final ConstraintLayout clPremiumSetting;

  @NonNull
  public final ConstraintLayout clPremiumSubscription;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivPremiumCrown;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTerms;

  @NonNull
  public final ImageView ivUpgradePremiumTop;

  /**
   * A MaterialTextView rather than a plain TextView, so code that reads this field gets the
   * Material type.
   */
  @NonNull
  public final MaterialTextView tvPremiumSubscription;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; null until a model is set.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * The subclass passes every view already looked up, in this parameter order; reordering the
   * parameters would put views into the wrong fields without any compile error wherever two share
   * a type.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPremium, ConstraintLayout clPremiumSetting,
      ConstraintLayout clPremiumSubscription, ConstraintLayout headerLayout, ImageView ivFeedback,
      ImageView ivPremiumCrown, ImageView ivPrivacy, ImageView ivRate, ImageView ivShare,
      ImageView ivTerms, ImageView ivUpgradePremiumTop, MaterialTextView tvPremiumSubscription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPremium = clPremium;
    this.clPremiumSetting = clPremiumSetting;
    this.clPremiumSubscription = clPremiumSubscription;
    this.headerLayout = headerLayout;
    this.ivFeedback = ivFeedback;
    this.ivPremiumCrown = ivPremiumCrown;
    this.ivPrivacy = ivPrivacy;
    this.ivRate = ivRate;
    this.ivShare = ivShare;
    this.ivTerms = ivTerms;
    this.ivUpgradePremiumTop = ivUpgradePremiumTop;
    this.tvPremiumSubscription = tvPremiumSubscription;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view comes back detached.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_setting, the layout id passed here.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}

/*
 * Abstract data binding for the fragment_splash layout, holding a SpinKitView, a loading TextView
 * and a bindable SplashViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_splash, supplying
 * DataBindingUtil's default component when none is passed, and casts the result to this type.
 */
package com.ixrenix.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrenix.checker.R;
import com.ixrenix.checker.ui.screen.splash.SplashViewModel;
import com.github.ybq.android.spinkit.SpinKitView;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvLoading;

  /**
   * Filled only through a subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected SplashViewModel mViewModel;

  /**
   * Views arrive already located and are stored once as final fields; _localFieldCount tells the
   * base class how many observable fields the subclass tracks.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView spinKit, TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinKit = spinKit;
    this.tvLoading = tvLoading;
  }

  public abstract void setViewModel(SplashViewModel viewModel);

  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is also added to root.
   */
  public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  public static FragmentSplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent the layout is inflated detached, so its root layout_ attributes are not
   * resolved against any container.
   */
  @Deprecated
  public static FragmentSplashBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_splash instead of inflating a new one.
   */
  public static FragmentSplashBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(View view, Object component) {
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}

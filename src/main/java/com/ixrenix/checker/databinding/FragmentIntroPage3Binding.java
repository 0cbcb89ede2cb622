/*
 * Provides typed ways to create or attach a binding for the fragment_intro_page3 layout, which
 * exposes no views or variables of its own. The overloads that take no component use
 * DataBindingUtil's default component and defer to the deprecated versions. Those versions give
 * R.layout.fragment_intro_page3 to ViewDataBinding to build the concrete binding.
 */
package com.ixrenix.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrenix.checker.R;

public abstract class FragmentIntroPage3Binding extends ViewDataBinding {
  /**
   * Only subclasses call this, and it forwards all three arguments unchanged to ViewDataBinding.
   */
  protected FragmentIntroPage3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentIntroPage3Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroPage3Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id selects both the layout to inflate and the binding class to return.
    return ViewDataBinding.<FragmentIntroPage3Binding>inflateInternal(inflater, R.layout.fragment_intro_page3, root, attachToRoot, component);
  }

  public static FragmentIntroPage3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroPage3Binding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attach set to false leaves the returned root unattached, so the caller
    // must add it.
    return ViewDataBinding.<FragmentIntroPage3Binding>inflateInternal(inflater, R.layout.fragment_intro_page3, null, false, component);
  }

  public static FragmentIntroPage3Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroPage3Binding bind(View view, Object component) {
    // Casts the binding resolved for this view and layout to the page-three type.
    return (FragmentIntroPage3Binding)bind(component, view, R.layout.fragment_intro_page3);
  }
}

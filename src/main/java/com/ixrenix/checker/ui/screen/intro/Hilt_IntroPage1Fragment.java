/*
 * Gives IntroPage1Fragment its dependencies and a context that leads to its component. Either
 * onAttach overload lets the superclass set the host first, then builds the wrapper context once
 * and calls inject. inject pulls the component from a manager that componentManager creates lazily
 * under a lock. getContext and onGetLayoutInflater then give that wrapper to callers and inflated
 * views.
 */
package com.ixrenix.checker.ui.screen.intro;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of IntroPage1Fragment. Injects it through FragmentC once, on attach, and wraps its
 * context so views inflated in it can reach the fragment's component.
 */
public abstract class Hilt_IntroPage1Fragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Made on the first attach and kept for good, so later attaches and post-detach calls all see
   * this one wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Read once together with the wrapper; getContext uses it to decide what to return after detach.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so an unlocked read in componentManager sees a completely constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject; this flag lets only the first call inject.
   */
  private boolean injected = false;

  Hilt_IntroPage1Fragment() {
    super();
  }

  Hilt_IntroPage1Fragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Superclass first, so the host context exists when the wrapper is built from it.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment re-attached to a new activity would keep the old activity's component.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Takes super.getContext(), because calling the overridden getContext here would call this
      // method again.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Null once detached, as Fragment.getContext() is, unless the fix is turned off.
   */
  @Override
  public Context getContext() {
    // After detach super.getContext() is null; with the fix on null comes back, with it off the
    // wrapper from the first attach does.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a wrapped context that leads to this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is unset, and the inner
    // check stops a second creation.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Raised before the injector runs, so a nested inject call returns early.
      injected = true;
      // Safe: the only subclass is IntroPage1Fragment.
      ((IntroPage1Fragment_GeneratedInjector) this.generatedComponent()).injectIntroPage1Fragment(UnsafeCasts.<IntroPage1Fragment>unsafeCast(this));
    }
  }

  /**
   * Hilt's factory builds the @HiltViewModel classes and leaves the rest to the default one.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

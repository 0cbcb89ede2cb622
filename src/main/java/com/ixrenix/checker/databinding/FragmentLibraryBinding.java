/*
 * Exposes the views of the library screen layout as public final fields and holds the
 * LibraryViewModel that the layout binds to. A subclass passes every view into the constructor,
 * which stores each one once, and implements setViewModel. getViewModel returns whatever was last
 * stored in mViewModel, or null before any set. Every static inflate and bind overload ends in
 * ViewDataBinding with R.layout.fragment_library, using DataBindingUtil's default component when
 * the caller gives none.
 */
package com.ixrenix.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrenix.checker.R;
import com.ixrenix.checker.ui.screen.library.LibraryViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentLibraryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout blurLockLayout;

  @NonNull
  public final ImageButton btnClearText;

  @NonNull
  public final ConstraintLayout clPremium;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final RecyclerView rvCoinLibrary;

  @NonNull
  public final RecyclerView rvCoinSearch;

  @NonNull
  public final MaterialTextView tvUnlock;

  /**
   * It is marked bindable so observers can be told when it is replaced, and it stays null until
   * setViewModel runs.
   */
  @Bindable
  protected LibraryViewModel mViewModel;

  /**
   * Each argument is stored in the field of the same name, so a subclass must pass the ten views
   * in exactly this order.
   */
  protected FragmentLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout blurLockLayout, ImageButton btnClearText, ConstraintLayout clPremium,
      ConstraintLayout clSearch, EditText edtSearch, ConstraintLayout headerLayout,
      ImageView ivLock, RecyclerView rvCoinLibrary, RecyclerView rvCoinSearch,
      MaterialTextView tvUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurLockLayout = blurLockLayout;
    this.btnClearText = btnClearText;
    this.clPremium = clPremium;
    this.clSearch = clSearch;
    this.edtSearch = edtSearch;
    this.headerLayout = headerLayout;
    this.ivLock = ivLock;
    this.rvCoinLibrary = rvCoinLibrary;
    this.rvCoinSearch = rvCoinSearch;
    this.tvUnlock = tvUnlock;
  }

  /**
   * The implementation stores the model, marks it dirty, notifies observers and requests a rebind;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable LibraryViewModel viewModel);

  @Nullable
  public LibraryViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentLibraryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the result is the same as calling the deprecated
    // overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLibraryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentLibraryBinding>inflateInternal(inflater, R.layout.fragment_library, root, attachToRoot, component);
  }

  public static FragmentLibraryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLibraryBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<FragmentLibraryBinding>inflateInternal(inflater, R.layout.fragment_library, null, false, component);
  }

  public static FragmentLibraryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLibraryBinding bind(View view, Object component) {
    // Returns the binding the base class resolves for this view and library layout, cast to this
    // type.
    return (FragmentLibraryBinding)bind(component, view, R.layout.fragment_library);
  }
}

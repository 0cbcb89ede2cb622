/*
 * Declares the typed holder for the edit-name layout: two EditText fields and the nested header
 * binding. It has no bindable variable, so it offers no setter, and callers read and write the
 * fields directly. All inflate and bind overloads go to ViewDataBinding with
 * R.layout.fragment_edit_name, and the shorter ones supply DataBindingUtil's default component.
 */
package com.ixrenix.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrenix.checker.R;

/**
 * Abstract binding for fragment_edit_name: the included navigation bar and the two edit fields, one
 * for a name and one for a description.
 */
public abstract class FragmentEditNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtGeneral;

  @NonNull
  public final EditText edtName;

  /**
   * A nested binding for the included bar; its views are reached through header's fields.
   */
  @NonNull
  public final NavigationBarDetailBinding header;

  /**
   * Each final field is set once from views the subclass has already located.
   */
  protected FragmentEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtGeneral, EditText edtName, NavigationBarDetailBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtGeneral = edtGeneral;
    this.edtName = edtName;
    this.header = header;
  }

  @NonNull
  public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the root unattached, with root used only for layout params.
    return ViewDataBinding.<FragmentEditNameBinding>inflateInternal(inflater, R.layout.fragment_edit_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root comes back without a parent.
    return ViewDataBinding.<FragmentEditNameBinding>inflateInternal(inflater, R.layout.fragment_edit_name, null, false, component);
  }

  public static FragmentEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_edit_name layout; the result is cast to
    // this class.
    return (FragmentEditNameBinding)bind(component, view, R.layout.fragment_edit_name);
  }
}

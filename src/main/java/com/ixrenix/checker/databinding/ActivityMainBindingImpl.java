/*
 * Binds the main activity layout to a MainViewModel. The constructor maps the views, marks every
 * binding dirty and schedules a rebind, and executeBindings then attaches a click listener to the
 * camera button. Clicks reach _internalCallbackOnClick, which calls handleOpenMembership on the
 * view model. Pending work is kept in a bit mask guarded by the instance lock: bit 0x1 means the
 * view model was replaced and bit 0x2 means a full rebind is needed.
 */
package com.ixrenix.checker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ixrenix.checker.R;
import com.ixrenix.checker.generated.callback.OnClickListener;
import com.ixrenix.checker.ui.screen.main.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ActivityMainBindingImpl extends ActivityMainBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * mapBindings fills a four-slot array with the root at 0, the camera button at 1, and these two
   * id-only views at 2 and 3, matching the casts in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.nav_host_fragment, 2);
    sViewsWithIds.put(R.id.bottom_nav, 3);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * clears the mask.
   */
  private long mDirtyFlags = -1L;
  private final ConstraintLayout mboundView0;
  private final View.OnClickListener mCallback1;

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (BottomNavigationView) bindings[3]
        , (FloatingActionButton) bindings[1]
        , (FragmentContainerView) bindings[2]
        );
    this.fabOpenCamera.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment rather than OR, so any pending 0x1 bit is dropped; executeBindings acts
      // only on 0x2.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 4 is the variable id for viewModel, the same value passed to notifyPropertyChanged below;
    // any other id returns false so the caller knows the variable was not taken.
    if (4 == variableId) {
      setViewModel((MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(MainViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MainViewModel viewModel = mViewModel;
    // The listener is set only on a full rebind, not when just the view model changes, because the
    // callback reads mViewModel at click time.
    if ((dirtyFlags & 0x2L) != 0) {
      this.fabOpenCamera.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    MainViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    // The field is copied into a local first, so a click with no view model set does nothing
    // instead of throwing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.handleOpenMembership();
    }
  }
}

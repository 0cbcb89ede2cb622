/*
 * Connects the home layout to a HomeViewModel through two click callbacks. The constructor maps
 * four slots, builds callbacks with source ids 1 and 2 and requests a first full rebind.
 * executeBindings then attaches them to the banner and the capture card when bit 0x2 is set.
 * mDirtyFlags is written by invalidateAll and setViewModel under the object lock, and
 * executeBindings reads and clears it. A click reaches _internalCallbackOnClick, which picks the
 * action by source id and reads mViewModel at that moment.
 */
package com.ixrenix.checker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrenix.checker.R;

/**
 * Routes the premium banner and the capture card clicks to the view model, keyed by source id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.ixrenix.checker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 and 2 the two clickable views, so the list takes slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_recent_coin, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Carries source id 2, so its clicks take the capture card branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    // flag mapping
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the banner, the card and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is tracked, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The layout's binding tags only serve mapBindings, so they are cleared once the views are
        // found.
        this.clPremium.setTag(null);
        this.cvCaptureCoin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so DataBindingUtil.getBinding on it returns this binding.
        setRootTag(root);
        // listeners
        mCallback30 = new com.ixrenix.checker.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.ixrenix.checker.generated.callback.OnClickListener(this, 2);
        // Replaces the initial -1 flags with 0x2 and schedules the first pass, which attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full rebind, the only flag that attaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from a view model change that the next pass will
            // not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the viewModel variable id
        if (4 == variableId) {
            // An object of another type throws ClassCastException; null clears the view model, and
            // later clicks do nothing.
            setViewModel((com.ixrenix.checker.ui.screen.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixrenix.checker.ui.screen.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the change. executeBindings tests only 0x2, so the listeners stay as
            // they were and simply read the new model.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property id 4 on this binding that the view model changed.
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
            // Reading and clearing under one lock means a setter running during the pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrenix.checker.ui.screen.home.HomeViewModel viewModel = mViewModel;
        // The callbacks read mViewModel at click time, so only a full rebind attaches them.
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: construction leaves the flags at 0x2, so the first pass attaches both
            // listeners. A later setViewModel(vm) leaves 0x1, and that pass attaches nothing. A
            // card click then calls vm.handleOpenCamera.
            this.clPremium.setOnClickListener(mCallback30);
            this.cvCaptureCoin.setOnClickListener(mCallback31);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the banner callback and 2 the capture card; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.ixrenix.checker.ui.screen.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Without a view model, a banner click is ignored.
                if (viewModelJavaLangObjectNull) {

                    viewModel.handleGoUpgradePremium();
                }
                break;
            }
            case 2: {
                // viewModel
                com.ixrenix.checker.ui.screen.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Without a view model, a capture card click is ignored.
                if (viewModelJavaLangObjectNull) {

                    viewModel.handleOpenCamera();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

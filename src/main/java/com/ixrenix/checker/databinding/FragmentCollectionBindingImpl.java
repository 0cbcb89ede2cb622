/*
 * Wires the collection screen's layout to a CollectionViewModel. The constructor maps five view
 * slots, binds the tab view found at slot 3, builds one click callback and requests a first full
 * rebind. mDirtyFlags is the shared state: setViewModel and invalidateAll set bits under the
 * object lock, and executeBindings reads and clears them. That pass attaches the callback to the
 * premium banner only when the full-rebind bit 0x2 is set. A click lands in
 * _internalCallbackOnClick, which reads mViewModel at that moment.
 */
package com.ixrenix.checker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrenix.checker.R;

/**
 * Routes the premium banner click to the view model. The included tab view is a plain view
 * binding, bound from the view found by the include's id.
 */
public class FragmentCollectionBindingImpl extends FragmentCollectionBinding implements com.ixrenix.checker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the clickable banner.
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 2 to 4 of the array mapBindings returns, and the constructor reads
        // them back at those indices, so both must change together.
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    // flag mapping
    private long mDirtyFlags = -1L;

    public FragmentCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the banner and the three ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable field is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (bindings[3] != null) ? com.ixrenix.checker.databinding.CustomTabviewBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // The layout's binding tags only serve mapBindings, so they are cleared once the views are
        // found.
        this.clPremium.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so DataBindingUtil.getBinding on it returns this binding.
        setRootTag(root);
        // listeners
        mCallback37 = new com.ixrenix.checker.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 flags with 0x2 and schedules the first pass, which attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a pending 0x1 is dropped because the full rebind
                // covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from a view model change that the next
            // pass will not act on.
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
            // An object of another type throws ClassCastException here; null clears the view
            // model, and later clicks do nothing.
            setViewModel((com.ixrenix.checker.ui.screen.collection.CollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixrenix.checker.ui.screen.collection.CollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the change. executeBindings tests only 0x2, so nothing is
            // reattached, but the next click still sees the new model.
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
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrenix.checker.ui.screen.collection.CollectionViewModel viewModel = mViewModel;
        // Only a full rebind attaches the listener; the callback reads mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: construction leaves the flags at 0x2, so the first pass attaches
            // mCallback37. A later setViewModel(vm) leaves 0x1, and that pass attaches nothing. A
            // banner click then calls vm.handleGoUpgradePremium.
            this.clPremium.setOnClickListener(mCallback37);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.ixrenix.checker.ui.screen.collection.CollectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model, a banner click is ignored.
        if (viewModelJavaLangObjectNull) {

            viewModel.handleGoUpgradePremium();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

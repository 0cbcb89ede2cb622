/*
 * Binds the collection detail screen: a root LinearLayout with an included navigation_bar_detail
 * header, two clickable views, the tv_general_val text and the rv_coins list. Setting vm sets a
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits under the lock,
 * hands vm to the header as its handler, attaches the click listeners on a full rebind and finally
 * binds the header. Invalidation, pending checks and the lifecycle owner are all forwarded to the
 * header. Clicks come back through _internalCallbackOnClick, where the source id picks the vm
 * method.
 */
package com.ixrenix.checker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrenix.checker.R;

/**
 * Passes vm to the included header as its handler, and routes the edit and add-coin clicks to vm.
 */
public class FragmentCollectionDetailBindingImpl extends FragmentCollectionDetailBinding implements com.ixrenix.checker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes navigation_bar_detail, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The three arrays are matched by index, so each included layout needs its name, slot and
        // layout id at the same position.
        sIncludes.setIncludes(0, 
            new String[] {"navigation_bar_detail"},
            new int[] {1},
            new int[] {R.layout.navigation_bar_detail});
        // Slots 2 and 3 are the clickable views, so the views found by id take 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_general_val, 4);
        sViewsWithIds.put(R.id.rv_coins, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    // flag mapping
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns six objects in the slots fixed in the
     * static block; the private constructor casts each slot to its field.
     */
    public FragmentCollectionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCollectionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the header is field 0, whose changes come
        // back through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.ixrenix.checker.databinding.NavigationBarDetailBinding) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.btnAddCoin.setTag(null);
        setContainedBinding(this.header);
        this.ibEditGeneral.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.ixrenix.checker.generated.callback.OnClickListener(this, 1);
        mCallback39 = new com.ixrenix.checker.generated.callback.OnClickListener(this, 2);
        // Called after the listeners exist, so the first executeBindings attaches real callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x4 alone passes both tests in executeBindings, so
                // the vm bit is not needed as well.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the vm variable id
        if (5 == variableId) {
            setVm((com.ixrenix.checker.ui.screen.collection.detail.CollectionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ixrenix.checker.ui.screen.collection.detail.CollectionDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.ixrenix.checker.databinding.NavigationBarDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.ixrenix.checker.databinding.NavigationBarDetailBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one lock means a setVm during the bind sets a fresh bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setVm alone dirtyFlags is 0x2, so the header gets the new vm but the
        // listeners from the earlier 0x4 pass are left in place.
        com.ixrenix.checker.ui.screen.collection.detail.CollectionDetailViewModel vm = mVm;

        // 0x6 is 0x2 (vm changed) combined with 0x4 (everything).
        if ((dirtyFlags & 0x6L) != 0) {

            this.header.setHandler(vm);
        }
        // The callbacks read mVm at click time, so only a full rebind attaches them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnAddCoin.setOnClickListener(mCallback39);
            this.ibEditGeneral.setOnClickListener(mCallback38);
        }
        // Runs last, so the header binds with the handler just set.
        executeBindingsOn(header);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // vm
                com.ixrenix.checker.ui.screen.collection.detail.CollectionDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                // With no vm set yet, the click does nothing.
                if (vmJavaLangObjectNull) {

                    vm.handleRenameGeneral();
                }
                break;
            }
            case 2: {
                // vm
                com.ixrenix.checker.ui.screen.collection.detail.CollectionDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.handleAddCoin();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}

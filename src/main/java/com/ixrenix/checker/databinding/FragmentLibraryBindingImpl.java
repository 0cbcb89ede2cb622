/*
 * Finds the library screen's views, wires three click listeners and sends each click to the
 * current LibraryViewModel. Views are collected into an 11-slot array: slot 0 is the root, slots 1
 * to 3 hold clPremium, btnClearText and tvUnlock, and slots 4 to 10 come from the id table in the
 * static block. Dirty bit 0x2 means a full rebind and 0x1 means the view model changed. Listeners
 * are attached only when 0x2 is set, which is enough because they read mViewModel at click time.
 */
package com.ixrenix.checker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrenix.checker.R;

public class FragmentLibraryBindingImpl extends FragmentLibraryBinding implements com.ixrenix.checker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example, R.id.edtSearch goes to
        // slot 6, which the constructor passes on as edtSearch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.clSearch, 5);
        sViewsWithIds.put(R.id.edtSearch, 6);
        sViewsWithIds.put(R.id.iv_lock, 7);
        sViewsWithIds.put(R.id.rvCoinLibrary, 8);
        sViewsWithIds.put(R.id.blurLockLayout, 9);
        sViewsWithIds.put(R.id.rvCoinSearch, 10);
    }
    /**
     * All bits are set until invalidateAll narrows them, and every later read and write holds the
     * lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * There is one listener per clickable view, each created once in the constructor with its own
     * source id of 1, 2 or 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FragmentLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the array size: the root at 0, three tagged views at 1 to 3, and seven views
        // found by id at 4 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.btnClearText.setTag(null);
        this.clPremium.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUnlock.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.ixrenix.checker.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.ixrenix.checker.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.ixrenix.checker.generated.callback.OnClickListener(this, 3);
        // Runs after the listeners exist so the first rebind has them to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the view model's variable id, and any other id is rejected by returning false.
        if (4 == variableId) {
            setViewModel((com.ixrenix.checker.ui.screen.library.LibraryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixrenix.checker.ui.screen.library.LibraryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps an earlier pending 0x2; on its own, 0x1 triggers no listener work in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers of variable 4 are told about the change before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrenix.checker.ui.screen.library.LibraryViewModel viewModel = mViewModel;
        // Right after construction dirtyFlags is 0x2, so the three listeners are set; after a
        // setViewModel call alone it is 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnClearText.setOnClickListener(mCallback17);
            this.clPremium.setOnClickListener(mCallback16);
            this.tvUnlock.setOnClickListener(mCallback18);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is clPremium and source 3 is tvUnlock, and both call
            // handleGoUpgradePremium.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.ixrenix.checker.ui.screen.library.LibraryViewModel viewModel1 = mViewModel;

                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                // If no view model is set, the click is ignored.
                if (viewModelJavaLangObjectNull1) {



                    viewModel1.handleGoUpgradePremium();
                }
                break;
            }
            // Source 2 is btnClearText, which calls handleClear.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel
                com.ixrenix.checker.ui.screen.library.LibraryViewModel viewModel2 = mViewModel;

                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {



                    viewModel2.handleClear();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;
                // viewModel
                com.ixrenix.checker.ui.screen.library.LibraryViewModel viewModel3 = mViewModel;

                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {



                    viewModel3.handleGoUpgradePremium();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }
}

/*
 * Implements the coin detail binding: it locates 22 slots, registers the included navigation bar
 * binding as observed field 0, and hands the DetailViewModel to it. Flag bit 0x1 marks a header
 * change, 0x2 a new view model and 0x4 a full invalidation. executeBindings passes the model to
 * the header only when 0x2 or 0x4 is set, and then always runs the header's own pending bindings.
 * Invalidation, the pending-work check and the lifecycle owner are forwarded to the header, so the
 * two bindings stay in step.
 */
package com.ixrenix.checker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrenix.checker.R;

public class FragmentCoinDetailBindingImpl extends FragmentCoinDetailBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 22 slots. The root in slot 0 includes navigation_bar_detail, whose binding
        // goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The three arrays run in parallel: the include's layout name, the slot its binding goes
        // into, and its layout id.
        sIncludes.setIncludes(0, 
            new String[] {"navigation_bar_detail"},
            new int[] {1},
            new int[] {R.layout.navigation_bar_detail});
        // Slots 2 to 21 are views found by id. None of them has bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scParent, 2);
        sViewsWithIds.put(R.id.imgRecyclerView, 3);
        sViewsWithIds.put(R.id.ibBtnLeft, 4);
        sViewsWithIds.put(R.id.ibBtnRight, 5);
        sViewsWithIds.put(R.id.llAccuracy, 6);
        sViewsWithIds.put(R.id.tvAccuracyTitle, 7);
        sViewsWithIds.put(R.id.tvAccuracyValue, 8);
        sViewsWithIds.put(R.id.tvCoinName, 9);
        sViewsWithIds.put(R.id.tvInfor, 10);
        sViewsWithIds.put(R.id.tvInforValue, 11);
        sViewsWithIds.put(R.id.tvAttribute, 12);
        sViewsWithIds.put(R.id.rvAttribute, 13);
        sViewsWithIds.put(R.id.tvOther, 14);
        sViewsWithIds.put(R.id.rvCoinOther, 15);
        sViewsWithIds.put(R.id.btnInfor, 16);
        sViewsWithIds.put(R.id.btnAttr, 17);
        sViewsWithIds.put(R.id.btnOther, 18);
        sViewsWithIds.put(R.id.cl_coin_bottom, 19);
        sViewsWithIds.put(R.id.ivCoin, 20);
        sViewsWithIds.put(R.id.tvInforOther, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // flag mapping
    private long mDirtyFlags = -1L;
    public FragmentCoinDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 22 matches the slot count given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentCoinDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one observed local field, the header, which is why onFieldChange handles id 0.
        // The cast indices follow the slot table; for example, btnAttr is slot 17 and header is
        // slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.ixrenix.checker.databinding.NavigationBarDetailBinding) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // Registers header as a child binding, so its rebind requests and changes are routed
        // through this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared here, because slots 2 to 21 were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which alone is enough for the next pass to
                // pass the model to the header.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated as well, so a full refresh also covers the included layout.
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
        // Work still pending in the header counts as pending here, even when this binding's own
        // flags are 0.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the viewModel variable id
        if (4 == variableId) {
            setViewModel((com.ixrenix.checker.ui.screen.detail.DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixrenix.checker.ui.screen.detail.DetailViewModel ViewModel) {
        // The model is stored before bit 0x2 is set, so the next pass hands the new model to the
        // header.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header gets the same owner, so any lifecycle-aware data it binds follows that owner
        // too.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header; changes reported for any other id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.ixrenix.checker.databinding.NavigationBarDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.ixrenix.checker.databinding.NavigationBarDetailBinding Header, int fieldId) {
        // 0 means every property of the header changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 causes a rebind, but because of the mask in executeBindings it does
                    // not call setHandler again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to one specific property of the header is left to the header's own binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.ixrenix.checker.ui.screen.detail.DetailViewModel viewModel = mViewModel;

        // The mask 0x6 covers 0x2 and 0x4. For example, after setViewModel the flags are 0x2 and
        // the model goes to the header, while flags of 0x1 alone skip this call.
        if ((dirtyFlags & 0x6L) != 0) {

            this.header.setHandler(viewModel);
        }
        // Runs on every pass, so the header applies the handler it just received within the same
        // pass.
        executeBindingsOn(header);
    }

}

/*
 * Fills six view slots from an inflated coin card row and keeps one dirty flag, with no variables
 * to bind. The constructor maps the views once, stores the binding on the root view and sets the
 * flag. The next pass of executeBindings only clears that flag, so hasPendingBindings turns false
 * after the first pass and stays false until invalidateAll runs again.
 */
package com.ixrenix.checker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrenix.checker.R;

/**
 * Binds one coin card; slot 0 is the root card cvRecentCoinItem. It has no variables.
 */
public class ItemCoinOtherBindingImpl extends ItemCoinOtherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot, 1 to 5. mapBindings puts the root card in slot 0,
        // which is why 6 slots are asked for below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_item_coin_photo, 1);
        sViewsWithIds.put(R.id.iv_item_coin_photo, 2);
        sViewsWithIds.put(R.id.tv_item_coin_name, 3);
        sViewsWithIds.put(R.id.tv_item_coin_description, 4);
        sViewsWithIds.put(R.id.tv_item_coin_time, 5);
    }

    public ItemCoinOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCoinOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of watched local fields. The superclass takes the views in its own
        // parameter order, so the description from slot 4 is passed before the name from slot 3.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.cvRecentCoinItem.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, per the flag mapping, so 0x1 is the full set of flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field starts as all ones and the constructor's invalidateAll sets it to 0x1, so this
        // stays true until executeBindings sets it to 0.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every read and write of the flag holds the instance lock, so a set in invalidateAll
        // cannot interleave with this clear.
        synchronized(this) {
            // This layout has no variables, so a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): END
        flag mapping end*/
}

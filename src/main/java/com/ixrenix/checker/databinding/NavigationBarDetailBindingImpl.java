/*
 * Connects the header's back, edit, delete and favorite buttons to a HandlerTopBar. The
 * constructor maps the views, creates one click listener per button tagged with a source id, and
 * marks everything dirty so the first executeBindings attaches those listeners. A click comes back
 * through _internalCallbackOnClick, which reads mHandler at that moment, so replacing the handler
 * later takes effect without reattaching listeners.
 */
package com.ixrenix.checker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrenix.checker.R;

public class NavigationBarDetailBindingImpl extends NavigationBarDetailBinding implements com.ixrenix.checker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 7 are found by id. Slots 1 to 4, the four buttons that get listeners, are not
        // listed, so mapBindings finds them by their binding tags. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 5);
        sViewsWithIds.put(R.id.tvHeaderTitle, 6);
        sViewsWithIds.put(R.id.ibSave, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public NavigationBarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NavigationBarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that let mapBindings locate these views.
        this.headerLayout.setTag(null);
        this.ibBack.setTag(null);
        this.ibDelete.setTag(null);
        this.ibEdit.setTag(null);
        this.ibFavorite.setTag(null);
        setRootTag(root);
        // The number given to each listener is the sourceId that _internalCallbackOnClick switches
        // on: 1 is back, 2 is edit, 3 is delete and 4 is favorite.
        mCallback14 = new com.ixrenix.checker.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.ixrenix.checker.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.ixrenix.checker.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.ixrenix.checker.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the flag that makes executeBindings attach the click listeners.
                // Assigning rather than OR-ing drops any pending 0x1, which a full rebind covers
                // anyway.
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
        // Variable id 2 is the handler property, and any other id returns false. A value of the
        // wrong type fails the cast.
        if (2 == variableId) {
            setHandler((com.ixrenix.checker.listener.HandlerTopBar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ixrenix.checker.listener.HandlerTopBar Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Flag 0x1 records the handler change. executeBindings does not act on it because
            // listeners read mHandler when clicked, but the set bit still counts as a pending
            // binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Flags are copied and cleared under the lock, so a change made while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrenix.checker.listener.HandlerTopBar handler = mHandler;

        // Listeners are attached only after a full invalidation. When setHandler alone ran, only
        // 0x1 is set and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ibBack.setOnClickListener(mCallback12);
            this.ibDelete.setOnClickListener(mCallback14);
            this.ibEdit.setOnClickListener(mCallback13);
            this.ibFavorite.setOnClickListener(mCallback15);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId tells which button was clicked
        switch(sourceId) {
            // Each case reads mHandler once into a local and calls it only when non-null, so
            // clicks before setHandler or after setHandler(null) do nothing. For example, sourceId
            // 2 comes from the edit button and calls handleRename.
            case 1: {
                boolean handlerJavaLangObjectNull = false;
                com.ixrenix.checker.listener.HandlerTopBar handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.handleLeftBtn();
                }
                break;
            }
            case 2: {
                boolean handlerJavaLangObjectNull = false;
                com.ixrenix.checker.listener.HandlerTopBar handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.handleRename();
                }
                break;
            }
            case 3: {
                boolean handlerJavaLangObjectNull = false;
                com.ixrenix.checker.listener.HandlerTopBar handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.handleDelete();
                }
                break;
            }
            case 4: {
                boolean handlerJavaLangObjectNull = false;
                com.ixrenix.checker.listener.HandlerTopBar handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.handleFavorite();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
        flag mapping end*/
}

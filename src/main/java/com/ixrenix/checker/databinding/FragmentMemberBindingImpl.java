/*
 * Connects the fragment_member layout to a MemberViewModel and two Boolean flags, freeCount and
 * isToCamera. Each setter stores its value, sets its own dirty bit and requests a rebind;
 * executeBindings then copies and clears the bits under the lock and does only the work those bits
 * call for. The five click listeners are built once in the constructor, each with its own source
 * id, and every click comes back through _internalCallbackOnClick, which reads the model at click
 * time. The visibility of the free continue button is recomputed whenever either flag changes or
 * everything is invalidated.
 */
package com.ixrenix.checker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrenix.checker.R;

/**
 * Routes the plan, terms, privacy and close clicks to the view model, and shows the free continue
 * button only when the screen leads to the camera and free detections remain.
 */
public class FragmentMemberBindingImpl extends FragmentMemberBinding implements com.ixrenix.checker.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings fills the slots only from tagged views and the id table
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 are the tagged views, so the views found by id take 7 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_premium_top, 7);
        sViewsWithIds.put(R.id.iv_premium_top_gradient, 8);
        sViewsWithIds.put(R.id.middle_layout, 9);
        sViewsWithIds.put(R.id.iv_premium_title, 10);
        sViewsWithIds.put(R.id.iv_premium_content, 11);
        sViewsWithIds.put(R.id.tv_price_weekly, 12);
        sViewsWithIds.put(R.id.tv_price_yearly, 13);
        sViewsWithIds.put(R.id.tv_price_yearly_notice, 14);
        sViewsWithIds.put(R.id.border_view_yearly, 15);
        sViewsWithIds.put(R.id.tv_payment_notice, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Tagged text view at slot 4; a full rebind gives it mCallback34, source id 3, which calls
     * handleOpenTerm.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Tagged text view at slot 5; a full rebind gives it mCallback35, source id 4, which calls
     * handleOpenPrivacy.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public FragmentMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0, tagged views 1 to 6 and the ten id-mapped views 7 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[15]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views; setRootTag below then
        // marks only the root.
        this.btnClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvFreeContinue.setTag(null);
        this.weeklyLayout.setTag(null);
        this.yearlyLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.ixrenix.checker.generated.callback.OnClickListener(this, 1);
        // Source ids 1 to 5 lead in order to buy week, buy year, terms, privacy and close in
        // _internalCallbackOnClick; mCallback32 above carries id 1.
        mCallback33 = new com.ixrenix.checker.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.ixrenix.checker.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.ixrenix.checker.generated.callback.OnClickListener(this, 4);
        mCallback36 = new com.ixrenix.checker.generated.callback.OnClickListener(this, 5);
        // Sets the full-rebind bit, so the first pass both attaches the listeners and computes the
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing it still covers every step, because 0x8 falls
                // inside both the 0xe mask and the 0x8 mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is viewModel, 1 is freeCount and 3 is isToCamera
        if (4 == variableId) {
            // A value of the wrong type throws ClassCastException here rather than making the
            // method return false.
            setViewModel((com.ixrenix.checker.ui.screen.member.MemberViewModel) variable);
        }
        else if (1 == variableId) {
            setFreeCount((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setIsToCamera((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            // False for any other id tells the caller that this layout has no such variable.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixrenix.checker.ui.screen.member.MemberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 lies outside both masks in executeBindings, so a new model alone changes no
            // view; the click callbacks pick it up from mViewModel.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable viewModel property, id 4, the same id setVariable
        // checks.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setFreeCount(@Nullable java.lang.Boolean FreeCount) {
        this.mFreeCount = FreeCount;
        synchronized(this) {
            // 0x2 lies inside the 0xe mask, so the next pass recomputes the free continue
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setIsToCamera(@Nullable java.lang.Boolean IsToCamera) {
        this.mIsToCamera = IsToCamera;
        synchronized(this) {
            // 0x4 also lies inside the 0xe mask, which triggers the same visibility update as
            // freeCount.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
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
            // Copying and then clearing under the lock means a setter that runs during the pass
            // sets fresh bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals so that both checks in this pass see the same values.
        java.lang.Boolean freeCount = mFreeCount;
        java.lang.Boolean isToCamera = mIsToCamera;
        // isToCamera && freeCount
        boolean isToCameraFreeCount = false;
        int isToCameraFreeCountViewVISIBLEViewGONE = 0;

        // 0xe is freeCount (0x2), isToCamera (0x4) or a full rebind (0x8).
        if ((dirtyFlags & 0xeL) != 0) {

                // A null value counts as false.
                isToCameraFreeCount = androidx.databinding.ViewDataBinding.safeUnbox(isToCamera) && androidx.databinding.ViewDataBinding.safeUnbox(freeCount);
                // Example: isToCamera true and freeCount true give VISIBLE; freeCount false or
                // null gives GONE.
                isToCameraFreeCountViewVISIBLEViewGONE = ((isToCameraFreeCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The callbacks read mViewModel at click time, so only a full rebind attaches them.
            this.btnClose.setOnClickListener(mCallback36);
            this.mboundView4.setOnClickListener(mCallback34);
            this.mboundView5.setOnClickListener(mCallback35);
            this.weeklyLayout.setOnClickListener(mCallback32);
            this.yearlyLayout.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs under the same 0xe test as the computation, so a pass with only the model bit
            // set leaves the visibility alone.
            this.tvFreeContinue.setVisibility(isToCameraFreeCountViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixrenix.checker.ui.screen.member.MemberViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks are ignored while no view model is set.
        if (!viewModelJavaLangObjectNull) {
            return;
        }
        // Source ids match those given to the listeners in the constructor; any other id falls
        // through and does nothing.
        switch(sourceId) {
            case 1: {
                viewModel.handleBuyWeek();
                break;
            }
            case 2: {
                viewModel.handleBuyYear();
                break;
            }
            case 3: {
                viewModel.handleOpenTerm();
                break;
            }
            case 4: {
                viewModel.handleOpenPrivacy();
                break;
            }
            case 5: {
                viewModel.handleCloseScreen();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): freeCount
        flag 2 (0x4L): isToCamera
        flag 3 (0x8L): null
    flag mapping end*/
}

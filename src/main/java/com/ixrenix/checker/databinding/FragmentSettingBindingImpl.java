/*
 * Binds the settings screen layout to a SettingViewModel and turns taps on seven containers into
 * view-model calls. The constructor maps the inflated hierarchy into an 18-slot array, hands views
 * to FragmentSettingBinding, keeps six containers locally, builds seven OnClickListener callbacks
 * with ids 1 to 7, and marks the binding dirty. executeBindings then attaches those callbacks.
 * Each tap comes back through _internalCallbackOnClick, which reads the current view model and
 * calls the matching handler only when a model is set. mDirtyFlags is the shared state, read and
 * cleared under the object's lock.
 */
package com.ixrenix.checker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrenix.checker.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding implements com.ixrenix.checker.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included into this one, so the mapper receives null for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 8 to 17 of the bindings array; slots 0 to 7 are left for the
        // views the layout marks for binding, which the mapper fills by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here must match a cast in the private constructor, e.g.
        // cl_premium_subscription is put at 15 and read back as bindings[15], a ConstraintLayout.
        sViewsWithIds.put(R.id.header_layout, 8);
        sViewsWithIds.put(R.id.iv_upgrade_premium_top, 9);
        sViewsWithIds.put(R.id.iv_rate, 10);
        sViewsWithIds.put(R.id.iv_share, 11);
        sViewsWithIds.put(R.id.iv_feedback, 12);
        sViewsWithIds.put(R.id.iv_terms, 13);
        sViewsWithIds.put(R.id.iv_privacy, 14);
        sViewsWithIds.put(R.id.cl_premium_subscription, 15);
        sViewsWithIds.put(R.id.iv_premium_crown, 16);
        sViewsWithIds.put(R.id.tv_premium_subscription, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener callback25;
    /**
     * The field suffix is not the source id: callback19 to callback25 are built with ids 1 to 7 in
     * order, so callback23 carries 5.
     */
    private final android.view.View.OnClickListener callback23;
    private final android.view.View.OnClickListener callback24;
    private final android.view.View.OnClickListener callback21;
    private final android.view.View.OnClickListener callback22;
    private final android.view.View.OnClickListener callback19;
    private final android.view.View.OnClickListener callback20;

    /**
     * The array size 18 is one past the highest slot used, 17 for tv_premium_subscription; a
     * smaller count would leave that slot out.
     */
    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked; the casts must follow the
        // super constructor's parameter order, or views land in the wrong fields or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            );
        // Each captured tagged view has its tag cleared, covering slots 0 to 7.
        this.clPremium.setTag(null);
        this.clPremiumSetting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so the view can be mapped back to it.
        setRootTag(root);
        // listeners
        callback25 = new com.ixrenix.checker.generated.callback.OnClickListener(this, 7);
        callback23 = new com.ixrenix.checker.generated.callback.OnClickListener(this, 5);
        callback24 = new com.ixrenix.checker.generated.callback.OnClickListener(this, 6);
        callback21 = new com.ixrenix.checker.generated.callback.OnClickListener(this, 3);
        callback22 = new com.ixrenix.checker.generated.callback.OnClickListener(this, 4);
        callback19 = new com.ixrenix.checker.generated.callback.OnClickListener(this, 1);
        callback20 = new com.ixrenix.checker.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks are built, because the rebind it requests attaches them;
        // it leaves flag 0x2 set so the first pass wires every click listener.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in; executeBindings acts only on 0x2, so a pending 0x1
     * dropped here changes nothing visible.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any flag is set, including the all-ones start value and the 0x1 that setViewModel
     * leaves until the next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted, the same id setViewModel reports to notifyPropertyChanged;
     * other ids return false and change nothing, and a value of another type for id 4 throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.ixrenix.checker.ui.screen.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Click handlers read mViewModel at tap time, so a new model takes effect on the next tap even
     * before any rebind; the flag, notification and rebind request follow the assignment.
     */
    public void setViewModel(@Nullable com.ixrenix.checker.ui.screen.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change can dirty this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear in one locked step, so a flag raised by another thread afterwards
        // survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrenix.checker.ui.screen.setting.SettingViewModel viewModel = mViewModel;
        // Listeners are attached only when 0x2 is set, i.e. after invalidateAll; a new view model
        // (0x1) needs no reattaching because the callbacks look up mViewModel themselves.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clPremium.setOnClickListener(callback19);
            this.clPremiumSetting.setOnClickListener(callback20);
            this.mboundView3.setOnClickListener(callback21);
            this.mboundView4.setOnClickListener(callback22);
            this.mboundView5.setOnClickListener(callback23);
            this.mboundView6.setOnClickListener(callback24);
            this.mboundView7.setOnClickListener(callback25);
        }
    }
    /**
     * Every tap arrives here with the id its callback was built with; ids with no case fall
     * through the switch and nothing happens.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Copying mViewModel to a local keeps the null check and the call on the same object
            // even if setViewModel runs meanwhile; with no model set the tap is ignored.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.ixrenix.checker.ui.screen.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.handleGoPremiumUpgrade();
                }
                break;
            }
            // Same handler as case 1: callback19 on clPremium and callback20 on clPremiumSetting
            // both end in handleGoPremiumUpgrade.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.ixrenix.checker.ui.screen.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.handleGoPremiumUpgrade();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.ixrenix.checker.ui.screen.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.handleRateApp();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.ixrenix.checker.ui.screen.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.handleShareApp();
                }
                break;
            }
            // Example: a tap on mboundView5 runs callback23, built with id 5, and lands here,
            // calling handleSendFeedback.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.ixrenix.checker.ui.screen.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.handleSendFeedback();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.ixrenix.checker.ui.screen.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.handleOpenTerms();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.ixrenix.checker.ui.screen.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.handleOpenPrivacy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

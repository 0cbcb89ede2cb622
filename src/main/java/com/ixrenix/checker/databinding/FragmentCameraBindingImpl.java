/*
 * Implements the camera binding: it finds the layout's views by slot, installs four click
 * listeners once, and forwards each click to the current CameraViewModel. Flag bit 0x1 marks a new
 * view model and bit 0x2 marks a full invalidation. executeBindings copies and clears these flags
 * under the lock, and only bit 0x2 installs listeners. Each click reads mViewModel at the moment
 * it fires, so swapping the view model needs no listener work, and a click made while the model is
 * null does nothing.
 */
package com.ixrenix.checker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrenix.checker.R;

public class FragmentCameraBindingImpl extends FragmentCameraBinding implements com.ixrenix.checker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 9 are found by view id. Slots 1 to 4 and the root in slot 0 are not listed
        // here, so mapBindings places them by the tags the layout gives them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_Layout, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.preview_view, 7);
        sViewsWithIds.put(R.id.overlay, 8);
        sViewsWithIds.put(R.id.bottom_layout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback29;
    // flag mapping
    private long mDirtyFlags = -1L;
    public FragmentCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-element array, indices 0 to 9, which the private constructor
        // unpacks slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, so onFieldChange never has anything to react to. Each
        // cast index follows the slot mapping; for example, slot 1 is btnBack and slot 4 is
        // btnTakePhoto.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ixrenix.checker.ui.screen.camera.CropBoxCamera) bindings[8]
            , (androidx.camera.view.PreviewView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the tags that were used to locate these views, so they are not read as binding
        // tags again. setRootTag then marks the root view with this binding.
        this.btnBack.setTag(null);
        this.btnTakePhoto.setTag(null);
        this.ivSwitchCamera.setTag(null);
        this.llOpenGallery.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.ixrenix.checker.generated.callback.OnClickListener(this, 2);
        mCallback28 = new com.ixrenix.checker.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.ixrenix.checker.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.ixrenix.checker.generated.callback.OnClickListener(this, 4);
        // Schedules the first binding pass, which is the pass that installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 bit. Nothing is lost, because
                // executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means a binding pass is still due.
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
            setViewModel((com.ixrenix.checker.ui.screen.camera.CameraViewModel) variable);
        }
        else {
            // Any other id is refused with false, which tells the caller the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixrenix.checker.ui.screen.camera.CameraViewModel ViewModel) {
        // The model is written before the flag is set, so the next pass and any later click see
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 4 are told of the change before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen together under the lock. A flag set during this pass
            // is therefore not lost, because its setter also requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.ixrenix.checker.ui.screen.camera.CameraViewModel viewModel = mViewModel;

        // Only a full invalidation installs the listeners. A pass with flags of 0x1 alone, as
        // after setViewModel, changes no view.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBack.setOnClickListener(mCallback26);
            this.btnTakePhoto.setOnClickListener(mCallback29);
            this.ivSwitchCamera.setOnClickListener(mCallback27);
            this.llOpenGallery.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener: 1 is back, 2 is switch camera, 3 is open
        // gallery and 4 is take photo. The clicked view argument is not used.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.ixrenix.checker.ui.screen.camera.CameraViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;


                // When no model is set, the click is dropped without any effect; the other three
                // cases behave the same way.
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel1.handleGoBack();
                }
                break;
            }
            case 2: {
                // viewModel
                com.ixrenix.checker.ui.screen.camera.CameraViewModel viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;


                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {



                    viewModel2.handleSwitchCamera();
                }
                break;
            }
            case 3: {
                // viewModel
                com.ixrenix.checker.ui.screen.camera.CameraViewModel viewModel3 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;


                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {



                    viewModel3.handleOpenGallery();
                }
                break;
            }
            case 4: {
                // viewModel
                com.ixrenix.checker.ui.screen.camera.CameraViewModel viewModel4 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull4 = false;


                viewModelJavaLangObjectNull4 = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull4) {



                    viewModel4.handleTakePhoto();
                }
                break;
            }
        }
    }

}

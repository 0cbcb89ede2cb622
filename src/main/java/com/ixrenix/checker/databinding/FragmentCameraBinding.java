/*
 * Holds typed references to the views of the fragment_camera layout and to the CameraViewModel the
 * layout binds to, and creates instances of itself by inflating or binding that layout. Every
 * inflate and bind overload ends in a ViewDataBinding helper called with R.layout.fragment_camera.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent(). Subclasses must
 * implement setViewModel, which stores the model and schedules a rebind; getViewModel only reads
 * the stored model back.
 */
package com.ixrenix.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrenix.checker.R;
import com.ixrenix.checker.ui.screen.camera.CameraViewModel;
import com.ixrenix.checker.ui.screen.camera.CropBoxCamera;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnTakePhoto;

  @NonNull
  public final ImageButton ivSwitchCamera;

  @NonNull
  public final LinearLayout llOpenGallery;

  @NonNull
  public final CropBoxCamera overlay;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Written only by a subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected CameraViewModel mViewModel;

  /**
   * Stores the views a subclass has already located in the inflated hierarchy. _localFieldCount
   * goes to the base class and is the number of observed fields the subclass tracks.
   */
  protected FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, ImageButton btnBack, ImageButton btnTakePhoto,
      ImageButton ivSwitchCamera, LinearLayout llOpenGallery, CropBoxCamera overlay,
      PreviewView previewView, ConstraintLayout titleBarLayout, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnBack = btnBack;
    this.btnTakePhoto = btnTakePhoto;
    this.ivSwitchCamera = ivSwitchCamera;
    this.llOpenGallery = llOpenGallery;
    this.overlay = overlay;
    this.previewView = previewView;
    this.titleBarLayout = titleBarLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable CameraViewModel viewModel);

  @Nullable
  public CameraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this overload behaves like the four-argument one
    // and callers need not pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to layout inflation unchanged. With attachToRoot true the new
    // layout is added to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
  }

  public static FragmentCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper picks the binding type from the layout id, so view is expected to be the
    // root of an inflated fragment_camera layout for this cast to hold.
    return (FragmentCameraBinding)bind(component, view, R.layout.fragment_camera);
  }
}

/*
 * Shows a live camera preview with capture, flash, photo and tips buttons over a zoom layout, and
 * closes the screen when the camera cannot start. setupScreen decides the camera-permission path:
 * start the camera, show a rationale dialog, or launch a permission request. startCamera builds a
 * capture use case, stores it in camera, and has cameraViewModel bind it and the preview to the
 * view lifecycle. onResume starts the camera again whenever permission is held. onStop unbinds
 * every use case from the process camera provider and shuts down the view model's executor, so
 * state set up by startCamera is torn down on each stop.
 */
package com.bf.coinchecker.ui.camera

import actions.CallbackAction
import actions.ClickAction
import android.app.AlertDialog
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.f0
import androidx.viewbinding.ViewBindings
import camerafeature.CameraActionListener
import camerafeature.CameraPermissionHelper
import cameracore.CameraViewModel
import camerascreen.BaseCameraFragment
import camerascreen.CameraClickListener
import camerascreen.CameraLazyDefaults
import camerascreen.CameraResultHandler
import camerascreen.CameraViewModelDelegate
import camerascreen.PermissionDialogListener
import com.bf.coinchecker.R
import com.bf.coinchecker.ui.base.custom.DimOverlayView
import com.bf.coinchecker.ui.base.custom.ZoomLayout
import com.google.android.material.checkbox.MaterialCheckBox
import common.CaptureBuilder
import common.CaptureUseCase
import common.ViewClicks
import databinding.CameraBinding
import helpers.ActivityHelper
import javax.inject.Inject
import listeners.CaptureClickListener
import navigation.NavigationHelper
import navigation.NavigationItem
import options.CaptureOptions
import options.OutputOptions
import tasks.DeferredAction
import utils.AppUtils

class CameraFragment : BaseCameraFragment<CameraBinding>(), CameraActionListener {

    /**
     * Both lazies run their delegate only on first access. The result is cast, so a delegate
     * returning another type fails with ClassCastException at that first use, not at construction.
     */
    val cameraViewModel: CameraViewModel by lazy { CameraViewModelDelegate(this, 0).invoke() as CameraViewModel }
    val permissionManager: CameraPermissionHelper by lazy { CameraViewModelDelegate(this, 1).invoke() as CameraPermissionHelper }

    @set:Inject var navigator: NavigationItem? = null
    /**
     * A plain public field with no accessors; it starts at 1f.
     */
    @JvmField var zoomRatio = 1f

    val primarySettings by lazy(CameraLazyDefaults.PRIMARY)
    val secondarySettings by lazy(CameraLazyDefaults.SECONDARY)

    /**
     * AndroidX requires registerForActivityResult before the fragment reaches STARTED. Property
     * initializers run during construction, which meets that rule.
     */
    val permissionLauncher = registerForActivityResult(f0(1), CameraResultHandler(this, 0))
    val settingsLauncher = registerForActivityResult(f0(4), CameraResultHandler(this, 1))

    /**
     * Null until the first successful startCamera; each later call replaces it with a newly built
     * use case.
     */
    @JvmField var camera: CaptureUseCase? = null
    @Inject @JvmField var cameraNavigator: NavigationItem? = null

    /**
     * Inflates without attaching to container, then looks up each required child in turn. viewId
     * always holds the id of the latest lookup, so on failure it names the first missing view. For
     * example, if btn_flash is absent, viewId is R.id.btn_flash when the loop stops and the
     * exception names it. bottom_bar is only checked for presence.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CameraBinding {
        val root = inflater.inflate(R.layout.fragment_camera, container, false)
        var viewId = R.id.bottom_bar
        val bottomBar = ViewBindings.findChildViewById<LinearLayout>(root, viewId)
        if (bottomBar != null) {
            viewId = R.id.btn_capture
            val btnCapture = ViewBindings.findChildViewById<ImageButton>(root, viewId)
            if (btnCapture != null) {
                viewId = R.id.btn_flash
                val btnFlash = ViewBindings.findChildViewById<MaterialCheckBox>(root, viewId)
                if (btnFlash != null) {
                    viewId = R.id.btn_photo
                    val btnPhoto = ViewBindings.findChildViewById<ImageButton>(root, viewId)
                    if (btnPhoto != null) {
                        viewId = R.id.btn_snap_tips
                        val btnSnapTips = ViewBindings.findChildViewById<ImageButton>(root, viewId)
                        if (btnSnapTips != null) {
                            viewId = R.id.dimmer_overlay
                            val dimmerOverlay = ViewBindings.findChildViewById<DimOverlayView>(root, viewId)
                            if (dimmerOverlay != null) {
                                viewId = R.id.preview
                                val preview = ViewBindings.findChildViewById<PreviewView>(root, viewId)
                                if (preview != null) {
                                    viewId = R.id.tool_bar
                                    val toolbar = ViewBindings.findChildViewById<Toolbar>(root, viewId)
                                    if (toolbar != null) {
                                        viewId = R.id.zoom_layout
                                        val zoomLayout = ViewBindings.findChildViewById<ZoomLayout>(root, viewId)
                                        if (zoomLayout != null) {
                                            // The root is cast to ConstraintLayout; a layout with
                                            // a different root type throws ClassCastException
                                            // here.
                                            return CameraBinding(
                                                root as ConstraintLayout,
                                                btnCapture,
                                                btnFlash,
                                                btnPhoto,
                                                btnSnapTips,
                                                dimmerOverlay,
                                                preview,
                                                toolbar,
                                                zoomLayout,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val missingId = root.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }

    /**
     * requireBinding means this must run while the view exists. The capture listener also receives
     * the binding, and the zoom layout takes its touch listener through setupListener rather than
     * a click setter.
     */
    override fun setupListeners() {
        val binding = requireBinding()
        ViewClicks.setOnClick(binding.btnCapture, CaptureClickListener(7, this, binding))
        ViewClicks.setOnClick(binding.btnFlash, CameraClickListener(this, 0))
        ViewClicks.setOnClick(binding.btnPhoto, CameraClickListener(this, 1))
        ViewClicks.setOnClick(binding.btnSnapTips, CameraClickListener(this, 2))
        val touchListener = CameraClickListener(this, 3)
        binding.zoomLayout.setupListener(touchListener)
    }

    override fun observeViewModel() = Unit

    override fun setupToolbar() {
        requireHost().updateBars(false, false)
        requireBinding().toolBar.setNavigationIcon(R.drawable.close_white)
        val binding = requireBinding()
        val closeListener = ClickAction(this, 6)
        binding.toolBar.setNavigationOnClickListener(closeListener)
        val activity = requireActivity()
        ActivityHelper.register(activity, CameraViewModelDelegate(this, 2))
    }

    override fun setupScreen() {
        // The safe call skips logging when analytics is null.
        AppUtils.analytics?.logEvent("bf_identify_screen_show", null)
        // With the permission already held, the camera starts at once.
        if (ContextCompat.checkSelfPermission(
                permissionManager.context,
                "android.permission.CAMERA",
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startCamera()
        } else {
            // Android returns true here only after an earlier denial without "don't ask again"; on
            // a first request or after a permanent denial it is false, and the direct request
            // below runs instead.
            val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), "android.permission.CAMERA")
            if (showRationale) {
                // The span covers 0 until length, so the whole label is colored.
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncolored.
                val settingText = SpannableString("Setting").apply {
                    setSpan(ForegroundColorSpan(Color.BLUE), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                val cancelText = SpannableString("Cancel").apply {
                    setSpan(ForegroundColorSpan(Color.RED), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                val dialog = AlertDialog.Builder(requireContext()).apply {
                    setMessage("This feature is unavailable because it required permission you have denied.\nPlease allow Camera permission from setting to proceed further.")
                    setTitle("Request Permission")
                    // Not cancelable, so the dialog closes only through one of its two buttons.
                    setCancelable(false)
                    setPositiveButton(settingText, PermissionDialogListener(this@CameraFragment, 0))
                    setNegativeButton(cancelText, PermissionDialogListener(this@CameraFragment, 1))
                }
                // runCatching turns an exception from show() into a failed result instead of
                // crashing setupScreen.
                val showResult = runCatching { dialog.show() }
                // Show the dialog later from the root view if it could not be shown now
                if (showResult.exceptionOrNull() != null) {
                    requireBinding().root.post(DeferredAction(dialog, 20))
                }
            } else {
                val pm = permissionManager
                // The launcher is registered by key on the permission helper's registry, and the
                // grant result goes to CallbackAction rather than to permissionLauncher.
                val launcher = pm.registry.register("camera_permission", f0(3), CallbackAction(pm, 9))
                launcher.launch("android.permission.CAMERA")
            }
        }
        // Runs on every permission path, so insets handling, the overlay layer and the bar color
        // are set even when the camera has not started.
        val binding = requireBinding()
        val insetsListener = CallbackAction(binding, 26)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, insetsListener)
        // A hardware layer lets the overlay be drawn from a cached GPU texture.
        binding.dimmerOverlay.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        requireHost().getWindow().setNavigationBarColor(Color.parseColor("#1A1A1A"))
    }

    /**
     * Covers returning from the settings screen with permission now granted. When setupScreen
     * already started the camera, this call builds and binds a new use case and replaces camera.
     */
    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(
                permissionManager.context,
                "android.permission.CAMERA",
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startCamera()
        }
    }

    override fun onStop() {
        val viewModel = cameraViewModel
        // get() blocks until the provider future completes. unbindAll removes every use case bound
        // through that provider in the process, not only this fragment's.
        ProcessCameraProvider.getInstance(viewModel.context).get().unbindAll()
        viewModel.executor.shutdown()
        super.onStop()
    }

    /**
     * getDisplay() is null while the preview is detached. The resulting NullPointerException, like
     * any build or bind failure, lands in the catch, which shows a toast when a context is
     * attached and navigates up.
     */
    fun startCamera() {
        val previewView = requireBinding().preview
        try {
            val cameraBuilder = CaptureBuilder(0)
            val builderMetadata = cameraBuilder.config
            val rotation = previewView.getDisplay().getRotation()
            // Target rotation follows the display's current rotation, so captured output is
            // oriented as the screen was when the camera started.
            builderMetadata.insertOption(OutputOptions.TARGET_ROTATION, rotation)
            builderMetadata.insertOption(CaptureOptions.MODE, 2)
            camera = cameraBuilder.build()
            cameraViewModel.bindCamera(viewLifecycleOwner, previewView, camera)
        } catch (exception: Exception) {
            val context = getContext()
            if (context != null) {
                AppUtils.showToast(context as ContextWrapper, "Failed to launch camera")
            }
            if (cameraNavigator == null) {
                throw UninitializedPropertyAccessException("lateinit property cameraNavigator has not been initialized")
            }
            NavigationHelper.navigateUp(requireNavController())
        }
    }
}

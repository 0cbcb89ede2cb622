/*
 * Runs the coin-scanning screen: it binds a CameraX preview and still capture, takes a photo or
 * accepts a gallery pick, turns the image into a JPEG and uploads it as a multipart request
 * through CameraViewModel. Button presses come back from the view model as CameraEvent values and
 * are dispatched in onViewCreated. The encrypted detection reply comes back through
 * detectCoinResponse and is decoded in handleResultDetectCoin. That method builds the Coin, counts
 * the scan against the free quota, and then either files the coin into a collection or saves it to
 * the recent list and opens the detail screen, optionally after a rewarded ad. The camera,
 * preview, imageCapture and cameraProviderFuture fields are shared by startCamera, switchCamera
 * and takePhoto, so startCamera has to finish binding before the other two can work.
 */
package com.ixrenix.checker.ui.screen.camera

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.ixrenix.checker.BR
import com.ixrenix.checker.R
import com.ixrenix.checker.data.model.api.BaseResponse
import com.ixrenix.checker.data.model.api.ResultResponseModel
import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.data.model.others.CoinCollection
import com.ixrenix.checker.data.model.others.ScreenType
import com.ixrenix.checker.data.model.others.TopBarAttri
import com.ixrenix.checker.databinding.FragmentCameraBinding
import com.ixrenix.checker.ui.screen.collection.CollectionSharedViewModel
import com.ixrenix.checker.ui.screen.main.MainActivity
import com.ixrenix.checker.ui.screen.main.MainViewModel
import com.ixrenix.checker.utils.BitmapUtil
import com.ixrenix.checker.utils.DateConverter
import com.ixrenix.checker.utils.DecryptionUtil
import com.ixrenix.checker.utils.DialogUtil
import com.ixrenix.checker.utils.Status
import com.ixrenix.checker.utils.iron_source.AdHelper
import com.ixrenix.checker.utils.iron_source.IAdHelperListener
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

@AndroidEntryPoint
class CameraFragment : Hilt_CameraFragment() {
    private lateinit var binding: FragmentCameraBinding
    private val viewModel: CameraViewModel by viewModels()
    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Free-quota state read by takePhoto: when isFreemium is true and countDetectCoin has reached
     * freeCount, capturing is blocked. Until onResume's coroutine loads the stored values, the
     * defaults of 3 and 0 are used.
     */
    private var isFreemium: Boolean = true
    private var freeCount: Int = 3
    private var countDetectCoin = 0

    @Inject
    lateinit var adHelper: AdHelper

    /**
     * Set by each successful bindToLifecycle in startCamera or switchCamera; the pinch-to-zoom
     * handlers read its control and zoom state.
     */
    private lateinit var camera: Camera

    /**
     * Replaced on every startCamera and switchCamera call; onImageSaved calls get() on it to
     * unbind the camera once a photo is written.
     */
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    /**
     * Stays null until startCamera's listener runs on a device with a display attached; takePhoto
     * reports a failure instead of capturing while it is null.
     */
    private var imageCapture: ImageCapture? = null

    private lateinit var preview: Preview

    /**
     * Flipped only after switchCamera binds the other lens successfully; startCamera resets it to
     * true because it always binds the back lens.
     */
    private var isBackCamera = true

    /**
     * The coin built from the latest successful detection; goDetailWithAds dereferences it with
     * !!, so it must be set before that call.
     */
    private var coin: Coin? = null
    /**
     * String form of the image that was sent for detection, copied onto the resulting coin as
     * bitmapStr.
     */
    private var bitmapCapturedString: String? = null

    /**
     * Collection passed in through the navigation arguments; a detected coin is appended to it
     * when the destination is "Collection".
     */
    private var mCoinCollection: CoinCollection? = null

    /**
     * Activity-scoped shared model, so the collection screen can receive the detected coin after
     * this fragment is popped.
     */
    lateinit var model : CollectionSharedViewModel

    /**
     * Read from the destFinish argument; null means open the coin detail screen after detection,
     * and "Collection" means add the coin to mCoinCollection.
     */
    var mDestination: String? = null
    /**
     * Lazy, so the controller is looked up on first use, after the fragment is attached.
     */
    val navigation: NavController by lazy { findNavController() }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCameraBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Wires the binding to the view model, starts listening for UI events and detection replies,
     * reads the navigation arguments, and finally asks for camera permission, which may start the
     * camera at once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(BR.viewModel, viewModel)
        binding.lifecycleOwner= viewLifecycleOwner
        binding.executePendingBindings()
        val bundle: Bundle = Bundle()
        // Publishes an empty result under "is_back_to_home" to whichever listener is registered
        // for that key.
        setFragmentResult("is_back_to_home", bundle)
        // Events are handled only while the view is at least started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each event is handled on the main thread. Because of launchWhenStarted, collection
            // is suspended while the view is below STARTED.
            viewModel.cameraEvent.collect { event ->
                when {
                    event is CameraEvent.HandleTakePhoto -> {
                        takePhoto()
                    }

                    event is CameraEvent.HandleOpenGallery -> {
                        openGallery()
                    }

                    event is CameraEvent.HandleSwitchCamera -> {
                        switchCamera()
                    }

                    event is CameraEvent.HandleGoBack -> {
                        (activity as MainActivity).onBackPressed()
                    }

                    event is CameraEvent.HandleDetectCoin -> {

                    }

                    event is CameraEvent.HandleDetectCoinSuccess -> {
                        (activity as MainActivity).hideLoadingDialog()
                    }

                    event is CameraEvent.HandleDetectCoinFailed -> {
                        (activity as MainActivity).hideLoadingDialog()
                        // A failure leaves the camera unbound, because onImageSaved unbinds it
                        // before decoding. The dialog's top button calls startCamera so that the
                        // preview comes back.
                        val alertDialog = DialogUtil.createCommonDialog(requireActivity(),
                                getString(R.string.error_default_title),
                                showTitle = true,
                                showTopButton = true,
                                getString(R.string.error_default_message),
                                false,
                                topButtonClickAction = {
                                    startCamera()
                                },
                                bottomLeftButtonClickAction = {
                                },
                                bottomRightButtonClickAction = {

                                })
                        alertDialog.show()
                    }

                    // For the "Collection" destination, leaving the screen happens here rather
                    // than in goDetailWithAds, whose "Collection" branch is empty.
                    event is CameraEvent.HandleSaveComplete -> {
                        if (mDestination == "Collection"){
                            navigation.popBackStack()
                        }
                    }

                    else -> {

                    }
                }
            }
        }
        // Both values come from the same Safe Args class; without arguments, mDestination stays
        // null and detection leads to the detail screen.
        if (arguments != null) {
            mDestination = CameraFragmentArgs.fromBundle(requireArguments()).destFinish
            mCoinCollection = CameraFragmentArgs.fromBundle(requireArguments()).coinCollection
        }
        // A SUCCESS reply with null data is ignored. ERROR and any other status are both reported
        // as failures with the reply's message.
        viewModel.detectCoinResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    if (it.data != null) {
                        handleResultDetectCoin(it.data)
                    }
                }

                Status.ERROR -> {
                    viewModel.handleDetectCoinFailed(it.message.toString())
                }

                else -> {
                    viewModel.handleDetectCoinFailed(it.message.toString())
                }
            }
        }

        // Same activity-scoped instance that the collection screen obtains, which is how
        // sendDetectCoinFromCollection reaches it.
        model = ViewModelProvider(requireActivity()).get(CollectionSharedViewModel::class.java)

        requestPermission()
    }

    /**
     * Opens the coin detail screen for a null destination, either directly or only after the
     * rewarded ad reports completion. For any non-null destination, including "Collection",
     * nothing navigates here.
     */
    private fun goDetailWithAds() {
        val isShowAds = (requireActivity() as MainActivity).showAds()
        if (isShowAds) {
            adHelper.showReward(object : IAdHelperListener {
                override fun adHelperOnCompleted() {
                    if (mDestination != null){
                        when(mDestination){
                            "Collection" -> {

                            }
                            else -> {

                            }
                        }
                    }
                    else{
                        val action =
                            CameraFragmentDirections.actionCameraFragmentToCoinDetailFragment(
                                coin!!,
                                TopBarAttri(header = "Detail", isShowImgBot = true, isFavorite = true, screenType = ScreenType.COIN_CAMERA)
                            )
                        navigation.navigate(action)
                    }
                }
            })
        } else {
            if (mDestination != null){
                when(mDestination){
                    "Collection" -> {

                    }
                    else -> {

                    }
                }
            }
            else{
                val action =
                    CameraFragmentDirections.actionCameraFragmentToCoinDetailFragment(
                        coin!!,
                        TopBarAttri(header = "Detail", isShowImgBot = true, isFavorite = true, screenType = ScreenType.COIN_CAMERA)
                    )
                navigation.navigate(action)
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts, which the
     * Activity Result API requires.
     */
    private val requestCameraPermission =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    Toast.makeText(
                            requireContext(),
                            "Thanks for your cooperation",
                            Toast.LENGTH_SHORT
                    ).show()
                    startCamera()
                } else
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
                        // When permission is denied and no rationale should be shown, the dialog
                        // sends the user to the app's system settings or leaves the screen. If a
                        // rationale is expected, the fragment simply navigates up.
                        val dialogBuilder = AlertDialog.Builder(requireContext())
                        dialogBuilder.setMessage(resources.getString(R.string.camera_setting_message))
                        dialogBuilder.setTitle("Request Permission")
                                .setCancelable(false)
                                .setPositiveButton("Setting") { dialog, which ->
                                    val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                                    intent.data = Uri.fromParts("package", requireActivity().packageName, null)
                                    startActivity(intent)
                                    dialog.dismiss()
                                }
                                .setNegativeButton("Cancel") { dialog, which ->
                                    dialog.dismiss()
                                    findNavController().navigateUp()
                                }
                        dialogBuilder.show()
                    } else {
                        findNavController().navigateUp()
                    }
            }

    /**
     * Starts the camera when permission is already held, otherwise launches the permission
     * request, whose callback starts it.
     */
    private fun requestPermission() {
        if (
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
        )
            startCamera()
        else requestCameraPermission.launch(Manifest.permission.CAMERA)
        // Asks for storage write permission on every call through the activity, so the answer goes
        // to the activity's onRequestPermissionsResult, not to this fragment.
        requireActivity().requestPermissions(
                REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS
        )
    }

    /**
     * Reloads the quota values and rebinds the camera each time the screen returns to the
     * foreground, for example after a gallery pick or a trip to settings.
     */
    override fun onResume() {
        super.onResume()
        // runBlocking waits on the main thread for the first stored value, so isFreemium is
        // current before takePhoto can run.
        isFreemium = runBlocking { mainViewModel.isFreemium().first() }
        // These two values load asynchronously, so a capture made right after resume can still see
        // the previous values.
        lifecycleScope.launch {
            freeCount = mainViewModel.getFreeCount().first()
            countDetectCoin = mainViewModel.getCountDetectCoin().first()
        }
        // The camera may already be bound from onViewCreated; startCamera calls unbindAll first,
        // so only one preview and capture pair stays bound.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
        )
            startCamera()
    }

    /**
     * Binds a back-camera preview and capture to this fragment's lifecycle once the camera
     * provider is ready. It returns early on devices where CameraX cannot be obtained.
     */
    fun startCamera() {
        cameraProviderFuture = try {
            ProcessCameraProvider.getInstance(requireContext())
        } catch (e: IllegalStateException) {
            // No camera implementation on this device: the screen stays usable for the gallery.
            Timber.e(e)
            return
        }

        cameraProviderFuture.addListener(
                {
                    val view: PreviewView = binding.previewView

                    // The display is null until the PreviewView is attached to a window. In that
                    // case the whole setup is retried with a new provider future.
                    if (view.display != null) {
                        val metrics = DisplayMetrics().also { view.display.getRealMetrics(it) }
                        // Uses the full physical screen size, so the preview and the capture share
                        // the ratio chosen by aspectRatio.
                        val screenAspectRatio = aspectRatio(metrics.widthPixels, metrics.heightPixels)

                        val rotation = view.display?.rotation

                        val cameraProvider = cameraProviderFuture.get()
                        // Preview
                        preview =
                                Preview.Builder()
                                        .setTargetAspectRatio(screenAspectRatio)
                                        .setTargetRotation(rotation!!)
                                        .build()

                        preview.setSurfaceProvider(binding.previewView.surfaceProvider)
                        //  ImageCapture
                        imageCapture = ImageCapture.Builder()
                                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                                .setTargetAspectRatio(screenAspectRatio)
                                .setTargetRotation(rotation)
                                .build()
                        //  CameraSelector
                        val cameraSelector: CameraSelector =
                                CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
                        // Keeps switchCamera's toggle in step with the back lens bound below.
                        isBackCamera = true
                        // Any binding error is printed and swallowed, leaving the camera unbound
                        // and the zoom gesture unset.
                        try {
                            // Unbind use cases before rebinding
                            cameraProvider.unbindAll()
                            // Bind use cases to camera
                            camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)

                            val cameraControl = camera.cameraControl
                            val cameraInfo = camera.cameraInfo
                            // Pinch zoom multiplies the current ratio by the gesture's scale
                            // factor. For example, 2.0 with a factor of 1.1 requests 2.2. If no
                            // zoom state exists yet, the current ratio is taken as 0.
                            val scaleGestureDetector = ScaleGestureDetector(requireContext(), object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                                override fun onScale(detector: ScaleGestureDetector): Boolean {
                                    val currentZoomRatio = cameraInfo.zoomState.value?.zoomRatio ?: 0f

                                    val scale = currentZoomRatio * detector.scaleFactor
                                    cameraControl.setZoomRatio(scale)
                                    return true
                                }
                            })

                            // Returning true consumes every touch on the preview, so the scale
                            // detector sees the whole gesture.
                            binding.previewView.setOnTouchListener { _, event ->
                                scaleGestureDetector.onTouchEvent(event)
                                true
                            }
                        } catch (exc: Exception) {
                            exc.printStackTrace()
                        }
                    } else {
                        // Recursion ends once the view has a display; each retry posts a new
                        // listener, so it does not block the main thread.
                        startCamera()
                    }
                },
                ContextCompat.getMainExecutor(requireContext())
        )
    }

    /**
     * Captures a JPEG into the cache, rotates it upright, crops a centred square and uploads that
     * square for detection. Free users who have used up their quota are sent to the member screen
     * instead.
     */
    fun takePhoto() {
        if (isFreemium && countDetectCoin >= freeCount){
            findNavController().navigate(R.id.action_global_memberFragment)
            return
        }

        // The file name is fixed, so each capture overwrites the last one; it is deleted after
        // saving or after an error.
        val file = File(requireContext().cacheDir, "captured-image.jpg")
        val outputOption = ImageCapture.OutputFileOptions.Builder(file).build()
        if (imageCapture == null) {
            viewModel.handleDetectCoinFailed("Failed to take image")
            return
        }
        imageCapture!!.takePicture(
            outputOption,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback{
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // Unbinding freezes the preview while detection runs; failure handling and
                    // onResume bind the camera again.
                    cameraProviderFuture.get().unbindAll()
                    (activity as MainActivity).showLoadingDialog()
                    val savedUri = Uri.fromFile(file)
                    val stream = context?.contentResolver?.openInputStream(savedUri)
                    stream.use { 
                        try {
                            // readBytes or a decode error that is not an IOException escapes this
                            // try block, so only IOExceptions are reported through
                            // handleDetectCoinFailed.
                            val imageBytes = it?.readBytes()!!
                            var bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                            val display = (context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                            // Reads the EXIF orientation of the saved file, so the bitmap can be
                            // rotated to match how the photo was taken.
                            val rotation = getRotation(file)
                            // Rotation, cropping and upload happen only when the device display is
                            // at ROTATION_0; at any other rotation the file is deleted and no
                            // request is sent.
                            if(display.rotation == Surface.ROTATION_0){
                                val matrix = Matrix().apply {
                                    postRotate(rotation)
                                }
                                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                                val width = bitmap.width
                                val height = bitmap.height
                                // The half-side is width/36*12 using integer division. For a
                                // 3000-pixel-wide image: 3000/36 = 83, 83*12 = 996, leftX = 504,
                                // rightX = 2496, so the crop is a 1992-pixel square centred in the
                                // image.
                                var halfSide = (width/36)*12
                                var leftX = (width/2) - halfSide
                                var rightX = (width/2) + halfSide
                                var topY = (height/2) - halfSide
                                var bottomY = (height/2) + halfSide
                                var newWidth = rightX - leftX
                                var newHeight = bottomY - topY
                                // The crop is taken only when the square fits inside the bitmap,
                                // which can fail when the image is wider than it is tall.
                                // Otherwise the bitmap becomes null and no file is created.
                                if((leftX + newWidth <= bitmap.width) && (topY + newHeight <= bitmap.height)) {
                                    bitmap = Bitmap.createBitmap(bitmap, leftX, topY, newWidth, newHeight)

                                } else {
                                    bitmap = null
                                }

                                // Stored before the upload so that handleResultDetectCoin can
                                // attach exactly this cropped image to the coin.
                                bitmapCapturedString = BitmapUtil.convertBitmapToString(bitmap)

                                // The cropped bitmap is written to a file by the activity, and
                                // that file, not the captured one, is what detectCoinFromImage
                                // uploads.
                                val imageFile = bitmap?.let { (activity as MainActivity).createFileFromBitmapPicker(it) }
                                if (imageFile != null) {
                                    detectCoinFromImage(imageFile)
                                }

                            }
                        } catch (e: IOException) {
                            viewModel.handleDetectCoinFailed(e.message.toString())
                            e.printStackTrace()
                        }
                    }
                    // Runs after the stream is closed by use, whether or not detection was
                    // started.
                    file.delete()
                }

                // On a capture error the loading dialog has not been shown, and the camera is
                // still bound.
                override fun onError(exception: ImageCaptureException) {
                    file.delete()
                    viewModel.handleDetectCoinFailed(exception.message.toString())
                    exception.printStackTrace()
                }

            }
        )
    }

    /**
     * Picks whichever CameraX ratio is closer to the screen's long-to-short side ratio. For
     * 1080x2340, 2340/1080 ≈ 2.17 is 0.83 away from 4:3 and 0.39 away from 16:9, so RATIO_16_9 is
     * chosen.
     */
    private fun aspectRatio(width: Int, height: Int): Int {
        val previewRatio =
                Math.max(width, height).toDouble() / Math.min(width, height)
        // On a tie, 4:3 wins because the comparison uses <=.
        if (Math.abs(previewRatio - RATIO_4_3_VALUE) <= Math.abs(previewRatio - RATIO_16_9_VALUE)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    /**
     * Maps the EXIF orientation tag to the degrees that postRotate needs. A missing tag, normal
     * orientation and the plain flip values all give 0, so those images are not rotated.
     */
    @Throws(IOException::class)
    private fun getRotation(photoFile: File): Float {
        val ei = ExifInterface(photoFile)
        var rotate: Float = 0f;
        val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> { rotate = 90f }
            ExifInterface.ORIENTATION_ROTATE_180 -> { rotate = 180f }
            ExifInterface.ORIENTATION_ROTATE_270 -> { rotate = 270f }
            ExifInterface.ORIENTATION_TRANSPOSE -> { rotate = -270f }
            ExifInterface.ORIENTATION_TRANSVERSE -> { rotate = -90f }
        }
        return rotate
    }

    /**
     * Rebinds the existing preview and capture use cases to the opposite lens. It relies on
     * startCamera having built preview and imageCapture; otherwise the exception is caught and
     * printed.
     */
    fun switchCamera() {
        cameraProviderFuture = try {
            ProcessCameraProvider.getInstance(requireContext())
        } catch (e: IllegalStateException) {
            Timber.e(e)
            return
        }

        cameraProviderFuture.addListener(
                {
                    try {
                        val cameraProvider = cameraProviderFuture.get()
                        cameraProvider.unbindAll()

                        // Chooses the lens opposite to the one isBackCamera says is bound now.
                        val cameraSelector = if (isBackCamera) CameraSelector.Builder()
                                .requireLensFacing(CameraSelector.LENS_FACING_FRONT).build() else CameraSelector.Builder()
                                .requireLensFacing(CameraSelector.LENS_FACING_BACK).build()

                        camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)


                        val cameraControl = camera.cameraControl
                        val cameraInfo = camera.cameraInfo
                        val scaleGestureDetector = ScaleGestureDetector(requireContext(), object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                            override fun onScale(detector: ScaleGestureDetector): Boolean {
                                val currentZoomRatio = cameraInfo.zoomState.value?.zoomRatio ?: 0f

                                val scale = currentZoomRatio * detector.scaleFactor
                                cameraControl.setZoomRatio(scale)
                                return true
                            }
                        })

                        binding.previewView.setOnTouchListener { _, event ->
                            scaleGestureDetector.onTouchEvent(event)
                            true
                        }

                        // Reattaches the preview to the view after rebinding, so the frames come
                        // from the new lens.
                        preview.setSurfaceProvider(binding.previewView.surfaceProvider)

                        // Toggled last, so the flag changes only when the bind above succeeded.
                        isBackCamera = !isBackCamera
                    } catch (exc: Exception) {
                        exc.printStackTrace()
                    }
                },
                ContextCompat.getMainExecutor(requireContext())
        )
    }

    /**
     * Opens the picker limited to images, cropped square and capped at 1000x1000. The result comes
     * back in onActivityResult under ImagePicker.REQUEST_CODE.
     */
    fun openGallery() {
        ImagePicker.with(this)
                .galleryOnly()
                .cropSquare()
                .maxResultSize(1000, 1000)
                .galleryMimeTypes(arrayOf("image/*"))
                .start()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clears the bundle after super has filled it, so none of this fragment's saved state is
        // restored when it is recreated.
        outState.clear()
    }

    /**
     * Handles only successful picks from the image picker; a cancelled pick or another request
     * code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Check if the request comes from the image picker and the result code is RESULT_OK
        if (resultCode == Activity.RESULT_OK && requestCode == ImagePicker.REQUEST_CODE) {
            // Get the selected image URI from the data Intent
            val selectedImageCropUri =Uri.parse(data?.data.toString())
                // Copies the picked content into a file of this app's own, because detection
                // uploads from a File.
                val imageFile = saveImageToExternalDir(selectedImageCropUri)

                (activity as MainActivity).showLoadingDialog()

                // A failed copy yields null; the loading dialog shown above is hidden by the
                // failure event's handler.
                if(imageFile?.exists() != true){
                    viewModel.handleDetectCoinFailed("Failed to read image")
                    return
                }
                // Unlike the camera path, the gallery image is used as the picker returned it,
                // without rotation or centre cropping.
                bitmapCapturedString = BitmapUtil.convertBitmapToString(BitmapFactory.decodeFile(imageFile.absolutePath))
                detectCoinFromImage(imageFile)
        }
    }

    /**
     * Builds a timestamped file path under the external cache directory, creating the folder first
     * if needed.
     */
    private fun createFilePath(context: Context): File {
        val path = context.externalCacheDir.toString() + File.separator + context.packageName + "/images"
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }

        // The timestamp is precise only to the second, so two picks within the same second map to
        // the same file name.
        val date = SimpleDateFormat("dd_MM_yyyy_HHmmss", Locale("vn")).format(Date())
        val fileName = "MI_$date.jpg"
        return File(file.path + File.separator + fileName)
    }

    /**
     * Streams the URI's content into a new cache file. It returns null when the stream cannot be
     * opened or any exception occurs during the copy.
     */
    private fun saveImageToExternalDir(uri: Uri): File? {
        try {
            val inputStream = requireContext().contentResolver.openInputStream(uri) ?: return null
            val file = createFilePath(requireContext())
            val outputStream: OutputStream = FileOutputStream(file)
            // The copy runs 500 bytes at a time until read returns -1; use closes both streams
            // even if a write throws.
            val buffer = ByteArray(500)
            var bytesRead: Int
            inputStream.use { outputStream.use {
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
            } }
            return file
        } catch (e: Exception) {
        }
        // Reached only after a swallowed exception; a file created before the failure may remain
        // partly written.
        return null
    }

    /**
     * Re-encodes the image and sends it as a single form part named "image" with the file's name.
     * The reply arrives through the detectCoinResponse observer.
     */
    private fun detectCoinFromImage(file: File) {
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
        // Decoding and re-encoding at quality 100 means the upload is always JPEG bytes, whatever
        // format the file had.
        val imageBytes = convertBitmapToByteArray(bitmap)

        val request = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("image", file.name, imageBytes.toRequestBody("image/*".toMediaTypeOrNull(), 0, imageBytes.size))
                .build()
        viewModel.detectCoin(request)
    }

    /**
     * Quality follows Bitmap.compress, from 0 to 100; the whole encoded image is kept in memory.
     */
    private fun convertBitmapToByteArray(bitmap: Bitmap, quality: Int = 100): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)
        return byteArrayOutputStream.toByteArray()
    }

    /**
     * Decrypts the reply, checks that error_code is 0, and parses the same JSON again as
     * ResultResponseModel. It then builds the coin and routes it by destination. Any exception
     * along the way is reported as a detection failure.
     */
    private fun handleResultDetectCoin(encryptedResponse: String) {
        try {
            // The reply arrives encrypted, so it is decrypted before either Gson parse.
            val decryptedData = DecryptionUtil.decryptDetectCoin(encryptedResponse)
            Timber.d("Response: $decryptedData")
            val baseResponse: BaseResponse? =
                    Gson().fromJson(decryptedData, BaseResponse::class.java)
            // Any nonzero error_code, or JSON that Gson maps to null, is treated as a failed
            // request.
            if (baseResponse != null && baseResponse.error_code == 0) {
                val resultResponse: ResultResponseModel? =
                        Gson().fromJson(decryptedData, ResultResponseModel::class.java)
                if (resultResponse != null) {
                    // Counts the scan against the quota by adding one to the stored value rather
                    // than the field, so the count stays correct even if onResume's load has not
                    // finished.
                    lifecycleScope.launch {
                        countDetectCoin = mainViewModel.getCountDetectCoin().first() + 1
                        mainViewModel.setCountDetectCoin(countDetectCoin)
                    }
                    // Hides the loading dialog through the success event. An empty data list still
                    // counts as a scan but leads nowhere else.
                    viewModel.handleDetectCoinSuccess()
                    if(resultResponse.data != null && resultResponse.data?.isNotEmpty() == true){
                        // The first result becomes the coin, and every other entry with a
                        // different id becomes its others. For example, ids [5, 7, 5] give coin 5
                        // with others [7].
                        coin =  resultResponse.data?.get(0)?.copy(
                                others = resultResponse.data?.filter { it.id != resultResponse.data?.get(0)?.id}
                        )
                        coin?.date = DateConverter.getDate(System.currentTimeMillis(), "dd MMM yyyy HH:mm:ss")
                        // takePhoto and the gallery pick each set this value from their own image.
                        coin?.bitmapStr = bitmapCapturedString

                        // A non-null destination other than "Collection" matches no branch. let
                        // still returns a non-null Unit, so nothing is saved and the run block is
                        // skipped.
                        mDestination?.let {
                            when (it) {
                                "Collection" -> {
                                    // The coin is added without its others list, and only when the
                                    // collection already has a list; the edited collection is then
                                    // saved through the view model.
                                    mCoinCollection?.let { mCoinCollection ->
                                        mCoinCollection.listOfCoins?.let { listOfCoins ->
                                            mCoinCollection.listOfCoins = listOfCoins.toMutableList().apply { add(coin!!.copy(others = null))}
                                            viewModel.editCoinCollection(mCoinCollection)
                                        }
                                    }
                                    model.sendDetectCoinFromCollection(coin)
                                    goDetailWithAds()
                                }
                            }
                        }?: run {
                            // Reached only when mDestination is null: the coin goes to the recent
                            // list before the detail screen opens.
                            mainViewModel.saveToListRecentCoin(coin!!)
                            goDetailWithAds()
                        }


                    }
                } else {
                    viewModel.handleDetectCoinFailed("Unknown response")
                }
            } else {
                viewModel.handleDetectCoinFailed("Post request failed")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.handleDetectCoinFailed(e.message.toString())
        }
    }

    companion object {
        private const val REQUEST_CODE_PERMISSIONS = 1234
        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        /**
         * Long-to-short side ratios compared in aspectRatio when choosing the CameraX preview and
         * capture ratio.
         */
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0
        private const val TAG = "CameraFragment"
    }
}

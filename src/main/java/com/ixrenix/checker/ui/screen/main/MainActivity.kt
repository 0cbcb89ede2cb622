/*
 * Hosts the bottom-navigation screens and offers public helpers for saving and sharing images,
 * dialogs, feedback, reviews, analytics and ad timing. onCreate builds the binding, navigation,
 * billing helper, loading dialog and permission launcher. It then copies stored counters and flags
 * from MainViewModel into fields and keeps isFreemium in step with the premium LiveData and the
 * purchase history. Remote Config results go back through the view model. MainEvent values
 * collected while the activity is started decide whether a camera request opens the camera or the
 * membership screen.
 */
package com.ixrenix.checker.ui.screen.main

import android.Manifest
import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import coil.Coil
import coil.ImageLoader
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.ixrenix.checker.BR
import com.ixrenix.checker.R
import com.ixrenix.checker.data.DataMemory
import com.ixrenix.checker.data.model.db.RemoteConfigModel
import com.ixrenix.checker.databinding.ActivityMainBinding
import com.ixrenix.checker.ui.screen.home.HomeFragment
import com.ixrenix.checker.utils.IAPHelper
import com.ixrenix.checker.utils.showPermissionRequestDialog
import com.google.android.material.textview.MaterialTextView
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.ironsource.mediationsdk.IronSource
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * Hilt supplies the activity's dependencies, such as the view model's. The activity is also the
 * listener handed to IAPHelper, so billing results arrive in the three override callbacks below.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), IAPHelper.IAPHelperListener {
    /**
     * binding, firebaseAnalytics, loadingDialog and requestPermissionLauncher are all assigned in
     * onCreate, so anything touching them before onCreate would throw for an uninitialised
     * lateinit.
     */
    private lateinit var binding: ActivityMainBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var rateAppDialog: Dialog
    private lateinit var loadingDialog: Dialog
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    private var imageLoader: ImageLoader? = null
    private lateinit var errorDialog: Dialog

    val viewModel: MainViewModel by viewModels()
    /**
     * Starts as true and stays freemium until a stored flag, the premium LiveData or the purchase
     * history says otherwise.
     */
    var isFreemium = true
    /**
     * Number of detections used, compared with freeCount to decide whether a freemium user still
     * gets the camera.
     */
    var countDetectCoin = 0
    private var countOpenCoinDetail = 0

    private var iapHelper: IAPHelper? = null

    private var isEnableAds = true
    /**
     * Defaults used by showAds until it reads the stored values: with 3 and 6, ads fall on the
     * 3rd, 9th, 15th… coin-detail open.
     */
    private var fullLoopStart = 3
    private var fullLoopFrequency = 6

    /**
     * Free detections allowed before a freemium user is sent to the membership screen; 3 until the
     * stored value is read.
     */
    var freeCount = 3
    /**
     * Replaced by the stored key when onCreate's coroutine runs.
     */
    private var ironAppKey = "YOUR_IRONSOURCE_APP_KEY"
    /**
     * Filled by onProductListResponse only when the helper returns a non-empty map.
     */
    private var mProductDetailsHashMap = hashMapOf<String, ProductDetails>()

    private val ONE_WEEK = "iap_premium_weekly"
    private val ONE_YEAR = "iap_premium_yearly"

    /**
     * Product ids handed to IAPHelper so it can query their details and purchases.
     */
    private val productDetailsList = listOf(
        ONE_WEEK,
        ONE_YEAR
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before setUpBottomNavigationBar, which looks up the nav host
        // fragment inside it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.setVariable(BR.viewModel, viewModel)
        binding.executePendingBindings()
        setUpBottomNavigationBar()
        initIAP()
        initLoadingDialog()
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why the permission launcher is registered here in onCreate.
        setPermissionCallback()

        imageLoader = Coil.imageLoader(this)
        firebaseAnalytics = Firebase.analytics

        initFirebaseRemoteConfig()


        // Reads each stored value once. Until this coroutine finishes, the fields keep their
        // defaults, for example freeCount = 3.
        lifecycleScope.launch {
            ironAppKey = viewModel.getIronAppKey().first()
            isFreemium = viewModel.isFreemium().first()
            isEnableAds = viewModel.isEnableAds().first()
            freeCount = viewModel.getFreeCount().first()
            countOpenCoinDetail = viewModel.getCountOpenCoinDetail().first()
            countDetectCoin = viewModel.getCountDetectCoin().first()
        }
        // Keeps isFreemium the inverse of premium whenever the LiveData changes while the activity
        // is active.
        viewModel.premium.observe(this) {
            isFreemium = !it
        }

        // Collection runs only while the activity is at least STARTED, so navigation is never
        // attempted from a stopped activity.
        lifecycleScope.launchWhenStarted {
            viewModel.mainEvent.collect { event ->
                when (event) {
                    is MainEvent.HandleOpenCamera -> {
                        // The nullable cast yields null when no NavHostFragment is found, and the
                        // safe calls then skip navigation.
                        val homeNavHost =
                            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
                        if (isFreemium && countDetectCoin >= freeCount) {
                            homeNavHost?.findNavController()
                                ?.navigate(R.id.action_global_memberFragment)
                            return@collect
                        }
                        homeNavHost?.findNavController()?.navigate(R.id.action_global_cameraFragment)
                    }
                    else -> {
                        // Detection count, freemium flag and free limit are re-read from the view
                        // model before deciding, so the branch below sees the stored values rather
                        // than the fields set at startup.
                        runBlocking {
                            countDetectCoin = viewModel.getCountDetectCoin().first()
                            isFreemium = viewModel.isFreemium().first()
                            freeCount = viewModel.getFreeCount().first()
                        }
                        val homeNavHost =
                            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
                        if (!isFreemium) {
                            homeNavHost?.findNavController()
                                ?.navigate(R.id.action_global_cameraFragment)
                            return@collect
                        }
                        // Tells the membership screen that the user came from a camera request and
                        // whether free detections remain. With 2 of 3 used, free_count is true.
                        val bundle = Bundle()
                        bundle.putBoolean("is_to_camera", true)
                        bundle.putBoolean("free_count", countDetectCoin < freeCount)
                        homeNavHost?.findNavController()?.navigate(
                            R.id.action_global_memberFragment, bundle
                        )
                    }
                }
            }
        }
    }

    private fun setUpBottomNavigationBar() {
        val navHostFragment =
            supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        val navController = navHostFragment.navController
        // Links the bottom bar to the nav controller so the checked item follows the current
        // destination.
        NavigationUI.setupWithNavController(binding.bottomNav, navController)

        // Only the four tab destinations show the bar and the camera button. Any other
        // destination, such as the camera, hides both.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.collectionFragment,
                R.id.homeFragment,
                R.id.libraryFragment,
                R.id.settingFragment,
                -> showBottomNav()
                else -> hideBottomNav()
            }
        }


        // Replaces the selection listener that setupWithNavController installed, so taps go
        // through these explicit navigate calls. Returning true marks the tapped item as selected.
        binding.bottomNav.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.collections_tab -> {
                    navHostFragment.findNavController().navigate(
                        R.id.collectionFragment,
                    )

                }
                R.id.home_tab -> {
                    navHostFragment.findNavController().navigate(
                        R.id.homeFragment,
                    )
                }
                R.id.library_tab -> {
                    navHostFragment.findNavController().navigate(
                        R.id.libraryFragment,
                    )
                }
                R.id.settings_tab -> {
                    navHostFragment.findNavController().navigate(
                        R.id.settingFragment,
                    )
                }
            }
            true
        }
    }

    private fun showBottomNav() {
        binding.bottomNav.visibility = View.VISIBLE
        binding.fabOpenCamera.visibility = View.VISIBLE
    }

    private fun hideBottomNav() {
        binding.bottomNav.visibility = View.GONE
        binding.fabOpenCamera.visibility = View.GONE
    }

    fun logEventFirebase(event: String) {
        firebaseAnalytics.logEvent(event, null)
    }

    /**
     * A minimum fetch interval of 10 seconds lets values be fetched again almost every launch.
     * Bundled XML defaults apply until a fetch succeeds.
     */
    private fun initFirebaseRemoteConfig() {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 10
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val updated = task.result
                    Log.d("Firebase Remote Config", "Fetch and activate succeeded")
                    Log.d("Firebase Remote Config", "Config params updated: $updated")

                    val gson = Gson()
                    // The whole configuration arrives as one JSON string under "node". An empty
                    // string leaves every stored value untouched.
                    val jsonString = remoteConfig.getString("node")
                    if (jsonString.isNotEmpty()) {
                        val json = gson.fromJson(jsonString, RemoteConfigModel::class.java)
                        viewModel.setFreeCount(json.freeCount)
                        viewModel.setRatePoint(json.ratePoint)
                        viewModel.setIronAppKey(json.ironAppKey)
                        // enableAd and enableTutorial count as enabled only when equal to 1; any
                        // other number disables them.
                        viewModel.setEnableAds(json.enableAd == 1)
                        viewModel.setEnableTutorial(json.enableTutorial == 1)
                        // These values go only to the view model. The fields copied in onCreate
                        // are not updated here, but showAds and the open-camera event read some of
                        // them again later.
                        viewModel.setFullLoopStart(json.fullLoop.start)
                        viewModel.setFullLoopFrequency(json.fullLoop.loop)
                    }

                } else {
                    Log.d("Firebase Remote Config", "Fetch failed")
                }
            }
    }


    private fun initIAP() {
        iapHelper = IAPHelper(this, this, productDetailsList)
    }

    /**
     * A null list changes nothing, and an empty one makes the user freemium. Otherwise each
     * acknowledged purchase sets the state in turn, so the last one decides. An auto-renewing
     * purchase means premium, and a non-renewing one means freemium. Unacknowledged purchases are
     * skipped.
     */
    override fun onPurchaseHistoryResponse(purchasedItem: List<Purchase>?) {
        if (purchasedItem != null) {
            if (purchasedItem.isEmpty()) {
                viewModel.setFreemium(true)
                viewModel.setPremium(false)
                isFreemium = true
            } else {
                purchasedItem.forEach { purchase ->
                    if (purchase.isAcknowledged) {
                        val isCancel = !purchase.isAutoRenewing
                        viewModel.setFreemium(isCancel)
                        viewModel.setPremium(!isCancel)
                        isFreemium = isCancel
                    }
                }
            }
        }
    }

    override fun onPurchaseCompleted(purchase: Purchase) {
    }

    override fun onProductListResponse(productDetailsHashMap: HashMap<String, ProductDetails>?) {
        if (productDetailsHashMap!!.isEmpty()) {
            return
        }
        mProductDetailsHashMap = productDetailsHashMap
    }

    /**
     * Ends the billing connection opened by IAPHelper when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        iapHelper?.endConnection()
    }

    /**
     * From the home screen, back closes the activity instead of popping the navigation stack.
     */
    override fun onBackPressed() {
        if (getForegroundFragment() is HomeFragment) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Takes the first child fragment of the nav host's child fragment manager as the screen on
     * display.
     */
    private fun getForegroundFragment(): Fragment? {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        val fragments = navHostFragment?.childFragmentManager?.fragments
        return fragments?.get(0)
    }

    /**
     * Sends the app's store page link as plain text through a chooser. Any exception is printed
     * and otherwise ignored.
     */
    fun shareApp() {
        val playStoreLink = "https://play.google.com/store/apps/details?id=com.ixrenix.checker".trimIndent()
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, playStoreLink)
            startActivity(Intent.createChooser(shareIntent, ""))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens a chooser for a prefilled feedback message with a fixed recipient, subject and body.
     * Any exception is printed and otherwise ignored.
     */
    fun sendFeedBack() {
        try {
            val email = Intent(Intent.ACTION_SEND)
            email.type = "plain/text"
            val receiver = arrayOf("feedback@mail.example")
            email.putExtra(Intent.EXTRA_EMAIL, receiver)
            email.putExtra(Intent.EXTRA_SUBJECT, "Coin Identifier Coin Snap")
            email.putExtra(Intent.EXTRA_TEXT, "You are so awesome!\n\n\n")
            val chooser = Intent.createChooser(email, "")
            startActivity(chooser)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun isValidHttp(resultStr: String): Boolean {
        return resultStr.contains("http://")
    }

    /**
     * Requests review info first and launches the review flow only if that request succeeds. A
     * failed request is logged through Timber.
     */
    fun showInAppReview() {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener {
                    // The result of the review flow is not used.
                }
            } else {
                Timber.e(task.exception)
            }
        }
    }

    /**
     * Each call builds a new dialog and stores it in rateAppDialog. "Rate" opens the store page
     * and then dismisses the dialog, and "No thanks" only dismisses it.
     */
    fun showRateAppDialog() {
        rateAppDialog = Dialog(this)
        rateAppDialog.setContentView(R.layout.dialog_review)
        rateAppDialog.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        rateAppDialog.setCanceledOnTouchOutside(true)
        rateAppDialog.setCancelable(true)

        val tvRateApp = rateAppDialog.findViewById<MaterialTextView>(R.id.tvRateApp)
        tvRateApp?.setOnClickListener {
            goToPlayStore()
            rateAppDialog.dismiss()
        }
        val tvNoThanks = rateAppDialog.findViewById<MaterialTextView>(R.id.tvNoThanks)
        tvNoThanks?.setOnClickListener {
            rateAppDialog.dismiss()
        }

        rateAppDialog.show()
    }

    /**
     * Opens the store page with a plain VIEW intent; if no app can handle it, the exception is
     * printed.
     */
    private fun goToPlayStore() {
        try {
            val uriUrl: Uri? = Uri.parse(
                "https://play.google.com/store/apps/details?id=com.ixrenix.checker"
            )
            val launchBrowser = Intent(Intent.ACTION_VIEW, uriUrl)
            startActivity(launchBrowser)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Saves the bitmap held in DataMemory. From Android 10 MediaStore needs no permission, so it
     * saves now, as it does when permission is already granted. If a rationale is due it explains
     * first and then asks. Otherwise it asks directly, and the launcher callback saves once
     * permission is granted.
     */
    fun checkPermissionAndDownloadBitmap() {
        val context = this
        // On Android 10 and later the permission check is skipped by short-circuit, so the save
        // path runs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
                context, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            showLoadingDialog()
            saveMediaToStorage(DataMemory.getInstance().bitmapImageResult)
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            context.showPermissionRequestDialog(
                getString(R.string.permission_title),
                getString(R.string.write_permission_request)
            ) {
                requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        } else {
            requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    private fun setPermissionCallback() {
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // Permission is granted, save the result image
                showLoadingDialog()
                saveMediaToStorage(DataMemory.getInstance().bitmapImageResult)
            }
        }
    }

    private fun saveMediaToStorage(bitmap: Bitmap?) {
        try {
            // The name comes from the current time in milliseconds, for example 1700000000000.jpg,
            // so separate saves do not overwrite each other.
            val filename = "${System.currentTimeMillis()}.jpg"
            var fos: OutputStream? = null

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android 10 on, the image is inserted as a MediaStore row under Pictures and
                // written through the row's stream. If the insert returns null, fos stays null.
                contentResolver?.also { resolver ->
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                    }
                    val imageUri: Uri? = resolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues
                    )
                    fos = imageUri?.let { resolver.openOutputStream(it) }
                }
            } else {
                // Before Android 10, the file is written straight into the public Pictures folder,
                // which needs the write permission checked in checkPermissionAndDownloadBitmap.
                val imagesDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                )
                val image = File(imagesDir, filename)
                fos = FileOutputStream(image)
            }

            // use closes the stream after writing, and the loading dialog is dismissed before the
            // success toast appears. With no stream it is only dismissed.
            fos?.use {
                // Quality 100 is the highest JPEG quality value.
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it)
                hideLoadingDialog()
                showToastSaveImageSuccess()
            } ?: hideLoadingDialog()
        } catch (e: Exception) {
            // Any failure while opening or writing the file still dismisses the loading dialog, so
            // the non-cancelable dialog does not stay on screen.
            e.printStackTrace()
            hideLoadingDialog()
        }
    }

    /**
     * Writes the bitmap as PNG to images/image.png under the cache folder, overwriting the last
     * shared image, then shares it through a content URI.
     */
    fun shareImage(bitmap: Bitmap) {
        try {
            val mFile = File(cacheDir, "images")
            mFile.mkdirs()
            val fOut = FileOutputStream("$mFile/image.png")
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)
            fOut.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val newFile = File(File(cacheDir, "images"), "image.png")

        // getUriForFile needs a FileProvider registered for this authority, with paths that cover
        // the cache images folder.
        val contentUri = FileProvider.getUriForFile(this, "com.ixrenix.checker.fileprovider", newFile)

        if (contentUri != null) {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            // Grants the receiving app read access to the content URI for this share.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.setDataAndType(contentUri, contentResolver.getType(contentUri))
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
            shareIntent.type = "image/png"
            startActivity(Intent.createChooser(shareIntent, "Choose an app"))
        }
    }

    /**
     * Uses the same cache path as shareImage, so each call overwrites the file the other wrote.
     * Returns null only when writing fails with an IOException.
     */
    fun createFileFromBitmapPicker(bitmap: Bitmap): File? {
        try {
            val mFile = File(cacheDir, "images")
            mFile.mkdirs()
            val fOut = FileOutputStream("$mFile/image.png")
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
            fOut.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return File(File(cacheDir, "images"), "image.png")
    }

    private fun showToastSaveImageSuccess() {
        val layout = layoutInflater.inflate(
            R.layout.custom_toast,
            findViewById(R.id.custom_toast_layout)
        )
        val toast = Toast(this)
        // Shows the custom layout near the top of the screen, 20 pixels down, for the long toast
        // duration.
        toast.setGravity(Gravity.TOP, 0, 20)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap, so only hideLoadingDialog closes
     * it, which every path of saveMediaToStorage calls.
     */
    fun initLoadingDialog() {
        loadingDialog = Dialog(this)
        loadingDialog.setContentView(R.layout.dialog_loading_view)
        loadingDialog.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        loadingDialog.setCanceledOnTouchOutside(false)
        loadingDialog.setCancelable(false)
    }

    /**
     * Both guards make repeated show or hide calls harmless, so callers need not track the
     * dialog's state.
     */
    fun showLoadingDialog() {
        if (!loadingDialog.isShowing) loadingDialog.show()
    }

    fun hideLoadingDialog() {
        if (loadingDialog.isShowing) loadingDialog.dismiss()
    }

    /**
     * Builds a new dialog on each call with the given title and message. OK and an outside tap
     * both dismiss it.
     */
    fun showErrorDialog(errorTitle: String, errorMessage: String) {
        errorDialog = Dialog(this)
        errorDialog.setContentView(R.layout.dialog_error)
        errorDialog.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        errorDialog.setCanceledOnTouchOutside(true)
        errorDialog.setCancelable(true)

        val tvErrorTitle = errorDialog.findViewById<MaterialTextView>(R.id.tvErrorTitle)
        tvErrorTitle?.text = errorTitle

        val tvErrorMessage = errorDialog.findViewById<MaterialTextView>(R.id.tvErrorMessage)
        tvErrorMessage?.text = errorMessage

        val tvOk = errorDialog.findViewById<MaterialTextView>(R.id.tvOk)
        tvOk?.setOnClickListener {
            errorDialog.dismiss()
        }

        errorDialog.show()
    }

    /**
     * Each call counts one coin-detail open and stores the new count, whether or not an ad is due.
     * It then returns true when ads are enabled, the user is freemium and the count hits the
     * schedule.
     */
    fun showAds(): Boolean {
        runBlocking {
            fullLoopStart = viewModel.getFullLoopStart().first()
            fullLoopFrequency = viewModel.getFullLoopFrequency().first()

            countOpenCoinDetail = viewModel.getCountOpenCoinDetail().first()
            countOpenCoinDetail += 1
            viewModel.setCountOpenCoinDetail(countOpenCoinDetail)
        }

        // Ads show on the start count, then every fullLoopFrequency opens after it
        if (isEnableAds && isFreemium) {
            // Since && binds tighter than ||, this reads count == start or (count - start ≥
            // frequency and divisible by it). With start 3 and frequency 6, count 9 gives 6 and
            // returns true, count 6 gives 3 and returns false, and a count below start is always
            // false.
            if (countOpenCoinDetail == fullLoopStart
                || (countOpenCoinDetail - fullLoopStart) >= fullLoopFrequency
                && (countOpenCoinDetail - fullLoopStart) % fullLoopFrequency == 0
            ) {
                return true
            }
        }
        return false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Everything super just wrote is removed, so a recreated activity gets a bundle with no
        // saved fragment or view state.
        outState.clear()
    }

    /**
     * IronSource is told of each pause and resume so its ads follow the activity lifecycle.
     */
    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        IronSource.onResume(this)
    }
}

/*
 * Hosts the app's single-activity UI: it builds the view binding, wires a NavController to the
 * toolbar and bottom navigation, and exposes setters that screens use for toolbar titles, buttons
 * and bar visibility. Billing drives the premium state: billing events call hasActivePurchase,
 * which sets AppState.isPremium and persists it, and navigateWithAds uses that flag to route gated
 * actions through the in-app purchase screen. onCreate has to finish first, because it assigns
 * binding and billingHelper, and the later methods read both. Remote config is fetched and
 * IronSource is told about pause and resume.
 */
package com.bf.coinchecker

import analytics.AnalyticsTracker
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBindings
import billing.BillingEvent
import billing.BillingHelper
import com.android.billingclient.api.Purchase
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.ironsource.mediationsdk.IronSource
import config.UsageConfig
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityMainBinding
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import main.MainActivityListener
import main.MainDestinationListener
import main.MainStateHolder
import main.ToolbarInsetsListener
import navigation.ScreenNavigator
import preferences.PreferenceFlow
import remoteconfig.RemoteConfigHolder
import state.AppState
import ui.setClickAction

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() { // Hilt injects this Activity

    // View binding object for the activity layout
    lateinit var binding: ActivityMainBinding

    @Inject
    lateinit var stateHolder: MainStateHolder

    @Inject
    @Named("paywall")
    lateinit var paywallNavigator: ScreenNavigator

    @Inject
    @Named("rate")
    lateinit var rateNavigator: ScreenNavigator

    @Inject
    @Named("settings")
    lateinit var settingsNavigator: ScreenNavigator

    @Inject
    @Named("scan")
    lateinit var scanNavigator: ScreenNavigator

    @Inject
    @Named("history")
    lateinit var historyNavigator: ScreenNavigator

    @Inject
    @Named("iap")
    lateinit var iapNavigator: ScreenNavigator

    @Inject
    @Named("survey")
    lateinit var surveyNavigator: ScreenNavigator


    // NavController is created lazily
    val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment).navController
    }

    // Toolbar from the binding
    val toolbar: Toolbar
        get() = binding.toolBar

    /**
     * Returns true if a weekly or yearly premium purchase is in the purchased state,
     * and stores the result in [AppState.isPremium].
     */
    fun hasActivePurchase(): Boolean {
        // Stays false unless a matching purchase is found in the PURCHASED state, so an empty
        // purchase list yields false.
        var found = false
        // Weekly is checked before yearly, and the loop stops at the first valid one.
        val premiumId = arrayOf("iap_premium_weekly", "iap_premium_yearly")

        for (productId in premiumId) {
            // The list is read again on each pass rather than once before the loop.
            val productPurchases = billingHelper.purchases

            // Any exception during the lookup is treated as no purchase for this product, and the
            // loop moves on to the next id.
            val activePurchase = try {
                productPurchases.find { purchase ->
                    purchase.products.contains(productId)
                }
            } catch (e: Exception) {
                null
            }


            if (activePurchase != null) {
                // Only the first purchase that lists the product is checked; for example, a
                // pending weekly purchase plus a purchased yearly one still returns true through
                // the second pass.
                val isValid = activePurchase.purchaseState == Purchase.PurchaseState.PURCHASED

                if (isValid) {
                    found = true
                    break
                }
            }
        }

        // Persisting runs in a coroutine on the IO dispatcher, so the stored value can lag behind
        // AppState.isPremium, which is set at once on the next line.
        lifecycleScope.launch(Dispatchers.IO) {
            preferenceManager.savePremiumStatus(found)
        }
        // Update the global premium flag
        AppState.isPremium = found
        return found
    }

    /**
     * Three purchase events recompute the premium flag; SUBSCRIPTIONS_READY caches product
     * details; every other event is ignored.
     */
    fun handleBillingEvent(event: BillingEvent) {
        when (event) {
            BillingEvent.PURCHASES_UPDATED,
            BillingEvent.PURCHASE_ACKNOWLEDGED,
            BillingEvent.SERVER_PURCHASE_COMPLETED -> {
                premiumStatus.value.k(hasActivePurchase())
            }

            BillingEvent.SUBSCRIPTIONS_READY -> {
                // Each id in iapProductIds gets its details from billingHelper, stored under the
                // same key in iapIds.
                iapProductIds.forEach { iapIds[it] = billingHelper.getProductDetails(it) }
                productsLoaded.value.k(true)
            }

            else -> Unit
        }
    }


    /**
     * Runs [action] directly for premium users. Otherwise opens the in-app purchase screen;
     * while the free usage limit isn't reached it offers to continue with ads and runs
     * [action] once that screen sends its "continue_with_ads" result.
     */
    fun navigateWithAds(
        fragment: Fragment?,
        action: () -> Unit,
    ) {
        // Premium users skip the purchase screen entirely and the action runs at once.
        if (AppState.isPremium) {
            action()
            return
        }
        // With a limit of 3, a count of 2 takes the ads path below, while a count of 3 falls
        // through to the plain paywall, where action is never run.
        if (AppState.freeUsageCount < UsageConfig.freeUsageLimit()) {

            val argsBundle = Bundle()
            argsBundle.putBoolean("continue_with_ads", true)
            iapNavigator.navigate(
                navController,
                NavOptions.Builder()
                    .setEnterAnim(R.anim.slide_in_bottom)
                    .setExitAnim(R.anim.fade_out)
                    .setPopEnterAnim(R.anim.fade_in)
                    .setPopExitAnim(R.anim.slide_out_bottom)
                    .build(), argsBundle
            )
            // The parameter is shadowed: a null fragment falls back to the first child of the nav
            // host, so that child list must not be empty.
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
            val fragment = fragment ?: navHostFragment.childFragmentManager.fragments.first()

            val fragmentManager = fragment.parentFragmentManager
            // The result bundle is ignored; receiving any result under the key is enough to run
            // action.
            val resultListener = FragmentResultListener { _, _ ->
                action()
            }
            // The fragment is the lifecycle owner, so the result is delivered only while it is at
            // least started, and the listener is dropped when it is destroyed. The key matches the
            // argument passed to the purchase screen.
            fragmentManager.setFragmentResultListener("continue_with_ads", fragment, resultListener)
            return
        }
        // Reached once the free limit is used up: same animations, but no continue_with_ads
        // argument and no listener, so action is not run.
        iapNavigator.navigate(
            navController,
            NavOptions.Builder()
                .setEnterAnim(R.anim.slide_in_bottom)
                .setExitAnim(R.anim.fade_out)
                .setPopEnterAnim(R.anim.fade_in)
                .setPopExitAnim(R.anim.slide_out_bottom)
                .build()
        )
    }

    /**
     * Show survey if user qualifies
     */
    suspend fun showSurveyIfNeeded(savedInstanceState: Bundle?): Boolean {
        // Reads the DataStore data flow through preferenceManager; the function suspends until the
        // first value is emitted.
        val preferences = with(preferenceManager) { dataStore(context).data }
        val surveyData = PreferenceFlow(preferences, 1)
        // The first emitted value must be a Boolean, or the cast throws.
        if (surveyData.first() as Boolean)
        {
            // savedInstanceState is passed as the navigation arguments for the survey screen.
            surveyNavigator.navigate(navController,
                NavOptions.Builder()
                    .setEnterAnim(R.anim.slide_in_bottom)
                    .setExitAnim(R.anim.fade_out)
                    .setPopEnterAnim(R.anim.fade_in)
                    .setPopExitAnim(R.anim.slide_out_bottom)
                    .build(), savedInstanceState
            )
            return true
        }
        return false
    }


    /**
     * Update checked item for NavigationView / BottomNavigationView
     */
    fun setCheckedMenuItem(menuItemId: Int) {
        // The id must exist in navView's menu; findItem returns null otherwise.
        binding.navView.menu.findItem(menuItemId).isChecked =
            true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate layout and bind the required views
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // id always holds the last view id looked up, so the exception below names the exact view
        // that was missing.
        var id = R.id.app_bar_layout
        binding = run bind@{
            val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(view, id) ?: return@bind null
            id = R.id.btn_scan
            val btnScan = ViewBindings.findChildViewById<FloatingActionButton>(view, id) ?: return@bind null
            val rootLayout = view as CoordinatorLayout
            id = R.id.ic_button
            val icButton = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind null
            id = R.id.nav_bar
            val navBar = ViewBindings.findChildViewById<BottomAppBar>(view, id) ?: return@bind null
            id = R.id.nav_host_fragment_activity_main
            // The nav host container is only checked for presence and is not stored in the
            // binding; the lazy navController finds it through supportFragmentManager.
            ViewBindings.findChildViewById<FragmentContainerView>(view, id) ?: return@bind null
            id = R.id.nav_view
            val navView = ViewBindings.findChildViewById<BottomNavigationView>(view, id) ?: return@bind null
            id = R.id.tool_bar
            val toolBar = ViewBindings.findChildViewById<Toolbar>(view, id) ?: return@bind null
            id = R.id.tool_bar_title
            val toolBarTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.tool_bar_title_center
            val toolBarTitleCenter = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.tv_button
            val tvButton = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            ActivityMainBinding(
                rootLayout, appBarLayout, btnScan, icButton, navBar, navView,
                toolBar, toolBarTitle, toolBarTitleCenter, tvButton
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // The layout has to be set before navController is first read below, because the
        // NavHostFragment exists only once this layout is attached.
        setContentView(binding.root)

        // Setup Toolbar
        setSupportActionBar(binding.toolBar)
        supportActionBar?.n()


        // Configure Bottom Navigation Shape
        val navBar = binding.navBar
        val navView = binding.navView
        val background = navBar.background as MaterialShapeDrawable
        // RelativeCornerSize is a fraction of the shape's shorter side, so a 56dp-tall bar gets
        // about 11.2dp rounding on its top two corners.
        background.shapeAppearanceModel = background.shapeAppearanceModel
            .toBuilder()
            .setTopLeftCorner(RoundedCornerTreatment())
            .setTopRightCorner(RoundedCornerTreatment())
            .setTopLeftCornerSize(RelativeCornerSize(0.2f))
            .setTopRightCornerSize(RelativeCornerSize(0.2f))
            .build()

        // Keep the menu icons' own colors
        navView.itemIconTintList = null

        // Setup NavController + Bottom Navigation
        val topLevelDestinations = setOf(R.id.home_fragment, R.id.navigation_library, R.id.navigation_collections, R.id.navigation_settings)


        // These four destinations count as top level, so the action bar shows no up arrow on them.
        val appBarConfig = AppBarConfiguration(topLevelDestinations)

        setupActionBarWithNavController(navController, appBarConfig) // Link navController with ActionBar
        navView.setupWithNavController(navController) // Link with BottomNav
        // Each call creates its own MainActivityListener, so reselect and select handling do not
        // share an instance.
        navView.setOnItemReselectedListener(MainActivityListener(this))
        navView.setOnItemSelectedListener(MainActivityListener(this))

        // Navigation destination change listener
        navController.addOnDestinationChangedListener(MainDestinationListener(this))


        // Floating Action Button click
        binding.btnScan.setClickAction {
            // The button fades to transparent over 60 ms; when that ends its alpha is restored and
            // the scan screen opens, so the button is visible again on return.
            binding.btnScan.animate().alpha(0f).setDuration(60).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.btnScan.alpha = 1f
                    scanNavigator.navigate(navController, null)
                }
            })

        }


        // Insets handling (edge-to-edge support)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, MainActivityListener(this))
        // Content is drawn behind the system bars, so the insets listener set just above has to
        // apply the padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)


        // Remote config defaults, settings and fetch
        val defaults = remoteConfigHolder.defaults as Map<String, Any>
        // Defaults and settings are applied asynchronously, and fetchAndActivate is chained right
        // after them; its result is only logged, and a failure is not retried here.
        val remoteConfig = remoteConfigHolder.remoteConfig as FirebaseRemoteConfig
        remoteConfig.setDefaultsAsync(defaults)
        remoteConfig.setConfigSettingsAsync(remoteConfigHolder.configSettings as FirebaseRemoteConfigSettings)
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            Log.d("MainActivity", "Remote config fetch successful: " + task.isSuccessful)
        }

        // handleBillingEvent and hasActivePurchase read billingHelper, so both depend on this
        // assignment.
        billingHelper = BillingHelper(this, iapProductIds, this)
        AnalyticsTracker.firebaseAnalytics = Firebase.analytics


    }




    override fun onPause() {
        super.onPause()
        // IronSource is told about each pause and resume so it follows the activity lifecycle.
        IronSource.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        IronSource.onResume(this)
    }

    /**
     * Created when the activity instance is constructed, well before onCreate reads its defaults,
     * remote config and settings.
     */
    val remoteConfigHolder = RemoteConfigHolder(9)


    // Set the toolbar icon button image
    fun setHeaderImage(drawable: Drawable?) {
        binding.icButton.setImageDrawable(drawable)
    }

    /**
     * Setting a new handler replaces whatever a previous screen set on both views.
     */
    fun bindClickHandlers(onClick: () -> Unit) {
        // The icon and the text button both run the same callback.
        binding.icButton.setClickAction {
            onClick()
        }
        binding.tvButton.setClickAction {
            onClick()
        }
    }

    // Set the text of the toolbar text button
    fun setButtonText(text: String) {
        binding.tvButton.text = text
    }

    // Set the toolbar title text
    fun setToolbarTitle(text: String) {
        binding.toolBarTitle.text = text
    }

    // Helper to show keyboard (for input fields)
    fun showKeyboard(view: View) {
        // showSoftInput needs a view that can take focus; SHOW_IMPLICIT lets the system decline to
        // open the keyboard.
        getSystemService(InputMethodManager::class.java)!!.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }


    // Set the centered toolbar title text
    fun setCenterTitle(text: String) {
        binding.toolBarTitleCenter.text = text
    }


    /**
     * visible controls the toolbar and app bar, while fabVisible separately controls the bottom
     * bar, nav view and scan button.
     */
    fun setBarsVisible(visible: Boolean, fabVisible: Boolean = true) {
        val toolbar: Toolbar = binding.toolBar
        val appBarLayout: AppBarLayout = binding.appBarLayout
        val navView = binding.navView
        val navBar = binding.navBar
        val btnFab = binding.btnScan


        // Insets handling of the root layout depends on the toolbar visibility
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ToolbarInsetsListener(visible, this))
        // Any insets listener set earlier, including the one from onCreate, has been replaced at
        // this point with one that knows whether the toolbar shows.
        if (visible) {
            toolbar.visibility = View.VISIBLE
            appBarLayout.visibility = View.VISIBLE
        } else {
            toolbar.visibility = View.GONE
            appBarLayout.visibility = View.GONE
        }

        // Clearing the anchor keeps the hidden button from staying tied to the hidden nav view's
        // position.
        if (!fabVisible) {
            navBar.visibility = View.GONE
            btnFab.visibility = View.GONE
            navView.visibility = View.GONE
            val params =
                btnFab.layoutParams as CoordinatorLayout.LayoutParams
            params.anchorId = View.NO_ID
            btnFab.layoutParams = params
        } else {
            navBar.visibility = View.VISIBLE
            btnFab.visibility = View.VISIBLE
            navView.visibility = View.VISIBLE
            // Force visible and re-anchor to the nav view
            btnFab.show()
            val params =
                btnFab.layoutParams as CoordinatorLayout.LayoutParams
            // The anchor is set again to navView, since a previous call with fabVisible false
            // cleared it.
            params.anchorId = binding.navView.id
            btnFab.layoutParams = params
        }
    }


    /**
     * The init block runs when the class is first loaded, before any activity instance exists.
     */
    companion object{
        const val DEFAULT_FLAG = 0
        init {
            // If the native library can't be found, loading throws an UnsatisfiedLinkError and the
            // activity class can't be initialized.
            System.loadLibrary("nativelib")
        }
    }

}

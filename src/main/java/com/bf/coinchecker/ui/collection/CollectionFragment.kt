/*
 * Presents collections in a ViewPager2 whose pages come from CollectionPagerAdapter, with a custom
 * tab bar linked to the pager. observeViewModel starts a load coroutine and observes
 * viewModel.collections, with both tied to the view lifecycle. Each onResume replaces a separately
 * held observer coroutine.
 */
package com.bf.coinchecker.ui.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import collectionscreen.BaseCollectionFragment
import collectionscreen.CollectionLoadTask
import collectionscreen.CollectionObserverTask
import collectionscreen.CollectionViewModel
import com.bf.coinchecker.R
import com.bf.coinchecker.ui.base.custom.CustomTabBar
import databinding.CollectionBinding
import handlers.CollectionUpdateHandler
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navigation.NavigationItem
import observers.ObserverAdapter
import pager.CollectionPagerAdapter
import utils.AppUtils

class CollectionFragment : BaseCollectionFragment<CollectionBinding>() {

    @Inject @JvmField var navigator: NavigationItem? = null
    /**
     * viewModels() scopes the model to this fragment and creates it on first access, so it
     * outlives view recreation.
     */
    val viewModel: CollectionViewModel by viewModels()
    var observerJob: Job? = null

    /**
     * Same pattern as other screens: viewId tracks the latest lookup so the exception names the
     * first missing view, and the root must be a FrameLayout.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CollectionBinding {
        val root = inflater.inflate(R.layout.fragment_collection, container, false)
        var viewId = R.id.tab_bar
        val tabBar = ViewBindings.findChildViewById<CustomTabBar>(root, viewId)
        if (tabBar != null) {
            viewId = R.id.view_pager
            val viewPager = ViewBindings.findChildViewById<ViewPager2>(root, viewId)
            if (viewPager != null) {
                return CollectionBinding(root as FrameLayout, tabBar, viewPager)
            }
        }
        val missingId = root.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }

    override fun observeViewModel() {
        // Launched in the view lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = CollectionLoadTask(this, null))
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed and prevents
        // duplicate observers when the view is recreated.
        viewModel.collections.observe(viewLifecycleOwner, ObserverAdapter(CollectionUpdateHandler(this, 11), 3))
    }

    override fun setupListeners() = Unit

    override fun setupToolbar() {
        requireHost().showTitle("Collections")
    }

    override fun setupScreen() {
        AppUtils.analytics?.logEvent("bf_collection_screen_show", null)
        val binding = requireBinding()
        val adapter = CollectionPagerAdapter(this@CollectionFragment)
        val viewPager = binding.viewPager
        viewPager.setAdapter(adapter)
        // The tab bar is linked only after the adapter is set, so it sees the pager's pages.
        binding.tabBar.setupListener(viewPager)
    }

    override fun onResume() {
        super.onResume()
        // A new coroutine is launched on every resume, in place of the previous one. It ends when
        // the view is destroyed.
        observerJob?.cancel()
        observerJob = viewLifecycleOwner.lifecycleScope.launch(block = CollectionObserverTask(this, null))
    }
}

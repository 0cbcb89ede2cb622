/*
 * Shows the library as a grid of cards, with a loading spinner, a search bar and a pro button, and
 * limits search and touch for users without pro. inflateBinding builds the binding. setupViews and
 * onResume attach the listeners. observeData links the spinner to the view model's loading flag.
 * initializeScreen logs the screen event, starts loading the library, copies AppState.libraryItems
 * into the view model and sets up the RecyclerView. Each searchResults emission redraws the whole
 * list. onStop cancels the view model's job.
 */
package com.bf.coinchecker.ui.library

import adapters.LibraryAdapter

import analytics.AnalyticsHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.Space

import androidx.appcompat.widget.r_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import appstate.AppState

import clickhandlers.FragmentClickHandler

import com.bf.coinchecker.R
import com.github.mmin18.widget.RealtimeBlurView
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.button.MaterialButton

import databinding.LibraryBinding

import decoration.SpacingItemDecoration

import extensions.setSingleClickListener

import kotlinx.coroutines.launch

import libraryui.BaseBindingFragment
import libraryui.DebounceOnItemTouchListener
import libraryui.LibraryItemListener
import libraryui.LibraryViewModel
import libraryui.SearchQueryListener

import navigation.AppNavigator

class LibraryFragment : BaseBindingFragment<LibraryBinding>() {
    lateinit var mainNavigator: AppNavigator
    lateinit var detailNavigator: AppNavigator
    /**
     * Stays null until initializeScreen creates it, so a searchResults emission that arrives
     * earlier does nothing because of the ?. call.
     */
    var adapter: LibraryAdapter? = null
    val viewModel: LibraryViewModel by viewModels()
    val debounceHelper = r_2(12)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LibraryBinding {
        val view = inflater.inflate(R.layout.fragment_library, container, false)
        // id always holds the last id looked up, so when a lookup yields null the exception below
        // names that exact view.
        var id = R.id.blur_container
        // blur_container, container and space only have to exist; they are not passed into
        // LibraryBinding.
        if (R1.a_2.m(id, view) as RealtimeBlurView? != null) {
            id = R.id.blur_view
            val blurView = R1.a_2.m(id, view) as RelativeLayout?
            if (blurView != null) {
                id = R.id.btn_pro
                val btnPro = R1.a_2.m(id, view) as MaterialButton?
                if (btnPro != null) {
                    id = R.id.container
                    if (R1.a_2.m(id, view) as ConstraintLayout? != null) {
                        id = R.id.library_recycler_view
                        val recyclerView = R1.a_2.m(id, view) as RecyclerView?
                        if (recyclerView != null) {
                            id = R.id.loading
                            val loading = R1.a_2.m(id, view) as SpinKitView?
                            if (loading != null) {
                                id = R.id.search_bar
                                val searchBar = R1.a_2.m(id, view) as SearchView?
                                if (searchBar != null) {
                                    id = R.id.space
                                    if (R1.a_2.m(id, view) as Space? != null) {
                                        return LibraryBinding(view as LinearLayout, blurView, btnPro, recyclerView, loading, searchBar)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its full resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {
        with(binding) {
            // Only pro users get a query listener; initializeScreen also disables the bar for
            // everyone else.
            if (AppState.isPro) {
                searchBar.setOnQueryTextListener(SearchQueryListener(this@LibraryFragment, 1))
            }
            btnPro.setSingleClickListener(FragmentClickHandler(this@LibraryFragment, 1))
        }
    }

    override fun observeData() {
        lifecycleScope.launch {
            // Each value emitted by isLoading shows or hides the spinner directly.
            viewModel.isLoading.collect { loading ->
                binding.loading.isVisible = loading
            }
        }
    }

    override fun setupToolbar() {
        hostActivity().setToolbarTitle("Library")
    }

    override fun initializeScreen() {
        val analytics = AnalyticsHolder.firebaseAnalytics
        analytics?.logEvent("bf_library_screen_show", null)

        // The load runs in the fragment's lifecycleScope, but the results collector below runs in
        // the view's scope and stops when the view is destroyed.
        lifecycleScope.launch {
            viewModel.loadLibrary()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The emitted value is ignored; each emission triggers a full rebind of whatever list
            // the adapter holds.
            viewModel.searchResults.collect {
                adapter?.notifyDataSetChanged()
            }
        }

        // A null AppState.libraryItems becomes an empty mutable list, so the adapter starts with
        // zero items and does not fail.
        viewModel.items = (AppState.libraryItems ?: emptyList()).toMutableList()

        val items = viewModel.items
        adapter = LibraryAdapter(items, LibraryItemListener(this))

        with(binding) {
            // The decoration and adapter are attached only when the RecyclerView has no adapter
            // yet, so running this again does not stack a second spacing decoration.
            if (libraryRecyclerView.adapter == null) {
                // The spacing comes from the sdp dimension resources, so the gap scales with
                // screen size.
                val gridSpace = libraryRecyclerView.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._10sdp)
                libraryRecyclerView.addItemDecoration(SpacingItemDecoration(gridSpace, 0))
                // With no item animator, notifyDataSetChanged redraws the items in place without
                // change animations.
                libraryRecyclerView.itemAnimator = null

                libraryRecyclerView.adapter = adapter
            }
            // The blur overlay and the touch lock only apply to users without pro
            blurView.visibility = if (!AppState.isPro) View.VISIBLE else View.GONE
            searchBar.isEnabled = AppState.isPro
            val debounceOnItemTouchListener = DebounceOnItemTouchListener(!AppState.isPro)
            libraryRecyclerView.addOnItemTouchListener(debounceOnItemTouchListener)
        }
    }

    override fun onResume() {
        super.onResume()
        with(binding) {
            // Visibility is set again on every resume, so a change to AppState.isPro since
            // initializeScreen (for example after the pro button) takes effect when the user comes
            // back.
            blurView.visibility = if (!AppState.isPro) View.VISIBLE else View.GONE
            if (AppState.isPro) {
                searchBar.setOnQueryTextListener(SearchQueryListener(this@LibraryFragment, 0))
            }
            val debounceOnItemTouchListener = DebounceOnItemTouchListener(!AppState.isPro)
            libraryRecyclerView.addOnItemTouchListener(debounceOnItemTouchListener)
        }
    }

    override fun onStop() {
        // Setting the job to null after cancelling means later code that checks viewModel.job sees
        // no stale, cancelled job.
        viewModel.job?.cancel()
        viewModel.job = null
        super.onStop()
    }
}

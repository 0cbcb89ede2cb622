/*
 * Shows a three-page intro pager that the user cannot swipe, and binds the layout to the
 * fragment's IntroViewModel. Each tap on the continue layout moves one page forward with
 * animation. A tap on the last page navigates to the home destination instead. The binding is
 * created in onCreateView and used in onViewCreated, so that order must hold.
 */
package com.ixrenix.checker.ui.screen.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixrenix.checker.databinding.FragmentIntroBinding
import dagger.hilt.android.AndroidEntryPoint

private const val NUM_PAGES = 3

@AndroidEntryPoint
class IntroFragment : Hilt_IntroFragment() {
    private val viewModel: IntroViewModel by viewModels()
    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var binding: FragmentIntroBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            viewModel = this@IntroFragment.viewModel
            // Setting the lifecycle owner lets LiveData-backed expressions in the layout refresh
            // themselves.
            lifecycleOwner = this@IntroFragment
            executePendingBindings()
        }

        // Instantiate a ViewPager2 and a PagerAdapter.
        val pagerAdapter = ScreenSlidePagerAdapter(this)
        binding.pagerIntro.adapter = pagerAdapter
        // With swiping off, the continue handler below is the only way to change pages.
        binding.pagerIntro.isUserInputEnabled = false

        binding.continueLayout.setOnClickListener {
            // Pages 0 and 1 advance to the next index, so 0 goes to 1 and 1 goes to 2; on page 2
            // the tap navigates away.
            if (binding.pagerIntro.currentItem < 2) {
                binding.pagerIntro.setCurrentItem(binding.pagerIntro.currentItem + 1, true)
            } else {
                findNavController().navigate(IntroFragmentDirections.actionIntroFragmentToHomeFragment())
            }
        }
    }

    /**
     * Hosting the adapter on the fragment makes each page a child fragment tied to this fragment's
     * lifecycle.
     */
    private inner class ScreenSlidePagerAdapter(fm: Fragment) : FragmentStateAdapter(fm) {
        override fun getItemCount(): Int = NUM_PAGES
        /**
         * Positions 0 and 1 map directly; every other position, here only 2, gets the third page.
         */
        override fun createFragment(position: Int): Fragment =
            when (position) {
                0 -> IntroPage1Fragment()
                1 -> IntroPage2Fragment()
                else -> IntroPage3Fragment()
            }

    }
}

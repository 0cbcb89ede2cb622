/*
 * Shows the second intro page in the same way: the binding inflates in onCreateView, and
 * onViewCreated sets its view model and lifecycle owner and binds at once.
 */
package com.ixrenix.checker.ui.screen.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ixrenix.checker.BR
import com.ixrenix.checker.databinding.FragmentIntroPage2Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IntroPage2Fragment : Hilt_IntroPage2Fragment() {
    /**
     * Scoped to this fragment, so it is a separate instance from page 1's model.
     */
    private val viewModel: IntroViewModel by viewModels()
    private lateinit var binding: FragmentIntroPage2Binding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentIntroPage2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setVariable(BR.viewModel, viewModel)
            lifecycleOwner = this@IntroPage2Fragment
            // Binding now, not on the next frame, fills the page before it is first drawn.
            executePendingBindings()
        }
    }
}

/*
 * Shows a one-field edit screen that returns the entered text to the screen that opened it. The
 * navigation arguments set the header title, whether Save is shown, which of two text fields is
 * visible, and that field's starting text or hint. Save passes the visible field's text to the
 * activity-scoped CollectionSharedViewModel and pops back; Back pops without sending anything.
 * onCreateView must set the binding before onViewCreated, which gets the view model before initUI
 * attaches listeners that use it.
 */
package com.ixrenix.checker.ui.screen.collection.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.ixrenix.checker.databinding.FragmentEditNameBinding
import com.ixrenix.checker.ui.screen.collection.CollectionSharedViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectionEditFragment : Hilt_CollectionEditFragment() {
    private lateinit var binding: FragmentEditNameBinding
    /**
     * Lazy, so findNavController runs on the first Save or Back click, when the fragment is
     * attached to its navigation host.
     */
    private val navigation: NavController by lazy {
        findNavController()
    }

    /**
     * Stays 0 when there are no arguments, so Save then takes the general-field branch.
     */
    private var mType = 0
    /**
     * Taken from the activity's ViewModelProvider, so the screen that navigated here reads the
     * same instance; that is how the result gets back.
     */
    lateinit var model: CollectionSharedViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets data-bound LiveData in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        model =
            ViewModelProvider(requireActivity()).get(CollectionSharedViewModel::class.java)
        initUI()
    }

    private fun initUI() {
        // With no arguments, the header and both fields keep their layout defaults.
        if (arguments != null) {
            val topBarData = CollectionEditFragmentArgs.fromBundle(requireArguments()).topBar
            val nameData = CollectionEditFragmentArgs.fromBundle(requireArguments()).name
            mType = CollectionEditFragmentArgs.fromBundle(requireArguments()).type

            topBarData.header?.let { binding.header.tvHeaderTitle.setText(it) }
            // Save stays at its layout visibility when isSave is false; it is never hidden here.
            if (topBarData.isSave) binding.header.ibSave.visibility = View.VISIBLE

            // Type 1 edits the collection name, any other type edits a general field
            if (mType == 1) {
                binding.edtGeneral.visibility = View.GONE
                binding.edtGeneral.text.clear()
                binding.edtName.visibility = View.VISIBLE
                binding.edtName.hint = nameData
            } else {
                binding.edtName.visibility = View.GONE
                binding.edtName.text.clear()
                binding.edtGeneral.visibility = View.VISIBLE
                binding.edtGeneral.setText(nameData)
            }
        }

        // Sends only the visible field's text. An untouched name field sends an empty string, not
        // the hint.
        binding.header.ibSave.setOnClickListener {
            if (mType == 1) {
                val name = binding.edtName.text.toString()
                model.sendCollectionName(name)
            } else {
                model.sendGeneralName(binding.edtGeneral.text.toString())
            }
            // Pops after sending, so the previous screen finds the value already in the shared
            // model.
            navigation.popBackStack()
        }

        binding.header.ibBack.setOnClickListener {
            navigation.popBackStack()
        }
    }
}

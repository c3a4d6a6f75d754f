/*
 * Shows a success screen whose title comes from the fragment's "title" argument, and closes the
 * hosting activity when its button handler runs.
 */
package com.valdetia.support.fragments.success

import android.os.Bundle
import android.view.View
import com.valdetia.support.LayoutIds
import com.valdetia.support.databinding.FragmentSuccessBinding
import com.valdetia.support.fragments.BaseFragment
import com.valdetia.support.fragments.bikerinfo.SupportBikerInfoFragmentVM

class SuccessFragment : BaseFragment<FragmentSuccessBinding, SupportBikerInfoFragmentVM>() {

    override fun layout(): Int = LayoutIds.fragment_success

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle or key leaves the title null.
        binding.title = arguments?.getString("title")

    }
    fun clickOnButton(){
        activity?.finish()
    }
}

/*
 * Shows the biker's edit-profile screen. The name and image come from navigation arguments, and
 * the list of editable slots arrives through the view model's LiveData. registerObservers fills
 * the generic adapter with one EditProfileCell section per slot. A tap on a slot or on the profile
 * image opens SupportActivity, with that entry's type as the form type. Loading stays visible
 * until a Success or Failure result arrives.
 */
package com.dorridex.bikerapp.presentation.editProfile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.navArgs
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.model.response.EditProfileList
import com.dorridex.bikerapp.databinding.FragmentEditProfileBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.Section
import com.valdetia.support.SupportActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditProfileFragment :
    Hilt_EditProfileFragment<FragmentEditProfileBinding, EditProfileViewModel>() {
    private lateinit var editProfileAdapter: AppGenericAdapter
    override val viewModel: EditProfileViewModel by viewModels()
    private val navArgs by navArgs<EditProfileFragmentArgs>()

    override fun layout(): Int = R.layout.fragment_edit_profile

    /**
     * Both entry points share this path and differ only in formType; the session tokens and
     * service base URL are copied from prefs.
     */
    fun startSupportActivity(type: String) {
        val intent = Intent(requireActivity(), SupportActivity::class.java).apply {
            putExtra("token", prefs.token)
            putExtra("refreshToken", prefs.refreshToken)
            putExtra("baseUrl", prefs.bikerServiceBaseUrl)
            putExtra("formType", type)
        }
        startActivity(intent)
    }

    private fun initEditProfileAdapter() {
        editProfileAdapter = AppGenericAdapter().apply {
            // Cells are built with a callback that ignores the position and opens the support form
            // for the tapped slot's type.
            providers[viewType<EditProfileCell>(false)] = { vg, _ ->
                EditProfileCell(ctx = vg.context) { slot, _ ->
                    startSupportActivity(slot.type)
                }
            }
        }
        binding.editItemsList.adapter = editProfileAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEditProfileAdapter()
        with(binding) {
            bikerName = navArgs.bikerName
            imageUri = navArgs.bikerImageUri
            profileImageView.setOnClickListener {
                (viewModel.editProfileLiveData.value as? Resource.Success)?.let {
                    (it.data as? EditProfileList)?.editProfilePhoto?.let { photo ->
                        startSupportActivity(photo.type)
                    }
                }
            }
        }
    }

    override fun registerObservers() {
        super.registerObservers()
        binding.isLoading = true
        viewModel.editProfileLiveData.invoke { result ->
            if (result is Resource.Success) {
                val data = result.data
                binding.isLoading = false
                binding.isImageEditable = data?.editProfilePhoto != null
                // Null data yields an empty list, so the previous rows are cleared and none are
                // shown.
                val items = data?.editProfileItems ?: emptyList()
                editProfileAdapter.sections.clear()
                // All sections share one view type; for example, three slots produce three
                // Sections, each with that type and its own slot as the model.
                val viewType = editProfileAdapter.viewType<EditProfileCell>(true)
                editProfileAdapter.sections.addAll(items.map { Section(viewType, it, null) })
                editProfileAdapter.notifyDataSetChanged()
            }
            if (result is Resource.Failure) {
                binding.isLoading = false
                handleError(result.failure)
            }
        }
    }
    fun clickOnCancel(){
        navigateUp()
    }
}

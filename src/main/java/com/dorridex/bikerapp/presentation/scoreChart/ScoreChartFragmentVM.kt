/*
 * Loads the score chart into a LiveData that starts at Resource.Loading and is observed by the
 * fragment. Each getScoreChart call launches a coroutine that replaces the value with the
 * repository result. On success it also saves the average rating to prefs.
 */
package com.dorridex.bikerapp.presentation.scoreChart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.ScoreChart
import com.dorridex.bikerapp.data.repository.FeedbackRepository
import com.dorridex.bikerapp.presentation.BaseViewModel
import kotlinx.coroutines.launch

class ScoreChartFragmentVM(
    prefs: AppPreferences,
    private val feedbackRepository: FeedbackRepository
) : BaseViewModel() {
    val scoreChartResource =
        MutableLiveData<Resource<ScoreChart, Error>>(Resource.Loading)

    fun getScoreChart() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here.
            scoreChartResource.value = feedbackRepository.getScoreChart()
            scoreChartResource.value?.let {
                if (it is Resource.Success) {
                    // Only a positive average rating is stored as the driver rate
                    val driverRate = it.data?.avgRating?.toFloatOrNull()
                    // For example, "4.5" is stored unchanged as the string, while "0", "abc" or
                    // null keep the previous driverRate.
                    if ((driverRate ?: 0f) > 0f){
                        prefs.driverRate = it.data?.avgRating
                    }
                }
            }

        }
    }

}

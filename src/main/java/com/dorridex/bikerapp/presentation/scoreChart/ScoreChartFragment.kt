/*
 * Hosts the Compose score chart inside this fragment's view. onViewCreated wires the toolbar back
 * arrow, then sets Compose content that observes the view model's scoreChartResource and redraws
 * ScoreChartComponent on every new value. The two rates come from the app config, and the retry
 * and back callbacks come from this fragment. The first fetch starts last.
 */
package com.dorridex.bikerapp.presentation.scoreChart

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorridex.bikerapp.data.model.request.ConfigData
import com.dorridex.bikerapp.databinding.FragmentScoreChartBinding
import com.valdetia.bikerapp.R

class ScoreChartFragment : Hilt_ScoreChartFragment<FragmentScoreChartBinding, ScoreChartFragmentVM>() {

    override val viewModel : ScoreChartFragmentVM by viewModels()


    override fun hasFooterPanel(): Boolean = false
    override fun layout(): Int = R.layout.fragment_score_chart

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        binding.chartComposeView.apply {
            // Ties disposal to the view's lifecycle, so the composition is released when the view
            // is destroyed even while the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val resource = viewModel.scoreChartResource.observeAsState().value
                resource?.let {
                    // If the config is missing or not a ConfigData, the defaults 10 and 100 are
                    // used.
                    val scoreCalculationRate = (viewModel.prefs.config.value as ConfigData?)?.scoreCalculationRate ?: 10
                    val kmRate = (viewModel.prefs.config.value as ConfigData?)?.scoreChartCalculationRate ?: 100
                    // Retry calls getScoreChart again, which overwrites the same LiveData, so the
                    // chart recomposes with the new result.
                    ScoreChartComponent(it, scoreCalculationRate,kmRate, { viewModel.getScoreChart() }, { findNavController().navigateUp() })
                }
            }
        }

        viewModel.getScoreChart()
    }
}

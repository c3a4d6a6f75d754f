/*
 * Shows one news item that arrives as a navigation argument. onViewCreated wires the back button
 * and binds the item to the layout, then calls renderContent. renderContent shortens the toolbar
 * title, loads the item's image off the main thread and makes links in the content text tappable.
 * The image load runs in the view lifecycle scope, so it is cancelled if the view is destroyed
 * first.
 */
package com.dorridex.bikerapp.presentation.news

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.dorridex.bikerapp.databinding.FragmentNewsDetailBinding
import com.dorridex.bikerapp.presentation.BikerBaseFragment
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class NewsDetailFragment : Hilt_NewsDetailFragment<FragmentNewsDetailBinding, NewsVM>() {
    private val args: NewsDetailFragmentArgs by navArgs()
    override fun layout(): Int = R.layout.fragment_news_detail
    override val viewModel by viewModels<NewsVM>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { navigateBack() }
        binding.data = args.newsDatail
        renderContent(view.context)
    }

    private fun renderContent(context: Context) {
        // Keep leading words while their total length stays under 25, adding an ellipsis when cut
        binding.toolbar.title =
            args.newsDatail.title?.let { title ->
                var length = 0
                // Spaces are not counted, and takeWhile stops at the first word that brings the
                // total to 25 or more; for example, "Ride safely on wet roads today" gives 4, 10,
                // 12, 15, 20 and then 25, so the title becomes "Ride safely on wet roads…". If the
                // first word alone has 25 or more characters, no words are kept and the title is
                // just "…".
                val shortTitle = title.split(" ").takeWhile { word ->
                    length += word.length
                    length < 25
                }.joinToString(" ")
                "$shortTitle${if (shortTitle.length != title.length) "…" else ""}"
            }
        viewLifecycleOwner.lifecycleScope.launch {
            // Glide's submit().get() blocks until the image is ready, so it runs on the IO
            // dispatcher; any exception gives a null drawable.
            val drawable = withContext(Dispatchers.IO) {
                try {
                    Glide.with(context)
                        .load(args.newsDatail.mediaFullUrl)
                        .submit()
                        .get()
                } catch (e: Exception) {
                    null
                }
            }
            // A failed or empty load hides the image view instead of leaving a blank space.
            binding.imgNews.isVisible = drawable != null
            binding.imgNews.setImageDrawable(drawable)
        }

        // Without LinkMovementMethod, links in the content text are drawn but do not respond to
        // taps.
        binding.textNewsContent.movementMethod = LinkMovementMethod.getInstance()
        binding.textNewsContent.linksClickable = true

    }

    private fun navigateBack() {
        router.navigateUp()
    }
}

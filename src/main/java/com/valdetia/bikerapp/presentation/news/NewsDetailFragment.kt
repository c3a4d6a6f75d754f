/*
 * Shows one news item passed in through navigation arguments. Once the view exists, the toolbar
 * gets a back action, the item is bound to the layout, and loadContents shortens the title, loads
 * the image off the main thread and makes links in the content text tappable. The image load runs
 * in the view's lifecycle scope, so the coroutine is tied to the view rather than to the fragment.
 */
package com.valdetia.bikerapp.presentation.news

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.databinding.FragmentNewsDetailBinding
import com.valdetia.bikerapp.presentation.BikerBaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewsDetailFragment : BikerBaseFragment<FragmentNewsDetailBinding, NewsViewModel>() {

    private val viewModel: NewsViewModel by viewModels()
    private val args: NewsDetailFragmentArgs by navArgs()

    override fun layout(): Int {
        return R.layout.fragment_news_detail
    }

    override fun getViewModel(): NewsViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        binding.setData(args.data)
        loadContents(view.context)
    }

    private fun initView() {
        binding.toolbar.setNavigationOnClickListener { router.popBackStack() }
    }


    private fun loadContents(context: Context) {
        // Keeps whole words while their summed length stays under 25 characters
        binding.toolbar.title = args.data.title?.let { title ->
            var length = 0
            // Spaces aren't counted. For "The quick brown fox jumps over the lazy dog" the running
            // sums are 3, 8, 13, 16, 21, 25, so the words stop before "over". A first word of 25
            // or more characters leaves an empty string.
            val shortened = title.split(" ")
                .takeWhile {
                    length += it.length
                    length < 25
                }
                .joinToString(" ")
            // Rejoining the kept words gives a prefix of the title, so the lengths differ only
            // when words were dropped, and only then is the ellipsis added.
            shortened + if (shortened.length != title.length) "\u2026" else ""
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Glide's submit().get() blocks until the drawable is ready, so it runs on the IO
            // dispatcher. Any failure becomes null.
            val image = withContext(Dispatchers.IO) {
                 try {
                     Glide.with(context)
                         .load(args.data.mediaFullUrl).submit().get()
                 } catch (e: Exception) {
                     null
                 }
            }
            // A failed or empty load hides the image view instead of leaving an empty gap.
            binding.imgNews.visibility = if (image == null) View.GONE else View.VISIBLE
            binding.imgNews.setImageDrawable(image)
        }

        // Without LinkMovementMethod, links in the content text are drawn but don't respond to
        // taps.
        binding.textNewsContent.movementMethod = LinkMovementMethod.getInstance()
        binding.textNewsContent.setLinksClickable(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

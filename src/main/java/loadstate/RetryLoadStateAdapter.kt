package loadstate

import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.valdetia.bikerapp.R

/**
 * The footer of a paged list: a spinner while the next page loads and, when loading it failed, a
 * retry button that calls [retry].
 */
class RetryLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<RetryLoadStateAdapter.ViewHolder>() {

    class ViewHolder(root: FrameLayout, val progress: ProgressBar, val retryButton: MaterialButton) :
        RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder {
        val context = parent.context
        val progress = ProgressBar(context)
        val retryButton = MaterialButton(context).apply {
            setText(R.string.btn_title_retry)
            setOnClickListener { retry() }
        }
        val root = FrameLayout(context).apply {
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            addView(progress, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
            addView(retryButton, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
        }
        return ViewHolder(root, progress, retryButton)
    }

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        holder.progress.isVisible = loadState is LoadState.Loading
        holder.retryButton.isVisible = loadState is LoadState.Error
    }
}

package loadstate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.bikerapp.databinding.ViewStateListItemBinding

/**
 * The paged lists' footer: a spinner while the next page loads, a retry button (calling [retry])
 * when it failed.
 */
class RetryLoadStateAdapter(private val retry: () -> Unit) : LoadStateAdapter<RetryLoadStateAdapter.ViewHolder>() {

    class ViewHolder(val binding: ViewStateListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder {
        val binding = ViewStateListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.btnRetry.setOnClickListener { retry() }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        holder.binding.isLoading = loadState is LoadState.Loading
        holder.binding.hasError = loadState is LoadState.Error
        holder.binding.executePendingBindings()
    }
}

package newslist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.bikerapp.data.model.response.NewsData
import com.dorridex.bikerapp.databinding.ViewNewsListItemBinding

/** The paged news list: one row per item; a tap on a loaded row calls [onClick] with its news. */
class NewsAdapter(private val onClick: (NewsData) -> Unit) :
    PagingDataAdapter<NewsData, NewsAdapter.ViewHolder>(object : DiffUtil.ItemCallback<NewsData>() {
        override fun areItemsTheSame(oldItem: NewsData, newItem: NewsData) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: NewsData, newItem: NewsData) = oldItem == newItem
    }) {

    class ViewHolder(val binding: ViewNewsListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ViewNewsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.data = item
        holder.binding.root.setOnClickListener { item?.let(onClick) }
        holder.binding.executePendingBindings()
    }
}

package com.dorridex.bikerapp.presentation.news

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorridex.bikerapp.data.model.response.NewsData
import com.valdetia.bikerapp.R
import java.io.Serializable
import java.lang.UnsupportedOperationException
import kotlin.Int

public class NewsListFragmentDirections private constructor() {
  private data class ActionNewsListFragmentToNewsDetailFragment(
    public val newsDatail: NewsData
  ) : NavDirections {
    public override val actionId: Int = R.id.action_news_list_fragment_to_news_detail_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NewsData::class.java)) {
          result.putParcelable("newsDatail", this.newsDatail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewsData::class.java)) {
          result.putSerializable("newsDatail", this.newsDatail as Serializable)
        } else {
          throw UnsupportedOperationException(NewsData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionNewsListFragmentToNewsDetailFragment(newsDatail: NewsData): NavDirections =
        ActionNewsListFragmentToNewsDetailFragment(newsDatail)
  }
}

/*
 * Declares one Retrofit GET that fetches a page of news as a list.
 */
package com.valdetia.biker.api;

import com.valdetia.biker.model.news.News;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NewsApi{
    
    /**
     * The query parameters are appended after the fixed _embed, so getNewsList(10, 20) requests
     * news/?_embed&per_page=10&offset=20.
     */
    @GET("news/?_embed")

    Call<ArrayList<News>> getNewsList(@Query("per_page") int p,@Query("offset") int o)
            ;
}

package com.dorridex.bikerapp.presentation.news;

/**
 * Hilt_NewsListFragment casts its component to this type to inject the NewsListFragment.
 */
public interface NewsListFragmentComponent {
    void injectNewsListFragment(NewsListFragment newsListFragment);
}

package com.dorridex.bikerapp.presentation.news;

/**
 * Hilt_NewsDetailFragment casts its component to this type to inject the NewsDetailFragment.
 */
public interface NewsDetailFragmentComponent {
    void injectNewsDetailFragment(NewsDetailFragment newsDetailFragment);
}

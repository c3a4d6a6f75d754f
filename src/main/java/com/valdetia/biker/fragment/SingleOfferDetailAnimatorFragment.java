/*
 * A destination that shows an empty full-screen image view and immediately navigates back up once
 * its view exists. navController() finds the NavController from that image view, so it works only
 * after onCreateView has set imageView.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public class SingleOfferDetailAnimatorFragment extends Fragment {

    AppCompatImageView imageView;

    protected NavController navController() {
        return Navigation.findNavController(imageView);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppCompatImageView imageView = new AppCompatImageView(inflater.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Storing the view in the field is what lets navController() find the NavController later.
        this.imageView = imageView;
        return imageView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs as soon as the view is created, so the destination is popped right after it is
        // entered.
        navController().navigateUp();
    }
}

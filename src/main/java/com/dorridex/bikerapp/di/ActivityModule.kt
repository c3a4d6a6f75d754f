/*
 * Koin module giving each MainActivity scope its own Router, built on the main_nav_host navigation
 * controller, plus an ErrorHandler, both living as long as that scope.
 */
package com.dorridex.bikerapp.di

import androidx.navigation.findNavController
import com.dorridex.bikerapp.common.navigation.Router
import com.dorridex.bikerapp.data.exception.ErrorHandler
import com.dorridex.bikerapp.presentation.main.MainActivity
import com.valdetia.bikerapp.R
import org.koin.dsl.module

val activityModule = module {

    scope<MainActivity> {
        scoped { Router(get<MainActivity>().findNavController(R.id.main_nav_host)) }
    }

    scope<MainActivity> {
        scoped { ErrorHandler() }
    }
}

package com.dorridex.bikerapp.common.extensions

import android.content.Context
import android.view.LayoutInflater

/**
 * The layout inflater of [context] (its theme applies to the views it inflates).
 */
fun getLayoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

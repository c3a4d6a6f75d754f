/*
 * Declares the app's Glide module without custom options or components, so Glide keeps its
 * defaults.
 */
package com.valdetia.biker.util;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyGlideApp extends AppGlideModule {
}

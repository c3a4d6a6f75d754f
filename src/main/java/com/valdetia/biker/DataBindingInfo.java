/*
 * Empty class that exists only to carry the data binding build annotation.
 */
package com.valdetia.biker;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}

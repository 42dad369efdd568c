package com.myapp.accuate.weather;

import androidx.databinding.BindingBuildInfo;

/**
 * The BindingBuildInfo annotation marks this otherwise empty class; it has no members.
 */
@BindingBuildInfo
public class WeatherKeep {
}

package com.myapp.accuate.weather;

import androidx.databinding.e_2;

/**
 * The e_2 annotation marks this otherwise empty class; it has no members.
 */
@e_2
public class WeatherKeep {
}

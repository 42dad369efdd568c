/*
 * Exposes the RecyclerView and the toolbarShadow view of the fragment_hourly_weather layout as
 * final fields and provides static inflate and bind factories for it. Overloads without a
 * component use DataBindingUtil's default one and forward to the deprecated overloads, which pass
 * the layout id to ViewDataBinding.
 */
package com.myapp.accuate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHourlyWeatherBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View toolbarShadow;

  /**
   * The subclass passes slot 1 as recyclerView and slot 2 as toolbarShadow.
   */
  protected FragmentHourlyWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View toolbarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbarShadow = toolbarShadow;
  }

  @NonNull
  public static FragmentHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a container with attachToRoot false applies its layout params without adding the
    // view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.myapp.forecast.weather.R.layout.fragment_hourly_weather, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.myapp.forecast.weather.R.layout.fragment_hourly_weather, null, false, component);
  }

  public static FragmentHourlyWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHourlyWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_hourly_weather layout for the cast to hold.
    return (FragmentHourlyWeatherBinding)ViewDataBinding.bind(component, view, com.myapp.forecast.weather.R.layout.fragment_hourly_weather);
  }
}

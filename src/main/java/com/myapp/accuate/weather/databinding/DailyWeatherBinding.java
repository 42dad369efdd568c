/*
 * Exposes a list view and a shadow view from the fragment_daily_weather layout, obtained by
 * inflating that layout or by wrapping a view already inflated from it. Each inflate overload
 * fills in a default component or a null parent, then reaches the library's inflateInternal with
 * the fragment_daily_weather id. The bind overloads do the same through the library's bind call. A
 * concrete subclass supplies both views, and they stay fixed for the life of the binding.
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

import com.myapp.forecast.weather.R;

public abstract class DailyWeatherBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View toolbarShadow;

  protected DailyWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View toolbarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbarShadow = toolbarShadow;
  }

  @NonNull
  public static DailyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument form, so no parent is used and the root's layout params are
    // not generated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DailyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated @NonNull
  public static DailyWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {

    // With attachToRoot true and a non-null root, the inflated tree is added to root before the
    // binding is returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daily_weather, root, attachToRoot, component);

  }

  @Deprecated @NonNull
  public static DailyWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

    return inflateInternal(inflater, R.layout.fragment_daily_weather, null, false, component);

  }

  public static DailyWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyWeatherBinding bind(@NonNull View view, @Nullable Object component) {

    // The library looks up the binding class for the fragment_daily_weather id, so the view must
    // have been inflated from that layout for the cast to succeed.
    return (DailyWeatherBinding) bind(component, view, R.layout.fragment_daily_weather);

  }
}

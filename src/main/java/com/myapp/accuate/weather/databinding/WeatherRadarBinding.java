/*
 * Provides a back button and two frame containers from the activity_weather_radar layout, created
 * by inflating that layout or by binding to a view inflated from it. Each overload resolves a
 * missing component to the library default and a missing parent to null. All routes reach the
 * library with the activity_weather_radar id, and the bind path casts the library's result to this
 * type. The three view references are set once, by a concrete subclass's constructor, and never
 * change.
 */
package com.myapp.accuate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.myapp.forecast.weather.R;

public abstract class WeatherRadarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  /**
   * container and lyAction are both FrameLayouts, so only their constructor position distinguishes
   * them; swapping them would still compile.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout lyAction;

  /**
   * The argument order is back button, then container, then action frame, and must match what a
   * subclass extracts from the tree.
   */
  protected WeatherRadarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, FrameLayout container, FrameLayout lyAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.container = container;
    this.lyAction = lyAction;
  }

  @NonNull
  public static WeatherRadarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are not generated; an activity that sets
    // the returned root as its content view sidesteps this.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeatherRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated @NonNull
  public static WeatherRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {

    // When root is non-null and attachToRoot is true, the tree is added to root before the binding
    // is returned; when root is null, attachToRoot has no effect.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_weather_radar, root, attachToRoot, component);

  }

  @Deprecated @NonNull
  public static WeatherRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

    // No parent is used and nothing is attached, so the caller decides where the root view goes.
    return inflateInternal(inflater, R.layout.activity_weather_radar, null, false, component);

  }

  public static WeatherRadarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherRadarBinding bind(@NonNull View view, @Nullable Object component) {

    // The cast relies on the view coming from activity_weather_radar, because the library chooses
    // the binding class from that layout id.
    return (WeatherRadarBinding) bind(component, view, R.layout.activity_weather_radar);

  }
}

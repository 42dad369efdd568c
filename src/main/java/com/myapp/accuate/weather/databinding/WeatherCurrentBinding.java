/*
 * Wraps a list view and a shadow view from the fragment_weather_current layout, created either by
 * inflating that layout or by binding to a view already inflated from it. The inflate overloads
 * supply the default component or a null parent as needed, then reach the library's
 * inflateInternal with the fragment_weather_current id. Both bind overloads end in the library's
 * bind call with that id. The two views are handed in once by a concrete subclass and stay the
 * same from then on.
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

public abstract class WeatherCurrentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View toolbarShadow;

  protected WeatherCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View toolbarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbarShadow = toolbarShadow;
  }

  @NonNull
  public static WeatherCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null, which the component-taking overloads accept.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeatherCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated @NonNull
  public static WeatherCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {

    // When root is null, LayoutInflater ignores attachToRoot and returns the tree unattached,
    // without layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weather_current, root, attachToRoot, component);

  }

  @Deprecated @NonNull
  public static WeatherCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

    // Inflates standalone; the returned root view still has to be added to a hierarchy by the
    // caller.
    return inflateInternal(inflater, R.layout.fragment_weather_current, null, false, component);

  }

  public static WeatherCurrentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherCurrentBinding bind(@NonNull View view, @Nullable Object component) {

    // The library selects the binding class from the fragment_weather_current id, so the cast is
    // valid only for views inflated from that layout.
    return (WeatherCurrentBinding) bind(component, view, R.layout.fragment_weather_current);

  }
}

/*
 * Exposes the views of layout fragment_aqi as typed fields: a circular progress view, the AQI
 * value and description labels, and min, average and max labels for O3, PM10, PM2.5 and UV. The
 * static inflate and bind methods pass the layout to ViewDataBinding, which creates a subclass
 * whose constructor fills every field once.
 */
package com.myapp.accuate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.myapp.forecast.weather.R;
import com.myapp.forecast.weather.views.circleprogress.CircleProgressView;

public abstract class AqiFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressView circleView;

  @NonNull
  public final TextView aqiDes;

  @NonNull
  public final TextView aqiValue;

  @NonNull
  public final TextView o3Avg;

  @NonNull
  public final TextView o3Max;

  @NonNull
  public final TextView o3Min;

  @NonNull
  public final TextView pm10Avg;

  @NonNull
  public final TextView pm10Max;

  @NonNull
  public final TextView pm10Min;

  @NonNull
  public final TextView pm25Avg;

  @NonNull
  public final TextView pm25Max;

  @NonNull
  public final TextView pm25Min;

  @NonNull
  public final TextView uvAvg;

  @NonNull
  public final TextView uvMax;

  @NonNull
  public final TextView uvMin;

  /**
   * Fifteen view arguments map one to one onto the same-named final fields. The order here,
   * circleView first and then the labels, must match what the subclass passes.
   */
  protected AqiFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressView circleView, TextView aqiDes, TextView aqiValue, TextView o3Avg,
      TextView o3Max, TextView o3Min, TextView pm10Avg, TextView pm10Max, TextView pm10Min,
      TextView pm25Avg, TextView pm25Max, TextView pm25Min, TextView uvAvg, TextView uvMax,
      TextView uvMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.aqiDes = aqiDes;
    this.aqiValue = aqiValue;
    this.o3Avg = o3Avg;
    this.o3Max = o3Max;
    this.o3Min = o3Min;
    this.pm10Avg = pm10Avg;
    this.pm10Max = pm10Max;
    this.pm10Min = pm10Min;
    this.pm25Avg = pm25Avg;
    this.pm25Max = pm25Max;
    this.pm25Min = pm25Min;
    this.uvAvg = uvAvg;
    this.uvMax = uvMax;
    this.uvMin = uvMin;
  }

  @NonNull
  public static AqiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form, so this path also reaches inflateInternal,
    // with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AqiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AqiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_aqi. Root supplies the layout parameters, and with
    // attachToRoot true the new view is also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_aqi, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AqiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent and takes no layout
    // parameters from any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_aqi, null, false, component);
  }

  public static AqiFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AqiFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to fragment_aqi for an existing view. The cast assumes the view
    // came from that layout.
    return (AqiFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_aqi);
  }
}

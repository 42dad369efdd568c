/*
 * Exposes the eight views of the fragment_main_drawer layout as public final fields, among them a
 * RecyclerView, the city and temperature text views, and a location-manager button. Instances come
 * from the static bind and inflate overloads, which pass R.layout.fragment_main_drawer to
 * ViewDataBinding and cast what it returns. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.myapp.accuate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.myapp.forecast.weather.R;

public abstract class FragmentMainDrawerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLocationManager;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LinearLayout lySearchCity;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as AppCompatTextView rather than TextView, unlike tvTemp and tvTempUnit, so AppCompat
   * methods are available on it without a cast.
   */
  @NonNull
  public final AppCompatTextView tvCityName;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempUnit;

  /**
   * Each parameter is stored in the field of the same name; the two temperature TextViews share a
   * type, so swapping them would compile but show values in the wrong view.
   */
  protected FragmentMainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLocationManager, ImageView imgBg, ImageView imgSetting,
      LinearLayout lySearchCity, RecyclerView recyclerView, AppCompatTextView tvCityName,
      TextView tvTemp, TextView tvTempUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocationManager = btnLocationManager;
    this.imgBg = imgBg;
    this.imgSetting = imgSetting;
    this.lySearchCity = lySearchCity;
    this.recyclerView = recyclerView;
    this.tvCityName = tvCityName;
    this.tvTemp = tvTemp;
    this.tvTempUnit = tvTempUnit;
  }

  /**
   * Meant for a view already inflated from fragment_main_drawer; the cast assumes the library
   * returns this layout's binding type.
   */
  public static FragmentMainDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainDrawerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_main_drawer);
  }

  @NonNull
  public static FragmentMainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMainDrawerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_drawer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving attachment of the root view to the
    // caller.
    return (FragmentMainDrawerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_drawer, null, false, component);
  }
}

/*
 * Typed data-binding holder for the fragment_app_setting layout, exposing its views as final
 * fields that a concrete subclass fills once through the protected constructor. The static inflate
 * methods create the tree from that layout and the bind methods wrap one that already exists. Each
 * overload without a component argument adds DataBindingUtil's default component and calls the
 * deprecated overload that takes one, so every path ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_app_setting. The fields hold plain views, so callers
 * read and change them directly.
 */
package com.myapp.accuate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.myapp.forecast.weather.R;
import com.myapp.forecast.weather.views.MTUnderlineTextView;

public abstract class FragmentAppSettingBinding extends ViewDataBinding {

  /**
   * The three btn fields are typed TextView, so click handling is set on them as on any view.
   */
  @NonNull
  public final TextView btnFeedback;

  @NonNull
  public final TextView btnLocationManager;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final FrameLayout lyDailyWeather;

  @NonNull
  public final FrameLayout lyDateUnit;

  @NonNull
  public final FrameLayout lyHideImg;

  @NonNull
  public final FrameLayout lyPrecipUnit;

  @NonNull
  public final FrameLayout lyPressureUnit;

  @NonNull
  public final FrameLayout lyRefreshHide;

  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final LinearLayout lyStatusBarLocation;

  @NonNull
  public final FrameLayout lySwitchNotification;

  @NonNull
  public final FrameLayout lyTempUnit;

  @NonNull
  public final FrameLayout lyTimeUnit;

  @NonNull
  public final FrameLayout lyVisibilityUnit;

  @NonNull
  public final FrameLayout lyWindUnit;

  /**
   * The four SwitchMaterial fields carry their own checked state; the binding does not copy that
   * state anywhere.
   */
  @NonNull
  public final SwitchMaterial switchDailyWeather;

  @NonNull
  public final SwitchMaterial switchHideImg;

  @NonNull
  public final SwitchMaterial switchNotification;

  @NonNull
  public final SwitchMaterial switchRefreshHide;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * These unit fields are typed MTUnderlineTextView, so code using them may rely on members of
   * that class that a plain TextView lacks.
   */
  @NonNull
  public final MTUnderlineTextView tvBarLocation;

  @NonNull
  public final MTUnderlineTextView tvDateUnit;

  @NonNull
  public final MTUnderlineTextView tvPrecipUnit;

  @NonNull
  public final MTUnderlineTextView tvPressureUnit;

  @NonNull
  public final MTUnderlineTextView tvTempUnit;

  @NonNull
  public final MTUnderlineTextView tvTimeUnit;

  @NonNull
  public final TextView tvTitleDateUnit;

  @NonNull
  public final TextView tvTitlePrecipUnit;

  @NonNull
  public final TextView tvTitlePressureUnit;

  @NonNull
  public final TextView tvTitleTempUnit;

  @NonNull
  public final TextView tvTitleTimeUnit;

  @NonNull
  public final TextView tvTitleVisibilityUnit;

  @NonNull
  public final TextView tvTitleWindUnit;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final MTUnderlineTextView tvVisibilityUnit;

  /**
   * tvWindUnit is typed TextView, unlike tvVisibilityUnit and the other unit value fields, so only
   * TextView members are available on it.
   */
  @NonNull
  public final TextView tvWindUnit;

  /**
   * Arguments are matched by position, and many share a type, so a subclass that passes two views
   * in swapped order still compiles but fills the wrong fields. The parameters tvDateunit and
   * tvTimeunit feed the fields tvDateUnit and tvTimeUnit.
   */
  protected FragmentAppSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFeedback, TextView btnLocationManager, TextView btnPrivacyPolicy,
      ImageView imgArrow, FrameLayout lyDailyWeather, FrameLayout lyDateUnit,
      FrameLayout lyHideImg, FrameLayout lyPrecipUnit, FrameLayout lyPressureUnit,
      FrameLayout lyRefreshHide, LinearLayout lyRoot, LinearLayout lyStatusBarLocation,
      FrameLayout lySwitchNotification, FrameLayout lyTempUnit, FrameLayout lyTimeUnit,
      FrameLayout lyVisibilityUnit, FrameLayout lyWindUnit, SwitchMaterial switchDailyWeather,
      SwitchMaterial switchHideImg, SwitchMaterial switchNotification,
      SwitchMaterial switchRefreshHide, MaterialToolbar toolbar,
      MTUnderlineTextView tvBarLocation, MTUnderlineTextView tvDateunit,
      MTUnderlineTextView tvPrecipUnit, MTUnderlineTextView tvPressureUnit,
      MTUnderlineTextView tvTempUnit, MTUnderlineTextView tvTimeunit, TextView tvTitleDateUnit,
      TextView tvTitlePrecipUnit, TextView tvTitlePressureUnit, TextView tvTitleTempUnit,
      TextView tvTitleTimeUnit, TextView tvTitleVisibilityUnit, TextView tvTitleWindUnit,
      TextView tvVersion, MTUnderlineTextView tvVisibilityUnit, TextView tvWindUnit) {
    // Must run first, because Java requires the superclass constructor before any field
    // assignment; it records the binding component, the root view and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFeedback = btnFeedback;
    this.btnLocationManager = btnLocationManager;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.imgArrow = imgArrow;
    this.lyDailyWeather = lyDailyWeather;
    this.lyDateUnit = lyDateUnit;
    this.lyHideImg = lyHideImg;
    this.lyPrecipUnit = lyPrecipUnit;
    this.lyPressureUnit = lyPressureUnit;
    this.lyRefreshHide = lyRefreshHide;
    this.lyRoot = lyRoot;
    this.lyStatusBarLocation = lyStatusBarLocation;
    this.lySwitchNotification = lySwitchNotification;
    this.lyTempUnit = lyTempUnit;
    this.lyTimeUnit = lyTimeUnit;
    this.lyVisibilityUnit = lyVisibilityUnit;
    this.lyWindUnit = lyWindUnit;
    this.switchDailyWeather = switchDailyWeather;
    this.switchHideImg = switchHideImg;
    this.switchNotification = switchNotification;
    this.switchRefreshHide = switchRefreshHide;
    this.toolbar = toolbar;
    this.tvBarLocation = tvBarLocation;
    // The lowercase-u parameter is stored in the field tvDateUnit.
    this.tvDateUnit = tvDateunit;
    this.tvPrecipUnit = tvPrecipUnit;
    this.tvPressureUnit = tvPressureUnit;
    this.tvTempUnit = tvTempUnit;
    // Likewise, tvTimeunit is stored in tvTimeUnit.
    this.tvTimeUnit = tvTimeunit;
    this.tvTitleDateUnit = tvTitleDateUnit;
    this.tvTitlePrecipUnit = tvTitlePrecipUnit;
    this.tvTitlePressureUnit = tvTitlePressureUnit;
    this.tvTitleTempUnit = tvTitleTempUnit;
    this.tvTitleTimeUnit = tvTitleTimeUnit;
    this.tvTitleVisibilityUnit = tvTitleVisibilityUnit;
    this.tvTitleWindUnit = tvTitleWindUnit;
    this.tvVersion = tvVersion;
    this.tvVisibilityUnit = tvVisibilityUnit;
    this.tvWindUnit = tvWindUnit;
  }

  @NonNull
  public static FragmentAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the deprecated two-argument form, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, its layout parameters apply to the new tree, and attachToRoot chooses
    // whether the tree is also added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach this call or the one below, both passing
    // R.layout.fragment_app_setting.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_app_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_app_setting, null, false, component);
  }

  public static FragmentAppSettingBinding bind(@NonNull View view) {
    // Use on a view tree already inflated from fragment_app_setting.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for this layout id is this class.
    return (FragmentAppSettingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_app_setting);
  }
}

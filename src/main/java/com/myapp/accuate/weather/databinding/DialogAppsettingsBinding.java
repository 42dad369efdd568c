/*
 * Exposes the views of the dialog_appsettings layout as typed final fields and offers static
 * factories that either inflate that layout or attach to a root that is already inflated. Each
 * inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component. It then forwards to the deprecated overload that takes one, and that overload hands
 * the layout id to ViewDataBinding. The fields are set once in the constructor, so callers read
 * them directly after a factory returns. The concrete subclass in this package supplies the views
 * in the constructor's parameter order.
 */
package com.myapp.accuate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.myapp.forecast.weather.views.MTUnderlineTextView;

/**
 * Abstract: the factories return the subclass that the binding library builds for this layout id,
 * and callers work only with the fields declared here.
 */
public abstract class DialogAppsettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  /**
   * Unit rows come in threes that share a suffix (Date, Precip, Pressure, Temp, Time, Visibility,
   * Wind): a FrameLayout container, a TextView title and an MTUnderlineTextView value.
   */
  @NonNull
  public final FrameLayout lyDateUnit;

  @NonNull
  public final FrameLayout lyPrecipUnit;

  @NonNull
  public final FrameLayout lyPressureUnit;

  @NonNull
  public final FrameLayout lyTempUnit;

  @NonNull
  public final FrameLayout lyTimeUnit;

  @NonNull
  public final FrameLayout lyVisibilityUnit;

  @NonNull
  public final FrameLayout lyWindUnit;

  @NonNull
  public final MTUnderlineTextView tvDateunit;

  @NonNull
  public final MTUnderlineTextView tvPrecipUnit;

  @NonNull
  public final MTUnderlineTextView tvPressureUnit;

  @NonNull
  public final MTUnderlineTextView tvTempUnit;

  @NonNull
  public final MTUnderlineTextView tvTimeunit;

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
  public final MTUnderlineTextView tvVisibilityUnit;

  @NonNull
  public final MTUnderlineTextView tvWindUnit;

  /**
   * Parameters follow the field names in alphabetical order rather than layout order, so a
   * subclass must pass each view in exactly this position. Swapping two arguments of the same type
   * still compiles but wires the wrong view to the field.
   */
  protected DialogAppsettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, FrameLayout lyDateUnit, FrameLayout lyPrecipUnit, FrameLayout lyPressureUnit,
      FrameLayout lyTempUnit, FrameLayout lyTimeUnit, FrameLayout lyVisibilityUnit,
      FrameLayout lyWindUnit, MTUnderlineTextView tvDateunit, MTUnderlineTextView tvPrecipUnit,
      MTUnderlineTextView tvPressureUnit, MTUnderlineTextView tvTempUnit,
      MTUnderlineTextView tvTimeunit, TextView tvTitleDateUnit, TextView tvTitlePrecipUnit,
      TextView tvTitlePressureUnit, TextView tvTitleTempUnit, TextView tvTitleTimeUnit,
      TextView tvTitleVisibilityUnit, TextView tvTitleWindUnit, MTUnderlineTextView tvVisibilityUnit,
      MTUnderlineTextView tvWindUnit) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.lyDateUnit = lyDateUnit;
    this.lyPrecipUnit = lyPrecipUnit;
    this.lyPressureUnit = lyPressureUnit;
    this.lyTempUnit = lyTempUnit;
    this.lyTimeUnit = lyTimeUnit;
    this.lyVisibilityUnit = lyVisibilityUnit;
    this.lyWindUnit = lyWindUnit;
    this.tvDateunit = tvDateunit;
    this.tvPrecipUnit = tvPrecipUnit;
    this.tvPressureUnit = tvPressureUnit;
    this.tvTempUnit = tvTempUnit;
    this.tvTimeunit = tvTimeunit;
    this.tvTitleDateUnit = tvTitleDateUnit;
    this.tvTitlePrecipUnit = tvTitlePrecipUnit;
    this.tvTitlePressureUnit = tvTitlePressureUnit;
    this.tvTitleTempUnit = tvTitleTempUnit;
    this.tvTitleTimeUnit = tvTitleTimeUnit;
    this.tvTitleVisibilityUnit = tvTitleVisibilityUnit;
    this.tvTitleWindUnit = tvTitleWindUnit;
    this.tvVisibilityUnit = tvVisibilityUnit;
    this.tvWindUnit = tvWindUnit;
  }

  @NonNull
  public static DialogAppsettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root has no layout params from a
    // container until the caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAppsettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false applies its layout params to the root without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppsettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_appsettings through the binding library and returns the
    // binding for the new root, typed as this class.
    return ViewDataBinding.inflateInternal(inflater, com.myapp.forecast.weather.R.layout.dialog_appsettings,
        root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAppsettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, com.myapp.forecast.weather.R.layout.dialog_appsettings, null, false, component);
  }

  public static DialogAppsettingsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_appsettings layout, because the layout id
    // given to ViewDataBinding.bind picks which binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppsettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because that layout id fixes the class of the returned binding.
    return (DialogAppsettingsBinding)ViewDataBinding.bind(component, view, com.myapp.forecast.weather.R.layout.dialog_appsettings);
  }
}

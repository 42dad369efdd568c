/*
 * Exposes the six id-bearing views of the dialog_location_r layout as public final fields, and
 * offers static factories that either inflate that layout or attach to a view that is already
 * inflated. Every factory ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.dialog_location_r and casts the result to this type, so the library's layout lookup
 * decides which concrete object comes back. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.myapp.accuate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.myapp.forecast.weather.R;

public abstract class DialogLocationBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final NestedScrollView lyContenet;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are final, so they are set exactly once here, from views the subclass has already
   * found in the layout; _localFieldCount goes to the base class unchanged.
   */
  protected DialogLocationBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNo, MaterialButton btnOk, NestedScrollView lyContenet, TextView tv1,
      TextView tv5, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnOk = btnOk;
    this.lyContenet = lyContenet;
    this.tv1 = tv1;
    this.tv5 = tv5;
    this.tvTitle = tvTitle;
  }

  public static DialogLocationBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocationBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (DialogLocationBinding2)ViewDataBinding.bind(component, view, R.layout.dialog_location_r);
  }

  @NonNull
  public static DialogLocationBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLocationBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLocationBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLocationBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_location_r, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLocationBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the view is not added to any container,
    // so the caller must attach getRoot() itself.
    return (DialogLocationBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_location_r, null, false, component);
  }
}

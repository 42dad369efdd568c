/*
 * Exposes the seven views of the dialog_location_q layout as final fields and offers static
 * inflate and bind factories for it. Overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated ones, which pass the layout id to ViewDataBinding. The
 * subclass in this package fills the fields through the constructor.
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

public abstract class DialogLocationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final NestedScrollView lyContenet;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run in field-name order, and the subclass passes slot 7 as btnOk and slot 1 as
   * tvTitle, so these positions must stay aligned with its casts.
   */
  protected DialogLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOk, NestedScrollView lyContenet, TextView tv1, TextView tv2, TextView tv3,
      TextView tv4, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.lyContenet = lyContenet;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root comes back detached and without container
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is dialog_location_q, not a name matching this class, and bind must be given a
    // root of that same layout.
    return ViewDataBinding.inflateInternal(inflater, com.myapp.forecast.weather.R.layout.dialog_location_q, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.myapp.forecast.weather.R.layout.dialog_location_q, null, false, component);
  }

  public static DialogLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id decides which binding class is returned.
    return (DialogLocationBinding)ViewDataBinding.bind(component, view, com.myapp.forecast.weather.R.layout.dialog_location_q);
  }
}

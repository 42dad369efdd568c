/*
 * Holds the single ProgressBar of the dialog_send_loading layout and provides the same bind and
 * inflate entry points as the other layout bindings here. bind attaches to a view that is already
 * inflated, while the inflate overloads create the view tree. All of them end in a ViewDataBinding
 * call keyed by R.layout.dialog_send_loading and cast the returned binding to this type.
 */
package com.myapp.accuate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.myapp.forecast.weather.R;

public abstract class DialogSendLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar viewAnim;

  /**
   * viewAnim is the only child view this binding exposes; the root view stays reachable only
   * through the base class's getRoot().
   */
  protected DialogSendLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar viewAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewAnim = viewAnim;
  }

  public static DialogSendLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSendLoadingBinding)ViewDataBinding.bind(component, view, R.layout.dialog_send_loading);
  }

  @NonNull
  public static DialogSendLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSendLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSendLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_send_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSendLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root to a
    // container.
    return (DialogSendLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_send_loading, null, false, component);
  }
}

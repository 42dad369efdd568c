/*
 * Exposes the OK button and the video view of dialog_widget_tip, and offers static ways to inflate
 * or bind that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_widget_tip. bind goes through
 * ViewDataBinding.bind and casts the result.
 */
package com.myapp.accuate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.myapp.forecast.weather.R;
import com.myapp.forecast.weather.views.MTVideoView;

/**
 * Binding for dialog_widget_tip: the tip video and the OK button.
 */
public abstract class DialogWidgetTipBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final MTVideoView widgetVideo;

  /**
   * Subclasses pass in the views already found by id; DialogWidgetTipBindingImpl passes 0 for
   * _localFieldCount because it observes no fields.
   */
  protected DialogWidgetTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOk, MTVideoView widgetVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.widgetVideo = widgetVideo;
  }

  @NonNull
  public static DialogWidgetTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWidgetTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout params.
    return ViewDataBinding.<DialogWidgetTipBinding>inflateInternal(inflater, R.layout.dialog_widget_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWidgetTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWidgetTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false: the view comes back detached and without parent
    // layout params.
    return ViewDataBinding.<DialogWidgetTipBinding>inflateInternal(inflater, R.layout.dialog_widget_tip, null, false, component);
  }

  public static DialogWidgetTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWidgetTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds a DialogWidgetTipBindingImpl for this layout. A
    // root whose tag is not "layout/dialog_widget_tip_0" throws first.
    return (DialogWidgetTipBinding)bind(component, view, R.layout.dialog_widget_tip);
  }
}

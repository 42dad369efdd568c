/*
 * Holds the six views of fragment_alert that FragmentAlertBindingImpl finds by tag or id, and
 * provides the static inflate and bind entry points for that layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() along. The deprecated overloads call
 * ViewDataBinding.inflateInternal or bind directly, always with R.layout.fragment_alert.
 */
package com.myapp.accuate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.myapp.forecast.weather.R;

/**
 * Binding for R.layout.fragment_alert: the padded root, the toolbar and the alert texts.
 */
public abstract class FragmentAlertBinding extends ViewDataBinding {
  /**
   * The layout's root; FragmentAlertBindingImpl fills it from slot 0, the view located through its
   * layout tag rather than an id.
   */
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvAlertDesc;

  @NonNull
  public final android.widget.TextView tvAlertSummary;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters come in alphabetical order of field name, while slot numbers follow the subclass's
   * id list. FragmentAlertBindingImpl therefore passes tvAlertDesc from slot 4 and tvTitle from
   * slot 2.
   */
  protected FragmentAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvAlertDesc, android.widget.TextView tvAlertSummary, android.widget.TextView tvLocation, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
    this.tvAlertDesc = tvAlertDesc;
    this.tvAlertSummary = tvAlertSummary;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only takes root's layout params.
    return ViewDataBinding.<FragmentAlertBinding>inflateInternal(inflater, R.layout.fragment_alert, root, attachToRoot, component);
  }

  @Deprecated @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout params.
    return ViewDataBinding.<FragmentAlertBinding>inflateInternal(inflater, R.layout.fragment_alert, null, false, component);
  }

  public static FragmentAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper returns a FragmentAlertBindingImpl for this layout, so the cast holds. A root
    // tagged for another layout throws in the tag check instead.
    return (FragmentAlertBinding) bind(component, view, R.layout.fragment_alert);
  }
}

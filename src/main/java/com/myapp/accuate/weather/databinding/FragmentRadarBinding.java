/*
 * Typed data-binding holder for the fragment_radar layout, exposing eight of its views as final
 * fields that a concrete subclass sets once through the protected constructor. The static inflate
 * methods create the tree from that layout and the bind methods wrap an existing one. Overloads
 * without a component fill in DataBindingUtil's default component and call the deprecated forms
 * that take one explicitly.
 */
package com.myapp.accuate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.ybq.android.spinkit.SpinKitView;
import com.myapp.forecast.weather.R;

public abstract class FragmentRadarBinding extends ViewDataBinding {

  @NonNull
  public final ImageView leftMenu;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final FrameLayout menuContainer;

  @NonNull
  public final RadioButton radioButtonTemp;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final FrameLayout touchOverlay;

  @NonNull
  public final LinearLayout viewFail;

  /**
   * Views are matched to fields by argument position; the parameter radiaButtonTemp is stored in
   * the field radioButtonTemp.
   */
  protected FragmentRadarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftMenu, SpinKitView loadingView, FrameLayout mapContainer,
      FrameLayout menuContainer, RadioButton radiaButtonTemp, RadioGroup radioGroup,
      FrameLayout touchOverlay, LinearLayout viewFail) {
    // The superclass constructor has to run before the fields are assigned; it receives the
    // component, root view and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftMenu = leftMenu;
    this.loadingView = loadingView;
    this.mapContainer = mapContainer;
    this.menuContainer = menuContainer;
    this.radioButtonTemp = radiaButtonTemp;
    this.radioGroup = radioGroup;
    this.touchOverlay = touchOverlay;
    this.viewFail = viewFail;
  }

  @NonNull
  public static FragmentRadarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the deprecated two-argument overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the new tree is
    // added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_radar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Identical to the call above with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_radar, null, false, component);
  }

  public static FragmentRadarBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_radar, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRadarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for fragment_radar is this class.
    return (FragmentRadarBinding)ViewDataBinding.bind(component, view, R.layout.fragment_radar);
  }
}

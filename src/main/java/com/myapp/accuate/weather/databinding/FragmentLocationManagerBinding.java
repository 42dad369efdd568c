/*
 * Exposes the nine views of the fragment_location_manager layout as final fields, among them a
 * toolbar, a RecyclerView and a RelativeLayout named lyRoot, and provides static inflate and bind
 * factories. Overloads without a component fetch DataBindingUtil's default component and forward
 * to the deprecated overloads, which pass the layout id to ViewDataBinding. The binding class that
 * call yields fills the fields through the constructor.
 */
package com.myapp.accuate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract: callers get the concrete subclass from the factories and use only the fields declared
 * here.
 */
public abstract class FragmentLocationManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final LinearLayout lyAddLocation;

  @NonNull
  public final LinearLayout lyMyLocation;

  @NonNull
  public final RelativeLayout lyRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvLocations;

  /**
   * Parameters follow field-name order, so a subclass must supply each view in exactly this
   * position. Neighbours of the same type, such as btnEdit and btnMenu or lyAddLocation and
   * lyMyLocation, would swap silently if the order were wrong.
   */
  protected FragmentLocationManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnEdit, ImageView btnMenu, LinearLayout lyAddLocation,
      LinearLayout lyMyLocation, RelativeLayout lyRoot, RecyclerView recyclerView,
      MaterialToolbar toolbar, TextView tvCurrentLocation, TextView tvLocations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnMenu = btnMenu;
    this.lyAddLocation = lyAddLocation;
    this.lyMyLocation = lyMyLocation;
    this.lyRoot = lyRoot;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvLocations = tvLocations;
  }

  @NonNull
  public static FragmentLocationManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and carries no container layout params until it is added to
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A container with attachToRoot false gives the root that container's layout params without
    // attaching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_location_manager and returns the binding for its root,
    // typed as this class.
    return ViewDataBinding.inflateInternal(inflater, com.myapp.forecast.weather.R.layout.fragment_location_manager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLocationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, as in the single-argument overload.
    return ViewDataBinding.inflateInternal(inflater, com.myapp.forecast.weather.R.layout.fragment_location_manager, null, false, component);
  }

  public static FragmentLocationManagerBinding bind(@NonNull View view) {
    // view must be the root of a fragment_location_manager layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for that layout, since its id picks the binding class.
    return (FragmentLocationManagerBinding)ViewDataBinding.bind(component, view, com.myapp.forecast.weather.R.layout.fragment_location_manager);
  }
}

/*
 * Declares the typed view fields of the main-style layout and the static entry points that create
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_main_style, and both bind overloads go through ViewDataBinding.bind, so data
 * binding chooses the concrete subclass and none is named here. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.fragment_main_style: the padded root, the toolbar, the three tabs and their pager.
 */
public abstract class FragmentMainStyleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout lyRoot;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Takes the views the subclass mapped; the fields are final, so they point at the same views for
   * the whole life of the binding.
   */
  protected FragmentMainStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout lyRoot, com.google.android.material.tabs.TabLayout tabLayout, androidx.appcompat.widget.Toolbar toolbar, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyRoot = lyRoot;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMainStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated @NonNull
  public static FragmentMainStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainStyleBinding>inflateInternal(inflater, R.layout.fragment_main_style, root, attachToRoot, component);
  }

  @Deprecated @NonNull
  public static FragmentMainStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentMainStyleBinding>inflateInternal(inflater, R.layout.fragment_main_style, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, such as a fragment's root, instead of
   * inflating a new one.
   */
  public static FragmentMainStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainStyleBinding) bind(component, view, R.layout.fragment_main_style);
  }
}

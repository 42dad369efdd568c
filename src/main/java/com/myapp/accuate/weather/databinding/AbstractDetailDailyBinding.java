/*
 * Typed holder for the four id'd views of activity_detail_daily, plus the static entry points that
 * inflate or bind that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_detail_daily, and the overloads without a component substitute
 * DataBindingUtil.getDefaultComponent(). The fields are set once in the constructor;
 * AbstractDetailDailyBindingImpl supplies them from its mapped view slots.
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
 * Binding for R.layout.activity_detail_daily: the blurred background, the toolbar with its title and the pager of days.
 */
public abstract class AbstractDetailDailyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBgBlur;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Only subclasses call this. _localFieldCount is the number of observable fields the subclass
   * tracks, and AbstractDetailDailyBindingImpl passes 0.
   */
  protected AbstractDetailDailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgBgBlur, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvTitle, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBgBlur = imgBgBlur;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AbstractDetailDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractDetailDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root still supplies layout params, but the inflated view is not added
   * to it.
   */
  @Deprecated @NonNull
  public static AbstractDetailDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbstractDetailDailyBinding>inflateInternal(inflater, R.layout.activity_detail_daily, root, attachToRoot, component);
  }

  @Deprecated @NonNull
  public static AbstractDetailDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout params.
    return ViewDataBinding.<AbstractDetailDailyBinding>inflateInternal(inflater, R.layout.activity_detail_daily, null, false, component);
  }

  public static AbstractDetailDailyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractDetailDailyBinding bind(@NonNull View view, @Nullable Object component) {
    // For activity_detail_daily the mapper constructs an AbstractDetailDailyBindingImpl, a
    // subclass of this class, so the cast holds. A view from another layout fails the tag check
    // and throws before the cast is reached.
    return (AbstractDetailDailyBinding) bind(component, view, R.layout.activity_detail_daily);
  }
}

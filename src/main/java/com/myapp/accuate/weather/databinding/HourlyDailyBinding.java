/*
 * Binds the six views of the activity_hourly_daily layout: a background image, a Material toolbar
 * with a title text, a ViewPager2, and previous and next image buttons. Instances come from
 * inflating that layout or from wrapping an already inflated view. Every overload resolves a
 * missing component to the library default and a missing parent to null, then calls the library
 * with the activity_hourly_daily id. A concrete subclass locates the views once, and the final
 * fields keep those references for the binding's lifetime.
 */
package com.myapp.accuate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.myapp.forecast.weather.R;

public abstract class HourlyDailyBinding extends ViewDataBinding {
  /**
   * Paired with btnPrev; both are plain ImageViews, so any click handling is attached by the code
   * that uses the binding.
   */
  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrev;

  @NonNull
  public final ImageView imgBg;

  /**
   * A MaterialToolbar rather than a framework Toolbar, which matters when it is handed to an
   * activity as its action bar.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * ViewPager2 holding the pages; it needs an adapter set before it shows anything.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * btnNext, btnPrev and imgBg are all ImageViews, so their position in the call is the only thing
   * that separates them.
   */
  protected HourlyDailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnNext, ImageView btnPrev, ImageView imgBg, MaterialToolbar toolbar, TextView tvTitle,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.imgBg = imgBg;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HourlyDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, inflating with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HourlyDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated @NonNull
  public static HourlyDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {

    // With a non-null root and attachToRoot true, the tree is added to root before the binding is
    // returned; with a null root, attachToRoot is ignored.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_hourly_daily, root, attachToRoot, component);

  }

  @Deprecated @NonNull
  public static HourlyDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

    return inflateInternal(inflater, R.layout.activity_hourly_daily, null, false, component);

  }

  public static HourlyDailyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HourlyDailyBinding bind(@NonNull View view, @Nullable Object component) {

    // The cast succeeds only when the view was inflated from activity_hourly_daily, because the
    // library maps that layout id to this binding type.
    return (HourlyDailyBinding) bind(component, view, R.layout.activity_hourly_daily);

  }
}

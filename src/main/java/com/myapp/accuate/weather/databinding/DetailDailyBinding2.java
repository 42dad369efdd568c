/*
 * Holds the seventeen views of the fragment_detail_daily layout, which is split into parallel day
 * and night groups. Each group has a header, an icon row and image, a list, and temperature,
 * feels-like and description text. These sit alongside an outer card, a nested scroll view and a
 * toolbar shadow. The inflate and bind overloads all converge on the library with the
 * fragment_detail_daily id, filling in the default component or a null parent where the caller
 * omits them. A concrete subclass must locate every view and pass it to the constructor, after
 * which the references never change.
 */
package com.myapp.accuate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.myapp.forecast.weather.R;

public abstract class DetailDailyBinding2 extends ViewDataBinding {
  /**
   * Outer frame of the screen; in the constructor's argument list it comes before every day and
   * night view.
   */
  @NonNull
  public final FrameLayout cardViewDay;

  /**
   * The day and night icon images share the ImageView type, so only their position in the
   * constructor call tells them apart.
   */
  @NonNull
  public final ImageView imgDayIcon;

  @NonNull
  public final ImageView imgNightIcon;

  /**
   * Header containers for the two halves; each is paired with a LinearLayout icon row of the same
   * half.
   */
  @NonNull
  public final RelativeLayout lyDayHeader;

  @NonNull
  public final LinearLayout lyDayIcon;

  @NonNull
  public final RelativeLayout lyNightHeader;

  @NonNull
  public final LinearLayout lyNightIcon;

  /**
   * Day and night lists are separate RecyclerView instances, so each needs its own adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewDay;

  @NonNull
  public final RecyclerView recyclerViewNight;

  /**
   * NestedScrollView wrapping the content; placing RecyclerViews inside it matters for how those
   * lists measure and scroll.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View toolbarShadow;

  /**
   * The six TextViews follow: day feels-like, temperature and description, then the same three for
   * night.
   */
  @NonNull
  public final TextView tvDayFeelTemp;

  @NonNull
  public final TextView tvDayTemp;

  @NonNull
  public final TextView tvDayWeatherDesc;

  @NonNull
  public final TextView tvNightFeelTemp;

  @NonNull
  public final TextView tvNightTemp;

  @NonNull
  public final TextView tvNightWeatherDesc;

  /**
   * Many parameters share a type: two ImageViews, two RelativeLayouts, two LinearLayouts, two
   * RecyclerViews and six TextViews. A caller that swaps two of the same type still compiles but
   * wires the wrong view, so argument order must match the field order exactly.
   */
  protected DetailDailyBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardViewDay, ImageView imgDayIcon, ImageView imgNightIcon, RelativeLayout lyDayHeader,
      LinearLayout lyDayIcon, RelativeLayout lyNightHeader, LinearLayout lyNightIcon,
      RecyclerView recyclerViewDay, RecyclerView recyclerViewNight, NestedScrollView scrollView,
      View toolbarShadow, TextView tvDayFeelTemp, TextView tvDayTemp, TextView tvDayWeatherDesc,
      TextView tvNightFeelTemp, TextView tvNightTemp, TextView tvNightWeatherDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewDay = cardViewDay;
    this.imgDayIcon = imgDayIcon;
    this.imgNightIcon = imgNightIcon;
    this.lyDayHeader = lyDayHeader;
    this.lyDayIcon = lyDayIcon;
    this.lyNightHeader = lyNightHeader;
    this.lyNightIcon = lyNightIcon;
    this.recyclerViewDay = recyclerViewDay;
    this.recyclerViewNight = recyclerViewNight;
    this.scrollView = scrollView;
    this.toolbarShadow = toolbarShadow;
    this.tvDayFeelTemp = tvDayFeelTemp;
    this.tvDayTemp = tvDayTemp;
    this.tvDayWeatherDesc = tvDayWeatherDesc;
    this.tvNightFeelTemp = tvNightFeelTemp;
    this.tvNightTemp = tvNightTemp;
    this.tvNightWeatherDesc = tvNightWeatherDesc;
  }

  @NonNull
  public static DetailDailyBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailDailyBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated @NonNull
  public static DetailDailyBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {

    // When root is null, attachToRoot has no effect and the view comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_daily, root, attachToRoot, component);

  }

  @Deprecated @NonNull
  public static DetailDailyBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

    // Inflates with no parent and no attach; the caller must place the returned root itself.
    return inflateInternal(inflater, R.layout.fragment_detail_daily, null, false, component);

  }

  public static DetailDailyBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailDailyBinding2 bind(@NonNull View view, @Nullable Object component) {

    // The library chooses the binding class from the fragment_detail_daily id, which is what makes
    // this cast valid.
    return (DetailDailyBinding2) bind(component, view, R.layout.fragment_detail_daily);

  }
}

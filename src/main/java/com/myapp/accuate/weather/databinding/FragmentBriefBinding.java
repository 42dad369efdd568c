/*
 * Typed holder for the thirty views of the fragment_brief layout, plus the static factories that
 * inflate or bind that layout. By name, the views are current-conditions texts and icons, a
 * tomorrow block, layout containers, a toolbar and a RecyclerView. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_brief, and the overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent(). The fields are final and
 * assigned only in the constructor, so a binding keeps referring to the views it was built with.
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
import com.myapp.forecast.weather.R;

public abstract class FragmentBriefBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgTomorrowIcon;

  @NonNull
  public final LinearLayout lyCheckout;

  @NonNull
  public final LinearLayout lyDetail;

  @NonNull
  public final LinearLayout lyLin1;

  @NonNull
  public final LinearLayout lyTempMaxMin;

  @NonNull
  public final LinearLayout lyTomorrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMaxTemp;

  @NonNull
  public final TextView tvMinTemp;

  @NonNull
  public final TextView tvPrecip;

  @NonNull
  public final TextView tvRealTemp;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTomorrowDesc;

  @NonNull
  public final TextView tvTomorrowMaxTemp;

  @NonNull
  public final TextView tvTomorrowMinTemp;

  @NonNull
  public final TextView tvTomorrowPrecip;

  @NonNull
  public final TextView tvTomorrowUv;

  @NonNull
  public final TextView tvTomorrowWind;

  @NonNull
  public final TextView tvTomorrowWindFrom;

  @NonNull
  public final TextView tvVisibility;

  @NonNull
  public final TextView tvWindFrom;

  @NonNull
  public final TextView tvWindSpeed;

  @NonNull
  public final RelativeLayout viewPager;

  /**
   * Subclasses must pass the thirty views in exactly this order. Many neighbouring parameters
   * share the TextView or LinearLayout type, so a swapped pair would compile and then fill the
   * wrong field.
   */
  protected FragmentBriefBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBg, ImageView imgIcon, ImageView imgSetting, ImageView imgTomorromIcon,
      LinearLayout lyCheckout, LinearLayout lyDetail, LinearLayout lyLin1,
      LinearLayout lyTempMaxMin, LinearLayout lyTomorrow, RecyclerView recyclerView,
      MaterialToolbar toolbar, TextView tvDesc, TextView tvHumidity, TextView tvLocation,
      TextView tvMaxTemp, TextView tvMinTemp, TextView tvPrecip, TextView tvRealTemp,
      TextView tvTemp, TextView tvTomorromDesc, TextView tvTomorromMaxTemp,
      TextView tvTomorromMinTemp, TextView tvTomorromPrecip, TextView tvTomorromUv,
      TextView tvTomorromWind, TextView tvTomorromWindFrom, TextView tvVisibility,
      TextView tvWindFrom, TextView tvWindSpeed, RelativeLayout viewPager) {
    // The base class receives the root and the observable-field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.imgIcon = imgIcon;
    this.imgSetting = imgSetting;
    // The parameters spelled imgTomorromIcon and tvTomorrom* are stored in the fields spelled
    // imgTomorrowIcon and tvTomorrow*. Renaming either side means keeping these assignments
    // paired.
    this.imgTomorrowIcon = imgTomorromIcon;
    this.lyCheckout = lyCheckout;
    this.lyDetail = lyDetail;
    this.lyLin1 = lyLin1;
    this.lyTempMaxMin = lyTempMaxMin;
    this.lyTomorrow = lyTomorrow;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvHumidity = tvHumidity;
    this.tvLocation = tvLocation;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMinTemp = tvMinTemp;
    this.tvPrecip = tvPrecip;
    this.tvRealTemp = tvRealTemp;
    this.tvTemp = tvTemp;
    this.tvTomorrowDesc = tvTomorromDesc;
    this.tvTomorrowMaxTemp = tvTomorromMaxTemp;
    this.tvTomorrowMinTemp = tvTomorromMinTemp;
    this.tvTomorrowPrecip = tvTomorromPrecip;
    this.tvTomorrowUv = tvTomorromUv;
    this.tvTomorrowWind = tvTomorromWind;
    this.tvTomorrowWindFrom = tvTomorromWindFrom;
    this.tvVisibility = tvVisibility;
    this.tvWindFrom = tvWindFrom;
    this.tvWindSpeed = tvWindSpeed;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentBriefBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Chains through inflateLayoutWithComponent, so the result has no parent and is not attached.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBriefBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the tree to root. With attachToRoot false, root
    // is used only for layout params.
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBriefBinding inflateLayoutWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBriefBinding>inflateInternal(inflater, R.layout.fragment_brief, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBriefBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root carries no parent layout params
    // until a caller adds it somewhere.
    return ViewDataBinding.<FragmentBriefBinding>inflateInternal(inflater, R.layout.fragment_brief, null, false, component);
  }

  public static FragmentBriefBinding bindView(@NonNull View view) {
    // Skips inflation entirely and binds through the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBriefBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing fragment_brief view tree. The cast assumes the library returns the
    // subclass tied to this layout.
    return (FragmentBriefBinding)bind(component, view, R.layout.fragment_brief);
  }
}

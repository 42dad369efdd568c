/*
 * Exposes the views of fragment_search_city as typed final fields. These are a top bar with back
 * and cancel icons and a query box, hot-city and search-result lists with their containers, an
 * empty-state image, a progress bar, and a plain View. The static inflate and bind calls pass the
 * layout to ViewDataBinding, which builds a subclass whose constructor fills every field before
 * the caller gets the binding.
 */
package com.myapp.accuate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.myapp.forecast.weather.R;

public abstract class SearchCityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final EditText editQuery;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LinearLayout lyHotCities;

  @NonNull
  public final RelativeLayout lyRoot;

  @NonNull
  public final LinearLayout lySearchCity;

  @NonNull
  public final LinearLayout lyTop;

  @NonNull
  public final RecyclerView recyclerViewHot;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  /**
   * Typed only as View, so nothing beyond View methods is available without a cast.
   */
  @NonNull
  public final View viewForceHolder;

  /**
   * Protected: a subclass supplies the twelve views in exactly this order, and each is stored once
   * in its final field.
   */
  protected SearchCityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnCancel, EditText editQuery, ImageView emptyView,
      ProgressBar loadingView, LinearLayout lyHotCities, RelativeLayout lyRoot,
      LinearLayout lySearchCity, LinearLayout lyTop, RecyclerView recyclerViewHot,
      RecyclerView recyclerViewSearch, View viewForceHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.editQuery = editQuery;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.lyHotCities = lyHotCities;
    this.lyRoot = lyRoot;
    this.lySearchCity = lySearchCity;
    this.lyTop = lyTop;
    this.recyclerViewHot = recyclerViewHot;
    this.recyclerViewSearch = recyclerViewSearch;
    this.viewForceHolder = viewForceHolder;
  }

  @NonNull
  public static SearchCityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null root, no attach, and DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchCityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed. With attachToRoot true the new hierarchy is added to root; otherwise
    // root only supplies the layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchCityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_city, null, false, component);
  }

  public static SearchCityFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchCityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_search_city. The cast assumes
    // the view came from that layout.
    return (SearchCityFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_search_city);
  }
}

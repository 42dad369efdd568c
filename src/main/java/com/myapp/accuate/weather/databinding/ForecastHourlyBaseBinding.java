/*
 * Declares the typed view handles for the fragment_forecast_hourly layout: a toolbar, a refresh
 * button, a SpinKitView loading indicator, a RecyclerView, a sticky container and the root
 * RelativeLayout. No concrete binding is constructed here; the static inflate and bind methods ask
 * ViewDataBinding to inflate or wrap a tree of that layout and cast the result to this type.
 * Overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent, so
 * every path ends in inflateInternal or ViewDataBinding.bind.
 */
package com.myapp.accuate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.myapp.forecast.weather.R;

public abstract class ForecastHourlyBaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnRefresh;
    @NonNull
    public final SpinKitView loadingView;
    @NonNull
    public final RelativeLayout lyRoot;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout stickyContainer;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Subclasses call this with views already extracted from the mapped array. The fields are
     * final, so they stay fixed for the binding's life, and _localFieldCount tells the base class
     * how many observable fields to track.
     */
    protected ForecastHourlyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnRefresh, SpinKitView loadingView, RelativeLayout lyRoot, RecyclerView recyclerView, FrameLayout stickyContainer, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRefresh = btnRefresh;
        this.loadingView = loadingView;
        this.lyRoot = lyRoot;
        this.recyclerView = recyclerView;
        this.stickyContainer = stickyContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ForecastHourlyBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ForecastHourlyBaseBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot,@Nullable Object component) {
        return (ForecastHourlyBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forecast_hourly, root, attachToRoot, component);
    }

    @NonNull
    public static ForecastHourlyBaseBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ForecastHourlyBaseBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object component) {
        return (ForecastHourlyBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forecast_hourly, null, false, component);
    }

    public static ForecastHourlyBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForecastHourlyBaseBinding bind(@NonNull View view,@Nullable Object component) {
        // Wraps an already inflated view tree of fragment_forecast_hourly rather than inflating a
        // new one.
        return (ForecastHourlyBaseBinding) ViewDataBinding.bind(component, view, R.layout.fragment_forecast_hourly);
    }
}

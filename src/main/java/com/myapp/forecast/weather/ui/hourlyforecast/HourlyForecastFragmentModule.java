package com.myapp.forecast.weather.ui.hourlyforecast;

import androidx.lifecycle.ViewModel;

import com.myapp.forecast.weather.di.FragmentScope;
import com.myapp.forecast.weather.di.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * A module to wire up the fragments and their ViewModel.
 */
@Module
@Metadata(bv = {}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b'\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\n\u0010\u000bJ\u000f\u0010\u0003\u001a\u00020\u0002H!\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0017\u0010\b\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0005H!\u00a2\u0006\u0004\b\b\u0010\t\u00a8\u0006\f", d2 = {"Lcom/myapp/forecast/weather/ui/hourlyforecast/g;", "", "Lcom/myapp/forecast/weather/ui/hourlyforecast/c;", "b", "()Lcom/myapp/forecast/weather/ui/hourlyforecast/c;", "Lcom/myapp/forecast/weather/ui/hourlyforecast/l;", "viewModel", "Landroidx/lifecycle/n0;", "a", "(Lcom/myapp/forecast/weather/ui/hourlyforecast/l;)Landroidx/lifecycle/n0;", "<init>", "()V", "app_publishRelease"}, k = 1, mv = {1, 5, 1})
public abstract class HourlyForecastFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = {})
    @NotNull
    public abstract HourlyForecastFragment contributeHourlyForecastFragmentInjector();

    @Binds
    @IntoMap
    @ViewModelKey(HourlyForecastViewModel.class)
    @NotNull
    public abstract ViewModel bindHourlyForecastViewModel(@NotNull HourlyForecastViewModel viewModel);
}

package com.myapp.forecast.weather.ui.hourly;

import com.myapp.forecast.weather.di.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Module
@Metadata(bv = {}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b'\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u000f\u0010\u0003\u001a\u00020\u0002H!\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0007", d2 = {"Lcom/myapp/forecast/weather/ui/hourly/d;", "", "Lcom/myapp/forecast/weather/ui/hourly/a;", "a", "()Lcom/myapp/forecast/weather/ui/hourly/a;", "<init>", "()V", "app_publishRelease"}, k = 1, mv = {1, 5, 1})
public abstract class HourlyFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract HourlyForecastFragment contributeHourlyFragmentInjector();
}

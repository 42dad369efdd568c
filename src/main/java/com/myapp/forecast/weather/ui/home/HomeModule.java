package com.myapp.forecast.weather.ui.home;

import androidx.lifecycle.ViewModel;

import com.myapp.forecast.weather.di.FragmentScope;
import com.myapp.forecast.weather.di.ViewModelKey;
import com.myapp.forecast.weather.ui.home.current.CurrentWeatherFragment;
import com.myapp.forecast.weather.ui.home.daily.DailyWeatherFragment;
import com.myapp.forecast.weather.ui.home.hourly.WTHourlyWeatherFragment;
import com.myapp.forecast.weather.ui.setting.WeatherSettingViewModel;

import org.jetbrains.annotations.NotNull;

import dagger.android.ContributesAndroidInjector;

import kotlin.Metadata;

import dagger.Binds;
import dagger.Module;

import dagger.multibindings.IntoMap;

@Metadata(bv = {}, d1 = "\0^\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b'\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\"\u0010#J\u000f\u0010\u0003\u001a\u00020\u0002H!\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0006\u001a\u00020\u0005H!\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u000f\u0010\t\u001a\u00020\bH!\u00a2\u0006\u0004\b\t\u0010\nJ\u000f\u0010\f\u001a\u00020\u000bH!\u00a2\u0006\u0004\b\f\u0010\rJ\u000f\u0010\u000f\u001a\u00020\u000eH!\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u000f\u0010\u0012\u001a\u00020\u0011H!\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u000f\u0010\u0015\u001a\u00020\u0014H!\u00a2\u0006\u0004\b\u0015\u0010\u0016J\u0017\u0010\u001a\u001a\u00020\u00192\u0006\u0010\u0018\u001a\u00020\u0017H!\u00a2\u0006\u0004\b\u001a\u0010\u001bJ\u0017\u0010\u001d\u001a\u00020\u00192\u0006\u0010\u0018\u001a\u00020\u001cH!\u00a2\u0006\u0004\b\u001d\u0010\u001eJ\u0017\u0010 \u001a\u00020\u00192\u0006\u0010\u0018\u001a\u00020\u001fH!\u00a2\u0006\u0004\b \u0010!\u00a8\u0006$", d2 = {"Lcom/myapp/forecast/weather/ui/home/r;", "", "Lcom/myapp/forecast/weather/ui/home/r0;", "i", "()Lcom/myapp/forecast/weather/ui/home/r0;", "Lcom/myapp/forecast/weather/ui/home/b4;", "g", "()Lcom/myapp/forecast/weather/ui/home/b4;", "Lcom/myapp/forecast/weather/ui/home/k2;", "f", "()Lcom/myapp/forecast/weather/ui/home/k2;", "Lcom/myapp/forecast/weather/ui/home/current/d;", "d", "()Lcom/myapp/forecast/weather/ui/home/current/d;", "Lcom/myapp/forecast/weather/ui/home/hourly/WTHourlyWeatherFragment;", "h", "()Lcom/myapp/forecast/weather/ui/home/hourly/WTHourlyWeatherFragment;", "Lcom/myapp/forecast/weather/ui/home/daily/i;", "e", "()Lcom/myapp/forecast/weather/ui/home/daily/i;", "Lcom/myapp/forecast/weather/ui/home/h1;", "j", "()Lcom/myapp/forecast/weather/ui/home/h1;", "Lcom/myapp/forecast/weather/ui/setting/d0;", "viewModel", "Landroidx/lifecycle/n0;", "b", "(Lcom/myapp/forecast/weather/ui/setting/d0;)Landroidx/lifecycle/n0;", "Lcom/myapp/forecast/weather/ui/home/w1;", "c", "(Lcom/myapp/forecast/weather/ui/home/w1;)Landroidx/lifecycle/n0;", "Lcom/myapp/forecast/weather/ui/home/a0;", "a", "(Lcom/myapp/forecast/weather/ui/home/a0;)Landroidx/lifecycle/n0;", "<init>", "()V", "app_publishRelease"}, k = 1, mv = {1, 5, 1})
@Module
public abstract class HomeModule {

    @ViewModelKey(WeatherViewModel.class)
    @Binds
    @IntoMap
    @NotNull
    public abstract ViewModel bindWeatherViewModel(@NotNull WeatherViewModel viewModel);

    @ViewModelKey(HomeViewModel.class)
    @Binds
    @IntoMap
    @NotNull
    public abstract ViewModel bindHomeViewModel(@NotNull HomeViewModel viewModel);

    @ViewModelKey(WeatherSettingViewModel.class)
    @Binds
    @IntoMap
    @NotNull
    public abstract ViewModel bindSettingViewModel(@NotNull WeatherSettingViewModel viewModel);

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract MainDrawerFragment contributeMainDrawerFragment();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract UnitSettingsDialog contributeUnitsDialogFragment();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract CurrentWeatherFragment contributeCurrentWeatherFragment();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract WTHourlyWeatherFragment contributeHourlyWeatherFragment();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract DailyWeatherFragment contributeDailyWeatherFragment();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract SplashFragment contributeSplashFragment();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract MainFragment contributeMainFragment();
}

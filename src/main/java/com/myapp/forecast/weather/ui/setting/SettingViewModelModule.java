/*
 * Registers WeatherSettingViewModel in the view model map keyed by ViewModelKey, and declares
 * fragment-scoped Android injectors for MTAppSettingFragment and LocationSelectDialogFragment.
 */
package com.myapp.forecast.weather.ui.setting;

import androidx.lifecycle.ViewModel;

import com.myapp.forecast.weather.di.FragmentScope;
import com.myapp.forecast.weather.di.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

/**
 * Dagger module binding {@link WeatherSettingViewModel} into the view model map and contributing
 * the injectors of the setting fragments.
 */
@Module
public abstract class SettingViewModelModule {

    /**
     * Binds needs WeatherSettingViewModel to be injectable itself; the instance is exposed under
     * the ViewModel type in the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WeatherSettingViewModel.class)
    @NotNull
    public abstract ViewModel bindWeatherSettingViewModel(@NotNull WeatherSettingViewModel viewModel);

    /**
     * Each ContributesAndroidInjector method yields a FragmentScope subcomponent whose factory is
     * keyed by the returned class.
     */
    @FragmentScope
    @NotNull
    @ContributesAndroidInjector()
    public abstract MTAppSettingFragment contributeAppSettingFragment();

    @FragmentScope
    @NotNull
    @ContributesAndroidInjector()
    public abstract LocationSelectDialogFragment contributeLocationSelectDialogFragment();
}

package com.myapp.forecast.weather.ui.radar;

import androidx.lifecycle.ViewModel;

import com.myapp.forecast.weather.di.FragmentScope;
import com.myapp.forecast.weather.di.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

/**
 * Dagger module binding {@link RadarViewModel} into the view model map and contributing the
 * injector of {@link MTSkyRadarFragment}.
 */
@Module
public abstract class RadarViewModelModule {

    /**
     * Adds RadarViewModel to the map keyed by its class; a second binding under the same key fails
     * the graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RadarViewModel.class)
    @NotNull
    public abstract ViewModel bindRadarViewModel(@NotNull RadarViewModel viewModel);

    /**
     * Generates a fragment-scoped subcomponent whose injector handles MTSkyRadarFragment.
     */
    @FragmentScope
    @NotNull
    @ContributesAndroidInjector()
    public abstract MTSkyRadarFragment contributeRadarFragment();
}

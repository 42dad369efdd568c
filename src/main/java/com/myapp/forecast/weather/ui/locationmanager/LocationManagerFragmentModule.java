package com.myapp.forecast.weather.ui.locationmanager;

import androidx.lifecycle.ViewModel;

import com.myapp.forecast.weather.di.FragmentScope;
import com.myapp.forecast.weather.di.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Module
@Metadata(bv = {}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b'\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H!\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u000f\u0010\b\u001a\u00020\u0007H!\u00a2\u0006\u0004\b\b\u0010\t\u00a8\u0006\f", d2 = {"Lcom/myapp/forecast/weather/ui/locationmanager/s;", "", "Lcom/myapp/forecast/weather/ui/locationmanager/q;", "viewModel", "Landroidx/lifecycle/n0;", "a", "(Lcom/myapp/forecast/weather/ui/locationmanager/q;)Landroidx/lifecycle/n0;", "Lcom/myapp/forecast/weather/ui/locationmanager/i;", "b", "()Lcom/myapp/forecast/weather/ui/locationmanager/i;", "<init>", "()V", "app_publishRelease"}, k = 1, mv = {1, 5, 1})
public abstract class LocationManagerFragmentModule {
    @ViewModelKey(LocationViewModel.class)
    @IntoMap
    @Binds
    @NotNull
    public abstract ViewModel bindLocationManagerViewModel(@NotNull LocationViewModel viewModel);

    @FragmentScope
    @ContributesAndroidInjector(modules = {})
    @NotNull
    public abstract LocationListFragment contributeLocalManagerFragmentInjector();
}

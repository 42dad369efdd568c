package com.myapp.forecast.weather.ui.widgetconfig;

import kotlin.Metadata;

@Metadata(bv = {}, d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b'\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H!\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t"}, d2 = {"Lcom/myapp/forecast/weather/ui/widgetconfig/i;", "", "Lcom/myapp/forecast/weather/ui/widgetconfig/k;", "viewModel", "Landroidx/lifecycle/n0;", "a", "(Lcom/myapp/forecast/weather/ui/widgetconfig/k;)Landroidx/lifecycle/n0;", "<init>", "()V", "app_publishRelease"}, k = 1, mv = {1, 5, 1})
@dagger.Module
public abstract class WidgetConfigViewModelModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @com.myapp.forecast.weather.di.ViewModelKey(value = com.myapp.forecast.weather.ui.widgetconfig.WidgetConfigViewModel.class)
    @org.jetbrains.annotations.NotNull
    public abstract androidx.lifecycle.ViewModel bindWidgetConfigViewModel(@org.jetbrains.annotations.NotNull com.myapp.forecast.weather.ui.widgetconfig.WidgetConfigViewModel viewModel);
}

package com.myapp.forecast.weather.ui.style;

import kotlin.Metadata;

@Metadata(bv = {}, d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b'\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0013\u0010\u0014J\u000f\u0010\u0003\u001a\u00020\u0002H!\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0006\u001a\u00020\u0005H!\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u000f\u0010\t\u001a\u00020\bH!\u00a2\u0006\u0004\b\t\u0010\nJ\u000f\u0010\f\u001a\u00020\u000bH!\u00a2\u0006\u0004\b\f\u0010\rJ\u0017\u0010\u0011\u001a\u00020\u00102\u0006\u0010\u000f\u001a\u00020\u000eH!\u00a2\u0006\u0004\b\u0011\u0010\u0012\u00a8\u0006\u0015"}, d2 = {"Lcom/myapp/forecast/weather/ui/style/b;", "", "Lcom/myapp/forecast/weather/ui/style/a;", "d", "()Lcom/myapp/forecast/weather/ui/style/a;", "Lcom/myapp/forecast/weather/ui/style/widget/MTWidgetStyleFragment;", "e", "()Lcom/myapp/forecast/weather/ui/style/widget/MTWidgetStyleFragment;", "Lcom/myapp/forecast/weather/ui/style/notification/d;", "c", "()Lcom/myapp/forecast/weather/ui/style/notification/d;", "Lcom/myapp/forecast/weather/ui/style/icon/d;", "b", "()Lcom/myapp/forecast/weather/ui/style/icon/d;", "Lcom/myapp/forecast/weather/ui/style/g;", "viewModel", "Landroidx/lifecycle/n0;", "a", "(Lcom/myapp/forecast/weather/ui/style/g;)Landroidx/lifecycle/n0;", "<init>", "()V", "app_publishRelease"}, k = 1, mv = {1, 5, 1})
@dagger.Module
public abstract class StyleModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @com.myapp.forecast.weather.di.ViewModelKey(value = com.myapp.forecast.weather.ui.style.StyleViewModel.class)
    @org.jetbrains.annotations.NotNull
    public abstract androidx.lifecycle.ViewModel bindStyleViewModel(@org.jetbrains.annotations.NotNull com.myapp.forecast.weather.ui.style.StyleViewModel viewModel);

    @com.myapp.forecast.weather.di.FragmentScope
    @dagger.android.ContributesAndroidInjector
    @org.jetbrains.annotations.NotNull
    public abstract com.myapp.forecast.weather.ui.style.icon.IconStyleFragment contributeIconStyleFragment();

    @com.myapp.forecast.weather.di.FragmentScope
    @dagger.android.ContributesAndroidInjector
    @org.jetbrains.annotations.NotNull
    public abstract com.myapp.forecast.weather.ui.style.notification.NotificationStyleFragment contributeNotificationStyleFragment();

    @com.myapp.forecast.weather.di.FragmentScope
    @dagger.android.ContributesAndroidInjector
    @org.jetbrains.annotations.NotNull
    public abstract com.myapp.forecast.weather.ui.style.StyleMainFragment contributeStyleFragment();

    @com.myapp.forecast.weather.di.FragmentScope
    @dagger.android.ContributesAndroidInjector
    @org.jetbrains.annotations.NotNull
    public abstract com.myapp.forecast.weather.ui.style.widget.MTWidgetStyleFragment contributeWidgetStyleFragment();
}

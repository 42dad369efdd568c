/*
 * Fills an MTLocationSetWidgetConfigActivity's members: its DaggerAppCompatActivity base gets a
 * DispatchingAndroidInjector, and its viewModel field gets a WidgetConfigViewModel taken straight
 * from a provider. The view model is not fetched through a ViewModelProvider here, so whether two
 * activities share one instance depends on the provider's scope. Each injectMembers call reads
 * both providers once.
 */
package com.myapp.forecast.weather.ui.widgetconfig;

@dagger.internal.DaggerGenerated
public final class LocationSetWidgetConfigActivityMembersInjector implements dagger.MembersInjector<com.myapp.forecast.weather.ui.widgetconfig.MTLocationSetWidgetConfigActivity> {
	private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<java.lang.Object>> androidInjectorProvider;
	/**
	 * Provides the view model object itself, not a factory for it.
	 */
	private final javax.inject.Provider<com.myapp.forecast.weather.ui.widgetconfig.WidgetConfigViewModel> viewModelProvider;

	public LocationSetWidgetConfigActivityMembersInjector(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<java.lang.Object>> androidInjectorProvider, javax.inject.Provider<com.myapp.forecast.weather.ui.widgetconfig.WidgetConfigViewModel> viewModelProvider) {
		this.androidInjectorProvider = androidInjectorProvider;
		this.viewModelProvider = viewModelProvider;
	}

	@Override
	public void injectMembers(com.myapp.forecast.weather.ui.widgetconfig.MTLocationSetWidgetConfigActivity instance) {
		// hands the dispatching injector to the activity's base class
		dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
		// Set after the base-class injector, once per call.
		injectViewModel(instance, viewModelProvider.get());
	}

	public static dagger.MembersInjector<com.myapp.forecast.weather.ui.widgetconfig.MTLocationSetWidgetConfigActivity> create(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<java.lang.Object>> androidInjectorProvider, javax.inject.Provider<com.myapp.forecast.weather.ui.widgetconfig.WidgetConfigViewModel> viewModelProvider) {
		return new LocationSetWidgetConfigActivityMembersInjector(androidInjectorProvider, viewModelProvider);
	}

	/**
	 * Direct assignment, so viewModel must be a non-private field; a null from the provider would
	 * be stored as is.
	 */
	@dagger.internal.InjectedFieldSignature("com.myapp.forecast.weather.ui.widgetconfig.MTLocationSetWidgetConfigActivity.viewModel")
	public static void injectViewModel(com.myapp.forecast.weather.ui.widgetconfig.MTLocationSetWidgetConfigActivity instance, com.myapp.forecast.weather.ui.widgetconfig.WidgetConfigViewModel viewModel) {
		instance.viewModel = viewModel;
	}
}

/*
 * Sets up an MTWidgetStyleFragment after creation by handing its DaggerFragment base a
 * DispatchingAndroidInjector and storing a ViewModelProvider.Factory in its factory field. The two
 * providers are kept from construction and read only inside injectMembers, once each per fragment,
 * and the static injectFactory lets callers set the field from a value they already hold.
 */
package com.myapp.forecast.weather.ui.style.widget;

@dagger.internal.DaggerGenerated
public final class WidgetStyleFragmentMembersInjector implements dagger.MembersInjector<com.myapp.forecast.weather.ui.style.widget.MTWidgetStyleFragment> {
	private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<java.lang.Object>> androidInjectorProvider;
	private final javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> factoryProvider;

	public WidgetStyleFragmentMembersInjector(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<java.lang.Object>> androidInjectorProvider, javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> factoryProvider) {
		this.androidInjectorProvider = androidInjectorProvider;
		this.factoryProvider = factoryProvider;
	}

	@Override
	public void injectMembers(com.myapp.forecast.weather.ui.style.widget.MTWidgetStyleFragment instance) {
		// hands the dispatching injector to the fragment's base class
		dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
		// Fetched from the provider at this point, not at construction, so each injected fragment
		// gets whatever the provider yields now.
		injectFactory(instance, factoryProvider.get());
	}

	public static dagger.MembersInjector<com.myapp.forecast.weather.ui.style.widget.MTWidgetStyleFragment> create(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<java.lang.Object>> androidInjectorProvider, javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> factoryProvider) {
		return new WidgetStyleFragmentMembersInjector(androidInjectorProvider, factoryProvider);
	}

	/**
	 * Plain field store with no check; replacing the factory means calling this again.
	 */
	@dagger.internal.InjectedFieldSignature("com.myapp.forecast.weather.ui.style.widget.MTWidgetStyleFragment.factory")
	public static void injectFactory(com.myapp.forecast.weather.ui.style.widget.MTWidgetStyleFragment instance, androidx.lifecycle.ViewModelProvider.Factory factory) {
		instance.factory = factory;
	}
}

/*
 * Injects a NotificationStyleFragment: the DaggerFragment base receives a
 * DispatchingAndroidInjector and the fragment's factory field receives a
 * ViewModelProvider.Factory. Both come from providers held since construction; each injectMembers
 * call asks each provider once, so whether values are shared between fragments depends on how the
 * providers are scoped.
 */
package com.myapp.forecast.weather.ui.style.notification;

@dagger.internal.DaggerGenerated
public final class NotificationStyleFragmentMembersInjector implements dagger.MembersInjector<com.myapp.forecast.weather.ui.style.notification.NotificationStyleFragment> {
	private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<java.lang.Object>> androidInjectorProvider;
	private final javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> factoryProvider;

	public NotificationStyleFragmentMembersInjector(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<java.lang.Object>> androidInjectorProvider, javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> factoryProvider) {
		this.androidInjectorProvider = androidInjectorProvider;
		this.factoryProvider = factoryProvider;
	}

	@Override
	public void injectMembers(com.myapp.forecast.weather.ui.style.notification.NotificationStyleFragment instance) {
		// hands the dispatching injector to the fragment's base class
		dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
		// Base-class member first, then the subclass field; both provider calls happen before the
		// method returns.
		injectFactory(instance, factoryProvider.get());
	}

	/**
	 * Same as the constructor; the providers are stored, not invoked, until injectMembers runs.
	 */
	public static dagger.MembersInjector<com.myapp.forecast.weather.ui.style.notification.NotificationStyleFragment> create(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<java.lang.Object>> androidInjectorProvider, javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> factoryProvider) {
		return new NotificationStyleFragmentMembersInjector(androidInjectorProvider, factoryProvider);
	}

	/**
	 * Assigns instance.factory as given, null included, so the field must not be private.
	 */
	@dagger.internal.InjectedFieldSignature("com.myapp.forecast.weather.ui.style.notification.NotificationStyleFragment.factory")
	public static void injectFactory(com.myapp.forecast.weather.ui.style.notification.NotificationStyleFragment instance, androidx.lifecycle.ViewModelProvider.Factory factory) {
		instance.factory = factory;
	}
}

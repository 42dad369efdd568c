/*
 * Fills an IconStyleFragment's injectable members from two providers: the dispatching
 * AndroidInjector held by its DaggerFragment base, and the ViewModelProvider.Factory stored in the
 * fragment's factory field. injectMembers reads each provider once per call and hands the values
 * to static setters, which can also be called directly with values already in hand.
 */
package com.myapp.forecast.weather.ui.style.icon;

@dagger.internal.DaggerGenerated
public final class IconStyleFragmentMembersInjector implements dagger.MembersInjector<com.myapp.forecast.weather.ui.style.icon.IconStyleFragment> {
	private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<java.lang.Object>> androidInjectorProvider;
	private final javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> factoryProvider;

	public IconStyleFragmentMembersInjector(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<java.lang.Object>> androidInjectorProvider, javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> factoryProvider) {
		this.androidInjectorProvider = androidInjectorProvider;
		this.factoryProvider = factoryProvider;
	}

	@Override
	public void injectMembers(com.myapp.forecast.weather.ui.style.icon.IconStyleFragment instance) {
		// hands the dispatching injector to the fragment's base class
		dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
		// Runs after the base-class step, so the fragment's own field is set last.
		injectFactory(instance, factoryProvider.get());
	}

	public static dagger.MembersInjector<com.myapp.forecast.weather.ui.style.icon.IconStyleFragment> create(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<java.lang.Object>> androidInjectorProvider, javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> factoryProvider) {
		return new IconStyleFragmentMembersInjector(androidInjectorProvider, factoryProvider);
	}

	/**
	 * Writes the field directly, so factory must be reachable from this package (not private); no
	 * null check is made.
	 */
	@dagger.internal.InjectedFieldSignature("com.myapp.forecast.weather.ui.style.icon.IconStyleFragment.factory")
	public static void injectFactory(com.myapp.forecast.weather.ui.style.icon.IconStyleFragment instance, androidx.lifecycle.ViewModelProvider.Factory factory) {
		instance.factory = factory;
	}
}

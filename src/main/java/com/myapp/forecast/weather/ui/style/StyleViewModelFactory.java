/*
 * Creates StyleViewModel instances for the dependency graph, taking the Application from a
 * provider at each call.
 */
package com.myapp.forecast.weather.ui.style;

@dagger.internal.DaggerGenerated
public final class StyleViewModelFactory implements dagger.internal.Factory<com.myapp.forecast.weather.ui.style.StyleViewModel> {
	private final javax.inject.Provider<android.app.Application> applicationProvider;

	public StyleViewModelFactory(javax.inject.Provider<android.app.Application> applicationProvider) {
		this.applicationProvider = applicationProvider;
	}

	@Override
	public com.myapp.forecast.weather.ui.style.StyleViewModel get() {
		// The provider is read on every get and nothing is cached here, so each call builds a new
		// StyleViewModel.
		return newStyleViewModel(applicationProvider.get());
	}

	public static StyleViewModelFactory create(javax.inject.Provider<android.app.Application> applicationProvider) {
		return new StyleViewModelFactory(applicationProvider);
	}

	/**
	 * Static path that builds directly from a given Application, with no provider involved.
	 */
	public static com.myapp.forecast.weather.ui.style.StyleViewModel newStyleViewModel(android.app.Application application) {
		return new com.myapp.forecast.weather.ui.style.StyleViewModel(application);
	}
}

/*
 * Wires the whole app by hand: one root component holds the app-wide providers and hands out a new
 * subcomponent for each activity or service instance it injects. The root's initialize fills its
 * provider fields in dependency order, and DoubleCheck wrappers make the remote config, its
 * manager, the API service, the database, the DAO and both repositories single instances per
 * component. When an activity is injected, its subcomponent builds a class-keyed map of the
 * fifteen shared activity and service entries plus its own fragments, wraps it in a new
 * DispatchingAndroidInjector, and gives that injector to the activity and later to each fragment.
 * Fragments that need view models also get a ViewModelFactory over a class-keyed map of view-model
 * providers. Workers and the app itself are injected directly with repository or config instances
 * through the root's public inject methods.
 */
package com.myapp.forecast.weather.di;

import android.app.Application;

import androidx.fragment.app.Fragment;

import app.remote.CityRepository;
import app.remote.CityRepositoryFactory;
import app.remote.RemoteConfigManager;
import app.remote.RemoteConfigManagerFactory;
import app.remote.WeatherRepository;
import app.remote.WeatherRepositoryFactory;
import app.widget.BriefWeatherWorkerInjector;
import app.widget.LocationPushWorkerInjector;
import app.widget.PeriodicTasksWorkerInjector;
import app.widget.RemoteUpdateWorkerInjector;
import app.widget.WidgetUpdateWorkerInjector;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.myapp.forecast.weather.WeatherApp;
import com.myapp.forecast.weather.WeatherAppMembersInjector;
import com.myapp.forecast.weather.api.ApiKeyInterceptor;
import com.myapp.forecast.weather.api.ApiKeyInterceptorFactory;
import com.myapp.forecast.weather.api.AqiApi;
import com.myapp.forecast.weather.business.service.MTNotificationService;
import com.myapp.forecast.weather.dao.ForecastDao;
import com.myapp.forecast.weather.dao.MTWeatherDb;
import com.myapp.forecast.weather.ui.alert.MTAlertWeatherActivity;
import com.myapp.forecast.weather.ui.alert.AlertFragment;
import com.myapp.forecast.weather.ui.alert.AlertSubcomponentModule;
import com.myapp.forecast.weather.ui.base.BottomSheetDialogFragmentMembersInjector;
import com.myapp.forecast.weather.ui.brief.BriefFragment;
import com.myapp.forecast.weather.ui.brief.BriefFragmentBindingModule;
import com.myapp.forecast.weather.ui.brief.MTBriefActivity;
import com.myapp.forecast.weather.ui.city.CitySearchFragment;
import com.myapp.forecast.weather.ui.city.CitySearchViewModel;
import com.myapp.forecast.weather.ui.city.MTCitySearchActivity;
import com.myapp.forecast.weather.ui.city.SearchCityFragmentBindingModule;
import com.myapp.forecast.weather.ui.city.SearchCityFragmentMembersInjector;
import com.myapp.forecast.weather.ui.city.SearchCityViewModelFactory;
import com.myapp.forecast.weather.ui.daily.DailyForecastFragment;
import com.myapp.forecast.weather.ui.daily.DailyForecastFragmentBindingModule;
import com.myapp.forecast.weather.ui.daily.DailyForecastFragmentMembersInjector;
import com.myapp.forecast.weather.ui.daily.DailyForecastViewModel;
import com.myapp.forecast.weather.ui.daily.DailyForecastViewModelFactory;
import com.myapp.forecast.weather.ui.daily.MTDailyForecastActivity;
import com.myapp.forecast.weather.ui.dailydetail.DailyDetailFragment;
import com.myapp.forecast.weather.ui.dailydetail.DailyDetailFragmentModule;
import com.myapp.forecast.weather.ui.dailydetail.MTDailyDetailActivity;
import com.myapp.forecast.weather.ui.home.MTHomeActivity;
import com.myapp.forecast.weather.ui.home.MainFragment;
import com.myapp.forecast.weather.ui.home.MainFragmentMembersInjector;
import com.myapp.forecast.weather.ui.home.MainFragmentModule;
import com.myapp.forecast.weather.ui.home.UnitSettingsDialog;
import com.myapp.forecast.weather.ui.home.MTUnitsDialogFragmentMembersInjector;
import com.myapp.forecast.weather.ui.home.MainDrawerFragment;
import com.myapp.forecast.weather.ui.home.MainDrawerFragmentMembersInjector;
import com.myapp.forecast.weather.ui.home.MainDrawerFragmentModule;
import com.myapp.forecast.weather.ui.home.WeatherViewModelFactory;
import com.myapp.forecast.weather.ui.home.WeatherViewModel;
import com.myapp.forecast.weather.ui.home.SplashFragment;
import com.myapp.forecast.weather.ui.home.SplashFragmentModule;
import com.myapp.forecast.weather.ui.home.MTSplashFragmentMembersInjector;
import com.myapp.forecast.weather.ui.home.CurrentWeatherFragmentModule;
import com.myapp.forecast.weather.ui.home.HourlyWeatherFragmentModule;
import com.myapp.forecast.weather.ui.home.DailyWeatherFragmentModule;
import com.myapp.forecast.weather.ui.home.UnitsDialogFragmentModule;
import com.myapp.forecast.weather.ui.home.HomeViewModel;
import com.myapp.forecast.weather.ui.home.HomeViewModelFactory;
import com.myapp.forecast.weather.ui.home.MTHomeActivityMembersInjector;
import com.myapp.forecast.weather.ui.home.current.CurrentWeatherFragment;
import com.myapp.forecast.weather.ui.home.current.MTCurrentWeatherFragmentMembersInjector;
import com.myapp.forecast.weather.ui.home.daily.DailyWeatherFragment;
import com.myapp.forecast.weather.ui.home.daily.DailyWeatherFragmentMembersInjector;
import com.myapp.forecast.weather.ui.home.hourly.WTHourlyWeatherFragment;
import com.myapp.forecast.weather.ui.home.hourly.WTHourlyWeatherFragmentMembersInjector;
import com.myapp.forecast.weather.ui.hourly.HourlyFragmentBuildersModule;
import com.myapp.forecast.weather.ui.hourly.MTHourlyDetailActivity;
import com.myapp.forecast.weather.ui.hourlyforecast.HourlyForecastBuildersModule;
import com.myapp.forecast.weather.ui.hourlyforecast.HourlyForecastFragment;
import com.myapp.forecast.weather.ui.hourlyforecast.HourlyForecastFragmentMembersInjector;
import com.myapp.forecast.weather.ui.hourlyforecast.HourlyForecastViewModel;
import com.myapp.forecast.weather.ui.hourlyforecast.HourlyForecastViewModelFactory;
import com.myapp.forecast.weather.ui.hourlyforecast.MTHourlyForecastActivity;
import com.myapp.forecast.weather.ui.locationmanager.LocalManagerFragmentMembersInjector;
import com.myapp.forecast.weather.ui.locationmanager.LocationListFragment;
import com.myapp.forecast.weather.ui.locationmanager.LocationManagerBuildersModule;
import com.myapp.forecast.weather.ui.locationmanager.LocationManagerViewModelFactory;
import com.myapp.forecast.weather.ui.locationmanager.LocationViewModel;
import com.myapp.forecast.weather.ui.locationmanager.MTLocationManagerActivity;
import com.myapp.forecast.weather.ui.radar.MTRadarMapActivity;
import com.myapp.forecast.weather.ui.radar.MTSkyRadarFragment;
import com.myapp.forecast.weather.ui.radar.RadarActivityModule;
import com.myapp.forecast.weather.ui.radar.RadarMapActivityMembersInjector;
import com.myapp.forecast.weather.ui.radar.RadarViewModel;
import com.myapp.forecast.weather.ui.radar.RadarViewModelFactoryProvider;
import com.myapp.forecast.weather.ui.radar.RadarFragmentMembersInjector;
import com.myapp.forecast.weather.ui.setting.AppSettingFragmentMembersInjector;
import com.myapp.forecast.weather.ui.setting.AppSettingFragmentModule;
import com.myapp.forecast.weather.ui.setting.LocationSelectDialogFragment;
import com.myapp.forecast.weather.ui.setting.LocationSelectDialogFragmentMembersInjector;
import com.myapp.forecast.weather.ui.setting.LocationSelectFragmentModule;
import com.myapp.forecast.weather.ui.setting.MTAppSettingActivity;
import com.myapp.forecast.weather.ui.setting.MTAppSettingFragment;
import com.myapp.forecast.weather.ui.setting.SettingViewModelProviderFactory;
import com.myapp.forecast.weather.ui.setting.WeatherSettingViewModel;
import com.myapp.forecast.weather.ui.style.MTStyleActivity;
import com.myapp.forecast.weather.ui.style.ContentStyleModule;
import com.myapp.forecast.weather.ui.style.IconStyleModule;
import com.myapp.forecast.weather.ui.style.NotificationStyleModule;
import com.myapp.forecast.weather.ui.style.StyleMainFragment;
import com.myapp.forecast.weather.ui.style.StyleViewModel;
import com.myapp.forecast.weather.ui.style.StyleViewModelFactory;
import com.myapp.forecast.weather.ui.style.WidgetStyleModule;
import com.myapp.forecast.weather.ui.style.icon.IconStyleFragment;
import com.myapp.forecast.weather.ui.style.icon.IconStyleFragmentMembersInjector;
import com.myapp.forecast.weather.ui.style.notification.NotificationStyleFragment;
import com.myapp.forecast.weather.ui.style.notification.NotificationStyleFragmentMembersInjector;
import com.myapp.forecast.weather.ui.style.widget.MTWidgetStyleFragment;
import com.myapp.forecast.weather.ui.style.widget.WidgetStyleFragmentMembersInjector;
import com.myapp.forecast.weather.ui.widgetconfig.LocationSetWidgetConfigActivityMembersInjector;
import com.myapp.forecast.weather.ui.widgetconfig.WidgetAddLocationActivityMembersInjector;
import com.myapp.forecast.weather.ui.widgetconfig.WidgetConfigViewModel;
import com.myapp.forecast.weather.ui.widgetconfig.MTLocationSetWidgetConfigActivity;
import com.myapp.forecast.weather.ui.widgetconfig.WidgetAddLocationActivity;
import com.myapp.forecast.weather.works.MBriefWeatherWorker;
import com.myapp.forecast.weather.works.MRemoteUpdateWorker;
import com.myapp.forecast.weather.works.MTLocationPushWorker;
import com.myapp.forecast.weather.works.MTPeriodicTasksWorker;
import com.myapp.forecast.weather.works.MTWidgetUpdateWorker;
import com.myapp.weather.api.WeatherApiService;

import java.util.Collections;
import java.util.Map;

/**
 * Dependency graph of the app: activity, fragment and service injectors, view models and workers.
 */
@dagger.internal.DaggerGenerated
public final class DaggerWeatherAppComponent implements WeatherAppComponent2
{
	/**
	 * Every activity factory follows the same pattern: it runs the shared check on the activity
	 * and returns a new subcomponent for it. A fresh subcomponent, with its own fragment provider
	 * fields, is built per activity instance.
	 */
	private final class AlertWeatherSubcomponentFactory implements AlertWeatherActivityBindingModule.AlertWeatherActivitySubcomponent.Builder
	{
		/**
		 * The dispatching injector reaches this method after it finds MTAlertWeatherActivity as a
		 * key and calls get on alertWeatherBuilderProvider. The argument is the very activity
		 * being injected, and the returned subcomponent then has inject called on it with that
		 * same activity.
		 */
		@Override
		public AlertWeatherActivityBindingModule.AlertWeatherActivitySubcomponent create(MTAlertWeatherActivity value) {
			// A null activity throws NullPointerException here, so no subcomponent is built and
			// nothing is injected.
			dagger.internal.Preconditions.checkNotNull(value);
			// The constructor runs initialize, so the subcomponent returned already has its
			// fragment provider set and can build its sixteen-entry map at once.
			return new AlertWeatherSubcomponentImpl(value);
		}
	}

	/**
	 * Subcomponent for the alert activity. It adds AlertFragment on top of the fifteen shared
	 * activity and service entries.
	 */
	private final class AlertWeatherSubcomponentImpl implements AlertWeatherActivityBindingModule.AlertWeatherActivitySubcomponent
	{
		/**
		 * alertFragmentBuilderProvider returns a new instance of this class on every get. The
		 * activity's dispatching injector then calls create when an AlertFragment asks to be
		 * injected.
		 */
		private final class AlertFragmentSubcomponentFactory implements AlertSubcomponentModule.AlertFragmentSubcomponent.Builder
		{
			@Override
			public AlertSubcomponentModule.AlertFragmentSubcomponent create(AlertFragment value) {
				// A null fragment fails here with NullPointerException before any fragment
				// subcomponent exists.
				dagger.internal.Preconditions.checkNotNull(value);
				return new AlertFragmentSubcomponentImpl(value);
			}
		}

		/**
		 * Holds no fields. Every value it injects is read from AlertWeatherSubcomponentImpl.this
		 * at the moment of injection.
		 */
		private final class AlertFragmentSubcomponentImpl implements AlertSubcomponentModule.AlertFragmentSubcomponent
		{
			/**
			 * The fragment argument is not kept. Injection uses only the enclosing activity
			 * subcomponent's state.
			 */
			private AlertFragmentSubcomponentImpl(AlertFragment value)
			{
			}

			/**
			 * The dispatching injector calls this entry point; the fragment that injectMembers
			 * returns is dropped because the method is void.
			 */
			@Override
			public void inject(AlertFragment value) {
				injectMembers(value);
			}

			/**
			 * The fragment gets the dispatching injector of the enclosing activity subcomponent.
			 * That injector's map includes AlertFragment, so further injections resolved through
			 * it can still find this fragment type.
			 */
			private AlertFragment injectMembers(AlertFragment value) {
				// getDispatchingInjector rebuilds the map and the injector on this call, so the
				// fragment receives a new injector object that points at the same providers the
				// activity's injector uses.
				dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(value, AlertWeatherSubcomponentImpl.this.getDispatchingInjector());
				return value;
			}
		}

		/**
		 * initialize must run before any injection. getActivityInjectorMap reads
		 * alertFragmentBuilderProvider, which is null until then.
		 */
		private AlertWeatherSubcomponentImpl(MTAlertWeatherActivity value)
		{
			this.initialize(value);
		}

		/**
		 * The activity argument is unused. Only the fragment builder provider is set here, and
		 * each get returns a new factory.
		 */
		private void initialize(final MTAlertWeatherActivity value) {
			// An anonymous provider, not a stored factory. Each get allocates a new
			// AlertFragmentSubcomponentFactory, and since that class has no fields, every instance
			// behaves the same.
			this.alertFragmentBuilderProvider = new javax.inject.Provider<AlertSubcomponentModule.AlertFragmentSubcomponent.Builder>() {
				@Override	public AlertSubcomponentModule.AlertFragmentSubcomponent.Builder get() {
					return new AlertFragmentSubcomponentFactory();
				}
			};
		}

		@Override
		public void inject(MTAlertWeatherActivity value) {
			injectMembers(value);
		}

		/**
		 * The alert activity gets only its AndroidInjector; this subcomponent defines no
		 * view-model map, so no factory is set on the activity or its fragment.
		 */
		private MTAlertWeatherActivity injectMembers(MTAlertWeatherActivity value) {
			// The injector passed here comes from the sixteen-entry map, so a fragment inside this
			// activity can be resolved as well as any of the shared activities.
			dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(value, getDispatchingInjector());
			return value;
		}

		/**
		 * A new dispatching injector is built on every call. The second map passed is always
		 * empty.
		 */
		private dagger.android.DispatchingAndroidInjector<Object> getDispatchingInjector() {
			return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getActivityInjectorMap(), Collections.emptyMap());
		}

		/**
		 * Every value is a provider field: the fifteen shared ones are read from the outer
		 * component at call time, plus this subcomponent's own. The raw Provider casts let builder
		 * providers of unrelated types sit in one map type.
		 */
		private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> getActivityInjectorMap() {
			// Capacity 16 equals 15 shared entries plus AlertFragment.
			return dagger.internal.MapBuilder.<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(16)
			.put(MTRadarMapActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.radarMapBuilderProvider)
			.put(MTAlertWeatherActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.alertWeatherBuilderProvider)
			.put(MTAppSettingActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.appSettingBuilderProvider)
			.put(MTLocationManagerActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.locationManagerBuilderProvider)
			.put(MTBriefActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.briefBuilderProvider)
			.put(MTHourlyForecastActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.hourlyForecastBuilderProvider)
			.put(WidgetAddLocationActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.widgetAddLocationBuilderProvider)
			.put(MTLocationSetWidgetConfigActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.locationSetWidgetConfigBuilderProvider)
			.put(MTHomeActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.homeBuilderProvider)
			.put(MTHourlyDetailActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.hourlyDetailBuilderProvider)
			.put(MTDailyDetailActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.dailyDetailBuilderProvider)
			.put(MTDailyForecastActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.dailyForecastBuilderProvider)
			.put(MTStyleActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.styleBuilderProvider)
			.put(MTCitySearchActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.citySearchBuilderProvider)
			.put(MTNotificationService.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.notificationBuilderProvider)
			.put(AlertFragment.class, (javax.inject.Provider) alertFragmentBuilderProvider)
			.build()
			;
		}

		/**
		 * Assigned once in initialize rather than at declaration, which is why it is not final;
		 * nothing shown reassigns it later.
		 */
		private javax.inject.Provider<AlertSubcomponentModule.AlertFragmentSubcomponent.Builder> alertFragmentBuilderProvider;
	}

	/**
	 * Reached through appSettingBuilderProvider when the dispatching injector meets an
	 * MTAppSettingActivity.
	 */
	private final class AppSettingSubcomponentFactory implements AppSettingActivityBindingModule.AppSettingActivitySubcomponent.Builder
	{
		@Override
		public AppSettingActivityBindingModule.AppSettingActivitySubcomponent create(MTAppSettingActivity value) {
			dagger.internal.Preconditions.checkNotNull(value);
			// Construction runs initialize, which creates the two fragment builder providers and a
			// settings view-model provider that belong to this activity instance alone.
			return new AppSettingSubcomponentImpl(value);
		}
	}

	/**
	 * Settings activity subcomponent. It carries two fragment types and one view model,
	 * WeatherSettingViewModel.
	 */
	private final class AppSettingSubcomponentImpl implements AppSettingActivityBindingModule.AppSettingActivitySubcomponent
	{
		/**
		 * Its builder interface is named LocationSelectFragmentSubcomponentBuilder, so
		 * locationSelectBuilderProvider is declared with that exact type and returns a new
		 * instance on every get.
		 */
		private final class LocationSelectSubcomponentFactory implements LocationSelectFragmentModule.LocationSelectFragmentSubcomponent.LocationSelectFragmentSubcomponentBuilder
		{
			@Override
			public LocationSelectFragmentModule.LocationSelectFragmentSubcomponent create(LocationSelectDialogFragment value) {
				dagger.internal.Preconditions.checkNotNull(value);
				// A null dialog throws NullPointerException here.
				return new LocationSelectSubcomponentImpl(value);
			}
		}

		/**
		 * Keeps no reference to the dialog; every value injected comes from the enclosing settings
		 * subcomponent.
		 */
		private final class LocationSelectSubcomponentImpl implements LocationSelectFragmentModule.LocationSelectFragmentSubcomponent
		{
			private LocationSelectSubcomponentImpl(LocationSelectDialogFragment value)
			{
			}

			@Override
			public void inject(LocationSelectDialogFragment value) {
				injectMembers(value);
			}

			/**
			 * The location dialog is given three things in turn: the activity-level dispatching
			 * injector, a child-fragment injector, and the settings view-model factory.
			 */
			private LocationSelectDialogFragment injectMembers(LocationSelectDialogFragment value) {
				// Uses BottomSheetDialogFragmentMembersInjector instead of the DaggerFragment
				// helper the other fragments use. The injector passed covers all seventeen
				// settings entries.
				BottomSheetDialogFragmentMembersInjector.injectAndroidInjector(value, AppSettingSubcomponentImpl.this.getDispatchingInjector());
				BottomSheetDialogFragmentMembersInjector.injectChildFragmentInjector(value, getChildFragmentInjector());
				// Each getViewModelFactory call makes a new factory, but its single entry points
				// at the one weatherSettingViewModelProvider field, so the dialog and the settings
				// fragment draw from the same provider.
				LocationSelectDialogFragmentMembersInjector.injectViewModelFactory(value, AppSettingSubcomponentImpl.this.getViewModelFactory());
				return value;
			}

			/**
			 * The child-fragment injector is built from the same map as the activity injector, so
			 * it resolves the same seventeen types.
			 */
			private dagger.android.DispatchingAndroidInjector<Fragment> getChildFragmentInjector() {
				return dagger.android.DispatchingAndroidInjector_Factory.newInstance(AppSettingSubcomponentImpl.this.getActivityInjectorMap(), Collections.emptyMap());
			}
		}

		/**
		 * appSettingFragmentBuilderProvider returns a new instance of this factory each time the
		 * MTAppSettingFragment key is looked up.
		 */
		private final class AppSettingFragmentSubcomponentFactory implements AppSettingFragmentModule.AppSettingFragmentSubcomponent.AppSettingFragmentSubcomponentBuilder
		{
			@Override
			public AppSettingFragmentModule.AppSettingFragmentSubcomponent create(MTAppSettingFragment value) {
				dagger.internal.Preconditions.checkNotNull(value);
				// A null settings fragment fails here before any subcomponent is built.
				return new AppSettingFragmentSubcomponentImpl(value);
			}
		}

		/**
		 * Stateless like the other fragment subcomponents: the constructor drops its argument.
		 */
		private final class AppSettingFragmentSubcomponentImpl implements AppSettingFragmentModule.AppSettingFragmentSubcomponent
		{
			private AppSettingFragmentSubcomponentImpl(MTAppSettingFragment value)
			{
			}

			@Override
			public void inject(MTAppSettingFragment value) {
				injectMembers(value);
			}

			/**
			 * Unlike the dialog, the settings fragment gets no child-fragment injector, only the
			 * dispatching injector and the view-model factory.
			 */
			private MTAppSettingFragment injectMembers(MTAppSettingFragment value) {
				dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(value, AppSettingSubcomponentImpl.this.getDispatchingInjector());
				// AppSettingFragmentMembersInjector is a different setter from the dialog's
				// LocationSelectDialogFragmentMembersInjector, yet both receive a factory built
				// from the same single-entry map.
				AppSettingFragmentMembersInjector.injectViewModelFactory(value, AppSettingSubcomponentImpl.this.getViewModelFactory());
				return value;
			}
		}

		private AppSettingSubcomponentImpl(MTAppSettingActivity value)
		{
			// This is the only statement in the constructor; every field of the class is filled
			// inside initialize before any inject call can reach the maps.
			this.initialize(value);
		}

		/**
		 * Both fragment builder providers and the view-model provider must be set here, before
		 * getActivityInjectorMap or getViewModelMap reads them.
		 */
		private void initialize(final MTAppSettingActivity value) {
			// Serves the LocationSelectDialogFragment entry of getActivityInjectorMap. Each get
			// returns a fresh, field-free LocationSelectSubcomponentFactory.
			this.locationSelectBuilderProvider = new javax.inject.Provider<LocationSelectFragmentModule.LocationSelectFragmentSubcomponent.LocationSelectFragmentSubcomponentBuilder>() {
				@Override	public LocationSelectFragmentModule.LocationSelectFragmentSubcomponent.LocationSelectFragmentSubcomponentBuilder get() {
					return new LocationSelectSubcomponentFactory();
				}
			};
			// Serves the MTAppSettingFragment entry in the same way.
			this.appSettingFragmentBuilderProvider = new javax.inject.Provider<AppSettingFragmentModule.AppSettingFragmentSubcomponent.AppSettingFragmentSubcomponentBuilder>() {
				@Override	public AppSettingFragmentModule.AppSettingFragmentSubcomponent.AppSettingFragmentSubcomponentBuilder get() {
					return new AppSettingFragmentSubcomponentFactory();
				}
			};
			// This WeatherSettingViewModel provider is separate from the one built in
			// HomeSubcomponentImpl on line 995. The two activities do not share it.
			this.weatherSettingViewModelProvider = SettingViewModelProviderFactory.create(DaggerWeatherAppComponent.this.applicationProvider, DaggerWeatherAppComponent.this.repositoryProvider, DaggerWeatherAppComponent.this.cityStateProvider);
		}

		@Override
		public void inject(MTAppSettingActivity value) {
			injectMembers(value);
		}

		private MTAppSettingActivity injectMembers(MTAppSettingActivity value) {
			// The settings activity receives only the dispatching injector; the view-model factory
			// goes to its two fragment types instead.
			dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(value, getDispatchingInjector());
			return value;
		}

		/**
		 * Rebuilt on every call, so the activity, the dialog and the settings fragment each end up
		 * with a distinct injector over equal seventeen-entry maps.
		 */
		private dagger.android.DispatchingAndroidInjector<Object> getDispatchingInjector() {
			return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getActivityInjectorMap(), Collections.emptyMap());
		}

		private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> getActivityInjectorMap() {
			// Capacity 17 equals 15 shared entries plus the two settings fragments.
			return dagger.internal.MapBuilder.<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(17)
			.put(MTRadarMapActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.radarMapBuilderProvider)
			.put(MTAlertWeatherActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.alertWeatherBuilderProvider)
			.put(MTAppSettingActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.appSettingBuilderProvider)
			.put(MTLocationManagerActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.locationManagerBuilderProvider)
			.put(MTBriefActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.briefBuilderProvider)
			.put(MTHourlyForecastActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.hourlyForecastBuilderProvider)
			.put(WidgetAddLocationActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.widgetAddLocationBuilderProvider)
			.put(MTLocationSetWidgetConfigActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.locationSetWidgetConfigBuilderProvider)
			.put(MTHomeActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.homeBuilderProvider)
			.put(MTHourlyDetailActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.hourlyDetailBuilderProvider)
			.put(MTDailyDetailActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.dailyDetailBuilderProvider)
			.put(MTDailyForecastActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.dailyForecastBuilderProvider)
			.put(MTStyleActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.styleBuilderProvider)
			.put(MTCitySearchActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.citySearchBuilderProvider)
			.put(MTNotificationService.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.notificationBuilderProvider)
			.put(LocationSelectDialogFragment.class, (javax.inject.Provider) locationSelectBuilderProvider)
			.put(MTAppSettingFragment.class, (javax.inject.Provider) appSettingFragmentBuilderProvider)
			.build()
			;
		}

		/**
		 * A single-entry map, so this factory serves only WeatherSettingViewModel.
		 */
		private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getViewModelMap() {
			return Collections.<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>singletonMap(WeatherSettingViewModel.class, (javax.inject.Provider) weatherSettingViewModelProvider);
		}

		/**
		 * A new ViewModelFactory is created each time a fragment asks for one. The providers
		 * behind it are the fields set in initialize.
		 */
		private ViewModelFactory getViewModelFactory() {
			return new ViewModelFactory(getViewModelMap());
		}

		private javax.inject.Provider<LocationSelectFragmentModule.LocationSelectFragmentSubcomponent.LocationSelectFragmentSubcomponentBuilder> locationSelectBuilderProvider;

		private javax.inject.Provider<AppSettingFragmentModule.AppSettingFragmentSubcomponent.AppSettingFragmentSubcomponentBuilder> appSettingFragmentBuilderProvider;

		/**
		 * SettingViewModelProviderFactory's result is stored as is, with no DoubleCheck around it,
		 * so whether repeated get calls share an instance depends only on what that factory
		 * returns.
		 */
		private javax.inject.Provider<WeatherSettingViewModel> weatherSettingViewModelProvider;
	}

	/**
	 * Reached through briefBuilderProvider when an MTBriefActivity is injected.
	 */
	private final class BriefSubcomponentFactory implements BriefActivityBindingModule.BriefActivitySubcomponent.Builder
	{
		@Override
		public BriefActivityBindingModule.BriefActivitySubcomponent create(MTBriefActivity value) {
			dagger.internal.Preconditions.checkNotNull(value);
			// initialize runs inside this constructor and sets only the BriefFragment builder
			// provider.
			return new BriefSubcomponentImpl(value);
		}
	}

	/**
	 * Brief activity subcomponent. It has one fragment type and no view-model factory.
	 */
	private final class BriefSubcomponentImpl implements BriefActivityBindingModule.BriefActivitySubcomponent
	{
		/**
		 * This is the type that briefFragmentBuilderProvider returns, one new instance per get.
		 */
		private final class BriefFragmentSubcomponentFactory implements BriefFragmentBindingModule.BriefFragmentSubcomponent.BriefFragmentSubcomponentBuilder
		{
			@Override
			public BriefFragmentBindingModule.BriefFragmentSubcomponent create(BriefFragment value) {
				dagger.internal.Preconditions.checkNotNull(value);
				// The constructor ignores the fragment, so the subcomponent carries no
				// per-fragment state.
				return new BriefFragmentSubcomponentImpl(value);
			}
		}

		private final class BriefFragmentSubcomponentImpl implements BriefFragmentBindingModule.BriefFragmentSubcomponent
		{
			private BriefFragmentSubcomponentImpl(BriefFragment value)
			{
			}

			@Override
			public void inject(BriefFragment value) {
				injectMembers(value);
			}

			private BriefFragment injectMembers(BriefFragment value) {
				// BriefFragment gets just the dispatching injector, since this activity has no
				// view-model map.
				dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(value, BriefSubcomponentImpl.this.getDispatchingInjector());
				return value;
			}
		}

		private BriefSubcomponentImpl(MTBriefActivity value)
		{
			this.initialize(value);
		}

		/**
		 * The activity argument is never read; only the fragment builder provider is created.
		 */
		private void initialize(final MTBriefActivity value) {
			this.briefFragmentBuilderProvider = new javax.inject.Provider<BriefFragmentBindingModule.BriefFragmentSubcomponent.BriefFragmentSubcomponentBuilder>() {
				@Override	public BriefFragmentBindingModule.BriefFragmentSubcomponent.BriefFragmentSubcomponentBuilder get() {
					return new BriefFragmentSubcomponentFactory();
				}
			};
		}

		@Override
		public void inject(MTBriefActivity value) {
			injectMembers(value);
		}

		private MTBriefActivity injectMembers(MTBriefActivity value) {
			// The activity gets a new injector over the same sixteen entries its fragment will
			// later receive through a separate call.
			dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(value, getDispatchingInjector());
			return value;
		}

		private dagger.android.DispatchingAndroidInjector<Object> getDispatchingInjector() {
			return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getActivityInjectorMap(), Collections.emptyMap());
		}

		private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> getActivityInjectorMap() {
			// Capacity 16 equals 15 shared entries plus BriefFragment.
			return dagger.internal.MapBuilder.<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(16)
			.put(MTRadarMapActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.radarMapBuilderProvider)
			.put(MTAlertWeatherActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.alertWeatherBuilderProvider)
			.put(MTAppSettingActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.appSettingBuilderProvider)
			.put(MTLocationManagerActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.locationManagerBuilderProvider)
			.put(MTBriefActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.briefBuilderProvider)
			.put(MTHourlyForecastActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.hourlyForecastBuilderProvider)
			.put(WidgetAddLocationActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.widgetAddLocationBuilderProvider)
			.put(MTLocationSetWidgetConfigActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.locationSetWidgetConfigBuilderProvider)
			.put(MTHomeActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.homeBuilderProvider)
			.put(MTHourlyDetailActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.hourlyDetailBuilderProvider)
			.put(MTDailyDetailActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.dailyDetailBuilderProvider)
			.put(MTDailyForecastActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.dailyForecastBuilderProvider)
			.put(MTStyleActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.styleBuilderProvider)
			.put(MTCitySearchActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.citySearchBuilderProvider)
			.put(MTNotificationService.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.notificationBuilderProvider)
			.put(BriefFragment.class, (javax.inject.Provider) briefFragmentBuilderProvider)
			.build()
			;
		}

		/**
		 * Read by getActivityInjectorMap for the BriefFragment key; it is null only before
		 * initialize has run.
		 */
		private javax.inject.Provider<BriefFragmentBindingModule.BriefFragmentSubcomponent.BriefFragmentSubcomponentBuilder> briefFragmentBuilderProvider;
	}

	/**
	 * Reached through citySearchBuilderProvider when an MTCitySearchActivity is injected.
	 */
	private final class CitySearchSubcomponentFactory implements CitySearchActivityBindingModule.CitySearchActivitySubcomponent.Builder
	{
		@Override
		public CitySearchActivityBindingModule.CitySearchActivitySubcomponent create(MTCitySearchActivity value) {
			dagger.internal.Preconditions.checkNotNull(value);
			// Constructing the subcomponent also creates its own CitySearchViewModel provider, so
			// two city search activities get two separate providers.
			return new CitySearchSubcomponentImpl(value);
		}
	}

	/**
	 * City search subcomponent. It has one fragment and CitySearchViewModel.
	 */
	private final class CitySearchSubcomponentImpl implements CitySearchActivityBindingModule.CitySearchActivitySubcomponent
	{
		/**
		 * searchCityBuilderProvider returns a new instance of this factory for each
		 * CitySearchFragment lookup.
		 */
		private final class SearchCityFragmentSubcomponentFactory implements SearchCityFragmentBindingModule.SearchCityFragmentSubcomponent.SearchCityFragmentSubcomponentBuilder
		{
			@Override
			public SearchCityFragmentBindingModule.SearchCityFragmentSubcomponent create(CitySearchFragment value) {
				dagger.internal.Preconditions.checkNotNull(value);
				return new SearchCityFragmentSubcomponentImpl(value);
			}
		}

		/**
		 * Holds nothing; the CitySearchFragment key maps to searchCityBuilderProvider, which leads
		 * here.
		 */
		private final class SearchCityFragmentSubcomponentImpl implements SearchCityFragmentBindingModule.SearchCityFragmentSubcomponent
		{
			private SearchCityFragmentSubcomponentImpl(CitySearchFragment value)
			{
			}

			@Override
			public void inject(CitySearchFragment value) {
				injectMembers(value);
			}

			/**
			 * The fragment receives the dispatching injector and then the view-model factory. The
			 * activity itself receives only the injector.
			 */
			private CitySearchFragment injectMembers(CitySearchFragment value) {
				dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(value, CitySearchSubcomponentImpl.this.getDispatchingInjector());
				// SearchCityFragmentMembersInjector.injectFactory sets a factory whose only entry
				// maps CitySearchViewModel to citySearchViewModelProvider.
				SearchCityFragmentMembersInjector.injectFactory(value, CitySearchSubcomponentImpl.this.getViewModelFactory());
				return value;
			}
		}

		private CitySearchSubcomponentImpl(MTCitySearchActivity value)
		{
			this.initialize(value);
		}

		/**
		 * Both fields are set here. If either line were dropped, getActivityInjectorMap or
		 * getViewModelMap would place a null provider in its map.
		 */
		private void initialize(final MTCitySearchActivity value) {
			this.searchCityBuilderProvider = new javax.inject.Provider<SearchCityFragmentBindingModule.SearchCityFragmentSubcomponent.SearchCityFragmentSubcomponentBuilder>() {
				@Override	public SearchCityFragmentBindingModule.SearchCityFragmentSubcomponent.SearchCityFragmentSubcomponentBuilder get() {
					return new SearchCityFragmentSubcomponentFactory();
				}
			};
			// Built from the application, weather repository and city repository providers of the
			// outer component. Those are set in its initialize, which has already finished by the
			// time any activity is injected.
			this.citySearchViewModelProvider = SearchCityViewModelFactory.create(DaggerWeatherAppComponent.this.applicationProvider, DaggerWeatherAppComponent.this.repositoryProvider, DaggerWeatherAppComponent.this.cityStateProvider);
		}

		@Override
		public void inject(MTCitySearchActivity value) {
			injectMembers(value);
		}

		private MTCitySearchActivity injectMembers(MTCitySearchActivity value) {
			// The city search activity gets only its AndroidInjector; the view-model factory is
			// given to the fragment alone.
			dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(value, getDispatchingInjector());
			return value;
		}

		/**
		 * Each call builds a new map and injector, so the activity and its fragment never share
		 * one injector object.
		 */
		private dagger.android.DispatchingAndroidInjector<Object> getDispatchingInjector() {
			return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getActivityInjectorMap(), Collections.emptyMap());
		}

		private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> getActivityInjectorMap() {
			// Capacity 16 equals 15 shared entries plus CitySearchFragment.
			return dagger.internal.MapBuilder.<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(16)
			.put(MTRadarMapActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.radarMapBuilderProvider)
			.put(MTAlertWeatherActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.alertWeatherBuilderProvider)
			.put(MTAppSettingActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.appSettingBuilderProvider)
			.put(MTLocationManagerActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.locationManagerBuilderProvider)
			.put(MTBriefActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.briefBuilderProvider)
			.put(MTHourlyForecastActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.hourlyForecastBuilderProvider)
			.put(WidgetAddLocationActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.widgetAddLocationBuilderProvider)
			.put(MTLocationSetWidgetConfigActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.locationSetWidgetConfigBuilderProvider)
			.put(MTHomeActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.homeBuilderProvider)
			.put(MTHourlyDetailActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.hourlyDetailBuilderProvider)
			.put(MTDailyDetailActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.dailyDetailBuilderProvider)
			.put(MTDailyForecastActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.dailyForecastBuilderProvider)
			.put(MTStyleActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.styleBuilderProvider)
			.put(MTCitySearchActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.citySearchBuilderProvider)
			.put(MTNotificationService.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.notificationBuilderProvider)
			.put(CitySearchFragment.class, (javax.inject.Provider) searchCityBuilderProvider)
			.build()
			;
		}

		/**
		 * A singleton map keyed by CitySearchViewModel; a request for any other view-model class
		 * finds no entry in it.
		 */
		private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getViewModelMap() {
			return Collections.<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>singletonMap(CitySearchViewModel.class, (javax.inject.Provider) citySearchViewModelProvider);
		}

		/**
		 * Allocates a new ViewModelFactory per call; only the provider inside the map is shared
		 * between calls.
		 */
		private ViewModelFactory getViewModelFactory() {
			return new ViewModelFactory(getViewModelMap());
		}

		private javax.inject.Provider<SearchCityFragmentBindingModule.SearchCityFragmentSubcomponent.SearchCityFragmentSubcomponentBuilder> searchCityBuilderProvider;

		/**
		 * Not wrapped in DoubleCheck, so each get goes back to whatever
		 * SearchCityViewModelFactory.create returned.
		 */
		private javax.inject.Provider<CitySearchViewModel> citySearchViewModelProvider;
	}

	/**
	 * Reached through dailyDetailBuilderProvider when an MTDailyDetailActivity is injected.
	 */
	private final class DailyDetailSubcomponentFactory implements DailyDetailActivityBindingModule.DailyDetailActivitySubcomponent.Builder
	{
		@Override
		public DailyDetailActivityBindingModule.DailyDetailActivitySubcomponent create(MTDailyDetailActivity value) {
			dagger.internal.Preconditions.checkNotNull(value);
			// The new subcomponent's initialize creates only one provider, the one for
			// DailyDetailFragment.
			return new DailyDetailSubcomponentImpl(value);
		}
	}

	/**
	 * Daily detail subcomponent. It has one fragment and no view models.
	 */
	private final class DailyDetailSubcomponentImpl implements DailyDetailActivityBindingModule.DailyDetailActivitySubcomponent
	{
		/**
		 * Its builder interface is DailyDetailSubcomponent.Builder inside
		 * DailyDetailFragmentModule, the type that dailyDetailFragmentBuilderProvider is declared
		 * with.
		 */
		private final class DailyDetailFragmentSubcomponentFactory implements DailyDetailFragmentModule.DailyDetailSubcomponent.Builder
		{
			@Override
			public DailyDetailFragmentModule.DailyDetailSubcomponent create(DailyDetailFragment value) {
				dagger.internal.Preconditions.checkNotNull(value);
				return new DailyDetailFragmentSubcomponentImpl(value);
			}
		}

		private final class DailyDetailFragmentSubcomponentImpl implements DailyDetailFragmentModule.DailyDetailSubcomponent
		{
			/**
			 * The fragment argument is dropped; nothing from it is kept.
			 */
			private DailyDetailFragmentSubcomponentImpl(DailyDetailFragment value)
			{
			}

			@Override
			public void inject(DailyDetailFragment value) {
				injectMembers(value);
			}

			private DailyDetailFragment injectMembers(DailyDetailFragment value) {
				// DailyDetailFragment gets only the dispatching injector, because this
				// subcomponent defines no view-model map.
				dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(value, DailyDetailSubcomponentImpl.this.getDispatchingInjector());
				return value;
			}
		}

		private DailyDetailSubcomponentImpl(MTDailyDetailActivity value)
		{
			this.initialize(value);
		}

		/**
		 * The activity argument is unused; only the single fragment builder provider is set.
		 */
		private void initialize(final MTDailyDetailActivity value) {
			this.dailyDetailFragmentBuilderProvider = new javax.inject.Provider<DailyDetailFragmentModule.DailyDetailSubcomponent.Builder>() {
				@Override	public DailyDetailFragmentModule.DailyDetailSubcomponent.Builder get() {
					return new DailyDetailFragmentSubcomponentFactory();
				}
			};
		}

		@Override
		public void inject(MTDailyDetailActivity value) {
			injectMembers(value);
		}

		private MTDailyDetailActivity injectMembers(MTDailyDetailActivity value) {
			// The activity gets a fresh sixteen-entry injector and nothing else.
			dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(value, getDispatchingInjector());
			return value;
		}

		private dagger.android.DispatchingAndroidInjector<Object> getDispatchingInjector() {
			return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getActivityInjectorMap(), Collections.emptyMap());
		}

		private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> getActivityInjectorMap() {
			// Capacity 16 equals 15 shared entries plus DailyDetailFragment.
			return dagger.internal.MapBuilder.<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(16)
			.put(MTRadarMapActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.radarMapBuilderProvider)
			.put(MTAlertWeatherActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.alertWeatherBuilderProvider)
			.put(MTAppSettingActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.appSettingBuilderProvider)
			.put(MTLocationManagerActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.locationManagerBuilderProvider)
			.put(MTBriefActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.briefBuilderProvider)
			.put(MTHourlyForecastActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.hourlyForecastBuilderProvider)
			.put(WidgetAddLocationActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.widgetAddLocationBuilderProvider)
			.put(MTLocationSetWidgetConfigActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.locationSetWidgetConfigBuilderProvider)
			.put(MTHomeActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.homeBuilderProvider)
			.put(MTHourlyDetailActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.hourlyDetailBuilderProvider)
			.put(MTDailyDetailActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.dailyDetailBuilderProvider)
			.put(MTDailyForecastActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.dailyForecastBuilderProvider)
			.put(MTStyleActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.styleBuilderProvider)
			.put(MTCitySearchActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.citySearchBuilderProvider)
			.put(MTNotificationService.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.notificationBuilderProvider)
			.put(DailyDetailFragment.class, (javax.inject.Provider) dailyDetailFragmentBuilderProvider)
			.build()
			;
		}

		/**
		 * Read for the DailyDetailFragment key of the map; set once in initialize.
		 */
		private javax.inject.Provider<DailyDetailFragmentModule.DailyDetailSubcomponent.Builder> dailyDetailFragmentBuilderProvider;
	}

	/**
	 * Reached through dailyForecastBuilderProvider when an MTDailyForecastActivity is injected.
	 */
	private final class DailyForecastSubcomponentFactory implements DailyForecastActivityBindingModule.DailyForecastActivitySubcomponent.Builder
	{
		@Override
		public DailyForecastActivityBindingModule.DailyForecastActivitySubcomponent create(MTDailyForecastActivity value) {
			dagger.internal.Preconditions.checkNotNull(value);
			// Construction creates the fragment builder provider and a DailyForecastViewModel
			// provider owned by this activity instance.
			return new DailyForecastSubcomponentImpl(value);
		}
	}

	/**
	 * Daily forecast subcomponent. It has one fragment and DailyForecastViewModel.
	 */
	private final class DailyForecastSubcomponentImpl implements DailyForecastActivityBindingModule.DailyForecastActivitySubcomponent
	{
		/**
		 * dailyForecastFragmentBuilderProvider returns a new instance of this factory on each
		 * lookup of DailyForecastFragment.
		 */
		private final class DailyForecastFragmentSubcomponentFactory implements DailyForecastFragmentBindingModule.DailyForecastFragmentSubcomponent.DailyForecastFragmentSubcomponentBuilder
		{
			@Override
			public DailyForecastFragmentBindingModule.DailyForecastFragmentSubcomponent create(DailyForecastFragment value) {
				dagger.internal.Preconditions.checkNotNull(value);
				return new DailyForecastFragmentSubcomponentImpl(value);
			}
		}

		private final class DailyForecastFragmentSubcomponentImpl implements DailyForecastFragmentBindingModule.DailyForecastFragmentSubcomponent
		{
			private DailyForecastFragmentSubcomponentImpl(DailyForecastFragment value)
			{
			}

			@Override
			public void inject(DailyForecastFragment value) {
				injectMembers(value);
			}

			private DailyForecastFragment injectMembers(DailyForecastFragment value) {
				dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(value, DailyForecastSubcomponentImpl.this.getDispatchingInjector());
				// The factory's one entry maps DailyForecastViewModel to
				// dailyForecastViewModelProvider.
				DailyForecastFragmentMembersInjector.injectFactory(value, DailyForecastSubcomponentImpl.this.getViewModelFactory());
				return value;
			}
		}

		private DailyForecastSubcomponentImpl(MTDailyForecastActivity value)
		{
			this.initialize(value);
		}

		/**
		 * Sets the fragment builder provider first and then the view-model provider; both must
		 * exist before either map is built.
		 */
		private void initialize(final MTDailyForecastActivity value) {
			this.dailyForecastFragmentBuilderProvider = new javax.inject.Provider<DailyForecastFragmentBindingModule.DailyForecastFragmentSubcomponent.DailyForecastFragmentSubcomponentBuilder>() {
				@Override	public DailyForecastFragmentBindingModule.DailyForecastFragmentSubcomponent.DailyForecastFragmentSubcomponentBuilder get() {
					return new DailyForecastFragmentSubcomponentFactory();
				}
			};
			// Takes only the application and weather repository, unlike the city search and
			// settings view models, which also take the city repository.
			this.dailyForecastViewModelProvider = DailyForecastViewModelFactory.create(DaggerWeatherAppComponent.this.applicationProvider, DaggerWeatherAppComponent.this.repositoryProvider);
		}

		@Override
		public void inject(MTDailyForecastActivity value) {
			injectMembers(value);
		}

		private MTDailyForecastActivity injectMembers(MTDailyForecastActivity value) {
			// The daily forecast activity gets no view-model factory; only its fragment does.
			dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(value, getDispatchingInjector());
			return value;
		}

		private dagger.android.DispatchingAndroidInjector<Object> getDispatchingInjector() {
			return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getActivityInjectorMap(), Collections.emptyMap());
		}

		private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> getActivityInjectorMap() {
			// Capacity 16 equals 15 shared entries plus DailyForecastFragment.
			return dagger.internal.MapBuilder.<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(16)
			.put(MTRadarMapActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.radarMapBuilderProvider)
			.put(MTAlertWeatherActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.alertWeatherBuilderProvider)
			.put(MTAppSettingActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.appSettingBuilderProvider)
			.put(MTLocationManagerActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.locationManagerBuilderProvider)
			.put(MTBriefActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.briefBuilderProvider)
			.put(MTHourlyForecastActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.hourlyForecastBuilderProvider)
			.put(WidgetAddLocationActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.widgetAddLocationBuilderProvider)
			.put(MTLocationSetWidgetConfigActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.locationSetWidgetConfigBuilderProvider)
			.put(MTHomeActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.homeBuilderProvider)
			.put(MTHourlyDetailActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.hourlyDetailBuilderProvider)
			.put(MTDailyDetailActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.dailyDetailBuilderProvider)
			.put(MTDailyForecastActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.dailyForecastBuilderProvider)
			.put(MTStyleActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.styleBuilderProvider)
			.put(MTCitySearchActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.citySearchBuilderProvider)
			.put(MTNotificationService.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.notificationBuilderProvider)
			.put(DailyForecastFragment.class, (javax.inject.Provider) dailyForecastFragmentBuilderProvider)
			.build()
			;
		}

		/**
		 * A single-entry map keyed by DailyForecastViewModel, so this factory serves only that
		 * class.
		 */
		private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getViewModelMap() {
			return Collections.<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>singletonMap(DailyForecastViewModel.class, (javax.inject.Provider) dailyForecastViewModelProvider);
		}

		private ViewModelFactory getViewModelFactory() {
			return new ViewModelFactory(getViewModelMap());
		}

		private javax.inject.Provider<DailyForecastFragmentBindingModule.DailyForecastFragmentSubcomponent.DailyForecastFragmentSubcomponentBuilder> dailyForecastFragmentBuilderProvider;

		/**
		 * Not memoized in this class; each get goes to the result of
		 * DailyForecastViewModelFactory.create.
		 */
		private javax.inject.Provider<DailyForecastViewModel> dailyForecastViewModelProvider;
	}

	/**
	 * Reached through homeBuilderProvider. For example, injecting an MTHomeActivity calls
	 * homeBuilderProvider.get, then create here, then inject on the new HomeSubcomponentImpl,
	 * whose injector map holds 22 keys.
	 */
	private final class HomeSubcomponentFactory implements HomeActivityBindingModule.HomeActivitySubcomponent.Builder
	{
		@Override
		public HomeActivityBindingModule.HomeActivitySubcomponent create(MTHomeActivity value) {
			dagger.internal.Preconditions.checkNotNull(value);
			// Construction creates all ten providers of the home subcomponent, so building the
			// 22-entry map and the 3-entry view-model map right after is valid.
			return new HomeSubcomponentImpl(value);
		}
	}

	/**
	 * Home subcomponent, the largest one. It has seven fragment types and three view models, all
	 * sharing one view-model factory.
	 */
	private final class HomeSubcomponentImpl implements HomeActivityBindingModule.HomeActivitySubcomponent
	{
		/**
		 * dailyWeatherBuilderProvider returns a new instance of this factory for each
		 * DailyWeatherFragment lookup.
		 */
		private final class DailyFragmentSubcomponentFactory implements DailyWeatherFragmentModule.DailyWeatherFragmentSubcomponent.Builder
		{
			@Override
			public DailyWeatherFragmentModule.DailyWeatherFragmentSubcomponent create(DailyWeatherFragment value) {
				dagger.internal.Preconditions.checkNotNull(value);
				return new DailyFragmentSubcomponentImpl(value);
			}
		}

		private final class DailyFragmentSubcomponentImpl implements DailyWeatherFragmentModule.DailyWeatherFragmentSubcomponent
		{
			private DailyFragmentSubcomponentImpl(DailyWeatherFragment value)
			{
			}

			@Override
			public void inject(DailyWeatherFragment value) {
				injectMembers(value);
			}

			private DailyWeatherFragment injectMembers(DailyWeatherFragment value) {
				dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(value, HomeSubcomponentImpl.this.getDispatchingInjector());
				// The factory's map holds providers for WeatherSettingViewModel, WeatherViewModel
				// and HomeViewModel, so this fragment can ask for any of the three.
				DailyWeatherFragmentMembersInjector.injectFactory(value, HomeSubcomponentImpl.this.getViewModelFactory());
				return value;
			}
		}

		/**
		 * mainBuilderProvider returns a new instance of this factory for each MainFragment lookup.
		 */
		private final class MainFragmentSubcomponentFactory implements MainFragmentModule.MainFragmentSubcomponent.Builder
		{
			@Override
			public MainFragmentModule.MainFragmentSubcomponent create(MainFragment value) {
				dagger.internal.Preconditions.checkNotNull(value);
				return new MainFragmentSubcomponentImpl(value);
			}
		}

		private final class MainFragmentSubcomponentImpl implements MainFragmentModule.MainFragmentSubcomponent
		{
			private MainFragmentSubcomponentImpl(MainFragment value)
			{
			}

			@Override
			public void inject(MainFragment value) {
				injectMembers(value);
			}

			private MainFragment injectMembers(MainFragment value) {
				dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(value, HomeSubcomponentImpl.this.getDispatchingInjector());
				// MainFragmentMembersInjector receives the same three-entry factory as the other
				// home fragments, though as a separate object.
				MainFragmentMembersInjector.injectFactory(value, HomeSubcomponentImpl.this.getViewModelFactory());
				return value;
			}
		}

		/**
		 * unitsDialogBuilderProvider returns a new instance of this factory for each
		 * UnitSettingsDialog lookup.
		 */
		private final class UnitsDialogSubcomponentFactory implements UnitsDialogFragmentModule.UnitsDialogFragmentSubcomponent.Builder
		{
			@Override
			public UnitsDialogFragmentModule.UnitsDialogFragmentSubcomponent create(UnitSettingsDialog value) {
				dagger.internal.Preconditions.checkNotNull(value);
				return new UnitsDialogSubcomponentImpl(value);
			}
		}

		private final class UnitsDialogSubcomponentImpl implements UnitsDialogFragmentModule.UnitsDialogFragmentSubcomponent
		{
			private UnitsDialogSubcomponentImpl(UnitSettingsDialog value)
			{
			}

			@Override
			public void inject(UnitSettingsDialog value) {
				injectMembers(value);
			}

			/**
			 * This dialog goes through a different injection helper than the other home fragments.
			 * It gets the same dispatching injector and view-model factory.
			 */
			private UnitSettingsDialog injectMembers(UnitSettingsDialog value) {
				dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(value, HomeSubcomponentImpl.this.getDispatchingInjector());
				MTUnitsDialogFragmentMembersInjector.injectFactory(value, HomeSubcomponentImpl.this.getViewModelFactory());
				return value;
			}
		}

		/**
		 * splashBuilderProvider returns a new instance of this factory for each SplashFragment
		 * lookup.
		 */
		private final class SplashFragmentSubcomponentFactory implements SplashFragmentModule.SplashFragmentSubcomponent.Builder
		{
			@Override
			public SplashFragmentModule.SplashFragmentSubcomponent create(SplashFragment value) {
				dagger.internal.Preconditions.checkNotNull(value);
				return new SplashFragmentSubcomponentImpl(value);
			}
		}

		private final class SplashFragmentSubcomponentImpl implements SplashFragmentModule.SplashFragmentSubcomponent
		{
			private SplashFragmentSubcomponentImpl(SplashFragment value)
			{
			}

			@Override
			public void inject(SplashFragment value) {
				injectMembers(value);
			}

			private SplashFragment injectMembers(SplashFragment value) {
				dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(value, HomeSubcomponentImpl.this.getDispatchingInjector());
				// The splash fragment gets the same three-entry factory, so it can reach
				// HomeViewModel, the one view model here built from the RemoteConfigManager
				// provider.
				MTSplashFragmentMembersInjector.injectFactory(value, HomeSubcomponentImpl.this.getViewModelFactory());
				return value;
			}
		}

		/**
		 * mainDrawerBuilderProvider returns a new instance of this factory for each
		 * MainDrawerFragment lookup.
		 */
		private final class MainDrawerFragmentSubcomponentFactory implements MainDrawerFragmentModule.MainDrawerFragmentSubcomponent.Builder
		{
			@Override
			public MainDrawerFragmentModule.MainDrawerFragmentSubcomponent create(MainDrawerFragment value) {
				dagger.internal.Preconditions.checkNotNull(value);
				return new MainDrawerFragmentSubcomponentImpl(value);
			}
		}

		private final class MainDrawerFragmentSubcomponentImpl implements MainDrawerFragmentModule.MainDrawerFragmentSubcomponent
		{
			private MainDrawerFragmentSubcomponentImpl(MainDrawerFragment value)
			{
			}

			@Override
			public void inject(MainDrawerFragment value) {
				injectMembers(value);
			}

			private MainDrawerFragment injectMembers(MainDrawerFragment value) {
				dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(value, HomeSubcomponentImpl.this.getDispatchingInjector());
				// The drawer fragment gets its own factory object over the same three view-model
				// providers.
				MainDrawerFragmentMembersInjector.injectFactory(value, HomeSubcomponentImpl.this.getViewModelFactory());
				return value;
			}
		}

		/**
		 * currentWeatherBuilderProvider returns a new instance of this factory for each
		 * CurrentWeatherFragment lookup.
		 */
		private final class CurrentFragmentSubcomponentFactory implements CurrentWeatherFragmentModule.CurrentWeatherFragmentSubcomponent.Builder
		{
			@Override
			public CurrentWeatherFragmentModule.CurrentWeatherFragmentSubcomponent create(CurrentWeatherFragment value) {
				dagger.internal.Preconditions.checkNotNull(value);
				return new CurrentFragmentSubcomponentImpl(value);
			}
		}

		private final class CurrentFragmentSubcomponentImpl implements CurrentWeatherFragmentModule.CurrentWeatherFragmentSubcomponent
		{
			private CurrentFragmentSubcomponentImpl(CurrentWeatherFragment value)
			{
			}

			@Override
			public void inject(CurrentWeatherFragment value) {
				injectMembers(value);
			}

			private CurrentWeatherFragment injectMembers(CurrentWeatherFragment value) {
				dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(value, HomeSubcomponentImpl.this.getDispatchingInjector());
				MTCurrentWeatherFragmentMembersInjector.injectFactory(value, HomeSubcomponentImpl.this.getViewModelFactory());
				return value;
			}
		}

		/**
		 * hourlyWeatherBuilderProvider returns a new instance of this factory for each
		 * WTHourlyWeatherFragment lookup.
		 */
		private final class HourlyFragmentSubcomponentFactory implements HourlyWeatherFragmentModule.HourlyWeatherFragmentSubcomponent.Builder
		{
			@Override
			public HourlyWeatherFragmentModule.HourlyWeatherFragmentSubcomponent create(WTHourlyWeatherFragment value) {
				dagger.internal.Preconditions.checkNotNull(value);
				return new HourlyFragmentSubcomponentImpl(value);
			}
		}

		private final class HourlyFragmentSubcomponentImpl implements HourlyWeatherFragmentModule.HourlyWeatherFragmentSubcomponent
		{
			private HourlyFragmentSubcomponentImpl(WTHourlyWeatherFragment value)
			{
			}

			@Override
			public void inject(WTHourlyWeatherFragment value) {
				injectMembers(value);
			}

			private WTHourlyWeatherFragment injectMembers(WTHourlyWeatherFragment value) {
				dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(value, HomeSubcomponentImpl.this.getDispatchingInjector());
				WTHourlyWeatherFragmentMembersInjector.injectFactory(value, HomeSubcomponentImpl.this.getViewModelFactory());
				return value;
			}
		}

		private HomeSubcomponentImpl(MTHomeActivity value)
		{
			this.initialize(value);
		}

		/**
		 * The seven fragment builder providers and three view-model providers must all be set
		 * before the maps on lines 1016 and 1044 are built.
		 */
		private void initialize(final MTHomeActivity value) {
			// The seven fragment providers read nothing and can be created in any order; only the
			// three view-model providers below read outer-component fields.
			this.splashBuilderProvider = new javax.inject.Provider<SplashFragmentModule.SplashFragmentSubcomponent.Builder>() {
				@Override	public SplashFragmentModule.SplashFragmentSubcomponent.Builder get() {
					return new SplashFragmentSubcomponentFactory();
				}
			};
			this.mainBuilderProvider = new javax.inject.Provider<MainFragmentModule.MainFragmentSubcomponent.Builder>() {
				@Override	public MainFragmentModule.MainFragmentSubcomponent.Builder get() {
					return new MainFragmentSubcomponentFactory();
				}
			};
			this.mainDrawerBuilderProvider = new javax.inject.Provider<MainDrawerFragmentModule.MainDrawerFragmentSubcomponent.Builder>() {
				@Override	public MainDrawerFragmentModule.MainDrawerFragmentSubcomponent.Builder get() {
					return new MainDrawerFragmentSubcomponentFactory();
				}
			};
			this.currentWeatherBuilderProvider = new javax.inject.Provider<CurrentWeatherFragmentModule.CurrentWeatherFragmentSubcomponent.Builder>() {
				@Override	public CurrentWeatherFragmentModule.CurrentWeatherFragmentSubcomponent.Builder get() {
					return new CurrentFragmentSubcomponentFactory();
				}
			};
			this.hourlyWeatherBuilderProvider = new javax.inject.Provider<HourlyWeatherFragmentModule.HourlyWeatherFragmentSubcomponent.Builder>() {
				@Override	public HourlyWeatherFragmentModule.HourlyWeatherFragmentSubcomponent.Builder get() {
					return new HourlyFragmentSubcomponentFactory();
				}
			};
			this.dailyWeatherBuilderProvider = new javax.inject.Provider<DailyWeatherFragmentModule.DailyWeatherFragmentSubcomponent.Builder>() {
				@Override	public DailyWeatherFragmentModule.DailyWeatherFragmentSubcomponent.Builder get() {
					return new DailyFragmentSubcomponentFactory();
				}
			};
			this.unitsDialogBuilderProvider = new javax.inject.Provider<UnitsDialogFragmentModule.UnitsDialogFragmentSubcomponent.Builder>() {
				@Override	public UnitsDialogFragmentModule.UnitsDialogFragmentSubcomponent.Builder get() {
					return new UnitsDialogSubcomponentFactory();
				}
			};
			// This WeatherSettingViewModel provider is separate from the settings activity's, so
			// the two activities get different providers for the same class.
			this.weatherSettingViewModelProvider = SettingViewModelProviderFactory.create(DaggerWeatherAppComponent.this.applicationProvider, DaggerWeatherAppComponent.this.repositoryProvider, DaggerWeatherAppComponent.this.cityStateProvider);
			// WeatherViewModel takes the same three outer providers as the settings view model:
			// the application, the weather repository and the city repository.
			this.weatherViewModelProvider = WeatherViewModelFactory.create(DaggerWeatherAppComponent.this.applicationProvider, DaggerWeatherAppComponent.this.repositoryProvider, DaggerWeatherAppComponent.this.cityStateProvider);
			// HomeViewModel is the only view model here that takes the RemoteConfigManager
			// provider instead of the weather repository.
			this.homeViewModelProvider = HomeViewModelFactory.create(DaggerWeatherAppComponent.this.applicationProvider, DaggerWeatherAppComponent.this.cityStateProvider, DaggerWeatherAppComponent.this.retrofitProvider);
		}

		@Override
		public void inject(MTHomeActivity value) {
			injectMembers(value);
		}

		/**
		 * The home activity is the only activity besides radar to receive a view-model factory
		 * itself, not just through its fragments.
		 */
		private MTHomeActivity injectMembers(MTHomeActivity value) {
			// The activity gets the same kind of injector its fragments get, over the same 22
			// entries.
			dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(value, getDispatchingInjector());
			// This factory is a separate object from those the fragments receive, but all of them
			// wrap the same three provider fields.
			MTHomeActivityMembersInjector.injectFactory(value, getViewModelFactory());
			return value;
		}

		/**
		 * Each call builds a new map and a new injector, so the activity and its seven fragment
		 * types never share one injector object.
		 */
		private dagger.android.DispatchingAndroidInjector<Object> getDispatchingInjector() {
			return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getActivityInjectorMap(), Collections.emptyMap());
		}

		private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> getActivityInjectorMap() {
			// Capacity 22 equals 15 shared entries plus the seven home fragments and dialogs.
			return dagger.internal.MapBuilder.<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(22)
			.put(MTRadarMapActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.radarMapBuilderProvider)
			.put(MTAlertWeatherActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.alertWeatherBuilderProvider)
			.put(MTAppSettingActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.appSettingBuilderProvider)
			.put(MTLocationManagerActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.locationManagerBuilderProvider)
			.put(MTBriefActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.briefBuilderProvider)
			.put(MTHourlyForecastActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.hourlyForecastBuilderProvider)
			.put(WidgetAddLocationActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.widgetAddLocationBuilderProvider)
			.put(MTLocationSetWidgetConfigActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.locationSetWidgetConfigBuilderProvider)
			.put(MTHomeActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.homeBuilderProvider)
			.put(MTHourlyDetailActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.hourlyDetailBuilderProvider)
			.put(MTDailyDetailActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.dailyDetailBuilderProvider)
			.put(MTDailyForecastActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.dailyForecastBuilderProvider)
			.put(MTStyleActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.styleBuilderProvider)
			.put(MTCitySearchActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.citySearchBuilderProvider)
			.put(MTNotificationService.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.notificationBuilderProvider)
			.put(SplashFragment.class, (javax.inject.Provider) splashBuilderProvider)
			.put(MainFragment.class, (javax.inject.Provider) mainBuilderProvider)
			.put(MainDrawerFragment.class, (javax.inject.Provider) mainDrawerBuilderProvider)
			.put(CurrentWeatherFragment.class, (javax.inject.Provider) currentWeatherBuilderProvider)
			.put(WTHourlyWeatherFragment.class, (javax.inject.Provider) hourlyWeatherBuilderProvider)
			.put(DailyWeatherFragment.class, (javax.inject.Provider) dailyWeatherBuilderProvider)
			.put(UnitSettingsDialog.class, (javax.inject.Provider) unitsDialogBuilderProvider)
			.build()
			;
		}

		private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getViewModelMap() {
			// Capacity 3 matches the three view models below. All home fragments can obtain any of
			// them from the same factory.
			return dagger.internal.MapBuilder.<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>newMapBuilder(3)
			.put(WeatherSettingViewModel.class, (javax.inject.Provider) weatherSettingViewModelProvider)
			.put(WeatherViewModel.class, (javax.inject.Provider) weatherViewModelProvider)
			.put(HomeViewModel.class, (javax.inject.Provider) homeViewModelProvider)
			.build()
			;
		}

		/**
		 * Each call creates a new ViewModelFactory; the providers inside it are the three fields
		 * set in initialize.
		 */
		private ViewModelFactory getViewModelFactory() {
			return new ViewModelFactory(getViewModelMap());
		}

		private javax.inject.Provider<SplashFragmentModule.SplashFragmentSubcomponent.Builder> splashBuilderProvider;

		private javax.inject.Provider<MainFragmentModule.MainFragmentSubcomponent.Builder> mainBuilderProvider;

		private javax.inject.Provider<MainDrawerFragmentModule.MainDrawerFragmentSubcomponent.Builder> mainDrawerBuilderProvider;

		private javax.inject.Provider<CurrentWeatherFragmentModule.CurrentWeatherFragmentSubcomponent.Builder> currentWeatherBuilderProvider;

		private javax.inject.Provider<HourlyWeatherFragmentModule.HourlyWeatherFragmentSubcomponent.Builder> hourlyWeatherBuilderProvider;

		private javax.inject.Provider<DailyWeatherFragmentModule.DailyWeatherFragmentSubcomponent.Builder> dailyWeatherBuilderProvider;

		private javax.inject.Provider<UnitsDialogFragmentModule.UnitsDialogFragmentSubcomponent.Builder> unitsDialogBuilderProvider;

		/**
		 * The home subcomponent's own WeatherSettingViewModel provider, distinct from the settings
		 * subcomponent's field of the same name.
		 */
		private javax.inject.Provider<WeatherSettingViewModel> weatherSettingViewModelProvider;

		private javax.inject.Provider<WeatherViewModel> weatherViewModelProvider;

		/**
		 * Built from the application, the city repository and the RemoteConfigManager providers,
		 * unlike the two other view models of this class.
		 */
		private javax.inject.Provider<HomeViewModel> homeViewModelProvider;
	}

	/**
	 * Reached through hourlyDetailBuilderProvider when an MTHourlyDetailActivity is injected.
	 */
	private final class HourlyDetailSubcomponentFactory implements HourlyDetailActivityBindingModule.HourlyDetailActivitySubcomponent.Builder
	{
		@Override
		public HourlyDetailActivityBindingModule.HourlyDetailActivitySubcomponent create(MTHourlyDetailActivity value) {
			dagger.internal.Preconditions.checkNotNull(value);
			// The new subcomponent creates only the builder provider for its detail fragment.
			return new HourlyDetailSubcomponentImpl(value);
		}
	}

	/**
	 * Hourly detail subcomponent. It has one fragment and no view models.
	 */
	private final class HourlyDetailSubcomponentImpl implements HourlyDetailActivityBindingModule.HourlyDetailActivitySubcomponent
	{
		/**
		 * This fragment type is ui.hourly.HourlyForecastFragment, a different class from the
		 * ui.hourlyforecast HourlyForecastFragment imported at the top, so it is always written
		 * fully qualified here.
		 */
		private final class HourlyDetailFragmentSubcomponentFactory implements HourlyFragmentBuildersModule.HourlyFragmentSubcomponent.Builder
		{
			@Override
			public HourlyFragmentBuildersModule.HourlyFragmentSubcomponent create(com.myapp.forecast.weather.ui.hourly.HourlyForecastFragment value) {
				dagger.internal.Preconditions.checkNotNull(value);
				return new HourlyDetailFragmentSubcomponentImpl(value);
			}
		}

		private final class HourlyDetailFragmentSubcomponentImpl implements HourlyFragmentBuildersModule.HourlyFragmentSubcomponent
		{
			private HourlyDetailFragmentSubcomponentImpl(com.myapp.forecast.weather.ui.hourly.HourlyForecastFragment value)
			{
			}

			@Override
			public void inject(com.myapp.forecast.weather.ui.hourly.HourlyForecastFragment value) {
				injectMembers(value);
			}

			private com.myapp.forecast.weather.ui.hourly.HourlyForecastFragment injectMembers(com.myapp.forecast.weather.ui.hourly.HourlyForecastFragment value) {
				// Only the injector is set; this subcomponent has no view-model map.
				dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(value, HourlyDetailSubcomponentImpl.this.getDispatchingInjector());
				return value;
			}
		}

		private HourlyDetailSubcomponentImpl(MTHourlyDetailActivity value)
		{
			this.initialize(value);
		}

		/**
		 * The activity argument is unused; the single provider set here serves the fully qualified
		 * ui.hourly fragment key.
		 */
		private void initialize(final MTHourlyDetailActivity value) {
			this.hourlyFragmentBuilderProvider = new javax.inject.Provider<HourlyFragmentBuildersModule.HourlyFragmentSubcomponent.Builder>() {
				@Override	public HourlyFragmentBuildersModule.HourlyFragmentSubcomponent.Builder get() {
					return new HourlyDetailFragmentSubcomponentFactory();
				}
			};
		}

		@Override
		public void inject(MTHourlyDetailActivity value) {
			injectMembers(value);
		}

		private MTHourlyDetailActivity injectMembers(MTHourlyDetailActivity value) {
			// The hourly detail activity gets only a fresh sixteen-entry injector.
			dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(value, getDispatchingInjector());
			return value;
		}

		private dagger.android.DispatchingAndroidInjector<Object> getDispatchingInjector() {
			return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getActivityInjectorMap(), Collections.emptyMap());
		}

		private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> getActivityInjectorMap() {
			// Capacity 16 equals 15 shared entries plus the detail page, ui.hourly.HourlyForecastFragment.
			return dagger.internal.MapBuilder.<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(16)
			.put(MTRadarMapActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.radarMapBuilderProvider)
			.put(MTAlertWeatherActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.alertWeatherBuilderProvider)
			.put(MTAppSettingActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.appSettingBuilderProvider)
			.put(MTLocationManagerActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.locationManagerBuilderProvider)
			.put(MTBriefActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.briefBuilderProvider)
			.put(MTHourlyForecastActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.hourlyForecastBuilderProvider)
			.put(WidgetAddLocationActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.widgetAddLocationBuilderProvider)
			.put(MTLocationSetWidgetConfigActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.locationSetWidgetConfigBuilderProvider)
			.put(MTHomeActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.homeBuilderProvider)
			.put(MTHourlyDetailActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.hourlyDetailBuilderProvider)
			.put(MTDailyDetailActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.dailyDetailBuilderProvider)
			.put(MTDailyForecastActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.dailyForecastBuilderProvider)
			.put(MTStyleActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.styleBuilderProvider)
			.put(MTCitySearchActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.citySearchBuilderProvider)
			.put(MTNotificationService.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.notificationBuilderProvider)
			.put(com.myapp.forecast.weather.ui.hourly.HourlyForecastFragment.class, (javax.inject.Provider) hourlyFragmentBuilderProvider)
			.build()
			;
		}

		/**
		 * Read for the ui.hourly.HourlyForecastFragment key of the map.
		 */
		private javax.inject.Provider<HourlyFragmentBuildersModule.HourlyFragmentSubcomponent.Builder> hourlyFragmentBuilderProvider;
	}

	/**
	 * Reached through hourlyForecastBuilderProvider when an MTHourlyForecastActivity is injected.
	 */
	private final class HourlyForecastSubcomponentFactory implements HourlyForecastActivityBindingModule.HourlyForecastActivitySubcomponent.Builder
	{
		@Override
		public HourlyForecastActivityBindingModule.HourlyForecastActivitySubcomponent create(MTHourlyForecastActivity value) {
			dagger.internal.Preconditions.checkNotNull(value);
			return new HourlyForecastSubcomponentImpl(value);
		}
	}

	/**
	 * Hourly forecast subcomponent. It has one fragment and HourlyForecastViewModel.
	 */
	private final class HourlyForecastSubcomponentImpl implements HourlyForecastActivityBindingModule.HourlyForecastActivitySubcomponent
	{
		/**
		 * Here HourlyForecastFragment is the imported ui.hourlyforecast class, not the ui.hourly
		 * one used by the hourly detail subcomponent.
		 */
		private final class HourlyForecastFragmentSubcomponentFactory implements HourlyForecastBuildersModule.HourlyForecastFragmentSubcomponent.Builder
		{
			@Override
			public HourlyForecastBuildersModule.HourlyForecastFragmentSubcomponent create(HourlyForecastFragment value) {
				dagger.internal.Preconditions.checkNotNull(value);
				return new HourlyForecastFragmentSubcomponentImpl(value);
			}
		}

		private final class HourlyForecastFragmentSubcomponentImpl implements HourlyForecastBuildersModule.HourlyForecastFragmentSubcomponent
		{
			private HourlyForecastFragmentSubcomponentImpl(HourlyForecastFragment value)
			{
			}

			@Override
			public void inject(HourlyForecastFragment value) {
				injectMembers(value);
			}

			private HourlyForecastFragment injectMembers(HourlyForecastFragment value) {
				dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(value, HourlyForecastSubcomponentImpl.this.getDispatchingInjector());
				// The single-entry factory maps HourlyForecastViewModel to
				// hourlyForecastViewModelProvider.
				HourlyForecastFragmentMembersInjector.injectFactory(value, HourlyForecastSubcomponentImpl.this.getViewModelFactory());
				return value;
			}
		}

		private HourlyForecastSubcomponentImpl(MTHourlyForecastActivity value)
		{
			this.initialize(value);
		}

		private void initialize(final MTHourlyForecastActivity value) {
			this.hourlyForecastFragmentBuilderProvider = new javax.inject.Provider<HourlyForecastBuildersModule.HourlyForecastFragmentSubcomponent.Builder>() {
				@Override	public HourlyForecastBuildersModule.HourlyForecastFragmentSubcomponent.Builder get() {
					return new HourlyForecastFragmentSubcomponentFactory();
				}
			};
			// Takes only the application and weather repository providers, as the daily forecast
			// view model does.
			this.hourlyForecastViewModelProvider = HourlyForecastViewModelFactory.create(DaggerWeatherAppComponent.this.applicationProvider, DaggerWeatherAppComponent.this.repositoryProvider);
		}

		@Override
		public void inject(MTHourlyForecastActivity value) {
			injectMembers(value);
		}

		private MTHourlyForecastActivity injectMembers(MTHourlyForecastActivity value) {
			// The hourly forecast activity gets only the injector; the view-model factory goes to
			// its fragment.
			dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(value, getDispatchingInjector());
			return value;
		}

		private dagger.android.DispatchingAndroidInjector<Object> getDispatchingInjector() {
			return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getActivityInjectorMap(), Collections.emptyMap());
		}

		private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> getActivityInjectorMap() {
			// Capacity 16 equals 15 shared entries plus HourlyForecastFragment.
			return dagger.internal.MapBuilder.<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(16)
			.put(MTRadarMapActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.radarMapBuilderProvider)
			.put(MTAlertWeatherActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.alertWeatherBuilderProvider)
			.put(MTAppSettingActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.appSettingBuilderProvider)
			.put(MTLocationManagerActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.locationManagerBuilderProvider)
			.put(MTBriefActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.briefBuilderProvider)
			.put(MTHourlyForecastActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.hourlyForecastBuilderProvider)
			.put(WidgetAddLocationActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.widgetAddLocationBuilderProvider)
			.put(MTLocationSetWidgetConfigActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.locationSetWidgetConfigBuilderProvider)
			.put(MTHomeActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.homeBuilderProvider)
			.put(MTHourlyDetailActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.hourlyDetailBuilderProvider)
			.put(MTDailyDetailActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.dailyDetailBuilderProvider)
			.put(MTDailyForecastActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.dailyForecastBuilderProvider)
			.put(MTStyleActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.styleBuilderProvider)
			.put(MTCitySearchActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.citySearchBuilderProvider)
			.put(MTNotificationService.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.notificationBuilderProvider)
			.put(HourlyForecastFragment.class, (javax.inject.Provider) hourlyForecastFragmentBuilderProvider)
			.build()
			;
		}

		private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getViewModelMap() {
			return Collections.<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>singletonMap(HourlyForecastViewModel.class, (javax.inject.Provider) hourlyForecastViewModelProvider);
		}

		private ViewModelFactory getViewModelFactory() {
			return new ViewModelFactory(getViewModelMap());
		}

		private javax.inject.Provider<HourlyForecastBuildersModule.HourlyForecastFragmentSubcomponent.Builder> hourlyForecastFragmentBuilderProvider;

		/**
		 * Not memoized in this class; each get reaches the result of
		 * HourlyForecastViewModelFactory.create.
		 */
		private javax.inject.Provider<HourlyForecastViewModel> hourlyForecastViewModelProvider;
	}

	/**
	 * Reached through locationManagerBuilderProvider when an MTLocationManagerActivity is
	 * injected.
	 */
	private final class LocationManagerSubcomponentFactory implements LocationManagerActivityBindingModule.LocationManagerActivitySubcomponent.Builder
	{
		@Override
		public LocationManagerActivityBindingModule.LocationManagerActivitySubcomponent create(MTLocationManagerActivity value) {
			dagger.internal.Preconditions.checkNotNull(value);
			// Construction creates the fragment builder provider and a LocationViewModel provider
			// for this activity instance.
			return new LocationManagerSubcomponentImpl(value);
		}
	}

	/**
	 * Location manager subcomponent. It has one fragment and LocationViewModel.
	 */
	private final class LocationManagerSubcomponentImpl implements LocationManagerActivityBindingModule.LocationManagerActivitySubcomponent
	{
		/**
		 * The builder type sits in LocationManagerBuildersModule under the name
		 * LocalManagerFragmentSubcomponent, yet it creates subcomponents for LocationListFragment.
		 */
		private final class LocationListFragmentSubcomponentFactory implements LocationManagerBuildersModule.LocalManagerFragmentSubcomponent.Builder
		{
			@Override
			public LocationManagerBuildersModule.LocalManagerFragmentSubcomponent create(LocationListFragment value) {
				dagger.internal.Preconditions.checkNotNull(value);
				return new LocationListFragmentSubcomponentImpl(value);
			}
		}

		private final class LocationListFragmentSubcomponentImpl implements LocationManagerBuildersModule.LocalManagerFragmentSubcomponent
		{
			private LocationListFragmentSubcomponentImpl(LocationListFragment value)
			{
			}

			@Override
			public void inject(LocationListFragment value) {
				injectMembers(value);
			}

			private LocationListFragment injectMembers(LocationListFragment value) {
				dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(value, LocationManagerSubcomponentImpl.this.getDispatchingInjector());
				// LocalManagerFragmentMembersInjector sets a factory whose one entry is
				// LocationViewModel.
				LocalManagerFragmentMembersInjector.injectFactory(value, LocationManagerSubcomponentImpl.this.getViewModelFactory());
				return value;
			}
		}

		private LocationManagerSubcomponentImpl(MTLocationManagerActivity value)
		{
			this.initialize(value);
		}

		private void initialize(final MTLocationManagerActivity value) {
			this.localManagerBuilderProvider = new javax.inject.Provider<LocationManagerBuildersModule.LocalManagerFragmentSubcomponent.Builder>() {
				@Override	public LocationManagerBuildersModule.LocalManagerFragmentSubcomponent.Builder get() {
					return new LocationListFragmentSubcomponentFactory();
				}
			};
			// Here the city repository is passed before the weather repository, the reverse of the
			// city search and settings factories.
			this.locationViewModelProvider = LocationManagerViewModelFactory.create(DaggerWeatherAppComponent.this.applicationProvider, DaggerWeatherAppComponent.this.cityStateProvider, DaggerWeatherAppComponent.this.repositoryProvider);
		}

		@Override
		public void inject(MTLocationManagerActivity value) {
			injectMembers(value);
		}

		private MTLocationManagerActivity injectMembers(MTLocationManagerActivity value) {
			// The location manager activity gets only the injector.
			dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(value, getDispatchingInjector());
			return value;
		}

		private dagger.android.DispatchingAndroidInjector<Object> getDispatchingInjector() {
			return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getActivityInjectorMap(), Collections.emptyMap());
		}

		private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> getActivityInjectorMap() {
			// Capacity 16 equals 15 shared entries plus LocationListFragment.
			return dagger.internal.MapBuilder.<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(16)
			.put(MTRadarMapActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.radarMapBuilderProvider)
			.put(MTAlertWeatherActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.alertWeatherBuilderProvider)
			.put(MTAppSettingActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.appSettingBuilderProvider)
			.put(MTLocationManagerActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.locationManagerBuilderProvider)
			.put(MTBriefActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.briefBuilderProvider)
			.put(MTHourlyForecastActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.hourlyForecastBuilderProvider)
			.put(WidgetAddLocationActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.widgetAddLocationBuilderProvider)
			.put(MTLocationSetWidgetConfigActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.locationSetWidgetConfigBuilderProvider)
			.put(MTHomeActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.homeBuilderProvider)
			.put(MTHourlyDetailActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.hourlyDetailBuilderProvider)
			.put(MTDailyDetailActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.dailyDetailBuilderProvider)
			.put(MTDailyForecastActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.dailyForecastBuilderProvider)
			.put(MTStyleActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.styleBuilderProvider)
			.put(MTCitySearchActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.citySearchBuilderProvider)
			.put(MTNotificationService.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.notificationBuilderProvider)
			.put(LocationListFragment.class, (javax.inject.Provider) localManagerBuilderProvider)
			.build()
			;
		}

		private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getViewModelMap() {
			// A single-entry map keyed by LocationViewModel.
			return Collections.<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>singletonMap(LocationViewModel.class, (javax.inject.Provider) locationViewModelProvider);
		}

		private ViewModelFactory getViewModelFactory() {
			return new ViewModelFactory(getViewModelMap());
		}

		private javax.inject.Provider<LocationManagerBuildersModule.LocalManagerFragmentSubcomponent.Builder> localManagerBuilderProvider;

		/**
		 * Not memoized here; each get reaches the result of
		 * LocationManagerViewModelFactory.create.
		 */
		private javax.inject.Provider<LocationViewModel> locationViewModelProvider;
	}

	/**
	 * Reached through locationSetWidgetConfigBuilderProvider when an
	 * MTLocationSetWidgetConfigActivity is injected.
	 */
	private final class LocationSetWidgetConfigSubcomponentFactory implements LocationSetWidgetConfigActivityBindingModule.LocationSetWidgetConfigActivitySubcomponent.Builder
	{
		@Override
		public LocationSetWidgetConfigActivityBindingModule.LocationSetWidgetConfigActivitySubcomponent create(MTLocationSetWidgetConfigActivity value) {
			dagger.internal.Preconditions.checkNotNull(value);
			return new LocationSetWidgetConfigSubcomponentImpl(value);
		}
	}

	/**
	 * The widget-config subcomponent has no fragments and no initialize step. It uses the outer
	 * component's fifteen-entry injector directly.
	 */
	private final class LocationSetWidgetConfigSubcomponentImpl implements LocationSetWidgetConfigActivityBindingModule.LocationSetWidgetConfigActivitySubcomponent
	{
		/**
		 * No initialize and no fields, so this subcomponent holds nothing between calls.
		 */
		private LocationSetWidgetConfigSubcomponentImpl(MTLocationSetWidgetConfigActivity value)
		{
		}

		@Override
		public void inject(MTLocationSetWidgetConfigActivity value) {
			injectMembers(value);
		}

		private MTLocationSetWidgetConfigActivity injectMembers(MTLocationSetWidgetConfigActivity value) {
			// A fragment looked up in this injector finds no entry, since the outer map lists only
			// activities and the notification service.
			dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(value, DaggerWeatherAppComponent.this.getDispatchingActivityInjector());
			// The activity receives a finished view model object, not a factory that makes one.
			LocationSetWidgetConfigActivityMembersInjector.injectViewModel(value, getWidgetConfigViewModel());
			return value;
		}

		/**
		 * Builds a new WidgetConfigViewModel on every injection, bypassing any view-model factory.
		 * Each activity instance therefore gets its own copy.
		 */
		private WidgetConfigViewModel getWidgetConfigViewModel() {
			// getApplication builds the Application straight from appModule and contextInstance,
			// while cityStateProvider.get returns the component's single cached CityRepository, so
			// every WidgetConfigViewModel made here shares one repository.
			return new WidgetConfigViewModel(DaggerWeatherAppComponent.this.getApplication(), DaggerWeatherAppComponent.this.cityStateProvider.get());
		}
	}

	/**
	 * Reached through widgetAddLocationBuilderProvider when a WidgetAddLocationActivity is
	 * injected.
	 */
	private final class WidgetAddLocationSubcomponentFactory implements WidgetAddLocationActivityBindingModule.WidgetAddLocationActivitySubcomponent.Builder
	{
		@Override
		public WidgetAddLocationActivityBindingModule.WidgetAddLocationActivitySubcomponent create(WidgetAddLocationActivity value) {
			dagger.internal.Preconditions.checkNotNull(value);
			return new WidgetAddLocationSubcomponentImpl(value);
		}
	}

	/**
	 * Same shape as the widget-config subcomponent above, and it builds the same view model class
	 * in the same way.
	 */
	private final class WidgetAddLocationSubcomponentImpl implements WidgetAddLocationActivityBindingModule.WidgetAddLocationActivitySubcomponent
	{
		private WidgetAddLocationSubcomponentImpl(WidgetAddLocationActivity value)
		{
		}

		@Override
		public void inject(WidgetAddLocationActivity value) {
			injectMembers(value);
		}

		private WidgetAddLocationActivity injectMembers(WidgetAddLocationActivity value) {
			// Like the config activity, it receives the outer injector with no fragment entries.
			dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(value, DaggerWeatherAppComponent.this.getDispatchingActivityInjector());
			// WidgetAddLocationActivityMembersInjector sets the field; getWidgetConfigViewModel
			// constructs a new instance for each call.
			WidgetAddLocationActivityMembersInjector.injectViewModel(value, getWidgetConfigViewModel());
			return value;
		}

		private WidgetConfigViewModel getWidgetConfigViewModel() {
			// Uses the same two arguments as the config subcomponent: the Application from the
			// stored module and instance, and the shared CityRepository.
			return new WidgetConfigViewModel(DaggerWeatherAppComponent.this.getApplication(), DaggerWeatherAppComponent.this.cityStateProvider.get());
		}
	}

	/**
	 * Reached through styleBuilderProvider when an MTStyleActivity is injected.
	 */
	private final class StyleSubcomponentFactory implements StyleActivityBindingModule.StyleActivitySubcomponent.Builder
	{
		@Override
		public StyleActivityBindingModule.StyleActivitySubcomponent create(MTStyleActivity value) {
			dagger.internal.Preconditions.checkNotNull(value);
			// Construction creates four fragment builder providers and one StyleViewModel provider
			// for this activity instance.
			return new StyleSubcomponentImpl(value);
		}
	}

	/**
	 * Style subcomponent. It has four fragment types sharing StyleViewModel.
	 */
	private final class StyleSubcomponentImpl implements StyleActivityBindingModule.StyleActivitySubcomponent
	{
		/**
		 * widgetStyleBuilderProvider returns a new instance of this factory for each
		 * MTWidgetStyleFragment lookup.
		 */
		private final class WidgetStyleSubcomponentFactory implements WidgetStyleModule.WidgetStyleFragmentSubcomponent.Builder
		{
			@Override
			public WidgetStyleModule.WidgetStyleFragmentSubcomponent create(MTWidgetStyleFragment value) {
				dagger.internal.Preconditions.checkNotNull(value);
				return new WidgetStyleSubcomponentImpl(value);
			}
		}

		private final class WidgetStyleSubcomponentImpl implements WidgetStyleModule.WidgetStyleFragmentSubcomponent
		{
			private WidgetStyleSubcomponentImpl(MTWidgetStyleFragment value)
			{
			}

			@Override
			public void inject(MTWidgetStyleFragment value) {
				injectMembers(value);
			}

			private MTWidgetStyleFragment injectMembers(MTWidgetStyleFragment value) {
				dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(value, StyleSubcomponentImpl.this.getDispatchingInjector());
				// The factory's one entry is the StyleViewModel provider.
				WidgetStyleFragmentMembersInjector.injectFactory(value, StyleSubcomponentImpl.this.getViewModelFactory());
				return value;
			}
		}

		/**
		 * iconStyleBuilderProvider returns a new instance of this factory for each
		 * IconStyleFragment lookup.
		 */
		private final class IconStyleSubcomponentFactory implements IconStyleModule.IconStyleFragmentSubcomponent.Builder
		{
			@Override
			public IconStyleModule.IconStyleFragmentSubcomponent create(IconStyleFragment value) {
				dagger.internal.Preconditions.checkNotNull(value);
				return new IconStyleSubcomponentImpl(value);
			}
		}

		private final class IconStyleSubcomponentImpl implements IconStyleModule.IconStyleFragmentSubcomponent
		{
			private IconStyleSubcomponentImpl(IconStyleFragment value)
			{
			}

			@Override
			public void inject(IconStyleFragment value) {
				injectMembers(value);
			}

			private IconStyleFragment injectMembers(IconStyleFragment value) {
				dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(value, StyleSubcomponentImpl.this.getDispatchingInjector());
				IconStyleFragmentMembersInjector.injectFactory(value, StyleSubcomponentImpl.this.getViewModelFactory());
				return value;
			}
		}

		/**
		 * notificationStyleBuilderProvider returns a new instance of this factory for each
		 * NotificationStyleFragment lookup.
		 */
		private final class NotificationStyleSubcomponentFactory implements NotificationStyleModule.NotificationStyleFragmentSubcomponent.Builder
		{
			@Override
			public NotificationStyleModule.NotificationStyleFragmentSubcomponent create(NotificationStyleFragment value) {
				dagger.internal.Preconditions.checkNotNull(value);
				return new NotificationStyleSubcomponentImpl(value);
			}
		}

		private final class NotificationStyleSubcomponentImpl implements NotificationStyleModule.NotificationStyleFragmentSubcomponent
		{
			private NotificationStyleSubcomponentImpl(NotificationStyleFragment value)
			{
			}

			@Override
			public void inject(NotificationStyleFragment value) {
				injectMembers(value);
			}

			private NotificationStyleFragment injectMembers(NotificationStyleFragment value) {
				dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(value, StyleSubcomponentImpl.this.getDispatchingInjector());
				NotificationStyleFragmentMembersInjector.injectFactory(value, StyleSubcomponentImpl.this.getViewModelFactory());
				return value;
			}
		}

		/**
		 * The module is ContentStyleModule, but the fragment it creates subcomponents for is
		 * StyleMainFragment, which is also the map key.
		 */
		private final class ContentStyleSubcomponentFactory implements ContentStyleModule.ContentStyleFragmentSubcomponent.Builder
		{
			@Override
			public ContentStyleModule.ContentStyleFragmentSubcomponent create(StyleMainFragment value) {
				dagger.internal.Preconditions.checkNotNull(value);
				return new ContentStyleSubcomponentImpl(value);
			}
		}

		private final class ContentStyleSubcomponentImpl implements ContentStyleModule.ContentStyleFragmentSubcomponent
		{
			private ContentStyleSubcomponentImpl(StyleMainFragment value)
			{
			}

			@Override
			public void inject(StyleMainFragment value) {
				injectMembers(value);
			}

			/**
			 * StyleMainFragment gets only the dispatching injector. The other three style
			 * fragments also get the view-model factory.
			 */
			private StyleMainFragment injectMembers(StyleMainFragment value) {
				dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(value, StyleSubcomponentImpl.this.getDispatchingInjector());
				return value;
			}
		}

		private StyleSubcomponentImpl(MTStyleActivity value)
		{
			this.initialize(value);
		}

		/**
		 * The four fragment providers are set in an order unrelated to the map's order; only the
		 * view-model provider reads outer state.
		 */
		private void initialize(final MTStyleActivity value) {
			this.contentStyleBuilderProvider = new javax.inject.Provider<ContentStyleModule.ContentStyleFragmentSubcomponent.Builder>() {
				@Override	public ContentStyleModule.ContentStyleFragmentSubcomponent.Builder get() {
					return new ContentStyleSubcomponentFactory();
				}
			};
			this.widgetStyleBuilderProvider = new javax.inject.Provider<WidgetStyleModule.WidgetStyleFragmentSubcomponent.Builder>() {
				@Override	public WidgetStyleModule.WidgetStyleFragmentSubcomponent.Builder get() {
					return new WidgetStyleSubcomponentFactory();
				}
			};
			this.notificationStyleBuilderProvider = new javax.inject.Provider<NotificationStyleModule.NotificationStyleFragmentSubcomponent.Builder>() {
				@Override	public NotificationStyleModule.NotificationStyleFragmentSubcomponent.Builder get() {
					return new NotificationStyleSubcomponentFactory();
				}
			};
			this.iconStyleBuilderProvider = new javax.inject.Provider<IconStyleModule.IconStyleFragmentSubcomponent.Builder>() {
				@Override	public IconStyleModule.IconStyleFragmentSubcomponent.Builder get() {
					return new IconStyleSubcomponentFactory();
				}
			};
			// Takes only the application provider.
			this.styleViewModelProvider = StyleViewModelFactory.create(DaggerWeatherAppComponent.this.applicationProvider);
		}

		@Override
		public void inject(MTStyleActivity value) {
			injectMembers(value);
		}

		private MTStyleActivity injectMembers(MTStyleActivity value) {
			// The style activity gets only its injector; StyleViewModel reaches three of its four
			// fragment types.
			dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(value, getDispatchingInjector());
			return value;
		}

		private dagger.android.DispatchingAndroidInjector<Object> getDispatchingInjector() {
			return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getActivityInjectorMap(), Collections.emptyMap());
		}

		private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> getActivityInjectorMap() {
			// Capacity 19 equals 15 shared entries plus the four style fragments.
			return dagger.internal.MapBuilder.<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(19)
			.put(MTRadarMapActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.radarMapBuilderProvider)
			.put(MTAlertWeatherActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.alertWeatherBuilderProvider)
			.put(MTAppSettingActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.appSettingBuilderProvider)
			.put(MTLocationManagerActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.locationManagerBuilderProvider)
			.put(MTBriefActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.briefBuilderProvider)
			.put(MTHourlyForecastActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.hourlyForecastBuilderProvider)
			.put(WidgetAddLocationActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.widgetAddLocationBuilderProvider)
			.put(MTLocationSetWidgetConfigActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.locationSetWidgetConfigBuilderProvider)
			.put(MTHomeActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.homeBuilderProvider)
			.put(MTHourlyDetailActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.hourlyDetailBuilderProvider)
			.put(MTDailyDetailActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.dailyDetailBuilderProvider)
			.put(MTDailyForecastActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.dailyForecastBuilderProvider)
			.put(MTStyleActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.styleBuilderProvider)
			.put(MTCitySearchActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.citySearchBuilderProvider)
			.put(MTNotificationService.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.notificationBuilderProvider)
			.put(StyleMainFragment.class, (javax.inject.Provider) contentStyleBuilderProvider)
			.put(MTWidgetStyleFragment.class, (javax.inject.Provider) widgetStyleBuilderProvider)
			.put(NotificationStyleFragment.class, (javax.inject.Provider) notificationStyleBuilderProvider)
			.put(IconStyleFragment.class, (javax.inject.Provider) iconStyleBuilderProvider)
			.build()
			;
		}

		/**
		 * A single-entry map keyed by StyleViewModel.
		 */
		private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getViewModelMap() {
			return Collections.<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>singletonMap(StyleViewModel.class, (javax.inject.Provider) styleViewModelProvider);
		}

		private ViewModelFactory getViewModelFactory() {
			return new ViewModelFactory(getViewModelMap());
		}

		private javax.inject.Provider<ContentStyleModule.ContentStyleFragmentSubcomponent.Builder> contentStyleBuilderProvider;

		private javax.inject.Provider<WidgetStyleModule.WidgetStyleFragmentSubcomponent.Builder> widgetStyleBuilderProvider;

		private javax.inject.Provider<IconStyleModule.IconStyleFragmentSubcomponent.Builder> iconStyleBuilderProvider;

		private javax.inject.Provider<NotificationStyleModule.NotificationStyleFragmentSubcomponent.Builder> notificationStyleBuilderProvider;

		/**
		 * Not memoized here; each get reaches the result of StyleViewModelFactory.create.
		 */
		private javax.inject.Provider<StyleViewModel> styleViewModelProvider;
	}

	/**
	 * Reached through notificationBuilderProvider when an MTNotificationService is dispatched.
	 */
	private final class NotificationServiceSubcomponentFactory implements NotificationServiceBindingModule.NotificationServiceSubcomponent.Builder
	{
		@Override
		public NotificationServiceBindingModule.NotificationServiceSubcomponent create(MTNotificationService value) {
			dagger.internal.Preconditions.checkNotNull(value);
			// The new subcomponent keeps nothing, so creating it amounts to the null check above.
			return new NotificationServiceSubcomponentImpl(value);
		}
	}

	/**
	 * The notification service is registered in every map, but injecting it sets nothing.
	 */
	private final class NotificationServiceSubcomponentImpl implements NotificationServiceBindingModule.NotificationServiceSubcomponent
	{
		private NotificationServiceSubcomponentImpl(MTNotificationService value)
		{
		}

		/**
		 * Empty body: a service passed here has no members set.
		 */
		@Override
		public void inject(MTNotificationService value) {
		}
	}

	/**
	 * Reached through radarMapBuilderProvider when an MTRadarMapActivity is injected.
	 */
	private final class RadarMapSubcomponentFactory implements RadarMapActivityBindingModule.RadarMapActivitySubcomponent.Builder
	{
		@Override
		public RadarMapActivityBindingModule.RadarMapActivitySubcomponent create(MTRadarMapActivity value) {
			dagger.internal.Preconditions.checkNotNull(value);
			// Construction creates the radar fragment builder provider and a RadarViewModel
			// provider for this activity instance.
			return new RadarMapSubcomponentImpl(value);
		}
	}

	/**
	 * Radar subcomponent. It has one fragment, and RadarViewModel is used by both the activity and
	 * the fragment.
	 */
	private final class RadarMapSubcomponentImpl implements RadarMapActivityBindingModule.RadarMapActivitySubcomponent
	{
		/**
		 * The builder type here is RadarFragmentSubcomponentBuilder, not Builder as in the other
		 * modules. Its provider field type must match.
		 */
		private final class RadarFragmentSubcomponentFactory implements RadarActivityModule.RadarFragmentSubcomponent.RadarFragmentSubcomponentBuilder
		{
			@Override
			public RadarActivityModule.RadarFragmentSubcomponent create(MTSkyRadarFragment value) {
				dagger.internal.Preconditions.checkNotNull(value);
				return new RadarFragmentSubcomponentImpl(value);
			}
		}

		private final class RadarFragmentSubcomponentImpl implements RadarActivityModule.RadarFragmentSubcomponent
		{
			private RadarFragmentSubcomponentImpl(MTSkyRadarFragment value)
			{
			}

			@Override
			public void inject(MTSkyRadarFragment value) {
				injectMembers(value);
			}

			private MTSkyRadarFragment injectMembers(MTSkyRadarFragment value) {
				dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(value, RadarMapSubcomponentImpl.this.getDispatchingInjector());
				// RadarFragmentMembersInjector sets a factory whose one entry is RadarViewModel.
				RadarFragmentMembersInjector.injectViewModelFactory(value, RadarMapSubcomponentImpl.this.getViewModelFactory());
				return value;
			}
		}

		private RadarMapSubcomponentImpl(MTRadarMapActivity value)
		{
			this.initialize(value);
		}

		/**
		 * Creates the fragment builder provider and then the radar view-model provider, which
		 * reads only the application provider.
		 */
		private void initialize(final MTRadarMapActivity value) {
			this.radarFragmentBuilderProvider = new javax.inject.Provider<RadarActivityModule.RadarFragmentSubcomponent.RadarFragmentSubcomponentBuilder>() {
				@Override	public RadarActivityModule.RadarFragmentSubcomponent.RadarFragmentSubcomponentBuilder get() {
					return new RadarFragmentSubcomponentFactory();
				}
			};
			// Not wrapped in DoubleCheck, so whether gets share one RadarViewModel depends only on
			// what create returns.
			this.radarViewModelProvider = RadarViewModelFactoryProvider.create(DaggerWeatherAppComponent.this.applicationProvider);
		}

		@Override
		public void inject(MTRadarMapActivity value) {
			injectMembers(value);
		}

		private MTRadarMapActivity injectMembers(MTRadarMapActivity value) {
			dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(value, getDispatchingInjector());
			// The activity gets its own factory, separate from the fragment's, over the same
			// radarViewModelProvider.
			RadarMapActivityMembersInjector.injectViewModelFactory(value, getViewModelFactory());
			return value;
		}

		private dagger.android.DispatchingAndroidInjector<Object> getDispatchingInjector() {
			return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getActivityInjectorMap(), Collections.emptyMap());
		}

		private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> getActivityInjectorMap() {
			// Capacity 16 equals 15 shared entries plus MTSkyRadarFragment.
			return dagger.internal.MapBuilder.<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(16)
			.put(MTRadarMapActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.radarMapBuilderProvider)
			.put(MTAlertWeatherActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.alertWeatherBuilderProvider)
			.put(MTAppSettingActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.appSettingBuilderProvider)
			.put(MTLocationManagerActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.locationManagerBuilderProvider)
			.put(MTBriefActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.briefBuilderProvider)
			.put(MTHourlyForecastActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.hourlyForecastBuilderProvider)
			.put(WidgetAddLocationActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.widgetAddLocationBuilderProvider)
			.put(MTLocationSetWidgetConfigActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.locationSetWidgetConfigBuilderProvider)
			.put(MTHomeActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.homeBuilderProvider)
			.put(MTHourlyDetailActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.hourlyDetailBuilderProvider)
			.put(MTDailyDetailActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.dailyDetailBuilderProvider)
			.put(MTDailyForecastActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.dailyForecastBuilderProvider)
			.put(MTStyleActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.styleBuilderProvider)
			.put(MTCitySearchActivity.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.citySearchBuilderProvider)
			.put(MTNotificationService.class, (javax.inject.Provider) DaggerWeatherAppComponent.this.notificationBuilderProvider)
			.put(MTSkyRadarFragment.class, (javax.inject.Provider) radarFragmentBuilderProvider)
			.build()
			;
		}

		private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getViewModelMap() {
			return Collections.<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>singletonMap(RadarViewModel.class, (javax.inject.Provider) radarViewModelProvider);
		}

		/**
		 * A new factory is made per call, so the activity and its fragment each hold their own
		 * factory over the same provider.
		 */
		private ViewModelFactory getViewModelFactory() {
			return new ViewModelFactory(getViewModelMap());
		}

		private javax.inject.Provider<RadarActivityModule.RadarFragmentSubcomponent.RadarFragmentSubcomponentBuilder> radarFragmentBuilderProvider;

		private javax.inject.Provider<RadarViewModel> radarViewModelProvider;
	}

	/**
	 * The public inject methods below each delegate to a private injectMembers overload chosen by
	 * the argument type. Renaming a worker type changes which overload is picked.
	 */
	@Override
	public void inject(WeatherApp value)
	{
		injectMembers(value);
	}

	@Override
	public void injectBriefWeatherWorker(MBriefWeatherWorker value)
	{
		// Resolves to the MBriefWeatherWorker overload, which sets the weather and city
		// repositories.
		injectMembers(value);
	}

	@Override
	public void injectRemoteUpdateWorker(MRemoteUpdateWorker value)
	{
		// Resolves to the MRemoteUpdateWorker overload, which sets the weather and location
		// repositories.
		injectMembers(value);
	}

	@Override
	public void injectLocationPushWorker(MTLocationPushWorker value)
	{
		// Resolves to the MTLocationPushWorker overload, which sets only the weather repository.
		injectMembers(value);
	}

	@Override
	public void injectPeriodicTasksWorker(MTPeriodicTasksWorker value)
	{
		// Resolves to the MTPeriodicTasksWorker overload, which sets only the weather repository.
		injectMembers(value);
	}

	@Override
	public void injectWidgetUpdateWorker(MTWidgetUpdateWorker value)
	{
		// Resolves to the MTWidgetUpdateWorker overload, which sets the weather and location
		// repositories.
		injectMembers(value);
	}

	/**
	 * The app receives the activity dispatching injector first and then the RemoteConfigManager
	 * instance from retrofitProvider.
	 */
	private WeatherApp injectMembers(WeatherApp arg0)
	{
		// The injector is built from the fifteen-entry outer map, so through it the app can
		// dispatch to activities and the notification service but to no fragment.
		dagger.android.DaggerApplication_MembersInjector.injectAndroidInjector(arg0, getDispatchingActivityInjector());
		// Calls get on the shared provider, so every injection of the app receives what that
		// provider returns.
		WeatherAppMembersInjector.injectRemoteConfig(arg0, this.retrofitProvider.get());
		return arg0;
	}

	/**
	 * Workers get only repositories, no dispatching injector. They are injected through the
	 * component's own inject methods, not through the class-keyed maps.
	 */
	private MBriefWeatherWorker injectMembers(MBriefWeatherWorker arg0)
	{
		// repositoryProvider is a DoubleCheck provider, so every worker injection receives the
		// same WeatherRepository instance.
		BriefWeatherWorkerInjector.injectRepository(arg0, this.repositoryProvider.get());
		// cityStateProvider is memoized as well, so the worker sees the same CityRepository the
		// view models and widget activities get.
		BriefWeatherWorkerInjector.injectLocateRepository(arg0, this.cityStateProvider.get());
		return arg0;
	}

	private MRemoteUpdateWorker injectMembers(MRemoteUpdateWorker arg0)
	{
		// The same cached WeatherRepository as every other consumer.
		RemoteUpdateWorkerInjector.injectWeatherRepository(arg0, this.repositoryProvider.get());
		// The same cached CityRepository, set through a setter named for a location repository.
		RemoteUpdateWorkerInjector.injectLocationRepository(arg0, this.cityStateProvider.get());
		return arg0;
	}

	/**
	 * This worker and the periodic-tasks worker receive only the weather repository, not the city
	 * repository.
	 */
	private MTLocationPushWorker injectMembers(MTLocationPushWorker arg0)
	{
		// Only the weather repository goes in; no city repository setter is called for this
		// worker.
		LocationPushWorkerInjector.injectRepository(arg0, this.repositoryProvider.get());
		return arg0;
	}

	private MTPeriodicTasksWorker injectMembers(MTPeriodicTasksWorker arg0)
	{
		// Like the location push worker, only the shared WeatherRepository is set.
		PeriodicTasksWorkerInjector.injectRepository(arg0, this.repositoryProvider.get());
		return arg0;
	}

	private MTWidgetUpdateWorker injectMembers(MTWidgetUpdateWorker arg0)
	{
		// The shared WeatherRepository goes in first.
		WidgetUpdateWorkerInjector.injectWeatherRepository(arg0, this.repositoryProvider.get());
		// Then the shared CityRepository, through the location repository setter.
		WidgetUpdateWorkerInjector.injectLocationRepository(arg0, this.cityStateProvider.get());
		return arg0;
	}

	/**
	 * The fields are stored before initialize runs. getApplication on line 1968 reads appModule
	 * and contextInstance, not the provider fields.
	 */
	private DaggerWeatherAppComponent(AppModule appModuleParam, WeatherApp contextParam)
	{
		// Kept final and read directly by getApplication, which does not go through any provider
		// field.
		this.appModule = appModuleParam;
		// The same WeatherApp is wrapped into weatherAppProvider during initialize, so both refer
		// to one instance.
		this.contextInstance = contextParam;

		// Runs after the two assignments above and before the constructor returns, because every
		// provider field is null until it finishes.
		initialize(appModuleParam, contextParam);
	}

	/**
	 * Entry point for building the component. Each call returns a fresh factory.
	 */
	public static WeatherAppComponent2.Builder builder()
	{
		// The null check on the WeatherApp and the creation of the AppModule both happen in the
		// returned factory's create.
		return new WeatherAppComponentFactory();
	}

	/**
	 * Builds every provider field in dependency order. Each later provider takes earlier fields as
	 * arguments, so moving a line above the one that fills its input would pass a still-null
	 * field. For example, line 1961 needs the providers from 1957, 1958 and 1960. Line 1962 needs
	 * those from 1957, 1959 and 1960.
	 */
	private void initialize(final AppModule appModuleParam, final WeatherApp contextParam)
	{
		// The fifteen builder providers come first. They read no field and only create a factory
		// bound to this component, so their order among themselves does not matter.
		this.radarMapBuilderProvider = new javax.inject.Provider<RadarMapActivityBindingModule.RadarMapActivitySubcomponent.Builder>()
		{
			@Override public RadarMapActivityBindingModule.RadarMapActivitySubcomponent.Builder get()
			{
				return new RadarMapSubcomponentFactory();
			}
		};
		// Each get builds a new AlertWeatherSubcomponentFactory; that class has no fields, so a
		// new one per lookup costs only an allocation.
		this.alertWeatherBuilderProvider = new javax.inject.Provider<AlertWeatherActivityBindingModule.AlertWeatherActivitySubcomponent.Builder>()
		{
			@Override public AlertWeatherActivityBindingModule.AlertWeatherActivitySubcomponent.Builder get()
			{
				return new AlertWeatherSubcomponentFactory();
			}
		};
		// Leads to the settings subcomponent, whose map has seventeen entries.
		this.appSettingBuilderProvider = new javax.inject.Provider<AppSettingActivityBindingModule.AppSettingActivitySubcomponent.Builder>()
		{
			@Override public AppSettingActivityBindingModule.AppSettingActivitySubcomponent.Builder get()
			{
				return new AppSettingSubcomponentFactory();
			}
		};
		// Leads to the location manager subcomponent and its LocationViewModel provider.
		this.locationManagerBuilderProvider = new javax.inject.Provider<LocationManagerActivityBindingModule.LocationManagerActivitySubcomponent.Builder>()
		{
			@Override public LocationManagerActivityBindingModule.LocationManagerActivitySubcomponent.Builder get()
			{
				return new LocationManagerSubcomponentFactory();
			}
		};
		// Leads to the brief subcomponent, which has no view models.
		this.briefBuilderProvider = new javax.inject.Provider<BriefActivityBindingModule.BriefActivitySubcomponent.Builder>()
		{
			@Override public BriefActivityBindingModule.BriefActivitySubcomponent.Builder get()
			{
				return new BriefSubcomponentFactory();
			}
		};
		// Leads to the hourly forecast subcomponent and its HourlyForecastViewModel provider.
		this.hourlyForecastBuilderProvider = new javax.inject.Provider<HourlyForecastActivityBindingModule.HourlyForecastActivitySubcomponent.Builder>()
		{
			@Override public HourlyForecastActivityBindingModule.HourlyForecastActivitySubcomponent.Builder get()
			{
				return new HourlyForecastSubcomponentFactory();
			}
		};
		// Leads to a subcomponent that injects the outer injector and a new WidgetConfigViewModel.
		this.widgetAddLocationBuilderProvider = new javax.inject.Provider<WidgetAddLocationActivityBindingModule.WidgetAddLocationActivitySubcomponent.Builder>()
		{
			@Override public WidgetAddLocationActivityBindingModule.WidgetAddLocationActivitySubcomponent.Builder get()
			{
				return new WidgetAddLocationSubcomponentFactory();
			}
		};
		// Leads to the other widget subcomponent with the same shape.
		this.locationSetWidgetConfigBuilderProvider = new javax.inject.Provider<LocationSetWidgetConfigActivityBindingModule.LocationSetWidgetConfigActivitySubcomponent.Builder>()
		{
			@Override public LocationSetWidgetConfigActivityBindingModule.LocationSetWidgetConfigActivitySubcomponent.Builder get()
			{
				return new LocationSetWidgetConfigSubcomponentFactory();
			}
		};
		// Leads to the home subcomponent, the one with the 22-entry map and three view models.
		this.homeBuilderProvider = new javax.inject.Provider<HomeActivityBindingModule.HomeActivitySubcomponent.Builder>()
		{
			@Override public HomeActivityBindingModule.HomeActivitySubcomponent.Builder get()
			{
				return new HomeSubcomponentFactory();
			}
		};
		// Leads to the hourly detail subcomponent for the ui.hourly fragment.
		this.hourlyDetailBuilderProvider = new javax.inject.Provider<HourlyDetailActivityBindingModule.HourlyDetailActivitySubcomponent.Builder>()
		{
			@Override public HourlyDetailActivityBindingModule.HourlyDetailActivitySubcomponent.Builder get()
			{
				return new HourlyDetailSubcomponentFactory();
			}
		};
		// Leads to the daily detail subcomponent, which has no view models.
		this.dailyDetailBuilderProvider = new javax.inject.Provider<DailyDetailActivityBindingModule.DailyDetailActivitySubcomponent.Builder>()
		{
			@Override public DailyDetailActivityBindingModule.DailyDetailActivitySubcomponent.Builder get()
			{
				return new DailyDetailSubcomponentFactory();
			}
		};
		// Leads to the daily forecast subcomponent and its DailyForecastViewModel provider.
		this.dailyForecastBuilderProvider = new javax.inject.Provider<DailyForecastActivityBindingModule.DailyForecastActivitySubcomponent.Builder>()
		{
			@Override public DailyForecastActivityBindingModule.DailyForecastActivitySubcomponent.Builder get()
			{
				return new DailyForecastSubcomponentFactory();
			}
		};
		// Leads to the style subcomponent and its four fragment types.
		this.styleBuilderProvider = new javax.inject.Provider<StyleActivityBindingModule.StyleActivitySubcomponent.Builder>()
		{
			@Override public StyleActivityBindingModule.StyleActivitySubcomponent.Builder get()
			{
				return new StyleSubcomponentFactory();
			}
		};
		// Leads to the city search subcomponent and its CitySearchViewModel provider.
		this.citySearchBuilderProvider = new javax.inject.Provider<CitySearchActivityBindingModule.CitySearchActivitySubcomponent.Builder>()
		{
			@Override public CitySearchActivityBindingModule.CitySearchActivitySubcomponent.Builder get()
			{
				return new CitySearchSubcomponentFactory();
			}
		};
		// Included in every map so the service can be dispatched, although its subcomponent
		// injects nothing.
		this.notificationBuilderProvider = new javax.inject.Provider<NotificationServiceBindingModule.NotificationServiceSubcomponent.Builder>()
		{
			@Override public NotificationServiceBindingModule.NotificationServiceSubcomponent.Builder get()
			{
				return new NotificationServiceSubcomponentFactory();
			}
		};
		// The application instance given to the builder is wrapped once here. The remote-config
		// provider on 1954 and the database provider on 1959 read from this wrapper, so it must be
		// set before either of them.
		this.weatherAppProvider = dagger.internal.InstanceFactory.create(contextParam);
		// Every later remote-dependent provider builds on this one, directly or through 1955. It
		// has to come before them.
		this.remoteConfigProvider = dagger.internal.DoubleCheck.provider(FirebaseRemoteConfigProvidesFactory.create(appModuleParam, this.weatherAppProvider));
		// The field is named retrofitProvider, but it holds a RemoteConfigManager provider. This
		// same provider is passed into the app on line 1796 and into HomeViewModel on line 997.
		this.retrofitProvider = dagger.internal.DoubleCheck.provider(RemoteConfigManagerFactory.create(this.remoteConfigProvider));
		// This one is not wrapped the way the surrounding providers are. It is passed straight to
		// the WeatherApiService factory on 1957.
		this.apiProvider = ApiKeyInterceptorFactory.create(this.retrofitProvider);
		// DoubleCheck caches the first WeatherApiService it gets, so both repositories share one
		// client and the interceptor provider feeds only that single build.
		this.weatherApiServiceProvider = dagger.internal.DoubleCheck.provider(WeatherApiServiceProvidesFactory.create(appModuleParam, this.apiProvider));
		// Created from the module alone, with no other provider as input. It is only used by the
		// repository provider on 1961.
		this.apiFactoryProvider = ApiClientProvidesFactory.create(appModuleParam);
		// DoubleCheck makes one Room database per component; it is opened on the first get, not
		// while initialize runs.
		this.weatherDbProvider = dagger.internal.DoubleCheck.provider(WeatherDbFactory.create(appModuleParam, this.weatherAppProvider));
		// The DAO provider wraps the database provider just above and is cached once too, so every
		// consumer shares one ForecastDao.
		this.weatherDaoProvider = dagger.internal.DoubleCheck.provider(WeatherDaoProvidesFactory.create(appModuleParam, this.weatherDbProvider));
		// Both the weather repository and the city repository on the next line share the same
		// WeatherApiService and ForecastDao providers. Because of that, those providers must
		// already be set when these lines run.
		this.repositoryProvider = dagger.internal.DoubleCheck.provider(WeatherRepositoryFactory.create(this.weatherApiServiceProvider, this.apiFactoryProvider, this.weatherDaoProvider));
		// The city repository takes the database provider as well as its DAO. Line 1959 must run
		// before this line.
		this.cityStateProvider = dagger.internal.DoubleCheck.provider(CityRepositoryFactory.create(this.weatherApiServiceProvider, this.weatherDaoProvider, this.weatherDbProvider));
		// Set last, yet read by every activity subcomponent's view-model provider. This works only
		// because those subcomponents are created later, when an activity is injected, and never
		// during this method.
		this.applicationProvider = ApplicationProvidesFactory.create(appModuleParam, this.weatherAppProvider);
	}

	/**
	 * Builds the Application straight from the module and the stored app instance on every call,
	 * without going through applicationProvider. Only the two widget activity subcomponents use
	 * it.
	 */
	private Application getApplication()
	{
		return ApplicationProvidesFactory.provideApplication(appModule, contextInstance);
	}

	/**
	 * Dispatching injector over the fifteen activity and service entries only. It has no fragment
	 * entries, so it is what the two widget activities and WeatherApp get.
	 */
	private dagger.android.DispatchingAndroidInjector<Object> getDispatchingActivityInjector()
	{
		return dagger.android.DispatchingAndroidInjector_Factory.newInstance(getActivityInjectorMap(), Collections.emptyMap());
	}

	/**
	 * This map is rebuilt on every call; nothing caches it. Each activity subcomponent copies
	 * these fifteen entries and adds its own fragments.
	 */
	private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> getActivityInjectorMap()
	{
		// The capacity 15 matches the fifteen entries below. Adding or removing a binding here
		// should keep the two in step, and every child map repeats these same fifteen lines.
		return dagger.internal.MapBuilder.<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(15)
		.put(MTRadarMapActivity.class, (javax.inject.Provider) this.radarMapBuilderProvider)
		.put(MTAlertWeatherActivity.class, (javax.inject.Provider) this.alertWeatherBuilderProvider)
		.put(MTAppSettingActivity.class, (javax.inject.Provider) this.appSettingBuilderProvider)
		.put(MTLocationManagerActivity.class, (javax.inject.Provider) this.locationManagerBuilderProvider)
		.put(MTBriefActivity.class, (javax.inject.Provider) this.briefBuilderProvider)
		.put(MTHourlyForecastActivity.class, (javax.inject.Provider) this.hourlyForecastBuilderProvider)
		.put(WidgetAddLocationActivity.class, (javax.inject.Provider) this.widgetAddLocationBuilderProvider)
		.put(MTLocationSetWidgetConfigActivity.class, (javax.inject.Provider) this.locationSetWidgetConfigBuilderProvider)
		.put(MTHomeActivity.class, (javax.inject.Provider) this.homeBuilderProvider)
		.put(MTHourlyDetailActivity.class, (javax.inject.Provider) this.hourlyDetailBuilderProvider)
		.put(MTDailyDetailActivity.class, (javax.inject.Provider) this.dailyDetailBuilderProvider)
		.put(MTDailyForecastActivity.class, (javax.inject.Provider) this.dailyForecastBuilderProvider)
		.put(MTStyleActivity.class, (javax.inject.Provider) this.styleBuilderProvider)
		.put(MTCitySearchActivity.class, (javax.inject.Provider) this.citySearchBuilderProvider)
		.put(MTNotificationService.class, (javax.inject.Provider) this.notificationBuilderProvider)
		.build()
		;
	}

	/**
	 * Set in the constructor and read only by getApplication.
	 */
	private final WeatherApp contextInstance;

	/**
	 * The module made by WeatherAppComponentFactory.create; getApplication and initialize both
	 * receive this same instance.
	 */
	private final AppModule appModule;

	/**
	 * InstanceFactory over the one WeatherApp passed to create; every get returns that same
	 * object.
	 */
	private javax.inject.Provider<WeatherApp> weatherAppProvider;

	/**
	 * DoubleCheck-wrapped, so the FirebaseRemoteConfig with its defaults is built once, on the
	 * first get.
	 */
	private javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider;

	/**
	 * Also DoubleCheck-wrapped, so every get returns one RemoteConfigManager instance.
	 */
	private javax.inject.Provider<RemoteConfigManager> retrofitProvider;

	/**
	 * Not wrapped in DoubleCheck here; its only reader is the cached WeatherApiService provider.
	 */
	private javax.inject.Provider<ApiKeyInterceptor> apiProvider;

	private javax.inject.Provider<WeatherApiService> weatherApiServiceProvider;

	/**
	 * Not cached itself; its only reader is the repository provider, which is cached.
	 */
	private javax.inject.Provider<AqiApi> apiFactoryProvider;

	private javax.inject.Provider<MTWeatherDb> weatherDbProvider;

	private javax.inject.Provider<ForecastDao> weatherDaoProvider;

	/**
	 * Cached once and shared by the workers and by every view-model provider that takes the
	 * weather repository.
	 */
	private javax.inject.Provider<WeatherRepository> repositoryProvider;

	/**
	 * Cached once; the widget subcomponents call get on it directly, and several view-model
	 * providers take it as input.
	 */
	private javax.inject.Provider<CityRepository> cityStateProvider;

	/**
	 * Not cached and set last in initialize; only subcomponent view-model providers read it.
	 */
	private javax.inject.Provider<Application> applicationProvider;

	/**
	 * Each of the fifteen builder-provider fields below supplies one key of the outer map, and
	 * every activity map repeats them.
	 */
	private javax.inject.Provider<RadarMapActivityBindingModule.RadarMapActivitySubcomponent.Builder> radarMapBuilderProvider;

	private javax.inject.Provider<AlertWeatherActivityBindingModule.AlertWeatherActivitySubcomponent.Builder> alertWeatherBuilderProvider;

	private javax.inject.Provider<AppSettingActivityBindingModule.AppSettingActivitySubcomponent.Builder> appSettingBuilderProvider;

	private javax.inject.Provider<LocationManagerActivityBindingModule.LocationManagerActivitySubcomponent.Builder> locationManagerBuilderProvider;

	private javax.inject.Provider<BriefActivityBindingModule.BriefActivitySubcomponent.Builder> briefBuilderProvider;

	private javax.inject.Provider<HourlyForecastActivityBindingModule.HourlyForecastActivitySubcomponent.Builder> hourlyForecastBuilderProvider;

	private javax.inject.Provider<WidgetAddLocationActivityBindingModule.WidgetAddLocationActivitySubcomponent.Builder> widgetAddLocationBuilderProvider;

	private javax.inject.Provider<LocationSetWidgetConfigActivityBindingModule.LocationSetWidgetConfigActivitySubcomponent.Builder> locationSetWidgetConfigBuilderProvider;

	private javax.inject.Provider<HomeActivityBindingModule.HomeActivitySubcomponent.Builder> homeBuilderProvider;

	private javax.inject.Provider<HourlyDetailActivityBindingModule.HourlyDetailActivitySubcomponent.Builder> hourlyDetailBuilderProvider;

	private javax.inject.Provider<DailyDetailActivityBindingModule.DailyDetailActivitySubcomponent.Builder> dailyDetailBuilderProvider;

	private javax.inject.Provider<DailyForecastActivityBindingModule.DailyForecastActivitySubcomponent.Builder> dailyForecastBuilderProvider;

	private javax.inject.Provider<StyleActivityBindingModule.StyleActivitySubcomponent.Builder> styleBuilderProvider;

	private javax.inject.Provider<CitySearchActivityBindingModule.CitySearchActivitySubcomponent.Builder> citySearchBuilderProvider;

	private javax.inject.Provider<NotificationServiceBindingModule.NotificationServiceSubcomponent.Builder> notificationBuilderProvider;

	/**
	 * Static, so it holds no component reference; the component exists only once create returns.
	 */
	private static final class WeatherAppComponentFactory implements WeatherAppComponent2.Builder
	{
		@Override
		public WeatherAppComponent2 create(WeatherApp context) {
			// Runs the same check as every subcomponent factory on its argument before anything is
			// built.
			dagger.internal.Preconditions.checkNotNull(context);
			// A new AppModule is created for every component. The module is never supplied from
			// outside.
			return new DaggerWeatherAppComponent(new AppModule(), context);
		}
	}
}

/*
 * Schedules the app's WorkManager jobs and pushes weather data to its home-screen widgets. The
 * jobs are a twice-daily brief at 08:00 and 20:00, a one-shot remote refresh paired with a
 * 30-minute periodic refresh, one widget-update job per location, an hourly location push and a
 * 15-minute periodic task. Refreshes go through requestRemoteUpdate, which throttles calls and may
 * send widget requests to updateWidgetsFromCache instead. Otherwise it enqueues
 * MRemoteUpdateWorker, then uses groupWidgetIdsByKey to enqueue one MTWidgetUpdateWorker per
 * stored location key. The only mutable state is lastRefreshTime, and only requestRemoteUpdate
 * writes it.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.myapp.forecast.weather.CityCache
import com.myapp.forecast.weather.WeatherApp
import com.myapp.forecast.weather.appwidget.MTAppolloWidget
import com.myapp.forecast.weather.appwidget.MTClockSenseWidget
import com.myapp.forecast.weather.appwidget.MTHourlyChartWidget
import com.myapp.forecast.weather.appwidget.MTHourlyDailyWidget54
import com.myapp.forecast.weather.appwidget.MTNormalWeatherWidget42
import com.myapp.forecast.weather.appwidget.MTWeatherDailyWidget
import com.myapp.forecast.weather.appwidget.MTWeatherTransparentDailyWidget
import com.myapp.forecast.weather.appwidget.MTWeatherWidget21
import com.myapp.forecast.weather.appwidget.MTWeatherWidget41
import com.myapp.forecast.weather.appwidget.MTWeatherWidget42
import com.myapp.forecast.weather.works.MBriefWeatherWorker
import com.myapp.forecast.weather.works.MRemoteUpdateWorker
import com.myapp.forecast.weather.works.MTLocationPushWorker
import com.myapp.forecast.weather.works.MTPeriodicTasksWorker
import com.myapp.forecast.weather.works.MTWidgetUpdateWorker
import com.myapp.weather.api.current.CurrentConditionBean
import com.myapp.weather.api.forecast.DailyForecastBean
import com.myapp.weather.api.forecast.HourlyForecastBean
import com.myapp.weather.api.locations.LocationBean
import app.settings.AppSettings
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.concurrent.TimeUnit

object WidgetUpdateScheduler {

    /**
     * WORK_UNIQUE_PERIODIC_BRIEF is used both as a tag and as a unique work name, so
     * cancelAllWorkByTag and enqueueUnique calls with it address the same brief job.
     */
    val WORK_UNIQUE_UPDATE_NAME = "WORK_UNIQUE_UPDATE_NAME"
    val WORK_TAG_PRIODIC_UPDATE = "WORK_TAG_PRIODIC_UPDATE"
    val WORK_TAG_PERDIC_TAST = "WORK_TAG_PERDIC_TAST"
    val WORK_UNIQUE_PERIODIC_CHECK_TAST = "WORK_UNIQUE_PERIODIC_CHECK_TAST"
    val WORK_UNIQUE_PERIODIC_UPDATE_TAST = "WORK_UNIQUE_PERIODIC_PERDIC_TAST"
    val WORK_TAG_LOCATION_PUSH = "WORK_TAG_LOCATION_PUSH"
    val WORK_UNIQUE_PERIODIC_LOCATION_PUSH = "WORK_UNIQUE_PERIODIC_LOCATION_PUSH"
    val WORK_UNIQUE_PERIODIC_BRIEF = "WORK_UNIQUE_PERIODIC_BRIEF"
    /**
     * This is a prefix: enqueueWidgetUpdate appends the location key, so key "abc" gives the
     * unique name "WORK_UNIQUE_WIDGET_UPDATE_NAMEabc" and each location keeps its own replaceable
     * job.
     */
    val WORK_UNIQUE_WIDGET_UPDATE_NAME = "WORK_UNIQUE_WIDGET_UPDATE_NAME"

    /**
     * Epoch milliseconds of the last full refresh started by requestRemoteUpdate, kept only in
     * memory. It starts at 0, so the first call passes both the 1-second and the 30-minute checks.
     */
    private var lastRefreshTime: Long = 0

    // 1秒内不能重复刷新
    private const val MIN_REFRESH_INTERVAL = 1000L

    /**
     * With test set, a one-shot brief runs after 10 seconds. Otherwise a 12-hour periodic job is
     * aimed at the next 08:00 or 20:00 slot, and nextStemp pushes the first run one slot further.
     */
    fun scheduleBriefWork(test: Boolean = false, nextStemp: Boolean = false) {
        // 默认每8:00， 20:00提醒天气
        if (!test) {
            // Cancelling before the setting check means that turning the daily-weather switch off
            // also removes any brief that is already scheduled.
            WorkManager.getInstance(WeatherApp.instance)
                .cancelAllWorkByTag(WORK_UNIQUE_PERIODIC_BRIEF)

            // 检查全局开关
            if (!AppSettings.isDailyWeather) {
                return
            }

            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // The 12-hour period with a 5-minute flex lets later runs follow the first one at
            // roughly the other slot of the 08:00/20:00 pair.
            val workRequest: PeriodicWorkRequest.Builder = PeriodicWorkRequest.Builder(
                MBriefWeatherWorker::class.java, 12, TimeUnit.HOURS,
                5, TimeUnit.MINUTES
            ).setConstraints(constraints).addTag(WORK_UNIQUE_PERIODIC_BRIEF)
            // then starts as today at 08:00:00, keeping the current milliseconds. At 06:30 the
            // delay is 1.5 hours, and at 14:00 the 08:00 slot has passed, so the target moves to
            // 20:00 and the delay is 6 hours.
            val calendar = Calendar.getInstance()
            val then: Calendar = Calendar.getInstance()
            then.set(Calendar.HOUR_OF_DAY, 8)
            then.set(Calendar.MINUTE, 0)
            then.set(Calendar.SECOND, 0)
            if (calendar.timeInMillis > then.timeInMillis) {
                then.set(Calendar.HOUR_OF_DAY, 20)
            }
            // Past 20:00 as well, adding 12 hours rolls 20:00 over to 08:00 the next day. At
            // 22:00 the delay is therefore 10 hours.
            if (calendar.timeInMillis > then.timeInMillis) {
                then.add(Calendar.HOUR_OF_DAY, 12)
            }
            var diff = then.timeInMillis - calendar.timeInMillis
            // nextStemp adds one period, so at 14:00 the delay becomes 18 hours and the first
            // brief lands at 08:00 the next day, skipping 20:00.
            if (nextStemp) {
                diff += TimeUnit.HOURS.toMillis(12);
            }
            // When diff is zero or negative, no initial delay is set and the first run is eligible
            // at once.
            if (diff > 0) {
                workRequest.setInitialDelay(diff, TimeUnit.MILLISECONDS)
            }
            // REPLACE drops the existing periodic brief, so each call resets its timing to the
            // slot computed above.
            WorkManager.getInstance(WeatherApp.instance)
                .enqueueUniquePeriodicWork(
                    WORK_UNIQUE_PERIODIC_BRIEF,
                    ExistingPeriodicWorkPolicy.REPLACE,
                    workRequest.build()
                )
        } else {
            // The test path has no network constraint and uses the same unique name with REPLACE,
            // so it also supersedes any scheduled periodic brief.
            val workManger = WorkManager.getInstance(WeatherApp.instance)
            workManger.cancelAllWorkByTag(WORK_UNIQUE_PERIODIC_BRIEF)
            val workRequest = OneTimeWorkRequest.Builder(
                MBriefWeatherWorker::class.java
            ).addTag(WORK_UNIQUE_PERIODIC_BRIEF)
            workRequest.setInitialDelay(10, TimeUnit.SECONDS)
            WorkManager.getInstance(WeatherApp.instance)
                .enqueueUniqueWork(
                    WORK_UNIQUE_PERIODIC_BRIEF, ExistingWorkPolicy.REPLACE,
                    workRequest.build()
                )
        }
    }

    /**
     * True when at least one instance of the given provider is placed on the home screen.
     */
    private fun hasWidgetInstances(context: Context, providerClass: Class<*>): Boolean {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, providerClass)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
        return appWidgetIds.isNotEmpty()
    }

    /**
     * Stops at the first provider with a placed instance, and returns false only after every class
     * in widgetProviderClasses has none.
     */
    fun hasAnyWidget(context: Context): Boolean {
        for (providerClass in widgetProviderClasses) {
            if (hasWidgetInstances(context, providerClass)) {
                return true
            }
        }
        return false
    }

    /**
     * Widgets are drawn at once only when location, current, daily and hourly cache entries are
     * all present. The per-location cache jobs are enqueued in every case.
     */
    fun updateWidgetsFromCache(context: Context) {
        // 立即使用缓存数据更新所有小部件
        val cityCache = CityCache
        val locationModel: LocationBean? = cityCache.location
        val currentWeatherData = cityCache.currentResource?.data
        val dailyForecastData = cityCache.dailyResource?.data
        val houlyModels = cityCache.hourlyResource?.data

        if (currentWeatherData != null &&
            dailyForecastData != null &&
            locationModel != null &&
            houlyModels != null
        ) {
            updateAllWidgets(
                context, currentWeatherData, dailyForecastData, houlyModels,
                locationModel
            )
        }

        // 为每个位置的小部件单独触发 MTWidgetUpdateWorker
        val widgetsByLocation = groupWidgetIdsByKey(WeatherApp.instance)
        // Each location key gets its own job carrying only the IDs linked to it, so one location's
        // job never replaces another's.
        for ((key, value) in widgetsByLocation) {
            enqueueWidgetUpdate(
                MTWidgetUpdateWorker.getCacheRequestType(),
                value.toIntArray(),
                key
            )
        }
    }

    /**
     * This cancels every job in the app's WorkManager, including ones this object never scheduled.
     */
    fun cancelAllWork(context: Context) {
        val instance = WorkManager.getInstance(context)
        // Pending and running jobs are cancelled, then pruneWork clears finished work from
        // WorkManager's records.
        instance.cancelAllWork()
        instance.pruneWork()
    }

    /**
     * 检查是否可以刷新小部件
     *
     * 检查配置项：AppSettings.isRefreshAllowed()
     * - true: 允许刷新
     * - false: 禁止刷新
     *
     * 逻辑：
     * - 如果设置允许刷新（isRefreshAllowed() = true），直接允许
     * - 如果设置禁止刷新（isRefreshAllowed() = false），检查是否有任何小部件
     * - 有小部件：仍然允许刷新（即使设置禁止）
     * - 无小部件：禁止刷新
     *
     * @param context 上下文
     * @return true 允许刷新，false 禁止刷新
     */
    fun canRefreshWidgets(context: Context): Boolean {
        if (AppSettings.isRefreshAllowed()) {
            return true
        }

        return hasAnyWidget(context)
    }

    /**
     * The checks run in order: the 1-second throttle, the widget cache shortcut, the permission
     * check, then the timestamp is set. Cache-served calls leave lastRefreshTime alone and so
     * never extend the window. Example: with a full refresh at 10:00, a widget call at 10:00:00.5
     * is dropped, one at 10:20 renders from cache, and one at 10:31 starts a full refresh.
     */
    fun requestRemoteUpdate(useCache: Boolean = true, widgetUpdate: Boolean = false) {
        // 检查1秒限制
        if (System.currentTimeMillis() - lastRefreshTime <= MIN_REFRESH_INTERVAL) {
            return // 1秒内不能刷新
        }

        // 小部件交互：上次请求后 30 分钟内直接使用缓存数据更新
        if (widgetUpdate && useCache &&
            System.currentTimeMillis() - lastRefreshTime <= TimeUnit.MINUTES.toMillis(30)
        ) {
            updateWidgetsFromCache(WeatherApp.instance)
            return
        }

        val app = WeatherApp.instance
        if (!canRefreshWidgets(app)) {
            return // 设置禁止刷新且没有小部件，直接返回
        }

        // The time is stamped before anything is enqueued, so a second call within one second is
        // dropped even if the enqueue below throws.
        lastRefreshTime = System.currentTimeMillis()

        // 后台执行完整更新
        val workManager = WorkManager.getInstance(app)
        // The explicit cancel together with REPLACE ensures that only the newest one-shot refresh
        // remains pending.
        workManager.cancelUniqueWork(WORK_UNIQUE_UPDATE_NAME)
        // The "data" input carries useCache to MRemoteUpdateWorker, and a retry waits 120 seconds
        // before growing exponentially.
        val workRequest = OneTimeWorkRequest.Builder(MRemoteUpdateWorker::class.java).setInputData(
            Data.Builder().putBoolean("data", useCache).build()
        )
        workRequest.setBackoffCriteria(
            BackoffPolicy.EXPONENTIAL,
            120000L,
            TimeUnit.MILLISECONDS
        )
        workRequest.setInitialDelay(0, TimeUnit.MILLISECONDS)
        WorkManager.getInstance(app)
            .beginUniqueWork(
                WORK_UNIQUE_UPDATE_NAME, ExistingWorkPolicy.REPLACE,
                workRequest.build()
            ).enqueue()
        // Each full refresh re-enqueues the periodic job with REPLACE, which restarts its
        // 30-minute schedule. That job always receives "data" false and "periodic" true. Any
        // Exception or OutOfMemoryError from here on is caught and dropped, so the caller sees no
        // failure.
        try {
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val workRequest1: PeriodicWorkRequest = PeriodicWorkRequest.Builder(
                MRemoteUpdateWorker::class.java,
                30, TimeUnit.MINUTES,
                5, TimeUnit.MINUTES
            ).setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                10000L, TimeUnit.MILLISECONDS
            ).setConstraints(constraints)
                .setInputData(
                    Data.Builder().putBoolean("data", false).putBoolean("periodic", true)
                        .build()
                )
                .addTag(WORK_TAG_PRIODIC_UPDATE).build()
            WorkManager.getInstance(WeatherApp.instance)
                .enqueueUniquePeriodicWork(
                    WORK_UNIQUE_PERIODIC_UPDATE_TAST,
                    ExistingPeriodicWorkPolicy.REPLACE,
                    workRequest1
                )

            // useCache true selects the remote request type and false selects the local one for
            // every location's widget job.
            val widgetsByLocation = groupWidgetIdsByKey(app)
            for ((key, value) in widgetsByLocation) {
                enqueueWidgetUpdate(
                    if (useCache) MTWidgetUpdateWorker.getRemoteRequestType() else MTWidgetUpdateWorker.getLocalRequestType(),
                    value.toIntArray(),
                    key
                )
            }
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }
    }

    /**
     * A widget with no stored location falls back to a full refresh flagged as a widget update, so
     * within 30 minutes of the last full refresh it is served from cache instead.
     */
    fun updateWidget(requestDataType: Int, widgetId: Int) {
        val key = AppSettings.getWidgetLocation(widgetId)
        if (key == null) {
            // 没有对应的 key，触发完整更新
            requestRemoteUpdate(true, true)
            return
        }

        val widgetIdsToUpdate = intArrayOf(widgetId)
        enqueueWidgetUpdate(requestDataType, widgetIdsToUpdate, key)
    }

    /**
     * With a null key, the location of the first widget ID is used. An empty array makes first()
     * throw, which the catch below absorbs, and a lookup that returns null is concatenated as the
     * text "null" in the unique name.
     */
    fun enqueueWidgetUpdate(
        requestDataType: Int,
        widgetIds: IntArray,
        key: String? = null
    ) {
        try {
            val locationKey = key ?: AppSettings.getWidgetLocation(widgetIds.first())

            val app = WeatherApp.instance
            // Cancel plus REPLACE lets a newer request for the same location supersede a pending
            // one, while jobs for other locations keep running.
            WorkManager.getInstance(app).cancelUniqueWork(WORK_UNIQUE_WIDGET_UPDATE_NAME + locationKey)
            val workRequest = OneTimeWorkRequest.Builder(MTWidgetUpdateWorker::class.java)
                .setInputData(
                    Data.Builder()
                        .putIntArray(MTWidgetUpdateWorker.getWidgetIdsKey(), widgetIds)
                        .putInt(MTWidgetUpdateWorker.getRequestTypeKey(), requestDataType)
                        .build()
                )
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    120000L,
                    TimeUnit.MILLISECONDS
                )
                .setInitialDelay(0, TimeUnit.MILLISECONDS)
                .build()
            WorkManager.getInstance(WeatherApp.instance)
                .beginUniqueWork(
                    WORK_UNIQUE_WIDGET_UPDATE_NAME + locationKey, ExistingWorkPolicy.REPLACE,
                    workRequest
                ).enqueue()
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }
    }

    /**
     * 按位置将所有 widget ID 进行分组
     *
     * @param context 上下文
     * @return Map：key 为位置标识（没有关联位置的 widget 不计入），value 为对应的 widget ID 列表
     */
    private fun groupWidgetIdsByKey(context: Context): Map<String, List<Int>> {
        // Example: if widgets 5 and 9 are linked to "A" and widget 7 has no location, the result
        // is {"A": [5, 9]}. IDs follow provider order and then the manager's order, and HashMap
        // leaves the order of keys unspecified.
        val widgetsByLocation = HashMap<String, MutableList<Int>>()
        for (providerClass in widgetProviderClasses) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val componentName = ComponentName(context, providerClass)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
            for (widgetId in appWidgetIds) {
                // 跳过没有关联位置的 widgetId
                val location = AppSettings.getWidgetLocation(widgetId)
                if (location != null) {
                    val widgetIdsForLocation: MutableList<Int> =
                        widgetsByLocation[location] ?: ArrayList()
                    widgetIdsForLocation.add(widgetId)
                    widgetsByLocation.put(location, widgetIdsForLocation)
                }
            }
        }
        return widgetsByLocation
    }

    /**
     * Hourly location push with a flex of a full hour; exceptions and OutOfMemoryError are
     * swallowed like the other scheduling calls.
     */
    fun schedulePeriodicLocationPush() {
        try {
            val instance = WeatherApp.instance
            val workManager = WorkManager.getInstance(instance)
            workManager.cancelUniqueWork(WORK_UNIQUE_PERIODIC_LOCATION_PUSH)
            val hour = TimeUnit.HOURS.toMillis(1)
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // This is six hours after the app was last opened, but never less than one hour.
            // Opened 2 hours ago gives a 4-hour delay, and opened 10 hours ago gives -4 hours,
            // which is raised to 1 hour.
            val initialDelay = (hour * 6 - (System.currentTimeMillis() -
                    instance.lastOpenAppTime))
                .coerceAtLeast(TimeUnit.HOURS.toMillis(1))

            val workRequest: PeriodicWorkRequest = PeriodicWorkRequest.Builder(
                MTLocationPushWorker::class.java, hour, TimeUnit.MILLISECONDS, hour,
                TimeUnit.MILLISECONDS
            ).setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .addTag(WORK_TAG_LOCATION_PUSH).build()
            WorkManager.getInstance(WeatherApp.instance)
                .enqueueUniquePeriodicWork(
                    WORK_UNIQUE_PERIODIC_LOCATION_PUSH,
                    ExistingPeriodicWorkPolicy.KEEP,
                    workRequest
                )
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }
    }

    /**
     * The 15-minute period is WorkManager's minimum periodic interval. REPLACE restarts this job's
     * schedule on every call.
     */
    fun schedulePeriodicTasks() {
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val workRequest: PeriodicWorkRequest = PeriodicWorkRequest.Builder(
            MTPeriodicTasksWorker::class.java, 15, TimeUnit.MINUTES,
            5, TimeUnit.MINUTES
        )
            .setConstraints(constraints)
            .addTag(WORK_TAG_PERDIC_TAST)
            .build()
        WorkManager.getInstance(WeatherApp.instance)
            .enqueueUniquePeriodicWork(
                WORK_UNIQUE_PERIODIC_CHECK_TAST,
                ExistingPeriodicWorkPolicy.REPLACE,
                workRequest
            )
    }

    /**
     * Rendering is skipped when no widget is placed. The hourly list reaches only the last two
     * providers, and each provider draws from the same current, daily and location data.
     */
    fun updateAllWidgets(
        context: Context,
        conditionModel: CurrentConditionBean,
        dailyForecastModel: DailyForecastBean,
        houlyModels: List<HourlyForecastBean>,
        locationModel: LocationBean
    ) {
        // 检查是否有任何小部件，如果没有则不执行更新
        if (!hasAnyWidget(context)) {
            return
        }

        MTWeatherWidget21.Companion.updateAllWidgets(context, conditionModel, dailyForecastModel, locationModel)
        MTWeatherWidget41.Companion.updateWidgets(context, conditionModel, dailyForecastModel, locationModel)
        // MTWeatherWidget42 is sent through updateUnconfiguredWidgets, while the other providers
        // use updateAllWidgets, updateWidgets or renderAllWidgets.
        MTWeatherWidget42.updateUnconfiguredWidgets(context, conditionModel, dailyForecastModel, locationModel)
        MTNormalWeatherWidget42.Companion.updateAllWidgets(context, conditionModel, dailyForecastModel, locationModel)
        MTWeatherDailyWidget.Companion.updateWidgets(context, conditionModel, dailyForecastModel, locationModel)
        MTWeatherTransparentDailyWidget.Companion.updateAllWidgets(context, conditionModel, dailyForecastModel, locationModel)
        MTClockSenseWidget.renderAllWidgets(context, conditionModel, dailyForecastModel, locationModel)
        MTAppolloWidget.Companion.updateAllWidgets(context, conditionModel, dailyForecastModel, locationModel)
        MTHourlyChartWidget.Companion.updateAllWidgets(context, conditionModel, houlyModels, dailyForecastModel, locationModel)
        MTHourlyDailyWidget54.Companion.renderAllWidgets(context, conditionModel, houlyModels, dailyForecastModel, locationModel)
    }

    /**
     * The getter builds a new list of ten provider classes on every access. A provider missing
     * here is never found by hasAnyWidget or grouped by location, and it also needs its own call
     * in updateAllWidgets.
     */
    val widgetProviderClasses: List<Class<*>>
        get() {
            val list = ArrayList<Class<*>>()
            list.add(MTWeatherWidget21::class.java)
            list.add(MTWeatherWidget41::class.java)
            list.add(MTWeatherWidget42::class.java)
            list.add(MTWeatherTransparentDailyWidget::class.java)
            list.add(MTNormalWeatherWidget42::class.java)
            list.add(MTWeatherDailyWidget::class.java)
            list.add(MTClockSenseWidget::class.java)
            list.add(MTAppolloWidget::class.java)
            list.add(MTHourlyChartWidget::class.java)
            list.add(MTHourlyDailyWidget54::class.java)
            return list
        }
}

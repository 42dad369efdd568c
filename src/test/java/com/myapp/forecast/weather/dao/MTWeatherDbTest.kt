/*
 * Fetches two cities and London's current, hourly and daily weather from a local server through
 * the app's API client, then reads them back from the database and compares them field by field.
 * Weather goes straight through ForecastDao on one background thread, and cities go through
 * CityRepository. The server's address is put in a system property before the test builds its
 * client. Removing one city at the end checks that the saved list shrinks to the other.
 */
package com.myapp.forecast.weather.dao

import androidx.room.Room
import app.remote.CityRepository
import com.myapp.forecast.weather.api.ApiClients
import com.myapp.weather.api.locations.CityBean
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.WeatherServerStub
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Stores cities and weather fetched from the weather server stand-in in MTWeatherDb (built as
 * AppModule builds it, on Robolectric's SQLite) and reads them back through ForecastDao; cities go
 * through CityRepository, as the screens keep them.
 */
@RunWith(RobolectricTestRunner::class)
class MTWeatherDbTest {
    private val server = WeatherServerStub()
    /**
     * One thread runs every DAO write, so the writes in a block happen in order; close shuts it
     * down.
     */
    private val writer = Executors.newSingleThreadExecutor()
    private lateinit var db: MTWeatherDb
    private lateinit var dao: ForecastDao

    @Before
    fun open() {
        // start() returns the server's address, and the address is published before the test
        // builds any API client.
        System.setProperty(ApiClients.SERVER_URL, server.start())
        // The database is built fresh for each test with no main-thread allowance, which is why
        // writes go through write().
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), MTWeatherDb::class.java, "weather.db").build()
        dao = db.weatherDao()
    }

    @After
    fun close() {
        // Teardown runs roughly in reverse of open, so the next test starts with no database,
        // thread, server or property left over.
        db.close()
        writer.shutdown()
        server.stop()
        System.clearProperty(ApiClients.SERVER_URL)
    }

    // Room refuses writes on the main thread, which Robolectric runs the test on.
    private fun write(block: () -> Unit) = writer.submit(block).get()

    // The repository writes in the background, so the saved list is awaited until it has the size.
    private fun savedKeys(cities: CityRepository, size: Int) = cities.getSavedCities()
        .map { list -> list.map { it.key }.toSet() }
        .filter { it.size == size }
        .timeout(10, TimeUnit.SECONDS)
        .blockingFirst()

    @Test
    fun weatherAndCitiesRoundTrip() {
        // The interceptor passes each request on unchanged, so calls reach the server as built.
        val api = ApiClients.weatherApiService(Interceptor { it.proceed(it.request()) })
        // Each search must return exactly one match, or single() throws. Destructuring takes
        // London first and Sydney second.
        val (london, sydney) = listOf("London", "Sydney").map { api.requestSearchByKey(it, "en", false).blockingFirst().single() }
        val key = london.key

        // The key, language and details flag are set on the fetched object by hand, because
        // getCurrentCondition later looks it up with the same key, "en" and true.
        val current = api.requestCurrentCondition(key, "en", true).blockingFirst().first()
            .apply { locationKey = key; isDetails = true; language = "en" }
        val hourly = api.requestHourlyForecast(24, key, "en", true, true).blockingFirst()
        // Each hourly row gets the values getHourlyForecasts is later queried with (24, "en",
        // metric, details), plus its index as hourlyPosition.
        hourly.forEachIndexed { i, bean ->
            bean.locationKey = key; bean.groupNum = 24; bean.language = "en"; bean.isDetails = true; bean.isMetric = true
            bean.hourlyPosition = i
        }
        // Daily weather is one object holding the list; num 10 matches the count getDailyForecast
        // is asked for.
        val daily = api.requestDailyForecast(10, key, "en", true, true).blockingFirst()
            .apply { locationKey = key; isDetails = true; isMetric = true; num = 10; language = "en" }
        // The repository shares the test's DAO and database, so the cities it saves are read from
        // the same store.
        val cities = CityRepository(api, dao, db)
        cities.addCity(CityBean(london))
        cities.addCity(CityBean(sydney))
        write {
            dao.replaceCurrentConditions(current)
            // Rows are stored in reverse, so matching order on read-back shows the DAO sorts by
            // hourlyPosition rather than by insertion.
            dao.replaceHourlyForecasts(hourly.reversed())
            dao.replaceDailyForecasts(daily)
        }

        // Waits for a saved list of exactly two keys and compares them as sets, so order does not
        // matter.
        assertEquals(setOf(london.key, sydney.key), savedKeys(cities, 2))
        val storedCurrent = dao.getCurrentCondition(key, "en", true).blockingFirst()
        // A delta of 0 means the stored float must equal the fetched one exactly.
        assertEquals(current.tempC, storedCurrent.tempC, 0f)
        assertEquals(current.weatherDesc, storedCurrent.weatherDesc)
        assertEquals(current.wind.speedByKmh, storedCurrent.wind.speedByKmh, 0f)
        assertEquals(current.visibility.metric.value, storedCurrent.visibility.metric.value)
        // Rows come back ordered by position, whatever order they were stored in.
        val storedHourly = dao.getHourlyForecasts(key, 24, "en", true, true).blockingFirst()
        assertEquals(hourly.map { it.epochDateTime }, storedHourly.map { it.epochDateTime })
        assertEquals(hourly.map { it.tempC }, storedHourly.map { it.tempC })
        val storedDaily = dao.getDailyForecast(key, true, 10, "en", true).blockingFirst()
        assertEquals(daily.dailyForecasts.map { it.epochDateMillis }, storedDaily.dailyForecasts.map { it.epochDateMillis })
        assertEquals(daily.dailyForecasts.map { it.tempMaxC }, storedDaily.dailyForecasts.map { it.tempMaxC })

        cities.removeCity(CityBean(london))
        // A list that still has two keys is filtered out while waiting, so the check sees the list
        // only once it has one key.
        assertEquals(setOf(sydney.key), savedKeys(cities, 1))
    }
}

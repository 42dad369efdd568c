/*
 * Robolectric tests check repository behaviour against a Room database and the TestServer. They
 * cover three things: weather served from storage when the server is unreachable, an error answer
 * for air quality falling back to the stored reading, and the order of saved cities plus locating
 * the device. Each test gets a fresh MTWeatherDb. The api helper builds a service pointed at a
 * chosen URL by briefly overriding the SERVER_URL system property.
 */
package app.remote

import android.location.Location
import android.location.LocationManager
import androidx.room.Room
import com.google.gson.Gson
import com.myapp.forecast.weather.TestServer
import com.myapp.forecast.weather.api.AqiApi
import com.myapp.forecast.weather.api.ApiClients
import com.myapp.forecast.weather.base.model.AqiResponse
import com.myapp.forecast.weather.base.model.Status
import com.myapp.forecast.weather.dao.MTWeatherDb
import com.myapp.weather.api.locations.CityBean
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RepositoryRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: MTWeatherDb

    @Before
    fun open() {
        // Reads TestServer.url before the database and any repository are built, and discards the
        // value.
        TestServer.url
        db = Room.databaseBuilder(app, MTWeatherDb::class.java, "rules.db").build()
    }

    @After
    fun close() = db.close()

    /**
     * Saves the current SERVER_URL, sets the wanted URL, builds the service, and then restores the
     * saved value. The property only needs to hold the new URL while the service is being built.
     */
    private fun api(url: String) = System.getProperty(ApiClients.SERVER_URL).let { served ->
        System.setProperty(ApiClients.SERVER_URL, url)
        // The interceptor passes every request through unchanged.
        ApiClients.weatherApiService(Interceptor { it.proceed(it.request()) }).also { System.setProperty(ApiClients.SERVER_URL, served) }
    }

    @Test
    fun weatherIsReadFromRoomWhenTheServerIsDownAndAnUnknownKeyIsAnError() {
        val up = WeatherRepository(api(TestServer.url), ApiClients.aqiApi(), db.weatherDao())
        // With useCache true, the first call still returns SUCCESS from the test server and leaves
        // a stored reading in db.
        val fetched = up.getCurrentCondition("328328", useCache = true).blockingFirst()
        assertEquals(Status.SUCCESS, fetched.status)
        // A second repository on the same db but with a URL the test expects to fail. Any SUCCESS
        // from it must come from the reading stored just above.
        val down = WeatherRepository(api("http://127.0.0.1:9/"), ApiClients.aqiApi(), db.weatherDao())
        val stored = down.getCurrentCondition("328328", useCache = true).blockingFirst()
        assertEquals(Status.SUCCESS, stored.status)
        // A delta of 0f requires the stored temperature to equal the fetched one exactly.
        assertEquals(fetched.data!!.tempC, stored.data!!.tempC, 0f)
        // An unknown key with the default useCache must produce ERROR rather than an empty
        // SUCCESS.
        assertEquals(Status.ERROR, up.getCurrentCondition("nowhere").blockingFirst().status)
    }

    @Test
    fun aFailedAirQualityAnswerKeepsTheLastGoodReading() {
        val good = WeatherRepository(api(TestServer.url), ApiClients.aqiApi(), db.weatherDao())
        // useCache false forces a network read, so this reading is stored.
        val fetched = good.getAqi("328328", 51.5f, -0.1f, useCache = false).blockingFirst()
        assertEquals(Status.SUCCESS, fetched.status)
        // Replaces the air-quality API with one that always answers with a JSON body whose status
        // is error.
        val failing = WeatherRepository(api(TestServer.url), object : AqiApi {
            override fun fetchAqi(lat: Float, lon: Float, token: String) =
                Observable.just(Gson().fromJson("""{"status":"error"}""", AqiResponse::class.java))
        }, db.weatherDao())
        assertEquals(Status.ERROR, failing.getAqi("328328", 51.5f, -0.1f, useCache = false).blockingFirst().status)
        // The failed answer took the half-hour gate, so the stored reading is what follows.
        assertEquals(fetched.data!!.aqi, failing.getAqi("328328", 51.5f, -0.1f).blockingFirst().data?.aqi)
    }

    @Test
    fun savedCitiesRoundTripAndTheDeviceIsLocatedInTheNearestCity() {
        val api = api(TestServer.url)
        val cities = CityRepository(api, db.weatherDao(), db)
        // The list stream can emit intermediate states, so this waits for the first list of the
        // expected size. It gives up after 10 seconds and returns only the names.
        fun saved(size: Int) = cities.getSavedCities().filter { it.size == size }
            .timeout(10, TimeUnit.SECONDS).blockingFirst().map { it.localizedName }
        // single() requires each search to return exactly one location. The repository gets
        // CityBeans built through the LocationBean constructor.
        val (tokyo, cairo, oslo) = listOf("Tokyo", "Cairo", "Reykjavik").map { CityBean(api.requestSearchByKey(it, "en", false).blockingFirst().single()) }
        cities.addCity(tokyo)
        assertEquals(listOf("Tokyo"), saved(1))
        cities.addCity(cairo)
        // Newest first.
        assertEquals(listOf("Cairo", "Tokyo"), saved(2))
        // The expected order is the given list reversed, which matches the newest-first rule.
        cities.replaceCities(listOf(oslo, tokyo, cairo))
        assertEquals(listOf("Cairo", "Tokyo", "Reykjavik"), saved(3))
        cities.removeCity(tokyo)
        assertEquals(listOf("Cairo", "Reykjavik"), saved(2))

        // Grants location permission, enables GPS and sets a last known position of latitude -34.0
        // and longitude 150.0, so locateDevice has a fix to return.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(
            LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = -34.0; longitude = 150.0 }
        )
        val weather = WeatherRepository(api, ApiClients.aqiApi(), db.weatherDao())
        // Off the main thread, as the screens fetch, since the result is stored in Room.
        val located = cities.locateDevice(app).observeOn(Schedulers.io())
            .flatMap { weather.searchLocationByGeoPosition(it.latitude.toFloat(), it.longitude.toFloat()) }
            .blockingFirst()
        // The TestServer must resolve that position to a location named Sydney.
        assertEquals("Sydney", located.localizedName)
    }
}

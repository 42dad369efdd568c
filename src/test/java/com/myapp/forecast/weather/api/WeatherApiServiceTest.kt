/*
 * Runs as a plain JUnit test without Robolectric. The class starts its own stub server, sets the
 * server URL property, builds the service through ApiClients with the API key interceptor, and
 * clears the property when done. The tests cover search, current, hourly and daily calls, a search
 * with no match, and a 404 passed to the caller.
 */
package com.myapp.forecast.weather.api

import app.remote.RemoteConfigManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.myapp.weather.api.WeatherApiService
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import retrofit2.HttpException
import server.WeatherServerStub

/**
 * Fetches through WeatherApiService, built as AppModule builds it, from the weather server stand-in.
 */
class WeatherApiServiceTest {

    companion object {
        /**
         * One server for the whole class; stopServer clears the property afterwards, and
         * TestServer.url sets it again for later tests.
         */
        private val server = WeatherServerStub()
        private lateinit var api: WeatherApiService

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The property is set first so the service built on the next line targets the stub.
            System.setProperty(ApiClients.SERVER_URL, server.start())
            api = ApiClients.weatherApiService(ApiKeyInterceptor(RemoteConfigManager(FirebaseRemoteConfig.getInstance())))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(ApiClients.SERVER_URL)
        }
    }

    @Test
    fun currentHourlyAndDailyForTwoCities() {
        val temps = listOf("London", "Sydney").map { name ->
            val city = api.requestSearchByKey(name, "en", false).blockingFirst().single()
            assertEquals(name, city.locationName)
            val key = city.key
            val current = api.requestCurrentCondition(key, "en", true).blockingFirst().first()
            // The counts requested, 24 hours and 10 days, must equal the sizes returned.
            assertEquals(24, api.requestHourlyForecast(24, key, "en", true, true).blockingFirst().size)
            assertEquals(10, api.requestDailyForecast(10, key, "en", true, true).blockingFirst().dailyForecasts.size)
            current.tempC
        }
        // Different temperatures for the two keys show the key reaches the server rather than
        // every request getting one fixed answer.
        assertNotEquals(temps[0], temps[1])
    }

    @Test
    fun searchWithoutMatchIsEmpty() {
        assertTrue(api.requestSearchByKey("Atlantis", "en", false).blockingFirst().isEmpty())
    }

    @Test
    fun unknownLocationKeyReachesCallerAsError() {
        // test() subscribes a TestObserver, awaitDone waits up to 10 seconds for the stream to
        // end, and errors().single() requires exactly one error.
        val error = api.requestCurrentCondition("0", "en", true).test().awaitDone(10, java.util.concurrent.TimeUnit.SECONDS)
            .errors().single()
        // The cast throws ClassCastException if the error is not an HttpException.
        assertEquals(404, (error as HttpException).code())
    }
}

/*
 * Checks three things: how AppSettings picks unit defaults from the locale on a fresh install, how
 * it joins and splits stored location keys, and how TimeUtils formats a time in a location's zone
 * under the 12- or 24-hour setting. defaultsFor clears both the stored preferences and the
 * in-memory values before each initDefaultSettings call, so only the locale changes between the
 * two default checks.
 */
package app.settings

import com.myapp.forecast.weather.base.util.TimeUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale
import java.util.TimeZone
import com.myapp.tools.commonutil.AppSettings as PreferenceStore

@RunWith(RobolectricTestRunner::class)
class AppSettingsRulesTest {

    private fun defaultsFor(locale: Locale): List<Int> {
        Locale.setDefault(locale)
        // Unset, as on a new install.
        listOf("KE_TEMP_UNIT", "KE_WIND_UNIT", "KE_VISIBILITY_UNIT", "KE_DATE_FORMAT", "KE_PRECIP_FORMAT", "KE_TIME_FORMAT")
            .forEach { PreferenceStore.getInstance("APP_SETTING").remove(it) }
        // Each in-memory value is also reset through its setter to -1, alongside the removed
        // stored keys, so both sides start unset.
        listOf(AppSettings::setTempUnitType, AppSettings::setWindUnitType, AppSettings::setVisibilityUnitType,
            AppSettings::setDateFormatType, AppSettings::setPrecipitationType, AppSettings::setTimeFormatType).forEach { it(-1) }
        AppSettings.initDefaultSettings()
        // The time format is reset above but not returned, so only these five values are compared.
        return with(AppSettings) { listOf(tempUnitType, windUnitType, visibilityUnitType, dateFormatType, precipitationType) }
    }

    @Test
    fun localeDefaultsAndLocationKeys() {
        val saved = Locale.getDefault()
        // Locale.setDefault is process-wide, so the finally block restores it even when an
        // assertion fails and stops the locale leaking into later tests.
        try {
            assertEquals(listOf(1, 1, 1, 1, 1), defaultsFor(Locale.US))
            // A US locale expects 1 for all five settings; ru_RU expects 0, 2, 0, 0 and 1 in the
            // same order.
            assertEquals(listOf(0, 2, 0, 0, 1), defaultsFor(Locale("ru", "RU")))
        } finally {
            Locale.setDefault(saved)
        }
        assertEquals("a,b", AppSettings.joinLocalKeys(listOf("a", "b")))
        assertEquals("", AppSettings.joinLocalKeys(null))
        // Empty segments are dropped, so "a,b,," gives two keys, and an empty string gives an
        // empty list rather than one empty key.
        assertEquals(listOf("a", "b"), AppSettings.splitLocalKeys("a,b,,"))
        assertEquals(emptyList<String>(), AppSettings.splitLocalKeys(""))
    }

    @Test
    fun timesInTheLocationsZoneFollowThe12Or24HourSetting() {
        val tokyo = TimeZone.getTimeZone("Asia/Tokyo")
        // Worked numbers: 1_700_000_000_000 % 86_400_000 is 80_000_000, so the start of that UTC
        // day is 1_699_920_000_000, and 15 hours later is 1_699_974_000_000, which is 15:00 UTC
        // and 00:00 the next day in Tokyo (UTC+9).
        val utc1500 = 1_700_000_000_000L - 1_700_000_000_000L % 86_400_000L + 15 * 3_600_000L
        // Type 1 gives the 24-hour form "00:00" and type 0 the 12-hour form "12:00", and 15:00 UTC
        // shows as "3:00" with no leading zero.
        AppSettings.setTimeFormatType(1)
        assertEquals("00:00", TimeUtils.formatTime(utc1500, tokyo))
        AppSettings.setTimeFormatType(0)
        assertEquals("12:00", TimeUtils.formatTime(utc1500, tokyo))
        assertEquals("3:00", TimeUtils.formatTime(utc1500, TimeZone.getTimeZone("UTC")))
    }
}

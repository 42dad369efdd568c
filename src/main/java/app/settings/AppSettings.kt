/*
 * Keeps the app's user preferences in one named key-value store and mirrors the settings that
 * screens observe in MutableLiveData. For each observed setting, the getter returns the LiveData
 * value once one is set and otherwise reads the store, so the LiveData works as an in-memory cache
 * in front of the stored value. Most setters for those settings compare with the current value,
 * emit through LiveData, then write to the store. The get…LiveData methods fill an empty LiveData
 * from the store before handing it out. Unit and format settings use -1 for "not chosen yet",
 * which initDefaultSettings replaces with locale-based defaults, while the nested objects group
 * flags that use the store only.
 */
package app.settings

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.myapp.forecast.weather.WeatherApp
import com.myapp.forecast.weather.types.DateFormatType
import com.myapp.forecast.weather.types.IconType
import com.myapp.forecast.weather.types.PrecipitationType
import com.myapp.forecast.weather.types.PressureUnitType
import com.myapp.forecast.weather.types.TempUnitType
import com.myapp.forecast.weather.types.TimeFormatType
import com.myapp.forecast.weather.types.VisibilityUnitType
import com.myapp.forecast.weather.types.WindUnitType
import com.myapp.tools.commonutil.AppSettings as PreferenceStore
import java.util.Locale

object AppSettings {
    /**
     * The store is held for the process lifetime as a field of this object, and the lint
     * suppression covers the static-field warning this raises; PREFS_NAME is a const, so it is
     * inlined here even though it is declared further down.
     */
    @SuppressLint("StaticFieldLeak")
    private val prefs: PreferenceStore = PreferenceStore.getInstance(PREFS_NAME)

    /**
     * Launch-time flags kept directly in the store with no LiveData; absent keys read as false or
     * 0.
     */
    object LaunchSettings {
        private const val LAUNCHER_COUNT_KEY = "KE_MAIN_LAUNCHER_COUNT"
        private const val UNITS_KEY = "K_UNITS"
        private const val SPLASH_SHOWN_KEY = "KEY_SPLASH_SHOW"

        val unitsSet: Boolean
            get() = prefs.getBoolean(UNITS_KEY, false)

        val isSplashShown: Boolean
            get() = prefs.getBoolean(SPLASH_SHOWN_KEY, false)

        val launcherCount: Int
            get() = prefs.getInt(LAUNCHER_COUNT_KEY, 0)

        // A one-way flag: no method in this object writes false, so once set, unitsSet stays true
        // for as long as the key is stored.
        fun setUnitsSet() {
            prefs.putBoolean(UNITS_KEY, true)
        }

        fun setSplashShown(shown: Boolean) {
            prefs.putBoolean(SPLASH_SHOWN_KEY, shown)
        }

        // Reads the stored count and then writes it back plus one: with no stored key the count
        // reads 0, so the first call stores 1, and a stored 3 becomes 4.
        fun incrementLauncherCount() {
            val count = launcherCount
            prefs.putInt(LAUNCHER_COUNT_KEY, count + 1)
        }
    }

    /**
     * Rating prompt state; lastestRateTime reads 0L until setLastestRateTime stores a value.
     */
    object RateSettings {
        private const val RATE_ME_KEY = "KEY_RATE_ME"
        private const val RATE_FIVE_STAR_KEY = "KEY_RATE_FIVE_START"
        private const val LAST_RATE_TIME_KEY = "KEY_LASTEST_RATE_TIME"

        val isRateMe: Boolean
            get() = prefs.getBoolean(RATE_ME_KEY, false)

        val isRateFiveStar: Boolean
            get() = prefs.getBoolean(RATE_FIVE_STAR_KEY, false)

        val lastestRateTime: Long
            get() = prefs.getLong(LAST_RATE_TIME_KEY, 0L)

        fun setRateMe(rateMe: Boolean) {
            prefs.putBoolean(RATE_ME_KEY, rateMe)
        }

        fun setRateFiveStar(rateFiveStar: Boolean) {
            prefs.putBoolean(RATE_FIVE_STAR_KEY, rateFiveStar)
        }

        fun setLastestRateTime(time: Long) {
            prefs.putLong(LAST_RATE_TIME_KEY, time)
        }
    }

    object CitySettings {
        private const val CITY_LIST_KEY = "KE_CITY_LIST"
        private const val SELECT_LOCATION_KEY = "KE_SELECT_LOCATION"
        private const val ADDED_CITY_KEY = "KEY_ADDED_CITY"

        /**
         * Returns a new mutable list on each call, so editing it changes nothing until it is
         * passed to setCities; a missing key gives an empty list.
         */
        fun getCities(): MutableList<String> {
            val savedLocalKeys = prefs.getString(CITY_LIST_KEY, null)
            return splitLocalKeys(savedLocalKeys).toMutableList()
        }

        /**
         * The whole list is stored as one comma-joined string, so no key may contain a comma or it
         * will come back split into two entries.
         */
        fun setCities(citys: List<String>) {
            val hashSetKeys = joinLocalKeys(citys)
            prefs.putString(CITY_LIST_KEY, hashSetKeys)
        }

        /**
         * Null removes the key instead of storing null, so getSettingLocationKey falls back to its
         * null default.
         */
        fun setSettingLocationKey(locationKey: String?) {
            if (locationKey == null) {
                prefs.remove(SELECT_LOCATION_KEY)
            } else {
                prefs.putString(SELECT_LOCATION_KEY, locationKey)
            }
        }

        fun isAddedCity(): Boolean {
            return prefs.getBoolean(ADDED_CITY_KEY, false)
        }

        fun getSettingLocationKey(): String? {
            return prefs.getString(SELECT_LOCATION_KEY, null)
        }

        fun setAddedCity(addedCity: Boolean) {
            prefs.putBoolean(ADDED_CITY_KEY, addedCity)
        }
    }

    /**
     * The tip flag defaults to true, so the tip counts as wanted until false is stored.
     */
    object ThemeSettings {
        private const val THEME_KEY = "KEY_THEME"

        val isShouldThemeTip: Boolean
            get() = prefs.getBoolean(THEME_KEY, true)

        fun setShouldThemeTip(themeTip: Boolean) {
            prefs.putBoolean(THEME_KEY, themeTip)
        }
    }

    /**
     * Public sentinel local key; whenever it is selected, setSelectedLocalKey also records that
     * the user's own location was used.
     */
    const val NONE_LOCAL_KEY = "-1"
    private const val PREFS_NAME = "APP_SETTING"
    private const val KEY_LAST_LOCAL = "KE_LAST_LOCAL"
    private const val KEY_TEMP_UNIT = "KE_TEMP_UNIT"
    private const val KEY_WIND_UNIT = "KE_WIND_UNIT"
    private const val KEY_D_SHOW = "KE_D_SHOW"
    private const val KEY_W_ICON = "dasky"
    private const val KEY_WLC = "KE_WLC"
    private const val KEY_DATE_FORMAT = "KE_DATE_FORMAT"
    private const val KEY_TIME_FORMAT = "KE_TIME_FORMAT"
    private const val KEY_PRECIP_FORMAT = "KE_PRECIP_FORMAT"
    private const val KEY_PRESSURE_UNIT = "KE_PRESSURE_UNIT"
    private const val KEY_ICON = "KE_ICON"
    private const val KEY_EXIT_DIALOG = "KE_EXIT_DIALOG"
    private const val KEY_BACKGROUND = "KE_BACKGROUND"
    private const val KEY_HIDE_REFRESH = "hide_refresh"
    private const val KEY_NOTIFICATION_LOCATION = "K_NOFIY_L"
    private const val KEY_ALERT_CLICKED = "KE_ALERT_CLICKED"
    private const val KEY_AUTO_LOCATION_CONFIRMED_PREFIX = "KEY_AUTO_LOCATION_CONFIRM_CLICKED_PREF_"
    private const val KEY_NOTIFICATION_THEME = "KE_NOTIFICATION_THEME"
    private const val KEY_NOTIFICATION_SWITCH = "F_NOTIFICATION_SWITCH"
    private const val KEY_VISIBILITY_UNIT = "KE_VISIBILITY_UNIT"
    private const val KEY_MAP_SWITCH = "KE_MAP_SWITCH"
    private const val KEY_DAILY_ITEM_TYPE = "KE_DA_ITYPE"
    private const val KEY_USED_MY_LOCATION = "KE_USED_L"
    private const val KEY_DAILY_WEATHER_SWITCH =  "F_DAILY_WEATHER_SWITCH"

    /**
     * In-memory only and never stored, so initUnitsForCountry runs at most once per process and
     * can run again after a restart.
     */
    private var initialized : Boolean = false
    /**
     * -1 means no unit chosen yet; initDefaultSettings or initUnitsForCountry replaces it.
     */
    @VisibilityUnitType
    val visibilityUnitType: Int
        get() = visibilityUnitLiveData.value ?: prefs.getInt(
            KEY_VISIBILITY_UNIT,
            -1
        )

    /**
     * Defaults to true when the key was never written, so the ongoing notification counts as on
     * until switched off.
     */
    val isNotificationOpen get() = this.notificationLiveData.value?:prefs.getBoolean(KEY_NOTIFICATION_SWITCH, true)

    /**
     * 显示时间，如:7:09
     */
    fun setTimeFormatType(timeFormatType: Int) {
        // Equal values are skipped, so observers get no repeated emission; LiveData.setValue must
        // be called on the main thread, which holds for every setter here that touches a LiveData.
        if (timeFormatType != this.timeFormatType) {
            this.timeFormatLiveData.setValue(timeFormatType)
            prefs.putInt(KEY_TIME_FORMAT, timeFormatType)
        }
    }

    /**
     * A background refresh is wanted while the ongoing notification is on; without it, only
     * widgets need one (WidgetUpdateScheduler.canRefreshWidgets).
     */
    fun isRefreshAllowed(): Boolean = isNotificationOpen

    /**
     * The location weather push comes with the ongoing notification, so it follows that switch
     * (MTBootReceiver refreshes on boot when it is on or a widget exists).
     */
    fun isLocationPushEnabled(): Boolean = isNotificationOpen

    /**
     * Flips the effective value (LiveData first, then store); for example, a never-written true
     * becomes false and is then persisted.
     */
    fun toggleNotificationOpen() {
        setNotificationOpen(!isNotificationOpen)
    }

    @DateFormatType
    val dateFormatType : Int get() = dateFormatLiveData.value ?: prefs.getInt(KEY_DATE_FORMAT, -1)

    fun setDateFormatType(dateFormatType: Int) {
        if (dateFormatType != this.dateFormatType) {
            dateFormatLiveData.setValue(dateFormatType)
            prefs.putInt(KEY_DATE_FORMAT, dateFormatType)
        }
    }

    @TempUnitType
    val tempUnitType: Int
        get() = tempUnitLiveData.value ?: prefs.getInt(KEY_TEMP_UNIT, -1)

    /**
     * The LiveData value wins once set; otherwise the persisted key from CitySettings is used,
     * which may be null.
     */
    val selectedLocalKey : String? get() =  localKeyLiveData.value ?: CitySettings.getSettingLocationKey()

    fun setSelectedLocalKey(selectedLocalKey: String?) {
        // Compares with the effective current key, so reselecting the same key does nothing. The
        // store is written before the LiveData emits, so an observer that reads CitySettings
        // directly already sees the new key, and a null key clears both.
        if (selectedLocalKey != this.selectedLocalKey) {
            // Kotlin's nullable equals extension makes a null key compare false here instead of
            // throwing.
            if (selectedLocalKey.equals(NONE_LOCAL_KEY)){
                setUsedMyLocation(true)
            }
            CitySettings.setSettingLocationKey(selectedLocalKey)
            localKeyLiveData.setValue(selectedLocalKey)
        }
    }

    /**
     * Object properties initialize in textual order, and the getters above read these fields only
     * when called; no initializer placed above this block may call them, or it would find these
     * fields null.
     */
    private val localKeyLiveData = MutableLiveData<String>()
    private val tempUnitLiveData = MutableLiveData<Int>()
    private val windUnitLiveData = MutableLiveData<Int>()
    private val pressureUnitLiveData = MutableLiveData<Int>()
    private val notificationLiveData = MutableLiveData<Boolean>()
    private val dailyWeatherLiveData = MutableLiveData<Boolean>()
    private val timeFormatLiveData = MutableLiveData<Int>()
    private val dateFormatLiveData = MutableLiveData<Int>()
    private val precipitationUnitLiveData = MutableLiveData<Int>()
    private val visibilityUnitLiveData = MutableLiveData<Int>()
    private val hideBackgroundLiveData = MutableLiveData<Boolean>()
    private val iconLiveData = MutableLiveData<Int>()
    private val dailyItemTypeLiveData = MutableLiveData<Int>()

    val lastLocalKey: String?
        get() = prefs.getString(KEY_LAST_LOCAL, null)

    /**
     * Null removes the key, so lastLocalKey reads null again.
     */
    fun setLastLocalKey(lastLocalKey: String?) {
        if (lastLocalKey != null) {
            prefs.putString(KEY_LAST_LOCAL, lastLocalKey)
        } else {
            prefs.remove(KEY_LAST_LOCAL)
        }
    }

    val isNeverLocalDialog: Boolean
        get() = prefs.getBoolean(KEY_D_SHOW, false)

    fun setNeverLocalDialog(neverLocalDialog: Boolean) {
        prefs.putBoolean(KEY_D_SHOW, neverLocalDialog)
    }

    /**
     * 温度单位类型（0=摄氏，1=华氏）
     */
    fun setTempUnitType(tempUnitType: Int) {
        // Unchanged values are ignored; for example, calling with 1 while the current value is 1
        // neither emits nor writes.
        if (tempUnitType != this.tempUnitType) {
            tempUnitLiveData.setValue(tempUnitType)
            prefs.putInt(KEY_TEMP_UNIT, tempUnitType)
        }
    }

    @WindUnitType
    val windUnitType: Int
        get() = windUnitLiveData.value ?: prefs.getInt(KEY_WIND_UNIT, -1)

    fun setWindUnitType(windUnitType: Int) {
        if (windUnitType != this.windUnitType) {
            windUnitLiveData.setValue(windUnitType)
            prefs.putInt(KEY_WIND_UNIT, windUnitType)
        }
    }

    /**
     * Defaults to 0 rather than -1, so initDefaultSettings never picks a pressure unit.
     */
    @PressureUnitType
    val pressureType : Int
        get() = pressureUnitLiveData.value ?: prefs.getInt(KEY_PRESSURE_UNIT, 0)

    fun setPressureType(pressureType: Int) {
        if (pressureType != this.pressureType) {
            pressureUnitLiveData.setValue(pressureType)
            prefs.putInt(KEY_PRESSURE_UNIT, pressureType)
        }
    }

    /**
     * Sets temperature, wind, visibility and precipitation units from a country code compared
     * case-insensitively, replacing earlier choices. For example, "us" gives temp 1, wind 1,
     * visibility 1 and precipitation 2; "GB" (Locale.UK's country) gives temp 0 with the same
     * other three; "ru" gives temp 0, visibility 0, precipitation 0, and wind 0 then 2.
     */
    fun initUnitsForCountry(contryID: String) {
        // Because of the in-memory flag, later calls in the same process are ignored even with a
        // different country.
        if (initialized)
            return
        initialized = true
        setTempUnitType(if (contryID.equals(Locale.US.country, true)
        ) 1
        else 0)
        if (contryID.equals(Locale.UK.country, true)
            || contryID.equals(Locale.US.country, true)
        ) {
            setWindUnitType(1)
            setVisibilityUnitType(1)
            setPrecipitationType(2)
        } else {
            setWindUnitType(0)
            setVisibilityUnitType(0)
            setPrecipitationType(0)
        }
        // Runs after the branch above, so the wind unit 2 replaces the 0; if the stored wind was
        // not 0, the LiveData emits 0 and then 2.
        if (contryID.equals("ru", true)) {
            setWindUnitType(2)
        }
    }

    fun setNotificationLocationKey(notificationLocationKey: String?) {
        prefs.putString(KEY_NOTIFICATION_LOCATION, notificationLocationKey)
    }

    fun getNotificationLocationKey() : String? {
      return prefs.getString(KEY_NOTIFICATION_LOCATION, null)
    }

    @IconType
    val iconType: Int
        get() = iconLiveData.value ?: prefs.getInt(KEY_ICON, 0)

    /**
     * There is no equality check, so the same icon type is emitted to observers again and
     * rewritten to the store.
     */
    fun setIconType(iconType: Int) {
        this.iconLiveData.setValue(iconType)
        prefs.putInt(KEY_ICON, iconType)
    }

    /**
     * As with setIconType, the setter emits and writes even when the value is unchanged.
     */
    var dailyItemType:Int
        get() = this.dailyItemTypeLiveData.value ?: prefs.getInt(KEY_DAILY_ITEM_TYPE, 0)
        set(t) {
            this.dailyItemTypeLiveData.value = t
            prefs.putInt(KEY_DAILY_ITEM_TYPE, t)
        }

    /**
     * Like the exit-dialog, widget-refresh and radar settings below, this is store-only with no
     * LiveData, so changes are not pushed to observers.
     */
    val notificationTheme: Int
        get() = prefs.getInt(KEY_NOTIFICATION_THEME, 0)

    fun setNotificationTheme(notificationTheme: Int) {
        prefs.putInt(KEY_NOTIFICATION_THEME, notificationTheme)
    }

    val isShowExitDialog: Boolean
        get() = prefs.getBoolean(KEY_EXIT_DIALOG, true)

    fun setShowExitDialog(showExitDialog: Boolean) {
        prefs.putBoolean(KEY_EXIT_DIALOG, showExitDialog)
    }

    val isHideBackgroundImage:Boolean
        get() = this.hideBackgroundLiveData.value ?: prefs.getBoolean(KEY_BACKGROUND, false)

    fun setHideBackgroundImage(hideBackgroundImage: Boolean) {
        // Compares with the effective value, so toggleHideBackgroundImage always produces a change
        // and an emission.
        if (hideBackgroundImage!=this.isHideBackgroundImage) {
            this.hideBackgroundLiveData.value = hideBackgroundImage
            prefs.putBoolean(KEY_BACKGROUND, hideBackgroundImage)
        }
    }

    fun toggleHideBackgroundImage() {
        setHideBackgroundImage(!isHideBackgroundImage)
    }

    val isHideWidgetRefresh: Boolean
        get() = prefs.getBoolean(KEY_HIDE_REFRESH, false)

    fun setHideWidgetRefresh(hide: Boolean) {
        prefs.putBoolean(KEY_HIDE_REFRESH, hide)
    }

    /**
     * There is one flag per alert type, keyed by appending the number; for example, type 3 uses
     * KE_ALERT_CLICKED3. Flags are only ever set to true here.
     */
    fun setAlertClicked(alertType: Int) {
        prefs.putBoolean(KEY_ALERT_CLICKED+alertType, true)
    }

    fun isAlertClicked(alertType: Int): Boolean {
        return prefs.getBoolean(KEY_ALERT_CLICKED+alertType, false)
    }

    /**
     * Writes false instead of removing the key, because isAutoLocationConfirmed reads a missing
     * key as true; a null or empty key is ignored.
     */
    fun clearAutoLocationConfirmed(key : String?) {
        if(!key.isNullOrEmpty())
        prefs.putBoolean(KEY_AUTO_LOCATION_CONFIRMED_PREFIX+key, false)
    }

    /**
     * A missing key reads true, so a key that was never cleared counts as confirmed; any exception
     * thrown by the store read yields false instead.
     */
    fun isAutoLocationConfirmed(key : String) :Boolean {
        return try {
            prefs.getBoolean(KEY_AUTO_LOCATION_CONFIRMED_PREFIX+key, true)
        } catch (throwable: Exception){
            false
        }

    }

    /**
     * Stores one location key per widget id, under KE_WLC followed by the id.
     */
    fun setWidgetLocation(widgetId: Int, locationKey: String?) {
        prefs.putString(KEY_WLC+widgetId, locationKey)
    }

    fun getWidgetLocation(widgetId: Int) : String? {
        return prefs.getString(KEY_WLC+widgetId, null)
    }

    /**
     * Stored under KEY_W_ICON with default 0; it has no LiveData, so changes are not observed.
     */
    fun setDarkSkyOverlay(type: Int) {
        prefs.putInt(KEY_W_ICON, type)
    }

    fun getDarkSkyOverlay() : Int {
        return prefs.getInt(KEY_W_ICON, 0)
    }

    fun setVisibilityUnitType(visibilityUnitType: Int) {
        if (visibilityUnitType != this.visibilityUnitType) {
            this.visibilityUnitLiveData.setValue(visibilityUnitType)
            prefs.putInt(KEY_VISIBILITY_UNIT, visibilityUnitType)
        }
    }

    val radarType : Int
        get() = prefs.getInt(KEY_MAP_SWITCH, 0)

    fun setRadarType(type: Int) {
        prefs.putInt(KEY_MAP_SWITCH, type)
    }

    /**
     * Null or empty input gives "", and ["a","b"] gives "a,b".
     */
    fun joinLocalKeys(list: List<String>?) : String {
        return  if (list.isNullOrEmpty()){ "" } else{ list.joinToString(",") }
    }

    // Splits on commas; trailing empty entries are dropped
    fun splitLocalKeys(str: String?): List<String> {
        // Interior empty entries survive: "a,,b" gives [a, , b], while "a,b," gives [a, b]; null
        // or empty input gives an empty list.
        return if (str.isNullOrEmpty()){ listOf() } else {  listOf(*str.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()) }
    }

    fun isUsedMyLocation() : Boolean {
        return prefs.getBoolean(KEY_USED_MY_LOCATION, false)
    }

    fun setUsedMyLocation(used: Boolean) {
        prefs.putBoolean(KEY_USED_MY_LOCATION, used)
    }

    /**
     * Fills the LiveData from the store the first time, so a new observer gets the persisted value
     * at once; it is returned as LiveData so callers cannot set it and bypass the store.
     */
    fun getTimeFormatLiveData(): LiveData<Int> {
        if (timeFormatLiveData.value == null) {
            timeFormatLiveData.setValue(timeFormatType)
        }
        return timeFormatLiveData
    }

    fun getTempUnitLiveData(): LiveData<Int> {
        if (tempUnitLiveData.value == null) {
            tempUnitLiveData.setValue(tempUnitType)
        }
        return tempUnitLiveData
    }

    fun getWindUnitLiveData(): LiveData<Int> {
        if (windUnitLiveData.value == null) {
            windUnitLiveData.setValue(windUnitType)
        }
        return windUnitLiveData
    }

    fun getPressureUnitLiveData(): LiveData<Int> {
        if (pressureUnitLiveData.value == null) {
            pressureUnitLiveData.setValue(pressureType)
        }
        return pressureUnitLiveData
    }

    fun getDateFormatLiveData(): LiveData<Int> {
        if (dateFormatLiveData.value == null) {
            dateFormatLiveData.setValue(dateFormatType)
        }
        return dateFormatLiveData
    }

    /**
     * With no stored key, selectedLocalKey is null, so the LiveData stays empty and filling is
     * tried again on the next call.
     */
    fun getLocalKeyLiveData(): LiveData<String> {
        if (localKeyLiveData.value == null) {
            localKeyLiveData.setValue(selectedLocalKey)
        }
        return localKeyLiveData
    }

    fun getVisibilityUnitLiveData(): LiveData<Int> {
        if (visibilityUnitLiveData.value == null) {
            visibilityUnitLiveData.setValue(visibilityUnitType)
        }
        return visibilityUnitLiveData
    }

    fun getHideBackgroundLiveData(): LiveData<Boolean> {
        if (hideBackgroundLiveData.value == null) {
            hideBackgroundLiveData.setValue(isHideBackgroundImage)
        }
        return hideBackgroundLiveData
    }

    fun getIconLiveData(): LiveData<Int> {
        if (iconLiveData.value == null) {
            iconLiveData.setValue(iconType)
        }
        return iconLiveData
    }

    fun setPrecipitationType(precipitationType: Int) {
        if (precipitationType != this.precipitationType) {
            this.precipitationUnitLiveData.setValue(precipitationType)
            prefs.putInt(KEY_PRECIP_FORMAT, precipitationType)
        }
    }
    /**
     * Defaults to true when the key was never written.
     */
    val isDailyWeather: Boolean get() {
        return dailyWeatherLiveData.value ?: prefs.getBoolean(KEY_DAILY_WEATHER_SWITCH, true)
    }

    fun setDailyWeather(t:Boolean) {
        if (t != isDailyWeather) {
            this.dailyWeatherLiveData.value = t
            prefs.putBoolean(KEY_DAILY_WEATHER_SWITCH, t)
        }
    }

    fun toggleDailyWeather() {
        setDailyWeather(!isDailyWeather)
    }

    /**
     * apply fills the value if it is empty and then returns the same MutableLiveData, the same
     * pattern as the other getters written as one expression.
     */
    fun getDailyWeatherLiveData(): LiveData<Boolean> = dailyWeatherLiveData.apply {
        if(value==null)
            value = isDailyWeather
    }

    fun setNotificationOpen(open: Boolean) {
        if (open != isNotificationOpen) {
            this.notificationLiveData.value = open
            prefs.putBoolean(KEY_NOTIFICATION_SWITCH, open)
        }
    }

    fun getNotificationLiveData(): LiveData<Boolean> {
        if (notificationLiveData.value == null) {
            notificationLiveData.setValue(isNotificationOpen)
        }
        return notificationLiveData
    }

    fun getPrecipitationUnitLiveData(): LiveData<Int> {
        if (precipitationUnitLiveData.value == null) {
            precipitationUnitLiveData.setValue(precipitationType)
        }
        return precipitationUnitLiveData
    }

    /**
     * -1 means unset; initDefaultSettings fills in 1, while initUnitsForCountry uses 0 or 2.
     */
    @PrecipitationType
    val precipitationType: Int
        get() = precipitationUnitLiveData.value ?: prefs.getInt(KEY_PRECIP_FORMAT, -1)

    @TimeFormatType
    val timeFormatType : Int get() = timeFormatLiveData.value ?: prefs.getInt(
        KEY_TIME_FORMAT, -1)

    /**
     * Fills only settings still at -1, so values set by initUnitsForCountry or by the user are
     * kept; defaults come from the device's default Locale at call time.
     */
    fun initDefaultSettings() {
        if (tempUnitType == -1){ setTempUnitType(if (Locale.getDefault().country == Locale.US.country) 1 else 0) }
        // For example, any English language gives 1, Russian gives 2, and German gives 0.
        if (windUnitType == -1)  { setWindUnitType(if (Locale.getDefault().language.startsWith(Locale.ENGLISH.language)) 1 else if ("ru".equals(Locale.getDefault().language, true)) 2 else 0)  }
        if (visibilityUnitType == -1) { setVisibilityUnitType(if (Locale.getDefault().language.startsWith(Locale.ENGLISH.language)) 1 else 0 ) }
        if (dateFormatType == -1) {
            val loc = Locale.getDefault()
            // Only an exact match with Locale.US (language and country) gives 1; en_GB, French,
            // Italian, Russian, Finnish, Norwegian, Spanish and Thai give 0, and anything else,
            // such as de_DE, gives 2.
            val dateType = when {
                loc == Locale.US -> 1
                "ru".equals(loc.language, true)
                        || loc.language == Locale.ENGLISH.language
                        || loc.language == Locale.FRANCE.language
                        || loc.language == Locale.ITALY.language
                        || "fi".equals(loc.language, true)
                        || "no".equals(loc.language, true)
                        || "es".equals(loc.language, true)
                        || "th".equals(loc.language, true) -> 0
                else -> 2
            }
            setDateFormatType(dateType)
        }
        // Precipitation defaults to 1 here whatever the locale.
        if (precipitationType == -1) { setPrecipitationType(1) }
        if (timeFormatType == -1) {
            // Uses the app instance as the Context; gives 1 when the device is set to 24-hour
            // time, otherwise 0.
            setTimeFormatType(if(android.text.format.DateFormat.is24HourFormat(WeatherApp.instance)) 1 else 0)
        }
    }
}

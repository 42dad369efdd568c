/*
 * Turns a layout resource id plus the root view inflated from it into a new binding object, and
 * turns a root tag string back into a layout id. Two static tables, filled once at class load,
 * drive both directions: LAYOUT_NAMES maps id to name, and LAYOUT_IDS_BY_TAG is derived from it as
 * tag to id. getDataBinder first confirms the id is known, then checks the root's tag against the
 * expected string, and only then picks the binding class in a switch. Adding a layout takes a
 * LAYOUT_NAMES entry and a matching switch case; the tag table follows from the loop.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.myapp.accuate.weather.databinding.CitySearchBindingImpl;
import com.myapp.accuate.weather.databinding.DailyWeatherBindingImpl;
import com.myapp.accuate.weather.databinding.DialogAppsettingsBindingImpl;
import com.myapp.accuate.weather.databinding.DialogLocationBindingImpl;
import com.myapp.accuate.weather.databinding.DialogLocationBindingImpl2;
import com.myapp.accuate.weather.databinding.DialogSendLoadingBindingImpl;
import com.myapp.accuate.weather.databinding.DialogWidgetTipBindingImpl;
import com.myapp.accuate.weather.databinding.FragmentHourlyWeatherBindingImpl;
import com.myapp.accuate.weather.databinding.FragmentMainBindingImpl;
import com.myapp.accuate.weather.databinding.FragmentMainDrawerBindingImpl;
import com.myapp.accuate.weather.databinding.FragmentSplashBindingImpl;
import com.myapp.accuate.weather.databinding.LocationManagerBindingImpl;
import com.myapp.accuate.weather.databinding.UnitSettingsBinding;
import com.myapp.accuate.weather.databinding.WeatherCurrentBindingImpl;
import com.myapp.accuate.weather.databinding.AbstractDetailDailyBindingImpl;
import com.myapp.accuate.weather.databinding.ActionBarBinding;
import com.myapp.accuate.weather.databinding.ActivityAqiBindingImpl;
import com.myapp.accuate.weather.databinding.AqiDetailBindingImpl;
import com.myapp.accuate.weather.databinding.AqiHeaderBinding;
import com.myapp.accuate.weather.databinding.DailyForecastBinding2;
import com.myapp.accuate.weather.databinding.FragmentAlertBindingImpl;
import com.myapp.accuate.weather.databinding.FragmentBriefBindingImpl;
import com.myapp.accuate.weather.databinding.FragmentMainStyleBindingImpl;
import com.myapp.accuate.weather.databinding.HourlyDailyBindingImpl;
import com.myapp.accuate.weather.databinding.HourlyDetailBinding;
import com.myapp.accuate.weather.databinding.ImageAlphaBindingImpl;
import com.myapp.accuate.weather.databinding.MainMenuBinding;
import com.myapp.accuate.weather.databinding.SelectLocationBinding;
import com.myapp.accuate.weather.databinding.ToolbarRecyclerBindingImpl;
import com.myapp.accuate.weather.databinding.WidgetImageSettingsBinding;
import com.myapp.forecast.weather.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The mapper DataBindingUtil loads by this name: from a layout id and the root view inflated from
 * it to the layout's binding Impl. Each layout is listed twice: its name (root tag
 * "layout/<name>_0") and its Impl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by R.layout id, with the bare layout name as the value; the name is what the expected
   * root tag is built from. It is written only in the static block below and only read afterwards.
   */
  private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<>();
  /**
   * Reverse of LAYOUT_NAMES keyed by the full tag: for example "layout/fragment_alert_0" maps to
   * R.layout.fragment_alert. getLayoutId reads it.
   */
  private static final Map<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<>();

  static {
    LAYOUT_NAMES.put(R.layout.dialog_appsettings, "dialog_appsettings");
    LAYOUT_NAMES.put(R.layout.dialog_location_q, "dialog_location_q");
    LAYOUT_NAMES.put(R.layout.dialog_location_r, "dialog_location_r");
    LAYOUT_NAMES.put(R.layout.dialog_send_loading, "dialog_send_loading");
    LAYOUT_NAMES.put(R.layout.dialog_widget_tip, "dialog_widget_tip");
    LAYOUT_NAMES.put(R.layout.fragment_app_setting, "fragment_app_setting");
    LAYOUT_NAMES.put(R.layout.fragment_daily_weather, "fragment_daily_weather");
    LAYOUT_NAMES.put(R.layout.fragment_hourly_weather, "fragment_hourly_weather");
    LAYOUT_NAMES.put(R.layout.fragment_location_manager, "fragment_location_manager");
    LAYOUT_NAMES.put(R.layout.fragment_main, "fragment_main");
    LAYOUT_NAMES.put(R.layout.fragment_main_drawer, "fragment_main_drawer");
    LAYOUT_NAMES.put(R.layout.fragment_search_city, "fragment_search_city");
    LAYOUT_NAMES.put(R.layout.fragment_splash, "fragment_splash");
    LAYOUT_NAMES.put(R.layout.fragment_weather_current, "fragment_weather_current");
    LAYOUT_NAMES.put(R.layout.activity_aqi, "activity_aqi");
    LAYOUT_NAMES.put(R.layout.activity_appwidget_config, "activity_appwidget_config");
    LAYOUT_NAMES.put(R.layout.activity_appwidget_img, "activity_appwidget_img");
    LAYOUT_NAMES.put(R.layout.activity_detail_daily, "activity_detail_daily");
    LAYOUT_NAMES.put(R.layout.activity_hourly_daily, "activity_hourly_daily");
    LAYOUT_NAMES.put(R.layout.activity_weather_radar, "activity_weather_radar");
    LAYOUT_NAMES.put(R.layout.activity_widgets_select_location, "activity_widgets_select_location");
    LAYOUT_NAMES.put(R.layout.fragment_alert, "fragment_alert");
    LAYOUT_NAMES.put(R.layout.fragment_aqi, "fragment_aqi");
    LAYOUT_NAMES.put(R.layout.fragment_brief, "fragment_brief");
    LAYOUT_NAMES.put(R.layout.fragment_detail_daily, "fragment_detail_daily");
    LAYOUT_NAMES.put(R.layout.fragment_detail_hourly, "fragment_detail_hourly");
    LAYOUT_NAMES.put(R.layout.fragment_forecast_daily, "fragment_forecast_daily");
    LAYOUT_NAMES.put(R.layout.fragment_forecast_hourly, "fragment_forecast_hourly");
    LAYOUT_NAMES.put(R.layout.fragment_main_style, "fragment_main_style");
    LAYOUT_NAMES.put(R.layout.fragment_radar, "fragment_radar");
    LAYOUT_NAMES.put(R.layout.tabitem_aqi, "tabitem_aqi");
    // Runs after every put above, so each listed layout gets a tag entry. SparseArray keeps its
    // keys sorted, and keyAt and valueAt at the same index always belong to one pair.
    for (int i = 0; i < LAYOUT_NAMES.size(); i++) {
      LAYOUT_IDS_BY_TAG.put("layout/" + LAYOUT_NAMES.valueAt(i) + "_0", LAYOUT_NAMES.keyAt(i));
    }
  }

  /**
   * An id missing from LAYOUT_NAMES yields null. A known id with a missing or wrong root tag
   * throws instead, so a view inflated from another layout is never handed a binding for this one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String name = LAYOUT_NAMES.get(layoutId);
    if (name == null) {
      return null;
    }
    // The tag is read only after the id lookup, so an unknown layout returns null even when its
    // root has no tag at all.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Worked case: layoutId R.layout.fragment_brief gives the name "fragment_brief", so the tag
    // must equal "layout/fragment_brief_0", and any other string, such as one ending in "_1",
    // reaches the IllegalArgumentException. equals is called on the built string, so a tag that is
    // not a String simply fails the comparison.
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    // Case labels must be constant expressions, so this switch relies on the R.layout fields being
    // compile-time constants. All 31 ids in LAYOUT_NAMES have a case here; an id given a name but
    // no case would pass the tag check and still return null.
    switch (layoutId) {
      case R.layout.dialog_appsettings: return new DialogAppsettingsBindingImpl(component, view);
      case R.layout.dialog_location_q: return new DialogLocationBindingImpl(component, view);
      case R.layout.dialog_location_r: return new DialogLocationBindingImpl2(component, view);
      case R.layout.dialog_send_loading: return new DialogSendLoadingBindingImpl(component, view);
      case R.layout.dialog_widget_tip: return new DialogWidgetTipBindingImpl(component, view);
      case R.layout.fragment_app_setting: return new UnitSettingsBinding(component, view);
      case R.layout.fragment_daily_weather: return new DailyWeatherBindingImpl(component, view);
      case R.layout.fragment_hourly_weather: return new FragmentHourlyWeatherBindingImpl(component, view);
      case R.layout.fragment_location_manager: return new LocationManagerBindingImpl(component, view);
      case R.layout.fragment_main: return new FragmentMainBindingImpl(component, view);
      case R.layout.fragment_main_drawer: return new FragmentMainDrawerBindingImpl(component, view);
      case R.layout.fragment_search_city: return new CitySearchBindingImpl(component, view);
      case R.layout.fragment_splash: return new FragmentSplashBindingImpl(component, view);
      case R.layout.fragment_weather_current: return new WeatherCurrentBindingImpl(component, view);
      case R.layout.activity_aqi: return new ActivityAqiBindingImpl(component, view);
      case R.layout.activity_appwidget_config: return new WidgetImageSettingsBinding(component, view);
      case R.layout.activity_appwidget_img: return new ImageAlphaBindingImpl(component, view);
      case R.layout.activity_detail_daily: return new AbstractDetailDailyBindingImpl(component, view);
      case R.layout.activity_hourly_daily: return new HourlyDailyBindingImpl(component, view);
      case R.layout.activity_weather_radar: return new ActionBarBinding(component, view);
      case R.layout.activity_widgets_select_location: return new SelectLocationBinding(component, view);
      case R.layout.fragment_alert: return new FragmentAlertBindingImpl(component, view);
      case R.layout.fragment_aqi: return new AqiDetailBindingImpl(component, view);
      case R.layout.fragment_brief: return new FragmentBriefBindingImpl(component, view);
      case R.layout.fragment_detail_daily: return new DailyForecastBinding2(component, view);
      case R.layout.fragment_detail_hourly: return new HourlyDetailBinding(component, view);
      // This case and the next both construct ToolbarRecyclerBindingImpl, so a change to the id'd
      // views of either forecast layout reaches that one class.
      case R.layout.fragment_forecast_daily: return new ToolbarRecyclerBindingImpl(component, view);
      case R.layout.fragment_forecast_hourly: return new ToolbarRecyclerBindingImpl(component, view);
      case R.layout.fragment_main_style: return new FragmentMainStyleBindingImpl(component, view);
      case R.layout.fragment_radar: return new MainMenuBinding(component, view);
      case R.layout.tabitem_aqi: return new AqiHeaderBinding(component, view);
      // Unreachable for the listed layouts: any id reaching the switch is in LAYOUT_NAMES, and
      // each of those has its own case.
      default: return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a <merge> root, so none binds several root views.
    return null;
  }

  /**
   * Maps a root tag back to its layout id, or to 0 when the tag is null or unknown. Android
   * resource ids are never 0, so 0 cannot be mistaken for a real layout.
   */
  @Override
  public int getLayoutId(String tag) {
    Integer id = tag == null ? null : LAYOUT_IDS_BY_TAG.get(tag);
    // Unboxing happens only on the non-null branch, so a missed lookup returns 0 instead of
    // throwing a NullPointerException.
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The layouts declare no variables: BR holds only "_all".
    return localId == 0 ? "_all" : null;
  }
}

/*
 * Stand-in for the outside servers the app fetches from: the weather API (locations, current
 * conditions, hourly and daily forecasts, alerts; the paths of WeatherApiService), the air-quality
 * feed (AqiApi) and the public-IP page (GetIpServcie). It is a small HTTP server on loopback at a
 * free port. It answers from its own table of cities and computes the weather from a city's
 * coordinates, its time zone and the time of the request; it needs no API key, and an unknown
 * location key gets 404. Start it with {@code new WeatherServerStub().start()}, which returns its
 * base URL; the app reaches it when the system property {@code weather.server.url} holds that URL.
 */
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.time.zone.ZoneOffsetTransition;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WeatherServerStub {

    /** One city of the table: key, names, country, admin area, region, position, time zone, rank. */
    private static final class City {
        final String key, name, countryId, country, adminId, admin, regionId, region, zone;
        final double lat, lon;
        final int rank;

        City(String key, String name, String countryId, String country, String adminId, String admin,
             String regionId, String region, double lat, double lon, String zone, int rank) {
            this.key = key; this.name = name; this.countryId = countryId; this.country = country;
            this.adminId = adminId; this.admin = admin; this.regionId = regionId; this.region = region;
            this.lat = lat; this.lon = lon; this.zone = zone; this.rank = rank;
        }
    }

    /**
     * A real location API covers any place; here only these twelve cities exist, and any position
     * is served as its nearest city.
     */
    private static final List<City> CITIES = List.of(
            new City("328328", "London", "GB", "United Kingdom", "LND", "London", "EUR", "Europe", 51.507, -0.128, "Europe/London", 10),
            new City("623", "Paris", "FR", "France", "75", "Ile-de-France", "EUR", "Europe", 48.857, 2.352, "Europe/Paris", 10),
            new City("178087", "Berlin", "DE", "Germany", "BE", "Berlin", "EUR", "Europe", 52.520, 13.405, "Europe/Berlin", 10),
            new City("294021", "Moscow", "RU", "Russia", "MOW", "Moscow", "EUR", "Europe", 55.756, 37.617, "Europe/Moscow", 10),
            new City("190390", "Reykjavik", "IS", "Iceland", "1", "Capital Region", "EUR", "Europe", 64.147, -21.942, "Atlantic/Reykjavik", 25),
            new City("349727", "New York", "US", "United States", "NY", "New York", "NAM", "North America", 40.713, -74.006, "America/New_York", 15),
            new City("347625", "Los Angeles", "US", "United States", "CA", "California", "NAM", "North America", 34.052, -118.244, "America/Los_Angeles", 15),
            new City("45881", "Sao Paulo", "BR", "Brazil", "SP", "Sao Paulo", "SAM", "South America", -23.551, -46.633, "America/Sao_Paulo", 10),
            new City("127164", "Cairo", "EG", "Egypt", "C", "Cairo", "AFR", "Africa", 30.044, 31.236, "Africa/Cairo", 10),
            new City("226396", "Tokyo", "JP", "Japan", "13", "Tokyo", "ASI", "Asia", 35.690, 139.692, "Asia/Tokyo", 10),
            new City("106577", "Shanghai", "CN", "China", "SH", "Shanghai", "ASI", "Asia", 31.230, 121.474, "Asia/Shanghai", 10),
            new City("22889", "Sydney", "AU", "Australia", "NSW", "New South Wales", "OCN", "Oceania", -33.869, 151.209, "Australia/Sydney", 15));

    private static final String[] DIRECTIONS = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE",
            "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};
    private static final DateTimeFormatter ISO = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
    private static final Pattern LOCATION = Pattern.compile("/locations/v1/(\\w+)\\.json");
    private static final Pattern TOP_CITIES = Pattern.compile("/locations/v1/topcities/(\\d+)\\.json");
    private static final Pattern CURRENT = Pattern.compile("/currentconditions/v1/(\\w+)\\.json");
    private static final Pattern HOURLY = Pattern.compile("/forecasts/v1/hourly/(\\d+)hour/(\\w+)\\.json");
    private static final Pattern DAILY = Pattern.compile("/forecasts/v1/daily/(\\d+)day/(\\w+)\\.json");
    private static final Pattern ALERTS = Pattern.compile("/alerts/v1/(\\w+)\\.json");
    private static final Pattern AQI_FEED = Pattern.compile("/feed/geo:(-?[\\d.]+);(-?[\\d.]+)/?");

    private final Gson gson = new Gson();
    private HttpServer server;

    /** Starts the server on a free loopback port and returns its base URL (ending in "/"). */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "weather-server-stub");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            answer(exchange);
        } catch (RuntimeException e) {
            error(exchange, 400, String.valueOf(e.getMessage()));
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        long now = System.currentTimeMillis();
        Matcher m;
        Object body;
        if (path.equals("/getip.aspx")) {
            String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
            // A public-IP page reports the caller's internet address; this returns the socket's
            // remote address, always a loopback one as the server listens only on loopback.
            send(exchange, 200, "text/plain", "({ip:'" + ip + "',address:'loopback'})");
            return;
        } else if ((m = AQI_FEED.matcher(path)).matches()) {
            // Unlike a feed that checks its token, any non-empty token passes; a missing or empty
            // one gets the error object, still with HTTP 200.
            body = q.getOrDefault("token", "").isEmpty()
                    ? map("status", "error", "message", "Invalid key")
                    : map("status", "ok", "data", aqi(nearest(Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2))), now));
        } else if (path.equals("/locations/v1/cities/geoposition/search.json")) {
            String[] latLon = q.getOrDefault("q", "").split(",");
            if (latLon.length != 2) {
                error(exchange, 400, "Invalid q");
                return;
            }
            body = location(nearest(Double.parseDouble(latLon[0].trim()), Double.parseDouble(latLon[1].trim())), now);
        } else if (path.equals("/locations/v1/cities/ipaddress")) {
            String ip = q.getOrDefault("q", "");
            // No geolocation: the q text's hash, reduced with floorMod so a negative hash still
            // gives 0..11, picks the city, so one address always gets the same one.
            body = location(CITIES.get(Math.floorMod(ip.hashCode(), CITIES.size())), now);
        } else if (path.equals("/locations/v1/cities/autocomplete")) {
            List<Object> list = new ArrayList<>();
            for (City c : CITIES) {
                // Prefix match on table names only, ignoring case; a missing q matches every city.
                if (c.name.toLowerCase(Locale.ROOT).startsWith(q.getOrDefault("q", "").toLowerCase(Locale.ROOT))) {
                    list.add(map("Version", 1, "Key", c.key, "Type", "City", "Rank", c.rank, "LocalizedName", c.name,
                            "Country", map("ID", c.countryId, "LocalizedName", c.country),
                            "AdministrativeArea", map("ID", c.adminId, "LocalizedName", c.admin)));
                }
            }
            body = list;
        } else if (path.equals("/locations/v1/search")) {
            String text = q.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
            List<Object> list = new ArrayList<>();
            for (City c : CITIES) {
                if (!text.isEmpty() && c.name.toLowerCase(Locale.ROOT).contains(text)) list.add(location(c, now));
            }
            body = list;
        } else if ((m = TOP_CITIES.matcher(path)).matches()) {
            List<Object> list = new ArrayList<>();
            // Ascending rank puts the rank-10 cities first, in table order since the sort is
            // stable; a count above twelve returns all twelve, and one beyond int range fails
            // parsing and becomes a 400.
            CITIES.stream().sorted(Comparator.comparingInt(c -> c.rank)).limit(Integer.parseInt(m.group(1)))
                    .forEach(c -> list.add(location(c, now)));
            body = list;
        } else if ((m = LOCATION.matcher(path)).matches()) {
            City c = city(m.group(1));
            body = c == null ? null : location(c, now);
        } else if ((m = CURRENT.matcher(path)).matches()) {
            City c = city(m.group(1));
            body = c == null ? null : List.of(current(c, now));
        } else if ((m = HOURLY.matcher(path)).matches()) {
            City c = city(m.group(2));
            body = c == null ? null : hourly(c, now, Integer.parseInt(m.group(1)), !"false".equals(q.get("metric")));
        } else if ((m = DAILY.matcher(path)).matches()) {
            City c = city(m.group(2));
            body = c == null ? null : daily(c, now, Integer.parseInt(m.group(1)), !"false".equals(q.get("metric")));
        } else if ((m = ALERTS.matcher(path)).matches()) {
            City c = city(m.group(1));
            body = c == null ? null : alerts(c, now);
        } else {
            error(exchange, 404, "Not found: " + path);
            return;
        }
        if (body == null) {
            error(exchange, 404, "Unknown location key");
            return;
        }
        send(exchange, 200, "application/json", gson.toJson(body));
    }

    // ------------------------------------------------------------------ locations

    private static City city(String key) {
        for (City c : CITIES) if (c.key.equals(key)) return c;
        return null;
    }

    private static City nearest(double lat, double lon) {
        return CITIES.stream().min(Comparator.comparingDouble(c -> distanceKm(lat, lon, c.lat, c.lon))).get();
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    private static Map<String, Object> location(City c, long now) {
        ZoneId zone = ZoneId.of(c.zone);
        Instant instant = Instant.ofEpochMilli(now);
        ZoneOffsetTransition next = zone.getRules().nextTransition(instant);
        return map("Version", 1, "Key", c.key, "Type", "City", "Rank", c.rank,
                "LocalizedName", c.name, "EnglishName", c.name, "PrimaryPostalCode", "",
                "Region", map("ID", c.regionId, "LocalizedName", c.region, "EnglishName", c.region),
                "Country", map("ID", c.countryId, "LocalizedName", c.country, "EnglishName", c.country),
                "AdministrativeArea", map("ID", c.adminId, "LocalizedName", c.admin, "EnglishName", c.admin,
                        "Level", 1, "LocalizedType", "Region", "EnglishType", "Region", "CountryID", c.countryId),
                "TimeZone", map("Code", zone.getDisplayName(TextStyle.SHORT, Locale.ENGLISH), "Name", c.zone,
                        "GmtOffset", zone.getRules().getOffset(instant).getTotalSeconds() / 3600.0,
                        "IsDaylightSaving", zone.getRules().isDaylightSavings(instant),
                        "NextOffsetChange", next == null ? null : next.getInstant().toString()),
                "GeoPosition", map("Latitude", c.lat, "Longitude", c.lon),
                "IsAlias", false);
    }

    // ------------------------------------------------------------------ weather model

    /** A stable pseudo-random number in [0, 1) for a city and a time slot. */
    private static double noise(City c, long slot, int salt) {
        // Where a real service reports measured weather, every varying quantity here comes from
        // this hash of city key, time slot and salt, scaled to [0, 1), so requests in one slot
        // agree.
        long h = (c.key.hashCode() * 0x9E3779B97F4A7C15L) ^ (slot * 0xC2B2AE3D27D4EB4FL) ^ (salt * 0x165667B19E3779F9L);
        h ^= h >>> 31;
        h *= 0xBF58476D1CE4E5B9L;
        h ^= h >>> 29;
        return (h >>> 11) / (double) (1L << 53);
    }

    /** Sun declination in degrees on a day of the year. */
    private static double declination(int dayOfYear) {
        return 23.44 * Math.sin(2 * Math.PI * (284 + dayOfYear) / 365.0);
    }

    /** Local clock hours of sunrise and sunset. */
    private static double[] sun(City c, ZonedDateTime day) {
        // Sunrise and sunset come from a declination formula, not published times; the clamp keeps
        // acos defined where the sun never sets or rises. Solar noon for Tokyo is 12 + 9 - 9.31,
        // about 11:41.
        double tan = -Math.tan(Math.toRadians(c.lat)) * Math.tan(Math.toRadians(declination(day.getDayOfYear())));
        double halfDay = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, tan)))) / 15.0;
        double noon = 12 + (day.getOffset().getTotalSeconds() / 3600.0) - c.lon / 15.0;
        return new double[]{noon - halfDay, noon + halfDay};
    }

    /** Temperature in Celsius at a local time: latitude mean, season, time of day and a daily swing. */
    private static double temperature(City c, ZonedDateTime t) {
        double mean = 30 - 0.35 * Math.abs(c.lat);
        double season = 0.16 * Math.abs(c.lat) * Math.cos(2 * Math.PI * (t.getDayOfYear() - 15) / 365.0);
        double hour = t.getHour() + t.getMinute() / 60.0;
        double daily = 4.5 * Math.cos(2 * Math.PI * (hour - 15) / 24.0);
        // London (lat 51.507) on day 15 at 15:00 gets 30 - 18.03 - 8.24 + 4.5 = 8.23 C, plus daily
        // noise within ±3; southern cities add the seasonal term instead of subtracting it.
        return mean + (c.lat >= 0 ? -season : season) + daily + 6 * (noise(c, t.toLocalDate().toEpochDay(), 1) - 0.5);
    }

    /** The weather of a city at one moment, from which every answer is built. */
    private static final class Sample {
        double temp, realFeel, dewPoint, wind, gust, pressure, visibility;
        int humidity, cloud, direction, uv, precipProbability, icon;
        boolean daylight;
        String phrase;
    }

    private static Sample sample(City c, ZonedDateTime t) {
        Sample s = new Sample();
        long slot = t.toEpochSecond() / 10800; // the sky changes every three hours
        double hour = t.getHour() + t.getMinute() / 60.0;
        double[] sun = sun(c, t);
        s.daylight = hour >= sun[0] && hour < sun[1];
        s.temp = temperature(c, t);
        s.cloud = (int) Math.round(100 * noise(c, slot, 2));
        s.humidity = 40 + (int) Math.round(0.5 * s.cloud);
        s.wind = 4 + Math.abs(c.lat) / 4 + 25 * noise(c, slot, 3);
        s.gust = s.wind * 1.5;
        s.direction = (int) (360 * noise(c, t.toLocalDate().toEpochDay(), 4));
        s.pressure = 1000 + 30 * noise(c, t.toLocalDate().toEpochDay(), 5);
        s.visibility = s.cloud >= 90 ? 6.4 : 16.1;
        double a = 17.27, b = 237.7, g = a * s.temp / (b + s.temp) + Math.log(s.humidity / 100.0);
        s.dewPoint = b * g / (a - g);
        s.realFeel = s.temp - 0.1 * s.wind + (s.temp > 20 ? 0.1 * (s.humidity - 40) : 0);
        // Zero up to 60% cloud, then twice the excess, so cloud 95 gives 70; rain or snow needs
        // cloud of 90 or more, so a precipitating sample always has at least 60.
        s.precipProbability = Math.max(0, (s.cloud - 60) * 2);
        double elevation = 90 - Math.abs(c.lat - declination(t.getDayOfYear()));
        s.uv = s.daylight ? (int) Math.round(11 * Math.max(0, Math.sin(Math.toRadians(elevation)))
                * Math.sin(Math.PI * (hour - sun[0]) / (sun[1] - sun[0])) * (1 - s.cloud / 150.0)) : 0;
        if (s.cloud >= 90) {
            boolean snow = s.temp <= 1;
            s.icon = snow ? 22 : 18;
            s.phrase = snow ? "Snow" : "Rain";
        } else if (s.cloud >= 75) {
            s.icon = 7;
            s.phrase = "Cloudy";
        } else if (s.cloud >= 50) {
            s.icon = s.daylight ? 6 : 38;
            s.phrase = "Mostly cloudy";
        } else if (s.cloud >= 20) {
            s.icon = s.daylight ? 3 : 35;
            s.phrase = s.daylight ? "Partly sunny" : "Partly cloudy";
        } else {
            s.icon = s.daylight ? 1 : 33;
            s.phrase = s.daylight ? "Sunny" : "Clear";
        }
        return s;
    }

    // ------------------------------------------------------------------ answers

    private static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    private static Map<String, Object> value(double v, String unit, int unitType) {
        return map("Value", round1(v), "Unit", unit, "UnitType", unitType);
    }

    private static Map<String, Object> temp(double c, boolean metric) {
        return metric ? value(c, "C", 17) : value(c * 9 / 5 + 32, "F", 18);
    }

    private static Map<String, Object> speed(double kmh, boolean metric) {
        return metric ? value(kmh, "km/h", 7) : value(kmh / 1.609344, "mi/h", 9);
    }

    private static Map<String, Object> length(double km, boolean metric) {
        return metric ? value(km, "km", 6) : value(km / 1.609344, "mi", 2);
    }

    private static Map<String, Object> amount(double mm, boolean metric) {
        return metric ? value(mm, "mm", 3) : value(mm / 25.4, "in", 1);
    }

    private static Map<String, Object> both(Map<String, Object> metric, Map<String, Object> imperial) {
        return map("Metric", metric, "Imperial", imperial);
    }

    private static Map<String, Object> direction(int degrees) {
        String name = DIRECTIONS[(int) Math.round(degrees / 22.5) % 16];
        return map("Degrees", degrees, "Localized", name, "English", name);
    }

    private static String uvText(int uv) {
        return uv <= 2 ? "Low" : uv <= 5 ? "Moderate" : uv <= 7 ? "High" : uv <= 10 ? "Very High" : "Extreme";
    }

    private static double rain(Sample s) {
        return s.icon == 18 ? s.precipProbability / 20.0 : 0;
    }

    private static double snow(Sample s) {
        return s.icon == 22 ? s.precipProbability / 40.0 : 0;
    }

    private static Map<String, Object> current(City c, long now) {
        ZonedDateTime t = Instant.ofEpochMilli(now).atZone(ZoneId.of(c.zone));
        Sample s = sample(c, t);
        Sample before = sample(c, t.minusHours(24));
        double lo = Double.MAX_VALUE, hi = -Double.MAX_VALUE;
        // One range from the 24 hourly temperatures back from now fills the 6, 12 and 24-hour
        // summaries, and one precipitation value fills every past window, where a real report
        // keeps each window apart.
        for (int h = 0; h < 24; h++) {
            double v = temperature(c, t.minusHours(h));
            lo = Math.min(lo, v);
            hi = Math.max(hi, v);
        }
        Map<String, Object> range = map("Minimum", both(temp(lo, true), temp(lo, false)),
                "Maximum", both(temp(hi, true), temp(hi, false)));
        Map<String, Object> precip = both(amount(rain(s) + snow(s), true), amount(rain(s) + snow(s), false));
        // The imperial departure scales the difference by 9/5 without adding 32, as it is a
        // difference: 5 C warmer than a day ago is 9 F.
        return map("LocalObservationDateTime", t.truncatedTo(ChronoUnit.MINUTES).format(ISO),
                "EpochTime", now / 1000, "WeatherText", s.phrase, "WeatherIcon", s.icon, "IsDayTime", s.daylight,
                "Temperature", both(temp(s.temp, true), temp(s.temp, false)),
                "RealFeelTemperature", both(temp(s.realFeel, true), temp(s.realFeel, false)),
                "RealFeelTemperatureShade", both(temp(s.realFeel - 1, true), temp(s.realFeel - 1, false)),
                "RelativeHumidity", s.humidity,
                "DewPoint", both(temp(s.dewPoint, true), temp(s.dewPoint, false)),
                "Wind", map("Direction", direction(s.direction), "Speed", both(speed(s.wind, true), speed(s.wind, false))),
                "WindGust", map("Direction", direction(s.direction), "Speed", both(speed(s.gust, true), speed(s.gust, false))),
                "UVIndex", s.uv, "UVIndexText", uvText(s.uv),
                "Visibility", both(length(s.visibility, true), length(s.visibility, false)),
                "CloudCover", s.cloud,
                "Ceiling", both(value(12000 - 100 * s.cloud, "m", 5), value((12000 - 100 * s.cloud) * 3.28084, "ft", 0)),
                "Pressure", both(value(s.pressure, "mb", 14), value(s.pressure * 0.02953, "inHg", 12)),
                "PressureTendency", s.pressure >= before.pressure
                        ? map("LocalizedText", "Rising", "Code", "R") : map("LocalizedText", "Falling", "Code", "F"),
                "Past24HourTemperatureDeparture", both(temp(s.temp - before.temp, true), value((s.temp - before.temp) * 9 / 5, "F", 18)),
                "WetBulbTemperature", both(temp((s.temp + s.dewPoint) / 2, true), temp((s.temp + s.dewPoint) / 2, false)),
                "Precip1hr", precip,
                "PrecipitationSummary", map("Precipitation", precip, "PastHour", precip, "Past3Hours", precip,
                        "Past6Hours", precip, "Past9Hours", precip, "Past12Hours", precip, "Past18Hours", precip, "Past24Hours", precip),
                "TemperatureSummary", map("Past6HourRange", range, "Past12HourRange", range, "Past24HourRange", range));
    }

    private static List<Object> hourly(City c, long now, int count, boolean metric) {
        ZonedDateTime first = Instant.ofEpochMilli(now).atZone(ZoneId.of(c.zone)).truncatedTo(ChronoUnit.HOURS).plusHours(1);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ZonedDateTime t = first.plusHours(i);
            Sample s = sample(c, t);
            Map<String, Object> item = map("DateTime", t.format(ISO), "EpochDateTime", t.toEpochSecond(),
                    "WeatherIcon", s.icon, "IconPhrase", s.phrase, "IsDaylight", s.daylight,
                    "Temperature", temp(s.temp, metric), "RealFeelTemperature", temp(s.realFeel, metric),
                    "WetBulbTemperature", temp((s.temp + s.dewPoint) / 2, metric), "DewPoint", temp(s.dewPoint, metric),
                    "Wind", map("Speed", speed(s.wind, metric), "Direction", direction(s.direction)),
                    "WindGust", map("Speed", speed(s.gust, metric), "Direction", direction(s.direction)),
                    "RelativeHumidity", s.humidity, "Visibility", length(s.visibility, metric),
                    "Ceiling", metric ? value(12000 - 100 * s.cloud, "m", 5) : value((12000 - 100 * s.cloud) * 3.28084, "ft", 0),
                    "UVIndex", s.uv, "UVIndexText", uvText(s.uv),
                    "PrecipitationProbability", s.precipProbability,
                    "RainProbability", s.icon == 18 ? s.precipProbability : 0,
                    "SnowProbability", s.icon == 22 ? s.precipProbability : 0, "IceProbability", 0,
                    "TotalLiquid", amount(rain(s) + snow(s), metric), "Rain", amount(rain(s), metric),
                    "Snow", metric ? value(snow(s) / 10, "cm", 4) : amount(snow(s), false), "Ice", amount(0, metric),
                    "CloudCover", s.cloud);
            list.add(item);
        }
        return list;
    }

    private static Map<String, Object> dayPart(City c, ZonedDateTime t, boolean metric) {
        Sample s = sample(c, t);
        return map("Icon", s.icon, "IconPhrase", s.phrase, "PrecipitationProbability", s.precipProbability,
                "Wind", map("Speed", speed(s.wind, metric), "Direction", direction(s.direction)));
    }

    private static Map<String, Object> daily(City c, long now, int count, boolean metric) {
        ZoneId zone = ZoneId.of(c.zone);
        LocalDate today = Instant.ofEpochMilli(now).atZone(zone).toLocalDate();
        List<Object> days = new ArrayList<>();
        double firstMax = 0;
        for (int i = 0; i < count; i++) {
            // Each day is stamped 07:00 local; its minimum is the model at 03:00 and maximum at
            // 15:00, day and night parts sample 13:00 and 23:00, and the headline quotes the first
            // day's maximum.
            ZonedDateTime date = today.plusDays(i).atTime(7, 0).atZone(zone);
            double min = temperature(c, date.withHour(3)), max = temperature(c, date.withHour(15));
            if (i == 0) firstMax = max;
            double[] sun = sun(c, date);
            ZonedDateTime midnight = date.truncatedTo(ChronoUnit.DAYS);
            ZonedDateTime rise = midnight.plusMinutes(Math.round(sun[0] * 60)), set = midnight.plusMinutes(Math.round(sun[1] * 60));
            days.add(map("Date", date.format(ISO), "EpochDate", date.toEpochSecond(),
                    "Sun", map("Rise", rise.format(ISO), "EpochRise", rise.toEpochSecond(),
                            "Set", set.format(ISO), "EpochSet", set.toEpochSecond()),
                    "Temperature", map("Minimum", temp(min, metric), "Maximum", temp(max, metric)),
                    "Day", dayPart(c, date.withHour(13), metric), "Night", dayPart(c, date.withHour(23), metric)));
        }
        ZonedDateTime start = today.atTime(7, 0).atZone(zone);
        return map("Headline", map("EffectiveDate", start.format(ISO), "EffectiveEpochDate", start.toEpochSecond(),
                        "Severity", 4, "Text", "High near " + Math.round(metric ? firstMax : firstMax * 9 / 5 + 32) + (metric ? "C" : "F") + " today",
                        "Category", "temperature", "EndDate", null, "EndEpochDate", null),
                "DailyForecasts", days);
    }

    /** Alerts for the city's weather now: heat, frost or strong wind; none when the weather is mild. */
    private static List<Object> alerts(City c, long now) {
        ZonedDateTime t = Instant.ofEpochMilli(now).atZone(ZoneId.of(c.zone));
        Sample s = sample(c, t);
        List<Object> list = new ArrayList<>();
        addAlert(list, c, t, 1, s.temp >= 28, "Heat Advisory", "Yellow", "#FFFF00", "Temperatures near " + Math.round(s.temp) + "C.");
        addAlert(list, c, t, 2, s.temp <= -3, "Frost Warning", "Blue", "#4169E1", "Temperatures near " + Math.round(s.temp) + "C.");
        addAlert(list, c, t, 3, s.gust >= 45, "Wind Advisory", "Orange", "#FFA500", "Gusts up to " + Math.round(s.gust) + " km/h.");
        return list;
    }

    private static void addAlert(List<Object> list, City c, ZonedDateTime t, int type, boolean active,
                                 String title, String colorName, String hex, String detail) {
        if (!active) return;
        ZonedDateTime end = t.truncatedTo(ChronoUnit.DAYS).plusDays(1);
        // Packs day count mod 10000, key mod 10000 and type: London's 328328 gives 8328 * 10 + 1 =
        // 83281 plus the day part times 100000, staying under 10^9 so it fits an int.
        int id = (int) (t.toLocalDate().toEpochDay() % 10000) * 100000 + Integer.parseInt(c.key) % 10000 * 10 + type;
        list.add(map("CountryCode", c.countryId, "AlertID", id,
                "Description", map("Localized", title, "English", title),
                "Color", map("Name", colorName, "Hex", hex),
                "Area", List.of(map("Name", c.admin, "StartTime", t.format(ISO), "EpochStartTime", t.toEpochSecond(),
                        "EndTime", end.format(ISO), "EpochEndTime", end.toEpochSecond(),
                        "Summary", title + " for " + c.name + " until midnight", "Text", "<p>" + detail + "</p>"))));
    }

    private static Map<String, Object> aqi(City c, long now) {
        LocalDate today = Instant.ofEpochMilli(now).atZone(ZoneId.of(c.zone)).toLocalDate();
        Map<String, Object> daily = new LinkedHashMap<>();
        String[] kinds = {"pm25", "pm10", "o3", "uvi"};
        int[] scale = {150, 90, 60, 11};
        int aqi = 0;
        for (int k = 0; k < kinds.length; k++) {
            List<Object> values = new ArrayList<>();
            for (int d = -1; d < 6; d++) {
                int avg = (int) Math.round(scale[k] * noise(c, today.plusDays(d).toEpochDay(), 10 + k));
                // The overall aqi is today's pm25 average alone, where a standard index takes the
                // highest pollutant sub-index; each series spans yesterday to five days ahead, min
                // and max a fifth of the scale either side.
                if (d == 0 && k == 0) aqi = avg;
                values.add(map("avg", avg, "day", today.plusDays(d).toString(),
                        "max", avg + scale[k] / 5, "min", Math.max(0, avg - scale[k] / 5)));
            }
            daily.put(kinds[k], values);
        }
        return map("aqi", aqi, "idx", Integer.parseInt(c.key), "city", map("name", c.name, "geo", List.of(c.lat, c.lon)),
                "forecast", map("daily", daily));
    }

    // ------------------------------------------------------------------ http

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private void error(HttpExchange exchange, int status, String message) throws IOException {
        send(exchange, status, "application/json", gson.toJson(map("Code", status == 404 ? "NotFound" : "BadRequest", "Message", message)));
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

/*
 * Stands in for the outside map service that fills the radar screen's map container (the code
 * does not name it). No tiles are drawn: the view shows the location and the chosen layer, and
 * reports a failed load when the location has no position.
 */
package radarmap;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class RadarMapView extends TextView {

    /** Told once a load finishes, on the main thread. */
    public interface LoadListener {
        void onLoaded();

        void onFailed();
    }

    private String locationName = "";
    private double latitude;
    private double longitude;
    private String layer = "";

    public RadarMapView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
    }

    /**
     * Loads the map around a position; a null position fails.
     */
    public void load(String name, Double lat, Double lon, LoadListener listener) {
        if (lat == null || lon == null) {
            post(listener::onFailed);
            return;
        }
        locationName = name == null ? "" : name;
        latitude = lat;
        longitude = lon;
        show();
        post(listener::onLoaded);
    }

    /** Shows another layer over the same position. */
    public void setLayer(String layer) {
        this.layer = layer == null ? "" : layer;
        show();
    }

    private void show() {
        setText(String.format(java.util.Locale.US, "%s\n%.4f, %.4f\n%s", locationName, latitude, longitude, layer));
    }
}

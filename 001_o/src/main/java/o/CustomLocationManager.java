/*
 * Keeps one process-wide location helper that feeds device positions into PreferenceHelper and
 * turns them into map query strings. The first getInstance call builds it: the constructor
 * prepares a Play services settings request and, when a location permission is held, registers
 * this object with LocationManager for GPS and network updates. onLocationChanged and
 * getLocationUrl both save the newest position as "latitude,longitude", and getLocationUrl reads
 * that saved string back when no fresh fix exists. enableLocation works separately, asking Play
 * services to check the settings and, when needed, showing the system dialog that turns location
 * on.
 */
package o;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import android.support.v4.content.ContextCompat;

import com.draravel.guidanz.utils.PreferenceHelper;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.location.LocationSettingsStatusCodes;

public class CustomLocationManager implements LocationListener {
    private static final String TAG = "com.example.app.utils.CustomLocationManager";
    /**
     * The Activity passed to enableLocation gets the settings dialog's outcome in its result
     * callback under this request code.
     */
    public static final int REQUEST_CHECK_SETTINGS = 1;
    private static CustomLocationManager instance;
    private SettingsClient fusedClient;
    private LocationSettingsRequest settingsTask;
    private com.google.android.gms.location.LocationRequest locationRequest;
    private LocationManager locationManager;
    /**
     * Static and set only by the constructor, so it keeps the context from the first getInstance
     * call; ensureLocationManager uses it to fetch the service again.
     */
    private static Context appContext;

    public LocationManager getLocationManager() {
        return locationManager;
    }

    /**
     * If neither location permission is held at construction time, no updates are registered here
     * and the object only serves stored values.
     */
    @SuppressLint("MissingPermission")
    private CustomLocationManager(Context context) throws SecurityException {
        appContext = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        fusedClient = LocationServices.getSettingsClient(context);
        locationRequest = com.google.android.gms.location.LocationRequest.create();
        locationRequest.setPriority(100);
        // Interval 10000 ms and fastest 2000 ms are used only to build the settings check; the
        // actual updates come from LocationManager with its own timing.
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(2000);
        LocationSettingsRequest.Builder builder =
                new LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequest);
        settingsTask = builder.build();
        builder.setAlwaysShow(true);

        if ((ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED)) {
            // A provider is registered only if the device has it and it is on right now, with
            // updates at least 5000 ms and 5 m apart; one turned on later is not picked up, since
            // onProviderEnabled does nothing.
            if (locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 5, this);
                }
            }
            if (locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
                if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 5, this);
                }
            }
        }
    }

    /**
     * Builds the instance on the first call; later calls return it and ignore their context
     * argument.
     */
    public static CustomLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new CustomLocationManager(context);
        }
        return instance;
    }

    /**
     * Stores the new position as "latitude,longitude".
     */
    @Override
    public void onLocationChanged(Location location) {
        // Java's default double formatting is used, so 12.5 and 77.25 are stored as "12.5,77.25",
        // the same form getLocationUrl appends after "q=".
        if (location != null) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            PreferenceHelper.getInstance().
                    saveLatestLatLong(latitude + "," + longitude);
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * Re-acquires the system location manager if it is missing.
     */
    public void ensureLocationManager() {
        try {
            // locationManager is assigned only in the constructor and here, so it is null only if
            // the earlier getSystemService call returned null.
            if (locationManager == null) {
                locationManager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
            }
        } catch (SecurityException e) {
            Log.e(TAG, "Exception occurred: ", e);
        }
    }

    /**
     * Tries GPS first, then network. For each enabled provider, a last known fix is saved and
     * returned; without one, a non-empty saved string is returned instead. Example: GPS on with no
     * fix and "1.5,2.5" saved gives "google.com/maps?q=1.5,2.5" without consulting the network
     * provider. The result has no scheme, and an empty string means nothing was found or a
     * SecurityException was thrown.
     */
    public String getLocationUrl() {
        try {
            // Check if the location manager is not null
            if (locationManager != null) {
                // Use the last known GPS location if the GPS provider is enabled
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    Location gpsLocation = null;
                    gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (gpsLocation != null) {
                        double latitude = gpsLocation.getLatitude();
                        double longitude = gpsLocation.getLongitude();
                        PreferenceHelper.getInstance()
                                .saveLatestLatLong(latitude + "," + longitude);
                        // Create the location URL using the latitude and longitude
                        return "google.com/maps?q=" + latitude + "," + longitude;
                    } else {
                        // If GPS location is null, fall back to the stored location
                        String locationUrl = PreferenceHelper.getInstance().getLastSavedLatLong();
                        // Check if the stored location is not empty
                        if (locationUrl != null && !locationUrl.isEmpty()) {
                            // Return the stored location
                            return "google.com/maps?q=" + locationUrl;
                        }
                    }
                }
                // Use the last known network location if the network provider is enabled
                if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    // Reached when GPS is off, or when GPS had no fix and nothing was saved; a
                    // missing network fix falls back to the saved string once more.
                    Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (networkLocation != null) {
                        double latitude = networkLocation.getLatitude();
                        double longitude = networkLocation.getLongitude();
                        PreferenceHelper.getInstance().
                                saveLatestLatLong(latitude + "," + longitude);
                        // Create the location URL using the latitude and longitude
                        return "google.com/maps?q=" + latitude + "," + longitude;
                    } else {
                        // If network location is null, fall back to the stored location
                        String locationUrl = PreferenceHelper.getInstance().getLastSavedLatLong();
                        // Check if the stored location is not empty
                        if (locationUrl != null && !locationUrl.isEmpty()) {
                            // Return the stored location
                            return "google.com/maps?q=" + locationUrl;
                        }
                    }
                }
            }
        } catch (SecurityException e) {
            // getLastKnownLocation throws this when location permission is missing; the method
            // then falls through to the empty result.
            Log.e(TAG, "Exception occurred: ", e);
        }
        // Return an empty string if no location provider is available
        return "";
    }

    /**
     * context must be an Activity, because the listeners are bound to it and the resolution dialog
     * starts from it; any other Context, or a null locationManager, throws inside the try and only
     * gets logged. Nothing happens when GPS is already on, even if the network provider is off.
     */
    public void enableLocation(final Context context) {
        try {
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) { //if GPS provider is not enabled
                fusedClient.checkLocationSettings(settingsTask)
                        .addOnSuccessListener((Activity) context, new OnSuccessListener<LocationSettingsResponse>() {
                            @Override
                            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                                // Success means the current settings already satisfy the request,
                                // so no dialog is shown.
                                Log.i(CustomLocationManager.class.getName(), "Location is successfully enabled");
                            }
                        })
                        .addOnFailureListener((Activity) context, new OnFailureListener() {
                            @Override
                            public void onFailure(Exception ex) {
                                int statusCode = ((com.google.android.gms.common.api.ApiException) ex).getStatusCode();
                                switch (statusCode) {
                                    // The user's choice comes back later through the Activity's
                                    // result callback with REQUEST_CHECK_SETTINGS, so that
                                    // Activity must handle that code to react to it.
                                    case CommonStatusCodes.RESOLUTION_REQUIRED:
                                        try {
                                            // Show the dialog that lets the user turn location on
                                            com.google.android.gms.common.api.ResolvableApiException resolvable =
                                                    (com.google.android.gms.common.api.ResolvableApiException) ex;
                                            resolvable.
                                                    startResolutionForResult((Activity) context,
                                                            REQUEST_CHECK_SETTINGS);
                                        } catch (IntentSender.SendIntentException e) {
                                            Log.i(CustomLocationManager.class.getName(), "PendingIntent unable to execute request.");
                                        } catch (ClassCastException e) {
                                            Log.i(CustomLocationManager.class.getName(), "ClassCastException->" + e);
                                        } catch (Exception e) {
                                            Log.i(CustomLocationManager.class.getName(), "Exception->" + e);
                                        }
                                        break;
                                    // The settings cannot be changed from here, so the message is
                                    // logged and shown as a long toast; any other status code is
                                    // ignored.
                                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                        Log.e(CustomLocationManager.class.getName(), ex.getMessage());
                                        Toast.makeText((Activity) context, ex.getMessage(), Toast.LENGTH_LONG).show();
                                        break;
                                }
                            }
                        });
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception occurred: ", e);
        }
    }
}

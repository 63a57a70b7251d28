package de.melteza.mobilesecurity.services;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;

/**
 * GpsSender's listener for one location provider: a more accurate fix replaces the last one. A
 * plain locate reports the first fix; a fine locate waits for a GPS fix within 50 m, or stops
 * after five fixes. When both providers are out of service the report goes out with what there is.
 */
class ForgotDataClickListener implements LocationListener {
    private static final float FINE_ACCURACY_M = 50f;
    private static final int MAX_FIXES = 5;
    private final GpsSender sender;

    ForgotDataClickListener(GpsSender sender) {
        this.sender = sender;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (sender.isMoreAccurate(location))
            sender.lastLocation = location;
        sender.pendingCount++;
        boolean fineEnough = LocationManager.GPS_PROVIDER.equals(location.getProvider())
                && location.hasAccuracy() && location.getAccuracy() <= FINE_ACCURACY_M;
        if (!sender.useFineLocation || fineEnough || sender.pendingCount >= MAX_FIXES)
            sender.stopTracking();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        setStatus(provider, status);
    }

    @Override
    public void onProviderEnabled(String provider) {
        setStatus(provider, LocationProvider.AVAILABLE);
    }

    @Override
    public void onProviderDisabled(String provider) {
        setStatus(provider, LocationProvider.OUT_OF_SERVICE);
    }

    private void setStatus(String provider, int status) {
        if (LocationManager.GPS_PROVIDER.equals(provider))
            sender.gpsProviderStatus = status;
        else if (LocationManager.NETWORK_PROVIDER.equals(provider))
            sender.networkProviderStatus = status;
        if (sender.gpsProviderStatus == LocationProvider.OUT_OF_SERVICE
                && sender.networkProviderStatus == LocationProvider.OUT_OF_SERVICE)
            sender.stopTracking();
    }
}

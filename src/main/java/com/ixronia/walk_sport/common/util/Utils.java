/*
 * Exposes the application context and tells whether location services are on, counting either the
 * GPS provider or the network provider being enabled as on.
 */
package com.ixronia.walk_sport.common.util;

import android.content.Context;
import android.location.LocationManager;

import com.ixronia.walk_sport.common.base.BaseApplication;

public class Utils {

    /**
     * Returns the same object as BaseApplication.getContext, so it lives as long as the
     * application.
     */
    public static Context getContext() {
        return BaseApplication.getContext();
    }

    /**
     * 手机是否开启位置服务
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}

// Stand-in for the AMap location SDK's com.amap.api.location.AMapLocationClient: the location device. The place it
// reports is a setting, read when startLocation() runs, from the System properties amap.province, amap.city,
// amap.district, amap.adcode, amap.latitude and amap.longitude. With amap.city unset the device has no fix and
// reports an error (errorCode != 0). Fixes reach the listener on the main looper; one fix per startLocation().
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private static boolean sPrivacyShown;
    private static boolean sPrivacyAgreed;

    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(readLocation());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        sPrivacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        sPrivacyAgreed = isAgree;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        main.removeCallbacks(locate);
        main.post(locate);
    }

    public void stopLocation() {
        main.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation readLocation() {
        AMapLocation location = new AMapLocation("lbs");
        String city = System.getProperty("amap.city");
        if (city == null || city.isEmpty()) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("no location fix (amap.city is not set)");
            return location;
        }
        location.setCity(city);
        location.setProvince(System.getProperty("amap.province", ""));
        location.setDistrict(System.getProperty("amap.district", ""));
        location.setAdCode(System.getProperty("amap.adcode", ""));
        try {
            location.setLatitude(Double.parseDouble(System.getProperty("amap.latitude", "0")));
            location.setLongitude(Double.parseDouble(System.getProperty("amap.longitude", "0")));
        } catch (NumberFormatException e) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("bad amap.latitude / amap.longitude: " + e.getMessage());
        }
        location.setTime(System.currentTimeMillis());
        return location;
    }
}

/*
 * Turns connectivity broadcasts into one integer, judged from the currently active network, and
 * reports it to a single listener. The value 2 covers any connected type that is not Wi-Fi, not
 * only mobile.
 */
package com.ixronia.walk_sport.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态变化广播：0 无网络，1 WIFI，2 移动网络
 */
public class NetStatusReceiver extends BroadcastReceiver {

    /**
     * Only one listener is held, and a later set replaces it. It must be set before the first
     * broadcast arrives, because onReceive calls it without a null check.
     */
    private INetStatusListener netStatusListener;

    public void setNetStateListener(INetStatusListener listener) {
        netStatusListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            netStatusListener.getNetState(0);
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            netStatusListener.getNetState(1);
        } else {
            netStatusListener.getNetState(2);
        }
    }

    public interface INetStatusListener {
        void getNetState(int netState);
    }
}

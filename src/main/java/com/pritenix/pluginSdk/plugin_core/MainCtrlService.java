/*
 * Runs one alarm per start: it reads the serialized alarm from the "data" extra, passes it with
 * this service to AlarmObj.processAlarm, then stops.
 */
package com.pritenix.pluginSdk.plugin_core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.pritenix.pluginSdk.utils.AlarmObj;

public class MainCtrlService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AlarmObj.processAlarm((AlarmObj) intent.getSerializableExtra("data"), this);
        stopSelf(startId);
        // Not sticky, so the system does not restart a killed service with a null intent.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

/*
 * Schedules a serializable alarm command, a type code plus a map, and handles it when it fires.
 * registerAlarm puts the object in a Bundle on an Intent aimed at MainCtrlService. It wraps that
 * Intent in a service PendingIntent and sets a wake-up alarm. processAlarm later reads the type
 * and, for NOTIFICATION_SELF, shows a notification from the map's "title" and "content". Both
 * methods ignore any other type code.
 */
package com.pritenix.pluginSdk.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pritenix.pluginSdk.plugin_core.MainCtrlService;
import com.pritenix.pluginSdk.plugin_core.NotificationHelper;

import java.io.Serializable;
import java.util.Map;

/**
 * 此类为闹钟对象
 */
public class AlarmObj implements Serializable {

    public final static int NOTIFICATION_SELF = 100;

    private static final long serialVersionUID = -7952847978711705633L;
    private int cmdType = -1;
    /**
     * Serialized along with the object when it goes into the Bundle, so its keys and values must
     * be Serializable.
     */
    private Map data = null;

    public AlarmObj(int cmdType, Map data) {
        this.cmdType = cmdType;
        this.data = data;
    }

    public static AlarmManager getAlarmMgr(Context c) {
        return (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * 通过服务来作为sender
     */
    public static PendingIntent getSenderIntent4Service(Context c, Intent intent) {
        intent.setPackage(c.getPackageName());
        // Request code 0 with FLAG_CANCEL_CURRENT means a new registration cancels any matching
        // earlier PendingIntent, so only the latest extras reach the service.
        return PendingIntent.getService(c, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }


    public static void processAlarm(AlarmObj alarmObj, Context context) {
        Logger.log("处理alarm,类型为：" + alarmObj.getCmdType());
        switch (alarmObj.getCmdType()) {
            case AlarmObj.NOTIFICATION_SELF:
                // The "title" and "content" values are cast to String, so they must be stored as
                // strings.
                Map data = alarmObj.getData();
                NotificationHelper.showNotification(
                        (String) data.get("title"),
                        (String) data.get("content"),
                        context,
                        IconResolver.resolveIcon(context));
                break;
        }
    }

    public static void registerAlarm(AlarmObj alarmObj, Context context) {
        Logger.log("注册一个alarm,类型为:" + alarmObj.getCmdType());
        switch (alarmObj.getCmdType()) {
            case AlarmObj.NOTIFICATION_SELF:
                Logger.log("register alarm 4 notification_self ");
                Intent i = new Intent(context, MainCtrlService.class);
                //将通知闹钟对象放入
                Bundle bundle = new Bundle();
                bundle.putInt("cmdType", AlarmObj.NOTIFICATION_SELF);
                bundle.putSerializable("data", alarmObj);
                i.putExtras(bundle);

                AlarmManager mAlarmMgr = getAlarmMgr(context);
                PendingIntent mSender = getSenderIntent4Service(context, i);

                // Fires once at the current wall-clock time plus the computed delay, waking the
                // device if it is asleep.
                mAlarmMgr.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + DelayCalculator.calculateDelay(11, 12, 19, 20, 21), mSender);
                break;
        }
    }

    public int getCmdType() {
        return cmdType;
    }

    public Map getData() {
        return data;
    }
}

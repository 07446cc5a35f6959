/*
 * Robolectric tests of alarm registration. One checks that a self-notification alarm lands on the
 * top of an allowed hour and that its intent drives the service into posting the given title and
 * text. The other checks that another command type schedules nothing.
 */
package com.pritenix.pluginSdk.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;

import com.pritenix.pluginSdk.plugin_core.MainCtrlService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class AlarmObjTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void alarmStartsServiceThatNotifies() {
        // Registration alone must leave exactly one alarm, and the map's title and content later
        // become the notification's text.
        AlarmObj.registerAlarm(new AlarmObj(AlarmObj.NOTIFICATION_SELF, Map.of("title", "T", "content", "C")), app);

        var alarms = shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms();
        assertEquals(1, alarms.size());
        Calendar at = Calendar.getInstance();
        // Adding a second absorbs the few milliseconds by which the trigger can fall before the
        // hour, so the minute reads 0 rather than 59.
        at.setTimeInMillis(alarms.get(0).triggerAtTime + 1000); // may fall a few ms early
        assertEquals(0, at.get(Calendar.MINUTE));
        assertTrue(List.of(11, 12, 19, 20, 21).contains(at.get(Calendar.HOUR_OF_DAY)));

        // Replays the alarm's saved intent through the service, following the same path a real
        // alarm would take.
        Robolectric.buildService(MainCtrlService.class, shadowOf(alarms.get(0).operation).getSavedIntent())
                .create().startCommand(0, 1);
        var shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("T", shadowOf(shown).getContentTitle());
        assertEquals("C", shadowOf(shown).getContentText());
        assertEquals(android.R.drawable.sym_def_app_icon, shown.getSmallIcon().getResId());
    }

    @Test
    public void otherCmdTypeSchedulesNoAlarm() {
        AlarmObj.registerAlarm(new AlarmObj(AlarmObj.NOTIFICATION_SELF + 1, Map.of()), app);
        assertTrue(shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());
    }
}

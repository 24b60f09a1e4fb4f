/*
 * Robolectric tests of the splash screens. For each splash, a test starts the screen, plays the
 * looper past the 5 s delay and reads the started Intent. It then inspects the alarm Robolectric
 * recorded and the notification the alarm's broadcast posts. The Name preference marks the first
 * launch: it is cleared for a fresh start or set to ok for a later one, so each loop pass resets
 * it before starting its splash. The fields hold the application context, its default preferences
 * and its alarm service, shared by every pass.
 */
package com.Galtafen.Workout_HD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

/** Jobs 1 and 2: the splash hands over to the main screen and sets the daily reminder. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /** Each splash, with the package whose main screen and reminder it uses. */
    private static final String[][] SPLASHES = {
            {"com.Galtafen.Workout_HD.splash_screenDelete", "com.Galtafen.Workout_HD"},
            {"com.Galtafen.Workout_HD.splash_screenDeletedee", "com.Galtafen.Workout_HD"},
            {"com.evdevia.buttexercises.splash_screenDelete", "com.evdevia.buttexercises"}};

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
    private final AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

    @Test
    public void firstLaunchAnimatesThenOpensTheMainScreenAndSetsTheDailyAlarm() throws Exception {
        for (String[] splash : SPLASHES) {
            // commit writes synchronously, so the cleared value is in place before the splash
            // starts.
            preferences.edit().clear().commit();
            // Taken before the start, so the hand-over time is measured from onCreate.
            long started = SystemClock.uptimeMillis();
            Activity activity = Host.start(splash[0]);
            View welcome = activity.findViewById(R.id.welcome_text);
            assertEquals("Welcome", Host.text(activity, R.id.welcome_text));
            // Both start transparent in the layout: the animations bring them in.
            assertEquals(1f, welcome.getAlpha(), 0f);
            assertEquals(1f, activity.findViewById(R.id.imagelogo).getAlpha(), 0f);
            assertEquals(R.drawable.splash_animate, Host.imageOf((ImageView) activity.findViewById(R.id.ken_burns_images)));

            // The host plays the animations through on start; the 5 s count from onCreate.
            Host.idle(started + 4900 - SystemClock.uptimeMillis());
            // Idling to the started time plus 4.9 s, minus what has already passed, puts this
            // check at 4.9 s. Nothing has started yet. 200 ms later, at 5.1 s, the main screen
            // has.
            assertNull(Host.nextScreen(activity));
            Host.idle(200);
            assertEquals(splash[1] + ".ExerciceListActivity", Host.nextScreen(activity));
            assertTrue(activity.isFinishing());

            // The first launch stores Name = ok, which is what later launches check to skip the
            // alarm.
            assertEquals("ok", preferences.getString("Name", ""));
            ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
            // Read in the default time zone, the trigger must fall at 17:30 within the next 24
            // hours. So it lands today before 17:30 and tomorrow after it.
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            assertEquals(17, at.get(Calendar.HOUR_OF_DAY));
            assertEquals(30, at.get(Calendar.MINUTE));
            long ahead = alarm.getTriggerAtMs() - System.currentTimeMillis();
            assertTrue(ahead > 0 && ahead <= AlarmManager.INTERVAL_DAY);
            // The alarm's PendingIntent must target the same package's TimeAlarm.
            assertEquals(splash[1] + ".TimeAlarm",
                    shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
            // Cancelling keeps this alarm from being read as the next splash's.
            alarms.cancel(alarm.operation);
        }
    }

    @Test
    public void laterLaunchesSetNoAlarm() throws Exception {
        for (String[] splash : SPLASHES) {
            preferences.edit().putString("Name", "ok").commit();
            Host.start(splash[0]);
            // peek leaves the list untouched; null means the splash scheduled nothing.
            assertNull(shadowOf(alarms).peekNextScheduledAlarm());
        }
    }

    @Test
    public void reminderBroadcastPostsNotificationElevenThatOpensTheMainScreen() throws Exception {
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (String[] splash : SPLASHES) {
            preferences.edit().clear().commit();
            // Clearing before each pass makes notification 11, and the count of one, belong to
            // this splash alone.
            notifications.cancelAll();
            Host.start(splash[0]);
            shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm());
            // idle(0) runs the main-looper work queued by the broadcast without moving the clock.
            Host.idle(0);

            Notification notification = shadowOf(notifications).getNotification(11);
            assertEquals("Time to do some exercises", shadowOf(notification).getContentText());
            assertEquals(splash[1] + ".ExerciceListActivity",
                    shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
            assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        }
    }
}

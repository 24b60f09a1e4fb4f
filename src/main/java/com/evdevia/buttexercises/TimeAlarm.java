/*
 * Posts a reminder notification each time the daily alarm broadcast arrives, and tapping it opens
 * ExerciceListActivity. The notification is always posted under id 11, so a new alarm replaces the
 * earlier notification instead of adding a second one.
 */
package com.evdevia.buttexercises;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;

import com.Galtafen.Workout_HD.R;

/**
 * Receiver class for alarm actions
 */
public class TimeAlarm extends BroadcastReceiver {

    NotificationManager manager;
    Notification myNotication;
    NotificationManager nm;

    //this call back method will be executed on alarm trigger received
	@Override
	public void onReceive(Context context, Intent intent) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent myIntent = new Intent("com.evdevia.buttexercises.splash_screen");

        // Tapping the notification opens ExerciceListActivity. Request code 0 with flags 0 reuses
        // any matching PendingIntent that already exists.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, ExerciceListActivity.class), 0);
        Notification.Builder builder = new Notification.Builder(context);

        // The builder keeps only the last value set, so the setAutoCancel(true) call below is the
        // one that takes effect.
        builder.setAutoCancel(false);
        builder.setTicker("Notification");
        builder.setContentTitle("Buttocks Workout HD");
        builder.setContentText("Time to do some exercises");
        builder.setSmallIcon(R.drawable.ic_launcher);
        builder.setContentIntent(pendingIntent);
        builder.setOngoing(true);
        // Auto-cancel removes the notification when it is tapped, even though it is also marked
        // ongoing.
        builder.setAutoCancel(true);
        // Where the device has a notification light, it blinks blue for 500 ms on and 500 ms off.
        builder.setLights(Color.BLUE, 500, 500);

        // Uses the user's default notification sound rather than a sound bundled with the app.
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        builder.setSound(soundUri);

        myNotication = builder.build();



        // Reusing id 11 on each alarm updates the notification already on screen.
        manager.notify(11, myNotication);

	}
}

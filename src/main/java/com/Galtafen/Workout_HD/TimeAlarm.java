/*
 * Runs once per alarm broadcast: it fetches the notification service, builds a notification with a
 * title, text, the default notification sound and a blue light, and posts it. The shown fields
 * only hold values for the duration of the call.
 */
package com.Galtafen.Workout_HD;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;

/**
 * Receives the daily reminder broadcast and posts a notification that opens ExerciceListActivity
 * when tapped.
 */
public class TimeAlarm extends BroadcastReceiver {

    Notification myNotication;
    NotificationManager manager;
    NotificationManager nm;

    @Override
    public void onReceive(Context context, Intent intent) {

        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent myIntent = new Intent("com.Galtafen.Workout_HD.splash_screen");
        PendingIntent pendingNotificationIntent = PendingIntent.getActivity(context, 0,
                new Intent(context, ExerciceListActivity.class), 0);

        Notification.Builder builder = new Notification.Builder(context);

        builder.setAutoCancel(false);
        builder.setTicker("Notification");
        builder.setContentTitle("Buttocks Workout HD");
        builder.setContentText("Time to do some exercises");
        builder.setSmallIcon(R.drawable.ic_launcher);
        builder.setContentIntent(pendingNotificationIntent);
        builder.setOngoing(true);
        // This later call replaces the setAutoCancel(false) above, so tapping the notification
        // dismisses it.
        builder.setAutoCancel(true);
        // The blue light is on for 500 ms, then off for 500 ms, repeating.
        builder.setLights(Color.BLUE, 500, 500);


        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        builder.setSound(notificationSound);
        myNotication = builder.build();
        // The id is fixed at 11, so a new reminder replaces one that is still showing instead of
        // adding a second.
        manager.notify(11, myNotication);
    }
}

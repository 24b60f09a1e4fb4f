package com.Galtafen.Workout_HD;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.flaviofaria.kenburnsview.KenBurnsView;

import java.util.Calendar;

/**
 * Splash screen that plays the intro animations, then opens ExerciceListActivity after
 * SPLASH_TIME_OUT. On first launch it also schedules the daily reminder.
 */
public class splash_screenDelete extends AppCompatActivity {
    Toolbar toolbar;
    // Splash screen timer
    private static int SPLASH_TIME_OUT = 5000;
    Handler handler = new Handler();
    AlarmManager am;
    private KenBurnsView mKenBurns;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        setAnimation();

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        mKenBurns = (KenBurnsView) findViewById(R.id.ken_burns_images);
        mKenBurns.setImageResource(R.drawable.splash_animate);

        // timer to start the main activity window
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // This method will be executed once the timer is over
                // Start your app main activity
                Intent i = new Intent(splash_screenDelete.this, ExerciceListActivity.class);
                startActivity(i);

                // close this activity
                finish();
            }
        }, SPLASH_TIME_OUT);

        // Check the preferences to test if it's the first time
        // the application is started
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // If it's the first time, store a record in the preferences and set an alarm that reminds the user about the app every day
        if (!"ok".equals(preferences.getString("Name", ""))) {
            // The flag is written before the alarm is set, so the reminder is scheduled once.
            // Clearing app data removes the flag and schedules it again.
            SharedPreferences.Editor edit = preferences.edit();
            edit.putString("Name", "ok");
            edit.apply();

            // am is only assigned here, and setRepeatingAlarm needs it set before it runs.
            am = (AlarmManager) getSystemService(ALARM_SERVICE);

            setRepeatingAlarm();
        }
    }

    // method to set alarm every day to remind user to use the app
    public void setRepeatingAlarm() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Seconds and milliseconds keep their current values. At 09:12:45 the first trigger
        // becomes 17:30:45 today.
        calendar.set(Calendar.HOUR_OF_DAY, 17);
        calendar.set(Calendar.MINUTE, 30);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        Intent i = new Intent(this, TimeAlarm.class);


        // Same intent and request code with FLAG_CANCEL_CURRENT, so any earlier reminder
        // PendingIntent is cancelled and replaced.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, i, PendingIntent.FLAG_CANCEL_CURRENT);


        // If 17:30 has already passed today, the first reminder is tomorrow's, and every 24 hours
        // after that.
        am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

    }

    @Override
    protected void onDestroy() {
        // Left before the 5 s were up: the main screen must not open after that.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // method to animate text inside the splashscreen
    private void setAnimation() {
        ObjectAnimator scaleDown = ObjectAnimator.ofFloat(findViewById(R.id.welcome_text), "scaleX", 5f, 1f);
        scaleDown.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleDown.setDuration(1200);

        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(findViewById(R.id.welcome_text), "scaleY", 5f, 1f);
        scaleDownY.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleDownY.setDuration(1200);

        ObjectAnimator scaleAlpha = ObjectAnimator.ofFloat(findViewById(R.id.welcome_text), "alpha", 0f, 1f);
        scaleAlpha.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAlpha.setDuration(1200);

        AnimatorSet scaleDownSet = new AnimatorSet();
        scaleDownSet.play(scaleDown).with(scaleDownY).with(scaleAlpha);
        // The text animations run from 500 ms to 1700 ms, well before the 5000 ms switch to
        // ExerciceListActivity.
        scaleDownSet.setStartDelay(500);
        scaleDownSet.start();

        findViewById(R.id.imagelogo).setAlpha(1.0f);
        Animation mLoadAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_top_to_center);
        findViewById(R.id.imagelogo).startAnimation(mLoadAnimation);
    }
}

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
 * Splash screen that matches splash_screenDelete. It shows the animations, opens
 * ExerciceListActivity after five seconds and schedules the reminder on first launch.
 */
public class splash_screenDeletedee extends AppCompatActivity {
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

                Intent i = new Intent(splash_screenDeletedee.this, ExerciceListActivity.class);
                startActivity(i);
                // close this activity
                finish();

            }
        }, SPLASH_TIME_OUT);


        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // On first start, store a record in the preferences and set the daily reminder alarm
        if (!"ok".equals(preferences.getString("Name", ""))) {
            // The flag is saved first, so later launches skip the alarm until app data is cleared.
            SharedPreferences.Editor edit = preferences.edit();
            edit.putString("Name", "ok");
            edit.apply();

            // setRepeatingAlarm uses am, so am must be set here before the call.
            am = (AlarmManager) getSystemService(ALARM_SERVICE);

            setRepeatingAlarm();
        }
    }

    /**
     * Schedules TimeAlarm daily at 17:30 local time, waking the device if it is asleep.
     */
    public void setRepeatingAlarm() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Only hour and minute change. Started at 20:05:10, 17:30:10 today is already past, so the
        // first reminder is tomorrow at 17:30:10.
        calendar.set(Calendar.HOUR_OF_DAY, 17);
        calendar.set(Calendar.MINUTE, 30);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        Intent i = new Intent(this, TimeAlarm.class);


        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, i, PendingIntent.FLAG_CANCEL_CURRENT);


        // Uses the same request code 0 and intent as splash_screenDelete, so whichever class runs
        // last owns the alarm.
        am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

    }

    @Override
    protected void onDestroy() {
        // Left before the 5 s were up: the main screen must not open after that.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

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
        // With a 500 ms delay and 1200 ms duration, the text settles at 1700 ms.
        scaleDownSet.setStartDelay(500);
        scaleDownSet.start();

        findViewById(R.id.imagelogo).setAlpha(1.0f);
        Animation mLoadAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_top_to_center);
        findViewById(R.id.imagelogo).startAnimation(mLoadAnimation);
    }
}

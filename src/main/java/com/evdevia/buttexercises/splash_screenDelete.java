package com.evdevia.buttexercises;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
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

import com.Galtafen.Workout_HD.R;
import com.flaviofaria.kenburnsview.KenBurnsView;

import java.util.Calendar;

public class splash_screenDelete extends AppCompatActivity {
    /**
     * Milliseconds before ExerciceListActivity opens: 5000 ms = 5 s.
     */
    private static int SPLASH_TIME_OUT = 5000;
    AlarmManager am;
    private KenBurnsView mKenBurns;
    Toolbar toolbar;
    Handler h = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);


        // The welcome text animation waits 500 ms and then runs for 1200 ms, so it ends about 1.7
        // s in, well inside the 5 s splash.
        setAnimation();

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);


        mKenBurns = (KenBurnsView) findViewById(R.id.ken_burns_images);
        mKenBurns.setImageResource(R.drawable.splash_animate);

        // Once SPLASH_TIME_OUT has passed, open ExerciceListActivity and finish this screen so Back
        // does not return to the splash.
        h.postDelayed(new Runnable() {

            /*
             * Showing splash screen with a timer. This will be useful when you
             * want to show case your app logo / company
             */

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



        /**
         * Activation de la notification quotidiennes
         * A 17H30
         */
        SharedPreferences sharedPreferences=PreferenceManager.getDefaultSharedPreferences(this);
        // "Name" equal to "ok" means the daily alarm has already been scheduled. It reads as ""
        // only until the first launch stores "ok", so the alarm is set once until app data is
        // cleared.
        String name = sharedPreferences.getString("Name","");
        if(!"ok".equals(name)){
            SharedPreferences.Editor editor=sharedPreferences.edit();
            editor.putString("Name", "ok");
            editor.apply();
            // am is assigned only here, so setRepeatingAlarm must not run before this line.
            am = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
            setRepeatingAlarm();
        }

    }//fin main

    //sets an alarm at 17h30 to send notification
    public void setRepeatingAlarm(){
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());

        // Only the hour and minute change; the seconds and milliseconds come from now.
        // Launched at 09:12:45.300, the first trigger is 17:30:45.300 today. Launched after 17:30,
        // it is tomorrow's.
        cal.set(Calendar.HOUR_OF_DAY, 17);
        cal.set(Calendar.MINUTE, 30);
        if (cal.getTimeInMillis() <= System.currentTimeMillis()) {
            cal.add(Calendar.DAY_OF_YEAR, 1);
        }

        Intent intent = new Intent(this, TimeAlarm.class);
        // FLAG_UPDATE_CURRENT with request code 0 yields the same PendingIntent, so scheduling
        // again replaces the existing alarm rather than adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // RTC_WAKEUP uses wall-clock time and wakes the device, and INTERVAL_DAY repeats every 24
        // hours. On newer Android versions the system may deliver repeating alarms inexactly.
        am.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    @Override
    protected void onDestroy() {
        // Left before the 5 s were up: the main screen must not open after that.
        h.removeCallbacksAndMessages(null);
        super.onDestroy();
    }




    /**
     * Méthode de gestion des animations
     */
    private void setAnimation() {
        // The text shrinks from 5x to normal size while it fades in. All three animators last 1200
        // ms and play together.
        ObjectAnimator scaleDown = ObjectAnimator.ofFloat(findViewById(R.id.welcome_text), "scaleX", 5f,1f);
        scaleDown.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleDown.setDuration(1200);

        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(findViewById(R.id.welcome_text), "scaleY", 5f,1f);
        scaleDownY.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleDownY.setDuration(1200);

        ObjectAnimator scaleAlpha = ObjectAnimator.ofFloat(findViewById(R.id.welcome_text), "alpha", 0f, 1f);
        scaleAlpha.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAlpha.setDuration(1200);

        AnimatorSet scaleDownSet = new AnimatorSet();
        scaleDownSet.play(scaleDown).with(scaleDownY).with(scaleAlpha);
        scaleDownSet.setStartDelay(500);

        scaleDownSet.start();

        // The logo is made fully opaque before its slide-in animation starts.
        findViewById(R.id.imagelogo).setAlpha(1);
        Animation anim = AnimationUtils.loadAnimation(this,R.anim.translate_top_to_center);
        findViewById(R.id.imagelogo).startAnimation(anim);

    }


}

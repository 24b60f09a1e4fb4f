/*
 * Warm-up screen that leads into the workout. Its onStarting handler opens ExerciceStartView with
 * a fade and then finishes this screen, so Back from the workout skips the warm-up.
 */
package com.evdevia.buttfit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

public class Before_you_start extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_before_you_start);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        setTitle("Warm Up your body ");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


    }


    /**
     * Public with a single View parameter, which is the signature a layout's android:onClick
     * attribute needs.
     */
    public void onStarting(View v) {
        Intent intent=new Intent(getBaseContext(),ExerciceStartView.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fadein,R.anim.fadeout);
        // Called after overridePendingTransition, so the fade applies while this screen closes and
        // is dropped from the back stack.
        finish();

    }

}

/*
 * Sets up the finish screen: it loads the layout, makes the toolbar the action bar, titles the
 * screen "Workout finished" and shows the up arrow.
 */
package com.Galtafen.Workout_HD;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

/**
 * Shown when a workout ends: tells the user the workout is done.
 */
public class FinishExerciceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish_exercice);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Workout finished");
        // getSupportActionBar returns the toolbar only once setSupportActionBar has run, so this
        // line must stay after it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}

/*
 * Same warm-up screen and routing as Before_you_start, with the same layout and title. onStarting
 * reads the int extra "daysnumebr" from the launching intent and opens ExerciceStartView or
 * ExerciceStartViewTwo with a fade.
 */
package com.Galtafen.Workout_HD;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

public class Before_you_startDel extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_before_you_start);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Warm Up your body ");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


    }
    public void onStarting (View v){

        Intent intent0 = getIntent();
        // The value 1 selects ExerciceStartView. Every other value selects ExerciceStartViewTwo,
        // as does 0 when the key is absent.
        if (intent0.getExtras().getInt("daysnumebr") == 1) {
            Intent intent = new Intent(getBaseContext(), ExerciceStartView.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            // The fade pair must follow startActivity directly to take effect, and finish keeps
            // this screen out of the back stack.
            finish();
        }else {
            Intent intent = new Intent(getBaseContext(), ExerciceStartViewTwo.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            finish();
        }
    }
}

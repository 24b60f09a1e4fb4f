/*
 * Warm-up screen with a toolbar and an up arrow. onStarting reads the integer extra "daysnumebr"
 * from the intent that opened it. A value of 1 opens ExerciceStartView and any other value opens
 * ExerciceStartViewTwo, with a fade between screens, before this screen closes itself.
 */
package com.evdevia.buttexercises;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.Galtafen.Workout_HD.R;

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
    public void onStarting(View v){
        // The launching intent must carry extras. If the "daysnumebr" key is missing it reads as
        // 0, which takes the ExerciceStartViewTwo branch.
        Intent data = getIntent();
        if(data.getExtras().getInt("daysnumebr")==1){
            Intent intent = new Intent(getBaseContext(), ExerciceStartView.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            this.finish();

        }
        else{
            Intent intent = new Intent(getBaseContext(), ExerciceStartViewTwo.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            this.finish();
        }

    }



}

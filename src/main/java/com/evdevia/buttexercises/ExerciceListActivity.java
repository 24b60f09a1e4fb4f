/*
 * Shows the exercise list layout under a toolbar with an up arrow and routes taps on its nine
 * video views to video_detail. click1 reads the tapped view's id and puts that exercise's
 * zero-based position into a Bundle under the key "daysnumebr". It then starts video_detail and
 * swaps the default transition for a fade. This activity stays open underneath, so Back returns to
 * the list.
 */
package com.evdevia.buttexercises;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.VideoView;

import com.Galtafen.Workout_HD.R;

public class ExerciceListActivity extends AppCompatActivity {


    /**
     * The drawer, navigation view, video array and toolbar are fields rather than locals, and of
     * them only toolbar is assigned in this class.
     */
    DrawerLayout drawer;
    NavigationView navigationView;
    VideoView[] mVideoView2;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }
    /**
     * Takes a View so it can act as the click handler for all nine video views; one method serves
     * every item by switching on the view's id.
     */
    public void click1(View view) {


        // Ids outside video1 to video9 match no case, and the tap does nothing.
        switch(view.getId())
        {

            // The cases differ only in the number stored: video N sends N minus 1, so video1 sends
            // 0 and video9 sends 8.
            case R.id.video1:

                Intent intenta = new Intent(getApplicationContext(), video_detail.class);

                    Bundle b = new Bundle();
                    // The key is spelt "daysnumebr", the same key Before_you_start reads, so
                    // renaming it means changing every use together.
                    b.putInt("daysnumebr", 0);
                    intenta.putExtras(b);
                    startActivity(intenta);
                    // Called right after startActivity so the fade replaces the default window
                    // animation for this transition.
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                break;

            case R.id.video2:

                Intent intentb = new Intent(getApplicationContext(), video_detail.class);

                    Bundle b2 = new Bundle();
                    b2.putInt("daysnumebr", 1);
                    intentb.putExtras(b2);
                    startActivity(intentb);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;

            case R.id.video3:
                Intent intentc = new Intent(getApplicationContext(), video_detail.class);
                Bundle b3 = new Bundle();
                // For example, tapping video3 starts video_detail with daysnumebr = 2.
                b3.putInt("daysnumebr", 2);
                intentc.putExtras(b3);
                startActivity(intentc);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video4:
                Intent intentd = new Intent(getApplicationContext(), video_detail.class);
                Bundle b4 = new Bundle();
                b4.putInt("daysnumebr", 3);
                intentd.putExtras(b4);
                startActivity(intentd);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video5:
                Intent intente = new Intent(getApplicationContext(), video_detail.class);
                Bundle b5 = new Bundle();
                b5.putInt("daysnumebr", 4);
                intente.putExtras(b5);
                startActivity(intente);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.video6:
                Intent intentf = new Intent(getApplicationContext(), video_detail.class);
                Bundle b6 = new Bundle();
                b6.putInt("daysnumebr", 5);
                intentf.putExtras(b6);
                startActivity(intentf);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

                case R.id.video7:
                    Intent intentg = new Intent(getApplicationContext(), video_detail.class);
                    Bundle b7 = new Bundle();
                    b7.putInt("daysnumebr", 6);
                    intentg.putExtras(b7);
                    startActivity(intentg);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    break;

            // Each case builds a fresh Intent and Bundle, so the extras from one tap never carry
            // into the next.
            case R.id.video8:
                Intent intenth = new Intent(getApplicationContext(), video_detail.class);
                Bundle b8 = new Bundle();
                b8.putInt("daysnumebr", 7);
                intenth.putExtras(b8);
                startActivity(intenth);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.video9:
                Intent intenti = new Intent(getApplicationContext(), video_detail.class);
                Bundle b9 = new Bundle();
                b9.putInt("daysnumebr", 8);
                intenti.putExtras(b9);
                startActivity(intenti);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;






        }

}}

/*
 * Opens video_detail for whichever of the nine views video1 to video9 reaches click1, passing that
 * view's zero-based position as the int extra "daysnumebr". onCreate only sets the layout and a
 * back-arrow toolbar. Each launch fades in and leaves this activity running, so Back from
 * video_detail returns here.
 */
package com.Galtafen.Workout_HD;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.VideoView;

public class ExerciceListActivity extends AppCompatActivity {
    VideoView[] mVideoView2;
    Toolbar toolbar = null;

    DrawerLayout drawer = null;

    NavigationView navigationView = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }
    /**
     * Only defers to super, so Back behaves as in any activity.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }

    /**
     * Maps the clicked view's id to a position: videoN sends N-1, so video1 sends 0 and video9
     * sends 8. Each case builds its own Intent and Bundle, which is why the locals are numbered.
     */
    public void click1(View v) {

        // Dispatches on the id alone, so any view routed here with another id falls to default and
        // nothing opens.
        switch (v.getId()) {

            case R.id.video1:
                // getApplicationContext only serves to build the intent. The activity itself calls
                // startActivity, so the new screen joins this task's back stack.
                Intent intent = new Intent(getApplicationContext(), video_detail.class);
                Bundle b = new Bundle();
                // Keys are matched exactly, so whatever reads this extra must use the same
                // spelling.
                b.putInt("daysnumebr", 0);

                intent.putExtras(b);
                startActivity(intent);
                // Called right after startActivity so the fade replaces the default transition for
                // this launch.
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video2:
                Intent intent2 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b2 = new Bundle();
                b2.putInt("daysnumebr", 1);

                intent2.putExtras(b2);
                startActivity(intent2);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video3:
                Intent intent3 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b3 = new Bundle();
                b3.putInt("daysnumebr", 2);

                intent3.putExtras(b3);
                startActivity(intent3);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;

            // Example: a tap on video4 lands here and puts 3 under "daysnumebr" before starting
            // video_detail.
            case R.id.video4:

                Intent intent4 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b4 = new Bundle();
                b4.putInt("daysnumebr", 3);

                intent4.putExtras(b4);
                startActivity(intent4);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;

            case R.id.video5:
                Intent intent5 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b5 = new Bundle();
                b5.putInt("daysnumebr", 4);

                intent5.putExtras(b5);
                startActivity(intent5);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                break;

            case R.id.video6:
                Intent intent6 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b6 = new Bundle();
                b6.putInt("daysnumebr", 5);

                intent6.putExtras(b6);
                startActivity(intent6);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;

            case R.id.video7:
                Intent intent7 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b7 = new Bundle();
                b7.putInt("daysnumebr", 6);

                intent7.putExtras(b7);
                startActivity(intent7);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;

            case R.id.video8:
                Intent intent8 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b8 = new Bundle();
                b8.putInt("daysnumebr", 7);

                intent8.putExtras(b8);
                startActivity(intent8);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;

            case R.id.video9:
                Intent intent9 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b9 = new Bundle();
                // video9 sends 8, the highest position this method produces.
                b9.putInt("daysnumebr", 8);

                intent9.putExtras(b9);
                startActivity(intent9);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            default:
                break;
        }

    }
}

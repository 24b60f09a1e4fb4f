/*
 * Opens the video detail screen for one of nine exercise videos. onCreate only loads the
 * activity_main layout and sets up the toolbar with its up arrow. The choice is made in click1,
 * which turns the id of the tapped view into an index from 0 to 8. It sends that index to
 * video_detail under the "daysnumebr" extra, with a fade-in and fade-out transition. click1 has
 * the public void name(View) form that a layout's android:onClick attribute calls.
 */
package com.evdevia.buttfit;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.VideoView;

public class ExerciceListActivity extends AppCompatActivity {
    Toolbar toolbar;
    NavigationView navigationView;
    DrawerLayout drawer;
    VideoView[] mVideoView2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Runs after setSupportActionBar on the line above, so the up arrow is shown on this
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


/**
 * Maps video1 through video9 to indices 0 through 8; for example, tapping video3 sends daysnumebr
 * 2. Ids that are not in the switch do nothing. Every case declares its own Intent and Bundle
 * names because all cases of a Java switch share one scope, and reusing a name would not compile.
 */
public void click1(View v){
        switch (v.getId()){
            case R.id.video1 :Intent intent = new Intent(getApplicationContext(), video_detail.class);
                Bundle b = new Bundle();
                // Bundle keys are matched exactly, so this key string has to stay the same in
                // every case and wherever the extra is read.
                b.putInt("daysnumebr",0);
                intent.putExtras(b);
                startActivity(intent);
                // Called right after startActivity, so the fade animations apply to that launch
                // instead of the default transition.
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                // Without this break, control would fall into the next case and launch a second
                // video screen with index 1.
                break;

            case R.id.video2: Intent intent1 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b1 = new Bundle();
                b1.putInt("daysnumebr",1);
                intent1.putExtras(b1);
                startActivity(intent1);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video3:Intent intent2 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b2 = new Bundle();
                b2.putInt("daysnumebr",2);
                intent2.putExtras(b2);
                startActivity(intent2);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video4:Intent intent3 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b3 = new Bundle();
                b3.putInt("daysnumebr",3);
                intent3.putExtras(b3);
                startActivity(intent3);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video5:Intent intent4 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b4 = new Bundle();
                b4.putInt("daysnumebr",4);
                intent4.putExtras(b4);
                startActivity(intent4);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video6:Intent intent5 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b5 = new Bundle();
                b5.putInt("daysnumebr",5);
                intent5.putExtras(b5);
                startActivity(intent5);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video7:Intent intent6 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b6 = new Bundle();
                b6.putInt("daysnumebr",6);
                intent6.putExtras(b6);
                startActivity(intent6);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video8:Intent intent7 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b7 = new Bundle();
                b7.putInt("daysnumebr",7);
                intent7.putExtras(b7);
                startActivity(intent7);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.video9:Intent intent8 = new Intent(getApplicationContext(), video_detail.class);
                Bundle b8 = new Bundle();
                b8.putInt("daysnumebr",8);
                intent8.putExtras(b8);
                startActivity(intent8);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;

        }



}

}

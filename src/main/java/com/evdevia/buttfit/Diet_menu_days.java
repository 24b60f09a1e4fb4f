/*
 * Shows the seven days of the week in a list and opens the diet detail screen for the tapped day.
 * onCreate builds the ListViewItem rows, gives the list to AdaptorDays for display, and registers
 * a click listener that reads the same items list by position. The listener matches the tapped
 * row's Title to a day index, 0 for Sunday to 6 for Saturday, and passes it to diet_detail under
 * the "daysnumebr" extra.
 */
package com.evdevia.buttfit;

import adapter.AdaptorDays;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class Diet_menu_days extends AppCompatActivity {
    /**
     * Holder for one row. Because it is a non-static inner class, each instance keeps a reference
     * to the enclosing activity. Only Title and next are set in this file, so SubTiltle stays null
     * and thumbnailRresources stays 0 for every row built here.
     */
    public class ListViewItem
    {
        public String Title;
        public String SubTiltle;
        public String next;
        public int    thumbnailRresources;
    }

    /**
     * Filled once in onCreate and read again by the click listener, so the position the ListView
     * reports indexes the same list the adapter was given.
     */
    List<ListViewItem> items;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_diet_menu_days);
       Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Runs after setSupportActionBar, so the up arrow appears on the toolbar found above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final ListView lv = (ListView) findViewById(R.id.listView);
        items = new ArrayList<>();
        // Each row is an anonymous subclass whose instance initializer block sets its fields. Rows
        // are added in week order, so position 0 is Sunday and position 6 is Saturday.
        ListViewItem item = new ListViewItem()
        {{
            Title = "Sunday";
            // The "next" codes run from "01" to "07", one higher than the index the click listener
            // sends: Sunday has "01" here but is sent as 0.
            next = "01";
        }};
        items.add(item);
        item = new ListViewItem()
        {{
            Title = "Monday";
            next = "02";
        }};
        items.add(item);
        item = new ListViewItem() {{
            Title = "Tuesday";
            next = "03";
        }};
        items.add(item);item = new ListViewItem() {{
            Title = "Wednesday";
            next = "04";
        }};
        items.add(item);
        item = new ListViewItem() {{
            Title = "Thursday";
            next = "05";
        }};
        items.add(item);
        item = new ListViewItem() {{
            Title = "Friday";
            next = "06";
        }};
        items.add(item);
        item = new ListViewItem() {{
            Title = "Saturday";
            next = "07";
        }};
        items.add(item);
        AdaptorDays adapter1 = new AdaptorDays(this, items);

        lv.setAdapter(adapter1);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Open the diet detail for the clicked day
                if(items.get(position).Title == "Thursday"){
                    // Thursday maps to 4, so tapping the fifth row (position 4) starts diet_detail
                    // with daysnumebr 4. Each block builds its own Intent and Bundle, and no two
                    // Titles are equal, so one tap starts at most one screen.
                    Intent intent = new Intent(getApplicationContext(), diet_detail.class);
                    Bundle b = new Bundle();
                    // Bundle keys are matched exactly, so this spelling has to stay the same
                    // wherever the extra is read.
                    b.putInt("daysnumebr", 4);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if(items.get(position).Title == "Friday"){
                    Intent intent = new Intent(getApplicationContext(), diet_detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 5);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if(items.get(position).Title == "Saturday"){
                    Intent intent = new Intent(getApplicationContext(), diet_detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 6);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if(items.get(position).Title == "Sunday"){
                    Intent intent = new Intent(getApplicationContext(), diet_detail.class);
                    Bundle b = new Bundle();
                    // Sunday is day 0, so the sent indices follow list order rather than the
                    // "next" codes.
                    b.putInt("daysnumebr", 0);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if(items.get(position).Title == "Monday"){
                    Intent intent = new Intent(getApplicationContext(), diet_detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 1);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if(items.get(position).Title == "Wednesday"){
                    Intent intent = new Intent(getApplicationContext(), diet_detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 3);
                    intent.putExtras(b);
                    startActivity(intent);
                }

                if(items.get(position).Title == "Tuesday"){
                    Intent intent = new Intent(getApplicationContext(), diet_detail.class);
                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 2);
                    intent.putExtras(b);
                    startActivity(intent);
                }


            }
        });



    }



}

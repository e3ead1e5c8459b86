/*
 * Fills a list with the titles in Constant.content and turns each tapped row into an Intent for
 * the screen that reads it. Routing depends only on the row position. The chapter screen receives
 * a chapter index rather than the row itself, while WebActivity receives the raw row number.
 */
package galreto.cdac.com.nutrition_family;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/** Launcher: the contents list. Rows 0, 1 and 15 open WebActivity, rows 2 to 14 a chapter. */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, Constant.content));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i;
                if (position < 2 || position == 15) {
                    i = new Intent(MainActivity.this, WebActivity.class);
                    // The file extra is the same for rows 0, 1 and 15, so the position extra is
                    // the only thing that tells these screens apart.
                    i.putExtra("file", "vision");
                    i.putExtra("position", position);
                } else {
                    i = new Intent(MainActivity.this, SampleCirclesWithListener.class);
                    // Subtracts the two leading rows so that chapter indices start at zero: row 2
                    // becomes chapter 0 and row 14 becomes chapter 12.
                    i.putExtra("position", position - 2);
                }
                startActivity(i);
            }
        });
    }
}

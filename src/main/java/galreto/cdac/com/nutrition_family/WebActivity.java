/*
 * Shows one bundled asset page in a WebView with zoom controls and JavaScript on. The "file" and
 * "position" intent extras choose the page and the action bar title.
 */
package galreto.cdac.com.nutrition_family;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.webkit.WebView;

public class WebActivity extends AppCompatActivity {
    String path="";
    String file;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ActionBar actionbar=getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#E45C13")));
        Intent i = getIntent();
        // getExtras() must not be null and "file" must be present, or the equals call below
        // throws.
        int position = i.getExtras().getInt("position", 0);
        file = i.getExtras().getString("file");
        // Only "vision" with position 0, 1 or 15 sets a page; in any other case path stays "" and
        // the asset folder root is loaded.
        if(file.equals("vision")){
            if(position == 0){path="ack.html";getSupportActionBar().setTitle("நன்றி"); }
            else if(position == 1){ path="intro.html"; getSupportActionBar().setTitle("அறிமுகம்");}

            else if(position==15){ path="copyright.html"; getSupportActionBar().setTitle("Copyright");}

        }

        WebView webview = findViewById(R.id.webView1);
        webview.loadUrl("file:///android_asset/" + path);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, the up arrow included, closes this screen.
        finish();
        return super.onOptionsItemSelected(item);

    }
}

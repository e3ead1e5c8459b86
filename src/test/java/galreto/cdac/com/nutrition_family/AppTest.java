/*
 * Drives the app through Robolectric the way a user would. launch resolves the launcher Intent,
 * tap clicks a contents row and captures the Intent it started, open builds whichever Activity
 * that Intent names, and pages collects the URL each page of a reading screen loads. The tests
 * chain these helpers to check the list, the routing of rows, the titles, the sync between pager
 * and indicator, Up navigation, and that every loaded page exists as an asset.
 */
package galreto.cdac.com.nutrition_family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.ListView;

import com.viewpagerindicator.CirclePageIndicator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's jobs, each started as a user starts it: from the launcher that the manifest names. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Prefix of every URL the tests expect; stripping it leaves the asset path that the asset
     * check opens.
     */
    static final String ASSET = "file:///android_asset/";

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        // Takes the class from the Intent's component name, so a caller need not know which screen
        // a row leads to; setup then runs the Activity through its lifecycle up to resumed.
        Class<T> target = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(target, intent).setup().get();
    }

    static MainActivity launch() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The result is cast to MainActivity, so this fails if the manifest's launcher resolves to
        // another class.
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    static Intent tap(MainActivity main, int row) {
        shadowOf((ListView) main.findViewById(R.id.list)).performItemClick(row);
        // Pops the Intent that the row's click listener started, so each tap yields only its own
        // Intent.
        return shadowOf(main).getNextStartedActivity();
    }

    static String title(AppCompatActivity activity) {
        return activity.getSupportActionBar().getTitle().toString().trim();
    }

    /** The URL that each page of a reading screen loads, moving its pager to every page. */
    static List<String> pages(Activity activity) {
        List<String> urls = new ArrayList<String>();
        // WebActivity has one WebView and no pager, so its single URL makes up the whole list.
        if (activity instanceof WebActivity) {
            urls.add(shadowOf((WebView) activity.findViewById(R.id.webView1)).getLastLoadedUrl());
            return urls;
        }
        ViewPager pager = activity.findViewById(R.id.pager);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        for (int page = 0; page < adapter.getCount(); page++) {
            // Selecting each page without animation makes the pager set it up, so its fragment has
            // a view to read the loaded URL from.
            pager.setCurrentItem(page, false);
            urls.add(shadowOf((WebView) adapter.getItem(page).getView()).getLastLoadedUrl());
        }
        return urls;
    }

    @Test
    public void launcherListsTheContentsAndOpensEachKindOfRow() throws Exception {
        MainActivity main = launch();
        assertTrue(main.getSupportActionBar().isShowing());
        ListView list = main.findViewById(R.id.list);
        // Sixteen rows: the three WebActivity rows 0, 1 and 15 plus the chapter rows 2 to 14.
        assertEquals(16, list.getAdapter().getCount());
        assertEquals(Constant.content[15], list.getAdapter().getItem(15));

        Intent web = tap(main, 1);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("vision", web.getStringExtra("file"));
        assertEquals(1, web.getIntExtra("position", -1));

        Intent chapter = tap(main, 14);
        assertEquals(SampleCirclesWithListener.class.getName(), chapter.getComponent().getClassName());
        // Row 14 minus MainActivity's offset of two gives chapter 12.
        assertEquals(12, chapter.getIntExtra("position", -1));
    }

    @Test
    public void backMatterRowShowsItsPage() throws Exception {
        WebActivity web = open(tap(launch(), 15));
        assertEquals(ASSET + "copyright.html", pages(web).get(0));
        assertEquals("Copyright", title(web));
    }

    @Test
    public void chapterRowShowsItsPagesTitleAndAnIndicatorThatFollows() throws Exception {
        SampleCirclesWithListener chapter = open(tap(launch(), 2));
        // The expected title is the row text without its first four characters.
        assertEquals(Constant.content[2].substring(4), title(chapter));
        assertEquals(List.of(ASSET + "1.html", ASSET + "2.html", ASSET + "3.html", ASSET + "4.html"),
                pages(chapter));

        ViewPager pager = chapter.findViewById(R.id.pager);
        CirclePageIndicator indicator = chapter.findViewById(R.id.indicator);
        // The indicator keeps its current page in a private field, so reflection is the only way
        // to check that it follows the pager.
        Field shown = CirclePageIndicator.class.getDeclaredField("mCurrentPage");
        shown.setAccessible(true);
        pager.setCurrentItem(1, false);
        assertEquals(1, shown.getInt(indicator));
        // Checks the reverse direction: moving the indicator must move the pager too.
        indicator.setCurrentItem(2);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void upClosesEachReadingScreen() throws Exception {
        for (int row : new int[] {0, 2}) {
            Activity reading = open(tap(launch(), row));
            // Up is tried once on a WebActivity row and once on a chapter row, and each screen
            // must finish.
            shadowOf(reading).clickMenuItem(android.R.id.home);
            assertTrue(reading.isFinishing());
        }
    }

    @Test
    public void everyPageThatARowOpensIsAnAsset() throws Exception {
        for (int row = 0; row < 16; row++) {
            Activity reading = open(tap(launch(), row));
            for (String url : pages(reading)) {
                // Opening throws if the asset is missing, and the first byte must be above zero,
                // so an empty file fails as well.
                assertTrue(url, reading.getAssets().open(url.substring(ASSET.length())).read() > 0);
            }
        }
    }

    @Test
    public void eachChapterHasItsAnnexuresPageCountAndItsRowsTitle() throws Exception {
        // Expected page counts for chapters 0 to 12, indexed by the position extra.
        int[] counts = {4, 4, 5, 2, 2, 1, 1, 1, 3, 2, 1, 1, 3};
        for (int position = 0; position < 13; position++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SampleCirclesWithListener.class);
            SampleCirclesWithListener chapter = open(intent.putExtra("position", position));
            // Uses row position + 2 to match MainActivity's offset; the regex strips leading
            // digits, a dot and whitespace, so "12.  Foo" becomes "Foo".
            String row = Constant.content[position + 2].replaceFirst("^\\d+\\.\\s+", "").trim();
            assertEquals(row, title(chapter));
            assertEquals(counts[position], ((ViewPager) chapter.findViewById(R.id.pager)).getAdapter().getCount());
        }
    }
}

/*
 * Shows a swipeable series of bundled HTML pages for one topic, picked by the integer "position"
 * intent extra, with a circle page indicator under the pager. onCreate reads the extra and styles
 * the action bar. It then calls getFragments, which picks the file-name group, makes one Fragment3
 * per name and sets the matching title. The list goes into MyPageAdapter, which is attached to the
 * ViewPager and then to the indicator. Any options item, the up arrow included, closes the screen.
 */
package galreto.cdac.com.nutrition_family;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.viewpagerindicator.PageIndicator;

public class SampleCirclesWithListener extends AppCompatActivity {

    /**
     * pos is the "position" extra read in onCreate; getFragments later reads it to choose a group
     * of pages.
     */
    int pos,listpos;
    PageIndicator mIndicator;

    MyPageAdapter pageAdapter;

    ViewPager mPager;
    String str;
    private static final Random RANDOM = new Random();
    /**
     * Group k+1 is used when pos equals k, so annexure1 serves pos 0 and annexure13 serves pos 12;
     * the names run from 1.html to 30.html across the groups in order.
     */
    final String[] annexure1 = {"1.html","2.html","3.html","4.html"};
    final String[] annexure2 = {"5.html","6.html","7.html","8.html"};
    final String[] annexure3 = {"9.html","10.html","11.html","12.html","13.html"};
    final String[] annexure4 = {"14.html","15.html"};
    final String[] annexure5 = {"16.html","17.html"};
    final String[] annexure6 = {"18.html"};
    final String[] annexure7 = {"19.html"};
    final String[] annexure8 = {"20.html"};
    final String[] annexure9 = {"21.html","22.html","23.html"};
    final String[] annexure10 = {"24.html","25.html"};
    final String[] annexure11 = {"26.html"};
    final String[] annexure12 = {"27.html"};
    final String[] annexure13 = {"28.html","29.html","30.html"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.simple_circles);

        // With no extra the value is 0, so the first group and its title are shown.
        pos = getIntent().getIntExtra("position",0);

        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mActionBar.setDisplayShowHomeEnabled(true);
        // Color.parseColor throws IllegalArgumentException if Constant.colorTheme is not a colour
        // string it can parse.
        mActionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(Constant.colorTheme)));
// Creates and loads fragments
        List<Fragment> fragments = getFragments();

// Instantiates a new MyPageAdapter
         pageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragments);

// Finds the View Pager and attaches the adapter
         mPager = findViewById(R.id.pager);
        // The adapter is set before the indicator is attached, because the indicator's
        // setViewPager reads the pager's adapter and throws if there is none.
        mPager.setAdapter(pageAdapter);

// Attaches the circle indicator to the pager
        mIndicator = findViewById(R.id.indicator);
        mIndicator.setViewPager(mPager);
        // The listener goes on the indicator, which takes over the pager's page-change events and
        // passes them on here; all three callbacks are empty.
        mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });

    }


    /**
     * Serves a fixed, prebuilt list of fragments. FragmentPagerAdapter calls getItem only when the
     * fragment manager has no fragment yet for a position.
     */
    private class MyPageAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public MyPageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // position ranges from 0 to getCount() - 1.
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }
    }


    /**
     * Builds the fragment list for pos and sets the activity title as a side effect. For example,
     * pos 2 uses annexure3 and gives five fragments, for 9.html to 13.html. A pos outside 0 to 12
     * matches no branch, so it returns an empty list, leaves the title unchanged and the pager
     * shows no pages.
     */
    private List<Fragment> getFragments() {
        List<Fragment> fList = new ArrayList<Fragment>();
        if (pos==0) {
                for (String aTest : annexure1) {
                    fList.add(Fragment3.newInstance(aTest));
                }
            // Html.fromHtml turns the small tag into styled text, so the title appears in a
            // smaller font.
            setTitle(Html.fromHtml("<small>"+"தனிநபர் மற்றும் வீட்டுச் சுகாதாரம்"+"</small>"));
        }
        else if (pos==1) {
            for (String aTest : annexure2) {
                fList.add(Fragment3.newInstance(aTest));
            }
            setTitle(Html.fromHtml("<small> "+"உணவைச் சுத்தமாகவும் பாதுகாப்பாகவும் வைத்திருத்தல்"+"</small>"));
        }
        else if (pos==2) {
            for (String aTest : annexure3) {
                fList.add(Fragment3.newInstance(aTest));
            }
            setTitle(Html.fromHtml("<small>"+"உடலுக்கு உணவுகள் மிக முக்கியம்"+"</small>"));
        }
        else if (pos==3) {
            for (String aTest : annexure4) {
                fList.add(Fragment3.newInstance(aTest));
            }
            setTitle(Html.fromHtml("<small> "+"இரும்பு உடலை வலுவாக்குகிறது "+"</small>"));
        }
        else if (pos==4) {
            for (String aTest : annexure5) {
                fList.add(Fragment3.newInstance(aTest));
            }
            setTitle(Html.fromHtml("<small> "+"வைட்டமின் A உடலை ஆரோக்கியமாக வைத்திருக்கிறது  "+"</small>"));

        }
        else if (pos==5) {
            for (String aTest : annexure6) {
                fList.add(Fragment3.newInstance(aTest));
            }
            setTitle(Html.fromHtml("<small>"+"அயோடின் உடலின் இயக்கத்தைச் சீராக்குகிறது"+"</small>"));
        }
        else if (pos==6) {
            for (String aTest : annexure7) {
                fList.add(Fragment3.newInstance(aTest));
            }
            setTitle(Html.fromHtml("<small>"+"கர்ப்பிணிப்பெண்களுக்கும் பாலூட்டும் தாய்மார்களுக்குமான உணவு   "+"</small>"));

        }
        else if (pos==7) {
            for (String aTest : annexure8) {
                fList.add(Fragment3.newInstance(aTest));
            }
            setTitle(Html.fromHtml("<small>"+"0-6 மாத குழந்தைகளுக்கு உணவூட்டுதல்  "+"</small>"));

        }
        else if (pos==8) {
            for (String aTest : annexure9) {
                fList.add(Fragment3.newInstance(aTest));
            }
            setTitle(Html.fromHtml("<small>"+"6 மாதங்களுக்கு மேற்பட்ட இளங்குழந்தைகளுக்கு உணவூட்டுதல் "+"</small>"));

        }
        else if (pos==9) {
            for (String aTest : annexure10) {
                fList.add(Fragment3.newInstance(aTest));
            }
            setTitle(Html.fromHtml("<small>"+"பள்ளி செல்லும் சிறார் மற்றும் இளைஞர்களுக்கு உணவூட்டுதல்  "+"</small>"));
        }
        else if (pos==10) {
            for (String aTest : annexure11) {
                fList.add(Fragment3.newInstance(aTest));
            }
            setTitle(Html.fromHtml("<small> "+"முதியோருக்கு உணவும் பராமரிப்பும் "+"</small>"));

        }
        else if (pos==11) {
            for (String aTest : annexure12) {
                fList.add(Fragment3.newInstance(aTest));
            }
            setTitle(Html.fromHtml("<small> "+"நோயாளிகளுக்கு உணவூட்டுதல்  "+"</small>"));

        }
        else if (pos==12) {
            for (String aTest : annexure13) {
                fList.add(Fragment3.newInstance(aTest));
            }
            setTitle(Html.fromHtml("<small>"+"ஊட்டச்சத்தின்மையைத் தடுத்தலும் மேலாண்மையும்   "+"</small>"));
        }
        // Fragments are added in the array's order, so swipe order follows the file numbers.
        return fList;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // finish runs for every menu item, so the up arrow closes this screen instead of moving up
        // through the app's screens.
        finish();
        return super.onOptionsItemSelected(item);
    }
}

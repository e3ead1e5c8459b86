/*
 * Builds one pager page that displays a single asset file. newInstance stores the file name in the
 * fragment's arguments, and onCreateView later reads it back to load that asset into a new
 * zoomable WebView.
 */
package galreto.cdac.com.nutrition_family;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/** One pager page: shows the asset file that it is made for in a WebView. */
public class Fragment3 extends Fragment {

    public static Fragment3 newInstance(String file) {
        Fragment3 fragment = new Fragment3();
        Bundle args = new Bundle();
        args.putString("file", file);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webview = new WebView(getActivity());
        // Relies on the "file" argument set by newInstance; a Fragment3 created any other way has
        // no arguments to read here.
        webview.loadUrl("file:///android_asset/" + getArguments().getString("file"));
        webview.getSettings().setBuiltInZoomControls(true);
        return webview;
    }
}

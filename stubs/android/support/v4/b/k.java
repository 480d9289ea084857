// Stand-in for the support library's Fragment (letter name android.support.v4.b.k), written from this app's callers.
package android.support.v4.b;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Built on the platform android.app.Fragment rather than the support Fragment, so it only works
 * with the platform FragmentManager.
 */
public class k extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** Creates the fragment's view. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        c(savedInstanceState);
    }

    /** The activity has been created. */
    public void c(Bundle savedInstanceState) {
    }

    /** Its resources. */
    public final Resources d() {
        return getResources();
    }

    /** Its activity. */
    public final Activity b() {
        return getActivity();
    }

    /** Starts an activity. */
    public void a(Intent intent) {
        startActivity(intent);
    }
}

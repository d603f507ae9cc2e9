/*
 * Routes search text from the main screen into its adapter's filter, and logs consent failures.
 */
package handlers;

import android.util.Log;

import androidx.appcompat.widget.SearchView;

import com.huawei.hms.ads.consent.inter.ConsentUpdateListener;

import mobi.prirafen.localtvaustria.MainActivity;

public class MainCallbacks implements SearchView.OnQueryTextListener, ConsentUpdateListener
{
    // Variables
    public final MainActivity activity;

    public MainCallbacks(MainActivity activity)
    {
        this.activity = activity;
    }

    // Interface
    @Override
    public final boolean onQueryTextSubmit(String query)
    {
        // Submitting runs the same filter as typing and likewise reports the event as handled.
        return this.onQueryTextChange(query);
    }

    @Override
    public final boolean onQueryTextChange(String newText)
    {
        this.activity.adapter.getFilter().filter(newText);
        // Returning true tells the SearchView that the listener handled the change itself.
        return true;
    }

    @Override
    public final void onFail(String description)
    {
        // Without consent no personalised ads are requested
        Log.i("Consent", description);
    }
}

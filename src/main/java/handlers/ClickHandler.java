/*
 * Serves three buttons through one listener chosen by a mode number: mode 1 opens the search
 * field, and every other mode opens an address from string resources in a viewing app.
 */
package handlers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import mobi.prirafen.localtvaustria.R;

public class ClickHandler implements View.OnClickListener
{
    // Variables
    public final Activity activity;
    public final int mode;

    // Mode 0: the info page, 1: the search field, 2: the download page
    public ClickHandler(Activity activity, int mode)
    {
        this.activity = activity;
        this.mode = mode;
    }

    // Interface
    @Override
    public final void onClick(View view)
    {
        if(this.mode == 1)
        {
            // Open the search field
            ((SearchView) view).setIconified(false);
            return;
        }
        // Any mode other than 0 or 1, not only 2, falls through to the download address.
        int address = this.mode == 0 ? R.string.jumpzUrl : R.string.downloadUrl;
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.activity.getString(address))));
    }
}

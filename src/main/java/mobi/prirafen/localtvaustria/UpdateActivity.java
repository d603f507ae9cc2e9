/*
 * Shows a screen with one button whose click is passed to the shared ClickHandler with selector 2.
 * The action bar is set up if there is one, the activity addon is attached, and the screen is
 * logged. The up arrow behaves like the back key.
 */
package mobi.prirafen.localtvaustria;

import handlers.ClickHandler;

import addons.ActivityAddon;

import helpers.ActivityHelper;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class UpdateActivity extends AppCompatActivity
{
    // Variablen
    public static final int NO_VALUE;
    /**
     * Holds a dialog reference that handlers can reach through this activity.
     */
    public ProgressDialog progressDialog;
    /**
     * Starts as false.
     */
    public boolean downloading = false;

    static
    {
        NO_VALUE = 0;
    }

    // Interface
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The layout must be set before findViewById is used to get the button.
        super.onCreate(savedInstanceState);

        // Set up layout
        this.setContentView(R.layout.activity_upgrade);

        // Set up actionBar
        try
        {
            ActionBar ab = this.getSupportActionBar();
            // Throws when there is no action bar, so the catch skips the display-option calls.
            ab.getClass();
            // Masked calls that together turn on show-home, use-logo, show-title and home-as-up.
            ab.setDisplayOptions(2, 2);
            ab.setDisplayOptions(1, 1);
            ab.setDisplayOptions(8, 8);
            ab.setDisplayOptions(4, 4);
        }
        catch(Exception ignore)
        {
            // The action bar is optional
        }

        // Init Activity
        this.setTitle(this.getString(R.string.infoDownload));

        // Init download button
        final Button findDownload = this.findViewById(R.id.findDownload);
        // Selector 2 tells the shared ClickHandler which action this button triggers.
        findDownload.setOnClickListener(new ClickHandler(this, 2));

        // Attached after the button is wired, as on the other screens.
        new ActivityAddon().attach(this);

        // Logs the screen under a fixed name, not the class's simple name.
        ActivityHelper.logScreen(this, "UpdateActivity");
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item)
    {
        // Home goes through the back path; the superclass still supplies the return value.
        if(item.getItemId() == android.R.id.home)
        {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}

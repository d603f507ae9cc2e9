/*
 * Shows an info screen whose text is a format string filled with the installed package's version
 * name. onCreate sets up the action bar if there is one, looks up the version, and wires the
 * single button to a ClickHandler. The up arrow in the action bar behaves like the back key.
 */
package mobi.prirafen.localtvaustria;

import addons.ActivityAddon;

import handlers.ClickHandler;

import helpers.ActivityHelper;

import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class InfoActivity extends AppCompatActivity
{
    // Variables
    public static final int NO_VALUE;

    static
    {
        NO_VALUE = 0;
    }

    // Interface
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_info);


        // Set up actionBar
        try
        {
            ActionBar ab = this.getSupportActionBar();

            // Throws at once when there is no action bar, so the catch below skips the remaining
            // setup.
            ab.getClass();
            // Each call sets only the masked bit; together they enable show-home (2), use-logo
            // (1), show-title (8) and home-as-up (4).
            ab.setDisplayOptions(2, 2);
            ab.setDisplayOptions(1, 1);
            ab.setDisplayOptions(8,8);
            ab.setDisplayOptions(4,4);
        }
        catch(Exception ign)
        {
            // The action bar is optional
        }

        // Retrieve infotext
        TextView tv = this.findViewById(R.id.info_textView);
        // The infoTxt resource must hold a format placeholder that receives the version name at
        // the String.format call below.
        String versionString = this.getString(R.string.infoTxt);
        // Remains the empty string if the package lookup throws, so the text still renders with an
        // empty version.
        String versionName = "";
        try
        {
            // The ComponentName is built only to obtain this app's package name for the lookup.
            ComponentName comp = new ComponentName(this, InfoActivity.class);
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(comp.getPackageName(), 0);
            versionName = pInfo.versionName;
        }
        catch(Exception e) {
            // Show the text without a version name
        }
        // If versionName came back null, String.format writes the literal text "null" in its
        // place.
        tv.setText(String.format(versionString, versionName));
        // Keeps the soft keyboard hidden, since the screen has no input fields.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ActivityHelper.logScreen(this, "InfoActivity");

        // Init Activity
        this.setTitle(this.getString(R.string.infoActivityTitle));

        // Set up Jumpz-Button
        final TextView jumpz_btn = this.findViewById(R.id.jumpz_btn);
        // The second argument (0) tells the shared ClickHandler which action this button triggers.
        jumpz_btn.setOnClickListener(new ClickHandler(this, 0));

        new ActivityAddon().attach(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        // The toolbar's home/up item goes through the back navigation path instead of a separate
        // handler.
        if(item.getItemId() == android.R.id.home)
        {
            this.onBackPressed();
        }
        // Always defers to the superclass for the return value, even after handling home.
        return super.onOptionsItemSelected(item);
    }
}

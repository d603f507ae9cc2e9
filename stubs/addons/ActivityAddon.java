// Stand-in for the ad add-on: ads are not rebuilt, so it shows none.
package addons;

import android.app.Activity;

public class ActivityAddon
{
    public void attach(Activity activity)
    {
        // No ads
    }
}

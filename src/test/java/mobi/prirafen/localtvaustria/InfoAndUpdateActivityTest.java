/*
 * Robolectric tests for the info and update screens: each builds its screen with setup, checks the
 * title or shown text, then clicks a button and checks that it starts a view intent for an address
 * held in string resources. assertOpens is the click-and-check step shared by both tests.
 */
package mobi.prirafen.localtvaustria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoAndUpdateActivityTest
{
    /**
     * Clicks the button, then takes the next intent the activity started and requires ACTION_VIEW
     * with the address resource as its data; if the click started nothing, the intent is null and
     * the test fails there.
     */
    private static void assertOpens(Activity activity, int button, int address)
    {
        activity.findViewById(button).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getString(address), intent.getDataString());
    }

    @Test
    public void infoShowsTheVersionAndOpensTheInfoPage() throws Exception
    {
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
        // The version is read from the package manager and pinned to 1.0, so the text check below
        // compares the shown version with a known value.
        String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        assertEquals("1.0", version);
        String text = ((TextView) activity.findViewById(R.id.info_textView)).getText().toString();
        assertTrue(text, text.contains("Version 1.0"));
        assertEquals(activity.getString(R.string.infoActivityTitle), activity.getTitle().toString());
        assertOpens(activity, R.id.jumpz_btn, R.string.jumpzUrl);
    }

    @Test
    public void updateOpensTheDownloadPage()
    {
        UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        assertEquals(activity.getString(R.string.infoDownload), activity.getTitle().toString());
        assertOpens(activity, R.id.findDownload, R.string.downloadUrl);
    }
}

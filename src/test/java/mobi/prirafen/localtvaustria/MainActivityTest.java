/*
 * Robolectric tests for the channel list screen: the list sorted by name, search filtering, row
 * clicks that open the live or web player, a broken channel list and the menu. The adapter filters
 * off the main thread, so every test that filters calls waitForCount before reading rows; names
 * turns the adapter's rows into one string for short comparisons. One test swaps
 * ChannelSource.read for a shadow that returns broken JSON.
 */
package mobi.prirafen.localtvaustria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;

import data.ChannelSource;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * Reads the name key of each row the adapter currently shows, in order, and returns the list's
     * toString form, such as [Okto].
     */
    private static String names(MainActivity activity)
    {
        ArrayList names = new ArrayList();
        for(int i = 0; i < activity.adapter.getCount(); i++)
        {
            names.add(((HashMap) activity.adapter.getItem(i)).get("name"));
        }
        return names.toString();
    }

    // The adapter filters on a worker thread
    private static void waitForCount(MainActivity activity, int count) throws InterruptedException
    {
        // Polls up to 200 times, 10 ms apart (about 2 s), idling the main looper each time so the
        // filter's results are published; the assert after the loop fails the test if the count
        // never arrives.
        for(int i = 0; i < 200 && activity.adapter.getCount() != count; i++)
        {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, activity.adapter.getCount());
    }

    @Test
    public void showsEveryChannelSortedByName()
    {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView lv = activity.findViewById(R.id.channellist);
        assertEquals(activity.adapter, lv.getAdapter());
        // dorf tv comes first although lowercase, so the order ignores case.
        assertEquals("[dorf tv, FS1, LT1, Okto, W24]", names(activity));
    }

    @Test
    public void searchNarrowsTheListAndClosingRestoresIt() throws InterruptedException
    {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        SearchView sv = (SearchView) menu.findItem(R.id.action_channelsearch).getActionView();
        // The click expands the search view, which the iconified check confirms.
        sv.performClick();
        assertTrue(!sv.isIconified());

        // Setting the query without submitting still filters: okt matches only Okto.
        sv.setQuery("okt", false);
        waitForCount(activity, 1);
        assertEquals("[Okto]", names(activity));

        // Close clears the text; with no text left it closes the search and shows every channel
        View close = sv.findViewById(androidx.appcompat.R.id.search_close_btn);
        close.performClick();
        waitForCount(activity, 5);
        // The search text is empty now, so this filters the adapter alone; the next close click
        // must still collapse the view and bring back all five rows.
        activity.adapter.getFilter().filter("w2");
        waitForCount(activity, 1);
        close.performClick();
        waitForCount(activity, 5);
        assertTrue(sv.isIconified());
    }

    @Test
    public void clickOpensTheLiveOrWebPlayerOfTheClickedRow() throws InterruptedException
    {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView lv = activity.findViewById(R.id.channellist);

        // Position 1 of the sorted list is FS1, which opens the web player with its page address
        // as the stream extra.
        shadowOf(lv).performItemClick(1);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("FS1", web.getStringExtra("name"));
        assertEquals("https://example.com/fs1/player.html", web.getStringExtra("stream"));

        // In a filtered list the row is the one shown
        activity.adapter.getFilter().filter("okto");
        waitForCount(activity, 1);
        // Position 0 of the filtered list is Okto, not dorf tv, so the click handler must read the
        // row from the filtered adapter.
        shadowOf(lv).performItemClick(0);
        Intent live = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("Okto", live.getStringExtra("name"));
        assertEquals("https://example.com/okto/live.mpd", live.getStringExtra("stream"));
    }

    /**
     * Robolectric shadow that replaces ChannelSource.read and returns a cut-off JSON array, so
     * parsing fails.
     */
    @Implements(ChannelSource.class)
    public static class BadChannelSource
    {
        @Implementation
        public static String read(Context context)
        {
            return "[{\"name\": ";
        }
    }

    /**
     * The data package must be instrumented for the shadow to apply; the screen must survive the
     * parse error with zero rows and not finish.
     */
    @Test
    @Config(shadows = BadChannelSource.class, instrumentedPackages = "data")
    public void badListTextKeepsTheScreenWithAnEmptyList()
    {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, activity.adapter.getCount());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void menuOpensInfoAndExitCloses()
    {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Info starts the info screen and leaves this one running; exit then finishes it.
        shadowOf(activity).clickMenuItem(R.id.action_info);
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), info.getComponent().getClassName());
        assertTrue(!activity.isFinishing());

        shadowOf(activity).clickMenuItem(R.id.action_exit);
        assertTrue(activity.isFinishing());
    }
}

/*
 * Loads the channel list, sorts it by name and binds it to a ListView through a SimpleAdapter,
 * then asks for consent through the ads consent SDK. A search view in the options menu filters the
 * list, and menu items either exit or open InfoActivity. Any failure while reading or parsing the
 * channels leaves the list empty, so the screen still opens. Item clicks, search text, search
 * close and consent results are all passed to handler objects that receive this activity.
 */
package mobi.prirafen.localtvaustria;

import handlers.ChannelClickListener;
import handlers.ClickHandler;
import handlers.MainCallbacks;
import handlers.NameComparator;
import handlers.SearchCloseListener;

import addons.ActivityAddon;

import data.ChannelSource;

import parsing.ChannelParser;

import helpers.ActivityHelper;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.widget.SearchView;

import com.huawei.hms.ads.consent.inter.Consent;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

public class MainActivity extends AppCompatActivity
{
    // Variables
    public static final int NO_VALUE;
    /**
     * Self-reference set in onCreate so that handler objects can reach this activity through a
     * field.
     */
    public MainActivity activity;
    /**
     * Kept as a field so that handlers can reach the adapter, for example to filter it.
     */
    public SimpleAdapter adapter;

    static
    {
        NO_VALUE = 0;
    }

    // Interface

    /**
     * When starting app
     *
     * @param savedInstanceState information
     */
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        this.activity = this;

        // Configure ListView
        final ListView lv = this.findViewById(R.id.channellist);
        // Lets the ListView pass typed text to the adapter's filter.
        lv.setTextFilterEnabled(true);
        // Divider fades from transparent to opaque red and back to transparent across the row,
        // drawn 1 px high below.
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{0, 0xFFFF0000, 0});
        lv.setDivider(gd);
        lv.setDividerHeight(1);
        lv.setOnItemClickListener(new ChannelClickListener(this));

        // Load the channel list
        ArrayList r = new ArrayList();
        try
        {
            // If reading or parsing throws, r keeps the empty list created above and the screen
            // shows no channels.
            r = ChannelParser.parse(ChannelSource.read(this));
        }
        catch(Exception e)
        {
            // Keep the empty list if the channels cannot be read
        }

        // Sort HashList
        NameComparator comp = new NameComparator(0);
        // The TreeMap orders channels by the comparator applied to their name; entries the
        // comparator treats as equal replace one another, so with two channels named "X" only the
        // later one survives.
        TreeMap sorted = new TreeMap( comp );
        for(Object item : r)
        {
            HashMap hm = (HashMap) item;
            // Each parsed item must be a HashMap with a String "name"; a different type makes the
            // cast throw.
            sorted.put((String) hm.get("name"),  hm );
        }
        // The values come back in comparator order, which becomes the display order.
        r = new ArrayList(sorted.values());

        String[] keys = new String[]{"icon", "name", "stream", "liveOrWeb"};
        int[] viewIds = new int[]{R.id.channelIcon, R.id.channelName, R.id.channelStream, R.id.channelLiveOrWeb};
        // Each key is paired by position with a view id: "icon" goes to channelIcon, "name" to
        // channelName, and so on.
        this.adapter = new SimpleAdapter(this, r, R.layout.layout_lv_view, keys, viewIds);
        lv.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();

        // Attached only after the adapter is in place.
        new ActivityAddon().attach(this);

        // Consent
        // Get an instance of the consent information
        Consent.getInstance(this).requestConsentUpdate(new MainCallbacks(this));
    }

    /**
     * Inflation of menu
     *
     * @param menu menu
     * @return true to show the menu
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        // Each search-related listener is a new handler object bound to this activity.
        super.onCreateOptionsMenu(menu);
        // Inflate the menu; this adds items to the action bar if it is present.
        this.getMenuInflater().inflate(R.menu.menu_main_option, menu);

        //SearchView
        MenuItem searchItem = menu.findItem(R.id.action_channelsearch);

        // The SearchView is built on the action bar's themed context so it matches the bar's
        // style; the call requires an action bar to be present.
        Context context = this.getSupportActionBar().getThemedContext();
        SearchView sv = new SearchView(
                context
        );

        // Shows the search item in the bar when there is room and lets it collapse into an icon.
        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        searchItem.setActionView(sv);
        // MainCallbacks receives the query text, and the close listener handles the search view
        // closing.
        sv.setOnQueryTextListener(new MainCallbacks(this));
        sv.setOnClickListener(new ClickHandler(this, 1));
        sv.setOnCloseListener(new SearchCloseListener(this));

        return true;
    }

    /**
     * Click on menu
     *
     * @param item menuitem
     * @return whether the selection was handled
     */
    @Override
    public final boolean onOptionsItemSelected(final MenuItem item)
    {
        // Ids other than these two fall straight through to the superclass.
        switch(item.getItemId())
        {
            case R.id.action_exit:
            {
                // The app finishes itself only when handleExit returns false.
                if(!ActivityHelper.handleExit(this))
                {
                    this.finish();
                }
                break;
            }
            case R.id.action_info:
            {
                // Opens the info screen on top of this one; this activity stays on the back stack.
                Intent i = new Intent(this, InfoActivity.class);
                this.startActivity(i);
                break;
            }
        }
        // The superclass result is returned even for the two handled items.
        return super.onOptionsItemSelected(item);
    }
}

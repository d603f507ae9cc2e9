/*
 * Handles a tap on a channel row by reading that row's map from the main screen's adapter, then
 * starting one of two player screens with the row's stream address and name as extras.
 */
package handlers;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

import mobi.prirafen.localtvaustria.MainActivity;
import mobi.prirafen.localtvaustria.PlayerActivity;
import mobi.prirafen.localtvaustria.PlayerWebActivity;

public class ChannelClickListener implements AdapterView.OnItemClickListener
{
    // Variables
    public final MainActivity activity;

    public ChannelClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    // Interface
    /**
     * Opens the clicked channel in the live or the web player
     */
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // The adapter holds the filtered rows
        HashMap row = (HashMap) this.activity.adapter.getItem(position);
        // Only the exact value "web" picks the web player; any other value, including a missing
        // key, picks the live player.
        Class player = "web".equals(row.get("liveOrWeb")) ? PlayerWebActivity.class : PlayerActivity.class;
        Intent intent = new Intent(this.activity, player);
        intent.putExtra("stream", (String) row.get("stream"));
        intent.putExtra("name", (String) row.get("name"));
        this.activity.startActivity(intent);
    }
}

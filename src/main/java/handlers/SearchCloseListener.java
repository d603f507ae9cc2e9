/*
 * Clears the adapter's filter when the search field closes, so the full channel list returns.
 */
package handlers;

import androidx.appcompat.widget.SearchView;

import mobi.prirafen.localtvaustria.MainActivity;

public class SearchCloseListener implements SearchView.OnCloseListener
{
    // Variables
    public final MainActivity activity;

    public SearchCloseListener(MainActivity activity)
    {
        this.activity = activity;
    }

    // Interface
    /**
     * Shows every channel again
     */
    @Override
    public final boolean onClose()
    {
        this.activity.adapter.getFilter().filter(null);
        // False lets the SearchView run its usual close behaviour, clearing the text and
        // collapsing the field.
        return false;
    }
}

/*
 * Shows the player screen's progress bar while the player reports buffering, and hides it in every
 * other state.
 */
package handlers;

import android.view.View;

import mobi.prirafen.localtvaustria.PlayerActivity;

import player.PlayerEngine;

public class PlayerEventListener implements PlayerEngine.Listener
{
    // Variables
    public final PlayerActivity activity;

    public PlayerEventListener(PlayerActivity activity)
    {
        this.activity = activity;
    }

    // Interface
    /**
     * Shows the progress bar while the stream buffers (state 2)
     */
    @Override
    public final void onPlaybackStateChanged(int state)
    {
        // GONE rather than INVISIBLE frees the bar's layout space while it is hidden.
        this.activity.progressBar.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
    }
}

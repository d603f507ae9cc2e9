/*
 * Toggles a player between normal and doubled volume on each click, and swaps the button's icon to
 * match the new level.
 */
package handlers;

import android.view.View;
import android.widget.ImageView;

import mobi.prirafen.localtvaustria.PlayerActivity;
import mobi.prirafen.localtvaustria.R;

public class VolumeToggleListener implements View.OnClickListener
{
    // Variables
    public static final float NORMAL = 1f;
    public static final float BOOSTED = 2f;
    public final PlayerActivity activity;
    /**
     * A one-element array, so the flag is shared by reference with the code that passed it in.
     */
    public final boolean[] boosted;
    public final ImageView button;

    public VolumeToggleListener(PlayerActivity activity, boolean[] boosted, ImageView button)
    {
        this.activity = activity;
        this.boosted = boosted;
        this.button = button;
    }

    // Interface
    @Override
    public final void onClick(View view)
    {
        // Flipped first so that volume and icon both follow the new value: from false, a click
        // sets volume 2 and the boost icon.
        this.boosted[0] = !this.boosted[0];
        this.activity.player.setVolume(this.boosted[0] ? BOOSTED : NORMAL);
        this.button.setImageResource(this.boosted[0] ? R.drawable.volume_boost : R.drawable.volume_normal);
    }
}

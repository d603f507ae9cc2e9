// Stand-in for ExoPlayer's message that sets a new playlist: keeps the sources.
package player;

import java.util.List;

import source.ShuffleOrder;

public class PlaylistUpdate
{
    public final List holders;

    public PlaylistUpdate(List holders, ShuffleOrder shuffleOrder, int windowIndex, long positionMs)
    {
        this.holders = holders;
    }
}

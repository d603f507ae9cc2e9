// Stand-in for ExoPlayer's playlist timeline: one window per playlist entry.
package player;

import java.util.ArrayList;

import source.ShuffleOrder;

public class PlaylistTimeline
{
    public final ArrayList entries;
    public final ShuffleOrder shuffleOrder;
    public final int windowCount;

    public PlaylistTimeline(ArrayList entries, ShuffleOrder shuffleOrder)
    {
        this.entries = new ArrayList(entries);
        this.shuffleOrder = shuffleOrder;
        this.windowCount = entries.size();
    }

    public boolean isEmpty()
    {
        return this.windowCount == 0;
    }

    // The first window in play order, -1 if there is none
    public int firstIndex(boolean shuffled)
    {
        if(this.isEmpty())
        {
            return -1;
        }
        return shuffled ? this.shuffleOrder.indices[0] : 0;
    }
}

// Stand-in for ExoPlayer's media source: keeps its media entry, so that the stream can be read back.
package source;

import player.MediaEntry;

public class SourceBase
{
    public final MediaEntry entry;
    public final SourceTimeline timeline = new SourceTimeline();

    public SourceBase(MediaEntry entry)
    {
        this.entry = entry;
    }
}

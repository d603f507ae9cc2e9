// Stand-in for ExoPlayer's playlist entry info: a source's uid and timeline.
package player;

import source.SourceTimeline;

public class SourceEntry
{
    public final Object uid;
    public final SourceTimeline timeline;

    public SourceEntry(Object uid, SourceTimeline timeline)
    {
        this.uid = uid;
        this.timeline = timeline;
    }
}

// Stand-in for ExoPlayer's media source holder: a source in the playlist, under its own uid.
package player;

import source.SourceBase;

public class SourceHolder
{
    public final Object uid = new Object();
    public final SourceBase source;

    public SourceHolder(SourceBase source, boolean lazyPreparation)
    {
        this.source = source;
    }
}

// Stand-in for ExoPlayer's progressive media source (.mp4): keeps its media entry and loads nothing.
package source;

import androidx.activity.result.a_2;
import common.TypedOption;
import player.MediaEntry;
import providers.TypedSupplier;
import session.SessionManager;

public class ProgressiveSource extends SourceBase
{
    public ProgressiveSource(MediaEntry entry, a_2 dataSourceFactory, TypedSupplier extractors, SessionManager sessions, TypedOption errorPolicy)
    {
        super(entry);
    }
}

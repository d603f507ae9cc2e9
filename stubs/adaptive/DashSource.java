// Stand-in for ExoPlayer's DASH media source: keeps its media entry and loads nothing.
package adaptive;

import common.TypedOption;
import loading.LoaderFactory;
import player.MediaEntry;
import session.SessionManager;
import source.SourceBase;
import upstream.Parser;
import upstream.SourceFactory;

public class DashSource extends SourceBase
{
    public DashSource(MediaEntry entry, SourceFactory sourceFactory, Parser parser, ChunkDataFactory dataFactory, LoaderFactory loaders, SessionManager sessions, TypedOption errorPolicy, long fallbackOffset, long offsetOverride)
    {
        super(entry);
    }
}

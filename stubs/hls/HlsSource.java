// Stand-in for ExoPlayer's HLS media source: keeps its media entry and loads nothing.
package hls;

import adaptive.ChunkDataFactory;
import common.TypedOption;
import loading.LoaderFactory;
import player.MediaEntry;
import playlist.PlaylistTracker;
import session.SessionManager;
import source.SourceBase;

public class HlsSource extends SourceBase
{
    public HlsSource(MediaEntry entry, ChunkDataFactory dataFactory, HlsExtractorProvider extractors, LoaderFactory loaders, SessionManager sessions, TypedOption errorPolicy, PlaylistTracker tracker, long elapsedRealtimeOffset, boolean chunklessPreparation, int metadataType)
    {
        super(entry);
    }
}

// Stand-in for ExoPlayer's HLS playlist tracker: it loads no playlist.
package playlist;

import adaptive.ChunkDataFactory;
import common.TypedOption;

public class PlaylistTracker
{
    public PlaylistTracker(ChunkDataFactory dataFactory, TypedOption errorPolicy, PlaylistParserFactory parserFactory)
    {
    }
}

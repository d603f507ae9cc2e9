// Stand-in for ExoPlayer's HLS playlist parser factory.
package playlist;

public class PlaylistParserFactory
{
}

// Stand-in for ExoPlayer's media item: keeps the stream's details.
package player;

public class MediaEntry
{
    public final SourceDetails details;

    public MediaEntry(String mediaId, ClipSettings clip, SourceDetails details, LiveSettings live, EntryMetadata metadata, RequestInfo request)
    {
        this.details = details;
    }
}

// Stand-in for ExoPlayer's media item: keeps the stream's details.
package player;

public class MediaEntry
{
    public static final MediaEntry DEFAULT = new MediaEntry("", new ClipSettings(new ClipSettingsBuilder()), null, null, EntryMetadata.EMPTY, RequestInfo.EMPTY);
    public final SourceDetails details;

    public MediaEntry(String mediaId, ClipSettings clip, SourceDetails details, LiveSettings live, EntryMetadata metadata, RequestInfo request)
    {
        this.details = details;
    }
}

// Stand-in for ExoPlayer's media metadata: none.
package player;

public class EntryMetadata
{
    public static final EntryMetadata EMPTY = new EntryMetadata();
}

// Stand-in for ExoPlayer's playback properties of a media item: where the stream is.
package player;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

import fixed.FixedList;

public class SourceDetails
{
    public static final SourceDetails DEFAULT = new SourceDetails(Uri.EMPTY, null, null, null, Collections.emptyList(), null, FixedList.EMPTY);
    public final Uri uri;
    public final DrmConfig drmConfig;
    public final List streamKeys;

    public SourceDetails(Uri uri, String mimeType, DrmConfig drmConfig, Object ads, List streamKeys, String cacheKey, FixedList subtitles)
    {
        this.uri = uri;
        this.drmConfig = drmConfig;
        this.streamKeys = streamKeys;
    }
}

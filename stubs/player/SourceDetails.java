// Stand-in for ExoPlayer's playback properties of a media item: where the stream is.
package player;

import android.net.Uri;

import java.util.List;

import com.google.common.collect.ImmutableList;

public class SourceDetails
{
    public final Uri uri;
    public final DrmConfig drmConfig;
    public final List streamKeys;

    public SourceDetails(Uri uri, String mimeType, DrmConfig drmConfig, Object ads, List streamKeys, String cacheKey, ImmutableList subtitles)
    {
        this.uri = uri;
        this.drmConfig = drmConfig;
        this.streamKeys = streamKeys;
    }
}

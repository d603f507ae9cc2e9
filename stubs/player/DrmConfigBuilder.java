// Stand-in for ExoPlayer's DRM settings builder.
package player;

import android.net.Uri;

import java.util.UUID;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public class DrmConfigBuilder
{
    /**
     * Null until set here; ExoPlayer's builder starts these empty.
     */
    public ImmutableMap headers;
    public ImmutableList sessionTypes;
    public Uri licenseUri;
    public UUID scheme;
}

// Stand-in for ExoPlayer's DRM settings builder.
package player;

import android.net.Uri;

import java.util.UUID;

import fixed.FixedList;
import fixed.FixedMap;

public class DrmConfigBuilder
{
    public FixedMap headers;
    public FixedList sessionTypes;
    public Uri licenseUri;
    public UUID scheme;
}

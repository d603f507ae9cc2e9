// Stand-in for ExoPlayer's DRM session manager provider.
package providers;

import com.google.android.exoplayer2.drm.b_2;

import player.DrmConfig;
import player.MediaEntry;
import session.SessionManager;

public class DrmManagers
{
    public static b_2 createManager(DrmConfig config)
    {
        return new b_2(config);
    }

    // The session manager for an entry: none without DRM settings
    public SessionManager O(MediaEntry entry)
    {
        DrmConfig config = entry.details.drmConfig;
        return config == null ? SessionManager.UNSUPPORTED : createManager(config);
    }
}

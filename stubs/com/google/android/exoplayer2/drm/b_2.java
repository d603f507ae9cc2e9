// Stand-in for ExoPlayer's DRM session manager: it opens no session.
package com.google.android.exoplayer2.drm;

import player.DrmConfig;
import session.SessionManager;

public class b_2 extends SessionManager
{
    public b_2(DrmConfig config)
    {
    }
}

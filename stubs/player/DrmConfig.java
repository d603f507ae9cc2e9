// Stand-in for ExoPlayer's DRM settings; no stream here uses DRM.
package player;

public class DrmConfig
{
    public DrmConfig(DrmConfigBuilder builder)
    {
    }
}

// Stand-in for ExoPlayer's DRM session manager; UNSUPPORTED serves streams without DRM.
package session;

public class SessionManager
{
    public static final SessionManager UNSUPPORTED = new SessionManager();
}

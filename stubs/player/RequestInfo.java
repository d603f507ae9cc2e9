// Stand-in for ExoPlayer's request metadata: none.
package player;

public class RequestInfo
{
    public static final RequestInfo EMPTY = new RequestInfo();
}

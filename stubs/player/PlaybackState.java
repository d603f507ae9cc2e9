// Stand-in for ExoPlayer's playback info: the state (1 idle, 2 buffering, 3 ready, 4 ended), timeline and period.
package player;

/**
 * Keeps only state, timeline, period and position; ExoPlayer's playback info also carries the
 * loading flag and playback error.
 */
public class PlaybackState
{
    public final int state;
    public final PlaylistTimeline timeline;
    public final PeriodId periodId;
    public final long positionMs;

    public PlaybackState(int state, PlaylistTimeline timeline, PeriodId periodId, long positionMs)
    {
        this.state = state;
        this.timeline = timeline;
        this.periodId = periodId;
        this.positionMs = positionMs;
    }

    public PlaybackState withState(int state)
    {
        return new PlaybackState(state, this.timeline, this.periodId, this.positionMs);
    }

    public static class PeriodId
    {
        public final Object uid;

        public PeriodId(Object uid)
        {
            this.uid = uid;
        }
    }
}

// Stand-in for ExoPlayer's player: holds its playlist, state, volume and listeners; it renders nothing.
package player;

import android.os.Looper;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Random;

import source.ShuffleOrder;
import util.Checks;

public class PlayerEngine
{
    public final Looper looper = Looper.myLooper();
    public final ArrayList listeners = new ArrayList();
    public final Lock wakeLock = new Lock();
    public final Lock wifiLock = new Lock();
    public final Internal internal = new Internal();
    public final ArrayList entries = new ArrayList();
    public ShuffleOrder shuffleOrder = new ShuffleOrder(new int[0], new Random());
    public PlaybackState playbackState = new PlaybackState(1, new PlaylistTimeline(this.entries, this.shuffleOrder), new PlaybackState.PeriodId(new Object()), 0);
    public boolean shuffleEnabled;
    public boolean lazyPreparation;
    public int pendingOperations;
    public boolean playWhenReady;
    public boolean released;
    public float volume = 1f;

    /**
     * This stub ignores the builder, unlike ExoPlayer, which configures the player from the
     * builder's settings.
     */
    public PlayerEngine(PlayerBuilder builder)
    {
    }

    // The player is used from the thread that made it
    public void checkThread()
    {
        Checks.checkState(Looper.myLooper() == this.looper);
    }

    public int currentIndex(PlaybackState state)
    {
        for(int i = 0; i < state.timeline.windowCount; i++)
        {
            if(((SourceEntry) state.timeline.entries.get(i)).uid.equals(state.periodId.uid))
            {
                return i;
            }
        }
        return -1;
    }

    public long currentPosition()
    {
        return this.positionOf(this.playbackState);
    }

    public long positionOf(PlaybackState state)
    {
        return state.positionMs;
    }

    // The period to play in a timeline: the uid of its window and the position
    public Pair maskPosition(PlaylistTimeline timeline, int windowIndex, long positionMs)
    {
        Object uid = windowIndex == -1 ? new Object() : ((SourceEntry) timeline.entries.get(windowIndex)).uid;
        return Pair.create(uid, positionMs);
    }

    public PlaybackState maskTimeline(PlaybackState state, PlaylistTimeline timeline, Pair position)
    {
        return new PlaybackState(state.state, timeline, new PlaybackState.PeriodId(position.first), (Long) position.second);
    }

    // Takes the new state and tells the listeners when the state number changes
    public void updateState(PlaybackState state, int timelineReason, int playWhenReadyReason, boolean periodChanged, int discontinuityReason, long discontinuityPositionMs, int transitionReason, boolean seekProcessed)
    {
        boolean changed = state.state != this.playbackState.state;
        this.playbackState = state;
        for(int i = 0; changed && i < this.listeners.size(); i++)
        {
            ((Listener) this.listeners.get(i)).onPlaybackStateChanged(state.state);
        }
    }

    // Idle to buffering, or ended where the playlist is empty
    public void prepare()
    {
        if(this.playbackState.state == 1)
        {
            PlaybackState state = this.playbackState.withState(this.playbackState.timeline.isEmpty() ? 4 : 2);
            this.updateState(state, 0, 1, false, 4, state.positionMs, -1, false);
        }
    }

    public void setPlayWhenReady(boolean playWhenReady)
    {
        this.playWhenReady = playWhenReady;
    }

    public void setVolume(float volume)
    {
        // This stub stores the volume as given, unlike ExoPlayer, which clamps it to the range 0
        // to 1.
        this.volume = volume;
    }

    public void release()
    {
        this.released = true;
        this.playbackState = this.playbackState.withState(1);
        this.wakeLock.setEnabled(false);
        this.wifiLock.setEnabled(false);
    }

    public interface Listener
    {
        void onPlaybackStateChanged(int state);
    }

    public static class Lock
    {
        public boolean enabled;

        public void setEnabled(boolean enabled)
        {
            this.enabled = enabled;
        }
    }

    // The playback thread; its handler takes the player's messages
    public static class Internal
    {
        public final Handler handler = new Handler();
        public PlaylistUpdate playlist;

        public class Handler
        {
            public Message obtain(int what, Object obj)
            {
                return new Message(what, obj);
            }
        }

        public class Message
        {
            public final int what;
            public final Object obj;

            public Message(int what, Object obj)
            {
                this.what = what;
                this.obj = obj;
            }

            // 17 sets the playlist
            public void send()
            {
                // This stub applies the message at once on the calling thread and drops every
                // other message code, unlike ExoPlayer, which queues messages to its playback
                // thread.
                if(this.what == 17)
                {
                    Internal.this.playlist = (PlaylistUpdate) this.obj;
                }
            }
        }
    }
}

/*
 * Plays one stream URL with a PlayerEngine bound to a PlayerView. The file extension in the URL
 * picks the kind of source: HLS for ".m3u8", progressive for ".mp4", DASH for ".mpd"; if none
 * match, the activity closes. The playlist replacement and first prepare happen inline in
 * onCreate: clear old entries, shrink the shuffle order, add the new source, mask the playback
 * state and send the update to the engine's internal handler. The player is released in onDestroy
 * through releasePlayer, which can safely run more than once.
 */
package mobi.prirafen.localtvaustria;

import adaptive.ChunkDataFactory;
import adaptive.DashSource;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.drm.b_2;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.internal.measurement.L1_2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import common.TypedOption;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import errors.InvalidSeekException;

import extractor.ContainerExtractors;

import handlers.LoadRetryPolicy;
import handlers.PlayerEventListener;
import handlers.VolumeToggleListener;

import hls.HlsExtractorProvider;
import hls.HlsExtractors;
import hls.HlsSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import loading.LoaderFactory;

import manifest.ManifestParser;

import player.ClipSettings;
import player.ClipSettingsBuilder;
import player.DrmConfig;
import player.DrmConfigBuilder;
import player.EntryMetadata;
import player.LiveSettings;
import player.MediaEntry;
import player.PlaybackState;
import player.PlayerBuilder;
import player.PlayerEngine;
import player.PlaylistTimeline;
import player.PlaylistUpdate;
import player.RequestInfo;
import player.SourceDetails;
import player.SourceEntry;
import player.SourceHolder;

import playlist.PlaylistParserFactory;
import playlist.PlaylistTracker;

import providers.DrmManagers;
import providers.TypedSupplier;

import selection.TrackSelector;

import session.SessionManager;

import source.ProgressiveSource;
import source.ShuffleOrder;
import source.SourceBase;
import source.SourceTimeline;

import upstream.Parser;
import upstream.SourceFactory;

import util.Checks;
import util.Platform;

public class PlayerActivity extends AppCompatActivity
{
    // Variables
    public static final int NO_VALUE;
    /**
     * Hosts the player and its controller; the volume button lives inside this view.
     */
    public PlayerView playerView;
    /**
     * Only hidden in releasePlayer; the player listener receives this activity and can reach it.
     */
    public ProgressBar progressBar;
    /**
     * Set to null after release, which turns later releasePlayer calls into no-ops.
     */
    public PlayerEngine player;

    static
    {
        NO_VALUE = 0;
    }

    // Interface
    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_player);
        ActionBar actionBar;
        actionBar = this.getSupportActionBar();
        // Throws when the theme gives no action bar, and because nothing catches it here onCreate
        // stops.
        actionBar.getClass();
        // Masked calls that together turn on home-as-up (4), show-home (2), use-logo (1) and
        // show-title (8).
        actionBar.setDisplayOptions(4, 4);
        actionBar.setDisplayOptions(2, 2);
        actionBar.setDisplayOptions(1, 1);
        actionBar.setDisplayOptions(8,8);

        // The caller must supply "stream"; the extension checks below call contains on it without
        // a null check.
        Intent intent = this.getIntent();
        String stream = intent.getStringExtra("stream");
        this.setTitle(intent.getStringExtra("name") + " - " + this.getString(R.string.channelPlayText));

        this.playerView = this.findViewById(R.id.playerView);
        this.progressBar = this.findViewById(R.id.progressBar);

        // A one-element array lets the listener flip a flag that this method also holds a
        // reference to.
        final boolean[] boosted = { false };
        final ImageView volumebox = this.playerView.findViewById(R.id.volumeboost);
        volumebox.setOnClickListener(new VolumeToggleListener(this, boosted, volumebox));

        TypedOption clock = new TypedOption(18);

        // 1. Create a default TrackSelector
        TrackSelector trackSelector = new TrackSelector(this, clock);

        // The builder gets exactly one track selector; checkState makes sure it has not already
        // been used to build.
        PlayerBuilder pb = new PlayerBuilder(this);
        Checks.checkState(!pb.built);
        pb.trackSelectorSupplier = new TypedSupplier(21, trackSelector);
        Checks.checkState(!pb.built);
        // Marks the builder as used so that a second configuration attempt fails the checks above.
        pb.built = true;

        // 2. Create the player
        PlayerEngine engine = this.player = new PlayerEngine(pb);
        // The listener receives this activity and the events the engine publishes after this
        // point.
        engine.listeners.add(new PlayerEventListener(this));

        androidx.activity.result.a_2 dataSourceFactory = new androidx.activity.result.a_2(this);

        ClipSettingsBuilder a = new ClipSettingsBuilder();
        DrmConfigBuilder b = new DrmConfigBuilder();
        // The DRM builder starts with no headers and no session types; the same empty session-type
        // list is passed into SourceDetails.
        b.headers = ImmutableMap.of();
        ImmutableList sessionTypes = ImmutableList.of();
        b.sessionTypes = sessionTypes;
        List streamKeys = Collections.emptyList();
        RequestInfo c = RequestInfo.EMPTY;
        b_2 drmManager = null;
        Object mediaSource = null;
        // A null stream gives a null uri, and so a null SourceDetails.
        Uri uri = stream == null ? null : Uri.parse(stream);
        // A licence URI is allowed only together with a scheme.
        Checks.checkState(b.licenseUri == null || b.scheme != null);
        SourceDetails d = null;
        if(uri != null)
        {
            // A DRM config exists only when a scheme has been set on the builder.
            final DrmConfig drm = b.scheme == null ? null : new DrmConfig(b);
            d = new SourceDetails(uri, null, drm, null, streamKeys, null, sessionTypes);
        }
        ClipSettings clip = new ClipSettings(a);
        // Every live target is TIME_UNSET and both speed limits are -Float.MAX_VALUE, so no live
        // tuning is set.
        LiveSettings live = new LiveSettings(Platform.TIME_UNSET, Platform.TIME_UNSET, Platform.TIME_UNSET, -Float.MAX_VALUE, -Float.MAX_VALUE);
        // The single entry has an empty id and carries the clip, details and live settings built
        // above.
        MediaEntry entry = new MediaEntry("", clip, d, live, EntryMetadata.EMPTY, c);

        // Checks run in order and the first match wins, so "a.mpd?x=.mp4" is treated as
        // progressive, not DASH.
        if(stream.contains(".m3u8"))
        {
            HlsExtractors hlsExtractors = new HlsExtractors(1, false);
            HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(dataSourceFactory);
            // The fields set here (b, h, g) are read back below when the HlsSource is built.
            hlsFactory.b = hlsExtractors;
            hlsFactory.h = true;
            hlsFactory.g = new LoadRetryPolicy(24);
            // Throws if the entry has no details, which happens when the stream URI was null.
            d.getClass();
            PlaylistParserFactory parserFactory = hlsFactory.c;
            List keys = d.streamKeys;
            // Only when stream keys exist is the playlist parser wrapped so that it keeps just
            // those keys.
            if(!keys.isEmpty())
            {
                parserFactory = new androidx.activity.result.a_2(parserFactory, 12, keys);
            }
            HlsExtractorProvider extractorProvider = hlsFactory.b;
            // The factory's provider returns the session manager to use for this entry.
            SessionManager sessionManager = hlsFactory.f.O(entry);
            TypedOption errorPolicy = hlsFactory.g;
            hlsFactory.d.getClass();
            ChunkDataFactory dataFactory = hlsFactory.a;
            // The tracker loads playlists through the same data factory and retry policy as the
            // media chunks.
            PlaylistTracker playlistTracker = new PlaylistTracker(dataFactory, errorPolicy, parserFactory);
            boolean chunklessPreparation = hlsFactory.h;
            LoaderFactory loaderFactory = hlsFactory.e;
            long elapsedRealtimeOffset = hlsFactory.j;
            int metadataType = hlsFactory.i;
            // chunklessPreparation comes from h, set to true above.
            mediaSource = new HlsSource(entry, hlsFactory.a, extractorProvider, loaderFactory, sessionManager, errorPolicy, playlistTracker, elapsedRealtimeOffset, chunklessPreparation, metadataType);
        }
        else if(stream.contains(".mp4"))
        {
            ContainerExtractors extractors = new ContainerExtractors();
            // The supplier hands the extractor set to the progressive source.
            TypedSupplier extractorSupplier = new TypedSupplier(7, extractors);
            Object lock = new Object();
            // A fresh retry policy with the same argument (24) as in the HLS branch.
            TypedOption errorPolicy = new TypedOption(24);
            d.getClass();
            entry.details.getClass();
            // The DRM manager path below is used only when a DRM config exists and the platform
            // SDK level is 18 or higher.
            DrmConfig drmConfig = entry.details.drmConfig;

            SessionManager sessionManager;
            if(drmConfig != null && Platform.sdkInt >= 18)
            {
                // Creating the manager inside the lock keeps creation to one thread at a time.
                synchronized(lock)
                {
                    // The manager is also placed in mediaSource for a moment; that slot is
                    // overwritten by the progressive source below.
                    if(!drmConfig.equals(null))
                    {
                        drmManager = DrmManagers.createManager(drmConfig);
                        mediaSource = drmManager;
                    }
                    mediaSource.getClass();
                    sessionManager = drmManager;
                }
            }
            else
            {
                sessionManager = SessionManager.UNSUPPORTED;
            }

            // The session manager is either the DRM manager or UNSUPPORTED when there is no DRM.
            mediaSource = new ProgressiveSource(entry, dataSourceFactory, extractorSupplier, sessionManager, errorPolicy);
        }
        else if(stream.contains(".mpd"))
        {
            DashMediaSource.Factory dashFactory;
            dashFactory = new DashMediaSource.Factory(dataSourceFactory);
            d.getClass();
            ManifestParser manifestParser = new ManifestParser();
            List keys = d.streamKeys;
            Parser parser;
            // With stream keys present, the manifest parser is wrapped so that it keeps only those
            // keys; otherwise it is used as is.
            if(!keys.isEmpty())
            {
                parser = new L1_2(manifestParser, keys, 29, false);
            }
            else
            {
                parser = manifestParser;
            }
            // The session manager comes from the factory's provider, as in the HLS branch.
            SessionManager sessionManager = dashFactory.c.O(entry);
            TypedOption errorPolicy = dashFactory.e;
            long offsetOverride = dashFactory.g;
            LoaderFactory loaderFactory = dashFactory.d;
            long fallbackOffset = dashFactory.f;
            SourceFactory sourceFactory = dashFactory.b;
            ChunkDataFactory dataFactory = dashFactory.a;
            // Values read from the factory are passed straight through as timing offsets and
            // loading policies.
            mediaSource = new DashSource(entry, sourceFactory, parser, dataFactory, loaderFactory, sessionManager, errorPolicy, fallbackOffset, offsetOverride);
        }

        // Still null when the URL has none of the three extensions.
        if(mediaSource == null)
        {
            // No source for this kind of stream
            this.finish();
            // Returning here stops onCreate before the player is bound to the view.
            return;
        }

        // Bind player to playerView
        this.player.checkThread();
        // Both locks stay enabled until the player is released, which keeps the device and Wi-Fi
        // awake during playback.
        this.player.wakeLock.setEnabled(true);
        this.player.wifiLock.setEnabled(true);
        this.playerView.setUseController(true);
        // The controller must be enabled before the player is attached for its UI to show.
        this.playerView.setPlayer(this.player);

        // Replace the playlist with the single media source and start playback
        PlayerEngine players = this.player;
        // Each playlist step below asserts that it runs on the player's application thread.
        players.checkThread();
        List sources = Collections.singletonList(mediaSource);
        players.checkThread();
        players.checkThread();
        players.currentIndex(players.playbackState);
        players.currentPosition();
        // Counts this playlist change as pending until the internal handler processes message 17.
        players.pendingOperations++;
        ArrayList entries = players.entries;
        // Every existing entry is removed, last first, so indices stay valid while removing.
        if(!entries.isEmpty())
        {
            final int count = entries.size();
            for(int i = count - 1; i >= 0; i--)
            {
                entries.remove(i);
            }
            ShuffleOrder order = players.shuffleOrder;
            int[] indices = order.indices;
            // The shuffle order shrinks by the number of removed entries.
            int[] kept = new int[indices.length - count];
            int removed = 0;
            // Example with count 2 and indices [2,0,3,1]: 0 and 1 are dropped, 2 and 3 move down
            // by 2, which gives kept [0,1].
            for(int i = 0; i < indices.length; i++)
            {
                int index = indices[i];
                // Indices below count refer to removed entries; other non-negative indices are
                // moved down by count, and negative ones are kept unchanged.
                if(index >= 0 && index < count)
                {
                    removed++;
                }
                else
                {
                    int target = i - removed;
                    if(index >= 0)
                    {
                        index -= count;
                    }
                    kept[target] = index;
                }
            }
            // The new order's Random is seeded from the old one, so shuffling stays reproducible
            // from the original seed.
            long seed = order.random.nextLong();
            players.shuffleOrder = new ShuffleOrder(kept, new Random(seed));
        }

        final ArrayList list = new ArrayList();
        for(int j = 0; j < sources.size(); ++j)
        {
            final SourceBase mediaSource2 = (SourceBase) sources.get(j);
            // Each source is wrapped in a holder that follows the player's lazy-preparation
            // setting.
            final SourceHolder mediaSourceHolder = new SourceHolder(mediaSource2, players.lazyPreparation);
            list.add(mediaSourceHolder);
            final Object uid = mediaSourceHolder.uid;
            SourceTimeline sourceTimeline = mediaSourceHolder.source.timeline;
            // Entries go in at position j; the list is empty at this point, so they keep the order
            // of the sources.
            entries.add(j, new SourceEntry(uid, sourceTimeline));
        }
        // Resizes the shuffle order to the number of new sources, which here is 1.
        players.shuffleOrder = players.shuffleOrder.withSize(list.size());
        final PlaylistTimeline timeline2 = new PlaylistTimeline(entries, players.shuffleOrder);
        boolean empty = timeline2.isEmpty();
        final int windowCount = timeline2.windowCount;
        // Throws only when the timeline is non-empty and reports a negative window count.
        if(!empty && -1 >= windowCount)
        {
            throw new InvalidSeekException();
        }
        // Takes the first window in shuffle order when shuffle is enabled, otherwise in playlist
        // order; -1 means the timeline is empty.
        int firstIndex = timeline2.firstIndex(players.shuffleEnabled);
        // Applies the new timeline to the current state at that window, with an unset start
        // position.
        final PlaybackState masked = players.maskTimeline(players.playbackState, timeline2, players.maskPosition(timeline2, firstIndex, Platform.TIME_UNSET));
        final int currentState = masked.state;
        int maskedState;
        // The state is kept for an empty timeline or state 1, set to 4 when the index is out of
        // range, and set to 2 otherwise; one source with firstIndex 0 and a state other than 1
        // gives 2.
        if(firstIndex == -1 || currentState == 1)
        {
            maskedState = currentState;
        }
        else if(timeline2.isEmpty() || firstIndex >= windowCount)
        {
            maskedState = 4;
        }
        else
        {
            maskedState = 2;
        }
        final PlaybackState f = masked.withState(maskedState);
        // An unset position is converted to milliseconds so that the internal player starts at its
        // default position.
        long positionMs = Platform.toMillis(Platform.TIME_UNSET);
        // Message 17 passes the new holders, the shuffle order and the start window to the
        // playback thread.
        players.internal.handler.obtain(17, new PlaylistUpdate(list, players.shuffleOrder, firstIndex, positionMs)).send();
        // A period change counts only when the first period's uid differs and the old timeline was
        // not empty.
        final boolean periodChanged = !players.playbackState.periodId.uid.equals(f.periodId.uid) && !players.playbackState.timeline.isEmpty();
        // Publishes the masked state to listeners before the playback thread has applied it.
        players.updateState(f, 0, 1, periodChanged, 4, players.positionOf(f), -1, false);

        // prepare must follow the playlist update; setPlayWhenReady then starts playback once
        // enough is buffered.
        players.prepare();
        players.setPlayWhenReady(true);
    }

    @Override
    public final void onDestroy()
    {
        // Releases the player before the superclass tears down the activity.
        this.releasePlayer();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item)
    {
        if(item.getItemId() == android.R.id.home)
        {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void releasePlayer()
    {
        // Null checks allow this to run before onCreate has set the views.
        if(this.progressBar != null)
        {
            this.progressBar.setVisibility(View.GONE);
        }
        if(this.player != null)
        {
            try
            {
                // Any exception from release is ignored; the field is cleared whether release
                // succeeds or not.
                this.player.release();
            }
            catch(Exception e)
            {
                e.getMessage();
            }
            // Clearing the field makes repeated calls skip the release.
            this.player = null;
        }
    }
}

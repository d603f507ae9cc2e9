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
    public PlayerView playerView;
    public ProgressBar progressBar;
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
        actionBar.getClass();
        actionBar.setDisplayOptions(4, 4);
        actionBar.setDisplayOptions(2, 2);
        actionBar.setDisplayOptions(1, 1);
        actionBar.setDisplayOptions(8,8);

        Intent intent = this.getIntent();
        String stream = intent.getStringExtra("stream");
        this.setTitle(intent.getStringExtra("name") + " - " + this.getString(R.string.channelPlayText));

        this.playerView = this.findViewById(R.id.playerView);
        this.progressBar = this.findViewById(2131362203);

        final boolean[] bolexo = { false };
        final ImageView volumebox = this.playerView.findViewById(R.id.volumeboost);
        volumebox.setOnClickListener(new VolumeToggleListener(this, bolexo, volumebox));

        TypedOption clock = new TypedOption(18);

        // 1. Create a default TrackSelector
        TrackSelector at = new TrackSelector(this, clock);

        PlayerBuilder pb = new PlayerBuilder(this);
        Checks.checkState(!pb.built);
        pb.trackSelectorSupplier = new TypedSupplier(21, at);
        Checks.checkState(!pb.built);
        pb.built = true;

        // 2. Create the player
        PlayerEngine engine = this.player = new PlayerEngine(pb);
        engine.listeners.add(new PlayerEventListener(this));

        androidx.activity.result.a_2 dataSourceFactory = new androidx.activity.result.a_2(this);

        ClipSettingsBuilder a = new ClipSettingsBuilder();
        DrmConfigBuilder b = new DrmConfigBuilder();
        b.headers = ImmutableMap.of();
        ImmutableList sessionTypes = ImmutableList.of();
        b.sessionTypes = sessionTypes;
        List streamKeys = Collections.emptyList();
        RequestInfo c = RequestInfo.EMPTY;
        b_2 drmManager = null;
        Object mediaSource = null;
        Uri uri = stream == null ? null : Uri.parse(stream);
        Checks.checkState(b.licenseUri == null || b.scheme != null);
        SourceDetails d = null;
        if(uri != null)
        {
            final DrmConfig drm = b.scheme == null ? null : new DrmConfig(b);
            d = new SourceDetails(uri, null, drm, null, streamKeys, null, sessionTypes);
        }
        ClipSettings clip = new ClipSettings(a);
        LiveSettings live = new LiveSettings(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f);
        MediaEntry e = new MediaEntry("", clip, d, live, EntryMetadata.EMPTY, c);

        if(stream.contains(".m3u8"))
        {
            HlsExtractors tww = new HlsExtractors(1, false);
            HlsMediaSource.Factory df = new HlsMediaSource.Factory(dataSourceFactory);
            df.b = tww;
            df.h = true;
            df.g = new LoadRetryPolicy(24);
            d.getClass();
            PlaylistParserFactory hr = df.c;
            List hl = d.streamKeys;
            if(!hl.isEmpty())
            {
                hr = new androidx.activity.result.a_2(hr, 12, hl);
            }
            HlsExtractorProvider st = df.b;
            SessionManager rs = df.f.O(e);
            TypedOption errorPolicy = df.g;
            df.d.getClass();
            ChunkDataFactory ew = df.a;
            PlaylistTracker pw = new PlaylistTracker(ew, errorPolicy, hr);
            boolean sux = df.h;
            LoaderFactory tr = df.e;
            long hio = df.j;
            int hi = df.i;
            mediaSource = new HlsSource(e, df.a, st, tr, rs, errorPolicy, pw, hio, sux, hi);
        }
        else if(stream.contains(".mp4"))
        {
            ContainerExtractors extractors = new ContainerExtractors();
            TypedSupplier extractorSupplier = new TypedSupplier(7, extractors);
            Object lock = new Object();
            TypedOption dd = new TypedOption(24);
            d.getClass();
            e.details.getClass();
            DrmConfig drmConfig = e.details.drmConfig;

            SessionManager sessionManager;
            if(drmConfig != null && Platform.sdkInt >= 18)
            {
                synchronized(lock)
                {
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

            mediaSource = new ProgressiveSource(e, dataSourceFactory, extractorSupplier, sessionManager, dd);
        }
        else if(stream.contains(".mpd"))
        {
            DashMediaSource.Factory dff;
            dff = new DashMediaSource.Factory(dataSourceFactory);
            d.getClass();
            ManifestParser manifestParser = new ManifestParser();
            List sf = d.streamKeys;
            Parser parser;
            if(!sf.isEmpty())
            {
                parser = new L1_2(manifestParser, sf, 29, false);
            }
            else
            {
                parser = manifestParser;
            }
            SessionManager meer = dff.c.O(e);
            TypedOption DD = dff.e;
            long hio = dff.g;
            LoaderFactory jh = dff.d;
            long hoi = dff.f;
            SourceFactory sourceFactory = dff.b;
            ChunkDataFactory ha = dff.a;
            mediaSource = new DashSource(e, sourceFactory, parser, ha, jh, meer, DD, hoi, hio);
        }

        if(mediaSource == null)
        {
            // No source for this kind of stream
            this.finish();
            return;
        }

        // Bind player to playerView
        this.player.checkThread();
        this.player.wakeLock.setEnabled(true);
        this.player.wifiLock.setEnabled(true);
        this.playerView.setUseController(true);
        this.playerView.setPlayer(this.player);

        // Replace the playlist with the single media source and start playback
        PlayerEngine players = this.player;
        players.checkThread();
        List akh = Collections.singletonList(mediaSource);
        players.checkThread();
        players.checkThread();
        players.currentIndex(players.playbackState);
        players.currentPosition();
        players.pendingOperations++;
        ArrayList entries = players.entries;
        if(!entries.isEmpty())
        {
            final int count = entries.size();
            for(int i = count - 1; i >= 0; i--)
            {
                entries.remove(i);
            }
            ShuffleOrder order = players.shuffleOrder;
            int[] indices = order.indices;
            int[] kept = new int[indices.length - count];
            int removed = 0;
            for(int i = 0; i < indices.length; i++)
            {
                int index = indices[i];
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
            long seed = order.random.nextLong();
            players.shuffleOrder = new ShuffleOrder(kept, new Random(seed));
        }

        final ArrayList list = new ArrayList();
        for(int j = 0; j < akh.size(); ++j)
        {
            final SourceBase mediaSource2 = (SourceBase) akh.get(j);
            final SourceHolder mediaSourceHolder = new SourceHolder(mediaSource2, players.lazyPreparation);
            list.add(mediaSourceHolder);
            final Object b4 = mediaSourceHolder.uid;
            SourceTimeline nlx = mediaSourceHolder.source.timeline;
            entries.add(j, new SourceEntry(b4, nlx));
        }
        players.shuffleOrder = players.shuffleOrder.withSize(list.size());
        final PlaylistTimeline timeline2 = new PlaylistTimeline(entries, players.shuffleOrder);
        boolean p3 = timeline2.isEmpty();
        final int d2 = timeline2.windowCount;
        if(!p3 && -1 >= d2)
        {
            throw new InvalidSeekException();
        }
        int b7 = timeline2.firstIndex(players.shuffleEnabled);
        final PlaybackState n2 = players.maskTimeline(players.playbackState, timeline2, players.maskPosition(timeline2, b7, -9223372036854775807L));
        final int currentState = n2.state;
        int maskedState;
        if(b7 == -1 || currentState == 1)
        {
            maskedState = currentState;
        }
        else if(timeline2.isEmpty() || b7 >= d2)
        {
            maskedState = 4;
        }
        else
        {
            maskedState = 2;
        }
        final PlaybackState f = n2.withState(maskedState);
        long hook = Platform.toMillis(-9223372036854775807L);
        players.internal.handler.obtain(17, new PlaylistUpdate(list, players.shuffleOrder, b7, hook)).send();
        final boolean periodChanged = !players.playbackState.periodId.uid.equals(f.periodId.uid) && !players.playbackState.timeline.isEmpty();
        players.updateState(f, 0, 1, periodChanged, 4, players.positionOf(f), -1, false);

        players.prepare();
        players.setPlayWhenReady(true);
    }

    @Override
    public final void onDestroy()
    {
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
        if(this.progressBar != null)
        {
            this.progressBar.setVisibility(View.GONE);
        }
        if(this.player != null)
        {
            try
            {
                this.player.release();
            }
            catch(Exception e)
            {
                e.getMessage();
            }
            this.player = null;
        }
    }
}

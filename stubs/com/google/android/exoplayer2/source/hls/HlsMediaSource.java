// Stand-in for ExoPlayer's HLS source factory: the parts that PlayerActivity builds its HlsSource from.
package com.google.android.exoplayer2.source.hls;

import adaptive.ChunkDataFactory;
import androidx.activity.result.a_2;
import common.TypedOption;
import hls.HlsExtractorProvider;
import hls.HlsExtractors;
import loading.LoaderFactory;
import playlist.PlaylistParserFactory;
import providers.DrmManagers;

public class HlsMediaSource
{
    public static class Factory
    {
        public ChunkDataFactory a = new ChunkDataFactory();
        public HlsExtractorProvider b = new HlsExtractors(0, true);
        public PlaylistParserFactory c = new PlaylistParserFactory();
        public Object d = new Object();
        public LoaderFactory e = new LoaderFactory();
        public DrmManagers f = new DrmManagers();
        public TypedOption g = new TypedOption(24);
        public boolean h;
        public int i;
        public long j;

        /**
         * The argument is ignored here, unlike ExoPlayer, whose factory wraps it for loading
         * playlists and segments.
         */
        public Factory(a_2 dataSourceFactory)
        {
        }
    }
}

// Stand-in for ExoPlayer's DASH source factory: the parts that PlayerActivity builds its DashSource from.
package com.google.android.exoplayer2.source.dash;

import adaptive.ChunkDataFactory;
import androidx.activity.result.a_2;
import common.TypedOption;
import loading.LoaderFactory;
import providers.DrmManagers;
import upstream.SourceFactory;

public class DashMediaSource
{
    public static class Factory
    {
        public ChunkDataFactory a = new ChunkDataFactory();
        public SourceFactory b = new SourceFactory();
        public DrmManagers c = new DrmManagers();
        public LoaderFactory d = new LoaderFactory();
        public TypedOption e = new TypedOption(24);
        public long f;
        public long g;

        /**
         * The argument is ignored here, unlike ExoPlayer, whose factory builds its chunk source
         * from it.
         */
        public Factory(a_2 dataSourceFactory)
        {
        }
    }
}

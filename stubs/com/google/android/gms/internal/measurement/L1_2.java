// Stand-in for ExoPlayer's manifest parser that keeps only some streams; it parses nothing.
package com.google.android.gms.internal.measurement;

import java.util.List;

import manifest.ManifestParser;
import upstream.Parser;

public class L1_2 implements Parser
{
    public L1_2(ManifestParser parser, List streamKeys, int type, boolean flag)
    {
    }
}

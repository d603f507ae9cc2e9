// Stand-in for ExoPlayer's PlayerView: a FrameLayout that holds its player; it shows no video.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import player.PlayerEngine;

public class PlayerView extends FrameLayout
{
    public boolean useController;
    public PlayerEngine player;

    public PlayerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setUseController(boolean useController)
    {
        this.useController = useController;
    }

    public void setPlayer(PlayerEngine player)
    {
        this.player = player;
    }
}

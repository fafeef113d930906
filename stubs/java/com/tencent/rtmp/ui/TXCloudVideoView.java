// Stand-in for the Tencent LiteAV player (com.tencent.liteav:LiteAVSDK_Player, not served by the registry; native
// code): the surface the player renders into (black here, nothing is decoded).
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

}

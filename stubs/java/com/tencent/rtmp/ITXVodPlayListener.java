// Stand-in for the Tencent LiteAV player (com.tencent.liteav:LiteAVSDK_Player, not served by the registry; native
// code): the player's event and network-status listener.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}

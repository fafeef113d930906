// Stand-in for the Tencent LiteAV player (com.tencent.liteav:LiteAVSDK_Player, not served by the registry; native
// code): no video is decoded; the player keeps its state (playing, position, rate) and reports it to its
// ITXVodPlayListener as the SDK does: on startPlay PREPARED, CHANGE_RESOLUTION (EVT_PARAM1/EVT_PARAM2 = width/height)
// and PLAY_BEGIN, then PLAY_PROGRESS every 500 ms of playing (EVT_PLAY_PROGRESS / EVT_PLAY_DURATION in seconds, *_MS in
// ms) on a main-thread Handler, and PLAY_END at the end of the media. A media's length and size come from setMediaInfo
// (a test or run sets them), else 60 s at 1280x720.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Map;

public class TXVodPlayer {
    private static final long TICK_MS = 500;
    private static final Map<String, int[]> MEDIA = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    private int renderMode = TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION;
    private String url;
    private boolean playing;
    private float rate = 1f;
    private long positionMs, durationMs;

    public TXVodPlayer(Context context) {
    }

    /** Length (seconds) and video size the stand-in reports for url. */
    public static synchronized void setMediaInfo(String url, int durationSeconds, int width, int height) {
        MEDIA.put(url, new int[]{durationSeconds, width, height});
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public int startPlay(String playUrl) {
        if (TextUtils.isEmpty(playUrl)) return -1;
        stopPlay(true);
        int[] info;
        synchronized (TXVodPlayer.class) {
            info = MEDIA.containsKey(playUrl) ? MEDIA.get(playUrl) : new int[]{60, 1280, 720};
        }
        url = playUrl;
        durationMs = info[0] * 1000L;
        positionMs = 0;
        playing = true;
        event(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, null);
        Bundle size = new Bundle();
        size.putInt(TXLiveConstants.EVT_PARAM1, info[1]);
        size.putInt(TXLiveConstants.EVT_PARAM2, info[2]);
        event(TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION, size);
        event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, null);
        handler.postDelayed(tick, TICK_MS);
        return 0;
    }

    public int stopPlay(boolean isNeedClearLastImg) {
        handler.removeCallbacks(tick);
        playing = false;
        url = null;
        positionMs = 0;
        return 0;
    }

    public void pause() {
        if (!playing) return;
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        if (url == null || playing) return;
        playing = true;
        event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, null);
        handler.postDelayed(tick, TICK_MS);
    }

    public void seek(int time) {
        seek((float) time);
    }

    public void seek(float time) {
        if (url == null) return;
        positionMs = Math.max(0, Math.min(durationMs, (long) (time * 1000)));
        progress();
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    private void tick() {
        if (!playing) return;
        positionMs = Math.min(durationMs, positionMs + (long) (TICK_MS * rate));
        progress();
        if (positionMs >= durationMs) {
            playing = false;
            event(TXLiveConstants.PLAY_EVT_PLAY_END, null);
        } else {
            handler.postDelayed(tick, TICK_MS);
        }
    }

    private void progress() {
        Bundle b = new Bundle();
        b.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, (int) (positionMs / 1000));
        b.putInt(TXLiveConstants.EVT_PLAY_DURATION, (int) (durationMs / 1000));
        b.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, (int) positionMs);
        b.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, (int) durationMs);
        event(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, b);
    }

    private void event(int event, Bundle param) {
        if (listener != null) listener.onPlayEvent(this, event, param != null ? param : new Bundle());
    }
}

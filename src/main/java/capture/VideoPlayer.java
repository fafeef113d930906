/*
 * Keeps one shared MediaPlayer that loops a file on a given Surface. Each playVideo first releases
 * the player before it, and stopVideo releases the current one, so at most one clip plays at a
 * time.
 */
package capture;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

import java.io.IOException;

/**
 * Plays a recorded clip in a loop on a Surface (utils.takephoto.CameraActivity's review of a video).
 */
public class VideoPlayer {
    private static VideoPlayer instance;
    private MediaPlayer player;

    public static synchronized VideoPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new VideoPlayer();
        }
        return instance;
    }

    public void playVideo(Surface surface, String path) {
        stopVideo();
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setSurface(surface);
            player.setLooping(true);
            // Playback starts only once asynchronous preparation finishes, so playVideo returns
            // before the video shows.
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            stopVideo();
        }
    }

    public void stopVideo() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}

// Stands in for the JiaoZi video player's base view: plays its source in a VideoView, one player at a time.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

public class JZVideoPlayer extends FrameLayout implements View.OnClickListener {

    private static JZVideoPlayer sCurrent;

    protected final VideoView videoView;
    private String url;
    private int screen;
    private boolean released;

    public JZVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(this);
    }

    public void setUp(String url, int screen, Object... objects) {
        this.url = url;
        this.screen = screen;
        released = false;
        videoView.setVideoPath(url);
    }

    @Override
    public void onClick(View v) {
        if (url == null) return;
        if (videoView.isPlaying()) {
            videoView.pause();
            return;
        }
        if (sCurrent != this) releaseAllVideos();
        if (released) {
            released = false;
            videoView.setVideoPath(url);
        }
        sCurrent = this;
        onPlayChanged(true);
        videoView.start();
    }

    protected void onPlayChanged(boolean playing) {
    }

    public static void releaseAllVideos() {
        if (sCurrent == null) return;
        sCurrent.videoView.stopPlayback();
        sCurrent.released = true;
        sCurrent.onPlayChanged(false);
        sCurrent = null;
    }

    /**
     * This only resets the screen field and changes no layout; JiaoZi's backPress also leaves full
     * screen or the tiny window before it returns true.
     */
    public static boolean backPress() {
        if (sCurrent == null || sCurrent.screen == 0) return false;
        sCurrent.screen = 0;
        return true;
    }
}

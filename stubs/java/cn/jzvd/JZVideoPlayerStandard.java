// Stands in for the JiaoZi standard player: the base player with a poster image over the video.
package cn.jzvd;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;

public class JZVideoPlayerStandard extends JZVideoPlayer {

    public final ImageView thumbImageView;

    public JZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbImageView = new ImageView(context);
        thumbImageView.setBackgroundColor(Color.BLACK);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onPlayChanged(boolean playing) {
        thumbImageView.setVisibility(playing ? GONE : VISIBLE);
    }
}

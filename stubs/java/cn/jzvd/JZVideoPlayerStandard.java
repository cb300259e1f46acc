// Stands in for the JiaoZi standard player: the base player with a poster image over the video.
package cn.jzvd;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;

public class JZVideoPlayerStandard extends JZVideoPlayer {

    public final ImageView iIilII1;

    public JZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        iIilII1 = new ImageView(context);
        iIilII1.setBackgroundColor(Color.BLACK);
        addView(iIilII1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onPlayChanged(boolean playing) {
        iIilII1.setVisibility(playing ? GONE : VISIBLE);
    }
}

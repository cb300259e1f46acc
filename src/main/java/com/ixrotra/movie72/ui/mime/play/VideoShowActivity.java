/*
 * Plays one video whose path comes in the "video_url" extra, in a JZVideoPlayer view that shows a
 * Glide-loaded thumbnail of the same path. All playing videos are released when the screen pauses.
 * A back press goes to the player first, and the activity closes only if the player did not take
 * it.
 */
package com.ixrotra.movie72.ui.mime.play;

import android.os.Bundle;
import android.view.View;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pandajianji.csykt.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.movie72.databinding.ActivityVideoShowBinding;

public class VideoShowActivity extends WrapperBaseActivity<ActivityVideoShowBinding, BasePresenter> {

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        String  videoPath = getIntent().getStringExtra("video_url");
        binding.mJC.setUp(videoPath, 0, "");
        // frame(0L) asks Glide for the frame at time zero of the video, center-cropped, to show as
        // the poster before playback starts.
        Glide.with(mContext).setDefaultRequestOptions(new RequestOptions().frame(0L).centerCrop())
                .load(videoPath).into(binding.mJC.thumbImageView);

    }


    @Override
    public void onClickCallback(View view) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册Binding
        setDataBindingLayout(R.layout.activity_video_show);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Done in onPause so playback stops as soon as the screen leaves the foreground, not only
        // when it is destroyed.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // A true result means the player took the press itself, so the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

}

/*
 * Binds a play/pause button pair and a seek bar to an attached VideoView. Shared LiveData holds
 * the state: playing starts or pauses the video and timer and toggles the buttons, while position
 * in milliseconds updates the elapsed text and seek percentage. Position comes from a speed-scaled
 * Rx interval rather than the player, and seeks and completion reset it. setVideoView must be
 * called before use; until then play and pause have no effect, and setSeekTo dereferences the null
 * view.
 */
package com.ixrotra.movie72.widget;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.pandajianji.csykt.R;
import com.ixrotra.movie72.databinding.VbvVideoProgressBinding;
import com.ixrotra.movie72.utils.VTBStringUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class VideoProgress extends RelativeLayout {

    private VbvVideoProgressBinding binding;
    /**
     * Initially false, so only the play button is shown; each change starts or stops the video,
     * the timer and the button swap together.
     */
    private MutableLiveData<Boolean> playing = new MutableLiveData<>(false);
    /**
     * Estimated playback position in milliseconds, not read back from the player.
     */
    private MutableLiveData<Integer> position = new MutableLiveData<>(0);
    private VideoView videoView;
    private MediaPlayer mediaPlayer;
    /**
     * Milliseconds, left at 0 until onPrepared; every progress update is skipped while it is 0.
     */
    private int duration;
    private float speed = 1;
    private Disposable progressTimer;
    private final Context context;
    private final Activity activity;

    public VideoProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Requires an Activity context; the lifecycle observers below also cast it to
        // LifecycleOwner, so any other context throws ClassCastException.
        this.activity = (Activity) context;
        inflateBinding();
        hidePauseButton();
        initListeners();
    }

    private void inflateBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vbv_video_progress,this,true);
    }

    private void onPauseClick(View view) {
        playing.setValue(false);
    }

    private void hidePauseButton() {
        binding.icPause.setVisibility(View.GONE);
    }


    private void onPlayClick(View view) {
        playing.setValue(true);
    }

    // Advances the shown position by one second of media per tick; the tick interval is scaled by the playback speed.
    private void startTimer() {
        // Only one timer may run; to change its interval a caller disposes the old one first, as
        // setSpeed does.
        if(progressTimer==null)
            progressTimer = Observable.interval((long)(1.0/speed * 1000), TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {
                            // interval emits off the main thread; the step is added on the main
                            // thread, where seeks and resets set the value, so none is overwritten.
                            activity.runOnUiThread(() -> position.setValue(position.getValue()+1000));
                        }
                    });
    }

    private void stopTimer() {
        if(progressTimer!=null) {
            progressTimer.dispose();
            progressTimer = null;
        }
    }

    private void initListeners() {
        binding.icPlay.setOnClickListener(this::onPlayClick);
        binding.icPause.setOnClickListener(this::onPauseClick);

        playing.observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Play and pause changes are ignored until a VideoView is attached.
                if(videoView!=null) {
                    if(aBoolean) {
                        binding.icPlay.setVisibility(View.GONE);
                        binding.icPause.setVisibility(View.VISIBLE);
                        videoView.start();
                        startTimer();
                    }else {
                        binding.icPlay.setVisibility(View.VISIBLE);
                        binding.icPause.setVisibility(View.GONE);
                        videoView.pause();
                        stopTimer();
                    }
                }
            }
        });

        position.observe((LifecycleOwner) context,new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Nothing is shown before the duration is known, and positions over one second
                // past the end are dropped to absorb a last tick's overshoot. Example: 60000 of
                // 240000 ms sets the bar to 25.
                if(duration>0&&position.getValue()<=duration+1000) {
                    binding.spend.setText(VTBStringUtils.getFileDurationStr(position.getValue()));
                    double percent = position.getValue()*1.0/duration*100;
                    binding.seekBar.setProgress((int) percent);
                }

            }
        });

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if(seekBar.isPressed()) {
                    // Only a pressed release seeks. Progress 50 of a 90000 ms video gives 45000,
                    // which is also written to position so the display updates immediately.
                    int seekTo = (int) ((seekBar.getProgress()*1.0/100) * duration);
                    videoView.seekTo(seekTo);
                    position.setValue(seekTo);
                }
            }
        });
    }

    public void setSeekTo(int position) {
        videoView.seekTo(position);
        // postValue permits calls from any thread; the displayed position changes once the main
        // thread handles the post.
        this.position.postValue(position);
    }

    public void setSpeed(float speed) {
        // If the player is ready, the new speed is applied and playback is switched on. The timer
        // is restarted so its interval follows the speed, e.g. speed 0.5 ticks every 2000 ms.
        // Without a player the speed only affects the next timer.
        this.speed = speed;
        if(mediaPlayer!=null) {
            PlaybackParams params = new PlaybackParams();
            params.setSpeed(speed);
            mediaPlayer.setPlaybackParams(params);
            playing.setValue(true);
        }
        stopTimer();
        if(playing.getValue()) {
            startTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the interval so it no longer posts position updates once the view is detached.
        stopTimer();
    }

    public void setVideoView(VideoView videoView){
        this.videoView = videoView;
        this.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The player is kept for speed changes, and its length enables the position
                // observer.
                mediaPlayer = mp;
                duration = videoView.getDuration();
                String durationStr = VTBStringUtils.getFileDurationStr(duration);
                binding.duration.setText(durationStr);
            }
        });


        this.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Completion pauses the UI and timer, then rewinds both the video and the
                // estimated position to zero.
                playing.setValue(false);
                videoView.seekTo(0);
                position.setValue(0);
            }
        });
    }

}

/*
 * Previews a video on a TextureView and lets the user turn it in 90-degree steps, then re-encodes
 * the file with FFmpeg at the chosen angle. When the TextureView's surface becomes available,
 * playVideo builds a MediaPlayer that prepares asynchronously. onPrepared then sizes the seek bar
 * to the duration in milliseconds and starts playback, while a one-second RxJava poll copies the
 * player position to the seek bar and the elapsed-time label. The rotate field is shared by the
 * preview, where it only sets the view's rotation, and by mergeVideo, which picks the FFmpeg
 * filter from it. Saving passes a confirm dialog and AdManager.runAfterAd before mergeVideo runs
 * on an io thread.
 */
package com.ixrotra.movie72.ui.mime.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.pandajianji.csykt.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.ixrotra.movie72.databinding.VbvActivityVideoRotateBinding;
import com.ixrotra.movie72.utils.VTBStringUtils;
import com.ixrotra.movie72.utils.VTBTimeUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class VideoRotateActivity extends WrapperBaseActivity<VbvActivityVideoRotateBinding, BasePresenter> implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, TextureView.SurfaceTextureListener {
    private String videoPath;
    private MediaPlayer mMediaPlayer;
    private TextureView mTextureView;
    private boolean mIsVideoSizeKnown = false;
    private boolean mIsVideoReadyToBePlayed = false;
    /**
     * Preview angle in degrees. The two rotate buttons keep it within 0, 90, 180 and 270, which
     * are the only values mergeVideo maps to a filter.
     */
    private int rotate = 0;
    private boolean isHorizontalFlipped = false;//记录水平翻转的状态
    private boolean isVerticalFlipped = false;//记录垂直翻转的状态
    private String mKey;
    /**
     * Surface that wraps the TextureView's SurfaceTexture. playVideo creates it only when none
     * exists, and it is released and nulled when the texture is destroyed, so a later playVideo
     * wraps the new texture.
     */
    private Surface surf;

    /**
     * Resets both readiness flags before a new player is built and again on destroy.
     */
    private void doCleanUp() {
        mIsVideoReadyToBePlayed = false;
        mIsVideoSizeKnown = false;
    }

    /**
     * setMin on the seek bar needs API 26, and this annotation silences the lint check for that
     * call.
     */
    @SuppressLint("NewApi")
    private void playVideo(SurfaceTexture surface) {
        doCleanUp();
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(videoPath);
            if (surf == null) {
                surf = new Surface(surface);
            }
            // The player renders into the TextureView's surface. prepareAsync returns at once, and
            // onPrepared later starts playback.
            mMediaPlayer.setSurface(surf);
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnBufferingUpdateListener(this);
            mMediaPlayer.setOnCompletionListener(this);
            mMediaPlayer.setOnPreparedListener(this);
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            binding.icPause.setVisibility(View.VISIBLE);
            binding.icPlay.setVisibility(View.GONE);
            // Seek bar units are milliseconds. Progress starts at 0 here, and onPrepared sets the
            // max to the duration.
            binding.seekBar.setMin(0);
            binding.seekBar.setProgress(0);
            // Starts or restarts the position poll for this player.
            setObservable();
        } catch (Exception e) {
        }
    }

    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (surf != null) {
            surf.release();
            surf = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    private long preTime = 1000;//默认进度条更新的间隔时间为1秒

    Disposable observable = null;

    /**
     * Any earlier poll is disposed first so that only one interval updates the UI. Ticks arrive on
     * the main thread, and the position is copied only while the player is playing, so a paused or
     * completed player leaves the bar where it is.
     */
    private void setObservable() {
        if (observable != null) {
            observable.dispose();
            observable = null;
        }

        observable = Observable.interval(preTime, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long number) throws Throwable {
                if (mMediaPlayer != null) {
                    if (mMediaPlayer.isPlaying()) {
                        VtbLogUtil.e("------------------------", "Observable==" + mMediaPlayer.getCurrentPosition());
                        binding.seekBar.setProgress(mMediaPlayer.getCurrentPosition());
                        binding.spend.setText(VTBStringUtils.getFileDurationStr(mMediaPlayer.getCurrentPosition()));
                    }
                }
            }
        });
    }

    @Override
    public void onBufferingUpdate(MediaPlayer arg0, int percent) {
    }

    /**
     * Resets the controls to the play state and shows position zero. The poll does not overwrite
     * these values, because the player is no longer playing.
     */
    @Override
    public void onCompletion(MediaPlayer player) {
        binding.icPause.setVisibility(View.GONE);
        binding.icPlay.setVisibility(View.VISIBLE);
        binding.spend.setText("00:00");
        binding.seekBar.setProgress(0);
    }

    /**
     * Launch helper. The path travels as the videoPath extra that initView reads.
     */
    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, VideoRotateActivity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    private void startVideoPlayback() {
        mMediaPlayer.start();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // isPressed limits the seek to drags by the user. The progress value is a
                // millisecond position, so it goes straight to seekTo.
                if (seekBar.isPressed()) {
                    if (null == mMediaPlayer) {
                        return;
                    }
                    mMediaPlayer.seekTo(seekBar.getProgress());
                }
            }
        });
    }

    @Override
    public void initView() {
        binding.include2.setTitleStr("视频旋转");
        binding.include2.cvRightCard.setVisibility(View.VISIBLE);
        binding.include2.tvTitleRight.setText("保存");
        // videoPath is read before the surface listener is attached, because
        // onSurfaceTextureAvailable hands off to playVideo, which opens this path.
        videoPath = getIntent().getStringExtra("videoPath");
        mTextureView = binding.textureView;
        mTextureView.setSurfaceTextureListener(this);

        // Loaded here, before any save click can reach runAfterAd.
        AdManager.getInstance().preloadAd(this);
    }

    /**
     * Re-encodes the source at the current rotate angle on an io thread and reports the result on
     * the main thread. The worker emits the output path on success, or an empty string on any
     * exception. The subscriber uses that emptiness to choose between saving to the album and
     * finishing, or showing an error toast.
     */
    public void mergeVideo() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    // Output goes under the app's dearxy base directory, named from the save-name
                    // prefix plus a timestamp, with an .mp4 extension.
                    String path = VtbFileUtil.getBaseFilePath(mContext, "dearxy") + File.separator + VTBStringUtils.getSaveFileName("视频旋转") + VTBTimeUtils.currentDateParserLong() + ".mp4";
                    VtbLogUtil.e("-------------------", rotate + "");
                    // Filter by angle: 0 copies both streams, 90 uses transpose=1 (90 degrees
                    // clockwise), 180 flips vertically and horizontally, and 270 uses transpose=2
                    // (90 degrees counterclockwise). The rotated cases re-encode with the
                    // ultrafast preset. For example, rotate 90 gives "ffmpeg -i %s -filter_complex
                    // transpose=1 -preset ultrafast %s", which is passed to getFFmpegCmd with
                    // videoPath and path.
                    String videoMutyTypeCmd = "ffmpeg -i %s " + ((rotate == 0) ? "-vcodec copy -acodec copy" : ((rotate == 90) ? "-filter_complex transpose=1 -preset ultrafast" : ((rotate == 180) ? "-filter_complex vflip,hflip -preset ultrafast" : ((rotate == 270) ? "-filter_complex transpose=2 -preset ultrafast" : "")))) + " %s";
                    // executeSync blocks this io thread until FFmpeg returns. A non-zero result
                    // in onEnd throws, so the catch emits "".
                    new FFmpegHandler(null).executeSync(VTBStringUtils.getFFmpegCmd(videoMutyTypeCmd, videoPath, path), new OnHandleListener() {
                        @Override
                        public void onBegin() {
                        }

                        @Override
                        public void onEnd(int i, @NonNull String s) {
                            VtbLogUtil.e("--------------------", "onEnd");
                            if (i != 0) throw new IllegalStateException(s);
                        }

                        @Override
                        public void onProgress(int progress, int progressOfThisNode) {
                            VtbLogUtil.e("--------------------", progress + "onProgress" + progressOfThisNode);
                        }

                        @Override
                        public void onMsg(@NonNull String s) {
                        }
                    });
                    emitter.onNext(path);
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // The loading dialog is hidden in both outcomes before the toast.
                hideLoadingDialog();
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.showShort("保存成功");
                    VtbLogUtil.e("--------------------------", s);
                    // The written file is added to the album, and then the screen closes.
                    VtbFileUtil.saveVideoToAlbum(mContext, s);
                    finish();
                } else {
                    ToastUtils.showShort(String.format(getString(R.string.vbv_toast_warn_error_04), "视频旋转"));
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.ic_play) {
            // Resumes the existing player. The icons swap so that only the opposite action is
            // offered.
            mMediaPlayer.start();
            binding.icPlay.setVisibility(View.GONE);
            binding.icPause.setVisibility(View.VISIBLE);
        } else if (id == R.id.ic_pause) {
            binding.icPause.setVisibility(View.GONE);
            binding.icPlay.setVisibility(View.VISIBLE);
            mMediaPlayer.pause();
        } else if (id == R.id.radiobutton_two) {//逆时针
            // Stepping below zero wraps to 270, e.g. 0 - 90 = -90 becomes 270. The view rotation
            // changes only the preview, and the file stays untouched until saving.
            rotate -= 90;
            if (rotate < 0) rotate = 270;
            mTextureView.setRotation(rotate);
        } else if (id == R.id.radiobutton_three) {//顺时针
            // Going past 270 wraps to 0, since 270 + 90 = 360, which closes the cycle of four
            // angles.
            rotate += 90;
            if (rotate >= 360) rotate = 0;
            mTextureView.setRotation(rotate);//顺时针旋转90度
        } else if (id == R.id.tv_title_right) {
            // An unrotated video is refused, so this path reaches mergeVideo only with 90, 180 or
            // 270.
            if (rotate == 0) {
                ToastUtils.showShort("请先旋转再进行保存");
                return;
            }
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    // The export starts once AdManager reports that the ad flow has finished. The
                    // ad was preloaded in initView.
                    AdManager.getInstance().runAfterAd(VideoRotateActivity.this, new AdManager.FinishCallback() {
                        @Override
                        public void eventFinish() {
                            mergeVideo();
                        }
                    });
                }

                @Override
                public void cancel() {
                }
            });
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_video_rotate);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released after the superclass teardown, and the poll is disposed so that
        // no later tick touches the binding.
        releaseMediaPlayer();
        doCleanUp();
        if (observable != null)
            observable.dispose();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallowing the key leaves the title back button and a successful save as the ways this
        // screen finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 按下BACK，处理掉
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        // The duration in milliseconds becomes the seek bar max, matching the positions written by
        // the poll and read by seekTo.
        int duration = player.getDuration();
        binding.seekBar.setMax(duration);
        String text = VTBStringUtils.getFileDurationStr(duration);
        binding.duration.setText(text);
        mIsVideoReadyToBePlayed = true;
        if (mIsVideoReadyToBePlayed) {
            startVideoPlayback();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Playback begins only once the TextureView has a surface.
        playVideo(surface);
    }
}

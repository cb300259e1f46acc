/*
 * Previews the incoming video and, after a confirmation, turns it into a GIF with FFmpeg.
 * startFfmpeg builds a timestamped output path and runs the command synchronously on an io thread
 * inside an Observable. That Observable emits the path when executeSync returns normally, or an
 * empty string when anything inside throws. On the main thread the subscriber dismisses the
 * progress dialog, then either shows success and finishes, or shows an error. The builder and
 * dialog are created once in initView and reused for every run.
 */
package com.ixrotra.movie72.ui.mime.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.pandajianji.csykt.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.ixrotra.movie72.databinding.VbvActivityToGif2Binding;
import com.ixrotra.movie72.utils.VTBStringUtils;
import com.ixrotra.movie72.utils.VTBTimeUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

/**
 * Turns the chosen video into a GIF (10 frames a second, 320 px wide) with FFmpeg.
 */
public class VideoToGif2Activity extends WrapperBaseActivity<VbvActivityToGif2Binding, BasePresenter> {

    /**
     * Set from the "videoPath" extra in initView; it feeds both the VideoView and the FFmpeg
     * input.
     */
    private String videoPath;
    /**
     * Kept after create so that startFfmpeg can change the dialog's title and progress.
     */
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;

    /**
     * The path travels as the "videoPath" extra that initView reads.
     */
    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, VideoToGif2Activity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    private void startFfmpeg() {
        builder.setTitle("视频转GIF");
        dialog.show();
        // subscribeOn puts the blocking conversion on an io thread; observeOn delivers the single
        // path or empty string to the main thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    // The file name is the prefix, an underscore, the 17-digit timestamp and
                    // ".gif", so each run gets a new name.
                    String path = VtbFileUtil.getBaseFilePath(mContext, "dearxy") + File.separator +
                            VTBStringUtils.getSaveFileName("视频转GIF") + VTBTimeUtils.currentDateParserLong() + ".gif";
                    // fps=10 keeps ten frames per second, and scale=320:-1 fixes the width and
                    // derives the height from the aspect ratio: 1280x720 becomes 320x180.
                    String[] cmd = VTBStringUtils.getFFmpegCmd("ffmpeg -y -i %s -vf fps=10,scale=320:-1 %s", videoPath, path);
                    // executeSync blocks this io thread until FFmpeg ends, so the next line runs
                    // only after the conversion finishes.
                    new FFmpegHandler(null).executeSync(cmd, new OnHandleListener() {
                        @Override
                        public void onBegin() {
                        }

                        @Override
                        public void onEnd(int result, @NonNull String msg) {
                            VtbLogUtil.e("--------------------", "onEnd");
                            // A nonzero result is raised as an exception carrying the FFmpeg
                            // message.
                            if (result != 0) throw new IllegalStateException(msg);
                        }

                        @Override
                        public void onMsg(@NonNull String msg) {
                        }

                        @Override
                        public void onProgress(int progress, int total) {
                            // The progress value is posted to the UI thread because the dialog
                            // must be updated there.
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    builder.setProgress(progress);
                                }
                            });
                        }
                    });
                    emitter.onNext(path);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The empty string is the failure signal that accept checks.
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        dialog.dismiss();
                        // On success the activity only shows a toast and finishes; no album copy
                        // is made here.
                        if (!StringUtils.isEmpty(s)) {
                            ToastUtils.showShort("保存成功");
                            VtbLogUtil.e("------------------", s);
                            finish();
                        } else {
                            ToastUtils.showShort(String.format(getString(R.string.vbv_toast_warn_error_04), "视频转GIF"));
                        }
                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.include2.setTitleStr("视频转GIF");
        binding.include2.cvRightCard.setVisibility(View.VISIBLE);
        binding.include2.tvTitleRight.setText("保存");
        videoPath = getIntent().getStringExtra("videoPath");
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        binding.videoView.setVideoPath(videoPath);
        // Binds the progress bar to the preview so that it follows playback.
        binding.videoProgress.setVideoView(binding.videoView);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_title_right) {
            // Conversion starts only from the dialog's confirm callback; cancel does nothing.
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    startFfmpeg();
                }

                @Override
                public void cancel() {
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_to_gif_2);
    }
}

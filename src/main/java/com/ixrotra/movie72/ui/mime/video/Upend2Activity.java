/*
 * Previews a video and, after the user confirms from the title's save button, reverses it with an
 * FFmpeg command run on an IO thread. A radio group sets mode, which picks the command: 1 reverses
 * the picture and drops audio, 2 keeps only the reversed video stream, and any other value
 * reverses both picture and sound. Progress goes to a dialog on the UI thread. The output path, or
 * an empty string on failure, reaches the main thread, where success saves the file to the album
 * and closes the screen.
 */
package com.ixrotra.movie72.ui.mime.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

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
import com.ixrotra.movie72.databinding.VbvActivityUpend2Binding;
import com.ixrotra.movie72.utils.VTBStringUtils;
import com.ixrotra.movie72.utils.VTBTimeUtils;
import com.ixrotra.movie72.utils.VideoPlayer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

public class Upend2Activity extends WrapperBaseActivity<VbvActivityUpend2Binding, BasePresenter>
        implements VideoPlayer.OnProgressUpdateListener{

    private String videoPath;
    private String mKey;
    private boolean isVideoPlaying;

    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;
    /**
     * Set to 1, 2 or 3 by rb1, rb2 or rb3; startFfmpeg treats every value other than 1 and 2 like
     * 3.
     */
    private int mode = 1;


    /**
     * Passes the path under the same "videoPath" key that initView reads.
     */
    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, Upend2Activity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    /**
     * The dialog is shown before the work is subscribed and is dismissed in the result consumer on
     * both outcomes.
     */
    private void startFfmpeg() {
        builder.setTitle("视频倒放");
        dialog.show();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // The output goes to the "exampleuser" folder, named from a prefix and the current
                // date with an .mp4 extension.
                try {
                    //需要保存的路径
                    String fileName_01 = VtbFileUtil.getBaseFilePath(mContext, "exampleuser") +
                            File.separator + VTBStringUtils.getSaveFileName("视频倒放") + VTBTimeUtils.getNowDate() + ".mp4";
                    //命令--视频倒放
                    String cmd;
                    // In each template the first %s follows -i and the second is the output, and
                    // getFFmpegCmd is given the input path and then the output path in that order.
                    if (mode == 1) {
                        // -an writes no audio track, so the result is silent.
                        cmd = "ffmpeg -i %s -vf reverse -an -preset superfast %s";
                    } else if (mode == 2) {
                        // The filter graph reverses input 0's video under the label v, and -map
                        // [v] keeps only that stream, so no audio is written; -y allows
                        // overwriting an existing output.
                        cmd = "ffmpeg -y -threads 5 -i %s -filter_complex [0:v]reverse[v] -map [v] -preset superfast %s";
                    } else {
                        // areverse reverses the audio as well, keeping sound in step with the
                        // reversed picture.
                        cmd = "ffmpeg -y -threads 5 -i %s -vf reverse -af areverse -preset superfast %s";
                    }
                    String[] commandList = VTBStringUtils.getFFmpegCmd(cmd, videoPath, fileName_01);
                    FFmpegHandler handler = new FFmpegHandler(null);
                    // A non-zero result in onEnd throws, which leads to the empty-string failure
                    // branch.
                    handler.executeSync(commandList, new OnHandleListener() {
                        @Override
                        public void onBegin() {

                        }

                        @Override
                        public void onEnd(int result, @NonNull String msg) {
                            VtbLogUtil.e("--------------------", "onEnd");
                            if (result != 0) throw new IllegalStateException(msg);
                        }

                        @Override
                        public void onMsg(@NonNull String msg) {

                        }

                        @Override
                        public void onProgress(int progress, int total) {
                            VtbLogUtil.e("--------------------", progress + "onProgress" + total);
                            // Progress is posted to the UI thread as is; total appears only in the
                            // log.
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    builder.setProgress(progress);
                                }
                            });
                        }
                    });
                    // Reached only if building the command and running it threw nothing.
                    emitter.onNext(fileName_01);
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The dialog closes first in both outcomes; only a non-empty path is
                        // treated as success.
                        dialog.dismiss();
                        if (!StringUtils.isEmpty(s)) {
                            ToastUtils.showShort("保存成功");
                            VtbLogUtil.e("------------------", s);
                            VtbFileUtil.saveVideoToAlbum(mContext, s);
                            finish();
                        } else {
                            ToastUtils.showShort(String.format(getString(R.string.vbv_toast_warn_error_04), "视频倒放"));
                        }
                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.rg.setOnCheckedChangeListener(onCheckedChangeListener);

    }
    /**
     * A field initialized at construction, so it already exists when bindEvent registers it.
     */
    RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            if (i == R.id.rb1) {
                mode = 1;
            } else if (i == R.id.rb2) {
                mode = 2;
            } else if (i == R.id.rb3) {
                mode = 3;
            }
        }
    };

    @Override
    public void initView() {
        binding.include2.setTitleStr("视频倒放");
        binding.include2.cvRightCard.setVisibility(View.VISIBLE);
        binding.include2.tvTitleRight.setText("保存");

        videoPath = getIntent().getStringExtra("videoPath");
        mKey = getIntent().getStringExtra("key");
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        // The preview and its progress bar use the same path that startFfmpeg later reverses.
        binding.videoView.setVideoPath(videoPath);
        binding.videoProgress.setVideoView(binding.videoView);

    }


    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_title_right) {
            // Reversal starts only from confirm(); cancel leaves the screen as it was.
            DialogUtil.showConfirmRreceiptDialog(mContext, "",
                    "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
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
        //注册Binding
        setDataBindingLayout(R.layout.vbv_activity_upend_2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFirstTimeUpdate(long currentPosition, long duration) {
        //do nothing
    }

    @Override
    public void onProgressUpdate(long currentPosition, long duration, long bufferPercentage) {
        //do nothing
    }
}

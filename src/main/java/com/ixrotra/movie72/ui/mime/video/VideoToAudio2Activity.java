/*
 * Extracts the audio of a video into an audio file with FFmpeg, using a sample rate, bitrate and
 * container the user picks. The video plays in a VideoView tied to a progress control. Three
 * labels each open the shared SingleSelectedPop over their option list, and the picked entry is
 * kept in rateEn, bitEn or formatEn. Saving passes a confirm dialog and AdManager.runAfterAd.
 * startFfmpeg then builds the command from those three entries, runs it on an io thread while
 * feeding progress to a dialog, and reports the result on the main thread.
 */
package com.ixrotra.movie72.ui.mime.video;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.pandajianji.csykt.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.pop.SingleSelectedPop;
import com.ixrotra.movie72.databinding.VbvActivityToAudio2Binding;
import com.ixrotra.movie72.utils.VTBStringUtils;
import com.ixrotra.movie72.utils.VTBTimeUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoToAudio2Activity extends WrapperBaseActivity<VbvActivityToAudio2Binding, BasePresenter> {
    private String videoPath;
    private MediaPlayer mMediaPlayer;
    private String mKey;
    private int mode = 1;

    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, VideoToAudio2Activity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        // Links the progress control to the video view so that it can follow that playback.
        binding.videoProgress.setVideoView(binding.videoView);
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.include2.setTitleStr("音频提取");
        binding.include2.cvRightCard.setVisibility(View.VISIBLE);
        binding.include2.tvTitleRight.setText("保存");
        videoPath = getIntent().getStringExtra("videoPath");
        mKey = getIntent().getStringExtra("key");
        // The progress dialog is created once here from its builder. startFfmpeg reuses both
        // later, setting the title and feeding progress through the builder.
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        binding.videoView.setVideoPath(videoPath);
        pop = new SingleSelectedPop(mContext);
        // Defaults apply only when no choice exists yet: 16000 Hz, 256 kbit/s and mp3, each also
        // present in its option list.
        if (rateEn == null || StringUtils.isEmpty(rateEn.getKey()))
            rateEn = new SingleSelectedEntity("16000", "16000");
        if (bitEn == null || StringUtils.isEmpty(bitEn.getKey()))
            bitEn = new SingleSelectedEntity("256", "256");
        if (formatEn == null || StringUtils.isEmpty(formatEn.getKey()))
            formatEn = new SingleSelectedEntity("mp3", "mp3");
        // Each option pairs an identical key and value. The key goes into the FFmpeg command, and
        // the value is what the labels show.
        rateL.add(new SingleSelectedEntity("8000", "8000"));
        rateL.add(new SingleSelectedEntity("11025", "11025"));
        rateL.add(new SingleSelectedEntity("16000", "16000"));
        rateL.add(new SingleSelectedEntity("22050", "22050"));
        rateL.add(new SingleSelectedEntity("24000", "24000"));
        rateL.add(new SingleSelectedEntity("44100", "44100"));
        rateL.add(new SingleSelectedEntity("48000", "48000"));
        bitL.add(new SingleSelectedEntity("32", "32"));
        bitL.add(new SingleSelectedEntity("128", "128"));
        bitL.add(new SingleSelectedEntity("192", "192"));
        bitL.add(new SingleSelectedEntity("256", "256"));
        bitL.add(new SingleSelectedEntity("320", "320"));
        formatL.add(new SingleSelectedEntity("mp3", "mp3"));
        formatL.add(new SingleSelectedEntity("aac", "aac"));
        formatL.add(new SingleSelectedEntity("wav", "wav"));
        formatL.add(new SingleSelectedEntity("m4a", "m4a"));
    }

    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;
    private SingleSelectedPop pop;
    /**
     * These are declared below initView but initialized at construction, so the lists already
     * exist when initView appends to them.
     */
    private List<SingleSelectedEntity> rateL = new ArrayList<>();
    private List<SingleSelectedEntity> bitL = new ArrayList<>();
    private List<SingleSelectedEntity> formatL = new ArrayList<>();
    private SingleSelectedEntity rateEn;
    private SingleSelectedEntity bitEn;
    private SingleSelectedEntity formatEn;

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_rate) {
            // Each picker stores the chosen entry for startFfmpeg and updates its label. The
            // bitrate label adds a k suffix, e.g. 192 shows as 192k, matching the k appended in
            // the command.
            pop.showPop(rateL, e -> { rateEn = e; binding.tvRate.setText(e.getValue()); });
        } else if (id == R.id.tv_bit) {
            pop.showPop(bitL, e -> { bitEn = e; binding.tvBit.setText(e.getValue() + "k"); });
        } else if (id == R.id.tv_format) {
            pop.showPop(formatL, e -> { formatEn = e; binding.tvFormat.setText(e.getValue()); });
        } else if (id == R.id.tv_title_right) {
            // No settings check comes before this. Confirming leads through the ad flow to
            // startFfmpeg.
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    AdManager.getInstance().runAfterAd(VideoToAudio2Activity.this, new AdManager.FinishCallback() {
                        @Override
                        public void eventFinish() {
                            startFfmpeg();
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
        setDataBindingLayout(R.layout.vbv_activity_to_audio_2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed, so leaving goes through the title back button instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 按下BACK，处理掉
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs the extraction on an io thread and emits the output path, or an empty string if
     * anything throws, including a non-zero FFmpeg result in onEnd. The main-thread subscriber
     * dismisses the progress dialog and then either toasts success and finishes, or shows the
     * error toast.
     */
    private void startFfmpeg() {
        builder.setTitle("音频提取");
        dialog.show();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    // The file extension is the format key, so picking aac yields a .aac file in
                    // the dearxy base directory.
                    String path = VtbFileUtil.getBaseFilePath(mContext, "dearxy") + File.separator + VTBStringUtils.getSaveFileName("音频提取") + VTBTimeUtils.currentDateParserLong() + "." + formatEn.getKey();
                    // Per format: wav forces mono with -f wav, mp3 encodes with libmp3lame, aac
                    // uses the aac encoder with -strict experimental and -y to overwrite, and m4a
                    // drops video with -vn. Every format takes -ar from rateEn and -b:a from bitEn
                    // in kbit/s. For example, mp3 at 44100 and 320 gives "ffmpeg -i %s -f mp3
                    // -acodec libmp3lame -ar 44100 -b:a 320k %s", which is passed with videoPath
                    // and path.
                    final String[] cmd = VTBStringUtils.getFFmpegCmd(formatEn.getKey().equals("wav") ? ("ffmpeg -i %s -ac 1 -ar " + rateEn.getKey() + " -b:a " + bitEn.getKey() + "k -f wav %s") : (formatEn.getKey().equals("mp3") ? ("ffmpeg -i %s -f mp3 -acodec libmp3lame -ar " + rateEn.getKey() + " -b:a " + bitEn.getKey() + "k %s") : (formatEn.getKey().equals("aac") ? ("ffmpeg -i %s -acodec aac -strict experimental -ar " + rateEn.getKey() + " -b:a " + bitEn.getKey() + "k -y %s") : (formatEn.getKey().equals("m4a") ?
                            ("ffmpeg -i %s -vn -ar " + rateEn.getKey() + " -b:a " + bitEn.getKey() + "k %s") : ""))), videoPath, path);

                    // Blocks until FFmpeg returns. A non-zero onEnd code throws, so the catch
                    // emits "".
                    new FFmpegHandler(null).executeSync(cmd, new OnHandleListener() {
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
                            // This callback runs while executeSync holds the io thread, so the
                            // dialog update is posted to the UI thread.
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    builder.setProgress(progress);
                                }
                            });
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
                dialog.dismiss();
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.showShort("保存成功");
                    VtbLogUtil.e("------------------", s);
                    // On success the file stays at the output path, and the screen closes.
                    finish();
                } else {
                    ToastUtils.showShort(String.format(getString(R.string.vbv_toast_warn_error_04), "音频提取"));
                }
            }
        });
    }
}

/*
 * Lets the user preview a video, pick a target resolution and a share of the source bitrate in two
 * radio groups, and re-encode the file with VideoProcessor on an IO thread. initView reads the
 * source width, height and bitrate once. onCheckedChanged stores the picks in compression and rat,
 * and the title's save button asks for confirmation before calling startFfmpeg, which derives the
 * output size and bitrate from those fields. Progress goes to a dialog on the UI thread. The
 * output path, or an empty string on failure, comes back on the main thread, where success saves
 * it to the album and closes the screen.
 */
package com.ixrotra.movie72.ui.mime.video;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.util.VideoProgressListener;
import com.pandajianji.csykt.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.ixrotra.movie72.databinding.VbvActivityVideoCompress2Binding;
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
 * Re-encodes a chosen video at the chosen short side and share of the source bitrate (the source's
 * own by default), then saves the result to the album.
 */
public class CompressVideo2Activity  extends WrapperBaseActivity<VbvActivityVideoCompress2Binding, BasePresenter> implements RadioGroup.OnCheckedChangeListener {

    /**
     * Source file path from the "videoPath" extra, set in initView and read later by the encoding
     * thread.
     */
    private String videoPath;
    private String mKey;
    private boolean isVideoPlaying;
    //目标宽度
    private int width;
    //目标高度
    private int height;
    /**
     * Source bitrate in bits per second once initView parses it from metadata; the 60 only holds
     * until then.
     */
    private int ratio = 60;
    /**
     * Labels for radio05 to radio08, the resolution choices.
     */
    private String[] rbs2;
    /**
     * Labels for radio09 to radio12, the bitrate choices.
     */
    private String[] rbs3;

    /**
     * Kept after create() because startFfmpeg sets the title and progress through the builder, not
     * the dialog.
     */
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;
    private int mode = 4;
    /**
     * 1 keeps the source size; any other value is the target length in pixels of the shorter side
     * (480, 720 or 1080).
     */
    private int compression = 1;
    /**
     * 1 keeps the source bitrate; 2, 3 and 4 select 30, 60 and 90 percent of it.
     */
    private int rat = 1;


    /**
     * Passes the path under the same "videoPath" key that initView reads.
     */
    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, CompressVideo2Activity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }



    /**
     * The dialog is shown before the work is subscribed, so it is visible during the whole encode
     * and is dismissed in the result consumer on both success and failure.
     */
    private void startFfmpeg() {
        builder.setTitle("视频压缩");
        dialog.show();

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    // The name joins the save folder, a prefix and a current-time stamp, with an
                    // .mp4 extension.
                    final String outputFilePath = VtbFileUtil.getBaseFilePath(mContext, "视频压缩") + File.separator +
                            VTBStringUtils.getSaveFileName("视频压缩") + VTBTimeUtils.currentDateParserLong() + ".mp4";
                    // isSuccess stays true only if process() returns without throwing; startTime
                    // is declared outside the try so the elapsed-time log can read it.
                    boolean isSuccess = true;
                    long startTime = 0;
                    try {
                        // The bitrate is the source's own when rat is 1, else ratio / 100 * 30 *
                        // (rat - 1) in integer math: 2,000,000 bps with rat 3 gives 20,000 * 30 *
                        // 2 = 1,200,000. With compression 1 the size is kept; otherwise each side
                        // is scaled so the shorter one equals compression, then /2*2 rounds it
                        // down to even: 1920x1080 at 720 gives 1280x720.
                        startTime = System.currentTimeMillis();
                        //开始压缩

                        VideoProcessor.processor(mContext)
                                //初始化输入文件路径
                                .input(videoPath)
                                //初始化输出文件路径
                                .output(outputFilePath)
                                //设置进度监听器
                                .progressListener(new VideoProgressListener() {
                                    @Override
                                    public void onProgress(final float progress) {
                                        // The processor calls back on the IO thread this work runs
                                        // on, so the dialog update is posted to the UI thread,
                                        // with the float rounded to an int.
                                        mContext.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                builder.setProgress(Math.round(progress));
                                            }
                                        });
                                    }
                                })
                                .bitrate(rat == 1 ? ratio : ratio / 100 * 30 * (rat - 1))
                                .outWidth(compression == 1 ? width : compression * width / Math.min(width, height) / 2 * 2)
                                .outHeight(compression == 1 ? height : compression * height / Math.min(width, height) / 2 * 2)
                                .process();
                    } catch (Exception e) {
                        e.printStackTrace();
                        isSuccess = false;
                    }

                    if (isSuccess) {
                        long endTime = System.currentTimeMillis();
                        Log.e("aaa", "压缩耗时：" + (endTime - startTime) / 1000 + "秒");
                        // Sizes are whole megabytes from integer division, so files under 1 MB log
                        // as 0.
                        Log.e("aaa", "视频压缩后大小：" + new File(outputFilePath).length() / 1024 / 1024 + "MB");
                        Log.e("aaa", "视频大小：" + new File(videoPath).length() / 1024 / 1024 + "MB");
                        emitter.onNext(outputFilePath);
                    } else {
                        // An empty string is the only failure signal the subscriber sees, for an
                        // encoder error here and for any other exception below.
                        emitter.onNext("");
                    }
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
                        dialog.dismiss();
                        // Only a non-empty path counts as success; the album copy is made before
                        // finish() closes the screen.
                        if (!StringUtils.isEmpty(s)) {
                            ToastUtils.showShort("保存成功");
                            VtbLogUtil.e("------------------", s);
                            VtbFileUtil.saveVideoToAlbum(mContext, s);
                            finish();
                        } else {
                            // The error text's format placeholder is filled with the operation
                            // name.
                            ToastUtils.showShort(String.format(getString(R.string.vbv_toast_warn_error_04), "视频压缩"));
                        }
                    }
                });

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // Both groups share one listener; onCheckedChanged tells the picks apart by radio id.
        binding.group02.setOnCheckedChangeListener(this);
        binding.group03.setOnCheckedChangeListener(this);

    }

    @Override
    public void initView() {
        binding.include2.setTitleStr("视频压缩");
        binding.include2.cvRightCard.setVisibility(View.VISIBLE);
        binding.include2.tvTitleRight.setText("保存");
        rbs2 = new String[]{
                "原始",
                "480P",
                "720",
                "1080",
        };
        rbs3 = new String[]{
                "原始",
                "30",
                "60",
                "90",
        };
        // The path must be set before the preview, the metadata read and the size label below use
        // it.
        videoPath = getIntent().getStringExtra("videoPath");
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        binding.videoView.setVideoPath(videoPath);
        binding.videoProgress.setVideoView(binding.videoView);
        binding.radio05.setText(rbs2[0]);
        binding.radio06.setText(rbs2[1]);
        binding.radio07.setText(rbs2[2]);
        binding.radio08.setText(rbs2[3]);
        binding.radio09.setText(rbs3[0]);
        binding.radio10.setText(rbs3[1]);
        binding.radio11.setText(rbs3[2]);
        binding.radio12.setText(rbs3[3]);
        {
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            media.setDataSource(videoPath);
            // Metadata comes back as strings and is parsed here; these values feed startFfmpeg's
            // size and bitrate math.
            width = Integer.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = Integer.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            ratio = Integer.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
            try {
                // A failed release is ignored so the rest of initView still runs.
                media.release();
            } catch (Exception ignored) {
            }
        }

        binding.tvSize.setText(VTBStringUtils.formetFileSize(new File(videoPath).length()));
        binding.tvRatio.setText(width + " * " + height);
        // Ads are preloaded here while the preview screen opens.
        AdManager.getInstance().preloadAd(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // radio05 to radio08 set compression and radio09 to radio12 set rat; a pick only takes
        // effect at the next startFfmpeg.
        if (id == R.id.radio05) {
            compression = 1;
        } else if (id == R.id.radio06) {
            compression = 480;
        } else if (id == R.id.radio07) {
            compression = 720;
        } else if (id == R.id.radio08) {
            compression = 1080;
        } else if (id == R.id.radio09) {
            rat = 1;
        } else if (id == R.id.radio10) {
            rat = 2;
        } else if (id == R.id.radio11) {
            rat = 3;
        } else if (id == R.id.radio12) {
            rat = 4;
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_title_right) {
            // Encoding starts only from confirm(); cancel leaves everything as it was.
            DialogUtil.showConfirmRreceiptDialog(mContext, "",
                    "点击确定开始保存",
                    new ConfirmDialog.OnDialogClickListener() {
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
        setDataBindingLayout(R.layout.vbv_activity_video_compress_2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed, so the screen is left through the title back button
        // or the finish() after a successful save.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

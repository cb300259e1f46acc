/*
 * Shows the videos of one album kind in a two-column grid and lets the user add, select, delete or
 * open them. The "type" extra picks the kind: "private" maps to database type 2 and any other
 * value to 1, for both loading and inserting. A single LiveData list is the source of what is
 * shown. Each change mutates the held list and then sets it again, and the observer refills the
 * adapter and switches between the grid and the empty-state views. An isEdit flag decides whether
 * a tap selects an item or starts VideoShowActivity. Edit mode also changes the right title button
 * from entering edit mode to toggling select-all.
 */
package com.ixrotra.movie72.ui.mime.album;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.pandajianji.csykt.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.ixrotra.movie72.adapter.AlbumAdapter;
import com.ixrotra.movie72.dao.DatabaseManager;
import com.ixrotra.movie72.databinding.ActivityAlbumBinding;
import com.ixrotra.movie72.entitys.LocalAlbumEntity;
import com.ixrotra.movie72.ui.mime.play.VideoShowActivity;
import com.ixrotra.movie72.utils.DimenUtil;
import com.ixrotra.movie72.utils.GlideEngine2;
import com.ixrotra.movie72.utils.VTBStringUtils;

import java.util.ArrayList;
import java.util.List;

public class AlbumActivity extends BaseActivity<ActivityAlbumBinding, BasePresenter> {

    /**
     * Starts as an empty list, but initView replaces it with the database result; later adds and
     * removals change that same list object in place.
     */
    private MutableLiveData<List<LocalAlbumEntity>> dataList = new MutableLiveData<>(new ArrayList<>());
    /**
     * Null until initView creates it, so bindEvent, which registers listeners on it, needs
     * initView to have run first.
     */
    AlbumAdapter dataAdapter;
    List<LocalAlbumEntity> dataBean;
    /**
     * The caller must supply this extra, because equals is called on it directly in initView and
     * in the add callback.
     */
    String type;
    private boolean isEdit;
    /**
     * Tracks the last select-all state. Entering edit mode resets it to false, so the first
     * select-all press selects every item and the next press clears them all.
     */
    private boolean isAll;
    /**
     * Filled when delete is pressed and read later by the confirm callback, so the dialog acts on
     * the selection taken at press time.
     */
    List<LocalAlbumEntity> selectedEntities;

    @Override
    public void bindEvent(){

        binding.setOnClickListener(this::onClickCallback);
        // A null or empty list hides the grid and shows the two empty-state views; any non-empty
        // list does the reverse.
        dataList.observe(this, new Observer<List<LocalAlbumEntity>>() {
            @Override
            public void onChanged(List<LocalAlbumEntity> movieBeans) {
                dataAdapter.addAllAndClear(movieBeans);
                if (movieBeans != null && movieBeans.size() > 0) {
                    binding.ablumRec.setVisibility(View.VISIBLE);
                    binding.box1.setVisibility(View.GONE);
                    binding.zwtxt.setVisibility(View.GONE);
                } else {
                    binding.ablumRec.setVisibility(View.GONE);
                    binding.box1.setVisibility(View.VISIBLE);
                    binding.zwtxt.setVisibility(View.VISIBLE);
                }
            }
        });
        dataAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int pos,Object obj) {
                if (isEdit) {
                    dataList.getValue().get(pos).setSelect(!dataList.getValue().get(pos).isSelect());
                    // Only the tapped row is redrawn, because only its selection flag changed.
                    dataAdapter.notifyItemChanged(pos);
                } else {
                    LocalAlbumEntity entity = (LocalAlbumEntity) obj;
                    Intent intent = new Intent(mContext, VideoShowActivity.class);
                    intent.putExtra("video_url", entity.getPath());
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void initView(){

        type = getIntent().getStringExtra("type");
        if (type.equals("private")) {
            binding.includeAlbum.setTitleStr("隐私相册");
            dataBean = DatabaseManager.getInstance(mContext).getLocalAlbumDao().findByType(2);

        } else {
            binding.includeAlbum.setTitleStr("公开相册");
            dataBean = DatabaseManager.getInstance(mContext).getLocalAlbumDao().findByType(1);
        }
        binding.includeAlbum.cvRightCard.setVisibility(View.VISIBLE);
        binding.includeAlbum.tvTitleRight.setText("管理");
        // This runs before bindEvent registers the observer; LiveData keeps the value and delivers
        // it once the observer is added and the lifecycle is active.
        dataList.setValue(dataBean);
        binding.ablumRec.setLayoutManager(new GridLayoutManager(mContext, 2));
        int spacing = DimenUtil.dp2px(mContext, 16.0F);
        binding.ablumRec.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Splits the spacing s so that outer edges get s and the gap between columns also
                // totals s. With s=45, column 0 gets left 45 and right 45/2=22, and column 1 gets
                // left 45-22=23 and right 45, so the middle gap is 22+23=45. Only positions 0 and
                // 1, the first row, get a top offset; every item gets a bottom offset.
                int itemPosition = parent.getChildAdapterPosition(view);
                int mode = itemPosition % 2;
                outRect.left = spacing - mode * spacing / 2;
                outRect.right = (mode + 1) * spacing / 2;
                if (itemPosition < 2) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            }
        });
        // The adapter receives the list object held by dataList at this point.
        dataAdapter = new AlbumAdapter(mContext, dataList.getValue(), R.layout.item_album);
        binding.ablumRec.setAdapter(dataAdapter);

        // Binds the ad manager to this Activity and loads a banner into binding.container.
        AdManager.getInstance().bindActivity(AlbumActivity.this);
        AdManager.getInstance().loadBanner(this, binding.container);

    }

    @Override
    public void onClickCallback(View view){

        int id = view.getId();
        if (id == R.id.ic_add) {
            // Asks for storage permission behind a confirm prompt, and opens the picker only when
            // the grant succeeds.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                    true, true, "", "当前功能需要使用存储权限," +
                            "点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isSuccess) {
                            if (isSuccess) {
                                List<LocalAlbumEntity> list = dataList.getValue();
                                // The picker shows videos only, with no camera entry, at most 9
                                // picks, and durations between 3 and 3600 seconds.
                                PictureSelector.create(mContext).openGallery(SelectMimeType.ofVideo()).setImageEngine(GlideEngine2.createGlideEngine()).setMaxSelectNum(9).isDisplayCamera(false).setSelectMaxDurationSecond(3600).setSelectMinDurationSecond(3).forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // Each picked video becomes an entity with its real path,
                                        // the album's type and a formatted duration. The row id
                                        // returned by insert is stored through setAa, so a later
                                        // delete can match the row.
                                        for (LocalMedia entity : result) {
                                            LocalAlbumEntity localbean = new LocalAlbumEntity();
                                            localbean.setPath(entity.getRealPath());
                                            if (type.equals("private")) {
                                                localbean.setType(2);
                                            } else {
                                                localbean.setType(1);
                                            }
                                            localbean.setTime(VTBStringUtils.getFileDurationStr(VTBStringUtils.getLocalVideoDuration(entity.getRealPath())));
                                            long id = DatabaseManager.getInstance(mContext).getLocalAlbumDao().insert(localbean);
                                            localbean.setAa((int) id);
                                            list.add(localbean);
                                        }
                                        // 刷新布局adapter
                                        dataList.setValue(list);
                                        // setValue has already notified the observer, which
                                        // refills the adapter; this call fills it again with the
                                        // same list.
                                        dataAdapter.addAllAndClear(list);
                                        Toast.makeText(mContext, "添加成功", Toast.LENGTH_SHORT).show();

                                    }

                                    @Override
                                    public void onCancel() {
                                    }

                                });
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (id == R.id.tv_title_right) {
            // Inside edit mode this button toggles select-all over every item in the list; outside
            // edit mode it enters edit mode and changes its label.
            if (isEdit) {
                isAll = !isAll;
                for (int i = 0; i < dataList.getValue().size(); i++) {
                    dataList.getValue().get(i).setSelect(isAll);
                }
                dataAdapter.notifyDataSetChanged();
            } else {
                //进入编辑状态
                isEdit = true;
                binding.includeAlbum.tvTitleRight.setText("全选");
                dataAdapter.setShowEdit(isEdit);
                dataAdapter.notifyDataSetChanged();
                isAll = false;
                binding.clEdit.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.tv_delete) {
            // An empty selection shows a toast and returns before the confirm dialog opens.
            selectedEntities = new ArrayList<>();
            for (int i = 0; i < dataList.getValue().size(); i++) {
                if (dataList.getValue().get(i).isSelect()) {
                    selectedEntities.add(dataList.getValue().get(i));
                }
            }
            if (selectedEntities.size() == 0) {
                ToastUtils.showShort("请先选择需要移出相册的视频");
                return;
            }
            // 删除选中的实体
            DialogUtil.showConfirmRreceiptDialog(mContext, "",
                    "点击确定开始删除", new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            // Database rows are removed first. The in-memory list is then pruned
                            // by equals() and set again, so the observer refills the adapter.
                            for (LocalAlbumEntity enitity : selectedEntities) {
                                //数据库
                                DatabaseManager.getInstance(mContext).getLocalAlbumDao().delete(enitity);
                            }
                            dataList.getValue().removeAll(selectedEntities);
                            dataList.setValue(dataList.getValue());
                            ToastUtils.showShort("删除成功");
                        }

                        @Override
                        public void cancel() {

                        }
                    });
        } else if (id == R.id.tv_cancle) {
            binding.clEdit.setVisibility(View.GONE);
            isEdit = false;
            binding.includeAlbum.tvTitleRight.setText("管理");
            dataAdapter.setShowEdit(isEdit);
            dataAdapter.notifyDataSetChanged();
        } else if (id == R.id.iv_title_back) {
            finish();
        }

    }

    /**
     * Hands the album layout to the base class through setDataBindingLayout after super.onCreate
     * has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_album);
    }
}

/*
 * Binds each LocalAlbumEntity into an album item: a GlideEngine2 thumbnail, the time text, and a
 * selection marker. The marker's visibility follows the adapter-wide edit flag and its selected
 * state follows the entity.
 */
package com.ixrotra.movie72.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixrotra.movie72.databinding.ItemAlbumBinding;
import com.ixrotra.movie72.entitys.LocalAlbumEntity;
import com.ixrotra.movie72.utils.GlideEngine2;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class AlbumAdapter extends BaseRecylerAdapter<LocalAlbumEntity> {
    private boolean showEdit;

    public AlbumAdapter(Context context, List<LocalAlbumEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    /**
     * Only stores the flag; rows already on screen change once they are bound again.
     */
    public void setShowEdit(boolean showEdit) {
        this.showEdit = showEdit;
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, LocalAlbumEntity item, int position) {
        ItemAlbumBinding itemBinding = (ItemAlbumBinding) binding;
        GlideEngine2.createGlideEngine().loadImage(context, item.getPath(), itemBinding.ivAlbumThumb);
        itemBinding.tvAlbumTime.setText(item.getTime());
        itemBinding.ivAlbumSelect.setVisibility(showEdit ? View.VISIBLE : View.GONE);
        // Selection state is written even while the marker is hidden, so it is already right when
        // edit mode shows it.
        itemBinding.ivAlbumSelect.setSelected(item.isSelect());
    }
}

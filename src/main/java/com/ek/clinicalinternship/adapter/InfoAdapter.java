/*
 * Binds InfoTypeEntity rows into the item_info layout as a message list: each row shows an icon,
 * an unread marker, type, time and content text, and a delete control. Row data and the layout id
 * go to BaseRecyclerViewAdapter, which calls onBindData for each position. Delete taps are
 * reported outward through the OnDeleteClickLister set with setOnDeleteClickListener.
 */
package com.ek.clinicalinternship.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ek.clinicalinternship.R;
import com.ek.commenlib.model.InfoTypeEntity;
import com.ek.commenlib.widget.SlideRecyclerView;

import java.util.List;
import java.util.Objects;

public class InfoAdapter extends BaseRecyclerViewAdapter<InfoTypeEntity> {
    private static final String TAG = "InfoAdapter";
    public SlideRecyclerView mRecycler;
    private Context context;
    private OnDeleteClickLister mDeleteClickListener;

    public InfoAdapter(Context context, List<InfoTypeEntity> data) {
        super(context, data, R.layout.item_info);
        this.context = context;
    }

    @Override
    protected void onBindData(RecyclerViewHolder viewHolder, InfoTypeEntity data, int position) {
        View blankInfoView = viewHolder.getView(R.id.blankInfo);
        // Objects.equals tolerates a null component; only the exact string To_Do shows the blank
        // view, and every other value hides it.
        blankInfoView.setVisibility(Objects.equals(data.getComponent(), "To_Do") ? View.VISIBLE : View.GONE);
        ImageView iconInfoIv = (ImageView) viewHolder.getView(R.id.taskIconInfoIv);

        // Both the memory and disk caches are skipped, so each bind fetches the icon again;
        // circleCrop draws it as a circle.
        Glide.with(context).load(data.getIcon())
                .circleCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(iconInfoIv);
        //未读标记标记
        TextView statusInfoTv = (TextView) viewHolder.getView(R.id.statusInfoTv);
        // Only a sign of exactly 1 hides the unread marker; null or any other value shows it.
        if (data.getSign() != null && data.getSign() == 1) {
            statusInfoTv.setVisibility(View.GONE);
        } else {
            statusInfoTv.setVisibility(View.VISIBLE);
        }
        //内容体
        TextView typeInfoTv = (TextView) viewHolder.getView(R.id.typeInfoTv);
        TextView datetimeInfoTv = (TextView) viewHolder.getView(R.id.dateTimeInfoTv);
        TextView descInfoTv = (TextView) viewHolder.getView(R.id.descTimeInfoTv);
        typeInfoTv.setText(data.getTypeName());
        datetimeInfoTv.setText(data.getTime());
        descInfoTv.setText(data.getContent());
        //删除
        View deleteInfoTv = viewHolder.getView(R.id.deleteInfoTv);
        // The tag is refreshed on every bind while the listener is attached only once, so a
        // recycled view reports the position it was last bound to at click time.
        deleteInfoTv.setTag(position);
        if (!deleteInfoTv.hasOnClickListeners()) {
            deleteInfoTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDeleteClickListener != null) {
                        mDeleteClickListener.onDeleteClick(v, (Integer) v.getTag());
                    }
                }
            });
        }
    }

    public void setOnDeleteClickListener(OnDeleteClickLister listener) {
        this.mDeleteClickListener = listener;
    }

    public interface OnDeleteClickLister {
        void onDeleteClick(View v, int position);
    }
}

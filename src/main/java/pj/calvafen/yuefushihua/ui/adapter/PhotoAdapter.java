/*
 * Shows a grid of picked media followed by an add cell. getItemCount adds one slot for the add
 * cell while fewer than maxCount items are held, and getItemViewType treats the slot right after
 * the last media item as that cell. Tapping the add cell calls the OnAddClickListener passed to
 * the constructor. A picture's delete area removes the item from the list and notifies the
 * RecyclerView, and a tap on a picture reports its current position to the optional item listener.
 * The list passed to setMedias is held by reference, so removals change the caller's list.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pj.calvafen.yuefushihua.R;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {
    /**
     * Stores the caller's list itself and makes no notify call, so the caller must refresh the
     * view after replacing it.
     */
    public void setMedias(List<LocalMedia> medias) {
        this.medias = medias;
    }

    private List<LocalMedia> medias = new ArrayList<>();
    private Context context;
    private OnAddClickListener addListener;
    private LayoutInflater inflater;
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PICTURE = 2;
    /**
     * The default cap is nine items; once it is reached, the add cell is no longer counted.
     */
    private int maxCount = 9;

    public PhotoAdapter(Context context, OnAddClickListener addListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.addListener = addListener;
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, final int position) {
        // The add cell has no media entry, so this branch returns before medias.get(position),
        // which would be out of range for it.
        if (getItemViewType(position) == TYPE_ADD) {
            holder.imageView.setImageResource(R.drawable.add);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addListener.onAddClick();
                }
            });
            // INVISIBLE rather than GONE keeps the space the delete area takes in the add cell.
            holder.deleteView.setVisibility(View.INVISIBLE);
            return;
        }
        // Reset to visible because a recycled holder may last have been bound as the add cell.
        holder.deleteView.setVisibility(View.VISIBLE);
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read again at click time, because earlier deletions shift rows.
                // A value of -1 means the holder is no longer bound, so nothing is removed. The
                // range change then rebinds the following rows so they pick up their new indexes.
                // A grid that was full had no add cell; it comes back after the last picture.
                int position = holder.getAdapterPosition();
                if (position != -1) {
                    medias.remove(position);
                    notifyItemRemoved(position);
                    if (medias.size() == maxCount - 1) {
                        notifyItemInserted(medias.size());
                    }
                    notifyItemRangeChanged(position, medias.size());
                }
            }
        });
        LocalMedia media = medias.get(position);
        int mimeType = media.getMimeType();
        String path = "";
        // A crop without compression uses the crop path. Any compressed media uses the compressed
        // path. Everything else uses the original path.
        if (media.isCut() && !media.isCompressed()) {
            // 裁剪过
            path = media.getCutPath();
        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            path = media.getCompressPath();
        } else {
            // 原图
            path = media.getPath();
        }

        if (media.isCompressed()) {
            new StringBuilder().append(new File(media.getCompressPath()).length() / 1024).append("k");
            media.getCompressPath();
        }
        media.getPath();

        PictureMimeType.isPictureType(media.getPictureType());
        if (media.isCut()) {
            media.getCutPath();
        }
        // Audio gets a fixed placeholder image. All other media is loaded by Glide from the chosen
        // path, centre-cropped over a light grey placeholder, with full disk caching.
        if (mimeType == PictureMimeType.ofAudio()) {
            holder.imageView.setImageResource(R.drawable.audio_placeholder);
        } else {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(new ColorDrawable(Color.parseColor("#F6F6F6")))
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(holder.itemView.getContext())
                    .load(path)
                    .apply(options)
                    .into(holder.imageView);
        }

        // The item listener is read at bind time, so setOnItemClickListener only affects rows
        // bound after it is called.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The live adapter position is used so the reported index reflects earlier
                    // deletions.
                    int position = holder.getAdapterPosition();
                    listener.onItemClick(position, view);
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    protected OnItemClickListener listener;

    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        LinearLayout deleteView;
        TextView durationView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.fiv);
            deleteView = itemView.findViewById(R.id.ll_del);
            durationView = itemView.findViewById(R.id.tv_duration);
        }

    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.gv_filter_image, parent, false);
        final PhotoViewHolder holder = new PhotoViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        // With maxCount 9, three items give four rows (three pictures plus the add cell), and nine
        // items give nine rows with no add cell.
        if (medias.size() < maxCount) {
            return medias.size() + 1;
        } else {
            return medias.size();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);

    }

    /**
     * Item是否为最后一个
     */
    private boolean isAddPosition(int position) {
        // The add cell sits at index medias.size(), so it is position 3 when three items are held.
        // When the list is full, that index is past the last row, so no row is typed as the add
        // cell.
        int p = medias.size() == 0 ? 0 : medias.size();
        return position == p;
    }

    @Override
    public int getItemViewType(int position) {
        return isAddPosition(position) ? TYPE_ADD : TYPE_PICTURE;
    }



    /**
     * Takes effect the next time the count is queried; no notify call is made here.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public interface OnAddClickListener {
        void onAddClick();
    }
}

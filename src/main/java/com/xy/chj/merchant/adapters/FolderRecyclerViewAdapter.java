/*
 * Lists image folders in a picker popup and switches the shown folder on tap. Each row shows the
 * folder's name, its cover's directory, its image count and a cover thumbnail, plus an indicator
 * when its index equals the static FolderListContent.selectedFolderIndex. A tap updates that
 * selection and copies the folder's images into the shared Bimp.tempAllBitmap list. It then
 * redraws the old and new selected rows and passes the images to the listener. Selection state
 * lives in static fields shared with other code, not in this adapter.
 */
package com.xy.chj.merchant.adapters;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.xy.chj.merchant.R;
import com.xy.chj.merchant.http.model.FolderItem;
import com.xy.chj.merchant.http.model.FolderListContent;
import com.xy.chj.merchant.interf.OnFolderRecyclerViewInteractionListener;
import com.xy.chj.merchant.util.Bimp;
import com.xy.chj.merchant.util.DraweeUtils;

import java.io.File;
import java.util.List;

/**
 *文件夹的适配器
 */
public class FolderRecyclerViewAdapter extends RecyclerView.Adapter<FolderRecyclerViewAdapter.ViewHolder> {

    private final List<FolderItem> mValues;
    private AlbumGridViewAdapter adapter;
    private final OnFolderRecyclerViewInteractionListener mListener;

    public FolderRecyclerViewAdapter(List<FolderItem> items, AlbumGridViewAdapter ad, OnFolderRecyclerViewInteractionListener listener) {
        mValues = items;
        adapter = ad;
        mListener = listener;
    }

    @Override
    public FolderRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_folder_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final FolderItem folderItem = mValues.get(position);
        // A folder with no images is left unbound, since the cover is taken from its first image.
        if (folderItem.mImages.size() == 0) {
            return;
        }
        // The cover path is recomputed on every bind and written back into the folder item itself.
        folderItem.coverImagePath = folderItem.mImages.get(0).imagePath;

        holder.folderItem = folderItem;
        holder.folderName.setText(folderItem.name);
        // The aggregate "all images" entry shows no path; other folders show the cover's parent
        // directory. A path with no "/" makes substring(0, -1) throw.
        if (!folderItem.name.equals("所有图片")) {
            holder.folderPath.setText(
                    folderItem.coverImagePath.substring(0,
                            folderItem.coverImagePath.lastIndexOf("/")));
        } else {
            holder.folderPath.setText("");
        }
        holder.folderSize.setText(folderItem.getNumOfImages());

        holder.folderIndicator.setVisibility(
                (position == FolderListContent.selectedFolderIndex) ?
                        View.VISIBLE :
                        View.GONE
        );
        // The cover's file path is turned into a file Uri for the thumbnail loader.
        DraweeUtils.showThumb(Uri.fromFile(new File(folderItem.coverImagePath)), holder.folderCoverImage);
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old index is read before setSelectedFolder overwrites it, so both rows can
                // be refreshed. Moving from folder 0 to folder 3 rebinds rows 0 and 3, hiding one
                // indicator and showing the other.
                int oldSelected = FolderListContent.selectedFolderIndex;
                FolderListContent.setSelectedFolder(holder.folderItem, position);

                // clear followed by addAll replaces the contents in place, so any code holding the
                // same list object sees the new folder's images.
                Bimp.tempAllBitmap.clear();
                Bimp.tempAllBitmap.addAll(folderItem.mImages);

                notifyItemChanged(oldSelected);
                notifyItemChanged(position);

                // The listener is called only when an AlbumGridViewAdapter was supplied, and in
                // that case mListener must be non-null.
                if (null != adapter) {
                    mListener.onFolderItemInteraction(folderItem.mImages);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Views are looked up once by id. folderItem is reset on every bind so the click handler reads
     * the row's current folder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        SimpleDraweeView folderCoverImage;
        TextView folderName;
        TextView folderPath;
        TextView folderSize;
        FolderItem folderItem;
        ImageView folderIndicator;

        public ViewHolder(View view) {
            super(view);
            rootView = view;
            folderCoverImage = view.findViewById(R.id.folder_cover_image);
            folderName = view.findViewById(R.id.folder_name);
            folderPath = view.findViewById(R.id.folder_path);
            folderSize = view.findViewById(R.id.folder_size);
            folderIndicator = view.findViewById(R.id.folder_selected_indicator);
        }

        @Override
        public String toString() {
            return "ViewHolder{" +
                    "folderCover=" + folderCoverImage +
                    ", mView=" + rootView +
                    ", folderName=" + folderName +
                    ", folderPath=" + folderPath +
                    ", folderSize=" + folderSize +
                    ", folderIndicator=" + folderIndicator +
                    '}';
        }
    }
}

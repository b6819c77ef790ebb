/*
 * Shows image files as a grid of square thumbnails and lets the user pick them. getView sizes each
 * cell to a quarter of the screen width, shows GIFs through AlxGifHelper and other images through
 * Glide, and sets three click handlers per cell. The checkbox and its surrounding layout both add
 * or remove the item in the shared Bimp.tempSelectBitmap and Bimp.selectedCount, capped at
 * PublicWay.num, then post to okButtonHandler. That handler relabels the done button and redraws
 * the grid. For flag values "3" to "7" the checkbox is hidden and tapping an image starts
 * cropping; for other values it opens GalleryAllActivity.
 */
package com.xy.chj.merchant.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.xy.chj.merchant.R;
import com.xy.chj.merchant.activity.GalleryAllActivity;
import com.xy.chj.merchant.base.ClientApplication;
import com.xy.chj.merchant.http.model.ImageItem;
import com.xy.chj.merchant.util.AlxGifHelper;
import com.xy.chj.merchant.util.Bimp;
import com.xy.chj.merchant.util.CommonUtil;
import com.xy.chj.merchant.util.PublicWay;
import com.xy.chj.merchant.util.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import pl.droidsonroids.gif.GifImageView;

public class AlbumGridViewAdapter extends BaseAdapter {
    final String className = AlbumGridViewAdapter.class.getSimpleName();
    private Context mContext;
    private ArrayList<ImageItem> dataList;
    /**
     * Only read in the checkbox listener's contains test; the selection itself is kept in
     * Bimp.tempSelectBitmap.
     */
    private ArrayList<ImageItem> selectedDataList;
    private DisplayMetrics dm;
    private TextView okbutton;
    /**
     * Mode string from the caller. "3" through "7" select the crop mode, and in that mode it is
     * also parsed with Integer.parseInt for UCrop.of.
     */
    private String flag;
    /**
     * Set to a new timestamped file under SAVED_IMAGE_DIR_PATH just before each crop starts; that
     * file is the crop output.
     */
    private String mFilePath = "";

    private OnItemClickListener mOnItemClickListener;

    public AlbumGridViewAdapter(Context c, ArrayList<ImageItem> dataList, ArrayList<ImageItem> selectedDataList, TextView bt, String flag) {
        mContext = c;
        this.dataList = dataList;
        this.selectedDataList = selectedDataList;
        dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        okbutton = bt;
        this.flag = flag;
    }

    /**
     * Adds JPEG output compression to the crop request.
     */
    private UCrop advancedConfig(@NonNull UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        return uCrop.withOptions(options);
    }

    /**
     * Fixes the crop to a 1:1 ratio; if withAspectRatio throws NumberFormatException, the request
     * is returned unchanged.
     */
    private UCrop basisConfig(@NonNull UCrop uCrop) {
        try {
            uCrop = uCrop.withAspectRatio(1, 1);
        } catch (NumberFormatException e) {

        }
        return uCrop;
    }

    /**
     * Crops from the source uri into mFilePath, so mFilePath must be set first, as the imageRl
     * listener does. Flag is passed as an int; the square ratio and then the JPEG options are
     * applied before launching from the hosting Activity.
     */
    private void startCropActivity(@NonNull Uri uri) {
        String destinationFileName = new Date().getTime() + ".jpg";
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(mFilePath)), Integer.parseInt(flag));
        uCrop = basisConfig(uCrop);
        uCrop = advancedConfig(uCrop);
        uCrop.start((Activity) mContext);
    }

    public int getCount() {
        return dataList.size();
    }

    public Object getItem(int position) {
        return dataList.get(position);
    }

    /**
     * Every row reports id 0, so ids do not tell items apart.
     */
    public long getItemId(int position) {
        return 0;
    }

    /**
     * 存放列表项控件句柄
     */
    class ViewHolder {
        @BindView(R.id.image_view)
        ImageView imageView;
        @BindView(R.id.gif_photo_view)
        GifImageView gifPhotoView;
        @BindView(R.id.image_rl)
        RelativeLayout imageRl;
        @BindView(R.id.choosedbt)
        CheckBox choosedbt;//标记
        @BindView(R.id.select_ll)
        LinearLayout selectLl;//点击修改bg
        @BindView(R.id.toggle)
        RelativeLayout toggle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Overwritten by every getView call and read only in the same call; the click listeners index
     * dataList by position instead.
     */
    ImageItem currentItem = null;
    private int lastPosition;

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.plugin_camera_select_imageview, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String path;
        if (dataList != null && dataList.size() > position) {
            path = dataList.get(position).imagePath;
        }
        ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
        // Cell side is a quarter of the screen width minus 2 dp converted to pixels: on a 1080 px
        // wide screen, 270 px less that amount. Height copies width, so cells are square.
        params.width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() / 4 - CommonUtil.dip2px(mContext, 2);
        params.height = params.width;
        holder.imageView.setLayoutParams(params);
        // toggle gets the same params object, so the highlight overlay always matches the
        // thumbnail size.
        holder.toggle.setLayoutParams(params);
        currentItem = dataList.get(position);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the file header is read: decodeFile returns no bitmap but fills outMimeType. A file
        // it cannot decode leaves the type null, which takes the Glide branch.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(currentItem.imagePath,options);
        String type = options.outMimeType;
        if (type != null && type.equals("image/gif")) {
            // Both visibilities are set in each branch because a recycled cell may have shown the
            // other kind of image.
            holder.imageView.setVisibility(View.GONE);
            holder.gifPhotoView.setVisibility(View.VISIBLE);
            AlxGifHelper.displayImage(currentItem.imagePath, holder.gifPhotoView, params.width, 1);
        }else{
            holder.imageView.setVisibility(View.VISIBLE);
            holder.gifPhotoView.setVisibility(View.GONE);
            Glide.with(mContext).load(currentItem.imagePath).into(holder.imageView);
        }

        // With a null or empty flag the checkbox visibility is not touched here and keeps what the
        // cell already had.
        if (flag != null && !flag.equals("")) {
            if (flag.equals("3") || flag.equals("4") || flag.equals("5") || flag.equals("6") || flag.equals("7")) {
                holder.choosedbt.setVisibility(View.GONE);
            } else {
                holder.choosedbt.setVisibility(View.VISIBLE);
            }
        }

        // Each tag holds the position; imageRl's tag becomes the "position" extra sent to
        // GalleryAllActivity.
        holder.imageRl.setTag(position);
        holder.toggle.setTag(position);
        holder.choosedbt.setTag(position);
        holder.selectLl.setClickable(true);
        holder.choosedbt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CheckBox checkBox = (CheckBox) v;

                // The box has already toggled when this runs, so checked means an attempt to add.
                // At PublicWay.num selections it is unchecked again and nothing else changes.
                if (Bimp.tempSelectBitmap.size() >= PublicWay.num
                        && checkBox.isChecked()) {
                    checkBox.setChecked(false);
                    return;
                }
                // Bimp.selectedCount is kept in step with every add and remove, so both branches
                // must change it together.
                if (checkBox.isChecked() && !selectedDataList.contains(dataList.get(position))) {
                    checkBox.setBackgroundResource(R.drawable.image_selected);

                    Bimp.tempSelectBitmap.add(dataList.get(position));
                    Bimp.selectedCount += 1;
                } else {
                    checkBox.setBackgroundResource(R.drawable.image_unselected);

                    Bimp.tempSelectBitmap.remove(dataList.get(position));
                    Bimp.selectedCount -= 1;
                }
                // The relabel and the grid redraw run later from the handler's message queue, not
                // inside the click.
                okButtonHandler.sendEmptyMessage(0);
            }
        });
        holder.selectLl.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Depends on the CheckBox being the first child of select_ll.
                CheckBox checkBox = (CheckBox) ((LinearLayout) v).getChildAt(0);
                // Unlike the checkbox listener, the box has not toggled yet, so unchecked here
                // means it is being selected.
                if (Bimp.tempSelectBitmap.size() >= PublicWay.num
                        && !checkBox.isChecked()) {
                    checkBox.setChecked(false);
                    return;
                }
                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                    checkBox.setBackgroundResource(R.drawable.image_unselected);

                    Bimp.tempSelectBitmap.remove(dataList.get(position));
                    Bimp.selectedCount -= 1;
                } else {
                    checkBox.setChecked(true);

                    checkBox.setBackgroundResource(R.drawable.image_selected);

                    Bimp.tempSelectBitmap.add(dataList.get(position));
                    Bimp.selectedCount += 1;
                }
                okButtonHandler.sendEmptyMessage(0);
            }
        });

        lastPosition = position;
        // Background and check are set from the shared selection list on every bind so a recycled
        // cell does not keep another image's state.
        holder.choosedbt.setChecked(Bimp.tempSelectBitmap.contains(currentItem));
        // Only this rebind sets the toggle background, which is why okButtonHandler redraws the
        // grid after each click.
        if (Bimp.tempSelectBitmap.contains(currentItem)) {
            holder.toggle.setBackgroundResource(R.drawable.plugin_camera_choose_back);
            holder.choosedbt.setBackgroundResource(R.drawable.image_selected);
        } else {
            holder.choosedbt.setBackgroundResource(R.drawable.image_unselected);
            holder.toggle.setBackgroundResource(R.color.transparent);
        }
        holder.imageRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With a null or empty flag, tapping the image does nothing.
                if (flag != null && !flag.equals("")) {

                    if (flag.equals("3") || flag.equals("4") || flag.equals("5") || flag.equals("6") || flag.equals("7")) {
                        Uri uri = Uri.parse("file://" + dataList.get(position).imagePath);
                        String time = String.valueOf(System.currentTimeMillis());
                        // The output name is the current time in milliseconds, so each crop writes
                        // its own file, for example SAVED_IMAGE_DIR_PATH followed by
                        // "1700000000000.jpg".
                        mFilePath = ClientApplication.SAVED_IMAGE_DIR_PATH + time + ".jpg";
                        startCropActivity(uri);
                    } else {
                        Intent intent = new Intent(mContext, GalleryAllActivity.class);
                        intent.putExtra("position", v.getTag()
                                .toString());
                        intent.putExtra("flag", flag);
                        mContext.startActivity(intent);
                    }
                }

            }
        });

        return convertView;
    }

    /**
     * The adapter keeps the passed list itself, so later changes to it show on the next redraw.
     */
    public void refresh(ArrayList<ImageItem> list) {
        dataList = new ArrayList<ImageItem>();
        dataList = list;
        notifyDataSetChanged();
    }

    /**
     * Runs after every selection change and requires a non-null flag, since equals is called on
     * it. With 2 of 9 chosen, the label reads the finish string followed by "(2/9)".
     */
    Handler okButtonHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (flag.equals("3") || flag.equals("4") || flag.equals("5") || flag.equals("6") || flag.equals("7")) {
                okbutton.setText("完成");
            } else {
                //刷新后，状态改变，改变数量跟随变化
                okbutton.setText(mContext.getResources().getString(R.string.finish)
                        + "(" + Bimp.tempSelectBitmap.size() + "/" + PublicWay.num
                        + ")");
            }
            // Re-runs getView for the visible cells so checkbox and toggle backgrounds follow the
            // new selection.
            notifyDataSetChanged();
            super.handleMessage(msg);
        }
    };

    public interface OnItemClickListener {
        void onItemClick(int position, boolean isSelect, ArrayList<ImageItem> selectedList);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}

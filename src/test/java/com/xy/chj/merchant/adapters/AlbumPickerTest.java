/*
 * Tests the album grid adapter and the folder list adapter inside a bare Host activity. Native
 * graphics mode lets real bitmaps be written and decoded. Setup writes two red 40x20 PNGs and a
 * GIF to a temp folder and puts all three in Bimp.tempAllBitmap. It also clears the selection and
 * sets PublicWay.num to 2 as the pick limit. The grid tests bind the adapter with a flag: "1"
 * picks images with a done counter and opens a preview, and "3" crops the tapped image. Bimp's
 * static lists are read and written by the adapters, so each test starts from the state setup
 * leaves.
 */
package com.xy.chj.merchant.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.xy.chj.merchant.R;
import com.xy.chj.merchant.ServerTest;
import com.xy.chj.merchant.activity.GalleryAllActivity;
import com.xy.chj.merchant.http.model.FolderItem;
import com.xy.chj.merchant.http.model.FolderListContent;
import com.xy.chj.merchant.http.model.ImageItem;
import com.xy.chj.merchant.util.Bimp;
import com.xy.chj.merchant.util.PublicWay;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;

import pl.droidsonroids.gif.GifImageView;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumPickerTest extends ServerTest {

    /** Records the result that a crop reports. */
    public static class Host extends Activity {
        int requestCode;
        int resultCode;
        Intent data;

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    private Host host;
    private GridView grid;
    private TextView done;
    private File dir;
    private final ArrayList<ImageItem> images = new ArrayList<>();

    /** A folder of two 40x20 pictures and a GIF, as a folder choice hands them to the grid. */
    @Before
    public void makeAlbum() throws Exception {
        dir = Files.createTempDirectory("album").toFile();
        for (int i = 0; i < 2; i++) {
            Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            File file = new File(dir, "p" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            images.add(item(file));
        }
        File gif = new File(dir, "a.gif");
        Files.write(gif.toPath(), Base64.getDecoder().decode("R0lGODlhAQABAIAAAP8AAAAAACH5BAAAAAAALAAAAAABAAEAAAICRAEAOw=="));
        images.add(item(gif));
        // Both static lists outlive each test, so they are emptied before the three images go in.
        Bimp.tempSelectBitmap.clear();
        Bimp.tempAllBitmap.clear();
        Bimp.tempAllBitmap.addAll(images);
        // With a limit of 2 the done label reads "完成(n/2)".
        PublicWay.num = 2;
        host = Robolectric.buildActivity(Host.class).setup().get();
        grid = new GridView(host);
        done = new TextView(host);
    }

    private static ImageItem item(File file) {
        ImageItem item = new ImageItem();
        item.imagePath = file.getPath();
        return item;
    }

    /** Shows the adapter in the grid, which hands its cells back to it on each redraw. */
    private void bind(String flag) {
        grid.setNumColumns(4);
        grid.setAdapter(new AlbumGridViewAdapter(host, images, Bimp.tempSelectBitmap, done, flag));
        host.setContentView(grid);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getChildAt takes a child index, not an adapter position, so the first visible position is
     * subtracted. With three images in a 4-column grid this is 0.
     */
    private View cell(int position) {
        return grid.getChildAt(position - grid.getFirstVisiblePosition());
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void picksUpToTheLimitShowsGifsAndPreviews() {
        bind("1");
        View first = cell(0);
        tap(first.findViewById(R.id.choosedbt));
        assertEquals("完成(1/2)", done.getText().toString());
        // The grid redraws after each change and hands the same cell back.
        assertSame(first, cell(0));
        tap(cell(1).findViewById(R.id.select_ll));
        assertEquals("完成(2/2)", done.getText().toString());
        // At the limit a third image is refused, by its box and by the area around it.
        View third = cell(2);
        tap(third.findViewById(R.id.choosedbt));
        tap(third.findViewById(R.id.select_ll));
        assertEquals("完成(2/2)", done.getText().toString());
        assertFalse(((CheckBox) third.findViewById(R.id.choosedbt)).isChecked());
        // Only the first two images are picked, in the order they were tapped.
        assertEquals(images.subList(0, 2), Bimp.tempSelectBitmap);

        // The GIF cell shows gif_photo_view and hides image_view. Its drawable only becomes a
        // GifDrawable later, so that check is awaited.
        GifImageView gifView = third.findViewById(R.id.gif_photo_view);
        assertEquals(View.VISIBLE, gifView.getVisibility());
        assertEquals(View.GONE, third.findViewById(R.id.image_view).getVisibility());
        await(() -> gifView.getDrawable() instanceof GifDrawable);

        // The second cell's image opens GalleryAllActivity titled "2/3": position 1 counted from
        // one, out of 3 images.
        tap(cell(1).findViewById(R.id.image_rl));
        Intent preview = shadowOf(host).getNextStartedActivity();
        assertEquals(GalleryAllActivity.class.getName(), preview.getComponent().getClassName());
        GalleryAllActivity gallery = Robolectric.buildActivity(GalleryAllActivity.class, preview).setup().get();
        assertEquals("2/3", ((TextView) gallery.findViewById(R.id.base_tv_title)).getText().toString());
    }

    @Test
    public void eachCellsBoxFollowsTheSelection() {
        // Reopened with the limit already picked: the area around a picked image takes it out.
        Bimp.tempSelectBitmap.addAll(images.subList(0, 2));
        // The count is set to match the two picked images. The test later checks it is still 2
        // after one removal and one addition.
        Bimp.selectedCount = 2;
        bind("1");
        tap(cell(0).findViewById(R.id.select_ll));
        // Tapping the picked first cell removes images[0] and leaves images[1].
        assertEquals(images.subList(1, 2), Bimp.tempSelectBitmap);

        // Another folder's images in the same cells: the second cell's image, not picked, is picked.
        ((AlbumGridViewAdapter) grid.getAdapter()).refresh(new ArrayList<>(Arrays.asList(images.get(2), images.get(0))));
        shadowOf(Looper.getMainLooper()).idle();
        tap(cell(1).findViewById(R.id.select_ll));
        assertEquals(Arrays.asList(images.get(1), images.get(0)), Bimp.tempSelectBitmap);
        assertEquals(2, Bimp.selectedCount);
        assertEquals("完成(2/2)", done.getText().toString());
    }

    @Test
    public void aCropModeCropsTheTappedImageSquareIntoAJpeg() {
        // Flag "3" hides the checkbox. Tapping the image crops it and reports back to the host
        // with request code 3.
        bind("3");
        View cell = cell(0);
        assertEquals(View.GONE, cell.findViewById(R.id.choosedbt).getVisibility());
        tap(cell.findViewById(R.id.image_rl));
        assertEquals(3, host.requestCode);
        assertEquals(Activity.RESULT_OK, host.resultCode);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The file named by EXTRA_OUTPUT is decoded with options so its MIME type can be read. A
        // 40x20 source cropped square comes out 20x20, the shorter side.
        Bitmap cropped = BitmapFactory.decodeFile(((Uri) host.data.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(20, cropped.getWidth());
        assertEquals(20, cropped.getHeight());
    }

    @Test
    public void foldersShowCoverAndCountAndHandTheChosenOneToTheGrid() {
        FolderItem all = new FolderItem();
        all.name = "所有图片";
        all.mImages.addAll(images);
        FolderItem camera = new FolderItem();
        camera.name = "Camera";
        camera.mImages.addAll(images.subList(0, 2));
        // "all" is marked as the chosen folder at index 0. grid::refresh is the callback that
        // takes a chosen folder's images.
        FolderListContent.setSelectedFolder(all, 0);
        AlbumGridViewAdapter grid = new AlbumGridViewAdapter(host, images, Bimp.tempSelectBitmap, done, "1");
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new FolderRecyclerViewAdapter(Arrays.asList(all, camera), grid, grid::refresh));
        host.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();

        // Position 1 is the camera folder. Its path is the temp folder holding its images, and
        // "2张" counts its two images. Its indicator is hidden because it is not the chosen folder.
        // The cover loads later, so it is awaited.
        FolderRecyclerViewAdapter.ViewHolder row = (FolderRecyclerViewAdapter.ViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("Camera", row.folderName.getText().toString());
        assertEquals(dir.getPath(), row.folderPath.getText().toString());
        assertEquals("2张", row.folderSize.getText().toString());
        assertEquals(View.GONE, row.folderIndicator.getVisibility());
        await(() -> row.folderCoverImage.getHierarchy().hasImage());

        // Tapping the row hands the camera images to the grid, so the grid holds 2 and
        // Bimp.tempAllBitmap matches them. Index 1 becomes the chosen folder, and its indicator
        // turns visible once the list rebinds.
        tap(row.rootView);
        assertEquals(2, grid.getCount());
        assertEquals(camera.mImages, Bimp.tempAllBitmap);
        assertEquals(1, FolderListContent.selectedFolderIndex);
        await(() -> ((FolderRecyclerViewAdapter.ViewHolder) list.findViewHolderForAdapterPosition(1)).folderIndicator.getVisibility() == View.VISIBLE);
    }
}

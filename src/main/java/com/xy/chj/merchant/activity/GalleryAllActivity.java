/*
 * Shows a full-screen pager over the shared static list Bimp.tempAllBitmap. Each page is a new
 * ImageView into which Glide loads that entry's imagePath. The start page comes from the string
 * extra "position". The title shows the 1-based page number over the list size and is updated on
 * each page change. getCount reads the list live, and ViewPager throws if the count changes
 * without notifyDataSetChanged, so the list must not change while this screen is open.
 */
package com.xy.chj.merchant.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.xy.chj.merchant.R;
import com.xy.chj.merchant.base.BaseActivity;
import com.xy.chj.merchant.util.Bimp;

/**
 * The album grid's images full screen, opened at the tapped one ("position"); the title counts
 * them. The grid also sends its pick mode ("flag"); the preview is the same in every mode.
 */
public class GalleryAllActivity extends BaseActivity {

    @BindView(R.id.vp_gallery)
    ViewPager mVpGallery;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_gallery_all);
        unbinder = ButterKnife.bind(this);
        mVpGallery.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return Bimp.tempAllBitmap.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is the ImageView itself, so an identity check decides the
                // match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(GalleryAllActivity.this);
                Glide.with(GalleryAllActivity.this).load(Bimp.tempAllBitmap.get(position).imagePath).into(imageView);
                // The view must be attached to the container here; the pager only positions what
                // instantiateItem adds.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mVpGallery.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTitle((position + 1) + "/" + Bimp.tempAllBitmap.size());
            }
        });
        // The extra must be a decimal string; a missing or non-numeric one makes parseInt throw.
        int position = Integer.parseInt(getIntent().getStringExtra("position"));
        mVpGallery.setCurrentItem(position, false);
        // The title is set directly because no page-selected event fires when the start page is
        // already the current one, as for position 0. For position 2 of 5 entries, the title reads
        // 3/5.
        setTitle((position + 1) + "/" + Bimp.tempAllBitmap.size());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void btnleftOnclick() {
        finish();
    }

    @Override
    public void btnrightOnclick() {
    }

    @Override
    public void initWidget() {
    }
}

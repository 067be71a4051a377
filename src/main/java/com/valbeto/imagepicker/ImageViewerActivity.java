/*
 * Shows a list of image paths full screen in a swipeable pager, starting at a given position, with
 * a "current/total" counter in the title. The launching intent supplies both the position and the
 * list; the counter is set once at startup and again on every page change.
 */
package com.valbeto.imagepicker;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.valbeto.imagepicker.adapter.ImagePagerAdapter;

import java.util.ArrayList;

public class ImageViewerActivity extends AppCompatActivity {


    /**
     * Key for the starting index into the path list; it defaults to 0.
     */
    public static final String EXTRA_CURRENT_POS = "CURRENT_POS";
    /**
     * Holds the same key string as GalleryActivity's path-list extra.
     */
    public static final String EXTRA_IMAGE_PATH_LIST = "IMAGE_PATH_LIST";

    private ViewPager viewPager;

    /**
     * 标题计数文字
     */
    private TextView titleView;

    /**
     * 图片路径列表
     */
    private ArrayList<String> imagePaths;

    /**
     * 当前显示图片位置
     */
    private int currentPos;

    private ImagePagerAdapter pagerAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);
        // Colors the status bar with the header color and uses dark status-bar and navigation
        // icons; fitsSystemWindows keeps the content clear of the system bars.
        ImmersionBar.with(this)
                .statusBarColor(R.color.header)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
        Intent intent = getIntent();
        currentPos = intent.getIntExtra(EXTRA_CURRENT_POS, 0);
        // The list must be present, because initViews reads its size at once.
        imagePaths = intent.getStringArrayListExtra(EXTRA_IMAGE_PATH_LIST);

        initViews();
        initData();
    }

    private void initData() {

    }

    /**
     * 初始化控件
     */
    private void initViews() {
        viewPager = findViewById(R.id.vp);

        titleView = findViewById(R.id.tv_title);
        // currentPos + 1 is added as integers before joining the strings, so index 0 of 5 images
        // shows "1/5".
        titleView.setText(currentPos + 1 + "/" + imagePaths.size());

        pagerAdapter = new ImagePagerAdapter(imagePaths);
        viewPager.setAdapter(pagerAdapter);
        // Must follow setAdapter, since the pager can only move to a page once it has items.
        viewPager.setCurrentItem(currentPos);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The title is kept in step with swipes: selecting index 2 of 5 shows "3/5".
                currentPos = i;
                titleView.setText(currentPos + 1 + "/" + imagePaths.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 点击事件统一管理
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}

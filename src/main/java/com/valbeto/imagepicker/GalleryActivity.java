/*
 * Lets the user pick up to a maximum number of device images and returns the chosen file paths as
 * the activity result. The launching intent supplies the limit and the initial selection; after
 * storage is found mounted and read permission is held, image paths are read from MediaStore on an
 * IO thread and grouped into an all-images group plus one group per folder, and the first group
 * fills the grid. The selection list is shared with the grid adapter, which adds and removes paths
 * in it directly, so the counter text and the returned result always read the adapter's latest
 * changes. Tapping the title opens a folder popup that swaps the grid's images, and tapping an
 * image opens the full-screen viewer on the current folder's list.
 */
package com.valbeto.imagepicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.model.SelectableItemGroup;

import com.valbeto.imagepicker.adapter.ImageGridAdapter;
import com.valbeto.imagepicker.widget.FolderPopupWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

public class GalleryActivity extends AppCompatActivity {

    public static final int REQUEST_CODE_GALLERY = 101;
    /**
     * Key for the selection limit, read in onCreate; when it is absent the limit becomes 0 and the
     * adapter refuses every selection.
     */
    public static final String EXTRA_IMAGE_COUNT_MAX = "IMAGE_COUNT_MAX";
    /**
     * Used both as the input key for the initial selection and as the result key for the final
     * selection.
     */
    public static final String EXTRA_IMAGE_PATH_LIST = "IMAGE_PATH_LIST";

    /**
     * Matched in onRequestPermissionsResult to tell this permission request apart from others.
     */
    private static final int REQUEST_CODE_STORAGE_PERMISSION = 201;

    /**
     * 最多选取图片数量
     */
    private int maxCount;

    private GridView gridView;
    private TextView completeView;

    /**
     * 顶部标题文字
     */
    private TextView titleView;

    /**
     * 加载图片时dialog
     */
    private ProgressDialog progressDialog;

    /**
     * 选中图片文件列表
     */
    private ArrayList<String> selectedPaths;

    /**
     * 选择文件夹popup
     */
    private FolderPopupWindow folderPopup;

    /**
     * 勾选图片Adapter
     */
    private ImageGridAdapter imageAdapter;

    /**
     * 当前正在显示的文件列表
     */
    private List<String> currentImages;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        Intent intent = getIntent();
        // The selection list read here is the same object handed to the adapter and returned on
        // completion, so it must be non-null before initViews reads its size.
        maxCount = intent.getIntExtra(EXTRA_IMAGE_COUNT_MAX, 0);
        selectedPaths = intent.getStringArrayListExtra(EXTRA_IMAGE_PATH_LIST);

        initViews();
        initData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE_STORAGE_PERMISSION) {
            // A first result of 0 equals PackageManager.PERMISSION_GRANTED; if the user denies,
            // nothing loads and the grid stays empty.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                startLoading();
            }
        }
    }

    /**
     * 初始化数据部分
     */
    private void initData() {
        imageAdapter = new ImageGridAdapter(this, selectedPaths, maxCount);
        imageAdapter.setOnSelectionChangedListener(new ImageGridAdapter.OnSelectionChangedListener() {
            @Override
            public void onCheckChanged() {
                // Runs after the adapter has already changed selectedPaths, so the size is
                // current, e.g. "完成（2/9)" after picking a second image with a limit of 9.
                completeView.setText("完成（" + selectedPaths.size() + "/" + maxCount + ")");
            }
        });
        imageAdapter.setOnItemClickListener(new ImageGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                Intent intent = new Intent(GalleryActivity.this, ImageViewerActivity.class);
                intent.putExtra(ImageViewerActivity.EXTRA_CURRENT_POS, pos);
                // Hands the viewer the list of the folder currently shown, so pos indexes the same
                // list the grid is displaying.
                intent.putStringArrayListExtra(ImageViewerActivity.EXTRA_IMAGE_PATH_LIST, (ArrayList<String>) currentImages);
                startActivity(intent);
            }
        });
        // Setting the adapter before loading lets it report zero items until setItems is called
        // with a folder.
        gridView.setAdapter(imageAdapter);
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (result == PackageManager.PERMISSION_GRANTED) {
                startLoading();
            } else {
                // Loading then continues from onRequestPermissionsResult once the user answers.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_STORAGE_PERMISSION);
            }
        } else {
            Toast.makeText(this, "存储卡不可用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 加载文件夹列表
     */
    private Observable<List<SelectableItemGroup>> loadFolders() {
        List<SelectableItemGroup> groups = new ArrayList<>();
        // 先获得所有的全部图片集合
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = getContentResolver();
        // Sorting by modification date descending puts the newest image first, so each group's
        // name is set from its newest image.
        Cursor cursor = mContentResolver.query(mImageUri, new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " desc");
        // LinkedHashMap gives constant-time lookup by folder path; the separate groups list keeps
        // the order in which groups were first seen.
        Map<String, SelectableItemGroup> map = new LinkedHashMap<>();
        SelectableItemGroup allGroup = null;
        while (cursor.moveToNext()) {
            String path = cursor.getString(0);
            // GIF files are left out of every group.
            if (path.endsWith(".gif")) {
                continue;
            }
            // 首张图片为封面
            if (allGroup == null) {
                allGroup = new SelectableItemGroup();
                allGroup.setTitle("全部图片");
                allGroup.setName(path);
                // The all-images group is stored under a display title rather than a folder path,
                // and it stays first in the groups list.
                map.put("全部图片", allGroup);
                groups.add(allGroup);
            }
            allGroup.getItems().add(path);
            File parentFile = new File(path).getParentFile();
            if (parentFile == null) {
                continue;
            }
            // Groups are keyed by the absolute parent directory, so two folders with the same name
            // in different places stay separate even though they share a title. For newest-first
            // paths /a/1.jpg, /b/2.jpg, /a/3.jpg the result is [all: 1,2,3], [a: 1,3], [b: 2].
            String parentPath = parentFile.getAbsolutePath();
            if (map.keySet().contains(parentPath)) {
                SelectableItemGroup group = map.get(parentPath);
                group.getItems().add(path);
            } else {
                SelectableItemGroup group = new SelectableItemGroup();
                group.setTitle(parentFile.getName());
                group.setName(path);
                group.getItems().add(path);
                map.put(parentPath, group);
                groups.add(group);
            }
        }
        cursor.close();
        // The query has already run by this point; the returned Observable only emits the prebuilt
        // list to its subscriber.
        return Observable.create(new Observable.OnSubscribe<List<SelectableItemGroup>>() {
            @Override
            public void call(Subscriber<? super List<SelectableItemGroup>> subscriber) {
                subscriber.onNext(groups);
            }
        });
    }

    /**
     * 创建文件夹选择popup
     *
     * @param folders 文件分组数据源
     */
    private void showFolderPopup(List<SelectableItemGroup> folders) {
        // A new popup is built each time folders load, and its selection callback replaces the
        // grid's contents, the title and currentImages together.
        folderPopup = new FolderPopupWindow(this, folders);
        folderPopup.setOnFolderSelectListener(new FolderPopupWindow.OnFolderSelectListener() {
            @Override
            public void onFolderSelect(SelectableItemGroup group) {
                // currentImages must change along with the adapter's items so that image clicks
                // send the viewer the same list the grid shows.
                currentImages = group.getItems();
                imageAdapter.setItems(currentImages);
                titleView.setText(group.getTitle());
                folderPopup.dismiss();
            }
        });
    }

    /**
     * 初始化view部分
     */
    private void initViews() {
        gridView = findViewById(R.id.gv);
        completeView = findViewById(R.id.tv_complete);
        titleView = findViewById(R.id.tv_title);

        completeView.setText("完成（" + selectedPaths.size() + "/" + maxCount + ")");
    }

    /**
     * 加载文件夹列表并显示第一个文件夹中所有图片
     */
    private void startLoading() {
        progressDialog = ProgressDialog.show(this, null, "正在加载...");
        // defer delays the call to loadFolders until subscription, so subscribeOn moves the
        // MediaStore query onto the IO thread instead of running it on the main thread here.
        Observable.defer(new Func0<Observable<List<SelectableItemGroup>>>() {
            @Override
            public Observable<List<SelectableItemGroup>> call() {
                return loadFolders();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<SelectableItemGroup>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(GalleryActivity.this, "获取图片失败", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onNext(List<SelectableItemGroup> folders) {
                        // The popup is created even for an empty list, so tapping the title still
                        // works, and the dialog is dismissed on every path out of this callback.
                        showFolderPopup(folders);
                        if (folders.isEmpty()) {
                            progressDialog.dismiss();
                            return;
                        }
                        // The first group is the all-images group whenever any image was found, so
                        // the grid opens on every image.
                        SelectableItemGroup group = folders.get(0);
                        currentImages = group.getItems();
                        imageAdapter.setItems(currentImages);
                        titleView.setText(group.getTitle());
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * 点击事件统一管理
     *
     * @param view view
     */
    public void onClick(View view) {
        // Dispatches on the id of the tapped view.
        switch (view.getId()) {
            case R.id.iv_back:
                break;
            case R.id.tv_complete:
                Intent intent = new Intent();
                // Returns the shared list, including every change the adapter made to it.
                intent.putStringArrayListExtra(EXTRA_IMAGE_PATH_LIST, selectedPaths);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_title:
                // 图片尚未加载完成时popup还未创建
                if (folderPopup != null) {
                    // The popup drops down below the title's parent view rather than the title
                    // itself.
                    folderPopup.showAsDropDown((View) view.getParent(), 0, 0);
                }
                break;
        }
    }
}

/*
 * Lets the user pick up to nine images into a four-column grid and, when asked through event 204,
 * compresses them and hands the files back over EventBus. The add tile opens PictureSelector with
 * the current selection under request code 188. onActivityResult then replaces selectedMedia with
 * the result and gives it to the adapter. compressAndUpload reads that same list, posts 203 when
 * it is empty, and otherwise posts 205 once every file has come back from Luban. The camera
 * permission is requested when the view is ready; refusal shows a message and finishes the top
 * activity.
 */
package pj.calvafen.yuefushihua.ui.fragment;

import androidx.annotation.NonNull;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.ui.activity.BaseActivity;
import pj.calvafen.yuefushihua.ui.adapter.PhotoAdapter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.DensityUtils;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PicFragment extends BaseFragment implements BaseActivity.PermissionResultListener {

    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    /**
     * Shared by the picker, the adapter and compressAndUpload; replaced as a whole after each
     * pick.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private PhotoAdapter adapter;
    /**
     * Caps both the picker and the adapter.
     */
    private int maxSelectNum = 9;
    private PhotoAdapter.OnAddClickListener addPhotoListener = new PhotoAdapter.OnAddClickListener() {
        @Override
        public void onAddClick() {
            // Request code 188 must match the check in onActivityResult; passing selectedMedia
            // preselects the current picks, and the result then replaces the whole list.
            PictureSelector.create(getActivity())
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(2)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .compress(false)// 是否压缩
                    .selectionMedia(selectedMedia)// 是否传入已选图片
                    .forResult(188);
        }
    };

    @Override
    protected void updateUserState() {
        rvPic.setLayoutManager(new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));
        rvPic.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dp2px(2.0F), false));
        adapter = new PhotoAdapter(getContext(), addPhotoListener);
        adapter.setMedias(selectedMedia);
        adapter.setMaxCount(maxSelectNum);
        rvPic.setAdapter(adapter);
        // The callback is registered before the request so that the answer reaches
        // onPermissionsResult.
        setPermissionCallback(this);
        if (!isPermissionGranted(Manifest.permission.CAMERA)) {
            requestPermission(new String[]{Manifest.permission.CAMERA}, 100);
        }
    }

    private void compressAndUpload() {
        // With nothing selected, no compression starts: the loading view is hidden and 203 is
        // posted at once.
        if (selectedMedia.size() == 0) {
            hideLoadingView();
            EventBus.getDefault().post(new EventMessage<>(203));
            return;
        }
        List<String> pics = new ArrayList<>(selectedMedia.size());
        for (LocalMedia media : selectedMedia) {
            pics.add(media.getPath());
        }
        // Code 205 is posted with the compressed files once every file has either compressed or
        // failed. An error is printed and counted toward the batch.
        final List<File> files = new ArrayList<>(pics.size());
        // A one-element array, since the anonymous listener cannot assign a captured local; with 3
        // images of which 1 fails, 205 is posted after the third callback with 2 files.
        final int[] failed = {0};
        Luban.with(getContext())
                .load(pics).ignoreBy(3)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        failed[0]++;
                        if (files.size() + failed[0] == pics.size()) {
                            EventBus.getDefault().post(new EventMessage<>(205, files));
                        }
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Luban reports each file; the batch is posted once every file is back.
                        files.add(file);
                        if (files.size() + failed[0] == pics.size()) {
                            EventBus.getDefault().post(new EventMessage<>(205, files));
                        }
                    }
                }).launch();
    }

    @Override
    protected void onEventReceived(EventMessage message) {
        switch (message.getCode()) {
            // 204 starts compression; other codes are ignored.
            case 204:
                compressAndUpload();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_pic;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected boolean isButterKnifeEnabled() {
        return true;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result for the picker request is used; a cancelled pick keeps the
        // previous selection.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // The adapter is given the new list reference before the redraw, since selectedMedia
            // now points to a different list.
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            adapter.setMedias(selectedMedia);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 100 is the code used in updateUserState; without camera access, the message is shown and
        // the top activity is closed.
        if (requestCode == 100) {
            if (!isPermissionGranted(Manifest.permission.CAMERA)) {
                Toast.makeText(getContext(), "您拒绝了拍照权限，该功能无法使用！", Toast.LENGTH_SHORT).show();
                ActivityStack.getInstance().finishTop();
            }
        }
    }
}

/*
 * Uploads a document together with its license type, number and expiry. When the upload returns a
 * usable file path, a second request is chained that sends the license number and that path
 * through the model's login. Both requests go through subscribeWithCheck, and any failure reaches
 * onFailure. deleteFile is separate: it requests the User for a license number and passes it to
 * showUser.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import android.text.TextUtils;

import java.io.File;
import java.util.List;

import callback.ApiCallback;
import contract.FileUploadContract;
import pj.calvafen.yuefushihua.entity.FileInfo;
import pj.calvafen.yuefushihua.entity.User;
import pj.calvafen.yuefushihua.mvp.frame.LazyPresenter;
import app.calvafen.yuefushihua.mvp.model.UserModel3;

/**
 * 文件上传 Presenter。
 */
public class FileUploadPresenter extends LazyPresenter<UserModel3, FileUploadContract.View2>
        implements FileUploadContract.Presenter {

    @Override
    public void uploadFile(File documentFile,
                           String licenseType, String licenseNumber,
                           String licenseExpiry) {
        // The four upload arguments are passed to the model as given.
        subscribeWithCheck(
                model.uploadFile(documentFile, licenseType, licenseNumber, licenseExpiry),
                new ApiCallback<List<FileInfo>>() {
                    @Override
                    public void onNext(List<FileInfo> fileInfoList) {
                        // The chained request starts only if the list is non-null and non-empty
                        // and its first entry has a non-empty path. For example, if two files come
                        // back, only the first path is submitted, although both are shown.
                        if (fileInfoList != null && fileInfoList.size() != 0) {
                            if (!TextUtils.isEmpty(fileInfoList.get(0).getFilePath())) {
                                // 上传成功后提交第一个文件的路径
                                subscribeWithCheck(model.login(licenseNumber, fileInfoList.get(0).getFilePath()), new ApiCallback() {
                                    @Override
                                    public void onError(int errCode, String errMsg) {
                                        getView().onFailure(errCode, errMsg);
                                    }

                                    @Override
                                    public void onNext(Object o) {

                                    }
                                });
                            }
                        }
                        // Runs on every upload success, whether or not the chained request was
                        // started, and passes the list even when it is null or empty.
                        getView().showFileList(fileInfoList);
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().onFailure(errCode, errMsg);
                    }
                }
        );
    }

    /**
     * Fetches the User for licenseNumber through getUser and hands it to showUser. No file is
     * removed in this presenter.
     */
    @Override
    public void deleteFile(String licenseNumber) {
        subscribeWithCheck(
                model.getUser(licenseNumber),
                new ApiCallback<User>() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().onFailure(errCode, errMsg);
                    }

                    @Override
                    public void onNext(User user) {
                        getView().showUser(user);
                    }
                }
        );
    }
}

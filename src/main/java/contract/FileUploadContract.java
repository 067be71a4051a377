/*
 * The presenter uploads a File with scene, uid and tag strings and deletes a file by id. The view
 * receives a FileInfo list, a User, or a failure, and the types tie neither request to a
 * particular callback.
 */
package contract;

import java.io.File;
import java.util.List;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.FileInfo;
import pj.calvafen.yuefushihua.entity.User;

public interface FileUploadContract {

    interface View2 extends MvpView {

        void showFileList(List<FileInfo> files);

        void showUser(User user);

        void onFailure(int code, String message);
    }

    interface Presenter extends MvpPresenter {

        void uploadFile(File file, String scene, String uid, String tag);

        void deleteFile(String fileId);
    }
}

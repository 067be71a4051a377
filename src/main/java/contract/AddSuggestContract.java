/*
 * Pairs a view told of success or of a (code, message) error with a presenter that uploads a list
 * of files together with six string fields.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import java.io.File;
import java.util.List;

public interface AddSuggestContract {

    interface AddSuggestView extends MvpView {

        void showError(int code, String msg);

        void onSubmitSuccess();
    }

    interface UploadPresenterApi extends MvpPresenter {

        void uploadFiles(String mainTable, String content, String nickName, String fillTel, String module, List<File> filesToUpload, String orderType);
    }
}

/*
 * Submits a suggestion's text fields together with a list of files through SuggestionModel's
 * submitSuggestion, using the inherited subscribeWithCheck. Failures reach showError with their
 * code and message. Any successful emission calls onSubmitSuccess, and the response itself is
 * ignored.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import java.io.File;
import java.util.List;

import callback.ApiCallback;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.SuggestionModel;
import contract.AddSuggestContract;

public class UploadPresenter extends SimplePresenter<SuggestionModel, AddSuggestContract.AddSuggestView> implements AddSuggestContract.UploadPresenterApi {

    @Override
    public void uploadFiles(String mainTable, String content, String nickName, String fillTel, String module, List<File> filesToUpload, String orderType) {
        // The file list is passed on as received, so an empty or null list is left to the model to
        // handle.
        subscribeWithCheck(this.model.submitSuggestion(mainTable,content,nickName,fillTel,module,filesToUpload,orderType),
            new ApiCallback<Object>() {
                @Override
                public void onError(int code, String message) {
                    getView().showError(code, message);
                }

                @Override
                public void onNext(Object o) {
                    getView().onSubmitSuccess();
                }
            });
    }


}

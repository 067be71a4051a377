/*
 * The presenter loads enterprise data by id and submits enterprise fields with a File attachment.
 * The view gets an EnterpriseInfo, a submit success, or a failure with an int code and message.
 */
package contract;

import java.io.File;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.EnterpriseInfo;

public interface EnterpriseContract {

    interface View2 extends MvpView {

        void showEnterprise(EnterpriseInfo enterpriseInfo);

        void onSubmitSuccess();

        void onFailure(int code, String message);
    }

    interface Presenter extends MvpPresenter {

        void loadEnterprise(String enterpriseId);

        /**
         * The attachment is a java.io.File, a path-based handle, not the file's bytes.
         */
        void submitEnterprise(String code, String name, String legalPerson, String mobile, String phone, String creditCode, File attachment);
    }
}

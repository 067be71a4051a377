/*
 * Loads and submits enterprise records through EnterpriseModel. loadEnterprise shows the returned
 * EnterpriseInfo. submitEnterprise sends the form fields and a File through addOrg and only
 * signals success, because its callback ignores the response body. Both methods route failures to
 * onFailure.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import java.io.File;

import callback.ApiCallback;
import contract.EnterpriseContract;
import pj.calvafen.yuefushihua.entity.EnterpriseInfo;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.EnterpriseModel;

/**
 * 企业信息 Presenter。
 */
public class EnterprisePresenter extends SimplePresenter<EnterpriseModel, EnterpriseContract.View2>
        implements EnterpriseContract.Presenter {

    /**
     * Passes id to getEnterpriseInfo. The result reaches showEnterprise unchanged.
     */
    @Override
    public void loadEnterprise(String id) {
        subscribeWithCheck(
                model.getEnterpriseInfo(id),
                new ApiCallback<EnterpriseInfo>() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().onFailure(errCode, errMsg);
                    }

                    @Override
                    public void onNext(EnterpriseInfo enterpriseInfo) {
                        getView().showEnterprise(enterpriseInfo);
                    }
                }
        );
    }

    /**
     * The six Strings and the File go to addOrg in this order. The raw ApiCallback makes onNext
     * take an Object, and that value is discarded, so onSubmitSuccess receives nothing from the
     * response.
     */
    @Override
    public void submitEnterprise(String name, String address, String legalPerson,
                                 String contact, String contactPhone, String id, File file) {
        subscribeWithCheck(
                model.addOrg(name, address, legalPerson, contact, contactPhone, id, file),
                new ApiCallback() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().onFailure(errCode, errMsg);
                    }

                    @Override
                    public void onNext(Object o) {
                        getView().onSubmitSuccess();
                    }
                }
        );
    }
}

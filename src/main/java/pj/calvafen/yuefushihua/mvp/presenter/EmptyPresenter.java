/*
 * Binds ReservedModel to the scan view contract, but init has an empty body, so this presenter
 * sends no requests.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import contract.ScanView;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.ReservedModel;

public class EmptyPresenter extends SimplePresenter<ReservedModel, ScanView.ScanCallback>
        implements ScanView.Presenter {
    @Override
    public void init() {

    }

}

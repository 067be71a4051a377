/*
 * Pairs an EmptyModel with the logout view; logout has an empty body, so calling it sends no
 * request and updates no view.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import contract.LogoutContract;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.EmptyModel;

public class LogoutPresenter extends SimplePresenter<EmptyModel, LogoutContract.View2> implements LogoutContract.Presenter{
    @Override
    public void logout() {

    }
}

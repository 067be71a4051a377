/*
 * Inflates activity_evaluate and returns itself as the view for a LogoutPresenter. Its data, view
 * and event hooks do nothing, and it asks for ButterKnife binding but not for event delivery.
 */
package pj.calvafen.yuefushihua.ui.activity;

import base.MvpView;
import event.EventMessage;

import contract.LogoutContract;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.LogoutPresenter;

public class EvaluateActivity extends MvpActivity<LogoutPresenter> implements LogoutContract.View2 {


    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public void initData() {

    }

    @Override
    public void handleEvent(EventMessage eventMessage) {

    }

    @Override
    public void initView() {

    }

    @Override
    public MvpView getView() {
        return this;
    }
}

/*
 * Shows the details of one transfer. initView reads the transfer id from the launching intent's
 * "id" extra, asks the presenter for it and shows a loading indicator. Then either
 * showTransferDetail fills the views or onFailure shows the error, and each of them dismisses that
 * indicator. The other party's user id, chosen in showTransferDetail, is kept in toUserId. Tapping
 * the record link passes it to TransferRecordActivity, which uses it as the toUserId argument of
 * its requests.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;

import base.MvpView;

import contract.TransferDetailContract;

import de.hdodenhof.circleimageview.CircleImageView;

import event.EventMessage;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.TransferDetail;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.TransferDetailPresenter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class TransferDetailActivity extends MvpActivity<TransferDetailPresenter> implements TransferDetailContract.View2 {

    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_nameAndMobile)
    TextView tvNameAndMobile;
    @BindView(R.id.tv_carNo)
    TextView tvCarNo;
    @BindView(R.id.tv_reamrk)
    TextView tvReamrk;
    @BindView(R.id.tv_createDate)
    TextView tvCreateDate;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.tv_direction)
    TextView tvDirection;

    /**
     * Id of the transfer to load. It stays empty until initView reads the intent extra.
     */
    private String transferId = "";
    /**
     * User id of the other party in this transfer. It is empty until showTransferDetail runs, so
     * tapping the record link before the data arrives passes an empty string.
     */
    private String toUserId = "";

    @Override
    public void showTransferDetail(TransferDetail transferDetail) {
        // Ends the loading indicator that initView started after sending the request.
        dismissLoading();

        // Default avatar shown while the picture loads and if the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.hesd_default)
                .fallback(R.drawable.hesd_default)
                .error(R.drawable.hesd_default);
        // The stored avatar file name is appended to the media base URL.
        Glide.with(this)
                .load("https://media.example/files/" + transferDetail.getTO_AVATAR())
                .apply(options)
                .into(ivAvatar);
        // The current user sent this transfer: show the receiving side
        if(TextUtils.equals(transferDetail.getUSER_ID(), MyApplication.userId)){
            // Outgoing transfer: the amount gets a minus sign, so MONEY 50 shows as "-50". The
            // recipient's name and mobile fill the counterpart fields.
            tvMoney.setText("-"+transferDetail.getMONEY());
            tvDirection.setText("收款方");
            tvName.setText(transferDetail.getTO_USER());
            tvNameAndMobile.setText(transferDetail.getTO_USER()+"("+transferDetail.getTO_MOBILE()+")");
            // Remembers the recipient as the counterpart for the record link.
            toUserId = transferDetail.getTO_USER_ID();
        }else{
            // Incoming transfer: the amount has no sign, and the payer's details are shown
            // instead. Prefixing "" turns the value into a String whatever its type.
            tvMoney.setText(""+transferDetail.getMONEY());
            tvDirection.setText("付款方");
            tvName.setText(transferDetail.getUSER());
            tvNameAndMobile.setText(transferDetail.getUSER()+"("+transferDetail.getMOBILE()+")");
            // Here the counterpart is the sender.
            toUserId = transferDetail.getUSER_ID();
        }
        tvReamrk.setText(transferDetail.getREMARK());
        tvCreateDate.setText(transferDetail.getCREATE_TIME());
        tvOrderNo.setText(transferDetail.getORDER_ID());
        tvCarNo.setText(transferDetail.getCARD());
    }

    @Override
    public void onFailure(int code, String msg) {
        dismissLoading();
        // Shows the error message. The screen stays open, and the views keep whatever the layout
        // gave them.
        ToastUtils.show(this,msg,1000);
    }

    @Override
    protected MvpView getView() {
        return this;
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transfer_detail;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.theme_color)
                .init();
        // The id comes from the "id" extra, which TransferRecordActivity sets from a record's ID.
        transferId = getIntent().getStringExtra("id");
        presenter.loadTransferDetail(transferId);
        // The indicator is shown after the request is sent.
        showLoading();
    }

    @Override
    public void initData() {

    }

    @Override
    public void handleEvent(EventMessage eventMessage) {

    }

    @OnClick({R.id.iv_back, R.id.tv_search_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Closes the top activity on ActivityStack instead of calling finish directly.
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.tv_search_record:
                // Opens the record list for the counterpart chosen in showTransferDetail, under
                // the "toUserID" extra that TransferRecordActivity reads.
                Intent intent = new Intent(this, TransferRecordActivity.class);
                intent.putExtra("toUserID",toUserId);
                startActivity(intent);
                break;
        }
    }
}

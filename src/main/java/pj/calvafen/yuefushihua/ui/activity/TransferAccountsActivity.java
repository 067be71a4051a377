/*
 * A three-step money transfer screen. Step 1 validates a mobile number and asks the presenter to
 * search for the user; showUserList checks the answer, fills in the recipient and reveals step 2.
 * initView requests the user's data, and showOilCard builds the card list that the shared popup
 * offers; onPaymentChosen updates the selected card. The step 2 button opens a confirm dialog that
 * calls doTransfer, and success arrives in onOilCardUpdated, which shows step 3. The step field
 * records which panel is visible so that the back button can either close the screen or go back a
 * step.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;

import de.hdodenhof.circleimageview.CircleImageView;

import contract.OilCardUserContract;

import base.MvpView;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.OilCardInfo;
import pj.calvafen.yuefushihua.entity.PaymentMethod;
import pj.calvafen.yuefushihua.entity.UserList;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.OilCardPresenter2;
import pj.calvafen.yuefushihua.ui.view.BaseDialog;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.MoneyUtils;
import pj.calvafen.yuefushihua.utils.PhoneUtils;
import pj.calvafen.yuefushihua.utils.PopupHelper;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class TransferAccountsActivity extends MvpActivity<OilCardPresenter2> implements OilCardUserContract.View2, PopupHelper.PaymentCallback {

        @BindView(R.id.et_mobile)
        EditText etMobile;
        @BindView(R.id.ll_step_1)
        LinearLayout llStep1;
        @BindView(R.id.iv_avatar)
        CircleImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;
        @BindView(R.id.et_transfer_money)
        EditText etTransferMoney;
        @BindView(R.id.ll_step_2)
        LinearLayout llStep2;
        @BindView(R.id.tv_transfer_money)
        TextView tvTransferMoney;
        @BindView(R.id.tv_nameAndMobile)
        TextView tvNameAndMobile;
        @BindView(R.id.tv_transfer_type_step2)
        TextView tvTransferTypeStep2;
        @BindView(R.id.tv_transfer_type_step3)
        TextView tvTransferTypeStep3;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.ll_step_3)
        LinearLayout llStep3;
        @BindView(R.id.et_remark)
        EditText etRemark;
        /**
         * Which panel is showing: 1 is search, 2 is amount and card, 3 is result. It is read only
         * by the back button and changed only where panels are swapped.
         */
        private int step = 1;
        /**
         * Recipient id taken from the first search result in showUserList; doTransfer sends it as
         * a string.
         */
        private int userId;
        /**
         * Total of the currently selected card, set both in showOilCard and in onPaymentChosen.
         */
        Double balance;
        /**
         * Filled by showOilCard; each call appends four more entries and never clears the list.
         */
        List<PaymentMethod> paymentMethods = new ArrayList<>();
        /**
         * Card code sent to transfer. It stays empty until showOilCard or onPaymentChosen sets it.
         */
        String paymentCode  = "";
        /**
         * Card name shown in step 3; it defaults to the first card in showOilCard.
         */
        private String paymentName;
        /**
         * Created in initView and keyed by the same popup name that showOilCard, the card click
         * and onDestroy use.
         */
        private PopupHelper popupHelper;

        /**
         * Sends the recipient id, card code, amount text, session token and remark to the
         * presenter, then shows loading and closes the dialog. The outcome comes back through
         * onOilCardUpdated or onFailure, and both clear the loading state.
         */
        private void doTransfer(String account, String remark, BaseDialog baseDialog, View view) {
                // 转给对方
                presenter.transfer("" + userId, paymentCode, account, MyApplication.token, remark);
                showLoading();
                baseDialog.dismissDialog();
        }

        @Override
        public void onPaymentChosen(String key, int position, PaymentMethod paymentMethod) {
                tvTransferTypeStep2.setText(paymentMethod.getName() + "（¥" + paymentMethod.getBalance() + "）");
                paymentCode = paymentMethod.getCode();
                balance = Double.parseDouble(paymentMethod.getBalance());
                paymentName = paymentMethod.getName();
        }

        @Override
        public void onFailure(int code, String msg) {
                dismissLoading();
                ToastUtils.show(this, msg, 1000);
        }

        @Override
        public void showUserList(UserList userList) {
                if (userList.getList() == null || userList.getList().size() == 0) {
                        ToastUtils.show(this, "用户不存在，请检查是否填写有误", 1000);
                } else {
                        UserList.ListBean listBean = userList.getList().get(0);
                        userId = listBean.getId();
                        if (MyApplication.userId.equals("" + userId)) {
                                ToastUtils.show(this, "账号输入错误，请确认对方号码后重新输入", 1000);
                        } else {
                                // 查找成功，进入第二步
                                RequestOptions options = new RequestOptions()
                                        .placeholder(R.drawable.hesd_default) //图片加载出来前，显示的图片
                                        .fallback(R.drawable.hesd_default) //url为空的时候,显示的图片
                                        .error(R.drawable.hesd_default);//图片加载失败后，显示的图片
                                // The avatar path is appended to a fixed base address. The default
                                // head drawable covers loading, a null source and a failed load.
                                Glide.with(this).load("https://app.example/files/" + listBean.getAvatar()).apply(options).into(ivAvatar);
                                tvName.setText(listBean.getName());
                                // Masks the middle digits by keeping characters 0–2 and 7 onward,
                                // for example 13812345678 becomes 138XXXX5678.
                                tvMobile.setText(listBean.getMobile().substring(0, 3) + "XXXX" + listBean.getMobile().substring(7, listBean.getMobile().length()));
                                tvNameAndMobile.setText(listBean.getName() + "(" + tvMobile.getText().toString() + ")");
                                llStep1.setVisibility(View.GONE);
                                llStep2.setVisibility(View.VISIBLE);
                                step = 2;
                        }
                }
        }

        @Override
        public void showOilCard(OilCardInfo oilCardInfo) {
                // The label uses MoneyUtils.add for the two petrol balances, while the balance
                // field uses plain double addition. The petrol card is preselected as the default
                // code and name.
                tvTransferTypeStep2.setText("汽油卡（¥" + MoneyUtils.add(oilCardInfo.getBalance_qy(), oilCardInfo.getBalance_qy_ex()) + "）");
                paymentCode = "yklx_qy";
                balance = oilCardInfo.getBalance_qy() + oilCardInfo.getBalance_qy_ex();
                PaymentMethod paymentMethod1 = new PaymentMethod("汽油卡", MoneyUtils.add(oilCardInfo.getBalance_qy(), oilCardInfo.getBalance_qy_ex()) + "", "yklx_qy");
                PaymentMethod paymentMethod2 = new PaymentMethod("958卡", MoneyUtils.add(oilCardInfo.getBalance_958(), oilCardInfo.getBalance_958_ex()) + "", "yklx_958");
                PaymentMethod paymentMethod3 = new PaymentMethod("柴油卡", MoneyUtils.add(oilCardInfo.getBalance_cy(), oilCardInfo.getBalance_cy_ex()) + "", "yklx_cy");
                PaymentMethod paymentMethod4 = new PaymentMethod("商务卡", MoneyUtils.add(oilCardInfo.getBalance_sw(), oilCardInfo.getBalance_sw_ex()) + "", "yklx_sw");
                // The list order is petrol, then card 3 (柴油卡), then card 2 (958卡), then card 4, so
                // the popup positions follow that order and not the numbering of the variables.
                paymentMethods.add(paymentMethod1);
                paymentMethods.add(paymentMethod3);
                paymentMethods.add(paymentMethod2);
                paymentMethods.add(paymentMethod4);
                paymentName = "汽油卡";
                popupHelper.showPaymentMethods(paymentMethods, "pop_payment_method_for_transfer");
                // Registered after the list is shown; later picks in the popup are routed to
                // onPaymentChosen.
                popupHelper.setPaymentCallback(this);

        }

        @Override
        public void initData() {

        }

        @Override
        public boolean needsEventBus() {
                return false;
        }

        @Override
        public void handleEvent(EventMessage message) {

        }

        @Override
        public boolean needsButterKnife() {
                return true;
        }

        @Override
        public void initView() {
                // Fits content below a status bar tinted with the theme colour.
                ImmersionBar.with(this)
                        .fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
                        .statusBarColor(R.color.theme_color)
                        .init();
                presenter.loadUserInfo(MyApplication.userId);
                // showOilCard, the card click and onDestroy all dereference popupHelper, so it is
                // created here.
                popupHelper = PopupHelper.obtain(this, tvTransferTypeStep2, "pop_payment_method_for_transfer");
        }

        @Override
        public int getLayoutId() {
                return R.layout.activity_transferaccounts;
        }

        @Override
        protected void onDestroy() {
                super.onDestroy();
                // Removes the popup under the key it was created with.
                popupHelper.remove("pop_payment_method_for_transfer");
        }

        @Override
        public MvpView getView() {
                return this;
        }

        @OnClick({R.id.bt_step_1, R.id.iv_back, R.id.tv_transfer_record, R.id.tv_transfer_type_step2, R.id.bt_step_2, R.id.bt_step_3,R.id.iv_delete})
        public void onViewClicked(View view) {
                switch (view.getId()) {
                        case R.id.bt_step_1:
                                // 搜索手机号
                                String account = etMobile.getText().toString().trim();
                                if (TextUtils.isEmpty(account)) {
                                        ToastUtils.show(this, "请输入对方手机号", 1000);
                                } else if (!PhoneUtils.isMobile(account)) {
                                        ToastUtils.show(this, "请输入正确的手机号", 1000);
                                } else {
                                        presenter.searchUser(account);
                                }
                                break;
                        case R.id.iv_delete:
                                etTransferMoney.setText("");
                                break;
                        case R.id.bt_step_2:
                                // Only emptiness is checked here; the amount goes on as text,
                                // unparsed, to the summary and to doTransfer.
                                String money = etTransferMoney.getText().toString().trim();
                                if (TextUtils.isEmpty(money)) {
                                        ToastUtils.show(this, "请输入转账金额", 1000);
                                } else {
                                        tvTransferMoney.setText(money);
                                        // The remark is copied into the step 3 summary before the
                                        // user confirms.
                                        String remark = etRemark.getText().toString().trim();
                                        tvRemark.setText(remark);
                                        BaseDialog baseDialog = new BaseDialog(this, R.layout.layout_base_dialog, true);
                                        TextView tv_title = (TextView) baseDialog.getView(R.id.tv_title);
                                        tv_title.setText("确认转账？");
                                        Button bt_sure = (Button) baseDialog.getView(R.id.bt_sure);
                                        bt_sure.setText("确定");
                                        Button bt_cancel = (Button) baseDialog.getView(R.id.bt_cancel);
                                        bt_cancel.setText("取消");
                                        // The lambda captures money and remark as they were when
                                        // the dialog opened, so later edits do not change the
                                        // request.
                                        bt_sure.setOnClickListener(view12 -> doTransfer(money, remark, baseDialog, view12));
                                        bt_cancel.setOnClickListener(v -> closeDialog(baseDialog, v));
                                        baseDialog.showDialog();
                                }
                                break;
                        case R.id.bt_step_3:
                                // Step 3 is the end of the flow, so this button closes the screen.
                                ActivityStack.getInstance().finishTop();
                                break;
                        case R.id.tv_transfer_record:
                                // 转账记录
                                openActivity(TransferRecordActivity.class);
                                break;
                        case R.id.iv_back:
                                // From steps 1 and 3 the back button leaves the screen. From step
                                // 2 it shows the search panel again and keeps the entered values.
                                if (step == 1||step == 3) {
                                        ActivityStack.getInstance().finishTop();
                                } else if (step == 2) {
                                        // 此时应该返回第一步
                                        llStep2.setVisibility(View.GONE);
                                        llStep1.setVisibility(View.VISIBLE);
                                        step = 1;
                                }
                                break;
                        case R.id.tv_transfer_type_step2:
                                // Reopens the card list registered in showOilCard.
                                popupHelper.show("pop_payment_method_for_transfer");
                                break;
                }
        }

        @Override
        public void onOilCardUpdated() {
                // 转账成功后，跳转到第三步
                dismissLoading();
                llStep2.setVisibility(View.GONE);
                llStep3.setVisibility(View.VISIBLE);
                tvTransferTypeStep3.setText(paymentName);
                step = 3;
        }

        /**
         * Cancel only dismisses the dialog; no request is sent.
         */
        private static void closeDialog(BaseDialog baseDialog, View v) {
                baseDialog.dismissDialog();
        }
}

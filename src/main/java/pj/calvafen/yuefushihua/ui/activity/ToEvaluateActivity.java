/*
 * Lets the user rate one order on three scores and leave a comment, or shows an earlier rating
 * read-only. initView reads the order and any earlier rating from the intent. In read-only mode
 * (evaluation_status "1") it fills in the stars and text and makes the submit button close the
 * screen. Otherwise each star bar updates its own score field, its remark text and the total on
 * starBarTotal. Submit checks that all three scores are set, asks for confirmation in a dialog,
 * and sends the scores through the presenter, whose reply arrives in onBindSuccess or onFailure;
 * both close the loading indicator.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import contract.BindContract;

import base.MvpView;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.ConsumptionDetail;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.CardBindPresenter;
import pj.calvafen.yuefushihua.ui.view.BaseDialog;
import pj.calvafen.yuefushihua.ui.view.StarBar;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class ToEvaluateActivity extends MvpActivity<CardBindPresenter> implements BindContract.View2 {
  @BindView(R.id.tv_station_name)
  TextView tvStationName;
  @BindView(R.id.cb_rise)
  CheckBox cbRise;
  @BindView(R.id.tv_station_address)
  TextView tvStationAddress;
  @BindView(R.id.starBar_total)
  StarBar starBarTotal;
  @BindView(R.id.starBar_ex)
  StarBar starBarEx;
  @BindView(R.id.tv_remark_ex)
  TextView tvRemarkEx;
  @BindView(R.id.starBar_se)
  StarBar starBarSe;
  @BindView(R.id.tv_remark_se)
  TextView tvRemarkSe;
  @BindView(R.id.starBar_xl)
  StarBar starBarXl;
  @BindView(R.id.tv_remark_xl)
  TextView tvRemarkXl;
  @BindView(R.id.et_content)
  EditText etContent;
  @BindView(R.id.tv_count)
  TextView tvCount;
  @BindView(R.id.bt_submit)
  Button btSubmit;

  /**
   * Each score stays 0 until its star bar reports a change; 0 means not yet rated and blocks
   * submission.
   */
  private float exRating = 0;
  private float serviceRating = 0;
  private float efficiencyRating = 0;
  private float totalRating = 0;

  private ConsumptionDetail consumptionDetail;
  private String exPoint;
  private String servicePoint;
  private String efficiencyPoint;
  private String evaluation;
  private String evaluationShow;
  // "1" means the order has already been evaluated and is shown read-only
  private String evaluationStatus;

  private void onExRatingChanged(float rating) {
    showRemark((int) rating, tvRemarkEx);
    this.exRating = rating;
    // The total is the floor of the mean of the three scores; for example 4, 4 and 5 give 13 / 3 =
    // 4.33, shown as 4. A score not yet given counts as 0 here.
    totalRating = (float) Math.floor((exRating + serviceRating + efficiencyRating) / 3);
    starBarTotal.setStarMark(totalRating);
  }

  private void onServiceRatingChanged(float rating) {
    showRemark((int) rating, tvRemarkSe);
    this.serviceRating = rating;
    totalRating = (float) Math.floor((exRating + serviceRating + efficiencyRating) / 3);
    starBarTotal.setStarMark(totalRating);
  }

  private void onEfficiencyRatingChanged(float rating) {
    showRemark((int) rating, tvRemarkXl);
    this.efficiencyRating = rating;
    totalRating = (float) Math.floor((exRating + serviceRating + efficiencyRating) / 3);
    starBarTotal.setStarMark(totalRating);
  }

  private void submitEvaluation(String content, BaseDialog dialog, View view) {
    String show;
    // A checked box sends show "0" and an unchecked one sends "1"; initView maps "0" back to
    // checked when it shows an earlier rating.
    if (cbRise.isChecked()) {
      show = "0";
    } else {
      show = "1";
    }
    // Scores are cast to int before they are sent, so a fractional rating such as 3.5 goes out as
    // "3".
    presenter.evaluateOrder(consumptionDetail.getORDER_ID(), "" + (int) exRating, "" + (int) serviceRating, "" + (int) efficiencyRating, content, show);
    // The loading indicator stays up until onBindSuccess or onFailure dismisses it.
    showLoading();
    dialog.dismissDialog();
  }

  @SuppressLint("Range")
  private void showRemark(int position, TextView textView) {
    String text = "";
    String color = "";
    switch (position) {
      case 1:
        text = "差";
        color = "#91a3b7";
        break;
      case 2:
        text = "一般";
        color = "#91a3b7";
        break;
      case 3:
        text = "不错";
        color = "#666666";
        break;
      case 4:
        text = "满意";
        color = "#ffaf01";
        break;
      case 5:
        text = "超赞";
        color = "#e7531d";
        break;
    }
    textView.setText(text);
    textView.setTextColor(Color.parseColor(color));
  }

  @Override
  public void onFailure(int code, String msg) {
    dismissLoading();
    ToastUtils.show(this, msg, 1000);
  }

  @Override
  public void onBindSuccess() {
    dismissLoading();
    ToastUtils.show(this, "评价成功", 1000);
    // Posts an EventMessage with code 214 on the default EventBus for any subscriber, then closes
    // this screen.
    EventBus.getDefault().post(new EventMessage<>(214));
    ActivityStack.getInstance().finishTop();
  }

  @Override
  public void initView() {
    starBarTotal.setUnDraw();
    consumptionDetail = (ConsumptionDetail) getIntent().getSerializableExtra("ConsumptionDetail");
    exPoint = getIntent().getStringExtra("ex_point");
    servicePoint = getIntent().getStringExtra("service_point");
    efficiencyPoint = getIntent().getStringExtra("sl_point");
    evaluation = getIntent().getStringExtra("evaluation");
    evaluationShow = getIntent().getStringExtra("evaluation_show");
    evaluationStatus = getIntent().getStringExtra("evaluation_status");
    ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.theme_color).init();
    tvStationName.setText(consumptionDetail.getSTATSION());
    tvStationAddress.setText(consumptionDetail.getSTATSION_ADDRESS());
    starBarEx.setOnStarChangeListener(this::onExRatingChanged);
    starBarSe.setOnStarChangeListener(this::onServiceRatingChanged);
    starBarXl.setOnStarChangeListener(this::onEfficiencyRatingChanged);
    etContent.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Shows the current length against 100, for example "12/100" after twelve characters.
        tvCount.setText(s.length() + "/100");
      }
    });
    // Read-only mode: the earlier scores arrive as strings and are parsed for the stars and the
    // total, which uses the same floor-of-mean rule as the rating listeners.
    if ("1".equals(evaluationStatus)) {
      starBarEx.setStarMark(Float.parseFloat(exPoint));
      starBarSe.setStarMark(Float.parseFloat(servicePoint));
      starBarXl.setStarMark(Float.parseFloat(efficiencyPoint));
      totalRating = (float) Math.floor((Float.parseFloat(exPoint) + Float.parseFloat(servicePoint) + Float.parseFloat(efficiencyPoint)) / 3);
      starBarTotal.setStarMark(totalRating);
      cbRise.setChecked(evaluationShow.equals("0"));
      etContent.setText(evaluation);
      tvCount.setText(evaluation.length() + "/100");
      // Disabling the text field and relabelling submit makes the screen view-only; in this mode
      // onViewClicked just finishes the activity when submit is pressed.
      etContent.setEnabled(false);
      btSubmit.setText("返回");
    }
  }

  @Override
  public void initData() {

  }

  @Override
  public MvpView getView() {
    return this;
  }

  @OnClick({R.id.iv_back, R.id.bt_submit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        ActivityStack.getInstance().finishTop();
        break;
      case R.id.bt_submit:
        if ("1".equals(evaluationStatus)) {
          ActivityStack.getInstance().finishTop();
          break;
        }
        // Scores are checked in the order experience, service, efficiency, and only the first
        // missing one is reported.
        if (exRating == 0) {
          ToastUtils.show(this, "别忘了打体验分哦！", 1000);
          break;
        } else if (serviceRating == 0) {
          ToastUtils.show(this, "别忘了打服务分哦！", 1000);
          break;
        } else if (efficiencyRating == 0) {
          ToastUtils.show(this, "别忘了打效率分哦！", 1000);
          break;
        }
        // The comment is trimmed and captured here, so the confirm button sends the text as it was
        // when the dialog opened.
        String content = etContent.getText().toString().trim();
        BaseDialog dialog = new BaseDialog(this, R.layout.layout_base_dialog, true);
        TextView tvTitle = (TextView) dialog.getView(R.id.tv_title);
        tvTitle.setText("确认评价？");
        Button btSure = (Button) dialog.getView(R.id.bt_sure);
        btSure.setText("确定");
        Button button = (Button) dialog.getView(R.id.bt_cancel);
        button.setText("取消");
        // Confirm submits and closes the dialog; cancel only closes it and leaves the scores and
        // text for another try.
        btSure.setOnClickListener(view1 -> submitEvaluation(content, dialog, view1));
        button.setOnClickListener(v -> closeDialog(dialog, v));
        dialog.showDialog();
        break;
    }
  }

  private static void closeDialog(BaseDialog dialog, View view) {
    dialog.dismissDialog();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_toevaluate;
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
  public void handleEvent(EventMessage message) {

  }
}

/*
 * Shows the flash-sale page. initView fires four presenter calls: a dictionary item's remark, the
 * sale's times and price, the list of participating users, and submitSeckill with a label and
 * platform name. Their callbacks fill the views: the remark as HTML, a countdown to the start or
 * to the end, the price, and a rotating banner of users. The rush button opens SeckillRushActivity
 * with the id saved by the last showSeckillInfo. The countdown timer is cancelled in onDestroy,
 * and banner rotation follows onPause and onResume.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.gyf.immersionbar.ImmersionBar;

import contract.SeckillView;

import base.MvpView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import event.EventMessage;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.Seckill;
import pj.calvafen.yuefushihua.entity.SeckillUser;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.SeckillPresenter;
import pj.calvafen.yuefushihua.ui.adapter.holder.SeckillBannerHolder;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class SeckillActivity extends MvpActivity<SeckillPresenter> implements SeckillView.SeckillCallback {
    @BindView(R.id.banner_seckill_user)
    public ConvenientBanner banner;
    @BindView(R.id.tv_djs)
    public TextView tvDjs;
    @BindView(R.id.tv_countdown_day)
    public TextView tvCountdownDay;
    @BindView(R.id.tv_countdown_hour)
    public TextView tvCountdownHour;
    @BindView(R.id.tv_countdown_min)
    public TextView tvCountdownmin;
    @BindView(R.id.tv_countdown_sec)
    public TextView tvCountdownSec;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    /**
     * Holds the timer started most recently, so cancelCountdown can stop it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Stays 0 until showSeckillInfo runs; the rush button passes it as the "id" extra.
     */
    private int seckillId;


    @Override
    public MvpView getView() {
        return this;
    }

    @Override
    public void initView() {

        ImmersionBar.with(this)
                .statusBarView(R.id.view)
                .init();

        // Each of these requests reports back through its own callback below, not through a return
        // value.
        presenter.loadDictItem("99QG200");
        presenter.loadSeckill();
        presenter.loadSeckillUser();
        presenter.submitSeckill("9.9元秒杀", "Android");

    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seckill;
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

    @Override
    public void showRemark(Dict text) {
        // With a null image getter and a null tag handler, images are not loaded and unknown tags
        // are ignored.
        tvContent.setText(Html.fromHtml(text.getRemark(), null, null));
    }

    /**
     * 秒杀信息
     */
    @Override
    public void showSeckillInfo(Seckill seckill) {
        try {
            // The pattern has no seconds field, so the start and end times are whole minutes in
            // the device's default time zone.
            SimpleDateFormat teleformat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date nowDate = new Date();
            Date oldDate1 = teleformat.parse(seckill.getStartTime());
            Date oldDate2 = teleformat.parse(seckill.getEndTime());
            // Before the start, the timer counts to the start; between start and end, it counts to
            // the end. After the end no timer starts, and the labels keep their layout text.
            if (nowDate.compareTo(oldDate1) < 0) {
                tvDjs.setText("开始倒计时");
                // parseToMillis parses the same string again, and the difference is the number of
                // milliseconds left until that moment.
                startCountdown(parseToMillis(seckill.getStartTime()) - nowDate.getTime());
            } else if (nowDate.compareTo(oldDate2) < 0) {
                tvDjs.setText("结束倒计时");
                startCountdown(parseToMillis(seckill.getEndTime()) - nowDate.getTime());
            }
        } catch (ParseException e) {
            // A parse failure skips the countdown, but the price and id below are still set.
            e.printStackTrace();
        }
        tvPrice.setText(seckill.getPrice());//秒杀价
        seckillId = seckill.getId();
    }

    /**
     * 秒杀用户
     */
    @Override
    public void showSeckillUser(SeckillUser seckillUser) {
        // The lambda builds a new SeckillBannerHolder whenever the banner asks for one, and each
        // page shows one user from the list.
        banner.setPages(() -> createBannerHolder(), seckillUser.getList());
        banner.startTurning(3000L);
    }

    @Override
    public void showError(int code, String message) {
        ToastUtils.show(this, message, 1000);
    }

    /**
     * 剩余时间更新
     */
    public void updateCountdown(long timeLong, TextView days, TextView hours, TextView minute, TextView sec) {
        // Example: 90061000 ms is 90061 s, which gives 1 s and 1501 min. That is 1 min and 25 h,
        // which in turn is 1 h and 1 day.
        long second = timeLong / 1000 % 60;
        long minutes = timeLong / 1000 / 60 % 60;
        long hour = timeLong / 1000 / 60 / 60 % 24;
        long day = timeLong / 1000 / 60 / 60 / 24;

        // Each value is padded to two digits: 0 shows "00", 5 shows "05" and 12 shows "12".
        days.setText(day > 0 ? (day > 9 ? ("" + day) : (day > 0 ? "0" + day : ("" + "00"))) : "00");
        hours.setText(hour > 0 ? (hour > 9 ? ("" + hour) : (hour > 0 ? "0" + hour : ("" + "00"))) : "00");
        minute.setText(minutes > 9 ? ("" + minutes) : (minutes > 0 ? "0" + minutes : ("" + "00")));
        sec.setText(second > 9 ? ("" + second) : (second > 0 ? "0" + second : ("" + "00")));
    }

    /**
     * 开始倒计时
     */
    public void startCountdown(Long countTime) {
        // A zero or negative duration starts no timer and leaves the labels untouched.
        if (countTime <= 0)
            return;

        // The 1000 ms interval makes onTick run about once a second with the milliseconds still
        // remaining.
        countDownTimer = new CountDownTimer(countTime, 1000L) {
            //countDownTimer是CountDownTimer的一个实例
            public void onTick(long millisUntilFinished) {
                updateCountdown(millisUntilFinished, tvCountdownDay, tvCountdownHour, tvCountdownmin, tvCountdownSec);
            }

            public void onFinish() {
                // When the timer finishes, each label shows a single "0".
                tvCountdownDay.setText("0");
                tvCountdownHour.setText("0");
                tvCountdownmin.setText("0");
                tvCountdownSec.setText("0");
            }
        };
        countDownTimer.start();
    }

    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Nulling the reference makes a second call do nothing.
            countDownTimer = null;
        }
    }


    public Long parseToMillis(String dateString) {
        SimpleDateFormat teleformat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The date starts as the current time, so a string that fails to parse yields now, and the
        // difference computed by the caller becomes about zero.
        Date date = new Date();
        try {
            date = teleformat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick calls into this activity's views after it is destroyed.
        cancelCountdown();
    }


    private static Object createBannerHolder() {
        return new SeckillBannerHolder();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The banner rotates only while the activity is in the foreground; onResume starts it
        // again every 3000 ms.
        banner.stopTurning();
    }

    @Override
    protected void onResume() {
        super.onResume();
        banner.startTurning(3000L);
    }

    @OnClick({R.id.iv_back, R.id.tv_rush})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.tv_rush:
                Intent intent = new Intent(this, SeckillRushActivity.class);
                // This sends the id from the last showSeckillInfo, or 0 if that callback has not
                // run yet.
                intent.putExtra("id", seckillId);
                startActivity(intent);
                break;
        }
    }
}

/*
 * Runs a three-page image guide that advances by itself and then opens the advertisement screen.
 * initView fills the pager and posts autoScrollTask, which selects the next page every two
 * seconds. onPageSelected keeps currentPage in step with both auto-scroll and swipes. The first
 * time the last page is selected, it starts a one-second timer that calls skipToAdvertisement. The
 * start button calls that method at once, and onDestroy cancels the pending task and the timer.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.os.Handler;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import event.EventMessage;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.ui.adapter.BannerPagerAdapter;
import pj.calvafen.yuefushihua.utils.ActivityStack;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.vp_guide)
    ViewPager mVpGuide;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView mIndicator;
    @BindView(R.id.bt_start)
    TextView mBtStart;
    private BannerPagerAdapter pagerAdapter;

    private List<Integer> imageIds = new ArrayList<>();
    private int currentPage = 0;//记录viewpager选中页面
    private Handler handler;
    /**
     * Set once the skip timer has started, so reselecting the last page does not start another.
     */
    private boolean skipScheduled;
    private Subscription skipSubscription;
    /**
     * Trace with three images: at 1 s page 0 is already shown and currentPage becomes 1. At 3 s
     * page 1 is selected. At 5 s page 2 is selected, which starts the skip timer, and currentPage
     * becomes 3. At 7 s currentPage equals the size and the task stops reposting.
     */
    private Runnable autoScrollTask = new Runnable() {
        public void run() {
            if (currentPage == imageIds.size()) {
                handler.removeCallbacksAndMessages(null);
            } else {
                mVpGuide.setCurrentItem(currentPage);
                currentPage++;
                handler.postDelayed(autoScrollTask, 2000);
            }
        }
    };

    /**
     * 跳转到广告页面
     */
    private Object skipToAdvertisement(Long aLong) {
        // Keeps the advertisement screen from opening twice, for example when the start button was
        // pressed before the timer fires. It returns null only because it serves as the timer's
        // map function.
        if (isFinishing()) return null;
        openActivity(AdvertisementActivity.class);
        ActivityStack.getInstance().finishActivity(this);
        return null;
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
        return R.layout.activity_guide;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        //透明状态栏
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();


        imageIds.add(R.drawable.loading01);
        imageIds.add(R.drawable.loading02);
        imageIds.add(R.drawable.loading03);

        pagerAdapter = new BannerPagerAdapter(imageIds);
        mVpGuide.setAdapter(pagerAdapter);
        mVpGuide.addOnPageChangeListener(this);
        mBtStart.setOnClickListener(v -> skipToAdvertisement(0L));
        handler = new Handler();
        handler.postDelayed(autoScrollTask, 1000);
    }

    @Override
    public void handleEvent(EventMessage event) {

    }

    @Override
    protected void onDestroy() {
        // Drops pending autoScrollTask posts so the task cannot touch the pager after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (skipSubscription != null && !skipSubscription.isUnsubscribed()) {
            skipSubscription.unsubscribe();
        }
        super.onDestroy();
        mVpGuide.removeOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int postion) {
        currentPage = postion;
        // Matches the last index (2 with three images) the first time it is reached, by
        // auto-scroll or by swiping.
        if (postion == imageIds.size() - 1 && !skipScheduled) {
            skipScheduled = true;
            //延迟1秒跳转
            skipSubscription = Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).map(aLong -> skipToAdvertisement(aLong)).subscribe();
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}

/*
 * Drives a home screen. It shows notice and promotion carousels, a horizontal news list, a
 * four-column enterprise grid, the user's balances and avatar, and feature tiles that dictionary
 * entries switch on or off. The presenter hands data back through showHomeData, showMsgBadge and
 * applyDictConfig. showHomeData copies notice titles and promotion image URLs into two reused
 * lists that the banners display, and it keeps the whole HomeDetail so banner clicks can map a
 * position back to an id. updateUserState restarts location updates and asks the presenter for
 * data. onResume and onUserVisible refresh the balances and avatar from the application's static
 * user, and banner auto-scrolling follows onResume and onPause.
 */
package pj.calvafen.yuefushihua.ui.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import event.EventMessage;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.map.geolocation.TencentLocation;

import contract.HomeContract;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.indicator.ItemClickListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import base.MvpView;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.HomeDetail;
import pj.calvafen.yuefushihua.mvp.frame.MvpFragment;
import pj.calvafen.yuefushihua.mvp.presenter.HomeDetailPresenter;
import pj.calvafen.yuefushihua.ui.activity.CardPackageActivity;
import pj.calvafen.yuefushihua.ui.activity.ConsumptionRecordActivity;
import pj.calvafen.yuefushihua.ui.activity.EnterpriseCertificationActivity;
import pj.calvafen.yuefushihua.ui.activity.FlashPayActivity;
import pj.calvafen.yuefushihua.ui.activity.FuelAnalysisActivity;
import pj.calvafen.yuefushihua.ui.activity.GetJyjActivity;
import pj.calvafen.yuefushihua.ui.activity.InviteFriendsActivity;
import pj.calvafen.yuefushihua.ui.activity.MessageListActivity;
import pj.calvafen.yuefushihua.ui.activity.MyYdActivity;
import pj.calvafen.yuefushihua.ui.activity.NoticeActivity;
import pj.calvafen.yuefushihua.ui.activity.OilCardActivity;
import pj.calvafen.yuefushihua.ui.activity.Plus2Activity;
import pj.calvafen.yuefushihua.ui.activity.PromotionDetailActivity;
import pj.calvafen.yuefushihua.ui.activity.QrCodeActivity;
import pj.calvafen.yuefushihua.ui.activity.ScanActivity;
import pj.calvafen.yuefushihua.ui.activity.SeckillActivity;
import pj.calvafen.yuefushihua.ui.activity.ShoppingMallActivity;
import pj.calvafen.yuefushihua.ui.activity.SignUpActivity;
import pj.calvafen.yuefushihua.ui.activity.WalletActivity;
import pj.calvafen.yuefushihua.ui.adapter.HomeEnterpriseAdapter;
import pj.calvafen.yuefushihua.ui.adapter.NewsBannerAdapter;
import pj.calvafen.yuefushihua.ui.adapter.holder.NoticeBannerHolder;
import pj.calvafen.yuefushihua.ui.adapter.holder.PromotionUrlBannerHolder;
import pj.calvafen.yuefushihua.utils.DensityUtils;
import pj.calvafen.yuefushihua.utils.ActivityNavigator;
import pj.calvafen.yuefushihua.utils.Logger;
import pj.calvafen.yuefushihua.utils.LocationHelper;
import pj.calvafen.yuefushihua.utils.ToastUtils;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Implements the presenter's HomeContract.View2 callbacks. isButterKnifeEnabled returns true, so
 * the base class is asked to bind the annotated view fields below to ids in the layout named by
 * getLayoutId.
 */
public class DbIcon1Fragment extends MvpFragment<HomeDetailPresenter> implements HomeContract.View2 {
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.fl_msg)
    RelativeLayout flMsg;
    @BindView(R.id.notice_banner)
    ConvenientBanner noticeBanner;
    @BindView(R.id.promotion_banner)
    ConvenientBanner promotionBanner;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.recyclerview)
    RecyclerView rvEnterprise;
    @BindView(R.id.ll_seckill)
    LinearLayout lSeckill;
    @BindView(R.id.tv_jd)
    TextView tvJd;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_ydjf)
    ImageView ivYdjf;
    @BindView(R.id.iv_klk)
    ImageView ivKlk;
    /**
     * Backing list for the notice banner. showHomeData clears it and refills it in the order of
     * homeDetail.getNotices(), so a banner position equals a notice index.
     */
    private List<String> noticeTitles = new ArrayList<>();
    /**
     * Full image URLs for the promotion banner, each formed from the fixed files prefix plus a
     * promotion's pic, in the order of homeDetail.getPromotions().
     */
    private List<String> promotionImages = new ArrayList<>();
    /**
     * Latest delivery from showHomeData, kept so banner click handlers can turn a clicked position
     * into an id. It stays null until the first delivery, and until then both banner lists are
     * empty.
     */
    private HomeDetail homeDetail;
    /**
     * Holds the badge built for a positive unread count, so that a later count of zero or less can
     * hide it.
     */
    private Badge msgBadge;
    private NewsBannerAdapter newsAdapter;
    /**
     * Replaced on each updateUserState call; both updateUserState and onDestroy stop the previous
     * instance's updates first.
     */
    private LocationHelper locationHelper;
    private HomeEnterpriseAdapter enterpriseAdapter;

    /**
     * Creates a new layout manager and adapter on every call, so a repeat delivery replaces the
     * list instead of appending to it. Item clicks send type 1 with the news id; notices send type
     * 0 and the iv_yysm tile sends type 4, so the type extra separates these sources at
     * NoticeActivity.
     */
    private void initRecommendList(List<HomeDetail.NewsesBean> newses) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecommend.setLayoutManager(layoutManager);
        newsAdapter = new NewsBannerAdapter(getContext());
        rvRecommend.setAdapter(newsAdapter);
        newsAdapter.setItems(newses);

        newsAdapter.setOnNewsClickListener(id -> {
            Intent intent = new Intent(getContext(), NoticeActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("type", 1);
            startActivity(intent);
        });
    }

    private void openAlipay(Dict dict, View view) {
        boolean installed = isAlipayInstalled(getContext());
        if (installed) {
            Uri uri = Uri.parse("alipays://platformapi/startapp?appId=20000067&url=" + dict.getAddress());
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            startActivity(intent);      // 吊起支付宝.
        } else {
            Toast.makeText(getContext(), "请安装支付宝应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only the city of the resolved location reaches the screen; the address and coordinates
     * passed to the callback are not used. On failure the previous text stays in place.
     */
    private void initLocation() {
        Logger.debug("Tag", "setLocationCallBack");
        locationHelper = new LocationHelper();
        locationHelper.setListener(new LocationHelper.LocationCallback() {
            @Override
            public void onLocationResult(String address, double latitude, double longitude, TencentLocation location) {
                tvAddress.setText(location.getCity());
            }

            @Override
            public void onLocationFailed() {
            }
        });
    }

    /**
     * Lays out four items per row and scrolls vertically. As with the news list, the adapter is
     * rebuilt on every data delivery.
     */
    private void initEnterpriseGrid(List<HomeDetail.EnterprisesBean> enterprises) {
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvEnterprise.setLayoutManager(layoutManager);

        enterpriseAdapter = new HomeEnterpriseAdapter(getContext());
        rvEnterprise.setAdapter(enterpriseAdapter);
        enterpriseAdapter.setItems(enterprises);
        enterpriseAdapter.setOnEnterpriseClickListener(id -> {
        });
    }

    /**
     * setPages takes a holder factory and the shared noticeTitles list. Because the same list
     * object is reused, calling this again after a refill shows the new titles. A click reads the
     * id from homeDetail at the same index, which lines up only because both were filled in the
     * same showHomeData pass.
     */
    private void initNoticeBanner() {
        noticeBanner.setPages(
                () -> new NoticeBannerHolder(), noticeTitles);
        noticeBanner.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int i) {
                Intent intent = new Intent(getContext(), NoticeActivity.class);
                intent.putExtra("id", homeDetail.getNotices().get(i).getId());
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
    }

    private void initPromotionBanner() {
        promotionBanner.setPages(() -> new PromotionUrlBannerHolder(), promotionImages);
        // Indicator dot drawables: the first marks unselected pages and the second marks the
        // current page.
        promotionBanner.setPageIndicator(new int[]{R.drawable.shape_banner_nor, R.drawable.shape_banner_sel});
        promotionBanner.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // Uses the same index mapping as the notice banner: position i in promotionImages
                // is promotion i in homeDetail.
                Intent intent = new Intent(getContext(), PromotionDetailActivity.class);
                intent.putExtra("id", homeDetail.getPromotions().get(i).getId());
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
    }

    public boolean isAlipayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    @Override
    public void showHomeData(HomeDetail homeDetail) {
        // These three codes are the same ones that applyDictConfig branches on. They are tracked
        // again on every data delivery.
        presenter.track("99QG200");
        presenter.track("ZHHDJFDH");
        presenter.track("KLKS100");
        Date start = new Date();
        start.setTime(System.currentTimeMillis());
        this.homeDetail = homeDetail;
        // Both lists are cleared before they are refilled, so a repeat delivery replaces the
        // banner pages instead of adding to them. For example, 3 notices followed by a delivery of
        // 2 leaves exactly 2 titles.
        noticeTitles.clear();
        promotionImages.clear();
        for (int i = 0; i < homeDetail.getNotices().size(); i++) {
            noticeTitles.add(homeDetail.getNotices().get(i).getTitle());
        }
        for (int i = 0; i < homeDetail.getPromotions().size(); i++) {
            // Each pic is appended to the fixed prefix with no separator added. A pic of "b/1.png"
            // therefore becomes the prefix followed by "b/1.png".
            promotionImages.add("https://files.example/app/" + homeDetail.getPromotions().get(i).getPic());
        }
        // The banners are set up only after homeDetail is assigned and both lists are filled,
        // because their click handlers index into homeDetail.
        initNoticeBanner();
        initPromotionBanner();
        initRecommendList(homeDetail.getNewses());
        initEnterpriseGrid(homeDetail.getEnterprises());
        Date end = new Date();
        end.setTime(System.currentTimeMillis());
    }

    @Override
    public void showMsgBadge(Integer unReadCount) {
        // unReadCount is unboxed for this comparison, so it must not be null. Each positive count
        // binds a new QBadgeView to ivMsg, showing the number at the top-end corner with a text
        // size of 10. Zero or a negative count hides the last badge without animation, if one was
        // ever created.
        if (unReadCount > 0) {
            msgBadge = new QBadgeView(getContext()).bindTarget(ivMsg)
                    .setBadgeTextSize(10.0F, true)
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgeNumber(unReadCount);
        } else {
            if (msgBadge != null) {
                msgBadge.hide(false);
            }
        }
    }

    @Override
    public void applyDictConfig(Dict dict) {
        // Each known code controls one view. The value "1" shows it, and any other value hides it.
        // Codes other than the three listed are ignored. Both code and value must be non-null,
        // because equals is called on them.
        if (dict.getCode().equals("99QG200")) {
            if (dict.getValue().equals("1")) {
                lSeckill.setVisibility(View.VISIBLE);
            } else {
                lSeckill.setVisibility(View.GONE);
            }
        } else if (dict.getCode().equals("ZHHDJFDH")) {
            if (dict.getValue().equals("1")) {
                ivYdjf.setVisibility(View.VISIBLE);
                // The image is loaded as a bitmap and center-cropped so it fills the tile before
                // its corners are rounded.
                final RequestOptions options = new RequestOptions().transform(new CenterCrop());
                Glide.with(getActivity())
                        .asBitmap()
                        .load(dict.getImg())
                        .apply(options)
                        .into(new BitmapImageViewTarget(ivYdjf) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                // super.setResource first puts in the plain bitmap. That drawable
                                // is then replaced by a RoundedBitmapDrawable made from the same
                                // bitmap, with a corner radius of DensityUtils.dp(5.0F).
                                super.setResource(resource);
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(getActivity().getResources(), resource);
                                circularBitmapDrawable.setCornerRadius(DensityUtils.dp(5.0F));
                                ivYdjf.setImageDrawable(circularBitmapDrawable);
                            }
                        });
                // The tile keeps a reference to this dict, so a tap uses the address from the
                // entry that last showed the tile.
                ivYdjf.setOnClickListener(v -> openAlipay(dict, v));
            } else {
                ivYdjf.setVisibility(View.GONE);
            }
        } else if (dict.getCode().equals("KLKS100")) {
            if (dict.getValue().equals("1")) {
                ivKlk.setVisibility(View.VISIBLE);
                // Uses the same center-crop and rounded-corner loading as the previous branch,
                // applied to ivKlk.
                final RequestOptions options = new RequestOptions().transform(new CenterCrop());
                Glide.with(getActivity())
                        .asBitmap()
                        .load(dict.getImg())
                        .apply(options)
                        .into(new BitmapImageViewTarget(ivKlk) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                super.setResource(resource);
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(getActivity().getResources(), resource);
                                circularBitmapDrawable.setCornerRadius(DensityUtils.dp(5.0F));
                                ivKlk.setImageDrawable(circularBitmapDrawable);
                            }
                        });
                // Opens GetJyjActivity, the same screen that the tv_yuefu_ambassador entry opens.
                ivKlk.setOnClickListener(v -> ActivityNavigator.startActivity(getContext(), GetJyjActivity.class));
            } else {
                ivKlk.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void updateUserState() {
        // Must run before startLocationUpdates, because it creates the locationHelper that the next line
        // uses. Each call replaces the previous helper and its listener, so the old one is stopped
        // first.
        if (locationHelper != null) {
            locationHelper.stopLocationUpdates();
        }
        initLocation();
        // Location updates are tied to the hosting activity.
        locationHelper.startLocationUpdates(getActivity());
        // Requested on every user-state change, so home data is fetched again instead of being
        // reused.
        presenter.initData();
        Date end = new Date();
        end.setTime(System.currentTimeMillis());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 停止定位，释放本页面
        if (locationHelper != null) {
            locationHelper.stopLocationUpdates();
        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected boolean isButterKnifeEnabled() {
        return true;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void onEventReceived(EventMessage event) {
        // Only event code 405 is handled. It reloads the avatar from the current user's avatar
        // path, showing the default drawable until the load finishes. All other codes are ignored.
        if (event.getCode() == 405) {
            final RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.hesd_default);
            Glide.with(this)
                    .load("https://files.example/app/" + MyApplication.user.getAvatar())
                    .apply(options)
                    .into(ivAvatar);
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onUserVisible() {
        // Logged-out users see zero values. When logged in, the values are read straight from the
        // static MyApplication.user, which must be non-null whenever isLoggedIn returns true.
        if (!ActivityNavigator.isLoggedIn()) {
            tvJd.setText("金豆: 0");
            tvYue.setText("余额: 0");
        } else {
            tvJd.setText("金豆: " + MyApplication.user.getJd());
            tvYue.setText("余额: " + MyApplication.user.getYue());
            final RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.hesd_default);
            Glide.with(this)
                    .load("https://files.example/app/" + MyApplication.user.getAvatar())
                    .apply(options)
                    .into(ivAvatar);
        }
        // The alias is bound only when userId is non-empty, and this is checked independently of
        // the login check above.
        if (!TextUtils.isEmpty(MyApplication.userId)) {
            presenter.bindAlias(MyApplication.userId);
        }
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Auto-scrolling stops while paused and restarts in onResume, so both banners turn only
        // while the fragment is in the foreground.
        noticeBanner.stopTurning();
        promotionBanner.stopTurning();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both banners advance automatically every 3000 ms.
        noticeBanner.startTurning(3000L);
        promotionBanner.startTurning(3000L);
        // Same refresh as onUserVisible. Balances, avatar and alias therefore update both when the
        // page becomes visible and when the host resumes.
        if (!ActivityNavigator.isLoggedIn()) {
            tvJd.setText("金豆: 0");
            tvYue.setText("余额: 0");
        } else {
            tvJd.setText("金豆: " + MyApplication.user.getJd());
            tvYue.setText("余额: " + MyApplication.user.getYue());
            final RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.hesd_default);
            Glide.with(this)
                    .load("https://files.example/app/" + MyApplication.user.getAvatar())
                    .apply(options)
                    .into(ivAvatar);
        }
        if (!TextUtils.isEmpty(MyApplication.userId)) {
            presenter.bindAlias(MyApplication.userId);
        }
    }

    @OnClick({R.id.iv_msg, R.id.ll_jd, R.id.tv_wallet, R.id.fl_msg, R.id.iv_signUp, R.id.tv_card_bag, R.id.tv_membership_code, R.id.tv_fuel_consumption_analysis, R.id.tv_refueling_flash_payment, R.id.tv_mine_yd, R.id.tv_plus_member, R.id.tv_records_of_consumption, R.id.tv_enterprise_certification, R.id.tv_yuefu_ambassador, R.id.tv_xingfujj, R.id.tv_oil_card_recharge, R.id.iv_seckill_1, R.id.iv_seckill_2, R.id.iv_yysm, R.id.tv_scan})
    public void onViewClicked(View view) {
        // Assigned only in the iv_yysm case; all other cases navigate by class.
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_msg:
                ActivityNavigator.startActivity(getContext(), MessageListActivity.class);
                break;
            case R.id.ll_jd:
            // The ll_jd area and the sign-up icon lead to the same screen.
            case R.id.iv_signUp:
                ActivityNavigator.startActivity(getContext(), SignUpActivity.class);
                break;
            case R.id.tv_wallet:
                ActivityNavigator.startActivity(getContext(), WalletActivity.class);
                break;
            case R.id.tv_card_bag:
                ActivityNavigator.startActivity(getContext(), CardPackageActivity.class);
                break;
            case R.id.tv_membership_code:
                ActivityNavigator.startActivity(getContext(), QrCodeActivity.class);
                break;
            case R.id.tv_fuel_consumption_analysis:
                ActivityNavigator.startActivity(getContext(), FuelAnalysisActivity.class);
                break;
            case R.id.tv_refueling_flash_payment:
                openActivity(FlashPayActivity.class);
                break;
            case R.id.tv_mine_yd:
                ActivityNavigator.startActivity(getContext(), MyYdActivity.class);
                break;
            case R.id.tv_oil_card_recharge:
                ActivityNavigator.startActivity(getContext(), OilCardActivity.class);
                break;
            case R.id.tv_plus_member:
                ActivityNavigator.startActivity(getContext(), Plus2Activity.class);
                break;
            case R.id.tv_records_of_consumption:
                ActivityNavigator.startActivity(getContext(), ConsumptionRecordActivity.class);
                break;
            case R.id.tv_enterprise_certification:
                ActivityNavigator.startActivity(getContext(), EnterpriseCertificationActivity.class);
                break;
            case R.id.tv_yuefu_ambassador:
                ActivityNavigator.startActivity(getContext(), GetJyjActivity.class);
                break;
            case R.id.tv_xingfujj:
                openActivity(ShoppingMallActivity.class);
                break;
            case R.id.iv_seckill_1:
                ActivityNavigator.startActivity(getContext(), SeckillActivity.class);
                break;
            case R.id.iv_seckill_2:
                ActivityNavigator.startActivity(getContext(), InviteFriendsActivity.class);
                break;
            case R.id.iv_yysm:
                // Opens NoticeActivity with type 4 and no id extra, unlike the notice and news
                // paths, which also pass an id.
                intent = new Intent(getContext(), NoticeActivity.class);
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
            case R.id.tv_scan:
                openActivity(ScanActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void showToast(int code, String msg) {
        // The code argument is ignored; only msg is shown, with 1000 passed to ToastUtils.show as
        // its third argument.
        ToastUtils.show(getContext(), msg, 1000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_db_icon_1;
    }

    @Override
    protected MvpView getMvpView() {
        // The fragment itself serves as the MVP view, so presenter results come back to the
        // HomeContract.View2 methods above.
        return this;
    }

    @Override
    public void initImmersionBar() {
        // The layout's R.id.view is given to ImmersionBar as the view that stands in for the
        // status bar.
        ImmersionBar.with(this).statusBarView(R.id.view).init();
    }
}

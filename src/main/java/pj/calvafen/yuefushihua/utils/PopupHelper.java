/*
 * Builds bottom popup pickers with PopupWindow: payment methods, a list of Dict entries, a grid or
 * list of strings, share targets, pay-type rows and a product SKU with a quantity. Each choice is
 * reported through a callback interface set on the helper. All views and windows live in static
 * maps keyed by a url string, and obtain returns the one helper stored for that url. A show*, set*
 * or init* method inflates its layout into the view cached for the url, wraps it in the cached
 * window and wires listeners and styling. show(url) then puts the window on screen and dims the
 * activity, and the dismiss listeners restore full opacity. remove(url) clears all four maps for
 * that url so the next obtain starts over.
 */
package pj.calvafen.yuefushihua.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.OilCardInfo;
import pj.calvafen.yuefushihua.entity.PaymentMethod;
import pj.calvafen.yuefushihua.entity.ProductSku;
import pj.calvafen.yuefushihua.ui.adapter.PopBottomAdapter;
import pj.calvafen.yuefushihua.ui.adapter.PaymentMethodAdapter;
import pj.calvafen.yuefushihua.ui.adapter.PaymentMethodAdapter2;
import pj.calvafen.yuefushihua.ui.adapter.ProductSkuAdapter;
import pj.calvafen.yuefushihua.ui.adapter.SingleChoiceAdapter;
import pj.calvafen.yuefushihua.ui.view.NumberAddSubView;

/**
 * The constructor is private, so instances come only from obtain or create. Callbacks are per
 * instance, but inflated views, windows and title views are shared through the static maps, so two
 * callers that pass the same url share one popup.
 */
public class PopupHelper {

    /**
     * Every map here is static and keyed by url. So one helper, one inflated view, one window and
     * one title view exist per url until remove(url), shared by every caller that passes the same
     * url.
     */
    private static Map<String, PopupHelper> popupHolders = new HashMap<String, PopupHelper>();
    private static Map<String, PopupWindow> popupWindows = new HashMap<String, PopupWindow>();
    /**
     * Public and reassignable. Inflation, the RecyclerView layout managers, Glide and the dimming
     * all read it at call time rather than keeping a copy.
     */
    public Context appContext;
    /**
     * The cached view is whichever layout the first builder call for the url inflated, whether a
     * show* method, setSkuData, initSharePopup or hideIfShowing. A later call with another builder
     * reuses that view and looks up its own ids in it, so each url has to stay with one kind of
     * popup until remove(url).
     */
    private static Map<String, View> popupViews = new HashMap<String, View>();
    /**
     * Holds views owned by the calling screen. onStringSelected and the row listeners of both pay
     * popups write the chosen label into the view stored here, not into the popup's own title.
     */
    private static Map<String, TextView> titleViews = new HashMap<String, TextView>();
    /**
     * Read by showBottomList, showPayPopup and showOilCardPayPopup. It must be set before a row is
     * clicked in those popups, and before showOilCardPayPopup is called with a payType from -1 to
     * 3, or the call has no target and throws NullPointerException.
     */
    public PayCallback payCallback;
    /**
     * Used only by initSharePopup, whose row listeners pass a fixed index from 0 to 4.
     */
    private ShareCallback shareCallback;
    private SingleCallback singleCallback;
    /**
     * Read only by onPaymentSelected, when a row of the showPaymentMethods list is tapped.
     */
    public PaymentCallback paymentCallback;
    private PsMethodCallback psCallback;
    private ProductCallback productCallback;


    /**
     * Called only from obtain, after its lookup for the url missed. So at most one helper is
     * stored per url, and the first context passed for that url is the one kept.
     */
    private PopupHelper(Context context, TextView mTitle, String url) {
        super();
        // Each helper inflates and dims through the context it was built with. It must be an
        // Activity, because setWindowAlpha casts it.
        appContext = context;
        // Only the first title view registered for a url is kept; later helpers or calls with the
        // same url keep writing into that first view until remove(url).
        if (titleViews.get(url) == null) {
            titleViews.put(url, mTitle);
        }
    }

    /**
     * Returns the stored helper for url and ignores the context and text view of any later call. A
     * screen that is recreated and calls obtain again with the same url gets the helper still
     * bound to the old context and old title view, unless remove(url) ran first.
     */
    public static PopupHelper obtain(Context context, TextView textView, String url) {
        PopupHelper helper = popupHolders.get(url);
        if (helper == null) {
            helper = new PopupHelper(context, textView, url);
            popupHolders.put(url, helper);
        }
        return helper;
    }

    /**
     * Same result as obtain; the two names reach the same cache.
     */
    public static PopupHelper create(Context context, TextView textView, String url) {
        return obtain(context, textView, url);
    }

    /**
     * Reads the activity window's current LayoutParams, changes only alpha and writes them back.
     * setAttributes is what applies the change: editing the returned object alone leaves the
     * window as it was. show passes 0.5f to dim the activity, and every dismiss path passes 1f to
     * restore it.
     */
    public void setWindowAlpha(float alpha) {
        Activity activity = (Activity) appContext;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) appContext).getWindow().setAttributes(lp);
    }

    /**
     * Precondition: a show* method has already run for url, otherwise the window lookup returns
     * null and this throws. The show* methods only configure the window; this call puts it
     * on screen and dims the activity to half opacity.
     */
    public void show(String url) {
        // The decor view only serves as an anchor that gives the window token. With Gravity.BOTTOM
        // and offsets 0, 0 the popup sits on the bottom edge of the activity window.
        View parent = ((Activity) appContext).getWindow().getDecorView();
        PopupWindow popupWindow = popupWindows.get(url);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        setWindowAlpha(0.5f);
    }

    /**
     * Dismissing fires the dismiss listener set by the builder method, which restores alpha to 1f.
     * It throws if nothing was built for url.
     */
    public void dismiss2(String url) {
        PopupWindow popupWindow = popupWindows.get(url);
        popupWindow.dismiss();
    }

    /**
     * Builds the view and window lazily like the builder methods, so calling it first for a url
     * fixes pop_bottom as that url's layout. It returns true only when it closed a window that was
     * on screen, and false when the window was already hidden or has just been created.
     */
    public boolean hideIfShowing(String url) {
        View popView = popupViews.get(url);
        if (popView == null) {
            popView = LayoutInflater.from(appContext).inflate(R.layout.pop_bottom, null);
            popupViews.put(url, popView);
        }
        PopupWindow popupWindow = popupWindows.get(url);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindows.put(url, popupWindow);
        }

        // 收起弹窗
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            // Alpha is reset here as well because a window first created by this method has no
            // dismiss listener to do it.
            setWindowAlpha(1f);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only configures the window; show(url) must follow to display it. A fresh adapter is built
     * and attached on each call, so the list shows exactly the methods passed this time, and taps
     * go to onPaymentSelected with this url.
     */
    public void showPaymentMethods(List<PaymentMethod> methods, String url) {
        View popView = popupViews.get(url);
        if (popView == null) {
            popView = LayoutInflater.from(appContext).inflate(R.layout.pop_payment_method, null);
            popupViews.put(url, popView);
        }
        PopupWindow popupWindow = popupWindows.get(url);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindows.put(url, popupWindow);
        }

        // The close icon looks the window up by url at click time, so it acts on whatever window
        // is cached for the url when tapped. After remove(url) that lookup finds nothing.
        ImageView ivClose = popView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindows.get(url).dismiss();
            }
        });

        RecyclerView recyclerView = (RecyclerView) popView.findViewById(R.id.rv_payment_method);
        PaymentMethodAdapter2 adapter = new PaymentMethodAdapter2(appContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(appContext));
        recyclerView.setAdapter(adapter);
        adapter.setItems(methods);
        adapter.setListener((position, paymentMethod) -> onPaymentSelected(adapter, url, position, paymentMethod));

        // Focusable lets the popup take key and touch focus. The empty BitmapDrawable background
        // together with outside-touchable lets a tap outside the popup dismiss it, and dismissing
        // runs the listener below.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Clears any dimming left over from an earlier show before the popup is reconfigured.
        // Dimming is applied again only by show(url).
        setWindowAlpha(1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    /**
     * Marks the row, reports the choice, then dismisses, in that order, so the adapter state and
     * the callback are settled before the dismiss listener restores alpha. paymentCallback must be
     * set beforehand.
     */
    private void onPaymentSelected(PaymentMethodAdapter2 adapter, String url, int position, PaymentMethod paymentMethod) {
        adapter.setSelectedIndex(position);
        paymentCallback.onPaymentChosen(url, position, paymentMethod);
        popupWindows.get(url).dismiss();
    }

    /**
     * Same flow as showPaymentMethods, but the rows are Dict entries shown through
     * PaymentMethodAdapter, and taps are reported to psCallback with the Dict only, without the
     * position.
     */
    public void showPsMethods(List<Dict> mList, String url) {
        View popView = popupViews.get(url);
        if (popView == null) {
            popView = LayoutInflater.from(appContext).inflate(R.layout.pop_ps_method, null);
            popupViews.put(url, popView);
        }
        PopupWindow popupWindow = popupWindows.get(url);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindows.put(url, popupWindow);
        }

        ImageView ivClose = popView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindows.get(url).dismiss();
            }
        });

        RecyclerView recyclerView = (RecyclerView) popView.findViewById(R.id.rv_ps_method);
        PaymentMethodAdapter psMethodAdapter = new PaymentMethodAdapter(appContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(appContext));
        recyclerView.setAdapter(psMethodAdapter);
        psMethodAdapter.setItems(mList);
        psMethodAdapter.setListener((position, payment) -> onPsMethodSelected(psMethodAdapter, url, position, payment));

        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        setWindowAlpha(1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    /**
     * Highlights the tapped row, passes the Dict to psCallback, then closes the window, which
     * restores alpha through the dismiss listener. psCallback must be set beforehand.
     */
    private void onPsMethodSelected(PaymentMethodAdapter adapter, String url, int position, Dict payment) {
        adapter.setSelectedPosition(position);
        psCallback.onPsSelected(url, payment);
        popupWindows.get(url).dismiss();
    }

    /**
     * Lays the strings out in a three-column grid, for example seven items fill rows of 3, 3 and
     * 1. The title argument goes into the popup's own header, while a tapped item goes into the
     * title view registered for the url.
     */
    public void showBottomList(List<String> mList, String title, String url) {
        View popView = popupViews.get(url);
        if (popView == null) {
            popView = LayoutInflater.from(appContext).inflate(R.layout.pop_bottom, null);
            popupViews.put(url, popView);
        }
        PopupWindow popupWindow = popupWindows.get(url);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindows.put(url, popupWindow);
        }

        TextView textTitle = (TextView) popView.findViewById(R.id.tv_title);
        textTitle.setText(title);

        RecyclerView recyclerView = (RecyclerView) popView.findViewById(R.id.recyclerview);
        PopBottomAdapter gridviewAdapter = new PopBottomAdapter(appContext);
        // The column count is fixed at 3 whatever the list size. An empty list shows only the
        // header.
        recyclerView.setLayoutManager(new GridLayoutManager(appContext, 3));
        recyclerView.setAdapter(gridviewAdapter);
        gridviewAdapter.setItems(mList);
        gridviewAdapter.setListener((item, position) -> onStringSelected(url, item, position));

        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        setWindowAlpha(1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    /**
     * Writes the tapped string into the caller's registered title view, then reports both its
     * index and its text through onPayTypeChanged before closing. payCallback must be set, and a
     * title view must be registered for the url, or this throws.
     */
    private void onStringSelected(String url, String item, int position) {
        TextView titleView = titleViews.get(url);
        titleView.setText(item);
        payCallback.onPayTypeChanged(url, position, item);
        popupWindows.get(url).dismiss();
    }

    /**
     * Configures the pay popup without reporting a default. payType picks which card rows are
     * visible and which radio button starts checked. -1 hides the five card rows and checks the wx
     * row. 0 shows qy and sw, 1 shows qy, sw and 958, 2 shows qy only, and each of these checks
     * qy. 3 shows only cy and checks it. Any other value changes nothing, so the cached view keeps
     * the visibility and checks from an earlier call or from the layout.
     */
    public void showPayPopup(String title, String url, int payType) {
        Logger.debug("Tag", "initPayPopwindow params 3");
        View popView = popupViews.get(url);
        if (popView == null) {
            popView = LayoutInflater.from(appContext).inflate(R.layout.pop_bottom_pay, null);
            popupViews.put(url, popView);
        }
        PopupWindow popupWindow = popupWindows.get(url);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindows.put(url, popupWindow);
        }

        TextView textTitle = (TextView) popView.findViewById(R.id.tv_title);
        textTitle.setText(title);

        LinearLayout ll_yue = (LinearLayout) popView.findViewById(R.id.ll_yue);
        LinearLayout ll_qy = (LinearLayout) popView.findViewById(R.id.ll_qy);
        LinearLayout ll_sw = (LinearLayout) popView.findViewById(R.id.ll_sw);
        LinearLayout ll_958 = (LinearLayout) popView.findViewById(R.id.ll_958);
        LinearLayout ll_cy = (LinearLayout) popView.findViewById(R.id.ll_cy);
        LinearLayout ll_wx = (LinearLayout) popView.findViewById(R.id.ll_wx);
        LinearLayout ll_zfb = (LinearLayout) popView.findViewById(R.id.ll_zfb);
        LinearLayout ll_yl = (LinearLayout) popView.findViewById(R.id.ll_yl);
        LinearLayout ll_abc = (LinearLayout) popView.findViewById(R.id.ll_abc);


        TextView tvQy = (TextView) popView.findViewById(R.id.tv_qy);
        TextView tvSw = (TextView) popView.findViewById(R.id.tv_sw);
        TextView tv958 = (TextView) popView.findViewById(R.id.tv_958);
        TextView tvCy = (TextView) popView.findViewById(R.id.tv_cy);
        TextView tvAbc = (TextView) popView.findViewById(R.id.tv_abc);

        RadioButton cb958 = (RadioButton) popView.findViewById(R.id.cb_pay_958);
        RadioButton cbCy = (RadioButton) popView.findViewById(R.id.cb_pay_cy);
        RadioButton cbQy = (RadioButton) popView.findViewById(R.id.cb_pay_qy);
        RadioButton cbSw = (RadioButton) popView.findViewById(R.id.cb_pay_sw);
        RadioButton cbWx = (RadioButton) popView.findViewById(R.id.cb_pay_wx);
        RadioButton cbYe = (RadioButton) popView.findViewById(R.id.cb_pay_ye);
        RadioButton cbYl = (RadioButton) popView.findViewById(R.id.cb_pay_yl);
        RadioButton cbZfb = (RadioButton) popView.findViewById(R.id.cb_pay_zfb);
        RadioButton cbAbc = (RadioButton) popView.findViewById(R.id.cb_pay_abc);


        // For example, payType 1 leaves ll_yue and ll_cy GONE, makes ll_qy, ll_sw and ll_958
        // VISIBLE and checks cbQy. The wx, zfb, yl and abc rows are never touched here, so their
        // visibility comes from the layout alone.
        if (payType == -1) {
            ll_yue.setVisibility(View.GONE);
            ll_qy.setVisibility(View.GONE);
            ll_sw.setVisibility(View.GONE);
            ll_958.setVisibility(View.GONE);
            ll_cy.setVisibility(View.GONE);
            cbWx.setChecked(true);
        } else if (payType == 0) {
            ll_yue.setVisibility(View.GONE);
            ll_qy.setVisibility(View.VISIBLE);
            ll_sw.setVisibility(View.VISIBLE);
            ll_958.setVisibility(View.GONE);
            ll_cy.setVisibility(View.GONE);
            cbQy.setChecked(true);
        } else if (payType == 1) {
            ll_yue.setVisibility(View.GONE);
            ll_qy.setVisibility(View.VISIBLE);
            ll_sw.setVisibility(View.VISIBLE);
            ll_958.setVisibility(View.VISIBLE);
            ll_cy.setVisibility(View.GONE);
            cbQy.setChecked(true);
        } else if (payType == 2) {
            ll_yue.setVisibility(View.GONE);
            ll_qy.setVisibility(View.VISIBLE);
            ll_sw.setVisibility(View.GONE);
            ll_958.setVisibility(View.GONE);
            ll_cy.setVisibility(View.GONE);
            cbQy.setChecked(true);
        } else if (payType == 3) {
            ll_yue.setVisibility(View.GONE);
            ll_qy.setVisibility(View.GONE);
            ll_sw.setVisibility(View.GONE);
            ll_958.setVisibility(View.GONE);
            ll_cy.setVisibility(View.VISIBLE);
            cbCy.setChecked(true);
        }

        // Every row listener below follows the same steps: write a fixed label into the caller's
        // title view, check that row's radio button, report a fixed code string through
        // onPaySelected, then dismiss. The code string, not the label, is what the callback
        // receives, so a listener added here needs both a label and a code.
        ll_wx.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                titleViews.get(url).setText("微信支付");
                cbWx.setChecked(true);
                //选择的支付方式
                payCallback.onPaySelected(url, "AGG_9");
                popupWindows.get(url).dismiss();
            }
        });


        ll_zfb.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                titleViews.get(url).setText("支付宝");
                cbZfb.setChecked(true);
                //选择的支付方式
                payCallback.onPaySelected(url, "pay_zfb");
                popupWindows.get(url).dismiss();
            }
        });


        ll_yl.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                titleViews.get(url).setText("银联支付");
                cbYl.setChecked(true);
                //选择的支付方式
                payCallback.onPaySelected(url, "yl");
                popupWindows.get(url).dismiss();

            }
        });


        // The ye row is hidden for every handled payType, so this listener can only fire if the
        // layout or a later change makes the row visible.
        ll_yue.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                titleViews.get(url).setText("余额支付");
                cbYe.setChecked(true);
                //选择的支付方式
                payCallback.onPaySelected(url, "ye");
                popupWindows.get(url).dismiss();

            }
        });

        ll_958.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                titleViews.get(url).setText("958卡支付");
                cb958.setChecked(true);
                //选择的支付方式
                payCallback.onPaySelected(url, "958");
                popupWindows.get(url).dismiss();
            }
        });

        ll_qy.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                titleViews.get(url).setText("汽油支付");
                cbQy.setChecked(true);
                //选择的支付方式
                payCallback.onPaySelected(url, "pay_qy");
                popupWindows.get(url).dismiss();
            }
        });


        ll_sw.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                titleViews.get(url).setText("商务卡支付");
                cbSw.setChecked(true);
                //选择的支付方式
                payCallback.onPaySelected(url, "pay_sw");
                popupWindows.get(url).dismiss();
            }
        });


        ll_cy.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                titleViews.get(url).setText("柴油卡支付");
                cbCy.setChecked(true);
                //选择的支付方式
                payCallback.onPaySelected(url, "pay_cy");
                popupWindows.get(url).dismiss();
            }
        });

        ll_abc.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                titleViews.get(url).setText("农行卡支付");
                cbAbc.setChecked(true);
                //选择的支付方式
                payCallback.onPaySelected(url, "pay_abc");
                popupWindows.get(url).dismiss();
            }
        });


        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        setWindowAlpha(1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    /**
     * Builds the same pay layout as showPayPopup, plus the jyj and dkhk rows and balance labels.
     * Unlike showPayPopup, it reports the preselected default through onPaySelected right away, so
     * payCallback must be set before this call.
     */
    public void showOilCardPayPopup(String title, String url, int payType, OilCardInfo cardInfo) {
        Logger.debug("Tag", "initPayPopwindow params 4");
        View popView = popupViews.get(url);
        if (popView == null) {
            popView = LayoutInflater.from(appContext).inflate(R.layout.pop_bottom_pay, null);
            popupViews.put(url, popView);
        }
        PopupWindow popupWindow = popupWindows.get(url);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindows.put(url, popupWindow);
        }

        TextView textTitle = (TextView) popView.findViewById(R.id.tv_title);
        textTitle.setText(title);

        LinearLayout ll_yue = popView.findViewById(R.id.ll_yue);
        LinearLayout ll_qy = popView.findViewById(R.id.ll_qy);
        LinearLayout ll_sw = popView.findViewById(R.id.ll_sw);
        LinearLayout ll_958 = popView.findViewById(R.id.ll_958);
        LinearLayout ll_cy = popView.findViewById(R.id.ll_cy);
        LinearLayout ll_wx = popView.findViewById(R.id.ll_wx);
        LinearLayout ll_zfb = popView.findViewById(R.id.ll_zfb);
        LinearLayout ll_yl = popView.findViewById(R.id.ll_yl);
        LinearLayout ll_abc = popView.findViewById(R.id.ll_abc);
        LinearLayout ll_jyj = popView.findViewById(R.id.ll_jyj);
        LinearLayout ll_dkhk = popView.findViewById(R.id.ll_dkhk);

        TextView tvQy = popView.findViewById(R.id.tv_qy);
        TextView tvSw = popView.findViewById(R.id.tv_sw);
        TextView tv958 = popView.findViewById(R.id.tv_958);
        TextView tvCy = popView.findViewById(R.id.tv_cy);
        TextView tvAbc = popView.findViewById(R.id.tv_abc);
        TextView tvJyj = popView.findViewById(R.id.tv_jyj);
        TextView tvDkhk = popView.findViewById(R.id.tv_dkhk);

        RadioButton cb958 = popView.findViewById(R.id.cb_pay_958);
        RadioButton cbCy = popView.findViewById(R.id.cb_pay_cy);
        RadioButton cbQy = popView.findViewById(R.id.cb_pay_qy);
        RadioButton cbSw = popView.findViewById(R.id.cb_pay_sw);
        RadioButton cbWx = popView.findViewById(R.id.cb_pay_wx);
        RadioButton cbYe = popView.findViewById(R.id.cb_pay_ye);
        RadioButton cbYl = popView.findViewById(R.id.cb_pay_yl);
        RadioButton cbZfb = popView.findViewById(R.id.cb_pay_zfb);
        RadioButton cbAbc = popView.findViewById(R.id.cb_pay_abc);
        RadioButton cbJyj = popView.findViewById(R.id.cb_pay_jyj);
        RadioButton cbDkhk = popView.findViewById(R.id.cb_pay_dkhk);


        // The branch table matches showPayPopup, with dkhk added: it is visible for payTypes 0, 1
        // and 2 and hidden for -1 and 3. ll_jyj's visibility is never set, so it comes from the
        // layout. For example, payType 2 shows qy and dkhk, checks qy and reports the qy code at
        // once.
        Logger.debug("Tag", "type: " + payType);
        if (payType == -1) {
            ll_yue.setVisibility(View.GONE);
            ll_qy.setVisibility(View.GONE);
            ll_sw.setVisibility(View.GONE);
            ll_958.setVisibility(View.GONE);
            ll_cy.setVisibility(View.GONE);
            ll_dkhk.setVisibility(View.GONE);
            cbWx.setChecked(true);

            //选择的支付方式
            payCallback.onPaySelected(url, "AGG_9");
        } else if (payType == 0) {
            ll_yue.setVisibility(View.GONE);
            ll_qy.setVisibility(View.VISIBLE);
            ll_sw.setVisibility(View.VISIBLE);
            ll_dkhk.setVisibility(View.VISIBLE);
            ll_958.setVisibility(View.GONE);
            ll_cy.setVisibility(View.GONE);
            cbQy.setChecked(true);

            //选择的支付方式
            payCallback.onPaySelected(url, "pay_qy");
        } else if (payType == 1) {
            ll_yue.setVisibility(View.GONE);
            ll_qy.setVisibility(View.VISIBLE);
            ll_sw.setVisibility(View.VISIBLE);
            ll_958.setVisibility(View.VISIBLE);
            ll_dkhk.setVisibility(View.VISIBLE);
            ll_cy.setVisibility(View.GONE);
            cbQy.setChecked(true);

            //选择的支付方式
            payCallback.onPaySelected(url, "pay_qy");
        } else if (payType == 2) {
            ll_yue.setVisibility(View.GONE);
            ll_qy.setVisibility(View.VISIBLE);
            ll_sw.setVisibility(View.GONE);
            ll_958.setVisibility(View.GONE);
            ll_cy.setVisibility(View.GONE);
            ll_dkhk.setVisibility(View.VISIBLE);
            cbQy.setChecked(true);

            //选择的支付方式
            payCallback.onPaySelected(url, "pay_qy");
        } else if (payType == 3) {
            ll_yue.setVisibility(View.GONE);
            ll_qy.setVisibility(View.GONE);
            ll_sw.setVisibility(View.GONE);
            ll_958.setVisibility(View.GONE);
            ll_dkhk.setVisibility(View.GONE);
            ll_cy.setVisibility(View.VISIBLE);
            cbCy.setChecked(true);

            //选择的支付方式
            payCallback.onPaySelected(url, "pay_cy");
        }

        // Each card label shows the value MoneyUtils.add returns for that card's two balance
        // fields, while jyj shows its single field as is. When cardInfo is null the labels keep
        // whatever text the cached view already had, from the layout or from an earlier call.
        if (cardInfo != null) {
            tvQy.setText("汽油卡支付(余额：" + MoneyUtils.add(cardInfo.getBalance_qy(), cardInfo.getBalance_qy_ex()) + ")元");
            tv958.setText("958卡支付(余额：" + MoneyUtils.add(cardInfo.getBalance_958(), cardInfo.getBalance_958_ex()) + ")元");
            tvSw.setText("商务卡支付(余额：" + MoneyUtils.add(cardInfo.getBalance_sw(), cardInfo.getBalance_sw_ex()) + ")元");
            tvCy.setText("柴油卡支付(余额：" + MoneyUtils.add(cardInfo.getBalance_cy(), cardInfo.getBalance_cy_ex()) + ")元");
            tvJyj.setText("加油金支付(余额：" + cardInfo.getBalance_jyj() + ")元");
            tvDkhk.setText("大客户汽油卡支付(余额：" + MoneyUtils.add(cardInfo.getBalance_yylm(), cardInfo.getBalance_yylm_ex()) + ")元");
        }

        // These listeners repeat those of showPayPopup, with jyj and dkhk added. The immediate
        // report above and a later click both go to onPaySelected, so the callback can be called
        // twice for one popup.
        ll_wx.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                titleViews.get(url).setText("微信支付");
                cbWx.setChecked(true);
                //选择的支付方式
                payCallback.onPaySelected(url, "AGG_9");
                popupWindows.get(url).dismiss();
            }
        });


        ll_zfb.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                titleViews.get(url).setText("支付宝");
                cbZfb.setChecked(true);
                //选择的支付方式
                payCallback.onPaySelected(url, "pay_zfb");
                popupWindows.get(url).dismiss();
            }
        });


        ll_yl.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                titleViews.get(url).setText("银联支付");
                cbYl.setChecked(true);
                //选择的支付方式
                payCallback.onPaySelected(url, "yl");
                popupWindows.get(url).dismiss();

            }
        });


        ll_yue.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                titleViews.get(url).setText("余额支付");
                cbYe.setChecked(true);
                //选择的支付方式
                payCallback.onPaySelected(url, "ye");
                popupWindows.get(url).dismiss();
            }
        });

        ll_958.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                titleViews.get(url).setText("958卡支付");
                cb958.setChecked(true);
                //选择的支付方式
                payCallback.onPaySelected(url, "958");
                popupWindows.get(url).dismiss();
            }
        });


        ll_qy.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                titleViews.get(url).setText("汽油支付");
                cbQy.setChecked(true);
                //选择的支付方式
                payCallback.onPaySelected(url, "pay_qy");
                popupWindows.get(url).dismiss();
            }
        });


        ll_sw.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                titleViews.get(url).setText("商务卡支付");
                cbSw.setChecked(true);
                //选择的支付方式
                payCallback.onPaySelected(url, "pay_sw");
                popupWindows.get(url).dismiss();
            }
        });


        ll_cy.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                titleViews.get(url).setText("柴油卡支付");
                cbCy.setChecked(true);
                //选择的支付方式
                payCallback.onPaySelected(url, "pay_cy");
                popupWindows.get(url).dismiss();
            }
        });

        ll_abc.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                titleViews.get(url).setText("农行卡支付");
                cbAbc.setChecked(true);
                //选择的支付方式
                payCallback.onPaySelected(url, "pay_abc");
                popupWindows.get(url).dismiss();
            }
        });

        ll_jyj.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                titleViews.get(url).setText("加油金支付");
                cbJyj.setChecked(true);
                //选择的支付方式
                payCallback.onPaySelected(url, "pay_jyj");
                popupWindows.get(url).dismiss();
            }
        });

        ll_dkhk.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                titleViews.get(url).setText("大客户汽油卡支付");
                cbDkhk.setChecked(true);
                //选择的支付方式
                payCallback.onPaySelected(url, "pay_dkhk");
                popupWindows.get(url).dismiss();
            }
        });

        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        setWindowAlpha(1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    /**
     * Fills the product popup from the SKU list and preselects its first entry. skus must be
     * non-empty, since the first element is read at once and an empty list throws
     * IndexOutOfBoundsException. Only configures; show(url) must follow to display it.
     */
    public void setSkuData(List<ProductSku> skus, String images, String url) {
        View popView = popupViews.get(url);
        if (popView == null) {
            popView = LayoutInflater.from(appContext).inflate(R.layout.pop_product_detail, null);
            popupViews.put(url, popView);
        }
        PopupWindow popupWindow = popupWindows.get(url);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindows.put(url, popupWindow);
        }

        // For example, "a.jpg,b.jpg" becomes "a.jpg". A value without a comma is used whole. A
        // null images value is joined into the address as the text null.
        ImageView iv_image = (ImageView) popView.findViewById(R.id.iv_image);
        // only the first of several comma-separated images is shown
        if (!TextUtils.isEmpty(images) && images.contains(",")) {
            images = images.split(",")[0];
        }
        // The image name is appended to a fixed host prefix, and Glide loads it into the popup's
        // header image.
        Glide.with(appContext)
                .load("https://images.example/shop/" + images)
                .into(iv_image);

        TextView tv_charge = (TextView) popView.findViewById(R.id.tv_charge);
        // The price, stock and package labels start from the first SKU and use the same formats as
        // bindSkuItem, so the initial view matches what selecting that SKU would show.
        tv_charge.setText(skus.get(0).getSALE_PRICE() + "");

        TextView tv_kc = (TextView) popView.findViewById(R.id.tv_kc);
        tv_kc.setText("库存" + skus.get(0).getAMOUNT() + "件");

        TextView tv_tc = (TextView) popView.findViewById(R.id.tv_tc);
        tv_tc.setText("已选择“" + skus.get(0).getPROPERTY() + "”套餐");

        // Closing through the cancel icon reports nothing to productCallback.
        ImageView iv_cancel = popView.findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindows.get(url).dismiss();
            }
        });

        RecyclerView rv_zl = (RecyclerView) popView.findViewById(R.id.rv_zl);
        ProductSkuAdapter skuAdapter = new ProductSkuAdapter(appContext);
        rv_zl.setLayoutManager(new LinearLayoutManager(appContext));
        rv_zl.setAdapter(skuAdapter);
        skuAdapter.setItems(skus);
        // A one-element array holds the current choice because a lambda cannot reassign a captured
        // local. The SKU listener writes it, the confirm button reads it, and it starts as the
        // first SKU, so confirming without a tap reports that one.
        ProductSku[] selectedSkus = new ProductSku[]{skus.get(0)};
        skuAdapter.setOnSkuSelectedListener((position, sku) ->
                bindSkuItem(skuAdapter, tv_charge, tv_kc, tv_tc, selectedSkus, position, sku));

        NumberAddSubView numberAddSubView_add = (NumberAddSubView) popView.findViewById(R.id.numberView);
        //确定选择的套餐及数量
        Button bt_sure = (Button) popView.findViewById(R.id.bt_sure);
        // Reports the quantity from the number view and the current SKU, but does not dismiss the
        // window. productCallback must be set before the button is pressed.
        bt_sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                int buyNum = numberAddSubView_add.getValue();
                productCallback.onProductSelected(buyNum, selectedSkus[0]);
            }
        });

        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        setWindowAlpha(1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    /**
     * Static because it touches only what it is passed. It highlights the tapped row, rewrites the
     * three labels for the new SKU, and stores the SKU in selectedSkus[0], which the confirm
     * button reads later.
     */
    private static void bindSkuItem(ProductSkuAdapter skuAdapter, TextView tv_charge,
                                    TextView tv_kc, TextView tv_tc, ProductSku[] selectedSkus, int position, ProductSku sku) {
        skuAdapter.setSelectedPosition(position);
        tv_charge.setText(sku.getSALE_PRICE() + "");
        tv_kc.setText("库存" + sku.getAMOUNT() + "件");
        tv_tc.setText("已选择“" + sku.getPROPERTY() + "”套餐");
        selectedSkus[0] = sku;
    }

    /**
     * Each setter replaces this helper's callback. Because obtain returns one helper per url, a
     * later caller with the same url overrides the callback an earlier caller set.
     */
    public void setPayCallback(PayCallback callback) {
        this.payCallback = callback;
    }

    public void setPaymentCallback(PaymentCallback payCallback) {
        this.paymentCallback = payCallback;
    }

    public void setProductCallback(ProductCallback productCallback) {
        this.productCallback = productCallback;
    }

    public void setPsCallback(PsMethodCallback psCallback) {
        this.psCallback = psCallback;
    }

    public void setShareCallback(ShareCallback callback) {
        this.shareCallback = callback;
    }

    public void setSingleCallback(SingleCallback callback) {
        this.singleCallback = callback;
    }

    /**
     * Clears the window, view, title view and helper for url so the next obtain and show* call
     * rebuild them with the new caller's views. A window that is showing is not dismissed here and
     * can no longer be reached through this url afterwards.
     */
    public void remove(String url) {
        // An instance method that only edits the static maps, so any helper can clear any url,
        // including one it did not build.
        popupWindows.remove(url);
        popupHolders.remove(url);
        popupViews.remove(url);
        titleViews.remove(url);
    }

    /**
     * Wires five share rows to fixed indices: pengyouquan 0, weixin 1, qq 2, qqkongjian 3, weibo
     * 4. Each tap reports its index to shareCallback and then dismisses. Only configures;
     * show(url) must follow, and shareCallback must be set before a tap.
     */
    public void initSharePopup(final String url) {
        View popView = popupViews.get(url);
        if (popView == null) {
            popView = LayoutInflater.from(appContext).inflate(R.layout.pop_share, null);
            popupViews.put(url, popView);
        }
        PopupWindow popupWindow = popupWindows.get(url);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindows.put(url, popupWindow);
        }

        popView.findViewById(R.id.ll_pengyouquan).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                shareCallback.onShareTargetSelected(0);
                popupWindows.get(url).dismiss();
            }
        });

        popView.findViewById(R.id.ll_weixin).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                shareCallback.onShareTargetSelected(1);
                popupWindows.get(url).dismiss();
            }
        });

        popView.findViewById(R.id.ll_qq).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                shareCallback.onShareTargetSelected(2);
                popupWindows.get(url).dismiss();
            }
        });

        popView.findViewById(R.id.ll_qqkongjian).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                shareCallback.onShareTargetSelected(3);
                popupWindows.get(url).dismiss();
            }
        });

        popView.findViewById(R.id.ll_weibo).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                shareCallback.onShareTargetSelected(4);
                popupWindows.get(url).dismiss();
            }
        });

        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        setWindowAlpha(1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    /**
     * Shows the strings as a one-column list with single choice. Taps go to onSingleSelected with
     * this url, which reports them to singleCallback.
     */
    public void showSingleList(List<String> mList, String url) {
        View popView = popupViews.get(url);
        if (popView == null) {
            popView = LayoutInflater.from(appContext).inflate(R.layout.pop_single, null);
            popupViews.put(url, popView);
        }
        PopupWindow popupWindow = popupWindows.get(url);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindows.put(url, popupWindow);
        }

        RecyclerView recyclerView = (RecyclerView) popView.findViewById(R.id.recyclerView);
        SingleChoiceAdapter adapter = new SingleChoiceAdapter(appContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(appContext));
        recyclerView.setAdapter(adapter);
        adapter.setItems(mList);
        adapter.setOnItemSelectedListener((position, item) -> onSingleSelected(adapter, url, position, item));

        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        setWindowAlpha(1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    /**
     * Highlights the tapped row, reports its index and text, then closes the window, which
     * restores alpha through the dismiss listener. singleCallback must be set beforehand.
     */
    private void onSingleSelected(SingleChoiceAdapter adapter, String url, int position, String item) {
        adapter.setSelectedPosition(position);
        singleCallback.onSingleItemSelected(url, position, item);
        popupWindows.get(url).dismiss();
    }


    /**
     * Serves two kinds of popup. onPayTypeChanged comes from showBottomList with the tapped index
     * and text. onPaySelected comes from the two pay popups with a fixed code string per row.
     */
    public interface PayCallback {

        void onPayTypeChanged(String url, int position, String payName);

        void onPaySelected(String url, String name);

    }


    /**
     * quantity is the number view's value when the confirm button is pressed, and sku is the last
     * SKU tapped, or the first SKU when none was tapped.
     */
    public interface ProductCallback {

        void onProductSelected(int quantity, ProductSku sku);

    }

    /**
     * Receives the url of the popup and the Dict entry that was tapped.
     */
    public interface PsMethodCallback {

        void onPsSelected(String url, Dict dict);

    }

    /**
     * payName receives the tapped string from showSingleList, and position is its index in the
     * list passed in.
     */
    public interface SingleCallback {

        void onSingleItemSelected(String url, int position, String payName);

    }

    /**
     * target is one of 0 to 4, as mapped in initSharePopup.
     */
    public interface ShareCallback {

        /**
         * Called from a share row listener just before the window is dismissed.
         */
        void onShareTargetSelected(int target);

    }

    /**
     * position is the index of the tapped row in the list passed to showPaymentMethods, and
     * paymentMethod is that row's entry.
     */
    public interface PaymentCallback {

        void onPaymentChosen(String url, int position, PaymentMethod paymentMethod);

    }
}

/*
 * Wires LoginActivity to its layout: the constructor looks up each view by id and stores the ones
 * the activity declares as fields. It also attaches a debouncing click listener to thirteen views,
 * all of which forward to target.onViewClicked(v), so that one method must tell them apart by the
 * clicked view. Each clickable view is also kept in a private field of this binder so unbind() can
 * detach its listener later. The expected order is to construct the binder once the layout is in
 * place and then call unbind() exactly once; a second call throws.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pj.calvafen.yuefushihua.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); the null check there is what makes a second unbind() fail fast
     * instead of clearing the fields again.
     */
    private LoginActivity target;

    /**
     * Each of these holds a view that got a click listener, only so unbind() can remove that
     * listener; they are never handed to the activity.
     */
    private View viewTvForgetPwd;
    private View viewTvGetCode;
    private View viewBtLogin;
    private View viewTvGetCodeYz;
    private View viewTvRegisterLogin;
    private View viewIvWxLogin;
    private View viewIvDel;
    private View viewBtSure;
    private View viewTvFwtkYz;
    private View viewTvYszcYz;
    private View viewTvFwtk;
    private View viewTvYszc;
    private View viewIvSaoma;

    /**
     * Uses the window's decor view as the search root, so every id below must be somewhere in the
     * activity's current view hierarchy.
     */
    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Views are looked up once here. findRequiredView and findRequiredViewAsType throw
     * IllegalStateException, quoting the field or method text, when an id is absent, and castView
     * throws when the view has the wrong class. A layout change that drops or retypes any of these
     * ids therefore fails at bind time rather than on first use.
     */
    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener: the view is looked up once,
        // cast into the activity field and remembered for unbind().
        View view;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
        target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
        viewTvForgetPwd = view;
        // The listener captures the constructor's final target rather than this.target, so it
        // keeps calling the activity until unbind() detaches it from the view.
        // DebouncingOnClickListener drops further clicks until the re-enable step it posts to the
        // main thread has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_getCode, "field 'tvGetCode'", TextView.class);
        viewTvGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
        target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
        viewBtLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views bound without a click handler are only looked up and cast; they need no private
        // field, because unbind() only has to null the activity's reference to them.
        target.llToYz = Utils.findRequiredViewAsType(source, R.id.ll_toYz, "field 'llToYz'", LinearLayout.class);
        target.etPhoneYz = Utils.findRequiredViewAsType(source, R.id.et_phone_yz, "field 'etPhoneYz'", EditText.class);
        target.etCodeYz = Utils.findRequiredViewAsType(source, R.id.et_code_yz, "field 'etCodeYz'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_getCode_yz, "field 'tvGetCodeYz' and method 'onViewClicked'");
        target.tvGetCodeYz = Utils.castView(view, R.id.tv_getCode_yz, "field 'tvGetCodeYz'", TextView.class);
        viewTvGetCodeYz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etEmpMobile = Utils.findRequiredViewAsType(source, R.id.et_empMobile, "field 'etEmpMobile'", EditText.class);
        target.llEmpMobile = Utils.findRequiredViewAsType(source, R.id.ll_empMobile, "field 'llEmpMobile'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_register_login, "field 'tvRegisterLogin' and method 'onViewClicked'");
        target.tvRegisterLogin = Utils.castView(view, R.id.tv_register_login, "field 'tvRegisterLogin'", TextView.class);
        viewTvRegisterLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
        // From here on the views have a click handler but no activity field, so the activity can
        // reach them only through the View passed to onViewClicked, and their id is the only way
        // to recognise them there.
        view = Utils.findRequiredView(source, R.id.iv_wx_login, "method 'onViewClicked'");
        viewIvWxLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del, "method 'onViewClicked'");
        viewIvDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
        viewBtSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fwtk_yz, "method 'onViewClicked'");
        viewTvFwtkYz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yszc_yz, "method 'onViewClicked'");
        viewTvYszcYz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fwtk, "method 'onViewClicked'");
        viewTvFwtk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yszc, "method 'onViewClicked'");
        viewTvYszc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_saoma, "method 'onViewClicked'");
        viewIvSaoma = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fifteen activity fields the constructor assigned; a view added to the
        // constructor needs a matching line here, or the activity keeps its reference after
        // unbind.
        target.etPhone = null;
        target.etCode = null;
        target.tvForgetPwd = null;
        target.tvGetCode = null;
        target.btLogin = null;
        target.llToYz = null;
        target.etPhoneYz = null;
        target.etCodeYz = null;
        target.tvGetCodeYz = null;
        target.etEmpMobile = null;
        target.llEmpMobile = null;
        target.tvRegisterLogin = null;
        target.llPassword = null;
        target.etPassword = null;
        target.llCode = null;

        // Detaching each listener drops that listener's hold on the activity, and nulling the
        // field then leaves this binder holding no views; there is one pair of lines per private
        // view field set in the constructor.
        viewTvForgetPwd.setOnClickListener(null);
        viewTvForgetPwd = null;
        viewTvGetCode.setOnClickListener(null);
        viewTvGetCode = null;
        viewBtLogin.setOnClickListener(null);
        viewBtLogin = null;
        viewTvGetCodeYz.setOnClickListener(null);
        viewTvGetCodeYz = null;
        viewTvRegisterLogin.setOnClickListener(null);
        viewTvRegisterLogin = null;
        viewIvWxLogin.setOnClickListener(null);
        viewIvWxLogin = null;
        viewIvDel.setOnClickListener(null);
        viewIvDel = null;
        viewBtSure.setOnClickListener(null);
        viewBtSure = null;
        viewTvFwtkYz.setOnClickListener(null);
        viewTvFwtkYz = null;
        viewTvYszcYz.setOnClickListener(null);
        viewTvYszcYz = null;
        viewTvFwtk.setOnClickListener(null);
        viewTvFwtk = null;
        viewTvYszc.setOnClickListener(null);
        viewTvYszc = null;
        viewIvSaoma.setOnClickListener(null);
        viewIvSaoma = null;
    }
}

package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pj.calvafen.yuefushihua.R;

/**
 * Connects the form's five text fields, license image and submit button to views found under a
 * root view. Clicks on the image, the submit button and the back view all go to the same
 * onViewClicked(View), which tells them apart by id. unbind clears every field and listener, and
 * it may run only once. The one-argument constructor searches the activity window's decor view, so
 * it needs the content view in place first.
 */
public class EnterpriseCertificationActivity_ViewBinding implements Unbinder {
  private EnterpriseCertificationActivity target;

  /**
   * These three references are kept only so unbind can remove the listeners attached to those
   * views.
   */
  private View ivCertificatesView;

  private View submitView;

  private View backView;

  @UiThread
  public EnterpriseCertificationActivity_ViewBinding(EnterpriseCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseCertificationActivity_ViewBinding(final EnterpriseCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etEnterpriseName = Utils.findRequiredViewAsType(source, R.id.et_enterprise_name, "field 'etEnterpriseName'", EditText.class);
    target.etEnterpriseAddress = Utils.findRequiredViewAsType(source, R.id.et_enterprise_address, "field 'etEnterpriseAddress'", EditText.class);
    target.etEnterpriseTel = Utils.findRequiredViewAsType(source, R.id.et_enterprise_tel, "field 'etEnterpriseTel'", EditText.class);
    // The license image is both a bound field and a click source. It is looked up once as a plain
    // View, cast to ImageView for the field, and kept in ivCertificatesView for the listener.
    view = Utils.findRequiredView(source, R.id.iv_certificates, "field 'ivCertificates' and method 'onViewClicked'");
    target.ivCertificates = Utils.castView(view, R.id.iv_certificates, "field 'ivCertificates'", ImageView.class);
    ivCertificatesView = view;
    // The debouncing listener suppresses rapid repeat clicks. It passes the clicked view on so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit button gets the same handling: one lookup serves the tvSumbit field, the stored
    // submitView reference and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSumbit' and method 'onViewClicked'");
    target.tvSumbit = Utils.castView(view, R.id.tv_submit, "field 'tvSumbit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Back is only a click source, so it gets no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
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
    EnterpriseCertificationActivity target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etMobile = null;
    target.etEnterpriseName = null;
    target.etEnterpriseAddress = null;
    target.etEnterpriseTel = null;
    target.ivCertificates = null;
    target.tvSumbit = null;

    // Listeners are removed through the stored views, because the activity's own fields have just
    // been nulled.
    ivCertificatesView.setOnClickListener(null);
    ivCertificatesView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

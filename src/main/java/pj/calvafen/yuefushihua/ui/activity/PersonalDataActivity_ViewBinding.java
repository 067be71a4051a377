/*
 * Connects PersonalDataActivity to its layout. Each required view is looked up by id under a root
 * view and stored in one of the activity's fields. Clicks from eight views are routed to the
 * activity's single onViewClicked method. The views that take clicks are also kept in this
 * object's own fields, so unbind can remove their listeners. The object must be built after the
 * activity's content is in place, and unbind may run only once: a second call throws
 * IllegalStateException.
 */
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

public class PersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is the marker that the bindings are already cleared.
   */
  private PersonalDataActivity target;

  /**
   * Views with a click listener are held here, apart from the activity's fields, so unbind can
   * still detach their listeners after it has nulled the activity's references. iv_back and
   * iv_code live only here, because the activity keeps no field for them.
   */
  private View saveView;
  private View birthdayView;
  private View sexView;
  private View otherCardView;
  private View imageOnView;
  private View imageOffView;
  private View backView;
  private View codeView;

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string goes into that
    // exception's message, naming the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveView = view;
    // Every listener in this constructor forwards to the same onViewClicked, so the activity has
    // to tell the sources apart by view id. After a click on any debounced view, further clicks
    // are ignored until a task posted to the main thread turns them back on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etRealname = Utils.findRequiredViewAsType(source, R.id.et_realname, "field 'etRealname'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    // The birthday, sex and other-card inputs are EditTexts that also get click listeners, so taps
    // on them reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_birthday, "field 'etBirthday' and method 'onViewClicked'");
    target.etBirthday = Utils.castView(view, R.id.et_birthday, "field 'etBirthday'", EditText.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_sex, "field 'etSex' and method 'onViewClicked'");
    target.etSex = Utils.castView(view, R.id.et_sex, "field 'etSex'", EditText.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_otherCard, "field 'etOtherCard' and method 'onViewClicked'");
    target.etOtherCard = Utils.castView(view, R.id.et_otherCard, "field 'etOtherCard'", EditText.class);
    otherCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image_on, "field 'ivImageOn' and method 'onViewClicked'");
    target.ivImageOn = Utils.castView(view, R.id.iv_image_on, "field 'ivImageOn'", ImageView.class);
    imageOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image_off, "field 'ivImageOff' and method 'onViewClicked'");
    target.ivImageOff = Utils.castView(view, R.id.iv_image_off, "field 'ivImageOff'", ImageView.class);
    imageOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three inputs are bound as fields only, with no listener.
    target.etCarNo = Utils.findRequiredViewAsType(source, R.id.et_carNo, "field 'etCarNo'", EditText.class);
    target.etOtherCardNo = Utils.findRequiredViewAsType(source, R.id.et_otherCardNo, "field 'etOtherCardNo'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // castView is skipped here because no activity field receives this view; only its listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_code, "method 'onViewClicked'");
    codeView = view;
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
    // The target is copied to a local before the field is nulled, so the rest of the method can
    // still use it. The null check makes a repeated unbind fail at once.
    PersonalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references lets the view tree be reclaimed once the activity is
    // gone.
    target.tvSave = null;
    target.etName = null;
    target.etRealname = null;
    target.etMobile = null;
    target.etIdcard = null;
    target.etBirthday = null;
    target.etSex = null;
    target.etOtherCard = null;
    target.ivImageOn = null;
    target.ivImageOff = null;
    target.etCarNo = null;
    target.etOtherCardNo = null;
    target.etRemark = null;

    // Each anonymous listener captures the activity, so clearing it removes that reference from
    // the view.
    saveView.setOnClickListener(null);
    saveView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    otherCardView.setOnClickListener(null);
    otherCardView = null;
    imageOnView.setOnClickListener(null);
    imageOnView = null;
    imageOffView.setOnClickListener(null);
    imageOffView = null;
    backView.setOnClickListener(null);
    backView = null;
    codeView.setOnClickListener(null);
    codeView = null;
  }
}

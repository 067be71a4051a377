/*
 * Hosts a pager of pages from OrderPagerAdapter, switched by a radio group of three tabs. initView
 * sets up the adapter and registers the activity as the tab listener. onCheckedChanged maps each
 * tab id to a page index and jumps there without animation. handleEvent reuses that path: checking
 * the first tab fires onCheckedChanged, so the pager follows without being moved directly.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.widget.RadioGroup;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;

import event.EventMessage;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.ui.adapter.OrderPagerAdapter;
import pj.calvafen.yuefushihua.ui.view.XViewPager;

public class ShoppingMallActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.viewpager)
    XViewPager viewpager;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;



    @Override
    public int getLayoutId() {
        return R.layout.activity_shoppingmall;
    }


    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.theme_color)
                .init();
        viewpager.setAdapter( new OrderPagerAdapter(getSupportFragmentManager()));
        // Asks the pager to keep up to three pages on each side alive, so pages reached from the
        // three tabs are not recreated on every switch.
        viewpager.setOffscreenPageLimit(3);
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void initData() {

    }



    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public void handleEvent(EventMessage event) {
        // Only event code 209 is handled. It checks the first tab, which jumps to the first page
        // without animation, and any other code is ignored.
        if(event.getCode() == 209){
            radioGroup.check(R.id.rb_icon_1);
        }
    }



    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than the three tabs falls through, and the page stays as it is.
        switch (checkedId){
            case R.id.rb_icon_1:
                viewpager.setCurrentItem( 0,false);
                break;
            case R.id.rb_icon_2:
                viewpager.setCurrentItem( 1,false);
                break;
            case R.id.rb_icon_3:
                viewpager.setCurrentItem( 2,false);
                break;
        }
    }
}

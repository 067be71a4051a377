/*
 * Shows a tab bar over a pager whose pages come from a "dicts" list in the launching intent,
 * optionally opening at a given "position". The back icon closes the screen through ActivityStack.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import event.EventMessage;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.ui.adapter.TopTabsAdapter;
import pj.calvafen.yuefushihua.utils.ActivityStack;

public class MallForTypeActivity extends BaseActivity {

    @BindView(R.id.TabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    public void initView() {
        // The raw, unchecked List is null when the extra is missing and goes to the adapter as is.
        List dicts = (List) getIntent().getSerializableExtra("dicts");
        // -1 is the default when no position was sent and leaves the pager on its first page.
        int position = getIntent().getIntExtra("position", -1);

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.theme_color)     //顶部状态栏
                .init();
        viewpager.setAdapter(new TopTabsAdapter(getSupportFragmentManager(), dicts));
        viewpager.setOffscreenPageLimit(4);
        // Called after setAdapter so the TabLayout builds its tabs from the adapter's pages.
        tabLayout.setupWithViewPager(viewpager);

        if (position != -1) {
            viewpager.setCurrentItem(position);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_for_type;
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }


    /**
     * Leaves through ActivityStack.finishTop() rather than calling finish() directly.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        ActivityStack.getInstance().finishTop();

    }

    @Override
    public void handleEvent(EventMessage messageEvent) {

    }
}

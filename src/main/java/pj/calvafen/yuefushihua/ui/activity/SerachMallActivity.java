/*
 * A goods search screen. initView places a GoodsListFragment in the frame layout, and the search
 * button passes the trimmed text of etSearch to the SearchListener registered through
 * setSearchListener.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import event.EventMessage;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.ui.fragment.GoodsListFragment;
import pj.calvafen.yuefushihua.utils.ActivityStack;

public class SerachMallActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Must be set through setSearchListener before the search button is tapped, because the click
     * handler calls it without a null check.
     */
    public SearchListener searchListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_serach_mall;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.theme_color)
                .init();
        // replace puts in a fresh GoodsListFragment, and since commit is asynchronous the fragment
        // attaches after initView returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, new GoodsListFragment()).commit();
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
    public void handleEvent(EventMessage eventMessage) {

    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.tv_search:
                // Trimming means surrounding spaces never reach the listener, and whitespace-only
                // input arrives as an empty string.
                String key = etSearch.getText().toString().trim();
                searchListener.onSearch(key);
                break;
        }
    }

    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public interface SearchListener {
        void onSearch(String name);
    }
}

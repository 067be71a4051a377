/*
 * Static builders for the fragments behind the app's tab and list screens. Each one creates a
 * fragment and, for most of them, packs arguments into a Bundle under fixed string keys. The
 * methods share no state and can be called in any order.
 */
package pj.calvafen.yuefushihua.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class FragmentFactory {
    /**
     * Indexes 0 to 4 all give the same class; only the int "index" argument tells the instances
     * apart.
     */
    public static Fragment createChargeRecordFragment(int index) {
        Fragment fragment = null;
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                fragment = new ChargeRecordFragment();
                break;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Fragment createCouponFragment(int i, String typeID) {
        Fragment fragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mark", typeID);
        // fyType is inverted from i: i = 0 stores 1, and any other i (e.g. 2) stores 0. typeID
        // goes in unchanged under "mark".
        bundle.putInt("fyType", i == 0 ? 1 : 0);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Fragment createFpRecordListFragment(int index, String orderId) {
        Fragment fragment = null;
        switch (index) {
            case 0:
                fragment = new FpRecordListFragment();
                break;
            case 1:
                fragment = new FpRecordListFragment();
                break;
        }
        Bundle bundle = new Bundle();
        // Both index and orderId are stored as strings; a null orderId becomes the text "null"
        // through concatenation.
        bundle.putString("index", "" + index);
        bundle.putString("orderID", "" + orderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No arguments are set; any index outside 0 to 3 returns null.
     */
    public static Fragment createDbIconFragment(int index) {
        Fragment fragment = null;
        switch (index) {
            case 0:
                fragment = new DbIcon1Fragment();
                break;
            case 1:
                fragment = new DbIcon2Fragment();
                break;
            case 2:
                fragment = new DbIcon3Fragment();
                break;
            case 3:
                fragment = new DbIcon4Fragment();
                break;
        }
        return fragment;
    }

    /**
     * Index 0 is the mall page, 1 the cart and 2 the personal page; any other index returns null.
     */
    public static Fragment createMallTabFragment(int index) {
        Fragment fragment = null;
        switch (index) {
            case 0:
                fragment = new MallDbIconFragmentFragment();
                break;
            case 1:
                fragment = new ShopCarFragment();
                break;
            case 2:
                fragment = new ShopPersonalFragment();
                break;
        }
        return fragment;
    }

    public static Fragment createRecommendGoodsListFragment(int i, String typeId) {
        Fragment fragment = new GoodsListFragment();
        Bundle bundle = new Bundle();
        // With i = 0 only the "recommend" flag is stored and typeId is ignored; otherwise only
        // "goodType" is stored.
        if (i == 0) {
            bundle.putString("recommend", "是");
        } else {
            bundle.putString("goodType", typeId);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Fragment createGoodsListFragment(int i, String typeId) {
        Fragment fragment = new GoodsListFragment();
        Bundle bundle = new Bundle();
        // Stores typeId as "goodType" with no recommend flag.
        bundle.putString("goodType", typeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Fragment createShopOrderManagerFragment(int index) {
        Fragment fragment = new ShopOrderManagerFragment();
        Bundle bundle = new Bundle();
        // Index 1 maps to "0", 2 to "1" and 3 to "2"; any other index, including 0, leaves status
        // as the empty string.
        String type = "";
        switch (index) {
            case 1:
                type = "0";
                break;
            case 2:
                type = "1";
                break;
            case 3:
                type = "2";
                break;
        }
        bundle.putString("status", type);
        fragment.setArguments(bundle);
        return fragment;
    }
}

/*
 * Holds a list of PanCoupon plus one separate pick reference; nothing here checks that pick is one
 * of the list's entries.
 */
package pj.calvafen.yuefushihua.entity;

import java.util.List;

public class LuckPan {
    private List<PanCoupon> list;
    private PanCoupon pick;

    public List<PanCoupon> getList() {
        return list;
    }

    public PanCoupon getPick() {
        return pick;
    }

    public void setList(List<PanCoupon> list) {
        this.list = list;
    }

    public void setPick(PanCoupon pick) {
        this.pick = pick;
    }
}

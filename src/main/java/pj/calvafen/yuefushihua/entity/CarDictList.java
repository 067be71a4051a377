/*
 * Adapts a car category group to the expandable list adapter. The group's nodes are its children,
 * and the adapter counts and fetches them through the interface methods.
 */
package pj.calvafen.yuefushihua.entity;

import com.hgdendi.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter;

import java.util.List;

/**
 * Car category group (body of getCarTypes): a label and its selectable nodes.
 */
public class CarDictList implements BaseExpandableRecyclerViewAdapter.BaseGroupBean<CarDictList.NodesBean> {

    private String text;
    private List<NodesBean> nodes;

    public String getText() {
        return text;
    }

    public List<NodesBean> getNodes() {
        return nodes;
    }

    @Override
    public int getChildCount() {
        // A missing node list counts as zero children instead of throwing.
        return nodes == null ? 0 : nodes.size();
    }

    @Override
    public NodesBean getChildAt(int childIndex) {
        // There is no null or range check, so call this only with an index below getChildCount.
        return nodes.get(childIndex);
    }

    @Override
    public boolean isExpandable() {
        // A group with no nodes, or with a null list, cannot be expanded.
        return getChildCount() > 0;
    }

    /**
     * One selectable category.
     */
    public static class NodesBean {

        private String text;
        private String value;
        /**
         * Has no setter. It keeps the parsed value, or false when the reply omits it.
         */
        private boolean selected;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }

        public boolean isSelected() {
            return selected;
        }
    }
}

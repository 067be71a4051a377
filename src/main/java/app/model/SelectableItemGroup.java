/*
 * Plain bean for a named, titled group of string items with a selected flag, written and read only
 * through its setters and getters.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class SelectableItemGroup {
    /**
     * Group的名称
     */
    private String name;

    /**
     * Group的标题
     */
    private String title;

    /**
     * 是否选中，默认为false
     */
    private boolean selected;

    /**
     * 组内的数据
     */
    private List<String> items;

    /**
     * The list is created here on first need and kept, so items a caller adds to the returned list
     * stay in the group; after setItems the exact list passed in is returned.
     */
    public List<String> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    /**
     * Unlike getItems this never creates the list, so it reads 0 before any getItems or setItems
     * call, or after setItems(null).
     */
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

package app.model;

/**
 * An item placed by its order, lowest first.
 */
public final class SortableItem {
    public final int order;

    public SortableItem(int order) {
        this.order = order;
    }
}

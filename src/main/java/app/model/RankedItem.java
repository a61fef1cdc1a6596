package app.model;

/**
 * An item placed by its rank, lowest first.
 */
public record RankedItem(int rank) {
}

/*
 * Arranges children by filling outPositions from their sizes and the total size; spacing defaults
 * to zero.
 */
package unnamed;

public interface ChildArrangement {
    void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);

    default float getSpacing() {
        return 0.0f;
    }
}

/*
 * Interface for reading width and height per layout direction, plus minimum sizes.
 */
package unnamed;

public interface Measurer {
    SentinelKinds kinds = SentinelKinds.KIND_21;

    float widthFor(LayoutDirection layoutDirection);

    float heightFor(LayoutDirection layoutDirection);

    float minWidth();

    float minHeight();
}

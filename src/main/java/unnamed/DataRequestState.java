/*
 * An immutable holder of a source config, filter, sort order and page size. It overrides c0 to
 * return the source config as an e87 and d0 to return the page size. filter and sortOrder are only
 * reachable as public fields.
 */
package unnamed;

public final class DataRequestState extends DatePickerContent {
    public final eg7 sourceConfig;
    public final iy6 filter;
    public final zz6 sortOrder;
    public final Integer pageSize;

    public DataRequestState(eg7 sourceConfig, iy6 filter, zz6 sortOrder, Integer pageSize) {
        this.sourceConfig = sourceConfig;
        this.filter = filter;
        this.sortOrder = sortOrder;
        this.pageSize = pageSize;
    }

    @Override
    public final e87 c0() {
        return this.sourceConfig;
    }

    /**
     * pageSize is a boxed Integer, so d0 can return null.
     */
    @Override
    public final Integer d0() {
        return this.pageSize;
    }
}

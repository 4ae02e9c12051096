/*
 * Enumerates filter kinds, with a final constant for no kind set.
 */
package unnamed;

public enum FilterType {
    COMPOSITE_FILTER,
    FIELD_FILTER,
    UNARY_FILTER,
    FILTERTYPE_NOT_SET;
}

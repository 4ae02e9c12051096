/*
 * Single-method measuring contract: given a scope, a measurable and packed constraints, return a
 * LayoutResult.
 */
package unnamed;

public interface MeasureBlock extends Dispatchable {
   LayoutResult measure(LayoutScope scope, LayoutMeasurable measurable, long constraints);
}

/*
 * Names three placement states: placed in lookahead, placed in approach, and not placed.
 */
package unnamed;

public enum PlacementState {
    IsPlacedInLookahead,
    IsPlacedInApproach,
    IsNotPlaced;
}

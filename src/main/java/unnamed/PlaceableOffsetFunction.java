/*
 * Placement callback that puts the stored placeable into the layout scope passed as p1 and returns
 * ch6.a. Mode 0 and any unknown mode place it at (x, y). Mode 1, set by the three-argument
 * constructor, instead treats x and y as the available width and height and centers the placeable.
 */
package unnamed;

public final class PlaceableOffsetFunction implements y52 {

    public final int mode;
    public final je4 placeable;
    public final int x;
    public final int y;

    public PlaceableOffsetFunction(je4 placeable2, int i, int i10, int mode) {
        this.mode = mode;
        this.placeable = placeable2;
        this.x = i;
        this.y = i10;
    }

    public PlaceableOffsetFunction(int i, int i10, je4 placeable2) {
        // The three-argument form always uses centering. Here x and y are the available space, not
        // a position.
        this.mode = 1;
        this.x = i;
        this.placeable = placeable2;
        this.y = i10;
    }

    @Override
    public final Object invoke(Object p1) {
        int mode = this.mode;
        ch6 localUnit = ch6.a;
        int y = this.y;
        int x = this.x;
        je4 placeable = this.placeable;
        ie4 layoutScope = (ie4) p1;
        switch (mode) {
            case 0:
                ie4.h(layoutScope, placeable, x, y);
                break;
            case 1:
                // Centers the placeable in the available space
                float divisor = 2.0f;
                // Example: with x = 100 and placeable.a = 40, (100 - 40) / 2 is 30.0, which mo3.B
                // turns into the int offset. A placeable larger than the space gives a negative
                // offset.
                ie4.h(layoutScope, placeable, mo3.B((x - placeable.a) / divisor), mo3.B((y - placeable.b) / divisor));
                break;
            default:
                ie4.h(layoutScope, placeable, x, y);
                break;
        }
        return localUnit;
    }
}

/*
 * Exposes one shared BitmapWorker in INSTANCE and adds no members to TimePickerContent.
 */
package unnamed;

public final class BitmapWorker extends TimePickerContent {
    public static final BitmapWorker INSTANCE = new BitmapWorker();

}

/*
 * Callback for work changes, plus a pairwise match test on two objects.
 */
package unnamed;

public interface WorkSpecListener {

    void onWorkChanged(BoxedTableOwner work);

    boolean matches(Object first, Object second);
}

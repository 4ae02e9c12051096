/*
 * Task base passing its context and flag unchanged to AbstractTask.
 */
package unnamed;

public class HrBackedBase extends AbstractTask implements TaskHandle {
    public HrBackedBase(TaskContext navigationIcon, boolean mipmap) {
        super(navigationIcon, mipmap);
    }
}

/*
 * TRACER is set once, when the interface initializes, from createTracer, which returns
 * TracerDefaults.DEFAULT.
 */
package unnamed;

public interface TracerHolder {
    TracerHandle TRACER = createTracer();

    static TracerHandle createTracer() {
        return TracerDefaults.DEFAULT;
    }
}

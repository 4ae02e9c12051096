/*
 * Base type that exposes two shared serializer instances and requires subclasses to describe
 * themselves.
 */
package unnamed;

public abstract class ProtoSerializers {
    public static final PrimarySerializer PRIMARY = new PrimarySerializer();
    public static final SecondarySerializer SECONDARY = new SecondarySerializer();

    public abstract String describe();
}

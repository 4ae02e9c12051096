/*
 * Shared singleton for the visibility named internal, created as not visible outside its own
 * package.
 */
package unnamed;

/**
 * The 'internal' visibility.
 */
public final class InternalVisibility extends DeclarationVisibility {

    public static final InternalVisibility INSTANCE = new InternalVisibility("internal", false);

    public InternalVisibility(String name, boolean visibleOutsideOwnPackage) {
        super(name, visibleOutsideOwnPackage);
    }
}

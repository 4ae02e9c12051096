/*
 * Type constructor for an error type. It formats its so1 pattern with the given arguments and
 * wraps the result as "[Error type: %s]", which toString returns. d() and getParameters() both
 * return ii1.a, c() gives ErrorClassifiers.errorClass, and a() is always false.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ro1 implements zd6 {
    public final so1 typeConstructor;
    public final String[] formatArgs;
    public final String displayName;

    public ro1(so1 typeConstructor, String... formatArgs) {
        // Calling getClass() throws a NullPointerException for a null typeConstructor before any
        // field is set.
        typeConstructor.getClass();
        this.typeConstructor = typeConstructor;
        this.formatArgs = formatArgs;
        String formatted0 = typeConstructor.pattern;
        String[] formattedArray1 = formatArgs;
        Object[] formattedArgs1 = Arrays.copyOf(formattedArray1, formattedArray1.length);
        // The pattern is formatted with the arguments. A pattern needing more arguments than given
        // throws an IllegalFormatException. For example, "%s of %s" with A and B gives the display
        // name "[Error type: A of B]".
        String formatted00 = String.format(formatted0, Arrays.copyOf(formattedArgs1, formattedArgs1.length));
        Object[] formattedArray0 = {formatted00};
        this.displayName = String.format("[Error type: %s]", Arrays.copyOf(formattedArray0, formattedArray0.length));
    }

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final ge0 c() {
        ErrorClassifiers.instance.getClass();
        return ErrorClassifiers.errorClass;
    }

    @Override
    public final Collection d() {
        return ii1.a;
    }

    @Override
    public final i43 f() {
        return (d11) d11.scope.getValue();
    }

    @Override
    public final List getParameters() {
        return ii1.a;
    }

    @Override
    public final String toString() {
        return this.displayName;
    }
}

/*
 * Exposes a map through i() that is read from a uj3 delegate, using the first entry of
 * delegatedProperties as the property handle. The delegate is built from the resolver's store
 * manager and a k2 bound to this instance.
 */
package unnamed;

import java.util.Map;

public final class AllValueArgumentsHolder extends xs2 {
    public static final n03[] delegatedProperties = new n03[]{rs4.a.g(new mk4(AllValueArgumentsHolder.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0))};
    public final uj3 allValueArguments;

    public AllValueArgumentsHolder(mr4 annotation, ut6 parentResolver) {
        super(parentResolver, annotation, to5.t);
        // getClass throws NullPointerException on a null resolver before its field b is cast.
        parentResolver.getClass();
        xj3 storeManager = ((rt2)parentResolver.b).a;
        k2 defaultSource = new k2(this, 15);
        allValueArguments = new uj3(storeManager, defaultSource);
    }

    @Override
    public final Map i() {
        n03 delegate = delegatedProperties[0];
        return (Map)cm2.x(allValueArguments, delegate);
    }
}

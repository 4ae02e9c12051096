/*
 * Interface for a class-level descriptor that reports its kind and entries, compares itself with
 * another scope, and looks up members and type parameters by key.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ClassDescriptorScope extends ModuleDescriptor {

    ClassKind getKind();


    List getEntries();

    boolean isEquivalentTo(ClassDescriptorScope classDescriptorScope);

    Collection findAll(ClassKey2 classKey, Function1 function1);

    TypeParameter getTypeParameter(ClassKey2 classKey);

    Object getDefaultType(Void data);
}

package unnamed;

import java.security.GeneralSecurityException;

/** Builds a {@link KeyTemplateBase} from a {@link KeyInput}. */
public interface PrimitiveFactory {
    public abstract KeyTemplateBase createPrimitive(KeyInput input) throws GeneralSecurityException;
}

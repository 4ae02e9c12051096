/*
 * Abstract base that adds nothing to ConfigRoot; subclasses supply configuration.
 */
package unnamed;

public abstract class BaseConfig extends ConfigRoot {}

/*
 * Abstract base that adds nothing to AbstractAction; subclasses supply behavior.
 */
package unnamed;

public abstract class ActionBase extends AbstractAction {}

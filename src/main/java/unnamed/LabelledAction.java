/*
 * An action carrying a text label that it applies to an ActionContext.
 */
package unnamed;

public interface LabelledAction {
    String getLabel();

    void apply(ActionContext context);
}

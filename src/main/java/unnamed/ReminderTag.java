/*
 * Declares no members of its own; it only extends ReminderBase.
 */
package unnamed;

public interface ReminderTag extends ReminderBase {
}

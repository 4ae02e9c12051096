/*
 * The four commands for starting or stopping text input and showing or hiding the keyboard.
 */
package unnamed;

public enum KeyboardCommand {
    StartInput, StopInput, ShowKeyboard, HideKeyboard
}

package unnamed;

/**
 * Three focus states; the unfocused state is split by whether something is empty.
 */
public enum FocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty;
}

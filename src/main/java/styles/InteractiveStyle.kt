package styles

import kc.StyleModel

/**
 * A style whose text reacts to taps. While [locked] (the editor opened read-only) its taps act on
 * the text; the editor unlocks it and sets the text again to restyle.
 */
abstract class InteractiveStyle : StyleModel() {
    var locked = false
}

/*
 * Runs one suspend action chosen by switchIndex. Index 0 animates the primary animation to a
 * palette value for the enabled, selected and focused state, 1 animates the dimension, and any
 * other index refreshes the host.
 */
package unnamed

internal class IndexedActionLambda(val switchIndex:Int,val host:ActionHost) {
    suspend operator fun invoke(){
        when(switchIndex){
            0->{
                // Case 0 does nothing when there is no primary animation.
                val animation=host.primaryAnimation?:return
                val palette=host.palette
                // With no palette, one is built from the theme scheme and style. A disabled host
                // uses ImmediateSpec instead of the theme motion spec.
                animation.animateTo(TimestampHolder(
                    (palette?: ColorDefaults.create(
                        ((TimestampUtil.read(host,ThemeTokens.localTheme)) as ColorHolder).scheme,(TimestampUtil.read(host, StyleTokens.localStyle)) as ContentStyle)).valueFor(host.enabled,host.selected,host.focused)),(
                    if(host.enabled) EmptyFactory.animationSpec(((TimestampUtil.read(host,ThemeTokens.localTheme)) as ColorHolder).motion,4) else ImmediateSpec()))
            }
            1->{
                // focusedSize applies only when the host is both focused and enabled; otherwise
                // defaultSize is used.
                host.dimensionAnimation.animateTo(Dimension(if(host.focused&&host.enabled) host.focusedSize else host.defaultSize),
                    (if(host.enabled) EmptyFactory.animationSpec(((TimestampUtil.read(host,ThemeTokens.localTheme)) as ColorHolder).motion,1) else ImmediateSpec()))
            }
            else->{
                host.refreshState()
            }
        }
    }
}

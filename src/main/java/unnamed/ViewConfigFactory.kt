/*
 * Carries text, options, layout, slot callbacks and sizing for a ViewConfigNode. create copies
 * every field. update copies only the fields that differ and collects change flags for identity,
 * values, callbacks and options. When any flag is set, update pushes the node's current values to
 * its renderer. An attached node then gets a layout refresh, measure invalidation or
 * showIfEditable, depending on which flags are set.
 */
package unnamed

class ViewConfigFactory(val identity: StyledText,
                        val options: StyleRef,
                        val layout: LayoutSpec,
                        val leftSlot: ((Any?) -> Any?)?,
                        val spanCount: Int,
                        val enabled: Boolean,
                        val minWidth: Int,
                        val maxHeight: Int,
                        val items: List<Any?>?,
                        val centerSlot: ((Any?) -> Any?)?,
                        val rightSlot: ((Any?) -> Any?)?):ModifierNodeElement<ViewConfigNode>(){

    override fun create()=
            ViewConfigNode().also {
                it.identity=identity
                it.options=options
                it.layout=layout
                it.leftSlot=leftSlot
                it.spanCount=spanCount
                it.enabled=enabled
                it.minWidth=minWidth
                it.maxHeight=maxHeight
                it.items=items
                it.centerSlot=centerSlot
                it.rightSlot=rightSlot
            }

    override fun update(node: ViewConfigNode) {
        // Computed before node.options is overwritten. It is false when the options are the same
        // object or their bases match in layout.
        val optionsChanged=options.let{newOptions ->
            val oldOptions=node.options
            !(newOptions===oldOptions||newOptions.base.matchesLayout(oldOptions.base))
        }

        val sameText=node.identity.text==identity.text
        // identityChanged is true when either text or spans differ. Only a text change clears
        // cachedText, so a span-only change keeps the cache.
        val identityChanged=!(sameText&&node.identity.spans==identity.spans)
        if(identityChanged) node.identity=identity
        if(!sameText) node.cachedText=null

        // Starts from sameAs against the old options, and each value field below sets it when it
        // differs. options itself is always assigned.
        var changed=!node.options.sameAs(options)
        node.options=options

        if(node.items!=items){
            node.items=items
            changed=true
        }

        if(node.maxHeight!=maxHeight){
            node.maxHeight=maxHeight
            changed=true
        }

        if(node.minWidth!=minWidth){
            node.minWidth=minWidth
            changed=true
        }

        if(node.enabled!=enabled){
            node.enabled=enabled
            changed=true
        }

        if(node.layout!=layout){
            node.layout=layout
            changed=true
        }

        if(node.spanCount!=spanCount){
            node.spanCount=spanCount
            changed=true
        }

        // Slots compare by reference, so a new lambda instance counts as a change even if it
        // behaves the same.
        var callbacksChanged=false
        if(node.leftSlot!==leftSlot){
            node.leftSlot=leftSlot
            callbacksChanged=true
        }
        if(node.centerSlot!==centerSlot){
            node.centerSlot=centerSlot
            callbacksChanged=true
        }
        if(node.rightSlot!==rightSlot){
            node.rightSlot=rightSlot
            callbacksChanged=true
        }

        // The renderer reads the node after all the assignments above, so it receives the new
        // configuration.
        if(identityChanged||changed||callbacksChanged){
            node.let{
                (it.renderer().update(it.identity,it.options,it.layout,it.spanCount,it.enabled,it.minWidth,it.maxHeight,it.items))
            }
        }
        if(node.attached){
            // Because && binds before ||, any identity change triggers a refresh, but an options
            // change does so only when a cached view exists.
            if(identityChanged||optionsChanged&&node.cachedView!=null) node.let(ComposeHelpers::requestLayoutRefresh)
            if(identityChanged||changed||callbacksChanged){
                LayoutInvalidator.invalidateMeasure(node)
                node.let{
                    (Objects2.showIfEditable(it))
                }
            }
            if(optionsChanged) node.let(Objects2::showIfEditable)
        }
    }

    /**
     * Folds each field into the hash with factor 31, from identity through rightSlot.
     */
    override fun hashCode()=identity.hashCode().times(31).let{
        HashMixer.mixObject(options,it,31).let{
            layout.hashCode().plus(it).times(31).let{
                leftSlot.hashCode().plus(it).times(31).let{
                    PathFactory.mixInt(spanCount,it,31).let{
                        ProtoEnums.mixBoolean(it,31,enabled).plus(minWidth).times(31).plus(maxHeight).times(31).let{
                            items.hashCode().plus(it).times(31).let{
                                centerSlot.hashCode().plus(it)
                            }
                        }
                    }
                }
            }
        }
    }.times(29791)+rightSlot.hashCode()

    /**
     * Matches update's rules: the three slots compare by reference and the other fields by equals.
     */
    override fun equals(other: Any?): Boolean{
        return this===other||(other is ViewConfigFactory&&identity == other.identity&&options==other.options&&
        items == other.items
                &&layout==other.layout&&
                leftSlot===other.leftSlot&&rightSlot===other.rightSlot&&spanCount==other.spanCount&&
                enabled==other.enabled&&
                minWidth==other.minWidth&&maxHeight==other.maxHeight&&centerSlot===other.centerSlot)
    }
}

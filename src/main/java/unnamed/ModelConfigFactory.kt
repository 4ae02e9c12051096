/*
 * Copies key, config, enabled and style onto a ModelConfigNode, both at creation and on every
 * update.
 */
package unnamed

private class ModelConfigFactory(
    val key: ModelKey,
    val config: ObjectHolder,
    val enabled: Boolean,
    val style: ScrollOrientation
):ModifierNodeElement<ModelConfigNode>(){
    override fun create()=ModelConfigNode().also {
        it.key=key
        it.config=config
        it.enabled=enabled
        it.style=style
    }

    override fun update(node: ModelConfigNode) {
        node.key=key
        node.config=config
        node.enabled=enabled
        node.style=style
    }

    /**
     * Key and config compare by equals but style by reference. hashCode folds the same four fields
     * with factor 31.
     */
    override fun equals(other: Any?): Boolean{
        return this===other||(other is ModelConfigFactory&&key == other.key&&config == other.config&&
        enabled==other.enabled&&style===other.style)
    }

    override fun hashCode()=key.hashCode().times(31).let{
        config.hashCode().plus(it)
    }.times(31).let{
        ProtoEnums.mixBoolean(it,31,enabled).plus(style.hashCode())
    }
}

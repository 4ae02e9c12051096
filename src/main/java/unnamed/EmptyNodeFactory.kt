package unnamed

object EmptyNodeFactory:ModifierNodeElement<EmptyNode>(){
    override fun create()=EmptyNode()

    override fun update(node: EmptyNode) {
        // the node holds no state to update
    }

    /**
     * A single stateless instance, so equality is identity and the hash is constant.
     */
    override fun equals(other: Any?)=this===other

    override fun hashCode()=
            -659549572

}

/*
 * Runs one action on an item: index 0 marks its bundle "archived", and any other index removes the
 * item.
 */
package unnamed

class ItemArchiveLambda(val actionIndex:Int,val repository: ItemArchiveRepository,val itemId:String) {
    suspend operator fun invoke(){
        when(actionIndex){
            0->{
                 repository.bundles.updateBundle(
                    itemId,"archived" to true)
           }
            else->{
                 repository.items.remove(itemId)
            }
        }
    }
}

/*
 * Drives account deletion. submitRequest reauthenticates the current user with a credential
 * fetched for the token, and requestDeletion calls the remote "deleteAccount" function with the
 * user's id. Both results go to a DeletionCompleteListener that receives this view model.
 */
package unnamed

import android.app.Activity

class AccountDeletionViewModel(val session:FirebaseAuthService,val accountService: AccountService):ViewModel(){
    val confirmationStep=EmptyFactory.createState(ConfirmationStep.FIRST_CONFIRMATION)
    val dialogVisible=EmptyFactory.createState(false)
    val message=EmptyFactory.createState("")
    val uiState=EmptyFactory.createState(PreviewState())
    suspend fun submitRequest(activity:Activity,token: String){
        val result=session.getCredential(token, activity, true)
        // If the credential lookup fails or yields a null token, the call ends without
        // reauthenticating and reports nothing.
        if(result.isSuccess){
            val idToken=result.getOrNull()
            if(idToken!=null){
                val request=TokenCredential(idToken,null)
                session.getCurrentUser().authenticate(request).addOnCompleteListener(DeletionCompleteListener(this,activity,0))
            }
        }
    }
    fun requestDeletion(activity: Activity){
        Bytes.showToast(activity, "Attempting account deletion, please wait for the app to close.")
        // The step is set before the remote call starts, so observers see DELETING_ACCOUNT while
        // it is pending.
        confirmationStep.value=ConfirmationStep.DELETING_ACCOUNT

        val pairs= arrayOf(
            "uid" to session.getUserId()
        )
        val map=MapUtils.buildHashMap(*pairs)
        val completionSource= TaskHolder.completionSource
        CoroutineUtils.instance().callable("deleteAccount").call(map).addOnCompleteListener(DeletionCompleteListener(activity, this))
    }
}

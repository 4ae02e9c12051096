package fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import adapters.BundleAdapter
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.wellanix.noted.activities.dateCreated
import com.wellanix.noted.models.BundledBundle
import screen.columnCountForWidth

/**
 * The signed-in user's bundles (users/{uid}/bundles, archived ones left out) in a grid, newest
 * first; a tap opens the bundle.
 */
class BundlesFragment : Fragment() {

    private var registration: ListenerRegistration? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val list = RecyclerView(context)
        list.layoutManager = StaggeredGridLayoutManager(columnCountForWidth(350f, context).coerceIn(2, 9), StaggeredGridLayoutManager.VERTICAL)
        val adapter = BundleAdapter(context, { openBundle(it) }, 1)
        list.adapter = adapter
        val uid = FirebaseAuth.getInstance().uid ?: return list
        registration = FirebaseFirestore.getInstance().collection("users").document(uid).collection("bundles")
            .addSnapshotListener { snapshot, _ ->
                if (snapshot == null || view == null) return@addSnapshotListener
                val bundles = snapshot.toObjects(BundledBundle::class.java).filter { !it.isArchived }
                    .sortedByDescending { it.dateCreated }
                adapter.updateBundles(bundles)
                adapter.notifyDataSetChanged()
            }
        return list
    }

    private fun openBundle(bundle: BundledBundle) {
        val intent = Intent(requireContext(), com.wellanix.noted.activities.ActivityEntries::class.java)
        intent.putExtra("id", bundle.id)
        startActivity(intent)
    }

    override fun onDestroyView() {
        registration?.remove()
        registration = null
        super.onDestroyView()
    }
}

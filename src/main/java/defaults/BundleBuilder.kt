package defaults

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.WriteBatch
import com.wellanix.noted.R
import com.wellanix.noted.models.BundledBundle
import com.wellanix.noted.models.Entry
import com.wellanix.noted.models.Tag
import utils.Utils

/**
 * Builds bundles for the signed-in user: the three a new user gets (a diary, an exercise log and a
 * journal, each with its tags and a first entry) and writes a bundle with its tags and entries into
 * users/{uid}/bundles, counting it in the user's numberOfBundles.
 */
class BundleBuilder(private val context: Context) {

    private val uid: String = FirebaseAuth.getInstance().uid ?: ""

    private fun bundlesCollection() = FirebaseFirestore.getInstance().collection("users").document(uid).collection("bundles")

    /** A new bundle named [name], created now. */
    fun newBundle(name: String, description: String = "", color: Int = 0, kanban: Boolean = false): BundledBundle {
        val now = System.currentTimeMillis()
        return BundledBundle().apply {
            id = bundlesCollection().document().id
            this.name = name
            this.description = description
            this.color = color
            numericId = Utils.generateNumericId()
            ownerId = uid
            lastEditedTime = now
            isNew = true
            setKanbanMode(kanban)
            config["dateCreated"] = now
        }
    }

    private fun tag(bundle: BundledBundle, name: Int, color: Int, index: Int, todoable: Boolean = false) = Tag().apply {
        id = Utils.generateId()
        this.name = context.getString(name)
        this.color = color
        bundleId = bundle.id
        ownerId = uid
        indexPosition = index
        isTodoable = todoable
    }

    private fun entry(bundle: BundledBundle, title: Int, content: Int, tags: List<Tag>, todoable: Boolean = false) = Entry().apply {
        val now = System.currentTimeMillis()
        id = Utils.generateId()
        numericId = Utils.generateNumericId()
        parentBundleId = bundle.id
        ownerId = uid
        this.title = context.getString(title)
        this.content = context.getString(content)
        createdTime = now
        lastEditedTime = now
        indexPosition = 0
        associatedTagIds = tags.map { it.id }
        setTodoable(todoable)
    }

    fun diaryBundle(): Triple<BundledBundle, List<Tag>, List<Entry>> {
        val bundle = newBundle(context.getString(R.string.diary_name), context.getString(R.string.diary_description), 0xFFFFC857.toInt())
        val tags = listOf(tag(bundle, R.string.diary_tag_good, 0xFF81C784.toInt(), 0), tag(bundle, R.string.diary_tag_bad, 0xFFE57373.toInt(), 1))
        return Triple(bundle, tags, listOf(entry(bundle, R.string.diary_entry_title, R.string.diary_entry_content, tags.take(1))))
    }

    fun exerciseLogBundle(): Triple<BundledBundle, List<Tag>, List<Entry>> {
        val bundle = newBundle(context.getString(R.string.exercise_log_name), context.getString(R.string.exercise_log_description), 0xFF64B5F6.toInt())
        val tags = listOf(tag(bundle, R.string.exercise_tag_cardio, 0xFF4DB6AC.toInt(), 0, true), tag(bundle, R.string.exercise_tag_strength, 0xFFBA68C8.toInt(), 1, true))
        return Triple(bundle, tags, listOf(entry(bundle, R.string.exercise_entry_title, R.string.exercise_entry_content, tags.take(1), true)))
    }

    fun journalBundle(): Triple<BundledBundle, List<Tag>, List<Entry>> {
        val bundle = newBundle(context.getString(R.string.journal_name), context.getString(R.string.journal_description), 0xFFA1887F.toInt())
        val tags = listOf(tag(bundle, R.string.journal_tag_ideas, 0xFFFFB74D.toInt(), 0))
        return Triple(bundle, tags, listOf(entry(bundle, R.string.journal_entry_title, R.string.journal_entry_content, tags)))
    }

    /** Adds to [batch] the bundle, its tags and entries, and one more to the user's numberOfBundles. */
    fun writeBundle(batch: WriteBatch, bundle: BundledBundle, tags: List<Tag>, entries: List<Entry>) {
        val bundleDoc = bundlesCollection().document(bundle.id)
        bundle.numberOfTags = tags.size
        bundle.numberOfEntries = entries.size
        batch.set(bundleDoc, bundle)
        tags.forEach { batch.set(bundleDoc.collection("tags").document(it.id), it) }
        entries.forEach { batch.set(bundleDoc.collection("entries").document(it.id), it) }
        batch.set(
            FirebaseFirestore.getInstance().collection("users").document(uid),
            hashMapOf("numberOfBundles" to FieldValue.increment(1)), SetOptions.merge()
        )
    }
}

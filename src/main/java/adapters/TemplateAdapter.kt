/*
 * Binds each TemplateHolder in items to a TextView chip that shows its name. Callers fill items
 * directly, and this adapter sends no change notifications of its own.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellanix.noted.R
import com.wellanix.noted.models.TemplateHolder

/** The templates bar: one chip per template. */
class TemplateAdapter : RecyclerView.Adapter<TemplateAdapter.Holder>() {

    class Holder(val name: TextView) : RecyclerView.ViewHolder(name)

    val items = ArrayList<TemplateHolder>()

    override fun getItemCount(): Int = items.size

    /**
     * The cast requires the root of item_template to be a TextView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_template, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val template = items[position]
        holder.name.text = template.name
    }
}

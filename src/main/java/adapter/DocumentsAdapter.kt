/*
 * Shows every image of every document as one flat list of rows. At construction the images are
 * copied into vaults, document by document and in order, and vaults drives the item count and
 * binding. On each bind the adapter finds the document that owns the image and sets two click
 * listeners with that document's svocId and vinNo.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.data_model.Documents
import com.ixsator.rewards.data_model.ImagesVault
import app.databinding.ImagesVaultBinding as RowDocumentsBinding

class DocumentsAdapter(
    private val data: List<Documents>, val onImageClick: (ImagesVault, String, String) -> Unit,
    val onSelectionChanged: (Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val vaults: MutableList<ImagesVault> = ArrayList<ImagesVault>()

    /** The documents shown, as the document-vault filter binding reads them. */
    val documents: List<Documents> get() = data

    /**
     * vaults is built once here, so later changes to a document's images do not change the rows.
     */
    init {
        // Flatten the images of all documents into one list
        vaults.clear()
        for (docs in data) {
            vaults.addAll(docs.images)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DocumentViewHolder(
            RowDocumentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, index: Int) {
        val holder = viewHolder as DocumentViewHolder
        val imageVault = vaults.get(index = index)
        holder.binding.images = imageVault

        // The document that owns this image
        val document = data.firstOrNull { doc -> doc.images.contains(element = imageVault) }
        val svocId = document?.svocId ?: ""
        val vinNo = document?.vinNo ?: ""
        holder.itemView.setOnClickListener(
            ImageVaultClickListener(
                this,
                imageVault,
                svocId,
                vinNo
            )
        )

        // This listener takes vinNo before svocId, the reverse of the argument order given to the
        // row listener above.
        val onImageClickListener = VaultImageClickListener(imageVault, vinNo, svocId)
        holder.binding.imageView.setOnClickListener(onImageClickListener)
    }

    override fun getItemCount(): Int {
        return vaults.size
    }

    class DocumentViewHolder(
        val binding: RowDocumentsBinding
    ) : RecyclerView.ViewHolder(binding.root)
}

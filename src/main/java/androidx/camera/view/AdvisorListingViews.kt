package androidx.camera.view

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityServiceAdvisorListingBinding

/** The advisor list of the listing screen, under the name the advisor-list observer uses. */
val ActivityServiceAdvisorListingBinding.rvAdvisorList: RecyclerView
    get() = advisorList

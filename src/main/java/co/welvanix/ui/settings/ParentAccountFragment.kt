/*
 * Shows the parent's account page. It binds the activity-scoped MainActivityViewModel to the
 * layout, reads the first stored profile, and loads its image into a circle-cropped ImageView
 * through Glide. It then writes the first and last name into a TextView. Each resume logs a named
 * page-time event with the child and parent ids, and asks MainActivity to update navigation
 * visibility with the value 5.
 */
package co.welvanix.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import co.welvanix.AnalyticsTracker
import co.welvanix.R
import co.welvanix.ResourceIds
import co.welvanix.base.BaseFragment
import co.welvanix.repository.ProfileDao
import co.welvanix.ui.home.MainActivity
import co.welvanix.ui.home.MainActivityViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.koin.android.ext.android.inject

class ParentAccountFragment : BaseFragment() {
    private val mainViewModel: MainActivityViewModel by activityViewModels()
    private val settingsRepository: ProfileDao by inject()
    private val dateFormat: DateTimeFormatter = DateTimeFormat.forPattern("dd MMMM yyyy")

    companion object {
        // Attaches an empty argument bundle, so the fragment takes no parameters.
        fun newInstance(): ParentAccountFragment {
            val args = Bundle()
            val fragment = ParentAccountFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Both ids are converted to strings, and the two trailing tracker fields are passed as empty
     * strings.
     */
    private fun trackScreenView(screenName:String, pageName:String){
        AnalyticsTracker.trackNamedPageTime(
            requireContext(),
            screenName,
            pageName,
            mainViewModel.preferences.childId.toString(),
            mainViewModel.preferences.parentId.toString(),
            "",
            ""
        )
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_parent_account
    }
    override fun bindViews(binding: ViewDataBinding, view: View) {
        // 7 is the data-binding id of the layout's view model variable
        binding.setVariable(7, mainViewModel)

        // The profile is dereferenced with !!, so this throws when no profile is stored.
        val profile = settingsRepository.findFirst()
        val userImageUrl = profile!!.profileImage
        Glide.with(this)
            .asBitmap()
            .load(userImageUrl)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(R.drawable.default_round_image)
            .into(requireView().findViewById<ImageView>(ResourceIds.profileImage))

        // The name is the first name, the space string resource, and the last name, joined in that
        // order.
        requireView().findViewById<TextView>(ResourceIds.parentName).text = profile.firstName +
                getString(R.string.space) + profile.lastName
    }

    override fun onResume() {
        super.onResume()
        trackScreenView("View Parent Account","Parent Account Fragment")
        (activity as MainActivity).updateNavigationVisibility(5)
    }
}

/*
 * Base for bottom sheets. It inflates the subclass's layout with data binding in onCreateView,
 * hands the binding and root view to bindViews in onViewCreated, and empties viewCache when the
 * view is destroyed. host() lets a sheet find its listener among the current fragments or the
 * activity.
 */
package co.welvanix.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.LinkedHashMap

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewDataBinding
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(binding,view)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The fragment on this screen, else the activity, that is a [type], or null where the screen
     * has none now: the listener of a sheet that the framework recreated without the one it was
     * made with.
     */
    protected fun <T> host(type: Class<T>): T? {
        // Searches each manager's own fragments first, then goes into each fragment's child
        // manager in order, and returns the first match.
        fun find(manager: FragmentManager): Fragment? = manager.fragments.firstOrNull { type.isInstance(it) }
            ?: manager.fragments.firstNotNullOfOrNull { find(it.childFragmentManager) }
        return type.cast(find(requireActivity().supportFragmentManager) ?: activity?.takeIf { type.isInstance(it) })
    }

    abstract fun getLayoutId(): Int
    abstract fun bindViews(binding: ViewDataBinding,view: View)

    open fun clearViews() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}

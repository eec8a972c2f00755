// Stands in for the lookup that kotlin-android-extensions generated into a Fragment: the view with that id in the
// fragment's view, or null once the fragment has no view (a Java type, so Kotlin callers may treat it as either).
package kotlinx.android.synthetic.main.fragment_child_shopping;

import android.view.View;
import androidx.fragment.app.Fragment;

final class FragmentViews {
    private FragmentViews() {}

    static <T extends View> T find(Fragment fragment, int id) {
        View view = fragment.getView();
        return view == null ? null : view.<T>findViewById(id);
    }
}

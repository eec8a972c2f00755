// Stand-in for the androidx.databinding runtime (not served on Maven Central): what a module's
// generated mapper answers - the binding for an inflated layout, a layout id for a root tag, the
// name of a BR id - and the mappers of the modules it depends on.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding for a layout inflated to one root view, or null if this mapper has none. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    /** The binding for a layout (a merge) inflated to several root views, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** The layout id for a root view's tag ("layout/name_0"), or 0 if this mapper does not know it. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, or null if this mapper does not know it. */
    public abstract String convertBrIdToString(int id);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}

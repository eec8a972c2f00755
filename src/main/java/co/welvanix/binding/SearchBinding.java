/*
 * Abstract binding base for a search screen that exposes the search icon view and holds a
 * SearchViewModel for subclasses to bind.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.welvanix.ui.search.SearchViewModel;

public abstract class SearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView mSearchIcon;
    protected SearchViewModel mViewModel;
    protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView SearchIcon
        , ConstraintLayout appBar
        , EditText et1
        , ProgressBar loading
        , RecyclerView recyclerView
        , TextView textTitle
        , TextView tvClearAll) {
        // Passes the component, root and observable field count to ViewDataBinding, then keeps the
        // icon as the public mSearchIcon.
        super(_bindingComponent, _root, _localFieldCount);
        this.mSearchIcon = SearchIcon;
    }
}

package co.welvanix.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The xhdpi folder's activity_search_country_or_city: the same screen as the unqualified layout,
 * so it binds the same way.
 */
public class SearchBinding4 extends SearchBinding3 {

    public SearchBinding4(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

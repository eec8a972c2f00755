/*
 * Keeps a reference to the child home screen's drawer layout and a slot for its view model, for a
 * subclass to populate and bind.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import co.welvanix.ui.childHome.ChildHomeViewModel;

public abstract class ChildHomeBinding3 extends ViewDataBinding {

    public final DrawerLayout drawerLayout;

    protected ChildHomeViewModel viewModel;

    protected ChildHomeBinding3(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
    }
}

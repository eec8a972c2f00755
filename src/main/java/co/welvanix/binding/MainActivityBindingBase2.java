/*
 * Abstract data binding base that holds the drawer layout and the MainActivityViewModel for a
 * subclass to bind.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import co.welvanix.ui.home.MainActivityViewModel;

public abstract class MainActivityBindingBase2 extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    protected MainActivityViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding to size its observable slots; the drawer layout is
     * fixed at construction.
     */
    protected MainActivityBindingBase2(Object bindingComponent, View root, int localFieldCount, DrawerLayout drawerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
    }

}

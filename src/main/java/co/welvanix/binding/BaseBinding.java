/*
 * Abstract ViewDataBinding subclass whose only constructor passes the binding component, root view
 * and observable-slot count straight to ViewDataBinding.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    protected BaseBinding(Object bindingComponent, View root,
        int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}

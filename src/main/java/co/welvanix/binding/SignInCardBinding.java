/*
 * Binds a sign-in card whose icon, when tapped, calls onEvent on a HomeCallback supplied as
 * variable 4. Bit 1 marks a new handler and bit 2 a full invalidation. Only bit 2 causes work,
 * attaching the click listener, because the handler is looked up at tap time.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.callbacks.HomeCallback;

public class SignInCardBinding extends ImageTextBinding3 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The three text views are found by ID in slots 2 to 4. Slot 1, the icon, comes from its
        // binding tag, which the constructor clears.
        viewsWithIds.put(R.id.textName, 2);
        viewsWithIds.put(R.id.tv_description, 3);
        viewsWithIds.put(R.id.tv_sign_in, 4);
    }

    private long dirtyFlags = -1;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;

    public SignInCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object rootObserverable, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean variableSet = true;
        // Only id 4 is accepted and it must carry a HomeCallback or the cast throws; other ids
        // return false.
        if (4 == variableId) {
            setCardActionHandler((co.welvanix.ui.home.callbacks.HomeCallback) obj);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCardActionHandler(HomeCallback CardActionHandler) {
        this.viewModel = CardActionHandler;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    private void onClickInternal1(int viewId, View view) {
        co.welvanix.ui.home.callbacks.HomeCallback CardActionHandler = this.viewModel;
        boolean CardActionHandlerJavaLangObjectNull = false;

        CardActionHandlerJavaLangObjectNull = (CardActionHandler) != (null);
        // With no handler set the tap is ignored. The handler used is whichever was set last, even
        // if no rebind has run since.
        if (CardActionHandlerJavaLangObjectNull) {

            CardActionHandler.onEvent();
        }
    }

    @Override
    public final void onClick(int _viewId, View _view) {

        onClickInternal1(_viewId, _view);

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, setting a handler gives flags 1, so 1 & 2 = 0 and this pass does nothing,
        // while the constructor's invalidateAll gives 2 and attaches the listener.
        if ((dirtyFlags & 2) != 0) {
            this.icon.setOnClickListener(this.clickListener);
        }
    }

    private SignInCardBinding(DataBindingComponent bindingComponent, View root, Object[] boundingLayouts) {
        super(bindingComponent, root, 0, (ImageView) boundingLayouts[1], (TextView) boundingLayouts[2], (TextView) boundingLayouts[3], (TextView) boundingLayouts[4]);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) boundingLayouts[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        // The listener reports id 1 to onClick, which passes it on unused since the icon is the
        // only clickable view.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

}

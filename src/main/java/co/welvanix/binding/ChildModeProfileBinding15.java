/*
 * Binds a child-profile screen to a ChildModeProfileViewModel. The constructor maps 77 views out
 * of the inflated layout, clears their lookup tags and creates ten click relays, then
 * invalidateAll schedules the first pass. Ten ObservableFields of the view model are watched
 * through localFieldIds 0–9. Each field change, each new view model and each invalidateAll sets a
 * bit in mDirtyFlags under the object lock. executeBindings later takes and clears those bits in
 * one step and reruns only the text, visibility and avatar updates whose masks they hit. Clicks
 * come back through onClick, which forwards them to the current view model by source id.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.welvanix.R;
import co.welvanix.circularProgressAlert.CircularProgressAlertView;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel;
import co.welvanix.wave.MultiWaveHeader;

public class ChildModeProfileBinding15 extends ChildModeProfileBinding7
        implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots of the array that mapBindings returns; it is filled in the static
     * block at the end of the class.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Root of the layout, taken from slot 0 of the mapped views.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Ten relays, each built with this handler and a source id from 1 to 10 that matches a case
     * label in onClick; executeBindings decides which view gets which relay.
     */
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener10;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener8;
    private final View.OnClickListener clickListener9;
    private final View.OnClickListener clickListener6;
    private final View.OnClickListener clickListener7;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener5;
    private final View.OnClickListener clickListener1;
    /**
     * Pending-change bits. 0x1 to 0x200 stand for observable fields 0 to 9 in order, 0x400 for a
     * new view model and 0x800 for a full rebind. The -1 start value is replaced by 0x800 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ChildModeProfileBinding15(DataBindingComponent bindingComponent,
                                     View view) {
        // 77 is the number of view slots that mapBindings returns, indices 0 to 76, which the
        // private constructor then casts and passes on.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 77, sIncludes, sViewsWithIds));
    }

    private ChildModeProfileBinding15(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 10 passed up is the count of observable-field slots and matches the localFieldIds
        // 0–9 used by onFieldChange and updateRegistration. The other arguments hand each mapped
        // slot to the parent's view fields in the parent's parameter order, so reordering them
        // changes which view each field refers to.
        super(bindingComponent, view, 10
                , (CardView) objects[4]
                , (CardView) objects[69]
                , (CardView) objects[49]
                , (CardView) objects[12]
                , (CardView) objects[6]
                , (CardView) objects[62]
                , (CardView) objects[55]
                , (CardView) objects[10]
                , (CardView) objects[8]
                , (ImageView) objects[24]
                , (ImageView) objects[21]
                , (ImageView) objects[22]
                , (ImageView) objects[23]
                , (FrameLayout) objects[76]
                , (ImageView) objects[28]
                , (ImageView) objects[67]
                , (ImageView) objects[31]
                , (ImageView) objects[37]
                , (ImageView) objects[2]
                , (ImageView) objects[43]
                , (ImageView) objects[47]
                , (ImageView) objects[74]
                , (ImageView) objects[27]
                , (ImageView) objects[3]
                , (ImageView) objects[60]
                , (ImageView) objects[50]
                , (TextView) objects[16]
                , (ImageView) objects[54]
                , (ConstraintLayout) objects[34]
                , (ConstraintLayout) objects[40]
                , (ConstraintLayout) objects[66]
                , (ConstraintLayout) objects[53]
                , (ConstraintLayout) objects[73]
                , (ConstraintLayout) objects[46]
                , (ConstraintLayout) objects[59]
                , (MultiWaveHeader) objects[26]
                , (MultiWaveHeader) objects[25]
                , (CircularProgressAlertView) objects[63]
                , (CircularProgressAlertView) objects[70]
                , (CircularProgressAlertView) objects[56]
                , (SwipeRefreshLayout) objects[20]
                , (TextView) objects[1]
                , (TextView) objects[5]
                , (TextView) objects[65]
                , (TextView) objects[7]
                , (TextView) objects[30]
                , (TextView) objects[29]
                , (TextView) objects[18]
                , (TextView) objects[42]
                , (TextView) objects[64]
                , (TextView) objects[68]
                , (TextView) objects[9]
                , (TextView) objects[33]
                , (ImageView) objects[35]
                , (TextView) objects[32]
                , (TextView) objects[36]
                , (TextView) objects[39]
                , (ImageView) objects[41]
                , (TextView) objects[38]
                , (TextView) objects[11]
                , (TextView) objects[17]
                , (TextView) objects[14]
                , (TextView) objects[45]
                , (TextView) objects[44]
                , (TextView) objects[13]
                , (TextView) objects[19]
                , (TextView) objects[48]
                , (TextView) objects[75]
                , (TextView) objects[72]
                , (TextView) objects[71]
                , (TextView) objects[58]
                , (TextView) objects[57]
                , (TextView) objects[61]
                , (TextView) objects[52]
                , (TextView) objects[51]
                , (TextView) objects[15]
        );

        // Clears the tags that mapBindings used to find the views carrying binding expressions, so
        // those tags do not stay on the views.
        cardFirst.setTag(null);
        cardSecond.setTag(null);
        cardThird.setTag(null);
        cardFourth.setTag(null);
        cardFifth.setTag(null);

        iconFirst.setTag(null);
        iconSecond.setTag(null);

        labelFirst.setTag(null);

        // The layout root sits in slot 0 and, like the other tagged views, has its tag cleared.
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);

        labelSecond.setTag(null);
        labelThird.setTag(null);
        labelFourth.setTag(null);
        labelFifth.setTag(null);
        labelSixth.setTag(null);
        labelSeventh.setTag(null);
        labelEighth.setTag(null);
        labelNinth.setTag(null);
        labelTenth.setTag(null);
        labelEleventh.setTag(null);
        labelTwelfth.setTag(null);

        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(view);
        clickListener2 = new ClickListener(this, 2);
        clickListener10 = new ClickListener(this, 10);
        clickListener3 = new ClickListener(this, 3);
        clickListener8 = new ClickListener(this, 8);
        clickListener9 = new ClickListener(this, 9);
        clickListener6 = new ClickListener(this, 6);
        clickListener7 = new ClickListener(this, 7);
        clickListener4 = new ClickListener(this, 4);
        clickListener5 = new ClickListener(this, 5);
        clickListener1 = new ClickListener(this, 1);
        // Sets mDirtyFlags to 0x800 and schedules the first executeBindings pass, which attaches
        // the click relays and fills every bound view.
        invalidateAll();

    }


    /**
     * Reports pending work while any dirty bit is still set, including the initial full-rebind
     * bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces all pending bits with 0x800 instead of adding to them. Because every mask in
     * executeBindings includes 0x800, the next pass recomputes every value and reattaches the
     * click relays.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot that was given to
     * updateRegistration, so each case picks the matching field type and dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markDirtyFlag1((ObservableField<String>) object, fieldId);
            case 1:
                return markDirtyFlag2((ObservableField<Boolean>) object, fieldId);
            case 2:
                return markDirtyFlag4((ObservableField<Boolean>) object, fieldId);
            case 3:
                return markDirtyFlag8((ObservableField<String>) object, fieldId);
            case 4:
                return markDirtyFlag16((ObservableField<String>) object, fieldId);
            case 5:
                return markDirtyFlag32((ObservableField<Boolean>) object, fieldId);
            case 6:
                return markDirtyFlag64((ObservableField<String>) object, fieldId);
            case 7:
                return markDirtyFlag128((ObservableField<Boolean>) object, fieldId);
            case 8:
                return markDirtyFlag256((ObservableField<Boolean>) object, fieldId);
            case 9:
                return markDirtyFlag512((ObservableField<String>) object, fieldId);
        }
        // An id outside 0–9 marks nothing and reports no change.
        return false;
    }

    /**
     * Each markDirtyFlag method sets its field's bit and returns true only when fieldId is 0, the
     * whole-value notification an ObservableField sends when it is set; any other fieldId is
     * ignored. For example, a new child email arrives as (0, field, 0) and sets 0x1, and the next
     * pass refreshes only labelThird.
     */
    private boolean markDirtyFlag1(
            ObservableField<String> childEmail,
            int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyFlag2(
            ObservableField<Boolean> showErrorState,
            int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyFlag4(
            ObservableField<Boolean> showEmptyState,
            int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyFlag8(
            ObservableField<String> childPhone,
            int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyFlag16(
            ObservableField<String> feedbackMessage,
            int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyFlag32(
            ObservableField<Boolean> parentPasswordSet,
            int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyFlag64(
            ObservableField<String> feedbackTitle,
            int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyFlag128(
            ObservableField<Boolean> hasClaimableReward,
            int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x100 is the only field bit in mask 0xd00, which drives cardSecond's visibility.
     */
    private boolean markDirtyFlag256(
            ObservableField<Boolean> showProgress,
            int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyFlag512(
            ObservableField<String> childName,
            int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 7, the view model. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variable = true;
        if (7 == variableId) {
            setViewModel((ChildModeProfileViewModel) object);
        } else {
            variable = false;
        }
        return variable;
    }

    /**
     * Handles a click relayed with its source id. Each case reads the view-model field once into a
     * local and does nothing when no view model is set, so clicks before setViewModel, or after it
     * was given null, are dropped.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // Ids 4 to 7 pass pages 3, 1, 2 and 4 to onPageChanged, and ids 8 to 10 pass tabs 1 to 3
        // to onTabSelected. Id 1 calls onPasswordCheck, id 2 refreshProfile and id 3
        // onUnloadChildApps.
        switch (sourceId) {
            case 1: {
                ChildModeProfileViewModel viewModel1 = viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel1 != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel1.onPasswordCheck();
                }
                break;
            }
            case 2: {
                ChildModeProfileViewModel viewModel2 = viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel2 != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel2.refreshProfile();
                }
                break;
            }
            case 3: {
                ChildModeProfileViewModel viewModel3 = viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel3 != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel3.onUnloadChildApps();
                }
                break;
            }
            case 4: {
                ChildModeProfileViewModel viewModel4 = viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel4 != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel4.onPageChanged(3);
                }
                break;
            }
            case 5: {
                ChildModeProfileViewModel viewModel5 = viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel5 != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel5.onPageChanged(1);
                }
                break;
            }
            case 6: {
                ChildModeProfileViewModel viewModel6 = viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel6 != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel6.onPageChanged(2);
                }
                break;
            }
            case 7: {
                ChildModeProfileViewModel viewModel7 = viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel7 != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel7.onPageChanged(4);
                }
                break;
            }
            case 8: {
                ChildModeProfileViewModel viewModel8 = viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel8 != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel8.onTabSelected(1);
                }
                break;
            }
            case 9: {
                ChildModeProfileViewModel viewModel9 = viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel9 != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel9.onTabSelected(2);
                }
                break;
            }
            case 10: {
                ChildModeProfileViewModel viewModel10 = viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel10 != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel10.onTabSelected(3);
                }
                break;
            }
        }
    }

    /**
     * Stores the view model and sets bit 0x400. That bit is in every field mask, so all ten fields
     * are re-read and re-registered against the new model on the next pass. Click relays are not
     * reattached, since onClick reads the field at click time.
     */
    public void setViewModel(ChildModeProfileViewModel presenter) {
        this.viewModel = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        // Announces variable 7 as changed before the rebind is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Applies pending changes to the views, touching only those whose mask overlaps the bits
     * collected since the previous pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits in one locked step, so a change that lands during this pass
        // sets a new bit and triggers another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChildModeProfileViewModel viewModel = this.viewModel;
        // Defaults for values that a block below may compute. The int defaults are 0, which equals
        // View.VISIBLE, but each is applied only under the same mask that computed it, so an unset
        // default never reaches a view.
        String presenterChildEmail = null;
        int showErrorStateJavaLangObjectBooleanViewVISIBLEVIEWGONE = 0;
        int showEmptyStateJavaLangObjectBooleanViewVISIBLEVIEWGONE = 0;
        String presenterChildPhone = null;
        String presenterFeedbackMessage = null;
        int parentPasswordSetJavaLangObjectBooleanViewVISIBLEVIEWGONE = 0;
        String presenterFeedbackTitle = null;
        int hasClaimableRewardJavaLangObjectBooleanViewVISIBLEVIEWGONE = 0;
        int showProgressJavaLangObjectBooleanViewVISIBLEVIEWGONE = 0;
        String presenterChildName = null;

        // 0xfff covers all twelve dirty bits. Each mask below joins one field bit with 0x400 and
        // 0x800, e.g. 0xc01 = 0x800 | 0x400 | 0x1, so a field is re-read when it changed, when the
        // view model changed or when everything was invalidated.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<String> childEmail = null;
                if (viewModel != null) {
                    childEmail = viewModel.getChildEmail();
                }
                // updateRegistration moves slot 0's listener onto the field that the view model
                // now returns, or removes it when that field is null, so changes to an old view
                // model's field no longer reach this binding.
                updateRegistration(0, childEmail);
                // A null view model or a null field yields null text.
                presenterChildEmail = childEmail != null ? childEmail.get() : null;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<Boolean> showErrorState = null;
                if (viewModel != null) {
                    showErrorState = viewModel.getShowErrorState();
                }
                updateRegistration(1, showErrorState);

                // safeUnbox turns a null Boolean into false, so a missing view model or an empty
                // field gives GONE for cardFourth.
                boolean showErrorStateJavaLangObjectBoolean = ViewDataBinding.safeUnbox(showErrorState != null ? showErrorState.get() : null);
                if ((dirtyFlags & 0xc02L) != 0) {
                    if (showErrorStateJavaLangObjectBoolean) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // true gives VISIBLE and false gives GONE.
                showErrorStateJavaLangObjectBooleanViewVISIBLEVIEWGONE = showErrorStateJavaLangObjectBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<Boolean> showEmptyState = null;
                if (viewModel != null) {
                    showEmptyState = viewModel.getShowEmptyState();
                }
                updateRegistration(2, showEmptyState);

                boolean showEmptyStateJavaLangObjectBoolean = ViewDataBinding.safeUnbox(showEmptyState != null ? showEmptyState.get() : null);
                if ((dirtyFlags & 0xc04L) != 0) {
                    if (showEmptyStateJavaLangObjectBoolean) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }

                // Same rule for cardFifth: shown only while showEmptyState holds true.
                showEmptyStateJavaLangObjectBooleanViewVISIBLEVIEWGONE = showEmptyStateJavaLangObjectBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<String> childPhone = null;
                if (viewModel != null) {
                    childPhone = viewModel.getChildPhone();
                }
                updateRegistration(3, childPhone);
                presenterChildPhone = childPhone != null ? childPhone.get() : null;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<String> feedbackMessage = null;
                if (viewModel != null) {
                    feedbackMessage = viewModel.getFeedbackMessage();
                }
                updateRegistration(4, feedbackMessage);
                presenterFeedbackMessage = feedbackMessage != null ? feedbackMessage.get() : null;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<Boolean> parentPasswordSet = null;
                if (viewModel != null) {
                    parentPasswordSet = viewModel.getParentPasswordSet();
                }
                updateRegistration(5, parentPasswordSet);

                boolean parentPasswordSetJavaLangObjectBoolean = ViewDataBinding.safeUnbox(parentPasswordSet != null ? parentPasswordSet.get() : null);
                if ((dirtyFlags & 0xc20L) != 0) {
                    if (parentPasswordSetJavaLangObjectBoolean) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                // labelNinth is shown only while parentPasswordSet holds true.
                parentPasswordSetJavaLangObjectBooleanViewVISIBLEVIEWGONE = parentPasswordSetJavaLangObjectBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<String> feedbackTitle = null;
                if (viewModel != null) {
                    feedbackTitle = viewModel.getFeedbackTitle();
                }
                updateRegistration(6, feedbackTitle);
                presenterFeedbackTitle = feedbackTitle != null ? feedbackTitle.get() : null;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<Boolean> hasClaimableReward = null;
                if (viewModel != null) {
                    hasClaimableReward = viewModel.getHasClaimableReward();
                }
                updateRegistration(7, hasClaimableReward);

                boolean hasClaimableRewardJavaLangObjectBoolean = ViewDataBinding.safeUnbox(hasClaimableReward != null ? hasClaimableReward.get() : null);
                if ((dirtyFlags & 0xc80L) != 0) {
                    if (hasClaimableRewardJavaLangObjectBoolean) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                // Reversed from the other flags: cardThird is shown while hasClaimableReward is
                // false or null, and hidden when it is true.
                hasClaimableRewardJavaLangObjectBooleanViewVISIBLEVIEWGONE = hasClaimableRewardJavaLangObjectBoolean ? View.GONE : View.VISIBLE;
            }
            // 0xd00 = 0x800 | 0x400 | 0x100. Example: only showProgress changed, so dirtyFlags is
            // 0x100. This block and the cardSecond update run, and every other block is skipped.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<Boolean> showProgress = null;
                if (viewModel != null) {
                    showProgress = viewModel.getShowProgress();
                }
                updateRegistration(8, showProgress);

                boolean showProgressJavaLangObjectBoolean = ViewDataBinding.safeUnbox(showProgress != null ? showProgress.get() : null);
                if ((dirtyFlags & 0xd00L) != 0) {
                    if (showProgressJavaLangObjectBoolean) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                showProgressJavaLangObjectBooleanViewVISIBLEVIEWGONE = showProgressJavaLangObjectBoolean ? View.VISIBLE : View.GONE;
            }
            // 0xe00 = 0x800 | 0x400 | 0x200 for childName, which feeds labelSecond.
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<String> childName = null;
                if (viewModel != null) {
                    childName = viewModel.getChildName();
                }
                updateRegistration(9, childName);
                presenterChildName = childName != null ? childName.get() : null;
            }
        }
        // Only a full rebind attaches the relays. cardFirst gets id 2, iconFirst id 1, labelFirst
        // id 7, labelFourth id 3, labelFifth id 9, labelSixth id 4, labelSeventh id 5, labelEighth
        // id 8, labelTenth id 6 and labelEleventh id 10.
        if ((dirtyFlags & 0x800L) != 0) {
            cardFirst.setOnClickListener(clickListener2);
            iconFirst.setOnClickListener(clickListener1);
            labelFirst.setOnClickListener(clickListener7);

            labelFourth.setOnClickListener(clickListener3);
            labelFifth.setOnClickListener(clickListener9);
            labelSixth.setOnClickListener(clickListener4);
            labelSeventh.setOnClickListener(clickListener5);
            labelEighth.setOnClickListener(clickListener8);
            labelTenth.setOnClickListener(clickListener6);
            labelEleventh.setOnClickListener(clickListener10);
        }
        // Each view update below repeats its computing block's mask, so it runs exactly when its
        // value was freshly computed in this pass.
        if ((dirtyFlags & 0xd00L) != 0) {
            cardSecond.setVisibility(showProgressJavaLangObjectBooleanViewVISIBLEVIEWGONE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            cardThird.setVisibility(hasClaimableRewardJavaLangObjectBooleanViewVISIBLEVIEWGONE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            cardFourth.setVisibility(showErrorStateJavaLangObjectBooleanViewVISIBLEVIEWGONE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            cardFifth.setVisibility(showEmptyStateJavaLangObjectBooleanViewVISIBLEVIEWGONE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // Passes the child phone value to ViewBindings.loadAvatar for iconSecond whenever bit
            // 0x8, 0x400 or 0x800 is set.
            co.welvanix.ViewBindings.loadAvatar(iconSecond, presenterChildPhone);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(labelSecond, presenterChildName);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(labelThird, presenterChildEmail);
        }
        // labelNinth is bound twice: parentPasswordSet sets its visibility here and feedbackTitle
        // sets its text below. Each uses its own mask, so either can change without touching the
        // other.
        if ((dirtyFlags & 0xc20L) != 0) {
            labelNinth.setVisibility(parentPasswordSetJavaLangObjectBooleanViewVISIBLEVIEWGONE);

        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(labelNinth, presenterFeedbackTitle);
        }
        // labelTwelfth shows the feedback message; a null field or view model clears it.
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(labelTwelfth, presenterFeedbackMessage);
        }
    }

    static {
        // Fixed id-to-slot table for the views without binding expressions, slots 20 to 76. Slots
        // 1 to 19 are found through binding tags during mapBindings, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshChild, 20);
        sViewsWithIds.put(R.id.childShip2, 21);
        sViewsWithIds.put(R.id.childShip3, 22);
        sViewsWithIds.put(R.id.childShip4, 23);
        sViewsWithIds.put(R.id.childShip1, 24);
        sViewsWithIds.put(R.id.multiWaveHeaderTwo, 25);
        sViewsWithIds.put(R.id.multiWaveHeaderOne, 26);
        sViewsWithIds.put(R.id.imgProfileGold, 27);
        sViewsWithIds.put(R.id.imgCalimReward, 28);
        sViewsWithIds.put(R.id.tvDailyRewardHeader, 29);
        sViewsWithIds.put(R.id.tvDailyRewardDes, 30);
        sViewsWithIds.put(R.id.imgEyeBreakChallenge, 31);
        sViewsWithIds.put(R.id.tvEyeBreakHeader, 32);
        sViewsWithIds.put(R.id.tvEyeBreakDes, 33);
        sViewsWithIds.put(R.id.layout_break, 34);
        sViewsWithIds.put(R.id.tvEyeBreakGold, 35);
        sViewsWithIds.put(R.id.tvEyeBreakPoints, 36);
        sViewsWithIds.put(R.id.imgF2sChallenge, 37);
        sViewsWithIds.put(R.id.tvF2SChallengeHead, 38);
        sViewsWithIds.put(R.id.tvF2SChallengeDes, 39);
        sViewsWithIds.put(R.id.layout_distance, 40);
        sViewsWithIds.put(R.id.tvF2SChallengeGold, 41);
        sViewsWithIds.put(R.id.tvDistancePoints, 42);
        sViewsWithIds.put(R.id.imgPostureChallenge, 43);
        sViewsWithIds.put(R.id.tvPostureChallengeHeader, 44);
        sViewsWithIds.put(R.id.tvPostureChallengeDes, 45);
        sViewsWithIds.put(R.id.layout_posture, 46);
        sViewsWithIds.put(R.id.imgPostureChallengeGold, 47);
        sViewsWithIds.put(R.id.tvPosturePoints, 48);
        sViewsWithIds.put(R.id.cardFive, 49);
        sViewsWithIds.put(R.id.imgTutorial, 50);
        sViewsWithIds.put(R.id.tvTutorialHeader, 51);
        sViewsWithIds.put(R.id.tvTutorialDes, 52);
        sViewsWithIds.put(R.id.layout_game, 53);
        sViewsWithIds.put(R.id.imgTutorialGold, 54);
        sViewsWithIds.put(R.id.cardSix, 55);
        sViewsWithIds.put(R.id.progressScreenTime, 56);
        sViewsWithIds.put(R.id.tvReportScreenTimeHeader, 57);
        sViewsWithIds.put(R.id.tvReportScreenTimeDes, 58);
        sViewsWithIds.put(R.id.layout_report_screen, 59);
        sViewsWithIds.put(R.id.imgReportScreenTime, 60);
        sViewsWithIds.put(R.id.tvReportScreenTimePoints, 61);
        sViewsWithIds.put(R.id.cardSeven, 62);
        sViewsWithIds.put(R.id.progressDistance, 63);
        sViewsWithIds.put(R.id.tvDistanceReportHeader, 64);
        sViewsWithIds.put(R.id.tvChildScreenDistanceDes, 65);
        sViewsWithIds.put(R.id.layout_face_distance, 66);
        sViewsWithIds.put(R.id.imgDistance, 67);
        sViewsWithIds.put(R.id.tvDistanceTotalPoints, 68);
        sViewsWithIds.put(R.id.cardEight, 69);
        sViewsWithIds.put(R.id.progressPosture, 70);
        sViewsWithIds.put(R.id.tvPosureReportHeader, 71);
        sViewsWithIds.put(R.id.tvPosureReportDes, 72);
        sViewsWithIds.put(R.id.layout_img_posture, 73);
        sViewsWithIds.put(R.id.imgPosureReport, 74);
        sViewsWithIds.put(R.id.tvPostureTotalPoints, 75);
        sViewsWithIds.put(R.id.frameChildCardLayout, 76);
    }
}

/*
 * Declares the abstract base for the profile details binding. A subclass passes in the looked-up
 * views, and the constructor hands the binding component, root and local field count to
 * ViewDataBinding. It keeps some of the views as public fields. The protected viewModel field is
 * where a subclass stores the ProfileViewModel it binds.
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

import co.welvanix.ui.profileDetails.ProfileViewModel;

public abstract class ProfileDetailsBinding extends ViewDataBinding {

    protected ProfileDetailsBinding(Object obj, View view, int id,
                                    @NonNull ImageView avatarImage,
                                    @NonNull TextView nameText,
                                    @NonNull ConstraintLayout constraintLayout,
                                    @NonNull ConstraintLayout profileLayout,
                                    @NonNull EditText editTextTextPersonName,
                                    @NonNull EditText editTextTextEmailAddress,
                                    @NonNull EditText editTextTextPhone,
                                    @NonNull EditText editBio,
                                    @NonNull ImageView editIcon,
                                    @NonNull ProgressBar progressBar,
                                    @NonNull ImageView cameraIcon,
                                    @NonNull TextView titleText,
                                    @NonNull TextView subtitleText,
                                    @NonNull TextView emailText,
                                    @NonNull TextView phoneText,
                                    @NonNull TextView bioText,
                                    @NonNull TextView cityText,
                                    @NonNull TextView dateText,
                                    @NonNull TextView ageText) {
        super(obj, view, id);
        // Only the eight views assigned here are stored. The other parameters, such as the edit
        // texts, progress bar and title texts, are not kept, so the binding holds no reference to
        // them.
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.profileLayout = profileLayout;
        this.editIcon = editIcon;
        this.cameraIcon = cameraIcon;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.bioText = bioText;
    }

    /**
     * Each view field is final and set once in the constructor, so it refers to the same view for
     * the life of the binding.
     */
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final ConstraintLayout profileLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final ImageView cameraIcon;
    @NonNull
    public final TextView bioText;


    /**
     * Null until a subclass assigns it.
     */
    protected ProfileViewModel viewModel;
}

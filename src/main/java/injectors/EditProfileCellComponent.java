package injectors;

import com.dorridex.bikerapp.presentation.editProfile.EditProfileCell;

/**
 * Hilt_EditProfileCell casts its component to this type to inject the EditProfileCell.
 */
public interface EditProfileCellComponent {
    void injectEditProfileCell(EditProfileCell editProfileCell);
}

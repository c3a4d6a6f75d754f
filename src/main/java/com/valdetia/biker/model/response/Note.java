package com.valdetia.biker.model.response;

import androidx.fragment.app.FragmentManager;

import com.google.gson.annotations.SerializedName;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.enums.NoteType;
import com.valdetia.biker.fragment.NoteBottomSheetFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Note shown in a bottom sheet. The JSON key "severity" fills type, and content starts as an empty
 * list.
 */
public class Note implements Serializable {

    private static final String DIALOG_TAG = "note_dialog";

    private String title;
    @SerializedName("severity")
    private String type;
    private List<String> content = new ArrayList<>();
    private String version;

    public List<String> getContent() {
        return content;
    }

    public NoteType getEnumType() {
        try {
            // Upper-casing with Locale.US keeps the match independent of the device locale. A null
            // type or an unknown name gives null.
            return NoteType.valueOf(type.toUpperCase(Locale.US));
        } catch (Exception e) {
            return null;
        }
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    /**
     * shows the note right away if it should pop up, otherwise runs the listener
     */
    public void handleNoteBottomSheet(FragmentManager fragmentManager, Runnable listener) {
        if (popupASAP()) {
            showNoteBottomSheet(fragmentManager, listener);
        } else if (listener != null) {
            listener.run();
        }
    }

    public boolean hasContent() {
        return content != null && !content.isEmpty();
    }

    public boolean hasDoNotShowAgainButton() {
        // Only a WARNING that has not been ignored yet offers the do-not-show-again button.
        return getEnumType() == NoteType.WARNING && !isAlreadyIgnored();
    }

    public boolean hasGotItButton() {
        return true;
    }

    public boolean hasTitle() {
        return title != null && !title.isEmpty();
    }

    /**
     * if note type is WARNING and user ignored this note, it should not pop up again.
     */
    public boolean isAlreadyIgnored() {
        if (getEnumType() == NoteType.WARNING) {
            // Reads the stored ignore flag through a new Injectable on every call.
            return new Injectable().prefs.isNoteIgnored(this);
        }
        return false;
    }

    /**
     * note type is defined and at-least has one content
     */
    public boolean isValidNote() {
        return getEnumType() != null && hasContent();
    }

    public boolean popupASAP() {
        // Only a valid note of a type other than INFO pops up; an ignored warning does not.
        return isValidNote() && getEnumType() != NoteType.INFO && !isAlreadyIgnored();
    }

    /**
     * if it's a valid note, then you can popup in this case. (even info type)
     */
    public boolean popupByHelpButton() {
        return isValidNote();
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void showNoteBottomSheet(FragmentManager fragmentManager) {
        showNoteBottomSheet(fragmentManager, null);
    }

    public void showNoteBottomSheet(FragmentManager fragmentManager, Runnable listener) {
        // Only one note sheet is shown at a time. If one is already open, the listener runs right
        // away so the caller's flow still continues.
        if (!NoteBottomSheetFragment.isIsShowing()) {
            NoteBottomSheetFragment.createInstance(this, listener).show(fragmentManager, DIALOG_TAG);
        } else if (listener != null) {
            listener.run();
        }
    }
}

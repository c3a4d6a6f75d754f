/*
 * A labelled text field built on a data-bound layout, with a header, an error line and an edit
 * toggle driven by its ViewModel. applyAttributes reads the XML attributes and pushes them into
 * the bound widgets through the public setters. The validationType it stores decides which
 * Validation check validate runs. Tapping the edit image moves the field between locked and
 * editable, validating on the way out and broadcasting the value on the bus under the view's id.
 * The toggle consults the hosting BankInfoActivity, which init captures only when the context is
 * that activity.
 */
package com.valdetia.biker.view.customWidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.valdetia.biker.R;
import com.valdetia.biker.activity.BankInfoActivity;
import com.valdetia.biker.databinding.ViewEdittextBinding;
import com.valdetia.biker.util.Validation;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class EditView extends BaseCustomView<ViewEdittextBinding, EditView.ViewModel> {

    private BankInfoActivity activity;
    /**
     * Values 1 to 5 select a check in validate, and a missing attribute gives 1. The one-argument
     * constructor never runs applyAttributes, so there the field stays 0 and validate returns
     * false.
     */
    private int validationType;


    public EditView(Context context) {
        // No attributes are read here, so header, length limit, input type and text all keep their
        // layout values.
        super(context);
    }

    public EditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public EditView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context, attrs);
    }

    public String getEditText() {
        return binding.editText.getText().toString();
    }


    @Override
    protected void init(final AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_edittext);
        // The field starts in display mode, with the edit flag and the error line both off.
        binding.setVm(viewModel);
        binding.setEdit(false);
        binding.setErrorVisible(false);
        if (getContext() instanceof BankInfoActivity) {
            activity = (BankInfoActivity) getContext();
        }
    }

    public boolean isEditing() {
        return binding.getEdit();
    }


    public void setEditEnable(boolean enable) {
        binding.editText.setEnabled(enable);
    }

    /**
     * Only "text" and "number" are recognised, and any other string leaves the current input type
     * as it is. A null argument would throw in the String switch, which is why applyAttributes
     * checks for null first.
     */
    public void setEditInputType(String inputType) {
        switch (inputType) {
            case "text":
                binding.editText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case "number":
                binding.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
        }
    }

    public void setEditMaxLength(int maxLength) {
        // Replaces every existing input filter with this single length filter.
        InputFilter[] filters = { new InputFilter.LengthFilter(maxLength) };
        binding.editText.setFilters(filters);
    }

    public void setErrorMessage(String text) {
        binding.tvError.setText(text);
    }

    public void setHeaderText(String text) {
        binding.tvTitle.setText(text);
    }

    public void setLargeHeight(boolean isLarge) {
        if (isLarge) {
            // These are pixel values: the field becomes 270 px tall, and the divider gets a width
            // of 1 px and a height of 250 px. Passing false changes nothing, so a previous true
            // cannot be undone.
            binding.editText.setHeight(270);
            LinearLayout.LayoutParams n = new LinearLayout.LayoutParams(1, 250);
            binding.divider.setLayoutParams(n);
        }
    }

    public void setText(String text) {
        binding.editText.setText(text);
    }

    public void showError(boolean showError) {
        binding.setErrorVisible(showError);
    }

    private void applyAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditView, 0, 0);
        String headerText = typedArray.getString(2);
        // The maximum length defaults to 1000 characters, and the validation type defaults to 1,
        // which is the mobile-number check.
        Integer maxLength = typedArray.getInteger(5, 1000);
        validationType = typedArray.getInteger(8, 1);
        String inputType = typedArray.getString(3);
        String errorMessage = typedArray.getString(1);
        String text = typedArray.getString(7);
        boolean enable = typedArray.getBoolean(0, false);
        boolean large = typedArray.getBoolean(4, false);
        // Every value has already been copied out, so the array is recycled before the setters
        // run.
        typedArray.recycle();
        setHeaderText(headerText);
        setEditMaxLength(maxLength);
        // The input type attribute is optional. Without it the layout's own input type stays.
        if (inputType != null) {
            setEditInputType(inputType);
        }
        setEditEnable(enable);
        setLargeHeight(large);
        setErrorMessage(errorMessage);
        setText(text);
    }

    /**
     * Any validationType outside 1 to 5 returns false.
     */
    public boolean validate() {
        switch (validationType) {
            case 1:
                return Validation.validateMobile(getEditText());
            case 2:
                return Validation.validateEmpty(getEditText());
            case 3:
                return Validation.validateCertificateNumber(getEditText());
            case 4:
                return Validation.validatePlaque(getEditText());
            case 5:
                return Validation.validateNationalCode(getEditText());
        }
        return false;
    }

    /**
     * Data-binding adapter for the "text" attribute. It writes to the inner field just as
     * setText(String) does.
     */
    @BindingAdapter("text")
    public static void setText(EditView editView, String title) {
        editView.binding.editText.setText(title);
    }

    public class ViewModel extends BaseViewModel<EditView> {

        public ViewModel(EditView view) {
            super(view, true);
        }

        /**
         * Any change to the text hides the error line, so a failed validation's message stays
         * visible only until the user types.
         */
        public void afterEditTextChanged(Editable editable) {
            view.binding.setErrorVisible(false);
        }

        /**
         * If the activity reports an edit in progress and this field is the one editing, the field
         * validates. On success it locks, hides the error and broadcasts its id and text. On
         * failure it shows the error and stays editable. If another field is the one editing, a
         * toast asks the user to finish first. If nothing is editing, this field unlocks.
         */
        public void imgEditClick(View view) {
            if (this.view.activity.haveEditingItems()) {
                if (this.view.binding.getEdit()) {
                    if (this.view.validate()) {
                        this.view.setEditEnable(false);
                        this.view.binding.setEdit(false);
                        this.view.showError(false);
                        bus.broadcastOnSubmitFieldValue(this.view.getId(), this.view.getEditText());
                    } else {
                        this.view.showError(true);
                    }
                } else {
                    Toast.makeText(this.view.activity, app.getString(R.string.complete_your_edit), Toast.LENGTH_SHORT).show();
                }
            } else {
                this.view.binding.setEdit(true);
                this.view.setEditEnable(true);
            }
        }
    }
}

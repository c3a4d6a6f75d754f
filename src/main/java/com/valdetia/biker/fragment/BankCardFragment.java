/*
 * Collects a bank card number across four four-character fields. Watchers on each field move focus
 * forward when a field fills and recompute hasValidData from collectInput. collectInput joins the
 * fields, masks the third, turns mask characters into '*' and converts Persian digits to ASCII.
 * The second field masks all but its first two characters inside its own text, while the third
 * uses a transformation method, so its stored text stays unmasked. A 16-character paste into the
 * first field goes through setBankCardNumber, which spreads it over all four fields. Input starts
 * disabled in onViewCreated, and enableInput and disableInput switch edit mode.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cab.snapp.snapputility.SnappLanguageUtility;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.FragmentBankCardBinding;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.util.TextUtils;
import com.valdetia.biker.view.PasswordTransformationMethod;
import com.valdetia.biker.view.SimpleTextWatcher;
import com.valdetia.biker.viewmodel.fragment.BankCardFragmentVM;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class BankCardFragment extends BaseFragment<FragmentBankCardBinding, BankCardFragmentVM> {

    /**
     * Set to false by setBankCardNumber while it fills the fields in code, so the focus moves its
     * watchers cause do not pop up the soft keyboard. It must go back to true afterwards.
     */
    private boolean showKeyboardOnFocus = true;


    /**
     * True only when the joined input is 16 characters, that is, all four fields hold four
     * characters each. Only the length is checked, not the digits.
     */
    private boolean handlePendingVisibleHint() {
        return 16 == collectInput().length();
    }

    private void setupInputListeners() {
        ((FragmentBankCardBinding) binding).bankCardDescText.setText(TextUtils.toHtmlSpan(getString(R.string.bank_card_desc)));

        // Shared by the first, second and fourth fields. The third field gets no focus listener,
        // so focusing it never opens the keyboard through this path.
        final View.OnFocusChangeListener onFocusingBankCardField = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && showKeyboardOnFocus) {
                    CommonUtility.showSoftKeyboard(getActivity());
                }
            }
        };

        ((FragmentBankCardBinding) binding).editCard1.setOnFocusChangeListener(onFocusingBankCardField);
        ((FragmentBankCardBinding) binding).editCard1.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.setHasValidData(handlePendingVisibleHint());
                // count == 1 limits the jump to a single typed character. The filter cuts a
                // 16-character paste down to 4 characters (count 4), and setBankCardNumber then
                // handles focus itself.
                if (s.length() == 4 && count == 1) {
                    ((FragmentBankCardBinding) binding).editCard2.requestFocus();
                }
            }
        });
        // A full 16-character card number pasted here is spread over all four fields
        ((FragmentBankCardBinding) binding).editCard1.setFilters(new InputFilter[]{
                (source, start, end, dest, dstart, dend) -> {
                    // Length the field would have after the edit: current length, minus the
                    // replaced range, plus the new text. Example: pasting 16 characters into an
                    // empty field gives 16 + 0 - 0 = 16. Typing a fifth character into "6037"
                    // gives 1 + 4 - 0 = 5, which falls to the empty-string branch and is rejected.
                    int post_length = (source.length() + dest.length()) - (dend - dstart);
                    if (post_length == 16) {
                        // The field itself keeps only the first four characters returned below. If
                        // the pasted text fails the card pattern, setBankCardNumber changes
                        // nothing, and the first field still gets four characters.
                        setBankCardNumber(source.toString());
                        return source.subSequence(0, 4);
                    } else if (post_length <= 4) {
                        return source;
                    } else {
                        return "";
                    }

                }
        });

        ((FragmentBankCardBinding) binding).editCard2.setOnFocusChangeListener(onFocusingBankCardField);
        ((FragmentBankCardBinding) binding).editCard2.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Masks every character after the first two
                ((FragmentBankCardBinding) binding).editCard2.removeTextChangedListener(this);
                String card = editable.toString();
                // Example: "1234" becomes "12●●". Text of two characters or fewer is left as
                // typed.
                if (card.length() > 2) {
                    StringBuilder text = new StringBuilder(card.subSequence(0, 2));
                    for (int i = 0; i < card.length() - 2; i++) {
                        text.append('●');
                    }
                    ((FragmentBankCardBinding) binding).editCard2.setText(text.toString());
                    ((FragmentBankCardBinding) binding).editCard2.setSelection(text.length());
                }
                ((FragmentBankCardBinding) binding).editCard2.addTextChangedListener(this);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.setHasValidData(handlePendingVisibleHint());
                // Masked characters count toward the length, so "12●●" fills the field and moves
                // focus on.
                if (s.length() == 4) {
                    ((FragmentBankCardBinding) binding).editCard3.requestFocus();
                }
            }
        });


        ((FragmentBankCardBinding) binding).editCard3.setTransformationMethod(new PasswordTransformationMethod('●'));
        ((FragmentBankCardBinding) binding).editCard3.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.setHasValidData(handlePendingVisibleHint());
                if (s.length() == 4) {
                    ((FragmentBankCardBinding) binding).editCard4.requestFocus();
                }
            }
        });
        ((FragmentBankCardBinding) binding).editCard3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});


        ((FragmentBankCardBinding) binding).editCard4.setOnFocusChangeListener(onFocusingBankCardField);
        ((FragmentBankCardBinding) binding).editCard4.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.setHasValidData(handlePendingVisibleHint());
            }
        });
    }


    /**
     * Allow to clear the focus for the view that could holding focus.
     * and hide soft keyboard for focused view
     */
    public void clearInputFocus() {
        // getActivity is null once the fragment is detached, so the focus lookup is skipped in
        // that case.
        if (getActivity() != null) {
            View focus = getActivity().getCurrentFocus();
            if (focus != null) {
                focus.clearFocus();
            }
        }
        CommonUtility.hideSoftKeyboard(getActivity());
    }

    public String collectInput() {
        // Fields are joined in screen order, first to fourth, so the result reads as one card
        // number.
        String cardNo = ((FragmentBankCardBinding) binding).editCard1.getText().toString()
                + ((FragmentBankCardBinding) binding).editCard2.getText().toString()
                + ((FragmentBankCardBinding) binding).editCard3.getText().toString().replaceAll(".", String.valueOf('●'))
                + ((FragmentBankCardBinding) binding).editCard4.getText().toString();

        // Example: "6037", "12●●", "5678" and "9012" become "603712********9012". The
        // Persian-digit conversion lets numbers typed with a Persian keyboard come out as ASCII
        // digits.
        return SnappLanguageUtility.convertPersianToEnglishNumbers(cardNo.replaceAll(String.valueOf('●'), "*"));
    }

    public void disableInput() {
        // Clearing focus after disabling also hides the keyboard, and isEditMode false switches
        // the layout back to read-only.
        setInputEnable(false);
        clearInputFocus();
        binding.setIsEditMode(false);
    }

    public void enableInput() {
        ((FragmentBankCardBinding) binding).editCard1.setEnabled(true);
        ((FragmentBankCardBinding) binding).editCard2.setEnabled(true);
        ((FragmentBankCardBinding) binding).editCard3.setEnabled(true);
        ((FragmentBankCardBinding) binding).editCard4.setEnabled(true);

        ((FragmentBankCardBinding) binding).editCard1.requestFocus();
        binding.setIsEditMode(true);
        // Recomputed on entry so the valid flag matches any number already in the fields, not only
        // later edits.
        binding.setHasValidData(handlePendingVisibleHint());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_bank_card);
        binding.setVm(viewModel);

        // Listeners and filters need the binding, so they are attached after bindView.
        setupInputListeners();
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CommonUtility.hideSoftKeyboard(getActivity());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every view starts read-only, and callers must call enableInput to allow editing.
        this.disableInput();
    }


    /**
     * Returns true only when the number matches and the fields are filled. A null or non-matching
     * value leaves the fields untouched.
     */
    public boolean setBankCardNumber(String cardNumber) {
        if (cardNumber == null) {
            return false;
        }
        // Six digits, any six characters, then four digits: exactly 16 characters in all, with
        // matches() needing the whole string. A masked value such as "603712******9012" passes.
        // Java's \d covers only ASCII digits, so Persian digits fail here.
        boolean isCardNoValid = Pattern.compile("\\d{6}.{6}\\d{4}").matcher(cardNumber).matches();

        if (isCardNoValid) {
            List<String> cardNo = new ArrayList<>();
            // A matched 16-character value always splits into four chunks of four. Example:
            // "603712******9012" gives "6037", "12**", "****" and "9012".
            while (cardNumber.length() > 0) {
                cardNo.add(cardNumber.substring(0, 4));
                cardNumber = cardNumber.substring(4);
            }

            if (cardNo.size() == 4) {
                // Setting text on the second and third fields moves focus forward through their
                // watchers. Turning the flag off keeps those focus changes from opening the
                // keyboard.
                showKeyboardOnFocus = false;
                ((FragmentBankCardBinding) binding).editCard1.setText(cardNo.get(0));
                ((FragmentBankCardBinding) binding).editCard2.setText(cardNo.get(1));
                ((FragmentBankCardBinding) binding).editCard3.setText(cardNo.get(2));
                ((FragmentBankCardBinding) binding).editCard4.setText(cardNo.get(3));
                clearInputFocus();
                showKeyboardOnFocus = true;

                return true;
            }

        }

        return false;

    }

    /**
     * Changes only whether the fields are enabled. Unlike enableInput and disableInput, it leaves
     * focus, edit mode and the valid flag as they are.
     */
    public void setInputEnable(boolean enabled) {
        ((FragmentBankCardBinding) binding).editCard1.setEnabled(enabled);
        ((FragmentBankCardBinding) binding).editCard2.setEnabled(enabled);
        ((FragmentBankCardBinding) binding).editCard3.setEnabled(enabled);
        ((FragmentBankCardBinding) binding).editCard4.setEnabled(enabled);
    }

    @Override
    protected BankCardFragmentVM provideViewModel() {
        return new BankCardFragmentVM(this);
    }
}

/*
 * Lets the user pick or type an amount to add to their credit, optionally prefilled from a deep
 * link's amount parameter. Preset amounts are read from a JSON file through ReadTextFile and shown
 * in a two-column grid. Typed text gets thousand separators, and getAmount gives the view model
 * the text with commas removed.
 */
package com.valdetia.biker.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.google.gson.reflect.TypeToken;
import com.valdetia.biker.R;
import com.valdetia.biker.adapter.AppGenericAdapter;
import com.valdetia.biker.databinding.ActivityCreditBinding;
import com.valdetia.biker.model.IncreaseCreditOption;
import com.valdetia.biker.util.ReadTextFile;
import com.valdetia.biker.view.NumberTextWatcherForThousand;
import com.valdetia.biker.viewmodel.activity.CreditActivityVM;

import java.util.ArrayList;

import net.bravivik.genericadapter.Section;

@DeepLink("snapp-box-driver://credit/{amount}")
public class CreditActivity extends BaseActivity<ActivityCreditBinding, CreditActivityVM> {

    AppGenericAdapter adapter;

    ArrayList<IncreaseCreditOption> priceOptions = new ArrayList<>();

    private void loadPriceOptions() {
        String json = ReadTextFile.getFileText(getApplicationContext(), "IncreaseCreditOption.json");
        // The TypeToken keeps the element type, so Gson builds IncreaseCreditOption objects rather
        // than generic maps.
        priceOptions = viewModel.gson.fromJson(json, new TypeToken<ArrayList<IncreaseCreditOption>>() {}.getType());
        binding.rvPrice.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        adapter = new AppGenericAdapter();
        // adapter is only created here, so it stays null until onCreate reaches loadPriceOptions.
        binding.rvPrice.setAdapter(adapter);
        adapter.addSections(Section.PriceListItemView(priceOptions, this));
    }

    public String getAmount() {
        String stringPrice = binding.editPrice.getText().toString();
        // An empty field yields an empty string rather than null.
        if (stringPrice != null && !TextUtils.isEmpty(stringPrice)) {
            stringPrice = NumberTextWatcherForThousand.trimCommaOfString(stringPrice);
            return stringPrice;
        } else {
            return "";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_credit);
        binding.setVm(viewModel);
        // DeepLinkDispatch sets IS_DEEP_LINK and puts the {amount} path segment into the extras
        // under that name.
        if (getIntent().getBooleanExtra(DeepLink.IS_DEEP_LINK, false)) {
            Bundle parameters = getIntent().getExtras();
            if (parameters != null) {
                String amount = parameters.getString("amount");
                if (amount != null && !TextUtils.isEmpty(amount)) {
                    // The deep-link amount is set before the thousand-separator watcher is
                    // attached, so the watcher does not process this text.
                    binding.editPrice.setText(amount);
                }
            }
        }
        binding.editPrice.addTextChangedListener(new NumberTextWatcherForThousand(binding.editPrice));
        loadPriceOptions();
    }

    @Override
    CreditActivityVM createViewModel() {
        return new CreditActivityVM(this);
    }
}

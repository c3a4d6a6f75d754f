/*
 * Screen for choosing which backend environment the app uses. Preset buttons fill the scheme, env,
 * domain and path fields and three service base URLs. The set button rebuilds those URLs from
 * whatever is typed in the first four fields. Submit writes every field to AppPreferences, asks
 * App to recreate its component, finishes the activity and starts AuthActivity. English is forced
 * as the locale while the fragment is attached, and "fa" is applied on detach. The environment
 * field is shared state: preset clicks and buildServiceUrl write it, and submit reads it.
 */
package com.valdetia.biker.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.valdetia.biker.R;
import com.valdetia.biker.activity.AuthActivity;
import com.valdetia.biker.application.App;
import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.databinding.FragmentEnvConfigBinding;
import com.valdetia.biker.dependencyInjection.base.Injectable;

import java.util.Locale;

public class EnvConfigFragment extends Fragment implements View.OnClickListener {
    private FragmentEnvConfigBinding binding;
    private AppPreferences prefs;
    /**
     * Last chosen environment name, saved on submit; it holds whichever of a preset click or
     * buildServiceUrl ran last.
     */
    private String environment;


    /**
     * Changes both the process-wide default Locale and the given context's resource configuration,
     * so later resource lookups use localeCode.
     */
    private void setAppLocale(@NonNull Context context, String localeCode) {
        Locale locale = new Locale(localeCode);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        context.getResources()
                .updateConfiguration(
                        config,
                        context.getResources().getDisplayMetrics());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        setAppLocale(context, "en");
    }

    @Override
    public void onClick(@NonNull View v) {
        // Each non-production preset sets both environment and the env field; the production
        // preset sets only environment, so the env field keeps its previous text.
        if (R.id.btn_dev == v.getId()) {
            environment = "dev";
            binding.etEnv.setText(environment);
        } else if (R.id.btn_qa == v.getId()) {
            environment = "lab-box";
            binding.etEnv.setText(environment);
        } else if (R.id.btn_test1 == v.getId()) {
            environment = "test1";
            binding.etEnv.setText(environment);
        } else if (R.id.btn_test2 == v.getId()) {
            environment = "unit-b";
            binding.etEnv.setText(environment);
        } else if (R.id.btn_test3 == v.getId()) {
            environment = "unit-c";
            binding.etEnv.setText(environment);
        } else if (R.id.btn_prod == v.getId()) {
            environment = "production";
        }

        // Scheme, domain and path are reset to fixed defaults on every preset click, production
        // included.
        binding.etScheme.setText("https");
        binding.etDomain.setText("apps.internal.example");
        binding.etPath.setText("v1");

        String biker;
        String order;
        String tracking;

        // Production uses fixed hosts with no env segment; the other presets put the env name into
        // each host, so the biker host becomes biker-<env> under the shared domain.
        if (R.id.btn_prod == v.getId()) {
            biker = "https://biker.backend.example/v1/";
            order = "https://order.backend.example/v1/";
            tracking = "https://tracking.backend.example/";
        } else {
            String envName = environment;
            biker = "https://biker-" + envName + ".apps.internal.example/v1/";
            order = "https://order-" + envName + ".apps.internal.example/v1/";
            tracking = "https://tracking-" + envName + ".apps.internal.example/";
        }

        binding.etBikerService.setText(biker);
        binding.etOrderService.setText(order);
        binding.etTrackingService.setText(tracking);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_env_config, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        setAppLocale(requireActivity(), "fa");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // prefs is taken from the prefs field of a freshly created Injectable.
        Injectable injector = new Injectable();

        prefs = injector.prefs;

        // Fields start from the stored preferences, so submitting unchanged stores the same
        // configuration again.
        binding.etScheme.setText(prefs.getApiScheme());
        binding.etEnv.setText(prefs.getApiEnv());
        binding.etDomain.setText(prefs.getApiDomain());
        binding.etPath.setText(prefs.getApiPath());
        binding.etProxy.setText(prefs.getEnvironmentProxy());

        binding.etBikerService.setText(prefs.getBikerServiceUrl());
        binding.etOrderService.setText(prefs.getOrderServiceUrl());
        binding.etTrackingService.setText(prefs.getTrackingServiceUrl());

        binding.btnDev.setOnClickListener(this);
        binding.btnQa.setOnClickListener(this);
        binding.btnTest1.setOnClickListener(this);
        binding.btnTest2.setOnClickListener(this);
        binding.btnTest3.setOnClickListener(this);
        binding.btnProd.setOnClickListener(this);

        binding.btnSet.setOnClickListener(v -> fillServiceUrls());

        binding.btnSubmit.setOnClickListener(v -> {
            String biker = binding.etBikerService.getText().toString();
            String order = binding.etOrderService.getText().toString();
            String tracking = binding.etTrackingService.getText().toString();
            String proxy = binding.etProxy.getText().toString();

            prefs.setBikerServiceUrl(biker);
            prefs.setOrderServiceUrl(order);
            prefs.setTrackingServiceUrl(tracking);
            // The stored environment is the field, not the env text box; after a production preset
            // click the two can differ.
            prefs.setEnvironment(environment);
            prefs.setEnvironmentProxy(proxy);

            String scheme = binding.etScheme.getText().toString();
            String env = binding.etEnv.getText().toString();
            String domain = binding.etDomain.getText().toString();
            String path = binding.etPath.getText().toString();

            prefs.setApiScheme(scheme);
            prefs.setApiEnv(env);
            prefs.setApiDomain(domain);
            prefs.setApiPath(path);


            // The app component is recreated only when the Application is an App, after all new
            // values are stored.
            if (requireActivity().getApplication() instanceof App) {
                ((App) requireActivity().getApplication()).createAppComponent();
            }

            // The current activity is finished and AuthActivity is started in its place.
            requireActivity().finish();
            Intent intent = new Intent(requireActivity(), AuthActivity.class);
            startActivity(intent);
        });
    }

    private void fillServiceUrls() {
        binding.etBikerService.setText(buildServiceUrl("biker"));
        binding.etOrderService.setText(buildServiceUrl("order"));
        binding.etTrackingService.setText(buildServiceUrl("tracking"));
    }

    private String buildServiceUrl(String serviceName) {
        String scheme = binding.etScheme.getText().toString();
        String env = binding.etEnv.getText().toString();
        String domain = binding.etDomain.getText().toString();
        String path = binding.etPath.getText().toString();

        String host = serviceName + "-" + (!TextUtils.isEmpty(env) ? env + "." + domain : domain);

        environment = env;
        Uri.Builder uri = new Uri.Builder();
        uri.scheme(scheme).encodedAuthority(host);
        if (!serviceName.equalsIgnoreCase("tracking")) {
            uri.path(path);
        }
        return uri.build().toString() + "/";
    }
}

/*
 * Lets the user pick the service base URLs at runtime: it shows the biker, order and tracking URLs
 * stored in AppPreferences, and preset buttons fill the three fields for a named environment. On
 * submit it writes the field contents back to AppPreferences. The preset buttons only change the
 * text, and nothing is saved until submit. After saving, an AfterSubmitRunnable built with this
 * activity is posted to run one second later.
 */
package com.valdetia.biker.debug;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.valdetia.biker.R;
import com.valdetia.biker.application.AppEventBus;
import com.valdetia.biker.application.preferences.AppPreferences;

public class UrlConfigActivity extends AppCompatActivity implements View.OnClickListener {

    EditText bikerServiceEditText;

    EditText orderServiceEditText;
    
    EditText trackingServiceEditText;

    /**
     * For example, btn_qa sets environment to "qa", which is spliced in after the service name, so
     * the biker host starts with "biker-qa". btn_prod matches no case, so it leaves environment
     * empty and builds "biker-" style hosts, and the fixed production URLs below then replace
     * them.
     */
    @Override
    public void onClick(View v) {
        String environment = "";
        switch (v.getId()){
            case R.id.btn_dev:
                environment = "dev";
                break;
            case R.id.btn_stg:
                environment = "stg";
                break;
            case R.id.btn_qa:
                environment = "qa";
                break;
            case R.id.btn_test1:
                environment = "test1";
                break;
            case R.id.btn_test2:
                environment = "test2";
                break;
            case R.id.btn_test3:
                environment = "test3";
                break;
        }

        String bikerServiceUrl = "https://biker-"+environment+".fleet.example/v1/";
        String orderServiceUrl = "https://order-"+environment+".fleet.example/v1/";
        String trackingServiceUrl = "https://tracking-"+environment+".fleet.example/";

        if (R.id.btn_prod == v.getId()){
            bikerServiceUrl = "https://biker.fleet.example/v1/";
            orderServiceUrl = "https://order.fleet.example/v1/";
            trackingServiceUrl = "https://tracking.fleet.example/";
        }
        bikerServiceEditText.setText(bikerServiceUrl);
        orderServiceEditText.setText(orderServiceUrl);
        trackingServiceEditText.setText(trackingServiceUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_url_config);

        // A single preferences instance supplies the initial field values here and is captured by
        // the submit lambda for the later writes.
        final AppPreferences appPreferences = new AppPreferences(getApplicationContext(), AppEventBus.getInstance());

        bikerServiceEditText = findViewById(R.id.et_biker_service) ;
        orderServiceEditText = findViewById(R.id.et_order_service) ;
        trackingServiceEditText = findViewById(R.id.et_tracking_service) ;
        
        bikerServiceEditText.setText(appPreferences.getBikerServiceUrl());
        orderServiceEditText.setText(appPreferences.getOrderServiceUrl());
        trackingServiceEditText.setText(appPreferences.getTrackingServiceUrl());

        findViewById(R.id.btn_dev).setOnClickListener(this);
        findViewById(R.id.btn_stg).setOnClickListener(this);
        findViewById(R.id.btn_qa).setOnClickListener(this);
        findViewById(R.id.btn_test1).setOnClickListener(this);
        findViewById(R.id.btn_test2).setOnClickListener(this);
        findViewById(R.id.btn_test3).setOnClickListener(this);
        findViewById(R.id.btn_prod).setOnClickListener(this);
        // Saves whatever text is in the fields as it stands, whether typed or filled by a preset.
        // Inside the lambda, this is the activity.
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            String bikerServiceUrl = bikerServiceEditText.getText().toString();
            String orderServiceUrl = orderServiceEditText.getText().toString();
            String trackingServiceUrl = trackingServiceEditText.getText().toString();

            appPreferences.setBikerServiceUrl(bikerServiceUrl);
            appPreferences.setOrderServiceUrl(orderServiceUrl);
            appPreferences.setTrackingServiceUrl(trackingServiceUrl);
            // runs one second after the new URLs are saved
            new Handler().postDelayed(new AfterSubmitRunnable(this), 1000);
        });

    }
}
